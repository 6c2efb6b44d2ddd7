/*
 * Implemented by the editor. StickerAdapter reports a tapped drawable id through onItemSelected,
 * and StickerView reports touches through onItemChanged.
 */
package com.talsaNor.Car.PhotoEditor;

/** Taps in the background and sticker grid, and changes to a sticker on the canvas. */
public interface OptionListener {
    void onItemSelected(int resourceId);

    /** viewIndex is the sticker's view id; isEdited is true while it is in the fingers. */
    void onItemChanged(int viewIndex, boolean isEdited, String imagePath);
}
