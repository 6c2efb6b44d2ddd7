/*
 * Three text rows whose own gravity previews the alignment they stand for. Each row's tag carries
 * its Gravity value, and a tap sets that value on the edited text.
 */
package com.talsaNor.Car.PhotoEditor;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

/** Left, centre and right; a tap aligns the text that way. */
class AlignmentAdapter extends ArrayAdapter<String> implements View.OnClickListener {
    /**
     * Indexed by position, so its order must match the order of the labels passed to super.
     */
    private static final int[] GRAVITIES = {Gravity.LEFT, Gravity.CENTER, Gravity.RIGHT};
    private final EditText text;

    AlignmentAdapter(Context context, EditText text) {
        super(context, 0, new String[]{"Left", "Centre", "Right"});
        this.text = text;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView choice = new TextView(getContext());
        choice.setText(getItem(position));
        choice.setTextSize(18);
        choice.setPadding(0, 16, 0, 16);
        choice.setGravity(GRAVITIES[position]);
        choice.setTextColor(Color.WHITE);
        choice.setTag(GRAVITIES[position]);
        choice.setOnClickListener(this);
        return choice;
    }

    @Override
    public void onClick(View view) {
        // Reads the gravity back from the tag set in getView, so a single listener serves all
        // three rows.
        text.setGravity((Integer) view.getTag());
    }
}
