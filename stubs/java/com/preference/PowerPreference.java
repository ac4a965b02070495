// Stand-in for the PowerPreference library's entry point (not served by any registry here). It
// finds the application itself, as the library did, so no init call is needed.
package com.preference;

import android.app.Application;
import android.content.Context;

public class PowerPreference {
    private PowerPreference() {}

    public static Preference getFileByName(String fileName) {
        return new Preference(application().getSharedPreferences(fileName, Context.MODE_PRIVATE));
    }

    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
