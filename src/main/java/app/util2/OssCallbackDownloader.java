/*
 * Downloads files over HTTP(S) into the app's download directory and reports each outcome to the
 * caller's Handler. Each report is a Message whose arg1 is 1 for success or 0 for failure and
 * whose obj carries a file name. fetchDownloadUrl posts a signed request through NetworkUtil,
 * decrypts the returned path with the same random string used for signing, and passes it to
 * downloadFromPath. downloadFromPath and downloadFromUrl build the URL on a new thread and stream
 * it to disk through downloadCourseAndNotify or downloadAndNotify. Each target path is checked by
 * resolveInDir.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.ixsanor.app.fanfuqiang.korean.util.NetworkUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.TreeMap;

import crypto.AesUtil;
import crypto.RandomStringUtil;
import crypto.RequestSigner;
import crypto.ResponseDecoder;

import org.json.JSONObject;

/**
 * OSS 文件下载器（基于回调）
 * 
 * 功能：
 * - 从 OSS 或 HTTP URL 下载文件到本地存储
 * - 通过 Handler 回调通知下载结果
 * - 通过后端 API 获取下载 URL
 * - 后台线程执行下载（不阻塞 UI）
 * 
 * 使用方式：
 * 1. 创建实例：new OssCallbackDownloader(context, handler)
 * 2. 调用方法：fetchDownloadUrl(fileName) 或 downloadFromPath(path)
 * 3. 通过 Handler 接收结果（arg1: 1=成功, 0=失败）
 * 
 * 线程：
 * - 下载操作在后台线程执行
 * - 结果通过传入的 Handler 回调
 * 
 */
public class OssCallbackDownloader {
    public Handler handler;  // 结果回调 Handler
    public Context context;  // Android 上下文
    /**
     * Supplies the token and user id for the signed request in fetchDownloadUrl.
     */
    public SecurePrefs userStore;  // 安全存储（用于获取用户信息）

    public OssCallbackDownloader(Context context, Handler handler) {
        this.handler = handler;
        this.context = context;
        this.userStore = SecurePrefs.getInstance(context);
    }

    /**
     * Static entry used by downloadFromPath's worker thread; it only calls
     * downloadCourseAndNotify, so those downloads land in the course directory.
     */
    public static void startDownload(OssCallbackDownloader ossCallbackUtil, String url, String fileName) {
        ossCallbackUtil.downloadCourseAndNotify(url, fileName);
    }

    /**
     * Downloading file and returning the saved file name to handler
     */
    public void downloadAndNotify(String downloadUrl, String fileName) {
        // partialFile stays null until the output file is opened, so a failure before that, such
        // as a bad URL or a rejected name, deletes nothing.
        File partialFile = null;
        try {
            URL url = new URL(downloadUrl);
            URLConnection conn = url.openConnection();
            // This is a blocking network read, so the method must run off the main thread, as
            // downloadFromUrl arranges.
            InputStream inputStream = conn.getInputStream();
            Log.i("AliyunOssUtilWithCallback", "contentLength = " + conn.getContentLength());

            // 获取下载目录
            String dirName = DownloadFiles.getDownloadDir(context).getAbsolutePath();
            Log.i("AliyunOssUtilWithCallback", "dirName = " + dirName);
            File f = new File(dirName);
            if (!f.exists()) {
                f.mkdir();
                Log.i("AliyunOssUtilWithCallback", "创建文件：" + dirName);
            }

            // Throws IOException for a name that resolves outside the directory, which ends in a
            // failure message.
            String fileNameOut = resolveInDir(f, fileName).getAbsolutePath();
            Log.i("AliyunOssUtilWithCallback", "fileNameOut: " + fileNameOut);
            File targetFile = new File(fileNameOut);
            if (targetFile.exists()) {
                targetFile.delete();
            }
            byte[] buffer = new byte[1024];
            int len = 0;
            OutputStream outStream = new FileOutputStream(fileNameOut);
            // Set only after FileOutputStream has opened the file, so the catch deletes just the
            // file this call created.
            partialFile = targetFile;
            while ((len = inputStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            Log.e("AliyunOssUtilWithCallback", "download-finish");

            outStream.close();
            // Cleared once the output is closed, so a later exception no longer deletes the
            // finished file.
            partialFile = null;
            inputStream.close();

            Message message = Message.obtain();
            // arg1 1 means success; obj is the name the caller passed, not the full path.
            message.arg1 = 1;
            message.obj = fileName;
            handler.sendMessage(message);

        } catch (Exception e) {
            // Any failure, even after a partial write, sends arg1 0 with the same file name, so
            // the handler can match it to its request. A file left incomplete is removed.
            e.printStackTrace();
            if (partialFile != null) {
                partialFile.delete();
            }
            notifyFailure(fileName);
        }
    }

    /**
     * Streams the same way as downloadAndNotify, but takes its directory from CourseFiles, which
     * computes it the same way DownloadFiles does, and skips the extra mkdir step.
     */
    public final void downloadCourseAndNotify(String downloadUrl, String fileName) {
        File partialFile = null;
        try {
            URL url = new URL(downloadUrl);
            URLConnection conn = url.openConnection();
            InputStream inputStream = conn.getInputStream();
            Log.i("AliyunOssUtilWithCallback", "contentLength = " + conn.getContentLength());

            // 获取下载目录
            File courseDir = CourseFiles.getDownloadDir(context);
            String fileNameOut = resolveInDir(courseDir, fileName).getAbsolutePath();
            Log.i("AliyunOssUtilWithCallback", "fileNameOut: " + fileNameOut);
            File targetFile = new File(fileNameOut);
            if (targetFile.exists()) {
                targetFile.delete();
            }
            byte[] buffer = new byte[1024];
            int len = 0;
            OutputStream outStream = new FileOutputStream(fileNameOut);
            partialFile = targetFile;
            while ((len = inputStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            Log.e("AliyunOssUtilWithCallback", "download-finish");

            outStream.close();
            partialFile = null;
            inputStream.close();

            Message message = Message.obtain();
            message.arg1 = 1;
            message.obj = fileName;
            handler.sendMessage(message);

        } catch (Exception e) {
            e.printStackTrace();
            if (partialFile != null) {
                partialFile.delete();
            }
            notifyFailure(fileName);
        }
    }

    /**
     * Sends arg1 0 with the given name through the caller's handler; Message.obtain takes the
     * message from the shared pool.
     */
    private void notifyFailure(String fileName) {
        Message message = Message.obtain();
        message.arg1 = 0;
        message.obj = fileName;
        handler.sendMessage(message);
    }

    /**
     * Checks containment on canonical paths, so '..' segments and symbolic links are resolved
     * first. Example: base /d with name ../x resolves to /x, which lacks the /d/ prefix and is
     * rejected. A name that resolves to the base itself is rejected too, because of the required
     * trailing separator.
     */
    private static File resolveInDir(File baseDir, String fileName) throws IOException {
        File target = new File(baseDir, fileName);
        String basePath = baseDir.getCanonicalPath();
        if (!target.getCanonicalPath().startsWith(basePath + File.separator)) {
            throw new IOException("Invalid file name: " + fileName);
        }
        return target;
    }

    /**
     * 获取文件的临时下载URL并下载
     * 
     * 流程：
     * 1. 生成签名
     * 2. 调用 API 获取临时下载 URL
     * 3. 解密响应并解析 URL
     * 4. 调用 downloadFromPath() 下载文件
     * 
     * @param fileName 文件名（OSS 路径）
     */
    public void fetchDownloadUrl(String fileName) {
        // A null name returns without sending anything to the handler.
        if (fileName == null) {
            return;
        }

        // 生成随机串，用于请求签名和响应解密
        String random16 = RandomStringUtil.randomString(16);
        // The TreeMap keeps the parameters sorted by key when they are signed with random16.
        TreeMap<String, String> treeMap = new TreeMap<String, String>();

        treeMap.put("accessToken", userStore.getToken());
        treeMap.put("userId", userStore.getUserId());
        treeMap.put("fileName", fileName);
        ArrayList arrayList = null;
        try {
            arrayList = RequestSigner.sign(treeMap, random16);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The no-argument Handler constructor binds to the calling thread's Looper, so
        // fetchDownloadUrl must be called on a thread that has one; the replies are handled on
        // that thread.
        Handler responseHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // arg1 0 is treated as a connection failure and 1 as a reply whose obj is the
                // response text; any other value is ignored and sends nothing to the caller.
                switch (msg.arg1) {
                    case 0:
                        Log.d("AliyunOssUtilWithCallback", "连接失败 connect error");
                        notifyFailure(fileName);
                        break;
                    case 1: {
                        String result = (String) msg.obj;
                        Log.d("AliyunOssUtilWithCallback", result);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                            // getInt throws when msg is missing or not numeric, and the catch
                            // reports that as a failure.
                            int jsonMsg = jsonObject.getInt("msg");
                            Log.d("AliyunOssUtilWithCallback", "msg: " + jsonMsg);
                            switch (jsonMsg) {
                                // Only msg 10094 carries a URL; every other code is reported
                                // as failure.
                                case 10094: {
                                    String rawStoredData = jsonObject.getString("data");
                                    // The random16 passed to RequestSigner.sign is also the key
                                    // for AesUtil.decrypt; the decoded text is JSON whose data
                                    // field holds the download path or URL.
                                    String source = ResponseDecoder.decode(AesUtil.decrypt(rawStoredData, random16));
                                    JSONObject jsonObjectData = new JSONObject(source);
                                    String oriDownloadUrls = jsonObjectData.getString("data");
                                    Log.i("AliyunOssUtilWithCallback","oriDownloadUrls: "+oriDownloadUrls);
                                    // The download's own result is reported later by
                                    // downloadCourseAndNotify, under the name extracted from this
                                    // path.
                                    downloadFromPath(oriDownloadUrls);
                                    break;
                                }
                                default: {
                                    notifyFailure(fileName);
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            notifyFailure(fileName);
                        }
                        break;
                    }
                    default: {
                    }
                }
            }

        };
        // Posts the signed parameters; the reply comes back through responseHandler.
        NetworkUtil.postRequest(arrayList, NetworkUtil.connectURL() + "/demo_ssm_app/appGetRes/getDownloadFileUrl.do", responseHandler);

    }

    /**
     * Downloads the file at the given path into the course directory
     *
     * @param downloadUrl The path or URL of the stored file
     */
    public void downloadFromPath(final String downloadUrl) {
        // Runs on the calling thread; if the name can't be parsed, a failure message is sent
        // before the download starts.
        String fileName = extractFileName(downloadUrl);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url;
                if (downloadUrl.contains("http://") || downloadUrl.contains("https://")) {
                    url = downloadUrl;
                } else {
                    url = NetworkUtil.connectURL() + "/files/" + downloadUrl;
                }
                // Goes through startDownload, so the file lands in the course directory under the
                // extracted name.
                startDownload(OssCallbackDownloader.this, url, fileName);
            }
        }).start();
    }

    // Downloading file and returning the saved file name to handler
    public void downloadFromUrl(final String downloadUrl, final String fileName) {
        // Unlike downloadFromPath, the caller chooses the saved name, and the file goes to the
        // DownloadFiles directory.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url;
                if (downloadUrl.contains("http://") || downloadUrl.contains("https://")) {
                    url = downloadUrl;
                } else {
                    url = NetworkUtil.connectURL() + "/files/" + downloadUrl;
                }
                downloadAndNotify(url, fileName);
            }
        }).start();
    }

    /**
     * Turns a stored path or signed URL into a local file name by stripping known prefixes.
     * Example: postFeed/lesson%201.mp3?Expires=9 loses the query, gets a space in place of %20 and
     * drops postFeed/, giving lesson 1.mp3.
     */
    public String extractFileName(String downloadUrl) {

        String fileName = "";
        Log.i("AliyunOssUtilWithCallback", "downloadUrl: " + downloadUrl);
        try {
            // 去掉?Expires及之后的签名参数
            int expiresIndex = downloadUrl.indexOf("?Expires");
            // With no ?Expires marker, the whole string is kept.
            String tempFileName = expiresIndex >= 0 ? downloadUrl.substring(0, expiresIndex) : downloadUrl;

            // Only %20 is decoded; other percent escapes stay in the name.
            tempFileName = tempFileName.replace("%20", " ");

            // Removes the server's /files/ prefix, which is built the same way downloadFromPath
            // builds its URLs.
            if (tempFileName.contains("http://")) {
                tempFileName = tempFileName.replace(NetworkUtil.connectURL() + "/files/", "");

            }
            if (tempFileName.contains("https://")) {
                tempFileName = tempFileName
                        .replace("https://media-files.example/postFeed/", "");

            }

            if (tempFileName.contains("postFeed/")) {
                tempFileName = tempFileName.replace("postFeed/", "");
            }

            fileName = tempFileName;
            Log.i("AliyunOssUtilWithCallback", "fileName: " + fileName);
        } catch (Exception e) {
            e.printStackTrace();
            // Reached when downloadUrl is null; a failure message is sent and the initial value is
            // returned.
            notifyFailure(fileName);
        }
        return fileName;
    }

    /**
     * Check if required permission is granted
     *
     * @param context Application context
     * @param permission Permission to check
     * @return true if permission is granted
     */
    public boolean hasPermission(Context context, String permission) {
        // checkCallingOrSelfPermission also counts a permission held by a process calling in over
        // IPC, not only this app's own.
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

}
