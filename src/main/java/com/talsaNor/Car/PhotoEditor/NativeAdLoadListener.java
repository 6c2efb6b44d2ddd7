package com.talsaNor.Car.PhotoEditor;

import com.facebook.ads.NativeAdListener;
import com.facebook.ads.at;

class NativeAdLoadListener implements NativeAdListener {
    private final Activity_Main activity;

    NativeAdLoadListener(Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(at ad) {
        activity.loadNativeAd(activity.nativeAd);
    }
}
