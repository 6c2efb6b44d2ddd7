/*
 * Calls showStickerDialog with 2; the background button passes 1 to the same method.
 */
package com.talsaNor.Car.PhotoEditor;

import android.view.View;

class EmojiClickListener implements View.OnClickListener {
    private final Activity_Main activity;

    EmojiClickListener(Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showStickerDialog(2);
    }
}
