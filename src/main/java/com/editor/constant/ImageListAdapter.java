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
    private final ArrayList<Bitmap> thumbnails = new ArrayList<>();

    public ImageListAdapter(Context context, int layout, ArrayList items) {
        super(context, layout);
        this.layout = layout;
    }

    public void setItems(ArrayList items) {
        clear();
        addAll(items);
    }

    /** Frees the thumbnails that getView decoded. */
    public void release() {
        for (Bitmap thumbnail : thumbnails) {
            thumbnail.recycle();
        }
        thumbnails.clear();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        ImageItem item = getItem(position);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        Bitmap thumbnail = BitmapFactory.decodeFile(item.path, options);
        if (thumbnail != null) {
            thumbnails.add(thumbnail);
        }
        ((ImageView) view.findViewById(R.id.imgThumb)).setImageBitmap(thumbnail);
        ((TextView) view.findViewById(R.id.txtDate)).setText(item.date);
        return view;
    }
}
