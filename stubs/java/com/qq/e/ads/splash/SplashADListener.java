package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the GDT ad SDK's splash ad listener.
 */
public interface SplashADListener {
    void onADDismissed();

    void onNoAD(AdError error);

    void onADLoaded(long expireTimestamp);

    void onADPresent();

    void onADClicked();

    void onADTick(long millisUntilFinished);

    void onADExposure();
}
