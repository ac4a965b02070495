/*
 * Holds one branch record and converts it to and from a flat JSONObject keyed by upper-case field
 * names plus three list keys. bindData reads every scalar key with getString, turns IS_OPEN into a
 * boolean and the two coordinates into doubles, then parses each list from a JSON-array string
 * into maps. toJsonObject writes the same keys back and again encodes each list as a JSON-array
 * string. The three lists must be set, by bindData or the setters, before toJsonObject is called.
 */
package kr.co.mc365.mobile.hybrid.itmes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JijumItem {
    private String jijumCode;
    private String jijumName;
    private String jijumManager;
    private String jijumPost;
    private String jijumAddress;
    private String jijumTelephone;
    private String jijumFax;
    private String jijumSort;
    private boolean isOpen;
    private String jijumArea;
    private String jijumStDate;
    private String jijumLtDate;

    private String kakaoMapTitle;
    /**
     * Zero when the input text for it was empty; see bindData.
     */
    private double kakaoMapLatitude;
    private double kakaoMapLongitude;
    private String jijumAppUrl;
    private String jijumNameApp;
    private String closeTitle;
    private String closeMsg;

    /**
     * Each map holds the keys JW_TITLE and JW_VALUE as bindData fills it, and toJsonObject reads
     * only those two.
     */
    private List<Map<String, String>> jijumWorkList;
    /**
     * Each map holds close_date and close_info.
     */
    private List<Map<String, String>> jijumClosedList;
    /**
     * Each map holds open_date and open_info.
     */
    private List<Map<String, String>> jijumOpenList;

    /**
     * Builds a new object on each call. Under org.json, put with a null value leaves the key out,
     * so an unset string field is absent rather than null.
     */
    public JSONObject toJsonObject() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("JIJUM_CODE", jijumCode);
        obj.put("JIJUM_NAME", jijumName);
        obj.put("JIJUM_MANAGER", jijumManager);
        obj.put("JIJUM_POST", jijumPost);
        obj.put("JIJUM_ADDRESS", jijumAddress);
        obj.put("JIJUM_TELEPHONE", jijumTelephone);
        obj.put("JIJUM_FAX", jijumFax);
        obj.put("JIJUM_SORT", jijumSort);
        // The boolean goes out as Y or N text, the form bindData compares against.
        obj.put("IS_OPEN", isOpen ? "Y" : "N");
        obj.put("JIJUM_AREA", jijumArea);
        obj.put("JIJUM_STDATE", jijumStDate);
        obj.put("JIJUM_LTDATE", jijumLtDate);
        obj.put("KAKAO_MAP_TITLE", kakaoMapTitle);
        // Coordinates are written as JSON numbers, not text.
        obj.put("KAKAO_MAP_LATITUDE", kakaoMapLatitude);
        obj.put("KAKAO_MAP_LONGITUDE", kakaoMapLongitude);
        obj.put("JIJUM_APP_URL", jijumAppUrl);
        obj.put("JIJUM_NAME_APP", jijumNameApp);
        obj.put("CLOSE_TITLE", closeTitle);
        obj.put("CLOSE_MSG", closeMsg);

        JSONArray workArray = new JSONArray();

        // Iterating a null list throws NullPointerException, so bindData or setJijumWorkList must
        // run first.
        for (Map<String, String> work : jijumWorkList) {
            JSONObject workObject = new JSONObject();

            // Entries with an empty title are dropped, so titles Mon and an empty one give a
            // one-element array; a map with no JW_TITLE key throws NullPointerException here.
            if (work.get("JW_TITLE").isEmpty()) { continue; }

            workObject.put("JW_TITLE", work.get("JW_TITLE"));
            workObject.put("JW_VALUE", work.get("JW_VALUE"));
            workArray.put(workObject);
        }
        // Stored as the array's string form rather than a nested array, matching bindData, which
        // reads this key with getString and reparses it.
        obj.put("jijum_work_list", workArray.toString());

        JSONArray closedArray = new JSONArray();
        for (Map<String, String> closed : jijumClosedList) {
            JSONObject closedObject = new JSONObject();

            // Closed and open entries are copied without a filter, and a null value makes put
            // leave that key out of the element.
            closedObject.put("close_date", closed.get("close_date"));
            closedObject.put("close_info", closed.get("close_info"));
            closedArray.put(closedObject);
        }
        obj.put("jijum_closed_list", closedArray.toString());

        JSONArray openArray = new JSONArray();
        for (Map<String, String> open : jijumOpenList) {
            JSONObject openObject = new JSONObject();

            openObject.put("open_date", open.get("open_date"));
            openObject.put("open_info", open.get("open_info"));
            openArray.put(openObject);
        }
        obj.put("jijum_open_list", openArray.toString());

        return obj;
    }

    /**
     * Overwrites this item's fields from a branch object. The scalar reads sit outside any try, so
     * a missing key throws JSONException after earlier fields are already replaced, leaving the
     * item partly updated. Errors in the three lists are caught per list instead.
     */
    public void bindData(JSONObject jijum) throws JSONException {
        this.jijumCode = jijum.getString("JIJUM_CODE");
        this.jijumName = jijum.getString("JIJUM_NAME");
        this.jijumManager = jijum.getString("JIJUM_MANAGER");
        this.jijumPost = jijum.getString("JIJUM_POST");
        this.jijumAddress = jijum.getString("JIJUM_ADDRESS");
        this.jijumTelephone = jijum.getString("JIJUM_TELEPHONE");
        this.jijumFax = jijum.getString("JIJUM_FAX");
        this.jijumSort = jijum.getString("JIJUM_SORT");
        // Only the exact text Y counts as open; N, a lower-case y or empty text all give false.
        this.isOpen = jijum.getString("IS_OPEN").equals("Y");
        this.jijumArea = jijum.getString("JIJUM_AREA");
        this.jijumStDate = jijum.getString("JIJUM_STDATE");
        this.jijumLtDate = jijum.getString("JIJUM_LTDATE");
        this.kakaoMapTitle = jijum.getString("KAKAO_MAP_TITLE");

        String latitudeStr = jijum.getString("KAKAO_MAP_LATITUDE");
        // Empty text becomes 0, so a blank coordinate parses to 0.0. Other non-numeric text throws
        // NumberFormatException, which is not caught here, so the later fields keep their old
        // values.
        if (latitudeStr.isEmpty()) { latitudeStr = "0"; }
        this.kakaoMapLatitude = Double.parseDouble(latitudeStr);

        String longitudeStr = jijum.getString("KAKAO_MAP_LONGITUDE");
        if (longitudeStr.isEmpty()) { longitudeStr = "0"; }
        this.kakaoMapLongitude = Double.parseDouble(longitudeStr);

        this.jijumAppUrl = jijum.getString("JIJUM_APP_URL");
        this.jijumNameApp = jijum.getString("JIJUM_NAME_APP");
        this.closeTitle = jijum.getString("CLOSE_TITLE");
        this.closeMsg = jijum.getString("CLOSE_MSG");

        try {
            // The list is created before the read that may fail, so the catch can always call
            // clear on it. A missing key or one bad element then leaves the list empty, not partly
            // filled and not null.
            this.jijumWorkList = new ArrayList<>();
            // The value is a JSON array encoded as a string, for example
            // [{"JW_TITLE":"Mon","JW_VALUE":"9-18"}], the same form toJsonObject produces.
            String jsonStr = jijum.getString("jijum_work_list");
            JSONArray workArray = new JSONArray(jsonStr);

            for (int i = 0; i < workArray.length(); i++) {
                JSONObject workObj = workArray.getJSONObject(i);
                HashMap<String, String> workMap = new HashMap<>();

                workMap.put("JW_TITLE", workObj.getString("JW_TITLE"));
                workMap.put("JW_VALUE", workObj.getString("JW_VALUE"));
                this.jijumWorkList.add(workMap);
            }
        } catch(JSONException e) {
            // The error is printed and swallowed, so bindData goes on with this list left empty.
            e.printStackTrace();
            this.jijumWorkList.clear();
        }

        try {
            // Same pattern as the work list: the list is created first so the catch can clear it.
            this.jijumClosedList = new ArrayList<>();
            String jsonStr = jijum.getString("jijum_closed_list");
            JSONArray closedArray = new JSONArray(jsonStr);

            for (int i = 0; i < closedArray.length(); i++) {
                JSONObject closedObj = closedArray.getJSONObject(i);
                HashMap<String, String> closedMap = new HashMap<>();

                closedMap.put("close_date", closedObj.getString("close_date"));
                closedMap.put("close_info", closedObj.getString("close_info"));
                this.jijumClosedList.add(closedMap);
            }
        } catch(JSONException e) {
            e.printStackTrace();
            this.jijumClosedList.clear();
        }

        try {
            // Same pattern again; a failure here leaves only the open list empty.
            this.jijumOpenList = new ArrayList<>();
            String jsonStr = jijum.getString("jijum_open_list");
            JSONArray openArray = new JSONArray(jsonStr);

            for (int i = 0; i < openArray.length(); i++) {
                JSONObject openObj = openArray.getJSONObject(i);
                HashMap<String, String> openMap = new HashMap<>();

                openMap.put("open_date", openObj.getString("open_date"));
                openMap.put("open_info", openObj.getString("open_info"));
                this.jijumOpenList.add(openMap);
            }
        } catch(JSONException e) {
            e.printStackTrace();
            this.jijumOpenList.clear();
        }
    }

    public String getJijumCode() {
        return jijumCode;
    }

    public void setJijumCode(String jijumCode) {
        this.jijumCode = jijumCode;
    }

    public String getJijumName() {
        return jijumName;
    }

    public void setJijumName(String jijumName) {
        this.jijumName = jijumName;
    }

    public String getJijumManager() {
        return jijumManager;
    }

    public void setJijumManager(String jijumManager) {
        this.jijumManager = jijumManager;
    }

    public String getJijumPost() {
        return jijumPost;
    }

    public void setJijumPost(String jijumPost) {
        this.jijumPost = jijumPost;
    }

    public String getJijumAddress() {
        return jijumAddress;
    }

    public void setJijumAddress(String jijumAddress) {
        this.jijumAddress = jijumAddress;
    }

    public String getJijumTelephone() {
        return jijumTelephone;
    }

    public void setJijumTelephone(String jijumTelephone) {
        this.jijumTelephone = jijumTelephone;
    }

    public String getJijumFax() {
        return jijumFax;
    }

    public void setJijumFax(String jijumFax) {
        this.jijumFax = jijumFax;
    }

    public String getJijumSort() {
        return jijumSort;
    }

    public void setJijumSort(String jijumSort) {
        this.jijumSort = jijumSort;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public String getJijumArea() {
        return jijumArea;
    }

    public void setJijumArea(String jijumArea) {
        this.jijumArea = jijumArea;
    }

    public String getJijumStDate() {
        return jijumStDate;
    }

    public void setJijumStDate(String jijumStDate) {
        this.jijumStDate = jijumStDate;
    }

    public String getJijumLtDate() {
        return jijumLtDate;
    }

    public void setJijumLtDate(String jijumLtDate) {
        this.jijumLtDate = jijumLtDate;
    }

    public String getKakaoMapTitle() {
        return kakaoMapTitle;
    }

    public void setKakaoMapTitle(String kakaoMapTitle) {
        this.kakaoMapTitle = kakaoMapTitle;
    }

    public double getKakaoMapLatitude() {
        return kakaoMapLatitude;
    }

    public void setKakaoMapLatitude(double kakaoMapLatitude) {
        this.kakaoMapLatitude = kakaoMapLatitude;
    }

    public double getKakaoMapLongitude() {
        return kakaoMapLongitude;
    }

    public void setKakaoMapLongitude(double kakaoMapLongitude) {
        this.kakaoMapLongitude = kakaoMapLongitude;
    }

    public String getJijumAppUrl() {
        return jijumAppUrl;
    }

    public void setJijumAppUrl(String jijumAppUrl) {
        this.jijumAppUrl = jijumAppUrl;
    }

    /**
     * Returns the stored list itself, so a caller's changes show up in later toJsonObject output.
     */
    public List<Map<String, String>> getJijumWorkList() {
        return jijumWorkList;
    }

    /**
     * Accepts null, but toJsonObject then throws; each map also needs a non-null JW_TITLE for that
     * call.
     */
    public void setJijumWorkList(List<Map<String, String>> jijumWorkList) {
        this.jijumWorkList = jijumWorkList;
    }

    public List<Map<String, String>> getJijumClosedList() {
        return jijumClosedList;
    }

    public void setJijumClosedList(List<Map<String, String>> jijumClosedList) {
        this.jijumClosedList = jijumClosedList;
    }

    public List<Map<String, String>> getJijumOpenList() {
        return jijumOpenList;
    }

    public void setJijumOpenList(List<Map<String, String>> jijumOpenList) {
        this.jijumOpenList = jijumOpenList;
    }

    public String getJijumNameApp() {
        return jijumNameApp;
    }

    public void setJijumNameApp(String jijumNameApp) {
        this.jijumNameApp = jijumNameApp;
    }

    public String getCloseTitle() {
        return closeTitle;
    }

    public void setCloseTitle(String closeTitle) {
        this.closeTitle = closeTitle;
    }

    public String getCloseMsg() {
        return closeMsg;
    }

    public void setCloseMsg(String closeMsg) {
        this.closeMsg = closeMsg;
    }
}
