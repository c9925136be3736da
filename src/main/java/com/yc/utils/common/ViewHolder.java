/*
 * Caches child views by id in a SparseArray kept as the parent view's tag, so repeat lookups skip
 * findViewById.
 */
package com.yc.utils.common;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder {

	public static <T extends View> T get(View view, int id) {
		// Any other object already set as the tag makes this cast throw.
		SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
		if (viewHolder == null) {
			viewHolder = new SparseArray<>();
			view.setTag(viewHolder);
		}
		View childView = viewHolder.get(id);
		if (childView == null) {
			childView = view.findViewById(id);
			viewHolder.put(id, childView);
		}

		return (T) childView;
	}
}
