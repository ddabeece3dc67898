/*
 * Sends debug-level messages to Android's log under the single tag the tests read back.
 */
package com.ralrorix.kuzai.c;

import android.util.Log;

/**
 * Writes the library's messages to Android's log, all under one tag.
 */
public class LogUtil {
	private static final String TAG = "kuzai";

	public static void log(String msg) {
		Log.d(TAG, msg);
	}
}
