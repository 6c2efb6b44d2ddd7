/*
 * Done button of the blur dialog: it takes the drawable the canvas shows now as the new
 * backgroundDrawable, then dismisses the dialog.
 */
package com.talsaNor.Car.PhotoEditor;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

/** Keeps the blur: later blurs start from the canvas as it is now. */
class BlurDoneListener implements View.OnClickListener {
    private final Activity_Main activity;

    BlurDoneListener(Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // BlurTask sets a BitmapDrawable as the canvas background, which is the type this cast
        // expects.
        activity.backgroundDrawable = (BitmapDrawable) Activity_Main.middleLayout.getBackground();
        activity.blurDialog.dismiss();
    }
}
