// Stand-in for the PowerPreference library's Preference (not served by any registry here):
// one named preference file, stored for real in Android's SharedPreferences.
package com.preference;

import android.content.SharedPreferences;

import com.google.gson.Gson;

public class Preference {
    private final SharedPreferences mPreferences;

    Preference(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    public Preference put(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
        return this;
    }

    public Preference put(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
        return this;
    }

    public Preference put(String key, long value) {
        mPreferences.edit().putLong(key, value).apply();
        return this;
    }

    /** Other values are kept as Gson JSON and read back with {@link #getObject}. */
    public Preference put(String key, Object value) {
        mPreferences.edit().putString(key, new Gson().toJson(value)).apply();
        return this;
    }

    /** Like put, but written before it returns. */
    public boolean set(String key, boolean value) {
        return mPreferences.edit().putBoolean(key, value).commit();
    }

    public Preference putString(String key, String value) {
        return put(key, value);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return mPreferences.getLong(key, defaultValue);
    }

    public <T> T getObject(String key, Class<T> type) {
        String json = mPreferences.getString(key, null);
        return json == null ? null : new Gson().fromJson(json, type);
    }

    public Preference remove(String key) {
        mPreferences.edit().remove(key).apply();
        return this;
    }

    public Preference clear() {
        mPreferences.edit().clear().apply();
        return this;
    }
}
