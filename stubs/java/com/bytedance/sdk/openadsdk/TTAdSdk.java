package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

/**
 * Stand-in for the Pangle ad SDK's entry point: init remembers that the SDK was set up with an
 * app id, and getAdManager hands out the manager that creates ad loaders. Nothing goes to the
 * network.
 */
public class TTAdSdk {

    private static final String TAG = "TTAdSdk";

    private static final TTAdManager sAdManager = new TTAdManager();
    private static volatile boolean sInitialized;

    /**
     * Sets up the SDK. It counts as initialised only when the config carries a non-empty app id;
     * until then every splash load fails with an error.
     */
    public static void init(Context context, TTAdConfig config) {
        String appId = config != null ? config.getAppId() : null;
        Log.i(TAG, "init appId=" + appId);
        sInitialized = context != null && !TextUtils.isEmpty(appId);
    }

    public static TTAdManager getAdManager() {
        return sAdManager;
    }

    static boolean isInitialized() {
        return sInitialized;
    }
}
