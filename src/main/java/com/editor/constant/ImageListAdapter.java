/*
 * Shows image items as downsampled thumbnails with date labels below them. setItems replaces both
 * the adapter's items and a parallel list of decoded bitmaps, so thumbnails.get(position) lines up
 * with getItem(position); release recycles the old bitmaps before the new ones are decoded.
 */
package com.editor.constant;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsaNor.Car.PhotoEditor.R;

import java.util.ArrayList;

/** The cut images as thumbnails with their dates below. */
public class ImageListAdapter extends ArrayAdapter<ImageItem> {
    private final int layout;
    /**
     * Holds one bitmap per item, at the same index. An entry is null when decodeFile could not
     * read the file, and setImageBitmap then shows nothing.
     */
    private final ArrayList<Bitmap> thumbnails = new ArrayList<>();

    public ImageListAdapter(Context context, int layout, ArrayList items) {
        super(context, layout);
        this.layout = layout;
    }

    public void setItems(ArrayList items) {
        clear();
        addAll(items);
        // Recycles the previous thumbnails before decoding new ones, so only one set is held at a
        // time.
        release();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at a quarter of the width and of the height: a 4000×3000 photo becomes a
        // 1000×750 thumbnail, one sixteenth of the pixels.
        options.inSampleSize = 4;
        for (Object item : items) {
            thumbnails.add(BitmapFactory.decodeFile(((ImageItem) item).path, options));
        }
    }

    public void release() {
        for (Bitmap thumbnail : thumbnails) {
            if (thumbnail != null) {
                thumbnail.recycle();
            }
        }
        thumbnails.clear();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        ((ImageView) view.findViewById(R.id.imgThumb)).setImageBitmap(thumbnails.get(position));
        ((TextView) view.findViewById(R.id.txtDate)).setText(getItem(position).date);
        return view;
    }
}
