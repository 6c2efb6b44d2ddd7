/*
 * Alignment button of the text dialog: it builds a fresh AlignmentAdapter for mainEditText, puts
 * it in the shared option grid, and through showOptions shows only that grid and hides the
 * keyboard.
 */
package com.talsaNor.Car.PhotoEditor;

import android.view.View;

class AlignClickListener implements View.OnClickListener {
    private final Activity_Main activity;

    AlignClickListener(Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.alignmentAdapter = new AlignmentAdapter(activity, activity.mainEditText);
        activity.textOptionGridView.setAdapter(activity.alignmentAdapter);
        KeyboardClickListener.showOptions(activity, activity.textOptionGridView);
    }
}
