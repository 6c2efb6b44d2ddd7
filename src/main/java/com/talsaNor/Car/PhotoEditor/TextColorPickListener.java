/*
 * Applies the colour picked in the AmbilWarna dialog to the edit text's text; cancelling leaves it
 * as it was.
 */
package com.talsaNor.Car.PhotoEditor;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    private final Activity_Main activity;

    TextColorPickListener(Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Goes straight to the view: no colour field is kept, unlike TextBgPickListener, which
        // stores textBackgroundColor.
        activity.mainEditText.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
