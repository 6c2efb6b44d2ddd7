/*
 * Runs activity.applyEffect on a worker thread, with the radius fixed when the task is built. Back
 * on the main thread, the result replaces the canvas background as a BitmapDrawable.
 */
package com.talsaNor.Car.PhotoEditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;

/** Blurs a bitmap off the main thread at the blur slider's level and shows it on the canvas. */
class BlurTask extends AsyncTask<Void, Void, Bitmap> {
    private final Context context;
    private final Activity_Main activity;
    private final Bitmap bitmap;
    private final int radius;

    BlurTask(Context context, Activity_Main activity, Bitmap bitmap) {
        this.context = context;
        this.activity = activity;
        this.bitmap = bitmap;
        // Read here, on the main thread, where the slider lives.
        radius = activity.blurSeekBar.getProgress();
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        return activity.applyEffect(bitmap, radius);
    }

    @Override
    protected void onPostExecute(Bitmap blurred) {
        // Runs on the main thread after doInBackground, where views may be changed; the previous
        // background is replaced, not layered under the new one.
        Activity_Main.middleLayout.setBackgroundDrawable(
                new BitmapDrawable(context.getResources(), blurred));
    }
}
