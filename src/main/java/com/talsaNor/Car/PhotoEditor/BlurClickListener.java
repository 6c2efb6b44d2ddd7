/*
 * Blur button: it calls showBlurDialog on the activity it was built with.
 */
package com.talsaNor.Car.PhotoEditor;

import android.view.View;

class BlurClickListener implements View.OnClickListener {
    private final Activity_Main activity;

    BlurClickListener(Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showBlurDialog();
    }
}
