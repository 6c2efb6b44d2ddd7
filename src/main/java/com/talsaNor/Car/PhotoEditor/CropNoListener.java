/*
 * Cancel button of the crop dialog: it only dismisses the dialog, touching neither editBitmap nor
 * the canvas.
 */
package com.talsaNor.Car.PhotoEditor;

import android.view.View;

class CropNoListener implements View.OnClickListener {
    private final Activity_Main activity;

    CropNoListener(Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.cropDialog.dismiss();
    }
}
