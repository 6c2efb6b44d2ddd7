/*
 * Grid whose items are font asset paths. Each cell renders a sample in its font and carries the
 * path in its tag, which a tap hands to onFontSelected.
 */
package com.talsaNor.Car.PhotoEditor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/** The fonts, each shown in its own face; a tap hands its asset path to onFontSelected. */
class FontAdapter extends ArrayAdapter<String> implements View.OnClickListener {
    private final EditorCallbacks callbacks;

    FontAdapter(Context context, String[] fontPaths, EditorCallbacks callbacks) {
        super(context, 0, fontPaths);
        this.callbacks = callbacks;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView sample = new TextView(getContext());
        sample.setText("Abc");
        sample.setTextSize(20);
        sample.setGravity(Gravity.CENTER);
        sample.setTextColor(Color.WHITE);
        // Builds a new Typeface from the asset path each time a cell is shown.
        sample.setTypeface(Typeface.createFromAsset(getContext().getAssets(), getItem(position)));
        sample.setTag(getItem(position));
        sample.setOnClickListener(this);
        return sample;
    }

    @Override
    public void onClick(View view) {
        // The tag travels as an Object, matching onFontSelected's parameter; it holds the asset
        // path String.
        callbacks.onFontSelected(view.getTag());
    }
}
