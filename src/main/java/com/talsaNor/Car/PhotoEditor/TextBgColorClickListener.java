/*
 * Tapping the text-background button builds a new ColorAdapter over COLORS, stores it in
 * activity.colorAdapter and puts it on the background grid, then shows that grid together with the
 * text alpha slider.
 */
package com.talsaNor.Car.PhotoEditor;

import android.view.View;

class TextBgColorClickListener implements View.OnClickListener {
    /** #123123 takes the background away; #f2f1f0 opens the colour picker. */
    private static final int[] COLORS = {
            0xFF123123, 0xFFFFFFFF, 0xFF000000, 0xFFE53935, 0xFFFB8C00, 0xFFFDD835,
            0xFF43A047, 0xFF1E88E5, 0xFF5E35B1, 0xFFD81B60, 0xFF9E9E9E, 0xFFF2F1F0
    };
    private final Activity_Main activity;

    TextBgColorClickListener(Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A grid position is an index into COLORS: position 7 is 0xFF1E88E5, which EditorTest
        // reads back as 0x801E88E5 once the alpha slider is at 128.
        activity.colorAdapter = new ColorAdapter(activity, COLORS, true, activity);
        activity.textBgColorGridView.setAdapter(activity.colorAdapter);
        KeyboardClickListener.showOptions(activity, activity.textBgColorGridView, activity.textAlphaSeekBar);
    }
}
