/*
 * Caches two item lists in a PowerPreference file named SUSULINFO, each under its own key as a
 * Gson JSON string. A put replaces the list stored under that key. A get rebuilds the list with a
 * TypeToken and returns null when nothing was saved.
 */
package kr.co.mc365.mobile.hybrid.common;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.preference.PowerPreference;
import com.preference.Preference;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kr.co.mc365.mobile.hybrid.itmes.SusulInfoItem;
import kr.co.mc365.mobile.hybrid.itmes.SusulLamsAfterItem;

public class SusulInfoPreferences {
    static final String PRE_KEY = "SUSULINFO";
    public static final String SUSUL_INFO_LIST = "SUSUL_INFO_LIST";
    public static final String SUSUL_INFO_LAMS_AFTER= "SUSUL_INFO_LAMS_AFTER";

    private SusulInfoPreferences() {}

    public static Preference getPreferences() {
        return PowerPreference.getFileByName(PRE_KEY);
    }

    public static void putSusulInfoList(final ArrayList<SusulInfoItem> susulinfolist) {
        // Serializes the whole list. A null list is stored as "null" and is later read back as
        // null.
        String json = new Gson().toJson(susulinfolist);
        getPreferences().put(SUSUL_INFO_LIST, json);
    }
    public static ArrayList<SusulInfoItem> getSusulInfoList() {
        ArrayList<SusulInfoItem> returnlist = null;

        String json = getPreferences().getString(SUSUL_INFO_LIST, null);

        // The TypeToken keeps the element type, so Gson builds SusulInfoItem objects instead of
        // maps.
        if(json != null) {
            Type type = new TypeToken<ArrayList<SusulInfoItem>>() {}.getType();
            returnlist = new Gson().fromJson(json, type);
        }

        return returnlist;
    }

    public static void putSusulLamsAfterList(final ArrayList<SusulLamsAfterItem> susulinfolist) {
        String json = new Gson().toJson(susulinfolist);
        getPreferences().put(SUSUL_INFO_LAMS_AFTER, json);
    }
    /**
     * Reads the list written by putSusulLamsAfterList and returns null when that key was never
     * saved.
     */
    public static ArrayList<SusulLamsAfterItem> gutSusulLamsAfterList() {
        ArrayList<SusulLamsAfterItem> returnlist = null;

        String json = getPreferences().getString(SUSUL_INFO_LAMS_AFTER, null);

        if(json != null) {
            Type type = new TypeToken<ArrayList<SusulLamsAfterItem>>() {}.getType();
            returnlist = new Gson().fromJson(json, type);
        }

        return returnlist;
    }
}
