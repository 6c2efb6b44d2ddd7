/*
 * The real listener also has callbacks such as load failure and opening.
 */
package com.google.android.gms.ads;

/** Stand-in for Google's ad listener: the two events that the interstitial stand-in sends. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
