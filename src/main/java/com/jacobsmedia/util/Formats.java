package com.jacobsmedia.util;

import java.util.Locale;

/**
 * Display formats shared by the libraries: playback times as m:ss or h:mm:ss.
 */
public final class Formats {
	private Formats() {
		throw new RuntimeException("No instances");
	}

	/**
	 * Formats a time in milliseconds as m:ss, or h:mm:ss from one hour up.
	 */
	public static String formatTime(long milliseconds) {
		long seconds = milliseconds / 1000;
		long hours = seconds / 3600;
		long minutes = seconds / 60 % 60;
		if (hours > 0) {
			return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds % 60);
		}
		return String.format(Locale.US, "%d:%02d", minutes, seconds % 60);
	}

	/**
	 * Formats a time in milliseconds as m:ss, or h:mm:ss from one hour up.
	 */
	public static String formatTime(int milliseconds) {
		return formatTime((long) milliseconds);
	}
}
