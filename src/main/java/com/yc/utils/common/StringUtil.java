/*
 * Null-tolerant string helpers that treat null, blank text and the literal word null alike as
 * empty, plus small converters for URLs, Bundles, booleans and capitalisation.
 */
package com.yc.utils.common;

import android.os.Bundle;

import java.net.URLDecoder;
import java.util.Set;

@SuppressWarnings("unused")
public class StringUtil {
	public static final String		EMPTY				= "";
	public static final String		DASH				= "-";
	public static final String		ZERO				= "0";

	public static final String		SPACE				= " ";
	public static final String		COMMA_SPACE			= ", ";
	public static final String		EQUAL				= "=";
	public static final String		DOT					= ".";

	public static final String 		NEW_LINE			= System.getProperty("line.separator"); // will
	// give \n for Linux and \r\n for Windows

	public static final String		NULL			= "null";

	public static final String		TRUE					= "true";
	public static final String		FALSE					= "false";

	public static String nullToEmpty(String str) {
		// Only the exact text null is blanked; " null " with spaces is returned unchanged, unlike
		// in isEmpty.
		if (str != null && !str.equals(NULL)) {
			return str;
		}
		return EMPTY;
	}

	public static boolean isEmpty(String str) {
		// Trims first, so "  " and " null " both count as empty.
		return (str == null || str.trim().equals(EMPTY) || str.trim().equals(NULL));
	}

	public static String fixStrings(String ... columns) {
		StringBuilder sb = new StringBuilder();
		for (String s : columns) {
			// Empty parts are skipped and the rest joined by single spaces: ("a", null, "null",
			// "b") builds " a b", trimmed to "a b".
			if (!isEmpty(s)) {
				sb.append(SPACE).append(s);
			}
		}
		return sb.toString().trim();
	}


	public static boolean isBooleanTrue(String value){
		if(isEmpty(value)){
			return false;//Default state
		}
		// Case-insensitive exact match, so "TRUE" passes while " true" and "yes" both give false.
		return value.equalsIgnoreCase(TRUE);
	}

	public static boolean isBooleanFalse(String value){
		if(isEmpty(value)){
			return false;//Default state
		}
		return value.equalsIgnoreCase(FALSE);
	}


	/**
	 * url must be non-null with at least three characters, or substring throws.
	 */
	public static String fixUrlForImageDownload(String url) {
		// Replace the last three characters (the extension) with "txt"
		return url.substring(0, url.length() - 3) + "txt";
	}


	public static String capitalize(String strValue) {
		if (strValue == null || strValue.length() == 0) {
			return EMPTY;
		}
		char c = strValue.charAt(0);
		if (!Character.isUpperCase(c)) {
			strValue = Character.toUpperCase(c) + strValue.substring(1);
		}
		return strValue;
	}

	public static String decode(String encStr) {
		// 1. do the decoding if necessary
		try {
			// Any failure, such as a malformed %-escape, leaves encStr as it was given.
			encStr = URLDecoder.decode(encStr, "UTF-8");
		} catch (Exception e){  }
		return encStr;
	}


	public static String toJsonString(Bundle data) {
		Set<String> keys;
		String divider = null;

		final StringBuffer results = new StringBuffer("{");
		if (data != null) {
			keys = data.keySet();
			for (final String key : keys) {
				if (divider != null) {
					results.append(divider);
				} else {
					divider = ",\n";
				}
				// Keys and values are written as-is between quotes; a Bundle with a=1 and b=x
				// yields {"a":"1",\n"b":"x"} in keySet order.
				results.append("\"").append(key).append("\":\"").append(data.get(key)).append("\"");
			}
		}
		return results.append("}").toString();
	}

	/**
	 * Returns the first non-null argument, or null when all are null or none are given.
	 */
	public static <T> T coalesce(T... a) {
		for (T i : a) {
			if (i != null) {
				return i;
			}
		}
		return null;
	}

}
