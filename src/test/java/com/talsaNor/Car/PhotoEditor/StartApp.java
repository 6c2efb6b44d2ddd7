/*
 * Launches the app the way a launcher would: it asks the package manager for the launcher intent,
 * finds that intent's activity class, runs it through setup, draws the window's decor view into a
 * bitmap of the same size, and writes it as a PNG under target. The path printed at the end is
 * absolute, since the file name is relative to the working directory.
 */
package com.talsaNor.Car.PhotoEditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a launcher would, from the manifest's launcher intent, and writes the
 * window to target/editor.png. Run it by name (see README); surefire's own pattern skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Null if the manifest has no launcher activity; then the next line fails.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> main =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, launch).setup().get();
        View window = activity.getWindow().getDecorView();
        // setup() has already laid the window out, so its width and height are above 0;
        // createBitmap rejects a size of 0.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The target folder must exist already; FileOutputStream does not create parent folders.
        File png = new File("target/editor.png").getAbsoluteFile();
        FileOutputStream out = new FileOutputStream(png);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("The editor's window: " + png);
    }
}
