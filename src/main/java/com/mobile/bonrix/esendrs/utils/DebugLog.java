package com.mobile.bonrix.esendrs.utils;

import android.util.Log;

/**
 * Logging helper that prefixes each message with the calling method
 * name and line number and tags it with the calling file name.
 * */

@SuppressWarnings("ALL")
public class DebugLog {

	/**
	 * Overwritten by every call and read only within that same synchronized call.
	 */
	static String className;
	static String methodName;
	static int lineNumber;

	private DebugLog() {
	}

	public static boolean isDebuggable() {
		return true;
	}

	private static String createLog(String log) {

		StringBuffer buffer = new StringBuffer();
		buffer.append("[");
		buffer.append(methodName);
		buffer.append(":");
		buffer.append(lineNumber);
		buffer.append("]");
		buffer.append(log);

		return buffer.toString();
	}

	/**
	 * Index 1 is the caller because the trace starts at the level method that created the
	 * Throwable, not at this helper. getFileName may be null, and getLineNumber negative, when
	 * debug information is absent.
	 */
	private static void getMethodNames(StackTraceElement[] sElements) {
		className = sElements[1].getFileName();
		methodName = sElements[1].getMethodName();
		lineNumber = sElements[1].getLineNumber();
	}

	public static synchronized void e(String message) {
		if (!isDebuggable())
			return;

		// Throwable instance must be created before any methods
		getMethodNames(new Throwable().getStackTrace());

		Log.e(className, createLog(message));
	}

	public static synchronized void i(String message) {


		if (!isDebuggable())
			return;

		getMethodNames(new Throwable().getStackTrace());
		Log.i(className, createLog(message));

	}

	public static synchronized void d(String message) {
		if (!isDebuggable())
			return;

		getMethodNames(new Throwable().getStackTrace());
		Log.d(className, createLog(message));
	}

	public static synchronized void v(String message) {
		if (!isDebuggable())
			return;

		getMethodNames(new Throwable().getStackTrace());
		Log.v(className, createLog(message));
	}

	public static synchronized void w(String message) {
		if (!isDebuggable())
			return;

		getMethodNames(new Throwable().getStackTrace());
		Log.w(className, createLog(message));
	}

	public static synchronized void wtf(String message) {
		if (!isDebuggable())
			return;

		getMethodNames(new Throwable().getStackTrace());
		Log.wtf(className, createLog(message));
	}
}
