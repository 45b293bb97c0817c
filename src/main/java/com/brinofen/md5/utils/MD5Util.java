/*
 * Turns a string into the lower-case hex MD5 digest of its bytes in a named charset, UTF-8 by
 * default, rethrowing any failure unchecked.
 */
package com.brinofen.md5.utils;

import java.security.MessageDigest;

public class MD5Util {
	public static String md5Hex(String data) {
		return md5Hex(data, "UTF-8");
	}

	public static String md5Hex(String data, String charset) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(data.getBytes(charset));
			StringBuffer sb = new StringBuffer();
			for (byte b : digest) {
				// Masking maps bytes to 0-255, so -1 prints as ff.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
