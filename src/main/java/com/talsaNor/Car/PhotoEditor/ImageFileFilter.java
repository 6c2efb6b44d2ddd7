/*
 * Accepts regular files whose names end in .png, .jpg or .jpeg, compared in lower case so that
 * PHOTO.JPG also passes.
 */
package com.talsaNor.Car.PhotoEditor;

import java.io.File;
import java.io.FileFilter;

/** Picture files only, so folders such as saved/ stay out of the list. */
class ImageFileFilter implements FileFilter {
    ImageFileFilter(Activity_Main activity) {
    }

    @Override
    public boolean accept(File file) {
        String name = file.getName().toLowerCase();
        return file.isFile() && (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg"));
    }
}
