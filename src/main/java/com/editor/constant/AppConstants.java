/*
 * Static values that the editor's screens read and write directly: the save name, the flag that
 * hands a free-cut piece back to the editor, screen sizes taken from the system display metrics,
 * and a network check that decides whether banners load.
 */
package com.editor.constant;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Values shared by the editor's screens. */
public class AppConstants {
    public static int appMode;
    /** The name that each save of the canvas writes, as fileName + ".png". */
    public static String fileName = "photo_editor";
    /** Set by the free cut so that the next Activity_Main places the cut piece. */
    public static boolean pendingCrop;
    // From the display metrics, so that they hold values before any screen reads them.
    public static int squareSize = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

    /** Banners load only on a connected network; offline they collapse. */
    public static boolean shouldShowAds(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Gives false both when no network is active, where getActiveNetworkInfo returns null, and
        // when the active one is not connected.
        return info != null && info.isConnected();
    }
}
