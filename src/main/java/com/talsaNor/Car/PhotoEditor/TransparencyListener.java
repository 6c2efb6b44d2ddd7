/*
 * Each progress change goes straight to activity.selectedImage, whether it comes from the user or
 * from setProgress in code, since fromUser is not checked; EditorTest sets 100 in code and reads
 * 100 back from the sticker.
 */
package com.talsaNor.Car.PhotoEditor;

import android.widget.SeekBar;

/** The transparency panel's slider: the selected sticker's alpha, 0 to 255. */
class TransparencyListener implements SeekBar.OnSeekBarChangeListener {
    private final Activity_Main activity;

    TransparencyListener(Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // activity.selectedImage must be set before the slider moves; with it null this call
        // throws a NullPointerException.
        activity.selectedImage.setImageAlpha(progress);
    }

    /**
     * Nothing happens at the start or end of a drag; only progress changes act.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
