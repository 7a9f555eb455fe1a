package com.AV.utils;

import android.util.Base64;

public class MyBase64 {

	/*
	 * Encodes bytes as Base64 text on one line, so that a value stays one line of a file
	 */
	public static String encode(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	public static byte[] decode(String str) {
		return Base64.decode(str, Base64.NO_WRAP);
	}
}
