/*
 * Stores the member's profile and session values in one named PowerPreference file, each under a
 * fixed string key. The status checks each read a single key: login depends on a non-empty
 * barcode, auto-login on a non-empty flag, and chart access on a flag other than "N". Booking,
 * point and cookie lists are saved as one Gson JSON string each and parsed back with a TypeToken,
 * so the reader's type must match what was written. Every call reopens the file by name, and the
 * class keeps no state of its own.
 */
package kr.co.mc365.mobile.hybrid.common;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.preference.PowerPreference;
import com.preference.Preference;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kr.co.mc365.mobile.hybrid.itmes.BookingItem;
import kr.co.mc365.mobile.hybrid.itmes.UserPointItem;

public class UserInfoPreferences {

    /**
     * Name of the backing preference file. Values written under one name are not visible under
     * another, so changing it loses access to all stored member data.
     */
    static final String PRE_KEY = "USERINFO";

    /**
     * Each constant below is the literal stored key, so changing its text makes values saved under
     * the old text unreachable.
     */
    public static final String MEMBER_IDX = "MEMBER_IDX";
    public static final String MEMBER_NAME = "MEMBER_NAME";
    public static final String MEMBER_JIJUMCODE = "MEMBER_JIJUMCODE";
    public static final String MEMBER_DISEDATE = "MEMBER_DISEDATE";
    public static final String MEMBER_CONCNT = "MEMBER_CONCNT";
    public static final String MEMBER_LICENCE = "MEMBER_LICENCE";
    public static final String MEMBER_LEVEL = "MEMBER_LEVEL";
    public static final String MEMBER_LEVEL_CODE = "MEMBER_LEVEL_CODE";
    public static final String MEMBER_POINT = "MEMBER_POINT";
    public static final String MEMBER_POINT_USED = "MEMBER_POINT_USED";
    public static final String MEMBER_BARCODE_URL = "MEMBER_BARCODE_URL";
    public static final String MEMBER_BARCODE = "MEMBER_BARCODE";
    public static final String WIDGET_DATE = "WIDGET_DATE";
    public static final String MEMBER_BRAN_LIST = "MEMBER_BRAN_LIST";
    public static final String MEMBER_SELECTED_BRAN = "MEMBER_SELECTED_BRAN";
    public static final String MEMBER_BOOKING_LIST = "MEMBER_BOOKING_LIST";
    public static final String MEMBER_POINT_LIST = "MEMBER_POINT_LIST";
    public static final String MEMBER_AUTOLOGIN = "MEMBER_AUTOLOGIN";
    public static final String WIDGET_POINT = "WIDGET_POINT";
    public static final String MEMBER_COOKIE_LIST = "MEMBER_COOKIE_LIST";
    public static final String POPUP_TODAY_HIDDEN = "POPUP_TODAY_HIDDEN";
    public static final String MEMBER_PSENTRY = "MEMBER_PSENTRY";
    public static final String MEMBER_ISEMR = "MEMBER_ISEMR";
    public static final String LOGIN_TYPE = "LOGIN_TYPE";
    public static final String MEMBER_SURVEY_CNT = "MEMBER_SURVEY_CNT";

    /**
     * The private constructor prevents instances, because every member is static.
     */
    private UserInfoPreferences() {}

    public static Preference getPreferences() {
        return PowerPreference.getFileByName(PRE_KEY);
    }

    public static String getLastLoginType() {
        return getPreferences().getString(LOGIN_TYPE, "");
    }

    public static boolean isLogin() {
        // Login state comes only from a non-empty MEMBER_BARCODE. Clearing or blanking that key
        // makes this return false.
        return !getPreferences().getString(MEMBER_BARCODE, "").isEmpty();
    }

    public static boolean isChart() {
        // A missing key defaults to "N" and gives false. Any other stored value, even an empty
        // string, gives true.
        return !getPreferences().getString(MEMBER_ISEMR, "N").equals("N");
    }

    public static boolean isAutoLogin() {
        // Any non-empty value, including "N", counts as auto-login being enabled.
        return !getPreferences().getString(MEMBER_AUTOLOGIN, "").isEmpty();
    }

    public static void putBookingList(ArrayList<BookingItem> bookingItemArrayList) {
        Gson gson = new Gson();
        // A null list serialises to the text null, which getBookingList later parses back into
        // null.
        String json = gson.toJson(bookingItemArrayList);
        getPreferences().put(MEMBER_BOOKING_LIST, json);
    }

    public static ArrayList<BookingItem> getBookingList() {
        ArrayList<BookingItem> arrayList = null;
        // The null default tells "never stored" apart from "stored". With nothing stored the
        // method returns null rather than an empty list, so callers must check for null.
        String json = getPreferences().getString(MEMBER_BOOKING_LIST, null);
        if (json != null) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // BookingItem objects instead of generic maps.
            Type type = new TypeToken<ArrayList<BookingItem>>() {
            }.getType();
            arrayList = gson.fromJson(json, type);
        }
        return arrayList;
    }

    public static void putPointList(ArrayList<UserPointItem> userPointItems) {
        Gson gson = new Gson();
        String json = gson.toJson(userPointItems);
        getPreferences().put(MEMBER_POINT_LIST, json);
    }

    public static ArrayList<UserPointItem> getPointList() {
        ArrayList<UserPointItem> arrayList = null;
        // Works like getBookingList: it returns null when no point list has been saved.
        String json = getPreferences().getString(MEMBER_POINT_LIST, null);
        if (json != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<UserPointItem>>() {
            }.getType();
            arrayList = gson.fromJson(json, type);
        }
        return arrayList;
    }

    public static void putCookieLIst(List<String> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        getPreferences().put(MEMBER_COOKIE_LIST, json);
    }

    public static List<String> getCookieLIst() {
        List<String> list = null;
        // Returns null when no cookie list is stored, and otherwise the strings in the order they
        // were written.
        String json = getPreferences().getString(MEMBER_COOKIE_LIST, null);
        if (json != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<String>>() {
            }.getType();
            list = gson.fromJson(json, type);
        }
        return list;
    }
}
