/*
 * The real view shows the AdChoices icon; this one draws nothing.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the native ad's AdChoices view: an empty view. */
public class AdChoicesView extends View {
    public AdChoicesView(Context context, NativeBannerAd ad, boolean expandable) {
        super(context);
    }
}
