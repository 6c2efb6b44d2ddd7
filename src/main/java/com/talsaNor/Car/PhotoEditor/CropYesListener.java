/*
 * Confirm button of the crop dialog: it stores captureView's result for cropLayout in editBitmap,
 * closes the dialog and opens Activity_FreeCrop, which cuts from that bitmap.
 */
package com.talsaNor.Car.PhotoEditor;

import android.content.Intent;
import android.view.View;

class CropYesListener implements View.OnClickListener {
    private final Activity_Main activity;

    CropYesListener(Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Activity_Main.editBitmap = Activity_Main.captureView(activity.cropLayout);
        activity.cropDialog.dismiss();
        activity.startActivity(new Intent(activity, Activity_FreeCrop.class));
    }
}
