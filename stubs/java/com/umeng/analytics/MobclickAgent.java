package com.umeng.analytics;

import android.util.Log;

/**
 * Stand-in for the Umeng analytics agent: the page collection mode is only logged; no pages are
 * recorded or sent.
 */
public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    public static void setPageCollectionMode(PageMode mode) {
        Log.i(TAG, "setPageCollectionMode mode=" + mode);
    }

    /** Whether pages are collected automatically or by explicit calls. */
    public enum PageMode {
        AUTO,
        MANUAL
    }
}
