package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Stand-in for the native banner ad, with no network: loadAd() hands the listener this ad at
 * once, with no call to action and empty texts.
 */
public class NativeBannerAd {
    private NativeAdListener listener;

    public NativeBannerAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Calls back at once on the calling thread, where the real ad loads over the network and
        // reports later.
        listener.onAdLoaded(this);
    }

    public void unregisterView() {
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdvertiserName() {
        return "";
    }

    public String getAdCallToAction() {
        return "";
    }

    public String getAdSocialContext() {
        return "";
    }

    public String getSponsoredTranslation() {
        return "";
    }

    /**
     * Does nothing here; the real call makes the given views clickable for the ad.
     */
    public void registerViewForInteraction(View adView, AdIconView icon, List<View> clickableViews) {
    }
}
