/*
 * A plain EditText subclass with the two-argument constructor that layout inflation calls.
 */
package com.talsaNor.Car.PhotoEditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The text dialog's input, which turns into a sticker when done. */
public class EditText1 extends EditText {
    public EditText1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
