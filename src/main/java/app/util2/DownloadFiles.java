package app.util2;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 下载文件工具类
 * 提供下载文件的路径管理和查找功能
 */
public abstract class DownloadFiles {

    /**
     * 获取下载文件的完整路径
     * 
     * @param context 应用上下文
     * @param fileName 文件名
     * @return 文件的完整路径字符串
     */
    public static String getFilePath(Context context, String fileName) {
        return getDownloadFile(context, fileName).getAbsolutePath();
    }

    /**
     * 获取下载目录
     * 如果外部存储不可用，则使用应用内部存储
     * 
     * @param context 应用上下文
     * @return 下载目录文件对象
     */
    public static File getDownloadDir(Context context) {
        // Returns null when shared storage is unavailable; the internal "downloads" folder is then
        // used.
        File downloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (downloadDir == null) {
            downloadDir = new File(context.getFilesDir(), "downloads");
        }
        // Creates the directory on every call, and the result of mkdirs is ignored.
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        return downloadDir;
    }

    /**
     * 获取下载文件对象
     * 
     * @param context 应用上下文
     * @param fileName 文件名
     * @return 文件对象
     */
    public static File getDownloadFile(Context context, String fileName) {
        return new File(getDownloadDir(context), fileName);
    }

    /**
     * 查找下载文件
     * 首先在当前下载目录查找，如果找不到则在外部存储的指定子目录中查找
     * 
     * @param context 应用上下文
     * @param fileName 文件名
     * @param legacyDirs 遗留目录列表（用于向后兼容）
     * @return 找到的文件对象，即使不存在也返回预期位置的文件对象
     */
    public static File findDownloadFile(Context context, String fileName, String... legacyDirs) {
        // Checks the app directory first, then each legacy folder in argument order under shared
        // storage; the first existing file wins.
        File primaryFile = getDownloadFile(context, fileName);
        if (primaryFile.exists()) {
            return primaryFile;
        }
        for (String legacyDir : legacyDirs) {
            File legacyFile = new File(Environment.getExternalStorageDirectory(),
                    legacyDir + File.separator + fileName);
            if (legacyFile.exists()) {
                return legacyFile;
            }
        }
        // Keep the primary app-private location as the expectation when no file exists.
        return primaryFile;
    }
}
