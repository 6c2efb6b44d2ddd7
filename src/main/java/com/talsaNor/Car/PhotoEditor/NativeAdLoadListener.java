/*
 * When the native banner ad has loaded, it passes activity.nativeAd to loadNativeAd.
 */
package com.talsaNor.Car.PhotoEditor;

import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

class NativeAdLoadListener implements NativeAdListener {
    private final Activity_Main activity;

    NativeAdLoadListener(Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(NativeBannerAd ad) {
        activity.loadNativeAd(activity.nativeAd);
    }
}
