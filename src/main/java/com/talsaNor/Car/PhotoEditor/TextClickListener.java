/*
 * Tapping the text tool only asks the activity to open its text dialog; all setup is left to
 * showTextDialog().
 */
package com.talsaNor.Car.PhotoEditor;

import android.view.View;

class TextClickListener implements View.OnClickListener {
    private final Activity_Main activity;

    TextClickListener(Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showTextDialog();
    }
}
