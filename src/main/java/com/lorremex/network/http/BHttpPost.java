/*
 * Sends POST requests through AbsHttp. The full overload stores the header listener for the
 * current thread, logs host and path, and form-encodes its body properties into the request body.
 */
package com.lorremex.network.http;

import android.util.Log;

import java.net.HttpURLConnection;
import java.util.Properties;

public class BHttpPost extends AbsHttp {

	public static HttpURLConnection send(String http, String host, String path, Properties header) throws BHttpException {
		return request(http, host, path, "POST", null, null, header, TIMEOUT);
	}
	
	public static HttpURLConnection send(String http, String host, String path, String contentType, Properties header, Properties body, int timeout, OnReceiveHeader listner) throws BHttpException {

        headerListener.set(listner);
        Log.d("API URL", host + path);
        return request(http, host, path, "POST", contentType, header, body, timeout);
	}
}
