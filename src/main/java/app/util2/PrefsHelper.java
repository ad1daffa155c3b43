/*
 * Process-wide singleton for int settings stored in one SharedPreferences file. Each get or put
 * resolves a Context, either the given one's application context or ProjectApplication's when
 * null, then loads and caches the preferences. Once cached, later calls reuse the same object
 * whatever context they pass.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixsanor.app.fanfuqiang.korean.util.ProjectApplication;

/**
 * 用戶設置 偏好 工具類
 * Utility for editing and accessing shared preferences for user settings.
 *
 */
public class PrefsHelper {

    public String prefsName = "UserMsgSetting";
    public SharedPreferences preferences;
    public static PrefsHelper instance;

    public static PrefsHelper getInstance() {
        return getInstance(false);
    }

    /**
     * Locking on the class makes concurrent first calls share one instance; forcing a new instance
     * drops the cached preferences along with it.
     */
    public static PrefsHelper getInstance(boolean forceCreateNewInstance) {
        synchronized (PrefsHelper.class) {
            if (PrefsHelper.instance == null || forceCreateNewInstance) {
                PrefsHelper.instance = new PrefsHelper();
            }
            return PrefsHelper.instance;
        }
    }

    public int getInt(Context context, String key, int defaultValue) {
        SharedPreferences preferences = this.getPreferences(context);
        return (preferences != null) ? preferences.getInt(key, defaultValue) : defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        return this.getInt(null, key, defaultValue);
    }

    public SharedPreferences.Editor getEditor(Context context) {
        SharedPreferences preferences = this.getPreferences(context);
        return (preferences != null) ? preferences.edit() : null;
    }

    public SharedPreferences getPreferences(Context context) {
        context = this.getAppContext(context);
        if (context == null) return null;
        // Opened only on the first call that resolves a context; a null context with no
        // application fallback returns null, so gets fall back to defaults and puts do nothing.
        if (this.preferences == null) {
            int mode = Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS;
            this.preferences = context.getSharedPreferences("user_msg_set", mode);
        }
        return this.preferences;
    }

    public final Context getAppContext(Context context) {
        if (context != null) {
            Context appContext = context.getApplicationContext();
            if (appContext != null) return appContext;
            return context;
        } else {
            return ProjectApplication.getAppContext();
        }
    }

    public void putInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = this.getEditor(context);
        if (editor == null) return;
        editor.putInt(key, value);
        // commit() writes synchronously and blocks the calling thread until the data is stored.
        editor.commit();
    }

    public void putInt(String key, int value) {
        this.putInt(null, key, value);
    }
}
