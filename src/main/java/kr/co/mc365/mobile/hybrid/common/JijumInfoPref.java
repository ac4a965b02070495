/*
 * Stores a list of JijumItem in a private preferences file as one JSON array string and reads it
 * back. Writing turns each item into a JSON object through toJsonObject. Reading parses the string
 * and fills a new item from each object through bindData. The getLong and putLong helpers use the
 * same file.
 */
package kr.co.mc365.mobile.hybrid.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import kr.co.mc365.mobile.hybrid.itmes.JijumItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 지점 데이터 저장을 위한 SharedPrefernces 클래스
 */
public class JijumInfoPref {
    // FILE_NAME
    private static final String FILE_NAME = "jijum_info";

    // KEYS
    private static final String JIJUM_INFO_LIST = "jijum_info_list";

    // SharedPreferences
    private static SharedPreferences getSharedPreference(final Context context) {
        // MODE_PRIVATE limits the file to this app.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    // Editor
    private static SharedPreferences.Editor getEditor(final Context context) {
        return getSharedPreference(context).edit();
    }

    private static String getString(final Context context, final String key) {
        // A missing key yields an empty string. new JSONArray("") throws, so getJijumInfoList
        // returns null until a list has been saved.
        return getSharedPreference(context).getString(key, "");
    }

    private static void putString(final Context context, final String key, final String value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(key, value);
        editor.apply();
    }

    private static long getLong(final Context context, final String key) {
        // Returns -1 when the key is absent.
        return getSharedPreference(context).getLong(key, -1L);
    }

    private static void putLong(final Context context, final String key, final long value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * 지점 정보 List 반환해주는 함수
     * @param context
     * @return
     */
    public static List<JijumItem> getJijumInfoList(Context context) {
        // 지점 정보 String json 가져오기
        String strJson = getString(context, JIJUM_INFO_LIST);

        // 반환해줄 Item List
        List<JijumItem> retList = null;

        // Any JSONException in this block throws away the items built so far and returns null, so
        // callers must check for null. A stored empty array "[]" returns an empty list.
        try {
            // 반환해줄 List 선언
            retList = new ArrayList<>();

            // json 가져온 값으로 jsonArr만들기
            JSONArray jsonArr = new JSONArray(strJson);

            // List 채우기.
            for(int i = 0; i < jsonArr.length(); i++) {
                // Throws JSONException when an element is not a JSON object, which makes the whole
                // read return null.
                JSONObject jsonObj = jsonArr.getJSONObject(i);
                JijumItem jijumItem = new JijumItem();
                jijumItem.bindData(jsonObj);
                retList.add(jijumItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            retList = null;
        }

        return retList;
    }

    /**
     * 지점 정보 List SharedPreferences에 저장해주는 함수
     * @param context
     * @param infoList
     */
    public static void putJijumInfoList(Context context, List<JijumItem> infoList) {
        // json 만들기 위한 JSONArray 변수 선언
        JSONArray jsonArr = new JSONArray();

        // The stored string is written only after every item converts, so a failure leaves the
        // previous list in place. A successful call replaces the whole list. infoList must not be
        // null.
        try {
            // jsonArr만들기
            for(JijumItem item : infoList) jsonArr.put(item.toJsonObject());

            // preference 저장
            putString(context, JIJUM_INFO_LIST, jsonArr.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
