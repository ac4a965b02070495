/*
 * Sends GET requests through AbsHttp. The full overload stores the header listener for the current
 * thread first, and its body properties become the query string.
 */
package com.lorremex.network.http;

import java.net.HttpURLConnection;
import java.util.Properties;

public class BHttpGet extends AbsHttp {

	public static HttpURLConnection send(String http, String host, String path, Properties header) throws BHttpException {
		return request(http, host, path, "GET", null, null, header, TIMEOUT);
	}
	
	public static HttpURLConnection send(String http, String host, String path, String contentType, Properties header, Properties body, int timeout, OnReceiveHeader listner) throws BHttpException {
		
		headerListener.set(listner);
		return request(http, host, path, "GET", contentType, header, body, timeout);
	}
}
