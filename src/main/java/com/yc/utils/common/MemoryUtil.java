package com.yc.utils.common;

public class MemoryUtil {
	
	public static String getStatistics() {
		try {
			long free = Runtime.getRuntime().freeMemory();
			long total = Runtime.getRuntime().totalMemory();
			long max = Runtime.getRuntime().maxMemory();
			long used = total - free;
	
			return "free: " + free / 1024 / 1024 + "." + (free / 1024) % 1024 + " MB, " 
					+ "total: " + total / 1024 / 1024 + "." + (total / 1024) % 1024 + " MB, " 
					+ "used: " + used / 1024 / 1024 + "." + (used / 1024) % 1024 + " MB, " 
					+ "max: " + max / 1024 / 1024 + "." + (max / 1024) % 1024 + " MB";
		} catch (Exception e) {
			return "(can't evaluate)";
		}
	}
}
