/*
 * Ends text entry: the edit text is captured as a bitmap, wrapped in a new StickerView on the
 * shared cutFaceLayer, and the text dialog is closed.
 */
package com.talsaNor.Car.PhotoEditor;

import android.view.View;

class TextDoneListener implements View.OnClickListener {
    private final Activity_Main activity;

    TextDoneListener(Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Activity_Main.hideKeyboard(activity, activity.mainEditText);
        // Hidden before captureView so the caret is not drawn into the sticker's image.
        activity.mainEditText.setCursorVisible(false);
        // Each Done replaces the activity.stickerView reference, while earlier stickers stay in
        // the layer.
        activity.stickerView = new StickerView(activity, 0, activity,
                Activity_Main.captureView(activity.mainEditText), "text", "vector_color");
        Activity_Main.cutFaceLayer.addView(activity.stickerView);
        activity.textDialog.dismiss();
    }
}
