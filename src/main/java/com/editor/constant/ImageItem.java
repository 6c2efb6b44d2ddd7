/*
 * An immutable pair of a display date and an absolute file path for one entry in the image list.
 */
package com.editor.constant;

/** One cut image in the list: its date label and its absolute path. */
public class ImageItem {
    public final String date;
    public final String path;

    public ImageItem(String date, String path) {
        this.date = date;
        this.path = path;
    }
}
