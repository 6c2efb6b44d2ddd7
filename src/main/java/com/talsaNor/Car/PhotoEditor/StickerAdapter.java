/*
 * Inflates one ImageView per drawable id from the given layout and keeps the id in the view's tag;
 * a tap passes that id to the OptionListener.
 */
package com.talsaNor.Car.PhotoEditor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

/** The background or sticker grid; a tap hands the drawable's id to onItemSelected. */
class StickerAdapter extends ArrayAdapter<Integer> implements View.OnClickListener {
    private final int layout;
    private final OptionListener listener;

    StickerAdapter(Context context, int layout, int[] drawables, OptionListener listener) {
        super(context, layout);
        this.layout = layout;
        this.listener = listener;
        // Adds the ids one by one, since an int[] can't be passed where Integer items are needed.
        for (int drawable : drawables) {
            add(drawable);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflated layout's root must be an ImageView for this cast to hold.
        ImageView view = (ImageView) LayoutInflater.from(getContext()).inflate(layout, parent, false);
        view.setImageResource(getItem(position));
        view.setTag(getItem(position));
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        listener.onItemSelected((Integer) view.getTag());
    }
}
