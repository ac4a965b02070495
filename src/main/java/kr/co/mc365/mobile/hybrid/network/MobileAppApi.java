/*
 * Wraps the app's server endpoints as static calls that each return the raw response body as a
 * String. Every call builds a form body with BodyBuilder, which first adds the stored user barcode
 * when one is set. The body is posted over HTTPS to Const.HOST, and getResp then reads the whole
 * stream before closing the connection. Only the member-info and branch-info calls attach
 * setOnReceiveHeader, which saves any Set-Cookie values the server returns. Send failures surface
 * as BHttpException, while read failures make the call return null.
 */
package kr.co.mc365.mobile.hybrid.network;

import android.util.Log;

import com.lorremex.network.http.AbsHttp;
import com.lorremex.network.http.BHttpException;
import com.lorremex.network.http.BHttpGet;
import com.lorremex.network.http.BHttpPost;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import kr.co.mc365.mobile.hybrid.Const;
import kr.co.mc365.mobile.hybrid.MainApplication;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.core.ULog;
import kr.co.mc365.mobile.hybrid.core.UString;

public class MobileAppApi {
    /**
     * Shared by all three request helpers, so every request here goes out over HTTPS.
     */
    private static String SCHEME = "https";
    /**
     * Called with the response headers. It hands any Set-Cookie list to UserInfoPreferences, so
     * later code can read the stored cookies.
     */
    private static AbsHttp.OnReceiveHeader setOnReceiveHeader = new AbsHttp.OnReceiveHeader() {
        @Override
        public void onReceiveHeader(Map<String, List<String>> headers) throws BHttpException {
            List<String> cookielist;
            // A response with no Set-Cookie header leaves the saved cookies as they were.
            if (headers.containsKey("Set-Cookie")) {
                cookielist = headers.get("Set-Cookie");
                UserInfoPreferences.putCookieLIst(cookielist);

                // Cookie values are session secrets, so only the count is logged
                Log.i("Set-Cookie", "MSG : " + cookielist.size() + " cookie(s)");
            }
        }
    };


    /**
     * os is always 1. If userid is non-null, its barcode entry replaces the one the builder took
     * from MainApplication.userBarcode, because Properties.put overwrites. If userid is null, put
     * skips it and the stored barcode stays in the body.
     */
    public static String postToken(String token, String model, String userid, String ver) throws BHttpException {
        Properties params = BodyBuilder.builder()
                .put("token", token)
                .put("model", model)
                .put("os", 1)
                .put("barcode", userid)
                .put("ver", ver)
                .build();

        // Uses the same path as MobileHybridApi.postToken, but this version sends an explicit
        // barcode and returns the body as raw text.
        return getResp(post("/api/getdata/rules_sj6ONP", params));
    }

    public static String readPushMessage(String token, String pid) throws BHttpException {
        Properties params = BodyBuilder.builder()
                .put("token", token)
                .put("pid", pid)
                .build();

        // Sends no state field. MobileHybridApi.receivePushMessage posts to the same path with
        // state "L" added.
        return getResp(post("/api/receiveMsg", params));
    }

    public static String getMemInfoAPI(String user_code, String autologin) throws BHttpException {
        Properties params = BodyBuilder.builder()
                .put("user_code", user_code)
                .put("autologin", autologin)
                .build();

        // Passes the cookie callback, so cookies set by this response are stored before the body
        // is read.
        return getResp(post("/api/appinfo/memInfo", params, setOnReceiveHeader));

    }

    public static String getJijumInfoAPI(String bran_code) throws BHttpException {
        Properties params = BodyBuilder.builder()
                .put("jijumCode", bran_code)
                .build();

        return getResp(post("/api/appinfo/jijumInfo", params, setOnReceiveHeader));
    }

    public static String getBookingAPI(String user_code, String bran_code, String sDate, String eDate) throws BHttpException {
        Properties params = BodyBuilder.builder()
                .put("user_code", user_code)
                .put("bran_code", bran_code)
                .put("sDate", sDate)
                .put("eDate", eDate)
                .build();
        // The dates go to the server exactly as given; nothing here checks their format or order.
        return getResp(post("/api/appinfo/booking", params));
    }

    public static String getSusulLamsAPI(String user_code, String bran_code) throws BHttpException {

        Properties params = BodyBuilder.builder()
                .put("user_code", user_code)
                .put("bran_code", bran_code)
                .build();
        return getResp(post("/api/appinfo/susulLams", params));
    }

    public static String getSusulLamsAfterAPI(String user_code, String bran_code) throws BHttpException {

        Properties params = BodyBuilder.builder()
                .put("user_code", user_code)
                .put("bran_code", bran_code)
                .build();
        return getResp(post("/api/appinfo/susulLamsAfter", params));
    }

    public static String getPushAPI(String user_code) throws BHttpException {

        Properties params = BodyBuilder.builder()
                .put("user_code", user_code)
                .build();
        return getResp(post("/api/appinfo/push", params));
    }

    public static String getNewIconChkAPI(String user_code) throws BHttpException {
        Properties params = BodyBuilder.builder()
                .put("user_code", user_code)
                .build();

        return getResp(post("/api/appinfo/NewIconChk", params));
    }

    public static String getMenuListAPI(String menuType, String user_code) throws BHttpException {

        Properties params = BodyBuilder.builder()
                .put("menu_type", menuType)
                .put("user_code", user_code)
                .build();

        return getResp(post("/api/appinfo/menuLst", params));
    }

    public static String getMovListAPI(String movType) throws BHttpException {
        Properties params = BodyBuilder.builder()
                .put("mov_type", movType)
                .build();
        return getResp(post("/api/appinfo/movLst", params));
    }

    public static String getBnrListAPI(String bnrType) throws BHttpException {

        Properties params = BodyBuilder.builder()
                .put("bnr_type", bnrType)
                .build();
        return getResp(post("/api/appinfo/bnrLst", params));
    }

    public static String getBbsListAPI(String bbsType) throws BHttpException {
        Properties params = BodyBuilder.builder()
                .put("bbs_type", bbsType)
                .build();
        return getResp(post("/api/appinfo/bbsLst", params));
    }

    public static String getWeightListAPI(String user_code, String bran_code) throws BHttpException {

        Properties params = BodyBuilder.builder()
                .put("user_code", user_code)
                .put("bran_code", bran_code)
                .build();
        return getResp(post("/api/appinfo/MemBodyInfo", params));
    }

    /**
     * The caller's barcode travels under the key "autologin". The body may also carry a separate
     * "barcode" entry taken from MainApplication.userBarcode.
     */
    public static String getLogingChkAPI(String barcode) throws BHttpException {
        Properties params = BodyBuilder.builder()
                .put("autologin", barcode)
                .build();
        return getResp(post("/api/appinfo/loginChk", params));
    }

    public static String getPointListAPI(String user_code, String rownum, String rowstep) throws BHttpException {
        Properties params = BodyBuilder.builder()
                .put("user_code", user_code)
                .put("rownum", rownum)
                .put("rowstep", rowstep)
                .build();
        // rownum and rowstep are sent unchanged as strings; any paging arithmetic happens on the
        // server.
        return getResp(post("/api/appinfo/point", params));
    }

    // 메인메뉴 - 마이포토
    public static String getMainMenuListAPI(String user_code) throws BHttpException {
        // Sends only user_code, plus the stored barcode when one is set.
        Properties params = BodyBuilder.builder()
                .put("user_code", user_code)
                .build();
        return getResp(post("/api/appinfo/MainMenu", params));
    }

    public static String getMyPhotoListAPI(String user_code) throws BHttpException {
        Properties params = BodyBuilder.builder()
                .put("user_code", user_code)
                .build();
        // Posts the same path with the same body as getMainMenuListAPI, so both calls get the same
        // response.
        return getResp(post("/api/appinfo/MainMenu", params));
    }

    private static HttpURLConnection get(String path, Properties params) throws BHttpException {
        // Unlike post, this passes no timeout value and no header callback.
        return BHttpGet.send(SCHEME, Const.HOST, path, params);
    }

    private static HttpURLConnection post(String path, Properties params) throws BHttpException {
        // The nulls and 20 * 1000 (20,000) are passed straight to BHttpPost.send. The header
        // callback slot is null, so no cookies are captured.
        return BHttpPost.send(SCHEME, Const.HOST, path, null, null, params, 20 * 1000, null);
    }

    private static HttpURLConnection post(String path, Properties params, AbsHttp.OnReceiveHeader onReceiveHeader) throws BHttpException {
        // Differs from the two-argument post only by forwarding the header callback.
        return BHttpPost.send(SCHEME, Const.HOST, path, null, null, params, 20 * 1000, onReceiveHeader);
    }

    /**
     * Returns null if reading fails. HttpURLConnection.getInputStream throws IOException for error
     * statuses, so those also come back as null rather than as an exception.
     */
    private static String getResp(HttpURLConnection conn) {
        String result = null;
        InputStream is = null;
        try {
            is = conn.getInputStream();
            result = valueOf(is);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Runs on both success and failure, so the connection is always released even when the
            // read threw.
            conn.disconnect();
        }
        return result;
    }

    /**
     * Reads in 1024-byte chunks until read returns -1. An empty body yields "" instead of null.
     * The bytes are decoded with the platform default charset, and the full body is written to the
     * debug log.
     */
    private static String valueOf(InputStream is) throws IOException {
        byte[] result = null;
        byte[] buffer = new byte[1024];

        while (true) {
            int readLength = is.read(buffer);
            if (readLength == -1) break;
            // Each chunk reallocates and copies. A 3000-byte body read as 1024, 1024 and 952 bytes
            // builds arrays of 1024, 2048 and then 3000 bytes.
            result = appendBytes(result, buffer, readLength);
        }

        String str = result == null ? "" : new String(result);
        ULog.d("Api", "str : " + str);

        return str;
    }

    /**
     * Copies only the first readLength bytes of buffer, because a read can fill the buffer partly.
     * The old result comes first and the new chunk follows it.
     */
    private static byte[] appendBytes(byte[] result, byte[] buffer, int readLength) {
        int len = result == null ? 0 : result.length;

        byte[] rst = new byte[len + readLength];
        if (result != null) {
            System.arraycopy(result, 0, rst, 0, len);
        }
        System.arraycopy(buffer, 0, rst, len, readLength);
        return rst;
    }

    /**
     * Each builder owns a fresh Properties, so bodies are never shared between requests. build
     * returns that same object.
     */
    private static class BodyBuilder {
        private Properties body;

        public static BodyBuilder builder() {
            return new BodyBuilder();
        }

        private BodyBuilder() {
            this.body = new Properties();
            // The barcode is read when the builder is created. A later change to
            // MainApplication.userBarcode does not affect a body already being built.
            if (!UString.isEmpty(MainApplication.userBarcode)) {
                put("barcode", MainApplication.userBarcode);
            }
        }

        public BodyBuilder put(String key, Object value) {
            // Null values are skipped because Properties rejects them with NullPointerException.
            // Putting a key that is already present replaces its value.
            if (value != null) {
                body.put(key, value);
            }
            return this;
        }

        public Properties build() {
            return this.body;
        }
    }

}
