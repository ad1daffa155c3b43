/*
 * Downloads course files into the course directory with no result callback.
 * downloadCourseIfMissing derives a local name with extractFileName and checks through CourseFiles
 * whether that name already exists. Only if it doesn't, it starts a thread that builds the full
 * URL and calls downloadFile, which streams the body to disk through saveUrlToFile. resolveInDir
 * confines the target to that directory. Two helpers check a permission and request audio
 * recording.
 */
package app.util2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.ixsanor.app.fanfuqiang.korean.util.NetworkUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * 文件下载工具类
 * 负责从OSS或其他URL下载课程和音频文件到本地存储
 */
public abstract class OssFileDownloader {

    /**
     * 从URL下载文件到指定路径
     * 
     * @param context 应用上下文
     * @param url 文件下载URL
     * @param targetFileName 目标文件名
     */
    public static void downloadFile(Context context, String url, String targetFileName) {
        // Only forwards to saveUrlToFile, which does blocking network work, so it must be called
        // off the main thread, as downloadCourseIfMissing does.
        saveUrlToFile(context, url, targetFileName);
    }

    /**
     * 下载并保存文件
     * 
     * @param context 应用上下文
     * @param url 文件URL
     * @param fileName 保存的文件名
     */
    public static void saveUrlToFile(Context context, String url, String fileName) {
        // Every failure, including a rejected file name, is only printed; callers get no signal.
        // A file left incomplete by a failed write is removed.
        File partialFile = null;
        try {
            URL targetUrl = new URL(url);
            URLConnection connection = targetUrl.openConnection();
            InputStream inputStream = connection.getInputStream();
            
            Log.i("AliyunOssUtil", "contentLength = " + connection.getContentLength());

            // 获取课程文件目录（使用应用外部文件目录）
            File courseDir = CourseFiles.getDownloadDir(context);
            Log.i("AliyunOssUtil", "course dir = " + courseDir.getAbsolutePath());

            // An IOException here, for a name resolving outside the course directory, skips the
            // write entirely.
            String fileNameOut = resolveInDir(courseDir, fileName).getAbsolutePath();
            Log.i("AliyunOssUtil", "fileNameOut: " + fileNameOut);

            // 如果文件已存在，先删除
            File targetFile = new File(fileNameOut);
            // Any existing file is removed before writing, so a failed download leaves no file
            // where the old one was.
            if (targetFile.exists()) {
                targetFile.delete();
            }

            // 写入文件
            byte[] buffer = new byte[1024];
            int bytesRead;
            OutputStream outputStream = new FileOutputStream(fileNameOut);
            // Set right after the stream opens, so a failed read or write deletes this
            // half-written file.
            partialFile = targetFile;
            
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            
            Log.e("AliyunOssUtil", "download-finish");

            outputStream.close();
            // Cleared after a clean close, so the finished file survives any later exception.
            partialFile = null;
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (partialFile != null) {
                partialFile.delete();
            }
        }
    }

    /**
     * Canonical paths resolve '..' and links before the prefix check. Example: base /c with name
     * sub/a.mp3 passes as /c/sub/a.mp3, while ../a.mp3 becomes /a.mp3 and throws.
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
     * 在后台线程下载课程文件
     * 如果文件不存在，则从网络下载
     * 
     * @param context 应用上下文
     * @param downloadUrl 文件下载URL
     */
    public static void downloadCourseIfMissing(final Context context, final String downloadUrl) {
        // Runs on the calling thread before the existence check, so the check and the download use
        // the same name.
        String fileName = extractFileName(downloadUrl);
        Log.i("AliyunOssUtil", "course fileName:" + fileName);

        // fileExists also looks in the legacy external folder, so a file found only there is not
        // downloaded again.
        if (!CourseFiles.fileExists(context, fileName)) {
            Log.i("AliyunOssUtil", "课程音频不存在，需要从网络下载:" + fileName);

            new Thread(new Runnable() {
                @Override
                public void run() {
                    String url;
                    if (downloadUrl.contains("http://") || downloadUrl.contains("https://")) {
                        url = downloadUrl;
                    } else {
                        url = NetworkUtil.connectURL() + "/files/" + downloadUrl;
                    }
                    OssFileDownloader.downloadFile(context, url, fileName);
                }
            }).start();
        }
    }

    /**
     * 从下载URL中提取文件名
     * 处理不同类型的URL格式
     * 
     * @param downloadUrl 下载URL
     * @return 文件名
     */
    public static String extractFileName(String downloadUrl) {
        String fileName = "";
        Log.i("AliyunOssUtil", "downloadUrl: " + downloadUrl);

        try {
            // 去掉?Expires及之后的签名参数
            int expiresIndex = downloadUrl.indexOf("?Expires");
            // Example: a URL under the media host's postFeed/ path ending in word.mp3?Expires=1
            // becomes word.mp3 once the query and host prefix are removed.
            String tempFileName = expiresIndex >= 0 ? downloadUrl.substring(0, expiresIndex) : downloadUrl;
            tempFileName = tempFileName.replace("%20", " ");

            if (tempFileName.contains("http://")) {
                tempFileName = tempFileName.replace(NetworkUtil.connectURL() + "/files/", "");
            }
            if (tempFileName.contains("https://")) {
                tempFileName = tempFileName.replace("https://media-files.example/postFeed/", "");
            }

            // Removes every postFeed/ occurrence, covering bare paths and URLs whose host prefix
            // was not removed above.
            if (tempFileName.contains("postFeed/")) {
                tempFileName = tempFileName.replace("postFeed/", "");
            }

            fileName = tempFileName;
            Log.i("AliyunOssUtil", "fileName: " + fileName);
        } catch (Exception e) {
            // A null URL ends up here, and the initial value is returned without any notice.
            e.printStackTrace();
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
    public static boolean hasPermission(Context context, String permission) {
        // checkCallingOrSelfPermission counts a permission held by either this app or a process
        // calling in over IPC.
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Requests the record audio permission when it is not granted yet
     */
    public static void requestRecordAudioPermission(Activity activity) {
        int permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO);
        // When the permission is already granted, nothing happens; otherwise the result reaches
        // the activity's onRequestPermissionsResult with request code 0.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO},
                    0);
            Log.i("AliyunOssUtil", "请求录音权限");
        }
    }
}
