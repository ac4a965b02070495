/*
 * Carries a numeric code and a message for a failed request. HTTP statuses have three digits, so
 * the five-digit ERROR_ constants tell client-side failures apart from server answers, and
 * getMessage returns the stored message.
 */
package com.lorremex.network.http;

public class BHttpException extends Exception {

	private static final long serialVersionUID = 1L;

	public static final int ERROR_URL = 10001;
	public static final int ERROR_CLIENT = 10002;
	public static final int ERROR_RESPONSE = 10003;

	public static final int ERROR_ENCODE = 10004;
	public static final int ERROR_IO = 10005;
	public static final int ERROR_JSON = 10006;
	
	public static final int ERROR_GCM = 10007;
    public static final int ERROR_OFFLINE = 10008;
    public static final int ERROR_NOT_ENOUGH_SDCARD = 10009;
    
	String message;
	
	public BHttpException(int status, String message) {
		this.code = status;
		this.message = message;
	}

	int code;
	
	public int getCode() {
		return code;
	}

	@Override
	public String getMessage() {
		return message;
	}
	
}
