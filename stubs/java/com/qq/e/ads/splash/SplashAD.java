package com.qq.e.ads.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the GDT ad SDK's splash ad. A request fails with onNoAD when the SDK was not
 * initialised or the position id is empty; otherwise it fills one coloured placeholder labelled
 * "AD" that, when shown, ticks once per second and is dismissed after {@link #DISPLAY_MS}.
 * All callbacks arrive on the main looper; nothing goes to the network.
 */
public class SplashAD {

    private static final String TAG = "SplashAD";

    /** How long the placeholder plays before onADDismissed. */
    public static final long DISPLAY_MS = 3000;
    /** Interval between onADTick calls. */
    public static final long TICK_MS = 1000;
    /** How long a loaded placeholder stays valid; added to the load time for onADLoaded. */
    public static final long EXPIRE_MS = 30 * 60 * 1000;
    /** Error code for a request made before GDTADManager.initWith with an app id. */
    public static final int ERROR_NOT_INITIALIZED = 2001;
    /** Error code for a request with an empty position id. */
    public static final int ERROR_EMPTY_POS_ID = 2002;

    private static final int BACKGROUND_COLOR = 0xFF2E9E5B;

    private final Activity activity;
    private final String posId;
    private final SplashADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * @param fetchDelayMs the longest the real SDK waits for an ad; the placeholder fills at
     *                     once, so it is not needed here
     */
    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelayMs) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    /** Loads the ad without showing it: onADLoaded, or onNoAD on failure. */
    public void fetchAdOnly() {
        Log.i(TAG, "fetchAdOnly posId=" + posId);
        if (postErrorIfUnfillable()) {
            return;
        }
        final long expireTimestamp = System.currentTimeMillis() + EXPIRE_MS;
        handler.post(() -> listener.onADLoaded(expireTimestamp));
    }

    /**
     * Loads the ad and shows it in the container: onADLoaded, the placeholder is added,
     * onADPresent, onADExposure, then onADTick with the time left once per second and
     * onADDismissed after {@link #DISPLAY_MS}.
     */
    public void fetchAndShowIn(final ViewGroup container) {
        Log.i(TAG, "fetchAndShowIn posId=" + posId);
        if (postErrorIfUnfillable()) {
            return;
        }
        final long expireTimestamp = System.currentTimeMillis() + EXPIRE_MS;
        handler.post(() -> {
            listener.onADLoaded(expireTimestamp);
            container.addView(createAdView(), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onADPresent();
            listener.onADExposure();
            for (long elapsed = 0; elapsed < DISPLAY_MS; elapsed += TICK_MS) {
                final long millisLeft = DISPLAY_MS - elapsed;
                handler.postDelayed(() -> listener.onADTick(millisLeft), elapsed);
            }
            handler.postDelayed(listener::onADDismissed, DISPLAY_MS);
        });
    }

    /** Posts onNoAD and returns true when no ad can be filled. */
    private boolean postErrorIfUnfillable() {
        final AdError error;
        if (!GDTADManager.getInstance().isInitialized()) {
            error = new AdError(ERROR_NOT_INITIALIZED, "GDTADManager is not initialized");
        } else if (TextUtils.isEmpty(posId)) {
            error = new AdError(ERROR_EMPTY_POS_ID, "posId is empty");
        } else {
            return false;
        }
        handler.post(() -> listener.onNoAD(error));
        return true;
    }

    private TextView createAdView() {
        TextView view = new TextView(activity);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setTextSize(32);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(BACKGROUND_COLOR);
        view.setOnClickListener(v -> handler.post(listener::onADClicked));
        return view;
    }
}
