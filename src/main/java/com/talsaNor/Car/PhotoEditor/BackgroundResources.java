/*
 * Ten entries. Adding or reordering one shifts every later index, so the full-size mapping must
 * change along with it.
 */
package com.talsaNor.Car.PhotoEditor;

/** The background thumbnails, in the order onItemSelected maps them to full size. */
final class BackgroundResources {
    static final int[] drawables = {
            R.drawable.small_photo_editor_1, R.drawable.small_photo_editor_2,
            R.drawable.small_photo_editor_3, R.drawable.small_photo_editor_4,
            R.drawable.small_photo_editor_5, R.drawable.small_photo_editor_6,
            R.drawable.small_photo_editor_7, R.drawable.small_photo_editor_8,
            R.drawable.small_photo_editor_9, R.drawable.small_photo_editor_10
    };
}
