/*
 * Wraps the app's default SharedPreferences file so callers can read and write single typed values
 * through static calls that each take a Context. Every getter looks the file up again and returns
 * the supplied default when the key is absent. Every writer opens a fresh Editor, makes one change
 * and commits it with apply, so later reads see the value at once while the disk write runs in the
 * background. All value types share one key space in that single file.
 */
package kr.co.mc365.mobile.hybrid.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Set;

public class CustomSharedPreferences {
    /**
     * The private constructor keeps the class to its static methods.
     */
    private CustomSharedPreferences() {}

    /**
     * Every other member goes through this method, so they all use the default preferences file of
     * the given context's package.
     */
    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getString(final String key, final String defaultValue, final Context context) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static Set<String> getStringSet(final String key, final Set<String> defaultValue, final Context context) {
        // Android requires callers not to modify the set this returns.
        return getPreferences(context).getStringSet(key, defaultValue);
    }

    public static int getInt(final String key, final int defaultValue, final Context context) {
        // The stored type must match: reading with this method a key that was written as a String
        // throws ClassCastException instead of returning the default.
        return getPreferences(context).getInt(key, defaultValue);
    }

    public static long getLong(final String key, final long defaultValue, final Context context) {
        return getPreferences(context).getLong(key, defaultValue);
    }

    public static float getFloat(final String key, final float defaultValue, final Context context) {
        return getPreferences(context).getFloat(key, defaultValue);
    }

    public static boolean getBoolean(final String key, final boolean defaultValue, final Context context) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static SharedPreferences.Editor getEditor(final Context context) {
        // Each call returns a new Editor, and its changes are saved only when commit or apply is
        // called on it.
        return getPreferences(context).edit();
    }

    public static void putString(final String key, final String value, final Context context) {
        // apply returns at once and reports no write failure to the caller.
        getEditor(context).putString(key, value).apply();
    }

    public static void putStringSet(final String key, final Set<String> value, final Context context) {
        getEditor(context).putStringSet(key, value).apply();
    }

    public static void putInt(final String key, final int value, final Context context) {
        getEditor(context).putInt(key, value).apply();
    }

    public static void putLong(final String key, final long value, final Context context) {
        getEditor(context).putLong(key, value).apply();
    }

    public static void putFloat(final String key, final float value, final Context context) {
        getEditor(context).putFloat(key, value).apply();
    }

    public static void putBoolean(final String key, final boolean value, final Context context) {
        getEditor(context).putBoolean(key, value).apply();
    }

    public static void remove(final String key, final Context context) {
        // Removing a key that is not stored changes nothing.
        getEditor(context).remove(key).apply();
    }

    public static void clear(final Context context) {
        // This empties every key in the default file, including keys written by other code that
        // also uses the default preferences.
        getEditor(context).clear().apply();
    }
}
