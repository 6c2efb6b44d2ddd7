/*
 * Calls showStickerDialog with 1; the emoji button passes 2 to the same method.
 */
package com.talsaNor.Car.PhotoEditor;

import android.view.View;

class BackgroundClickListener implements View.OnClickListener {
    private final Activity_Main activity;

    BackgroundClickListener(Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showStickerDialog(1);
    }
}
