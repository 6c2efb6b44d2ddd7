/*
 * When the interstitial ad is closed, it asks the activity to load another one through
 * loadInterstitial.
 */
package com.talsaNor.Car.PhotoEditor;

import com.google.android.gms.ads.AdListener;

class InterstitialListener extends AdListener {
    private final Activity_Main activity;

    InterstitialListener(Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
