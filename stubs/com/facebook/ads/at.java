package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Stand-in for the native banner ad, under the name that the editor's code uses, with no network:
 * i() loads at once and hands the listener this ad; v() unregisters and a(View, ...) registers
 * its views; k() says whether it has a call to action; m(), o(), p() and q() are its title, call
 * to action, social context and sponsored label, all empty.
 */
public class at {
    private NativeAdListener listener;

    public at(Context context, String placementId) {
    }

    public void a(NativeAdListener listener) {
        this.listener = listener;
    }

    public void i() {
        listener.onAdLoaded(this);
    }

    public void v() {
    }

    public boolean k() {
        return false;
    }

    public String m() {
        return "";
    }

    public String o() {
        return "";
    }

    public String p() {
        return "";
    }

    public String q() {
        return "";
    }

    public void a(View adView, AdIconView icon, List<View> clickableViews) {
    }
}
