/*
 * View helpers: hiding the soft keyboard, opening it by posting a simulated tap on a Handler,
 * briefly disabling clicks, finding views by tag, reading styled XML attributes, setting fonts,
 * adding a list footer, detaching drawables and painting a blurred background. Each attribute
 * reader obtains a TypedArray for the given styleable array, reads one index and recycles it
 * before returning, so no value is read after recycle. Keyboard and font failures are caught and
 * logged rather than thrown.
 */
package com.yc.utils.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import com.yc.utils.Config;
import com.yc.utils.R;

import java.util.LinkedList;
import java.util.List;

public class WidgetUtil {

	public static String TAG = Util.calculateTag(WidgetUtil.class);
	public static final boolean debug = Config.SHOW_LOG;

	public static void hideVirtualKeyboard(Context context, View view) {
		try {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			// HIDE_NOT_ALWAYS leaves a keyboard that was shown forced; a null context or view
			// lands in the catch as a warning.
			imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {
			Log.w(TAG, Util.desc() + "Can't hide virtual keyboard! Exception: ", e);
		}
	}

	public static void showVirtualKeyboard(Handler uiHandler, View unfocusViewToDeselect,  View keyboardView, long millis) {
		// All three arguments must be non-null; otherwise a warning is logged and nothing is
		// posted.
		if (uiHandler == null) {
			Log.w(TAG, Util.descName() + "Handler must be defined!");
			return;
		}
		if (unfocusViewToDeselect == null) {
			Log.w(TAG, Util.descName() + "oldView must be defined!");
			return;
		}

		if (keyboardView == null) {
			Log.w(TAG, Util.descName() + "newView must be defined!");
			return;
		}

		// The tap on unfocusViewToDeselect is posted only when that view lacks focus, and it is
		// posted first, so with the same delay it runs before the tap on keyboardView.
		if (!unfocusViewToDeselect.isFocused()) {
			WidgetUtil.showVirtualKeyboard(uiHandler, unfocusViewToDeselect, millis);
		}

		WidgetUtil.showVirtualKeyboard(uiHandler, keyboardView, millis);

	}

	public static void showVirtualKeyboard(Handler uiHandler, final View keyboardView, final long millis) {
		// After millis, a synthetic ACTION_DOWN then ACTION_UP at the view's local point 0,0 is
		// dispatched, so the view handles it as a tap.
		uiHandler.postDelayed(new Runnable() {

			@SuppressLint("Recycle")
			@Override
			public void run() {
				Util.log(false, TAG, Util.descName() + "Dispatch new onTouch event in " + millis + "ms");
				try {
				keyboardView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
						MotionEvent.ACTION_DOWN, 0, 0, 0));
				keyboardView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
						MotionEvent.ACTION_UP, 0, 0, 0));
				} catch (Exception e) {
					Log.w(TAG, Util.desc() + "Can't dispatch new delayed onTouch event! Exception: ", e);
				}
			}
		}, millis);
	}

	public static void disableTemporarly(View view) {
		// Default lock is 500 ms.
		disableTemporarly(view, 500);
	}

	public static void disableTemporarly(final View view, int time) {
		// Clickable is set to true when the delay ends whatever it was before; the runnable runs
		// on the view's own message queue.
		view.setClickable(false);
		view.postDelayed(new Runnable() {
			@Override
			public void run() {
				view.setClickable(true);
			}
		} ,time);
	}

	public static List<View> getViewsByTag(View root, String tag) {
		List<View> views = new LinkedList<View>();
		if (root instanceof ViewGroup) {
			final ViewGroup viewGroup = (ViewGroup) root;
			final int childCount = viewGroup.getChildCount();
			for (int i = 0; i < childCount; i++) {
				// Children are collected before the root, so results come depth-first with each
				// parent after its descendants.
				views.addAll(getViewsByTag(viewGroup.getChildAt(i), tag));
			}
		}
		final Object rootTag = root.getTag();
		// The identity check lets a null tag match every view whose tag is null; otherwise equals
		// decides.
		if (tag == rootTag || (tag != null && tag.equals(rootTag))) {
			views.add(root);
		}
		return views;
	}

	public static final String loadAttributes(Context ctx, AttributeSet attrs, int[] attributeSet, int position) {
		String output;
		TypedArray a = ctx.obtainStyledAttributes(attrs, attributeSet);
		// Returns null when the attribute is unset, unlike loadStringFromAttributes, which
		// substitutes a default.
		output = a.getString(position);
		a.recycle();
		return output;
	}

	public static final int loadResourceFromAttributes(Context ctx, AttributeSet attrs, int[] attributeSet, int position) {
		int output;
		TypedArray a = ctx.obtainStyledAttributes(attrs, attributeSet);
		// 0 means the attribute is unset or not a resource reference.
		output = a.getResourceId(position, 0);
		a.recycle();
		return output;
	}

	public static final boolean loadBoolFromAttributes(Context ctx, AttributeSet attrs, int[] attributeSet, int position, boolean defaultValue) {
		boolean output;
		TypedArray a = ctx.obtainStyledAttributes(attrs, attributeSet);
		output = a.getBoolean(position, defaultValue);
		a.recycle();
		return output;

	}

	public static final boolean loadBoolFromAttributes(Context ctx, AttributeSet attrs, int[] attributeSet, int position) {
		return loadBoolFromAttributes(ctx, attrs, attributeSet, position, false);
	}



	public static final int loadIntegerFromAttributes(Context ctx, AttributeSet attrs, int[] attributeSet,
													  int position) {
		return loadIntegerFromAttributes(ctx, attrs, attributeSet, position, 0);
	}

	public static final int loadIntegerFromAttributes(Context ctx, AttributeSet attrs, int[] attributeSet,
													  int position, int defaultValue) {
		int output;
		TypedArray a = ctx.obtainStyledAttributes(attrs, attributeSet);
		output = a.getInt(position, defaultValue);
		a.recycle();
		return output;
	}

	public static final float loadFloatFromAttributes(Context ctx, AttributeSet attrs, int[] attributeSet,
													  int position) {
		return loadFloatFromAttributes(ctx, attrs, attributeSet, position, 0f);
	}

	public static final float loadFloatFromAttributes(Context ctx, AttributeSet attrs, int[] attributeSet,
													  int position, float defaultValue) {
		float output;
		TypedArray a = ctx.obtainStyledAttributes(attrs, attributeSet);
		output = a.getFloat(position, defaultValue);
		a.recycle();
		return output;
	}

	public static final String loadStringFromAttributes(Context ctx, AttributeSet attrs, int[] attributeSet,
														int position) {
		return loadStringFromAttributes(ctx, attrs, attributeSet, position, "");
	}

	public static final String loadStringFromAttributes(Context ctx, AttributeSet attrs, int[] attributeSet,
														int position, String defaultValue) {
		@SuppressWarnings("UnnecessaryLocalVariable")
		String output;
		TypedArray a = ctx.obtainStyledAttributes(attrs, attributeSet);
		output = a.getString(position);
		a.recycle();
		if (output == null) {
			return defaultValue;
		}
		return output;
	}

	public static final float loadDimensionFromAttributes(Context ctx, AttributeSet attrs, int[] attributeSet,
														  int position) {
		return loadDimensionFromAttributes(ctx, attrs, attributeSet, position, 0f);
	}

	public static final float loadDimensionFromAttributes(Context ctx, AttributeSet attrs, int[] attributeSet,
														  int position, float defaultValue) {
		float output;
		TypedArray a = ctx.obtainStyledAttributes(attrs, attributeSet);
		// getDimension turns units such as dp or sp into pixels with the context's display
		// metrics.
		output = a.getDimension(position, defaultValue);
		a.recycle();
		return output;
	}


	public static void setupFont(TextView tv, String typeFace) {
		try {
			// Fonts are looked up with the application context, and a view already using this
			// typeface is left untouched.
			Typeface fonts = FontUtils.getFonts(tv.getContext().getApplicationContext(), typeFace);
			if (tv.getTypeface() == null) {
				tv.setTypeface(fonts, Typeface.NORMAL);
			} else {
				if (!tv.getTypeface().equals(fonts)) {
					tv.setTypeface(fonts, Typeface.NORMAL);
				}
			}
		} catch (Exception ex) {
			// debug is forced true, so font failures are logged even when Config.SHOW_LOG is off.
			Util.logw(true, TAG, "Can't set EditText font!", ex);
		}


	}

	public static void addSpacingFooter(Context ctx, ListView lv) {
		LayoutInflater inflater = LayoutInflater.from(ctx);
		View v = inflater.inflate(R.layout.footer_spacing_view, null, false);
		// Inflated without a parent and added as a non-selectable footer carrying no data object.
		lv.addFooterView(v, null, false);
	}

	public static void unbindDrawables(View view) {
		if (view == null) {
			return;
		}
		try {
			if (view.getBackground() != null) {
				// Detaches the view as its background drawable's callback.
				view.getBackground().setCallback(null);
			}
			if (view instanceof ViewGroup) {
				final ViewGroup vg = (ViewGroup) view;
				for (int i = 0; i < vg.getChildCount(); i++) {
					// Children are visited before removeAllViews, while getChildAt can still reach
					// them; any exception ends the walk silently.
					unbindDrawables(vg.getChildAt(i));
				}
				vg.removeAllViews();
			}
		} catch (Exception ex) {
		}
	}

	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	public static void blur(Bitmap bkg, View view, boolean smallBlur) {
		long startMs = System.currentTimeMillis();

		float radius;
		float scaleFactor;

		// smallBlur draws at one eighth size with radius 10, otherwise full size with radius 20; a
		// 400x240 view gives a 50x30 overlay when small.
		if (smallBlur) {
			scaleFactor = 8f;
			radius = 10;
		} else {
			scaleFactor = 1f;
			radius = 20;
		}

		// The view must already be measured with each side at least scaleFactor pixels, or a side
		// rounds to 0 and createBitmap throws.
		Bitmap overlay = Bitmap.createBitmap((int) (view.getMeasuredWidth() / scaleFactor), (int) (view.getMeasuredHeight() / scaleFactor), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(overlay);
		// Translation comes before scaling, so the shift is in overlay pixels: with view left 80
		// and factor 8 it is -10, and bkg's x 80 lands at overlay x 0, cropping bkg to the view's
		// area in its parent's coordinates.
		canvas.translate(-view.getLeft() / scaleFactor, -view.getTop() / scaleFactor);
		canvas.scale(1f / scaleFactor, 1f / scaleFactor);
		Paint paint = new Paint();
		// Bitmap filtering smooths the downscale before the blur.
		paint.setFlags(Paint.FILTER_BITMAP_FLAG);
		canvas.drawBitmap(bkg, 0, 0, paint);

		overlay = FastBlur.doBlur(overlay, (int) radius, true);

		// The blurred bitmap replaces the view's whole background.
		view.setBackground(new BitmapDrawable(view.getContext().getResources(), overlay));

		Util.log(debug, TAG, "finished in %dms", System.currentTimeMillis() - startMs);
	}

}
