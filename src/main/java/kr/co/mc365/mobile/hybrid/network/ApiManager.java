package kr.co.mc365.mobile.hybrid.network;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kr.co.mc365.mobile.hybrid.Const;

/**
 * Blocking calls for background threads. The GET forms append the caller's query (which carries
 * its own "?") as it is; the POST forms send the caller's form body as it is. Each returns the
 * response body, or null on any failure (an error status included); none throws.
 */
public class ApiManager {
    private static final int TIMEOUT = 20000;

    public static String getResponse(String path, String query) {
        return request(String.format(Const.WEB_URL, path) + query, null);
    }

    public static String getResponseMnew(String path, String query) {
        return request(String.format(Const.WEB_Mnew_URL, path) + query, null);
    }

    public static String getResponsePost(String path, String body) {
        return request(String.format(Const.WEB_URL, path), body);
    }

    public static String getResponsePostMnew(String path, String body) {
        return request(String.format(Const.WEB_Mnew_URL, path), body);
    }

    public static String getResponsePostFullUrl(String url, String body) {
        return request(url, body);
    }

    /** A GET when body is null, else a form POST of body. */
    private static String request(String url, String body) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            if (body != null) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
                OutputStream os = conn.getOutputStream();
                os.write(body.getBytes(StandardCharsets.UTF_8));
                os.close();
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8));
            StringBuilder result = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
            reader.close();
            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}
