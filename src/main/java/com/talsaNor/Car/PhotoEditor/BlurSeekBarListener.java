/*
 * Blur slider listener that acts only when the finger lifts, so one blur runs per drag rather than
 * one per step.
 */
package com.talsaNor.Car.PhotoEditor;

import android.widget.SeekBar;

/** Once let go, blurs the background as it was when the dialog opened. */
class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final Activity_Main activity;

    BlurSeekBarListener(Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Hands blurImage the bitmap of backgroundDrawable rather than the canvas's current
        // background. BlurDoneListener updates backgroundDrawable when Done is pressed.
        activity.blurImage(activity.backgroundDrawable.getBitmap());
    }
}
