/*
 * Looks up resource IDs by name in the app's own package and resolves loosely formatted names to
 * string resources. getStringOrName falls back to the name itself, so a missing string shows its
 * key instead of failing.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

public abstract class ResourcesUtils {
    public static int getDrawableId(Context context, String iconName) {
        return getResourceId(context, iconName, "drawable");
    }

    /**
     * Returns 0, the same value getIdentifier gives for not found, when any argument is null or
     * empty; the name is trimmed before lookup.
     */
    public static int getResourceId(Context context, String name, String defType) {
        if (context == null || TextUtils.isEmpty(defType) || TextUtils.isEmpty(name)) {
            return 0;
        }
        return context.getResources().getIdentifier(name.trim(), defType, context.getPackageName());
    }

    public static String getStringOrName(Context context, String name) {
        int stringId = getStringId(context, name);
        if (context != null && stringId != 0) {
            return context.getString(stringId);
        }
        // An empty name gives an empty string; otherwise the miss is logged and the name itself is
        // returned.
        if (!TextUtils.isEmpty(name)) {
            Log.e("ResourcesUtils", "Missing string resource, name=" + name);
            return name;
        }
        return "";
    }

    /**
     * Tries up to three names in turn: the raw name, its normalized form, and that form lowercased
     * when it holds an underscore. For Good  Morning ! the lookups are the raw text, Good_Morning
     * and good_morning.
     */
    public static int getStringId(Context context, String name) {
        if (context == null || TextUtils.isEmpty(name)) {
            return 0;
        }
        int resId = getResourceId(context, name, "string");
        if (resId != 0) {
            return resId;
        }
        String normalized = normalizeResourceName(name);
        if (TextUtils.isEmpty(normalized)) {
            return 0;
        }
        resId = getResourceId(context, normalized, "string");
        if (resId != 0) {
            return resId;
        }
        if (normalized.contains("_")) {
            return getResourceId(context, normalized.toLowerCase(Locale.ROOT), "string");
        }
        return 0;
    }

    /**
     * Good  Morning ! becomes Good__Morning_! after the whitespace step, then Good__Morning_ after
     * stripping, Good_Morning_ after collapsing, and Good_Morning once the trailing underscore is
     * dropped.
     */
    public static String normalizeResourceName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        String normalized = name.replaceAll("\\s", "_").trim();
        normalized = StringUtils.stripPunctuation(normalized).replaceAll("__", "_");
        if (normalized.endsWith("_")) {
            normalized = normalized.substring(0, normalized.length() - 1);
        }
        return normalized;
    }
}
