package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google's full-screen ad. loadAd marks it loaded at once, and show closes it at
 * once; the listener hears both, as it would from the real ad. No network is used.
 */
public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Nothing is displayed; the real ad covers the screen and calls onAdClosed only when the user
     * closes it.
     */
    public void show() {
        loaded = false;
        listener.onAdClosed();
    }
}
