/*
 * The real listener passes an Ad and also reports errors, clicks and impressions; only onAdLoaded
 * exists here.
 */
package com.facebook.ads;

/** Stand-in for the listener that the native banner ad stand-in tells when it has loaded. */
public interface NativeAdListener {
    void onAdLoaded(NativeBannerAd ad);
}
