package com.ixsanor.app.fanfuqiang.korean.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.UUID;

/** Device facts sent to the backend, the app's version name, and media file preparation. */
public class SystemUtil {

    /** A new random id; callers store its MD5 as the device's id on first use. */
    public static String getUUID() {
        // A random UUID in 36-character text form.
        return UUID.randomUUID().toString();
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemLanguage() {
        // Language code only, such as "ko", without the region.
        return Locale.getDefault().getLanguage();
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String packageVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Empty when the package info can't be found.
            return "";
        }
    }

    public static int dpToPx(int dp) {
        // Uses the system display density, not a window's: 16 dp at density 2.5 is 40 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Writes a stored media file out for playback. The media in this build are stored as they
     * are, so the bytes are copied unchanged.
     */
    public static void DecFile(InputStream in, File out) throws IOException {
        // Both streams are closed when done, including the one passed in.
        try (InputStream input = in; OutputStream output = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = input.read(buffer)) != -1) {
                // Only the len bytes actually read are written, so short reads are copied exactly.
                output.write(buffer, 0, len);
            }
        }
    }
}
