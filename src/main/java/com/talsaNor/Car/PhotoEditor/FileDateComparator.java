/*
 * Passes the arguments to Long.compare swapped, which reverses the order; equal times compare as
 * 0.
 */
package com.talsaNor.Car.PhotoEditor;

import java.io.File;
import java.util.Comparator;

/** Newest first, by last modification. */
class FileDateComparator implements Comparator<File> {
    FileDateComparator(Activity_Main activity) {
    }

    @Override
    public int compare(File first, File second) {
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
