/*
 * Wraps an encrypted SharedPreferences store behind typed getters and setters for account data,
 * settings, learning progress and download flags. getInstance creates one SecurePrefs on its first
 * call. Its constructor derives key bytes through StringCodec, initializes the store named
 * securedStore, and stores the shared store and a single shared editor in static fields that every
 * accessor uses. Each put goes through that editor and ends with apply, and each get reads the
 * store directly with a default. Several keys are built by appending indexes to a fixed prefix.
 */
package app.util2;

import android.content.Context;

import java.io.UnsupportedEncodingException;

import app.codec.StringCodec;
import devliving.online.securedpreferencestore.DefaultRecoveryHandler;
import devliving.online.securedpreferencestore.SecuredPreferenceStore;

public class SecurePrefs {
    public static SecurePrefs instance = null;
    /**
     * Static, so set by the latest constructor call and shared by every accessor.
     */
    public static SecuredPreferenceStore securedPrefs;
    public static SecuredPreferenceStore.Editor editor;
    /**
     * Only the application context is kept as a field.
     */
    public final Context appContext;

    public SecurePrefs(Context c) {
        byte[] keyData = new byte[0];
        appContext = c.getApplicationContext();
        try {
            keyData = StringCodec.encode("REPLACE_WITH_KEY_SEED").getBytes();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            SecuredPreferenceStore.init(c, "securedStore", "vss", keyData, new DefaultRecoveryHandler());
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        securedPrefs = SecuredPreferenceStore.getSharedInstance();
        editor = securedPrefs.edit();
    }

    /**
     * Only the first call's context is used; later calls return the existing instance whatever
     * context they pass.
     */
    public static SecurePrefs getInstance(Context c) {
        if (instance == null) {
            instance = new SecurePrefs(c);
        }
        return instance;
    }

    /**
     * apply rather than commit: the change is queued and no success flag comes back.
     */
    public final void putString(String key, String value) {
        editor.putString(key, value).apply();
    }

    public final void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    public final void putFloat(String key, float value) {
        editor.putFloat(key, value);
        editor.apply();
    }

    public final void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.apply();
    }

    public final void putLong(String key, long value) {
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * Missing keys read as the empty string, so getters such as getUuid, getToken and getUsername
     * give empty text when nothing is saved.
     */
    public final String getString(String key) {
        return securedPrefs.getString(key, "");
    }

    public final boolean getBoolean(String key, boolean defValue) {
        return securedPrefs.getBoolean(key, defValue);
    }

    public final float getFloat(String key, float def) {
        return securedPrefs.getFloat(key, def);
    }

    public final int getInt(String key, int defValue) {
        return securedPrefs.getInt(key, defValue);
    }

    public final long getLong(String key, long defValue) {
        return securedPrefs.getLong(key, defValue);
    }

    public String getUuid() {
        return getString("KEY_UUID");
    }

    public void setUuid(String uuid) {
        putString("KEY_UUID", uuid);
    }

    public boolean isLoggedIn() {
        return getBoolean("KEY_LOGIN", false);
    }

    public void setLogin(boolean value) {
        putBoolean("KEY_LOGIN", value);
    }

    public boolean isMember() {
        return getBoolean("KEY_MEMBER", false);
    }

    public void setMember(boolean value) {
        putBoolean("KEY_MEMBER", value);
    }

    public String getUsername() {
        return getString("KEY_USERNAME");
    }

    public void setUsername(String username) {
        putString("KEY_USERNAME", username);
    }

    public String getUserId() {
        return getString("KEY_USERID");
    }

    public void setUserId(String userId) {
        putString("KEY_USERID", userId);
    }

    public String getEmail() {
        return getString("KEY_EMAIL");
    }

    public void setEmail(String email) {
        putString("KEY_EMAIL", email);
    }

    /**
     * Both speed settings read as 1f when unset.
     */
    public float getPlayerSpeed() {
        return getFloat("KEY_PLAYER_SPEED", 1f);
    }

    public void setPlayerSpeed(float speed) {
        putFloat("KEY_PLAYER_SPEED", speed);
    }

    public float getPronunciationSpeed() {
        return getFloat("KEY_PRONUNCIATION_SPEED", 1f);
    }

    public void setPronunciationSpeed(float speed) {
        putFloat("KEY_PRONUNCIATION_SPEED", speed);
    }

    public String getToken() {
        return getString("KEY_TOKEN");
    }

    public void setToken(String token) {
        putString("KEY_TOKEN", token);
    }

    public void setMemberExpiredDate(String expire_time) {
        putString("KEY_MEMBER_EXPIRED_DATE", expire_time);
    }

    public boolean isDonotShowTranslate() {
        return getBoolean("KEY_DONOT_SHOW_TRANSLATE_", false);
    }

    public void setDonotShowTranslate(boolean value) {
        putBoolean("KEY_DONOT_SHOW_TRANSLATE_", value);
    }

    public boolean isDonotShowTransliterate() {
        return getBoolean("KEY_DONOT_SHOW_TRANSLITERATE_", false);
    }

    public void setDonotShowTransliterate(boolean value) {
        putBoolean("KEY_DONOT_SHOW_TRANSLITERATE_", value);
    }

    public boolean isDonotSpeakTranslate() {
        return getBoolean("KEY_DONOT_SPEAK_TRANSLATE", false);
    }

    public void setDonotSpeakTranslate(boolean value) {
        putBoolean("KEY_DONOT_SPEAK_TRANSLATE", value);
    }

    /**
     * One flag per module: module 3 uses KEY_CONSONANTS_REWARDED_3, and the vowel flags follow the
     * same pattern with their own prefix.
     */
    public boolean isConsonantsRewarded(int moduleIndex) {
        return getBoolean("KEY_CONSONANTS_REWARDED_" + moduleIndex, false);
    }

    public void setConsonantsRewarded(boolean rewarded, int moduleIndex) {
        putBoolean("KEY_CONSONANTS_REWARDED_" + moduleIndex, rewarded);
    }

    public boolean isVowelsRewarded(int moduleIndex) {
        return getBoolean("KEY_VOWELS_REWARDED_" + moduleIndex, false);
    }

    public void setVowelsRewarded(boolean rewarded, int moduleIndex) {
        putBoolean("KEY_VOWELS_REWARDED_" + moduleIndex, rewarded);
    }

    public boolean isRated() {
        return getBoolean("KEY_RATE", false);
    }

    public void setRate(boolean rate) {
        putBoolean("KEY_RATE", rate);
    }

    /**
     * Key is the prefix, then resType, then the index with no separator: type audio with index 5
     * gives KEY_ISDOWNLOAD_RES_audio5. The video and cover flags below use their own fixed
     * prefixes instead.
     */
    public void setResDownloaded(boolean isRead, int mIndex, String resType) {
        putBoolean("KEY_ISDOWNLOAD_RES_" + resType + mIndex, isRead);
    }

    public boolean isVideoResDownloaded(int mIndex) {
        return getBoolean("KEY_ISDOWNLOAD_VIDEO_RES_" + mIndex, false);
    }

    public void setVideoResDownloaded(boolean isRead, int mIndex) {
        putBoolean("KEY_ISDOWNLOAD_VIDEO_RES_" + mIndex, isRead);
    }

    public void setVideoCoverResDownloaded(boolean isRead, int mIndex) {
        putBoolean("KEY_ISDOWNLOAD_VIDEO_COVER_RES_" + mIndex, isRead);
    }

    public boolean isLetterCached(int letter) {
        return getBoolean("KEY_LETTER_CACHED_" + letter, false);
    }

    public void setLetterCached(boolean cached, int letter) {
        putBoolean("KEY_LETTER_CACHED_" + letter, cached);
    }

    /**
     * The two indexes are appended without a separator: lesson 3, module 4 gives
     * KEY_PERSONAL_RECORD_34. The setter builds the key from lessonIndex then moduleIndex, so both
     * calls must pass them in that order.
     */
    public int getPersonalRecord(int mIndex, int moduleIndex) {
        return getInt("KEY_PERSONAL_RECORD_" + mIndex + moduleIndex, 0);
    }

    public void setPersonalRecord(int score, int lessonIndex, int moduleIndex) {
        putInt("KEY_PERSONAL_RECORD_" + lessonIndex + moduleIndex, score);
    }

    /**
     * Same concatenation: lesson 2, word 10 gives KEY_WRITING_PROCESS_210; 0 is returned when
     * nothing is stored.
     */
    public int getWritingProcess(int lessonIndex, int wordIndex) {
        return getInt("KEY_WRITING_PROCESS_" + lessonIndex + wordIndex, 0);
    }

    public void setWritingProcess(int lessonIndex, int wordIndex, int process) {
        putInt("KEY_WRITING_PROCESS_" + lessonIndex + wordIndex, process);
    }

    /**
     * This key and LIANXUXUEXI have no KEY_ prefix, so readers must use these exact literals.
     */
    public long getLleijiXuexiTime() {
        return getLong("LEIJIXUEXI", 0);
    }

    public void setLleijiXuexiTime(long time) {
        putLong("LEIJIXUEXI", time);
    }

    public int getClickLetterTime() {
        return getInt("KEY_CLICK_LETTER_TIME", 0);
    }

    public void setClickLetterTime(int time) {
        putInt("KEY_CLICK_LETTER_TIME", time);
    }

    public long getLianxuXuexiTime() {
        return getLong("LIANXUXUEXI", 0);
    }

    public void setLianxuXuexiTime(long time) {
        putLong("LIANXUXUEXI", time);
    }

    public int getLifeCount() {
        return getInt("KEY_LIFE_COUNT", -5);
    }

    public void setLifeCount(int count) {
        putInt("KEY_LIFE_COUNT", count);
    }

    public void setCurrentSku(String sku) {
        putString("KEY_CURRENT_SKU", sku);
    }

    public String getLifeLeftTime() {
        return getString("KEY_LIFE_LEFT_TIME");
    }

    public void setLifeLeftTime(String time) {
        putString("KEY_LIFE_LEFT_TIME", time);
    }

    public long getPlCount() {
        return getLong("KEY_PL_COUNT", 0);
    }

    public void setPlCount(long plCount) {
        putLong("KEY_PL_COUNT", plCount);
    }

    public long getEvDayPlTime() {
        // 15 * 60 * 1000 is 900000 milliseconds, so stored values are in milliseconds as well.
        return getLong("EV_DAY_PL_TIME", 15 * 60 * 1000);//默认每日15分钟
    }

    public void setEvDayPlTime(long time) {
        putLong("EV_DAY_PL_TIME", time);
    }
}
