/*
 * Builds and sends one HTTP request over HttpURLConnection and returns the still-open connection
 * once the server answers 200. The protected request turns a Properties body into a form-encoded
 * string with makeBodyString and hands it to the private request. That method appends the body to
 * the query string for GET, DELETE and PUT, or writes it as the request body for POST. Subclasses
 * set headerListener just before calling request, and it receives the response headers after a
 * successful status. Failures surface as BHttpException: the HTTP status for a non-200 answer,
 * ERROR_URL for a bad address, and ERROR_CLIENT for encoding and I/O errors.
 */
package com.lorremex.network.http;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import kr.co.mc365.mobile.hybrid.core.ULog;

/**
 * Shared request code. The header listener is kept per thread: send sets it, and the request that
 * send starts on the same thread takes it, so it fires for that request alone.
 */
public abstract class AbsHttp {

    /**
     * Default timeout in milliseconds, used by the short send overloads for both connect and read.
     */
    public static final int TIMEOUT = 20000;
    
    /**
     * Called with the response header map of a successful request. A BHttpException it throws
     * propagates out of send instead of the connection being returned.
     */
    public interface OnReceiveHeader {
        public void onReceiveHeader(Map<String, List<String>> map) throws BHttpException;
    }
    
    /**
     * Static, so all subclasses share it, but each thread sees only the value it set.
     */
    protected static final ThreadLocal<OnReceiveHeader> headerListener = new ThreadLocal<>();
    
    /**
     * A null body yields a null body string, so nothing is appended or written.
     */
    protected static HttpURLConnection request(String http, String host, String path, String method, String contentType, Properties header, Properties body, int timeout) throws BHttpException {
        String bodyStr;
        try {
            bodyStr = makeBodyString(body);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            throw new BHttpException(BHttpException.ERROR_CLIENT,
                    isEmpty(e.getLocalizedMessage()) ? "unknown ioexception"
                            : e.getLocalizedMessage());
        }

        return request(http, host, path, method, contentType, header, bodyStr, timeout);
    }
    private static HttpURLConnection request(String http, String host, String path, String method, String contentType, Properties header, String body, int timeout) throws BHttpException {
        // Taken at once, so a request that fails leaves no listener behind for the next one.
        OnReceiveHeader listener = headerListener.get();
        headerListener.remove();

    	// A system property is process-wide, so this setting is not limited to this connection.
    	System.setProperty("jsse.enableSNIExtension", "false");
    	
        String endpoint = http + "://" + host + path;

        //GET, DELETE, PUT 방식은 body 값들을 쿼리 스트링으로 붙인다.
        if (!isEmpty(body)) {
            //add query string
            if (method.equals("GET") || method.equals("DELETE") || method.equals("PUT")) {
                endpoint = endpoint.contains("?") ? endpoint + "&"
                        : endpoint + "?";
                endpoint += body;
            } else if (method.equals("POST") && header == null) {
                //header가 null인 POST 요청에는 Content-Length 를 담은 header 를 만들어준다.
                header = new Properties();
                header.put("Content-Length", body.getBytes().length);
            }
        }

        ULog.d("AbsHttp", "endpoint : " + endpoint);

        HttpURLConnection conn = null;
        if (method.equals("POST")) {
        }

        URL url;
        try {
            url = new URL(endpoint);
        } catch (MalformedURLException e) {
            throw new BHttpException(BHttpException.ERROR_URL,
                    e.getLocalizedMessage());
        }
        try {

            if (http.equals("https")) {
                conn = (HttpsURLConnection) url.openConnection();
            } else {
                conn = (HttpURLConnection) url.openConnection();
            }

            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setDoInput(true);
            // Output is enabled only for POST, the only method that writes a body below.
            if (method.equals("POST")) {
                conn.setDoOutput(true);
            }
            conn.setUseCaches(false);
            conn.setRequestMethod(method);

            // The default is set before the caller's headers, and setRequestProperty replaces
            // earlier values, so a Content-Type entry in header wins.
            if (contentType != null) {
                conn.setRequestProperty("Content-Type", contentType);
            } else {
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            }

            /* Header Property 설정. */
            if (header != null) {
                Set<String> keys = (Set<String>) (Set<?>) header.keySet();
                for (String key : keys) {
                    conn.setRequestProperty(key, header.getProperty(key));
                }
            }

            if (method.equals("POST") && body != null) {
                byte[] bodyBytes = body.getBytes();
                // The fixed length is the byte count of body.getBytes() in the platform default
                // charset, matching the bytes written next.
                conn.setFixedLengthStreamingMode(bodyBytes.length);

                OutputStream os = conn.getOutputStream();
                try {
                    os.write(bodyBytes);
                } finally {
                    os.close();
                }
            }

            /* Response Status Code. */
            int status = conn.getResponseCode();

            // Only 200 counts as success. Any other status, including 201 or 204, disconnects and
            // throws with the HTTP status as the code and the response message.
            if (status == HttpURLConnection.HTTP_OK) {
            } else {

                String message = conn.getResponseMessage();
                ULog.d("AbsHttp", "request - status : " + status + ", conn.getResponseMessage() - " + message);
                conn.disconnect();
                throw new BHttpException(status, message);
            }

            Map<String, List<String>> headers = conn.getHeaderFields();
           
            Set<String> keys =  headers.keySet();
            
            for(String key : keys) {
            	for(String value : headers.get(key)) {
            	}
            }
            
            // The listener taken at the start fires for this successful request only.
            if (listener != null) {
                listener.onReceiveHeader(headers);
            }

            // The connection stays open; the caller reads the response from it and disconnects it.
            return conn;
        } catch (IOException e) {
            if (conn != null) {
                conn.disconnect();
            }
            // Any IOException from connecting, writing or reading the status is reported with this
            // fixed user-facing message rather than the exception text.
            throw new BHttpException(BHttpException.ERROR_CLIENT, "서버와 연결이 되지 않습니다.\n다시 시도해 주세요.");
        }
    }

    /**
     * Joins entries as name=value pairs separated by '&' in the Properties iteration order, which
     * is not insertion order. Null values are skipped, lists are joined with commas and other
     * objects go through String.valueOf. For example, q="a b" and ids=[1,2] give q=a+b&ids=1%2C2,
     * with the pair order possibly swapped.
     */
    private static String makeBodyString(Properties body) throws UnsupportedEncodingException {
        // make body String
        StringBuilder bodyStr = null;
        if (body != null) {
            bodyStr = new StringBuilder();
            Iterator<Object> itr = body.keySet().iterator();
            ULog.d("AbsHttp", "request - body ; start");
            while (itr.hasNext()) {
                String name = (String) itr.next();
                Object obj = body.get(name);
                
                if(obj == null) {
                    continue;
                }

                String value;

                if (obj instanceof String) {
                    value = (String) obj;
                } else if (obj instanceof List) {
                    value = "";
                    List<?> ar = (List<?>) obj;
                    for (int i = 0; i < ar.size(); i++) {
                        obj = ar.get(i);
                        if (obj instanceof String) {
                            value += obj;
                        } else {
                            value += obj;
                        }
                        if (i != ar.size() - 1) {
                            value += ",";
                        }
                    }
                } else {
                    value = String.valueOf(obj);
                }

                ULog.d("AbsHttp", "request - body - key : " + name + ", value : " + value);

                // encode UTF-8 ('[' 로 시작하는 값은 그대로 둔다)
                if(!value.startsWith("[")) {
                    // URLEncoder turns spaces into '+' and commas into %2C.
                    value = URLEncoder.encode(value, "UTF-8");
                }

                bodyStr.append(name);
                bodyStr.append('=');
                bodyStr.append(value);
                if (itr.hasNext()) {
                    bodyStr.append('&');
                }
            }
            ULog.d("AbsHttp", "reqeust - body ; end");
        }
        return bodyStr != null ? bodyStr.toString() : null;
    }

    // --------------------------------------------------------------------------------------
    // private methods
    // --------------------------------------------------------------------------------------
    private static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
