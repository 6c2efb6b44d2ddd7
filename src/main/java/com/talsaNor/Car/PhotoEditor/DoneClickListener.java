/*
 * Reports saveImage's boolean result in a short toast, then calls showInterstitial either way, so
 * a failed save still shows the ad.
 */
package com.talsaNor.Car.PhotoEditor;

import android.widget.Toast;
import android.view.View;

/** Save button: writes the canvas to DCIM/<app_name>/saved/, then shows the interstitial. */
class DoneClickListener implements View.OnClickListener {
    private final Activity_Main activity;

    DoneClickListener(Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        boolean saved = activity.saveImage("saved", 100, activity.captureMiddleLayout());
        Toast.makeText(activity, saved ? "Saved" : "Could not save", Toast.LENGTH_SHORT).show();
        activity.showInterstitial();
    }
}
