/*
 * Tapping the text-colour button swaps a new ColorAdapter over COLORS into activity.colorAdapter
 * and the text-colour grid, then shows that grid.
 */
package com.talsaNor.Car.PhotoEditor;

import android.view.View;

class TextColorClickListener implements View.OnClickListener {
    /** The last entry, #123123, opens the colour picker. */
    private static final int[] COLORS = {
            0xFFFFFFFF, 0xFF000000, 0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047,
            0xFF1E88E5, 0xFF5E35B1, 0xFFD81B60, 0xFF6D4C41, 0xFF9E9E9E, 0xFF123123
    };
    private final Activity_Main activity;

    TextColorClickListener(Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Built like the background adapter except for the false flag; position 2 here is
        // 0xFFE53935, the colour EditorTest then finds on the text.
        activity.colorAdapter = new ColorAdapter(activity, COLORS, false, activity);
        activity.textColorGridView.setAdapter(activity.colorAdapter);
        // Unlike the background listener, no alpha slider is passed, so text colour has no alpha
        // control.
        KeyboardClickListener.showOptions(activity, activity.textColorGridView);
    }
}
