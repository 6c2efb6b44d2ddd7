/*
 * Implemented by the editor screen. FontAdapter and ColorAdapter call it with the tapped font path
 * or colour.
 */
package com.talsaNor.Car.PhotoEditor;

/** Choices made in the text dialog's grids. */
public interface EditorCallbacks {
    void onFontSelected(Object fontPath);

    void onTextColorChanged(int newColor);

    void onTextBackgroundColorChanged(int newColor);
}
