package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the Pangle ad SDK's splash ad: a coloured placeholder view labelled "AD". Once
 * the app sets the interaction listener the ad is shown (onAdShow) and plays for
 * {@link #DISPLAY_MS} before it ends with onAdTimeOver; a click on the view reports onAdClicked.
 * All callbacks arrive on the main looper.
 */
public class TTSplashAd {

    /** How long the placeholder plays before onAdTimeOver. */
    public static final long DISPLAY_MS = 3000;
    /** Fixed interaction type of the placeholder: opens a page, never a download (4). */
    public static final int INTERACTION_TYPE = 2;

    private static final int BACKGROUND_COLOR = 0xFF1E6FD9;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView splashView;
    private AdInteractionListener listener;
    private boolean started;

    TTSplashAd(Context context) {
        this.context = context;
    }

    public View getSplashView() {
        if (splashView == null) {
            splashView = new TextView(context);
            splashView.setText("AD");
            splashView.setTextColor(Color.WHITE);
            splashView.setTextSize(32);
            splashView.setGravity(Gravity.CENTER);
            splashView.setBackgroundColor(BACKGROUND_COLOR);
            splashView.setOnClickListener(v -> {
                if (listener != null) {
                    handler.post(() -> listener.onAdClicked(v, INTERACTION_TYPE));
                }
            });
        }
        return splashView;
    }

    /**
     * Sets the listener and, the first time, starts the ad: onAdShow now, onAdTimeOver after
     * {@link #DISPLAY_MS}.
     */
    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
        if (started || listener == null) {
            return;
        }
        started = true;
        final View view = getSplashView();
        handler.post(() -> this.listener.onAdShow(view, INTERACTION_TYPE));
        handler.postDelayed(() -> this.listener.onAdTimeOver(), DISPLAY_MS);
    }

    public int getInteractionType() {
        return INTERACTION_TYPE;
    }

    /** The placeholder never downloads, so there is no progress to report to the listener. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /**
     * The placeholder has no skip button, so onAdSkip is never called; Pangle's own splash calls
     * it when its skip button is tapped.
     */
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
