package com.app.hubert.guide.util;

import android.util.Log;

/**
 * Stand-in for the guide library's logger: errors go to logcat under a fixed tag.
 */
public class LogUtil {

    private static final String TAG = "NewbieGuide";

    public static void e(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }
}
