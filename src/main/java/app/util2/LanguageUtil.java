/*
 * Picks, stores and applies the app's display language. initLanguage fills the code and name lists
 * from resources and applies the saved choice. After that, setLanguage or wrapContext apply a
 * chosen index, and getLanguageIndex, getLanguageCode and getLanguageName read it back. An index
 * points into languageCodes and languageNames. An index of -1 means no saved choice, and the
 * current configuration locale is used instead. The chosen index is saved in PrefsHelper under
 * KEY_LANGUAGE, and setLanguage clears the code cached by getLanguageCode.
 */
package app.util2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.util.ProjectApplication;

import java.util.LinkedList;
import java.util.Locale;

public abstract class LanguageUtil {
    public static String TAG = "LanguageLocale";

    /**
     * Cache for getLanguageCode; null or empty means it is recomputed on the next call.
     */
    public static String languageCode = null;
    public static String[] languageNames = new String[]{"English", "中文简体", "中文繁體", "日本語", "Español", "Português", "Русский", "Bahasa Indonesia", "Tiếng Việt", "ภาษาไทย", "اَلْعَرَبِيَّة"};
    /**
     * Filled by initLanguage. getLanguageIndex compares lowercased locale parts against these
     * entries, so an entry only matches if it is stored in lowercase.
     */
    public static LinkedList languageCodes = new LinkedList();

    public static void setLanguage(Context c, int index) {
        // Cleared so the next getLanguageCode call derives the code from the new index.
        languageCode = null;
        Resources resources = c.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale loc = index != -1 ? getLocaleByIndex(index) : getCurrentLocale(c);
        // Android N and above only set the locale on the Configuration object; older releases also
        // push the changed configuration back into Resources with updateConfiguration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(loc);
        } else {
            configuration.locale = loc;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        Log.i(TAG, "language setLanguage = " + index + ",locale: " + loc);
        // The raw index, including -1, is saved, and getLanguageIndex later reads -1 as no choice
        // made.
        PrefsHelper.getInstance().putInt(c, "KEY_LANGUAGE", index);
    }

    /**
     * On N and above this returns a new context from createConfigContext. Below N it returns the
     * same context after setLanguage changes its resources in place, which also saves the index.
     */
    public static Context wrapContext(Context c, int index) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createConfigContext(c, index);
        }
        setLanguage(c, index);
        return c;
    }

    /**
     * Unlike setLanguage, this neither saves the index nor clears the cached languageCode.
     */
    public static Context createConfigContext(Context context, int index) {
        Configuration configuration = context.getResources().getConfiguration();
        Locale loc = index != -1 ? getLocaleByIndex(index) : getCurrentLocale(context);
        configuration.setLocale(loc);
        return context.createConfigurationContext(configuration);
    }

    /**
     * The saved index wins. Otherwise the locale becomes lang_COUNTRY. For zh_TW, the first part
     * contains zh, so tw is looked up: its index if listed, else 2. A bare zh locale gives zh_,
     * which splits to one part and returns 1. Other locales try the language, then the country
     * (pt_BR tries pt, then br), and give 0 if neither is listed.
     */
    public static int getLanguageIndex() {
        int intValue = PrefsHelper.getInstance().getInt("KEY_LANGUAGE", -1);
        if (intValue != -1) {
            return intValue;
        }
        Locale locale = getCurrentLocale(ProjectApplication.getAppContext());
        String lan = locale.getLanguage() + "_" + locale.getCountry();
        Log.e(TAG, "language" + "=" + lan);
        String[] languageString = lan.split("_");
        for (int i = 0; i < languageString.length; i++) {
            lan = languageString[i].toLowerCase(Locale.US);
            if (lan.contains("zh")) {
                if (languageString.length > 1) {
                    String countryName = languageString[1];
                    try {
                        countryName = countryName.toLowerCase(Locale.US);
                        int index = LanguageUtil.languageCodes.indexOf(countryName);
                        if (index != -1) {
                            return index;
                        }
                    } catch (Exception e) {
                        return 1;
                    }
                    return 2;
                }
                return 1;
            }
            int index = LanguageUtil.languageCodes.indexOf(lan);
            if (index != -1) {
                return index;
            }
        }
        return 0;
    }

    /**
     * An index past the end of languageCodes gives EN. Then JA becomes JP, TW and HK become CN,
     * and ES becomes EN. If the entry at the index is tw, the result is CN.
     */
    public static String getLanguageCode() {
        if (TextUtils.isEmpty(languageCode)) {
            Log.i(TAG, "language_CODE:" + languageCode);
            int index = getLanguageIndex();
            if (index > languageCodes.size() - 1) {
                languageCode = "EN";
            } else {
                languageCode = ((String) languageCodes.get(index)).toUpperCase(Locale.US);
            }
            if (TextUtils.equals(languageCode, "JA")) {
                languageCode = "JP";
            } else if (TextUtils.equals(languageCode, "TW") || TextUtils.equals(languageCode, "HK")) {
                languageCode = "CN";
            } else if (TextUtils.equals(languageCode, "ES")) {
                languageCode = "EN";
            }
        }
        return languageCode;
    }

    /**
     * Indexes 1 and 2 map to simplified and Taiwan Chinese whatever languageCodes holds. Other
     * in-range entries become a language-only Locale, and anything else, including -1, gives
     * English.
     */
    public static Locale getLocaleByIndex(int index) {
        if (index == 1) {
            return Locale.SIMPLIFIED_CHINESE;
        }
        if (index == 2) {
            return Locale.TAIWAN;
        }
        int languageCodeSize = languageCodes.size();
        if (index >= 0 && index < languageCodeSize) {
            return new Locale((String) languageCodes.get(index));
        }
        return new Locale("en");
    }

    /**
     * The index is used unchecked, so languageNames needs an entry for every index
     * getLanguageIndex can return.
     */
    public static String getLanguageName() {
        return languageNames[getLanguageIndex()];
    }

    /**
     * Must run before any index lookup: it fills languageCodes and replaces the built-in
     * languageNames with the resource array.
     */
    public static void initLanguage(Context c) {
        languageNames = c.getResources().getStringArray(R.array.language_name);
        for (String s : c.getResources().getStringArray(R.array.language_code)) {
            languageCodes.add(s);
        }
        int index = PrefsHelper.getInstance().getInt(c, "KEY_LANGUAGE", -1);
        Log.i(TAG, "language initLanguage = " + index);
        setLanguage(c, index);
    }

    public static Locale getCurrentLocale(Context context) {
        // The argument is used only when the application context is null, and Locale.getDefault
        // covers both being null.
        Context appContext = ProjectApplication.getAppContext();
        if (appContext != null) {
            context = appContext;
        }
        if (context != null) {
            return context.getResources().getConfiguration().locale;
        }
        return Locale.getDefault();
    }
}
