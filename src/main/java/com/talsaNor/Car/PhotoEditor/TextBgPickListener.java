/*
 * Receives the colour chosen in the AmbilWarna picker for the text background: it is kept in
 * activity.textBackgroundColor and painted on the edit text, while cancelling changes neither.
 */
package com.talsaNor.Car.PhotoEditor;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextBgPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    private final Activity_Main activity;

    TextBgPickListener(Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The field is updated before the view, so both always hold the same picked colour.
        activity.textBackgroundColor = color;
        activity.mainEditText.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
