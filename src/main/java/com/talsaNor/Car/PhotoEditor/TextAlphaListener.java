/*
 * Alpha slider for the text background: each change of progress rebuilds the edit text's
 * background colour from the stored RGB, with the slider value as alpha.
 */
package com.talsaNor.Car.PhotoEditor;

import android.widget.SeekBar;

/** The alpha of the text background; 0 there means no background, so nothing to apply. */
class TextAlphaListener implements SeekBar.OnSeekBarChangeListener {
    private final Activity_Main activity;

    TextAlphaListener(Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (activity.textBackgroundColor != 0) {
            // Keeps the low 24 RGB bits and puts progress in the top byte: progress 128 with
            // 0xFFFF0000 gives 0x80FF0000, a half-transparent red.
            activity.mainEditText.setBackgroundColor(
                    progress << 24 | (activity.textBackgroundColor & 0xFFFFFF));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
