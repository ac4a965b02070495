/*
 * Names a PowerPreference file called SYSTEM and the key strings that callers use in it. The class
 * stores nothing itself, so the code that writes each key sets that key's value type.
 */
package kr.co.mc365.mobile.hybrid.common;

import com.preference.PowerPreference;
import com.preference.Preference;

public class SystemPreferences {
    static final String PRE_KEY = "SYSTEM";

    public static final String SYSTEM_TUTORIAL = "SYSTEM_TUTORIAL";
    /**
     * The stored key is FRAME_CUT_TUTORIAL and has no SYSTEM_ prefix, unlike SYSTEM_TUTORIAL.
     */
    public static final String SYSTEM_FRAME_CUT_TUTORIAL = "FRAME_CUT_TUTORIAL";

    public static final String SYSTEM_BARCODE = "SYSTEM_BARCODE";

    public  static final String SYSTEM_HOST = "SYSTEM_HOST";
    
    public static final String EVENT_INFINITY_HIDDEN = "EVENT_INFINITY_HIDDEN";
    public static final String EVENT_TODAY_HIDDEN = "EVENT_TODAY_HIDDEN";

    private SystemPreferences() {}

    public static Preference getPreferences() {
        return PowerPreference.getFileByName(PRE_KEY);
    }
}
