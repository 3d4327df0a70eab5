package com.hks.xeu;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for an unidentified SDK that the app initialises at startup: init only logs.
 */
public class Emp {

    private static final String TAG = "Emp";

    public static void init(Context context) {
        Log.i(TAG, "init");
    }
}
