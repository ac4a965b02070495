/*
 * Keeps weight-tracking values in their own named PowerPreference file, apart from the member-info
 * file, so keys with the same text in the two files do not share values. The weight list is stored
 * as one Gson JSON string and read back with a TypeToken for ArrayList<UserWeightItem>.
 */
package kr.co.mc365.mobile.hybrid.common;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.preference.PowerPreference;
import com.preference.Preference;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kr.co.mc365.mobile.hybrid.itmes.UserWeightItem;

public class UserWeightPreferences {

    static final String PRE_KEY = "USERWEIGHT";

    /**
     * Holds the text MEMBER_BARCODE, but it is looked up in this file, not in the member-info file
     * that uses the same key text.
     */
    public static final String SISUSUL_TYPE = "MEMBER_BARCODE";
    public static final String MIN_WEIGHT = "MIN_WEIGHT";
    public static final String GOAL_WEIGHT = "GOAL_WEIGHT";
    public static final String NOW_WEIGHT = "NOW_WEIGHT";
    public static final String RESIDUAL_WEIGHT = "RESIDUAL_WEIGHT";
    public static final String END_DATE = "END_DATE";
    public static final String USER_WEIGHT_LIST = "USER_WEIGHT_LIST";

    private UserWeightPreferences() {}

    public static Preference getPreferences() {
        return PowerPreference.getFileByName(PRE_KEY);
    }

    public static void putUserWeightList(ArrayList<UserWeightItem> userWeightItems) {
        Gson gson = new Gson();
        String json = gson.toJson(userWeightItems);
        getPreferences().put(USER_WEIGHT_LIST, json);
    }

    public static ArrayList<UserWeightItem> getUserWeightList() {
        ArrayList<UserWeightItem> arrayList = null;
        // Returns null when no weight list has been stored; the caller must handle that case.
        String json = getPreferences().getString(USER_WEIGHT_LIST, null);
        if (json != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<UserWeightItem>>() {
            }.getType();
            arrayList = gson.fromJson(json, type);
        }
        return arrayList;
    }

}
