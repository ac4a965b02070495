/*
 * A static client for the photo-review REST endpoints. Every request goes through getResponsePost,
 * which sends the JSON parameters as a URL-encoded form POST and returns the body as one string,
 * or null on any I/O, URL or JSON failure. Each request method builds its parameters, treats a
 * null body as failure and parses the reply with org.json. Every exception is swallowed and turned
 * into null or false, so callers cannot tell a network error from a server-side rejection. The
 * calls block, so they run off the main thread, as in the zoom fragment's background task.
 */
package kr.co.mc365.mobile.hybrid.photo_review.network;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kr.co.mc365.mobile.hybrid.Const;
import kr.co.mc365.mobile.hybrid.photo_review.item.PhotoReviewItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiManagerReview {
    /**
     * Paths that getResponsePost inserts into Const.WEB_URL.
     */
    private static final String YEAR_SELECT = "/api/appinfo/picture/year_select";
    private static final String PIC_SELECT = "/api/appinfo/picture/pic_select";
    private static final String PIC_DELETE = "/api/appinfo/picture/pic_delete";
    private static final String ACT_DECODE = "/api/appinfo/picture/act_decode";
    private static final String PIC_INSERT_UPDATE = "/api/appinfo/picture/pic_insert_update";
    private static final String PIC_TOKEN_KEY = "/api/appinfo/picture/pic_token_key";
    private static final String VIDEO_PLAY_URL = "/api/appinfo/picture/getSRLink_upload";

    /**
     * restUrl is substituted into Const.WEB_URL with String.format. A null jsonObject sends a POST
     * with no body.
     */
    public static String getResponsePost(String restUrl, JSONObject jsonObject) {
        try {
            String fullUrl = String.format(Const.WEB_URL, restUrl);
            URL url = new URL(fullUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");

            if(jsonObject != null) {
                StringBuilder sb = new StringBuilder();
                Iterator<String> iterator = jsonObject.keys();
                // Each key becomes key=value, with the value URL-encoded as UTF-8; for example,
                // {"uid":"a b","idx":3} gives "uid=a+b&idx=3", with key order following the
                // JSONObject iterator. getString turns numbers and booleans into strings. The
                // separator goes before every pair except the first.
                while (iterator.hasNext()) {
                    if(sb.length() > 0) {
                        sb.append("&");
                    }
                    String key = iterator.next();
                    sb.append(key).append("=").append(URLEncoder.encode(jsonObject.getString(key), "UTF-8"));
                }

                // Output must be enabled before getOutputStream is called, and the body is flushed
                // before the response is read.
                conn.setDoOutput(true);
                OutputStreamWriter osw = new OutputStreamWriter(conn.getOutputStream());
                PrintWriter out = new PrintWriter(osw);
                out.write(sb.toString());
                out.flush();
            }
            
            StringBuilder result = new StringBuilder();
            BufferedReader reader = null;
            try {
                // getInputStream throws IOException for HTTP error statuses, and that ends in the
                // null return below.
                InputStream is = conn.getInputStream();
                BufferedInputStream bis = new BufferedInputStream(is);
                InputStreamReader isr = new InputStreamReader(bis);
                reader = new BufferedReader(isr);

                String line;
                // readLine strips line breaks, so a multi-line body is joined without separators;
                // JSON still parses that way.
                while((line = reader.readLine()) != null) {
                    result.append(line);
                }
            } finally {
                if(reader != null) {
                    reader.close();
                }
                conn.disconnect();
            }

            return result.toString();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } 

        // Reached only after one of the caught exceptions.
        return null;
    }

    /**
     * Fetches upload credentials and stores them through FileUpload.setTokenKey. It returns false
     * if the body is missing, a key is absent or any of the three values is empty, and in those
     * cases FileUpload is not called.
     */
    public static boolean requestTokenKey() {
        try {
            String response = getResponsePost(PIC_TOKEN_KEY, null);
            if(response == null)
                return false;

            JSONObject object = new JSONObject(response);
            String accessToken = object.getString("accessToken");
            String categoryKey = object.getString("categoryKey");
            String channelKey = object.getString("channelKey");

            if(accessToken.isEmpty() || categoryKey.isEmpty() || channelKey.isEmpty())
                return false;

            FileUpload.setTokenKey(accessToken, categoryKey, channelKey);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the items for one member and period, each with row set to its index in the server
     * list. It returns null on any failure, including a false result, which is thrown here and
     * caught below.
     */
    public static ArrayList<PhotoReviewItem> requestPicSelect(String memCode, String yearMonth) {
        try {
            JSONObject param = new JSONObject();
            param.put("user_code", memCode);
            param.put("select_date", yearMonth);
            String response = getResponsePost(PIC_SELECT, param);
            if(response == null)
                return null;

            JSONObject object = new JSONObject(response);
            if(!object.getBoolean("result"))
                throw new JSONException("Error parsePhotoReviewItemList: result false");

            ArrayList<PhotoReviewItem> items = new ArrayList<PhotoReviewItem>();
            JSONArray results = object.getJSONArray("list");
            for(int i = 0; i < results.length(); i++) {
                JSONObject item = results.getJSONObject(i);
                PhotoReviewItem photoReviewItem = PhotoReviewItem.toItemFromSelect(item);
                // For example, the third element gets row 2.
                photoReviewItem.setRow(i);

                items.add(photoReviewItem);
            }

            return items;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the months the member has entries for, taken from year_month_txt of each result_val
     * element.
     */
    public static List<String> requestYearSelect(String memCode) {
        try {
            JSONObject param = new JSONObject();
            param.put("user_code", memCode);

            String response = getResponsePost(YEAR_SELECT, param);
            if(response == null)
                return null;

            JSONObject object = new JSONObject(response);
            if(!object.getBoolean("result"))
                throw new JSONException("Error parseMonthList: result false");

            List<String> result = new ArrayList<>();
            JSONArray yearMonthList = object.getJSONArray("result_val");
            for(int i = 0; i < yearMonthList.length(); i++) {
                JSONObject yearMonth = yearMonthList.getJSONObject(i);
                result.add(yearMonth.getString("year_month_txt"));
            }

            // A fixed all-periods label is inserted at index 0, so n server months give a list of
            // n + 1, with real months starting at index 1.
            result.add(0, "전체 기간");

            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Exchanges the stored value for the login uid read from login_uid. It returns null if the
     * request fails or the key is missing.
     */
    public static String requestActDecode(String uid) {
        try {
            JSONObject param = new JSONObject();
            param.put("uid", uid);

            String response = getResponsePost(ACT_DECODE, param);
            if(response == null)
                return null;

            JSONObject object = new JSONObject(response);
            return object.getString("login_uid");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A negative idx, such as the -1 of a newly constructed item, leaves the key out; a value of 0
     * or more is sent. is_movie goes out as 1 or 0, matching how the parsers read it back.
     */
    public static PhotoReviewItem requestPicInsertUpdate(long idx, String comment, String purl, String pname, String uid, String uname, String user_code, String file_reg_date, boolean is_movie) {
        try {
            JSONObject param = new JSONObject();
            if(idx >= 0) {
                param.put("idx", idx);
            }
            param.put("comment", comment);
            param.put("purl", purl);
            param.put("pname", pname);
            param.put("uid", uid);
            param.put("uname", uname);
            param.put("user_code", user_code);
            param.put("file_reg_date", file_reg_date);
            param.put("is_movie", is_movie ? 1 : 0);

            String response = getResponsePost(PIC_INSERT_UPDATE, param);
            if(response == null)
                return null;

            // toItemFromResponse throws on a false result, and the catch below turns that into
            // null.
            return PhotoReviewItem.toItemFromResponse(response);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the server's result flag; false also covers network and parse failures.
     */
    public static boolean requestPicDelete(long idx, String uid) {
        try {
            JSONObject param = new JSONObject();
            param.put("idx", idx);
            param.put("uid", uid);

            String response = getResponsePost(PIC_DELETE, param);
            if(response == null)
                return false;

            JSONObject object = new JSONObject(response);

            return object.getBoolean("result");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The whole response body is returned unparsed as the playback URL. An empty body comes back
     * as an empty string, which the fragment also treats as failure.
     */
    public static String requestVideoPlayUrl(String uid, String mediaContentKey) {
        try {
            JSONObject param = new JSONObject();
            param.put("uid", uid);
            param.put("media_content_key", mediaContentKey);

            String response = getResponsePost(VIDEO_PLAY_URL, param);
            if(response == null)
                return null;

            return response;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
