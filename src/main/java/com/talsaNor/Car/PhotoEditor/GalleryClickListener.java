/*
 * Starts a picker with ACTION_GET_CONTENT, limited to image MIME types; the URI of the chosen item
 * comes back to the activity's onActivityResult.
 */
package com.talsaNor.Car.PhotoEditor;

import android.content.Intent;
import android.view.View;

/** Gallery button: asks for an image, which onActivityResult gets under request code 100. */
class GalleryClickListener implements View.OnClickListener {
    private final Activity_Main activity;

    GalleryClickListener(Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 100);
    }
}
