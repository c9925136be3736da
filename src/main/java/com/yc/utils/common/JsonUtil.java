/*
 * Wraps org.json getters so that a missing or mistyped value is logged as a warning and a default
 * is returned instead of an exception: null for objects and arrays, an empty string, zero, false
 * or an empty list. Successful scalar reads are logged at debug level without any switch.
 */
package com.yc.utils.common;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
	public final static String TAG = Util.calculateTag(JsonUtil.class);
	public final static boolean debug = true;

	public static JSONObject getObject(JSONObject object, String tag) {
		JSONObject subObject = null;
		try {
			// NullPointerException is caught too, so a null object yields null, as in getArray and
			// getString; the number and boolean getters catch only JSONException, so a null obj
			// throws there.
			subObject = object.getJSONObject(tag);
		} catch (JSONException e) {
			Log.w(TAG, Util.desc(), e);
		} catch (NullPointerException e) {
			Log.w(TAG, Util.desc() + "npe", e);
		}
		return subObject;
	}

	public static JSONArray getArray(JSONObject object, String tag) {
		JSONArray jsonArray = null;
		try {
			jsonArray = object.getJSONArray(tag);
		} catch (JSONException e) {
			Log.w(TAG, Util.desc(), e);
		} catch (NullPointerException e) {
			Log.w(TAG, Util.desc() + "npe", e);
		}
		return jsonArray;
	}

	public static JSONObject getArrayObject(JSONArray array, int pos) {
		JSONObject subObject = null;
		try {
			// An index out of range gives a JSONException and so null; an element that is not an
			// object raises ClassCastException, which is not caught.
			subObject = (JSONObject) array.get(pos);
		} catch (JSONException e) {
			Log.w(TAG, Util.desc() + "error: " + e.getMessage(), e);
		}
		return subObject;
	}

	public static String getString(JSONObject obj, String tag) {
		String value = "";
		try {
			value = obj.getString(tag);
			Log.d(TAG, Util.desc() + tag + ": " + value);
		} catch (JSONException e) {
			Log.w(TAG, Util.desc() + "error: " + e.getMessage(), e);
		} catch (NullPointerException e) {
			Log.w(TAG, Util.desc() + "npe", e);
		}
		return value;
	}

	public static int getInteger(JSONObject obj, String tag) {
		int value = 0;

		try {
			value = obj.getInt(tag);
			Log.d(TAG, Util.desc() + tag + ": " + value);
		} catch (JSONException e) {
			Log.w(TAG, Util.desc() + "error: " + e.getMessage(), e);
		}

		return value;
	}

	public static long getLong(JSONObject obj, String tag) {
		long value = 0;
		try {
			value = obj.getLong(tag);
			Log.d(TAG, Util.desc() + tag + ": " + value);
		} catch (JSONException e) {
			Log.w(TAG, Util.desc() + "error: " + e.getMessage(), e);
		}
		return value;
	}
	
	public static double getDouble(JSONObject obj, String tag) {
		double value = 0f;
		try {
			value = obj.getDouble(tag);
			Log.d(TAG, Util.desc() + tag + ": " + value);
		} catch (JSONException e) {
			Log.w(TAG, Util.desc() + "error: " + e.getMessage(), e);
		}
		return value;
	}
	
	public static ArrayList<Integer> getIntegerArrayList(JSONObject obj, String tag) {
		ArrayList<Integer> list = new ArrayList<Integer>();
		try {
			JSONArray jsonArray = obj.getJSONArray(tag);
			for (int i = 0; i < jsonArray.length(); i++) {
				// If an element fails, the values read before it are kept and returned.
				list.add(jsonArray.getInt(i));
				Log.d(TAG, Util.desc() + i + ": " + jsonArray.getInt(i));
			}
		} catch (JSONException e) {
			Log.w(TAG, Util.desc() + "error: " + e.getMessage(), e);
		}
		return list;
	}

	public static boolean getBoolean(JSONObject obj, String tag) {
		boolean value = false;
		try {
			// The value is read as a string and interpreted by StringUtil.isBooleanTrue.
			value = StringUtil.isBooleanTrue(obj.getString(tag));
			Log.d(TAG, Util.desc() + tag + ": " + value);
		} catch (JSONException e) {
			Log.w(TAG, Util.desc() + "error: " + e.getMessage(), e);
		}
		return value;
	}
	
}
