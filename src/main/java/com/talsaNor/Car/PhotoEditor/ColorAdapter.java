/*
 * Swatch grid used both for the text colour and for its background. The background flag, fixed at
 * construction, picks which EditorCallbacks method a tap reaches, and each tile carries its colour
 * in its tag.
 */
package com.talsaNor.Car.PhotoEditor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

/** A palette of colour tiles; a tap hands the colour to the text or the background callback. */
class ColorAdapter extends ArrayAdapter<Integer> implements View.OnClickListener {
    private final boolean background;
    private final EditorCallbacks callbacks;

    ColorAdapter(Context context, int[] colors, boolean background, EditorCallbacks callbacks) {
        // Adds the colours one by one because an int[] can't be passed where Integer items are
        // needed.
        super(context, 0);
        this.background = background;
        this.callbacks = callbacks;
        for (int color : colors) {
            add(color);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View tile = new View(getContext());
        // Each tile is 60 pixels tall and as wide as its column, so it shows as a solid bar of its
        // colour.
        tile.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60));
        tile.setBackgroundColor(getItem(position));
        tile.setTag(getItem(position));
        tile.setOnClickListener(this);
        return tile;
    }

    @Override
    public void onClick(View view) {
        if (background) {
            callbacks.onTextBackgroundColorChanged((Integer) view.getTag());
        } else {
            callbacks.onTextColorChanged((Integer) view.getTag());
        }
    }
}
