/*
 * Four sticker drawables, shown in this order by a grid built from the array.
 */
package com.talsaNor.Car.PhotoEditor;

/** The stickers offered in the sticker grid. */
final class StickerResources {
    static final int[] drawables = {
            R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3, R.drawable.sticker_4
    };
}
