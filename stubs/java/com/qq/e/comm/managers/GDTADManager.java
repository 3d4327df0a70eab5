package com.qq.e.comm.managers;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

/**
 * Stand-in for the GDT ad SDK's init manager: initWith remembers that the SDK was set up with an
 * app id. Nothing goes to the network.
 */
public class GDTADManager {

    private static final String TAG = "GDTADManager";
    private static final GDTADManager INSTANCE = new GDTADManager();

    private volatile boolean initialized;

    private GDTADManager() {
    }

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    /**
     * Sets up the SDK and returns whether it is ready: only a non-empty app id initialises it;
     * until then every splash request fails with onNoAD.
     */
    public boolean initWith(Context context, String appId) {
        Log.i(TAG, "initWith appId=" + appId);
        initialized = context != null && !TextUtils.isEmpty(appId);
        return initialized;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
