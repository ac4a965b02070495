package kr.co.mc365.mobile.hybrid.core;

import android.util.Log;

/**
 * Log helper over android.util.Log. Logging is on until setVisible(false); the three-argument forms
 * take the caller first (always passed as null in this app).
 */
public class ULog {
    private static boolean sVisible = true;

    private ULog() {}

    public static void setVisible(boolean visible) {
        sVisible = visible;
    }

    public static void d(String tag, String msg) {
        if (sVisible) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (sVisible) Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        if (sVisible) Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (sVisible) Log.e(tag, String.valueOf(msg));
    }

    public static void d(Object caller, String tag, String msg) {
        d(tag, msg);
    }

    public static void i(Object caller, String tag, String msg) {
        i(tag, msg);
    }

    public static void e(Object caller, String tag, String msg) {
        e(tag, msg);
    }
}
