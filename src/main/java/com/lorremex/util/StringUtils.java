/*
 * String helpers: an emptiness test that treats null as empty, and a reader that drains an
 * InputStream into a String decoded with the platform default charset.
 */
package com.lorremex.util;

import java.io.IOException;
import java.io.InputStream;

public class StringUtils {
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/**
	 * Reads until end of stream but does not close it; the caller keeps ownership of in.
	 */
	public static String valueOf(final InputStream in) throws IOException {
		byte[] data = null;
		byte[] buff = new byte[1024];
		int readCount = 0;
		while ((readCount = in.read(buff)) != -1) {
			// Each chunk is copied into a new array, so data always holds exactly the bytes read
			// so far.
			data = appendBytes(data, buff, readCount);
		}
		// an empty stream yields an empty string
		final String str = data == null ? "" : new String(data);
		System.out.println("str : " + str);
		return str;

	}

	private static byte[] appendBytes(byte[] orgData, byte[] buff, int readCount) {
		final int len = orgData == null ? 0 : orgData.length;
		final byte[] data = new byte[len + readCount];
		if (orgData != null) {
			System.arraycopy(orgData, 0, data, 0, len);
		}
		System.arraycopy(buff, 0, data, len, readCount);
		return data;
	}
}
