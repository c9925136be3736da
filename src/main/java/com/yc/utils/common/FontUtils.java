/*
 * Loads fonts from the assets "fonts/" folder by file name and caches each Typeface in a static
 * map, so each font is created once per process.
 */
package com.yc.utils.common;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.Hashtable;
import java.util.Map;

public class FontUtils {

	public final static String TAG = Util.calculateTag(FontUtils.class); 
 	public final static Map<String,Typeface> TYPEFACE = new Hashtable<String,Typeface>();

	public static Typeface getFonts(Context c, String name) {
		Typeface tmp;
		// The lock makes the check and put atomic across threads; a failed load returns null
		// without caching, so a later call tries again.
		synchronized (TYPEFACE) {
			if (!TYPEFACE.containsKey(name)) {
				try {
					TYPEFACE.put(name, Typeface.createFromAsset(c.getAssets(), "fonts/" + name));
				} catch (Exception e) {
					Log.e(TAG, "Could not get typeface '" + name + "' because " + e.getMessage());
					return null;
				}
			}
			tmp = TYPEFACE.get(name);
		}
		return tmp;
	}

}
