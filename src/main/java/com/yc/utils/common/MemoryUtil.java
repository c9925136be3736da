/*
 * Formats the Java heap figures reported by Runtime into one line in megabytes, with used computed
 * as total minus free.
 */
package com.yc.utils.common;

import java.util.Locale;

public class MemoryUtil {
	
	public static String getStatistics() {
		try {
			long free = Runtime.getRuntime().freeMemory();
			long total = Runtime.getRuntime().totalMemory();
			long max = Runtime.getRuntime().maxMemory();
			long used = total - free;
	
			return "free: " + toMb(free) + " MB, " 
					+ "total: " + toMb(total) + " MB, " 
					+ "used: " + toMb(used) + " MB, " 
					+ "max: " + toMb(max) + " MB";
		} catch (Exception e) {
			return "(can't evaluate)";
		}
	}

	private static String toMb(long bytes) {
		// For example, 1572864 bytes / 1024 / 1024 = 1.5 gives "1.50"; Locale.ROOT keeps a dot as
		// the decimal separator.
		return String.format(Locale.ROOT, "%.2f", bytes / 1024.0 / 1024.0);
	}
}
