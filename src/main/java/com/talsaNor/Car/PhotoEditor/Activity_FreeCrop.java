/*
 * Lets the user trace an outline over the crop square and turns what lies inside it into a new
 * bitmap with a transparent surround. OutlineView records one stroke and hands it, closed, to cut.
 * cut masks the source with the outline, writes the piece as a PNG, stores it in croppedBitmap,
 * raises AppConstants.pendingCrop and restarts Activity_Main in a fresh task.
 */
package com.talsaNor.Car.PhotoEditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.editor.constant.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The free cut. It shows the crop square (Activity_Main.editBitmap) at its own size; the outline
 * that one finger traces, closed when the finger lifts, cuts a piece out of it for the canvas.
 */
public class Activity_FreeCrop extends Activity {
    /** The last piece cut; the next Activity_Main places it. */
    public static Bitmap croppedBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The view draws editBitmap at its top-left corner, so touch coordinates are the same as
        // bitmap pixel coordinates, which cut relies on.
        setContentView(new OutlineView());
    }

    class OutlineView extends View {
        private final Path outline = new Path();
        private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        OutlineView() {
            super(Activity_FreeCrop.this);
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(4);
            linePaint.setColor(Color.RED);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawBitmap(Activity_Main.editBitmap, 0, 0, null);
            canvas.drawPath(outline, linePaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    outline.reset();
                    outline.moveTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    outline.lineTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_UP:
                    // Closing joins the last point to the first, so an open stroke still encloses
                    // an area.
                    outline.close();
                    cut(outline);
                    break;
            }
            invalidate();
            return true;
        }
    }

    /** Keeps what lies inside the outline; one that encloses nothing is ignored. */
    void cut(Path outline) {
        Bitmap source = Activity_Main.editBitmap;
        RectF bounds = new RectF();
        outline.computeBounds(bounds, true);
        Rect area = new Rect();
        // roundOut widens to whole pixels: bounds from 10.4 to 50.6 become 10 to 51, so no edge
        // pixel of the outline is lost.
        bounds.roundOut(area);
        // intersect clips the area to the bitmap and returns false when they don't overlap. An
        // outline drawn wholly outside the bitmap, or a single tap with zero-size bounds, returns
        // here.
        if (!area.intersect(0, 0, source.getWidth(), source.getHeight()) || area.isEmpty()) {
            return;
        }
        Bitmap piece = Bitmap.createBitmap(area.width(), area.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(piece);
        // Shifts drawing so that the area's top-left corner lands at the piece's origin; the path
        // and the source can then be drawn in source coordinates.
        canvas.translate(-area.left, -area.top);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The default fill style paints the closed outline as an opaque mask; outside it the piece
        // stays transparent.
        canvas.drawPath(outline, paint);
        // SRC_IN keeps source pixels only where the mask already has alpha, so the piece holds
        // just the enclosed part of the source.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, paint);

        // A name of its own, in the folder that the cut images list shows.
        File folder = new File(Environment.getExternalStorageDirectory()
                + "/DCIM/" + getString(R.string.app_name) + "/");
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(
                new File(folder, "cut_" + System.currentTimeMillis() + ".png"))) {
            piece.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A failed write is only logged; the piece is still handed to the editor.
            e.printStackTrace();
        }

        croppedBitmap = piece;
        AppConstants.pendingCrop = true;
        // A new editor, whose onCreate places the piece, replaces the old one.
        Intent intent = new Intent(this, Activity_Main.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
