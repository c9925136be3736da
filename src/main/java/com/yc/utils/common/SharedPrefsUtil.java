/*
 * Reads and writes typed values in one private SharedPreferences file whose name comes from the
 * R.string.preference resource, so every getter, setter, contains and deleteKey call works on the
 * same store. Setters log the key and value when Config.SHOW_LOG is on, then write with commit,
 * which blocks until the write finishes; deleteKey uses apply, which returns before the disk
 * write. Two Bundle helpers sit alongside and never touch preferences.
 */
package com.yc.utils.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;

import com.yc.utils.Config;
import com.yc.utils.R;

import java.io.Serializable;

public class SharedPrefsUtil {

	public static final String TAG = Util.calculateTag(SharedPrefsUtil.class);
	/**
	 * Gates the setter logs; read once from Config.SHOW_LOG when the class loads.
	 */
	public static final boolean debug = Config.SHOW_LOG;

	/**
	 * read string from SharedPreferences
	 * <br>
	 */
	public static final String getString(Context context, String pKey, String pDefault) {
		// pDefault comes back only when the key is absent; a key stored under another type makes
		// SharedPreferences throw ClassCastException, as with every typed getter here.
		return context.getSharedPreferences(getPreferenceName(context), Context.MODE_PRIVATE).getString(pKey, pDefault);
	}

	/**
	 * Looked up on each call, so changing the resource string points every method at a different
	 * file and leaves values in the old one unread.
	 */
	public static final String getPreferenceName(Context context) {
		return context.getString(R.string.preference);
	}

	public static void setString(Context context, String key, String value) {
		// descName is called directly from this setter, so its stack lookup names this method and
		// line in the log prefix.
		Util.log(debug, TAG, Util.descName() + "[key: %s, value:%s]", key, value);

		SharedPreferences.Editor editor = context.getSharedPreferences(getPreferenceName(context), Context.MODE_PRIVATE).edit();
		editor.putString(key, value);
		// commit writes on the calling thread; its success flag is not passed back to the caller.
		editor.commit();
	}

	public final static long getLong(Context context, String key, long defaultValue) {
		return context.getSharedPreferences(getPreferenceName(context), Context.MODE_PRIVATE).getLong(key, defaultValue);
	}

	public static void setLong(Context context, String key, long value) {
		Util.log(debug, TAG, Util.descName() + "[key: %s, value:%s]", key, value);

		SharedPreferences.Editor editor = context.getSharedPreferences(getPreferenceName(context), Context.MODE_PRIVATE).edit();
		editor.putLong(key, value);
		editor.commit();
	}

	public final static int getInt(Context context, String key, int defaultValue) {
		return context.getSharedPreferences(getPreferenceName(context), Context.MODE_PRIVATE).getInt(key, defaultValue);
	}

	public static void setInt(Context context, String key, int value) {
		Util.log(debug, TAG, Util.descName() + "[key: %s, value:%s]", key, value);

		SharedPreferences.Editor editor = context.getSharedPreferences(getPreferenceName(context), Context.MODE_PRIVATE).edit();
		editor.putInt(key, value);
		editor.commit();
	}

	public final static boolean getBoolean(Context context, String key, boolean defaultValue) {
		return context.getSharedPreferences(getPreferenceName(context), Context.MODE_PRIVATE).getBoolean(key, defaultValue);
	}

	public static void setBoolean(Context context, String key, boolean value) {
		Util.log(debug, TAG, Util.descName() + "[key: %s, value:%s]", key, value);

		SharedPreferences.Editor editor = context.getSharedPreferences(getPreferenceName(context), Context.MODE_PRIVATE).edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	public final static float getFloat(Context context, String key, float defaultValue) {
		return context.getSharedPreferences(getPreferenceName(context), Context.MODE_PRIVATE).getFloat(key, defaultValue);
	}

	public static void setFloat(Context context, String key, float value) {
		Util.log(debug, TAG, Util.descName() + "[key: %s, value:%s]", key, value + "");

		SharedPreferences.Editor editor = context.getSharedPreferences(getPreferenceName(context), Context.MODE_PRIVATE).edit();
		editor.putFloat(key, value);
		editor.commit();
	}

	public final static boolean contains(Context ctx, String key) {
		// True for a key of any stored type, so it does not promise that a given typed getter will
		// succeed.
		return ctx.getSharedPreferences(getPreferenceName(ctx), Context.MODE_PRIVATE).contains(key);
	}

	/**
	 * A null bundle is returned as null with nothing stored; otherwise the same bundle comes back
	 * so calls can be chained.
	 */
	public static Bundle addSerializableIntoBundle(Bundle bundle, String key, Serializable object) {
		if (bundle != null) {
			bundle.putSerializable(key, object);
		}
		return bundle;
	}

	public static Bundle addParcebleIntoBundle(Bundle bundle, String key, Parcelable object) {
		if (bundle != null) {
			bundle.putParcelable(key, object);
		}
		return bundle;
	}

	public static void deleteKey(Context context, String key) {
		SharedPreferences.Editor editor = context.getSharedPreferences(getPreferenceName(context), Context.MODE_PRIVATE).edit();
		editor.remove(key);
		// apply queues the disk write and returns at once, unlike the setters' commit; reads in
		// this process see the removal straight away.
		editor.apply();
	}

}
