package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the JPush push SDK: init only logs; no push connection is made.
 */
public class JPushInterface {

    private static final String TAG = "JPushInterface";

    public static void setDebugMode(boolean debug) {
        Log.i(TAG, "setDebugMode debug=" + debug);
    }

    /**
     * Logs only; JPush's own init starts push.
     */
    public static void init(Context context) {
        Log.i(TAG, "init");
    }
}
