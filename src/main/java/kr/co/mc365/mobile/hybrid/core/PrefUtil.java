/*
 * Static getters and setters for a few app values kept in one private SharedPreferences file. Each
 * public accessor pairs a key constant with a typed private helper. Writes go through commit, so
 * they are saved before the call returns, and reads fall back to a fixed default when the key is
 * absent.
 */
package kr.co.mc365.mobile.hybrid.core;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefUtil {
    /**
     * Every accessor uses this one file, so all keys here live together and setClear removes them
     * together.
     */
    private static final String FILE_NAME = "365mcMembership";

    public static final String isPsentry = "mem_isEmr";
    public static final String KEY_PUSH_INDEX = "push_index";
    public static final String KEY_PUSH_TOKEN = "key_push_token";
    public static final String KEY_PUSH_CHECK = "check_push_token";
    public static final String KEY_ID_ENCRYPTION = "id_encryption";

    public static String getIsPsentry(Context context) {
        return getString(context, isPsentry);
    }

    public static void setIsPsentry(Context context, String isPsentry) {
        // The parameter hides the constant of the same name, so the key must be qualified with the
        // class name; the plain name would store the value under a key equal to the value itself.
        putString(context, PrefUtil.isPsentry, isPsentry);
    }

    public static int getPushIndex(Context context) {
        // Returns -1 when no index has been stored, which differs from a stored 0.
        return getInt(context, KEY_PUSH_INDEX);
    }

    public static void setPushIndex(Context context, int index) {
        putInt(context, KEY_PUSH_INDEX, index);
    }

    public static String getPushToken(Context context) {
        return getString(context, KEY_PUSH_TOKEN);
    }

    public static void setPushToken(Context context, String token) {
        putString(context, KEY_PUSH_TOKEN, token);
    }

    public static boolean isPushCheck(Context context) {
        return getBoolean(context, KEY_PUSH_CHECK);
    }

    public static void setPushCheck(Context context, boolean isYn) {
        putBoolean(context, KEY_PUSH_CHECK, isYn);
    }

    public static String getIdEncryption(Context context) {
        return getString(context, KEY_ID_ENCRYPTION);
    }

    public static void setIdEncryption(Context context, String id) {
        putString(context, KEY_ID_ENCRYPTION, id);
    }


    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getEditor(final Context context) {
        return getSharedPreferences(context).edit();
    }

    private static void putInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt(key, value);
        // commit writes on the calling thread, and its boolean success result is dropped here.
        editor.commit();
    }

    private static int getInt(Context context, String key) {
        return getInt(context, key, -1);
    }

    private static int getInt(Context context, String key, int defaultValue) {
        return getSharedPreferences(context).getInt(key, defaultValue);
    }

    private static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(key, value);
        editor.commit();
    }

    private static String getString(Context context, String key, String defaultValue) {
        return getSharedPreferences(context).getString(key, defaultValue);
    }

    private static String getString(Context context, String key) {
        // Missing string keys read as null, so getIsPsentry, getPushToken and getIdEncryption can
        // return null.
        return getString(context, key, null);
    }

    private static void putBoolean(Context context, String key, boolean flag) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(key, flag);
        editor.commit();
    }

    private static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getSharedPreferences(context).getBoolean(key, defaultValue);
    }

    private static boolean getBoolean(Context context, String key) {
        // Missing boolean keys read as false, so isPushCheck stays false until setPushCheck stores
        // true.
        return getBoolean(context, key, false);
    }

    public static void setClear(Context context) {
        // Removes every key in the file, including any not named by the constants here, and saves
        // at once.
        getSharedPreferences(context).edit().clear().commit();
    }
}
