package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

/**
 * Stand-in for the Pangle ad SDK's ad loader. A splash request is answered on the main looper:
 * with an error when the SDK was not initialised or the code id is empty, otherwise with one
 * placeholder splash ad. The answer comes at once, so the load timeout never runs out.
 */
public class TTAdNative {

    private static final String TAG = "TTAdNative";

    /** Error code for a request made before TTAdSdk.init with an app id. */
    public static final int ERROR_NOT_INITIALIZED = 4000;
    /** Error code for a request whose AdSlot has no code id. */
    public static final int ERROR_EMPTY_CODE_ID = 4001;

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener, int timeoutMs) {
        final String codeId = adSlot != null ? adSlot.getCodeId() : null;
        Log.i(TAG, "loadSplashAd codeId=" + codeId);
        Handler handler = new Handler(Looper.getMainLooper());
        if (!TTAdSdk.isInitialized()) {
            handler.post(() -> listener.onError(ERROR_NOT_INITIALIZED, "TTAdSdk is not initialized"));
        } else if (TextUtils.isEmpty(codeId)) {
            handler.post(() -> listener.onError(ERROR_EMPTY_CODE_ID, "code id is empty"));
        } else {
            handler.post(() -> listener.onSplashAdLoad(new TTSplashAd(context)));
        }
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onSplashAdLoad(TTSplashAd ad);

        void onTimeout();
    }
}
