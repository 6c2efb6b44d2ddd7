/*
 * Keyboard button of the text dialog: showOptions with no views hides every option control, then
 * the edit text takes focus and the soft keyboard is requested for it. showOptions is also the
 * switch that the font and alignment buttons use to show a single grid.
 */
package com.talsaNor.Car.PhotoEditor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Arrays;

/** Keyboard button: hides the option grids and brings the keyboard back. */
class KeyboardClickListener implements View.OnClickListener {
    private final Activity_Main activity;

    KeyboardClickListener(Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        showOptions(activity);
        activity.mainEditText.requestFocus();
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(activity.mainEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Shows the given options of the text dialog, hides the others, and the keyboard with them. */
    static void showOptions(Activity_Main activity, View... shown) {
        View[] options = {activity.textOptionGridView, activity.textColorGridView,
                activity.textBgColorGridView, activity.textAlphaSeekBar};
        for (View option : options) {
            // Each of the four controls is shown only when it was passed in, and is hidden
            // otherwise.
            option.setVisibility(Arrays.asList(shown).contains(option) ? View.VISIBLE : View.GONE);
        }
        // When nothing is shown the keyboard is left as it is, so the caller can open it.
        if (shown.length > 0) {
            Activity_Main.hideKeyboard(activity, activity.mainEditText);
        }
    }
}
