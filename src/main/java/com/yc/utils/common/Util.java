/*
 * Logging helpers that prefix each message with the caller's line number, and in most variants an
 * m or b marker for main or background thread, both read from the current thread's stack trace.
 * Log methods do nothing unless their debug flag is true, except loge, which always logs; each
 * catches its own failures, such as a bad format string, and logs a warning instead. Also converts
 * dp to pixels, tests integer parsing and picks random numbers.
 */
package com.yc.utils.common;

import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.yc.utils.Config;

import java.util.Locale;
import java.util.Random;

public class Util {

	/**
	 * The log methods reach desc one call deeper than a direct caller would, so they use one more
	 * than the 3 fixed inside desc; adding a wrapper layer shifts which line is reported.
	 */
	public static final int STACK_TRACE_ELEMENT_POSITION = 4; // varies depending on were helper method is called

	public static String calculateTag(Class<?> cls) {
		return getApplicationTag() + " -> " + cls.getSimpleName();
	}

	public static String desc() {
		// Frame 3 names the method that called this one directly; called from a wrapper, it names
		// the wrapper instead.
		return "[" + Thread.currentThread().getStackTrace()[3].getLineNumber() + "] ";
	}

	public static String desc(String message) {
		StringBuilder tag = new StringBuilder();

		tag.append("[");

		if (isMainThread()) {
			tag.append("m ");
		} else {
			tag.append("b ");
		}

		tag.append(Thread.currentThread().getStackTrace()[3].getLineNumber()).append("] ");

		if (message != null) {
			tag.append(message);
		}
		return tag.toString();
	}

	public static String descName() {
		StringBuilder tag = new StringBuilder();

		tag.append("[");

		if (isMainThread()) {
			tag.append("m ");
		} else {
			tag.append("b ");
		}

		tag.append(Thread.currentThread().getStackTrace()[3].getLineNumber()).append(" ").append(Thread.currentThread().getStackTrace()[3].getMethodName()).append("] ");

		return tag.toString();
	}

	public static String descName(String message) {
		return "[" + Thread.currentThread().getStackTrace()[3].getLineNumber() + " " + Thread.currentThread().getStackTrace()[3].getMethodName() + "] " + message;
	}

	public static String descName(int place) {
		StringBuilder tag = new StringBuilder();

		tag.append("[");

		if (isMainThread()) {
			tag.append("m ");
		} else {
			tag.append("b ");
		}

		// place must lie within the stack depth or the array access throws; the log methods catch
		// that.
		StackTraceElement el = Thread.currentThread().getStackTrace()[place];

		tag.append(el.getLineNumber()).append(" ").append(el.getMethodName()).append("] ");

		return tag.toString();
	}

	public static String desc(int place, String message) {
		StringBuilder tag = new StringBuilder();

		tag.append("[");

		if (isMainThread()) {
			tag.append("m ");
		} else {
			tag.append("b ");
		}

		tag.append(Thread.currentThread().getStackTrace()[place].getLineNumber()).append("] ");
		if (message != null) {
			tag.append(message);
		}
		return tag.toString();
	}


	public static boolean isNumeric(String str) {
		try {
			// Accepts only int-range decimal text; null, "1.5" and "2147483648" all give false.
			Integer.parseInt(str);
		} catch (Exception nfe) {
			return false;
		}

		return true;
	}


	/**
	 *
	 * @param dp
	 * @return Px
	 */
	public static int getDp(int dp) {
		// Rounds half up: 10 dp at density 2.75 is 27.5 + 0.5, truncated to 28 pixels, using the
		// density of Config.getContext().
		float scale = Config.getContext().getResources().getDisplayMetrics().density;
		return (int) (dp * scale + 0.5);
	}

	public static void logw(boolean debug, String classTag, String msg) {
		if (debug) {
			try {
				Log.w(classTag, desc(STACK_TRACE_ELEMENT_POSITION, msg));
			} catch (Exception e) {
				Log.w(classTag, "Can't log!", e);
			}
		}
	}

	public static void log(boolean debug, String classTag, String msg) {
		if (debug) {
			try {
				Log.d(classTag, desc(STACK_TRACE_ELEMENT_POSITION, msg));
			} catch (Exception e) {
				Log.w(classTag, "Can't log!", e);
			}
		}
	}

	public static void log(boolean debug, String classTag, String format, Object ... args) {
		if (debug) {
			try {
				// Locale.US keeps number formatting the same on every device; a format that does
				// not match args throws and becomes a "Can't log!" warning.
				Log.d(classTag, desc(STACK_TRACE_ELEMENT_POSITION, String.format(Locale.US, format, args)));
			} catch (Exception e) {
				Log.w(classTag, "Can't log!", e);
			}
		}
	}

	public static void logn(boolean debug, String classTag) {
		if (debug) {
			try {
				Log.d(classTag, descName(STACK_TRACE_ELEMENT_POSITION));
			} catch (Exception e) {
				Log.w(classTag, "Can't log", e);
			}
		}
	}


	public static void logw(boolean debug, String classTag, String msg, Throwable tr) {
		if (debug) {
			try {
				Log.w(classTag, desc(STACK_TRACE_ELEMENT_POSITION, msg), tr);
			} catch (Exception e) {
				Log.w(classTag, "Can't log!", e);
			}
		}
	}

	/**
	 * Has no debug flag, so errors are logged even when other logging is off.
	 */
	public static void loge(String classTag, String msg, Exception e) {
			try {
				Log.e(classTag, desc(STACK_TRACE_ELEMENT_POSITION, msg), e);
			} catch (Exception ex) {
				Log.w(classTag, "Can't log!", ex);
			}
	}

	public static void logo(boolean debug, String classTag, String msg, Object obj) {
		if (debug) {
			try {
				if (obj != null) {
					// msg needs one %s-style slot for the object's Gson JSON; with a null obj the
					// raw msg is logged unformatted.
					String msg2 = String.format(msg, new Gson().toJson(obj));
					Log.d(classTag, desc(STACK_TRACE_ELEMENT_POSITION, msg2));
				} else {
					Log.d(classTag, desc(STACK_TRACE_ELEMENT_POSITION, msg));
				}
			} catch (Exception e) {
				Log.w(classTag, "Can't log!", e);
			}
		}
	}

	public static String getApplicationTag() {
		return Config.APPLICATION_TAG;
	}

	// Is this Main UI thread
	public static final boolean isMainThread() {
		return (Looper.getMainLooper().getThread() == Thread.currentThread());
	}


	/**
	 * Returns a value in [min, max] inclusive: min 3, max 5 gives nextInt(3) in 0..2 plus 3. If
	 * max is below min, nextInt gets a bound under 1 and throws.
	 */
	public static int randInt(int min, int max) {
		// Usually this can be a field rather than a method variable
		Random rand = new Random();

		// nextInt is normally exclusive of the top value,
		// so add 1 to make it inclusive
		int randomNum = rand.nextInt((max - min) + 1) + min;
		return randomNum;
	}



}
