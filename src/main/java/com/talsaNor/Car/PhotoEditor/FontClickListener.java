/*
 * Font button of the text dialog: it builds a FontAdapter over fontPaths with the activity as
 * callbacks, shows it in the shared option grid, and hides the other options and the keyboard.
 */
package com.talsaNor.Car.PhotoEditor;

import android.view.View;

class FontClickListener implements View.OnClickListener {
    private final Activity_Main activity;

    FontClickListener(Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.fontAdapter = new FontAdapter(activity, activity.fontPaths, activity);
        activity.textOptionGridView.setAdapter(activity.fontAdapter);
        KeyboardClickListener.showOptions(activity, activity.textOptionGridView);
    }
}
