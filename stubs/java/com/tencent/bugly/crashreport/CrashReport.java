package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Bugly crash reporting SDK: setup calls are only logged. It installs no crash
 * handler and sends nothing anywhere.
 */
public class CrashReport {

    private static final String TAG = "CrashReport";

    public static void initCrashReport(Context context, String appId, boolean debug) {
        Log.i(TAG, "initCrashReport appId=" + appId + " debug=" + debug);
    }

    public static void setCrashRegularFilter(String filter) {
        Log.i(TAG, "setCrashRegularFilter filter=" + filter);
    }
}
