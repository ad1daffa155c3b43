package app.util2;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * 课程文件工具类
 * 提供课程文件的路径管理和访问功能
 */
public abstract class CourseFiles {

    /**
     * 获取课程文件的完整路径
     * 
     * @param context 应用上下文
     * @param fileName 文件名
     * @return 文件的完整路径字符串
     */
    public static String getFilePath(Context context, String fileName) {
        // Does not look in the legacy folder; use findCourseFile to resolve where a file actually
        // is.
        return new File(getDownloadDir(context), fileName).getAbsolutePath();
    }

    /**
     * 获取课程文件对象
     * 
     * @param context 应用上下文
     * @param fileName 文件名
     * @return 文件对象
     */
    public static File getCourseFile(Context context, String fileName) {
        return new File(getDownloadDir(context), fileName);
    }

    /**
     * 获取下载目录
     * 如果外部存储不可用，则使用应用内部存储
     * 
     * @param context 应用上下文
     * @return 下载目录文件对象
     */
    public static File getDownloadDir(Context context) {
        // Resolves to the same directory as DownloadFiles.getDownloadDir, so course files and
        // downloads share one folder.
        File downloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (downloadDir == null) {
            downloadDir = new File(context.getFilesDir(), "downloads");
        }
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        return downloadDir;
    }

    /**
     * 检查文件是否存在
     * 
     * @param context 应用上下文
     * @param fileName 文件名
     * @return 文件存在返回true，否则返回false
     */
    public static boolean fileExists(Context context, String fileName) {
        return findCourseFile(context, fileName).exists();
    }

    /**
     * 打开文件的输入流
     * 
     * @param context 应用上下文
     * @param fileName 文件名
     * @return 文件输入流
     * @throws FileNotFoundException 文件不存在时抛出
     */
    public static InputStream openInputStream(Context context, String fileName) throws FileNotFoundException {
        // Opens the legacy copy when only it exists; otherwise throws FileNotFoundException for
        // the primary path.
        return new FileInputStream(findCourseFile(context, fileName));
    }

    /**
     * 查找课程文件
     * 首先在当前下载目录查找，如果找不到则在外部存储的旧目录查找（向后兼容）
     * 
     * @param context 应用上下文
     * @param fileName 文件名
     * @return 找到的文件对象，即使不存在也返回预期位置的文件对象
     */
    public static File findCourseFile(Context context, String fileName) {
        File primaryFile = getCourseFile(context, fileName);
        if (primaryFile.exists()) {
            return primaryFile;
        }
        // Falls back to the ".KoreanLetter" folder under shared storage when the app-storage copy
        // is missing.
        File legacyFile = new File(Environment.getExternalStorageDirectory(), ".KoreanLetter" + File.separator + fileName);
        if (legacyFile.exists()) {
            return legacyFile;
        }
        return primaryFile;
    }
}
