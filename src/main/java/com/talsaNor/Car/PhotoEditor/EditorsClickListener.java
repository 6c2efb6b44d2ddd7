/*
 * Calls showSaveDialog on the activity it was built with, and does nothing else.
 */
package com.talsaNor.Car.PhotoEditor;

import android.view.View;

class EditorsClickListener implements View.OnClickListener {
    private final Activity_Main activity;

    EditorsClickListener(Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showSaveDialog();
    }
}
