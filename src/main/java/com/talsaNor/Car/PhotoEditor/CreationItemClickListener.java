/*
 * Tapping an image-list entry decodes that file at full size and wraps it in a new StickerView.
 * The sticker goes on cutFaceLayer and is kept as the activity's current stickerView, and the save
 * dialog closes.
 */
package com.talsaNor.Car.PhotoEditor;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import com.editor.constant.ImageItem;

class CreationItemClickListener implements AdapterView.OnItemClickListener {
    private final Activity_Main activity;

    CreationItemClickListener(Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ImageItem item = (ImageItem) activity.imageItems.get(position);
        activity.stickerView = new StickerView(activity, 0, activity,
                BitmapFactory.decodeFile(item.path), item.path, "vector_color");
        Activity_Main.cutFaceLayer.addView(activity.stickerView);
        activity.saveDialog.dismiss();
    }
}
