package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the native ad's AdChoices view: an empty view. */
public class b extends View {
    public b(Context context, at ad, boolean expandable) {
        super(context);
    }
}
