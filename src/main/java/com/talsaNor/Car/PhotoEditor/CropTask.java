/*
 * Decodes the image at activity.imageUri in two passes on a worker thread. The first pass reads
 * only the image's size; the second decodes with a sample size that brings the shorter side near
 * squareSize. The main thread then stores the result as pendingBitmap and shows it in
 * cropImageView.
 */
package com.talsaNor.Car.PhotoEditor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.editor.constant.AppConstants;

import java.io.IOException;
import java.io.InputStream;

/** Loads the picked image, scaled down to about the crop square, and shows it for cropping. */
class CropTask extends AsyncTask<String, Void, Bitmap> {
    private final Activity_Main activity;

    CropTask(Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(options);
            // Integer division picks the factor: a 3000×4000 image on a 1080-wide screen gives
            // 3000/1080 = 2, and a smaller image gives 0, which is raised to 1.
            options.inSampleSize = Math.max(1,
                    Math.min(options.outWidth, options.outHeight) / AppConstants.squareSize);
            options.inJustDecodeBounds = false;
            return decode(options);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private Bitmap decode(BitmapFactory.Options options) throws IOException {
        // Opens a new stream for each pass because the first decode consumes the stream it reads.
        try (InputStream in = activity.getContentResolver().openInputStream(activity.imageUri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        activity.pendingBitmap = bitmap;
        activity.cropImageView.setImageBitmap(bitmap);
    }
}
