/*
 * Log-style facade in which every method, whatever its level, drops the tag and throwable, passes
 * only the message to CrashLog.logBreadcrumb and returns 0; nothing goes to the Android log.
 * Two-argument forms delegate to the three-argument form of the same level.
 */
package be.fenmemex.mvp;

import be.fenmemex.mvp.crash.CrashLog;

public class ZLog {

	public static int v(String tag, String msg) {
		return v(tag, msg, null);
	}

	public static int v(String tag, String msg, Throwable tr) {
		CrashLog.logBreadcrumb(msg);
		return 0;
	}

	public static int d(String tag, String msg) {
		return d(tag, msg, null);
	}

	public static int d(String tag, String msg, Throwable tr) {
		CrashLog.logBreadcrumb(msg);
		return 0;
	}

	public static int i(String tag, String msg) {
		return i(tag, msg, null);
	}

	public static int i(String tag, String msg, Throwable tr) {
		CrashLog.logBreadcrumb(msg);
		return 0;
	}

	public static int w(String tag, String msg) {
		return w(tag, msg, null);
	}

	/**
	 * The message is null here, so the breadcrumb formatter receives null.
	 */
	public static int w(String tag, Throwable tr) {
		return w(tag, null, tr);
	}

	public static int w(String tag, String msg, Throwable tr) {
		CrashLog.logBreadcrumb(msg);
		return 0;
	}

	public static int e(String tag, String msg) {
		return e(tag, msg, null);
	}

	public static int e(String tag, String msg, Throwable tr) {
		CrashLog.logBreadcrumb(msg);
		return 0;
	}

	public static int wtf(String tag, String msg) {
		return wtf(tag, msg, null);
	}

	public static int wtf(String tag, Throwable tr) {
		return wtf(tag, null, tr);
	}

	public static int wtf(String tag, String msg, Throwable tr) {
		CrashLog.logBreadcrumb(msg);
		return 0;
	}
}
