/*
 * Tap on the canvas layer: it clears every sticker's selection through refreshStickerViews and
 * hides the transparency panel until a sticker is let go again.
 */
package com.talsaNor.Car.PhotoEditor;

import android.view.View;

/** A tap on the empty canvas deselects every sticker. */
class CutFaceClickListener implements View.OnClickListener {
    private final Activity_Main activity;

    CutFaceClickListener(Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Activity_Main.refreshStickerViews();
        activity.transparencyPanel.setVisibility(View.GONE);
    }
}
