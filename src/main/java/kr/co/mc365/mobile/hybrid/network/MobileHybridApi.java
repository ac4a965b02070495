/*
 * Calls the same host as MobileAppApi with the same form bodies, but parses each response into a
 * typed object. getResp turns the body into a JSONObject and passes it to the JSONObject
 * constructor of the class given, found by reflection. Any failure while reading, looking up the
 * constructor or parsing makes the call return null, while send failures throw BHttpException. The
 * push calls differ only by the extra state field.
 */
package kr.co.mc365.mobile.hybrid.network;

import com.lorremex.json.AbsJsonObject;
import com.lorremex.network.http.AbsHttp;
import com.lorremex.network.http.BHttpException;
import com.lorremex.network.http.BHttpGet;
import com.lorremex.network.http.BHttpPost;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.util.Properties;

import kr.co.mc365.mobile.hybrid.Const;
import kr.co.mc365.mobile.hybrid.MainApplication;
import kr.co.mc365.mobile.hybrid.core.ULog;
import kr.co.mc365.mobile.hybrid.core.UString;
import kr.co.mc365.mobile.hybrid.networkdata.MobileHybridResp;
import kr.co.mc365.mobile.hybrid.networkdata.SplashResp;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileHybridApi {
    private static String SCHEME = "https";


    public static SplashResp getSplash() throws BHttpException {
        // The body holds only the stored barcode, or nothing if none is set.
        return getResp(post("/api/getimg/rules_sj6ONP", BodyBuilder.builder().build()), SplashResp.class);
    }


    public static MobileHybridResp postToken(String token, String model, String ver) throws BHttpException {
        Properties params = BodyBuilder.builder()
                .put("token", token)
                .put("model", model)
                .put("os", 1)
                .put("ver", ver)
                .build();

        // The same path as MobileAppApi.postToken, but no barcode parameter is taken here; only
        // the builder's stored one is sent.
        return getResp(post("/api/getdata/rules_sj6ONP", params), SplashResp.class);
    }

    public static MobileHybridResp readPushMessage(String token, String pid) throws BHttpException {
        Properties params = BodyBuilder.builder()
                .put("token", token)
                .put("pid", pid)
                .build();

        return getResp(post("/api/receiveMsg", params), SplashResp.class);
    }

    /**
     * Identical to readPushMessage except for state "L", which lets the server tell the two apart
     * on the shared path.
     */
    public static MobileHybridResp receivePushMessage(String token, String pid) throws BHttpException {
        Properties params = BodyBuilder.builder()
                .put("token", token)
                .put("pid", pid)
                .put("state", "L")
                .build();

        return getResp(post("/api/receiveMsg", params), SplashResp.class);
    }

    private static HttpURLConnection get(String path, Properties params) throws BHttpException {
        return BHttpGet.send(SCHEME, Const.HOST, path, params);
    }

    private static HttpURLConnection post(String path, Properties params) throws BHttpException {
        return BHttpPost.send(SCHEME, Const.HOST, path, null, null, params, 20 * 1000, null);
    }

    private static HttpURLConnection post(String path, Properties params, AbsHttp.OnReceiveHeader onReceiveHeader) throws BHttpException {
        return BHttpPost.send(SCHEME, Const.HOST, path, null, null, params, 20 * 1000, onReceiveHeader);
    }

    /**
     * respClass must have a public constructor taking a JSONObject, or NoSuchMethodException leads
     * to null. An empty body becomes "", and new JSONObject("") throws JSONException, so it too
     * returns null.
     */
    private static <T extends AbsJsonObject> T getResp(HttpURLConnection conn, Class<? extends AbsJsonObject> respClass) {
        Object result = null;
        InputStream is = null;
        try {
            is = conn.getInputStream();
            Constructor<?> constructor = respClass.getConstructor(JSONObject.class);
            // The cast is unchecked; T comes from what the caller assigns the result to.
            result = (T) constructor.newInstance(new JSONObject(valueOf(is)));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Runs whatever the outcome, so the stream is closed and the connection dropped even
            // after a parse or reflection error.
            conn.disconnect();
        }
        return (T) result;
    }

    /**
     * Reads the whole stream in 1024-byte chunks and logs it. Returns "" for an empty body.
     */
    private static String valueOf(InputStream is) throws IOException {
        byte[] result = null;
        byte[] buffer = new byte[1024];

        while (true) {
            int readLength = is.read(buffer);
            if (readLength == -1) break;
            result = appendBytes(result, buffer, readLength);
        }

        String str = result == null ? "" : new String(result);
        ULog.d("Api", "str : " + str);

        return str;
    }

    /**
     * Builds a new array sized to the old data plus this read, then copies the old data and the
     * new chunk into it.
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

    private static class BodyBuilder {
        private Properties body;

        public static BodyBuilder builder() {
            return new BodyBuilder();
        }

        /**
         * Adds the stored barcode when one is set, so every request here carries it unless a later
         * put replaces it.
         */
        private BodyBuilder() {
            this.body = new Properties();
            if (!UString.isEmpty(MainApplication.userBarcode)) {
                put("barcode", MainApplication.userBarcode);
            }
        }

        public BodyBuilder put(String key, Object value) {
            // Properties cannot hold null, so null arguments are simply left out of the body.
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
