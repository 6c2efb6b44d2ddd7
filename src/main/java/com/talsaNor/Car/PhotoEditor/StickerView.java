/*
 * An image view on the canvas that TouchImageViews1 lets fingers transform, with rotation turned
 * on. A touch down first clears every sticker's selection and then selects this one, so only one
 * frame shows. Every event is then passed to the base class and reported to the listener with this
 * view's id and image path, and onDraw adds a white frame while the sticker is selected.
 */
package com.talsaNor.Car.PhotoEditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * A picture on the canvas (a sticker, a text or a cut piece). Fingers move, scale and turn it;
 * the one last touched is selected and framed until refresh().
 */
public class StickerView extends TouchImageViews1 {
    private final OptionListener listener;
    private final String imagePath;
    private final Paint framePaint = new Paint();
    boolean selected;

    public StickerView(Context context, int index, OptionListener listener, Bitmap bitmap,
                       String imagePath, String colorType) {
        super(context, null);
        this.listener = listener;
        this.imagePath = imagePath;
        rotates = true;
        // onItemChanged finds the selected sticker by this id.
        setId(generateViewId());
        setImageBitmap(bitmap);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A new sticker starts centred in its RelativeLayout parent, at the bitmap's own size.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        setLayoutParams(params);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
        framePaint.setColor(Color.WHITE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Clearing every selection first and setting selected afterwards leaves this sticker
            // as the one that is framed.
            Activity_Main.refreshStickerViews();
            selected = true;
            invalidate();
        }
        super.onTouchEvent(event);
        // In the fingers the panel stays hidden; once let go it shows for this sticker.
        listener.onItemChanged(getId(), event.getActionMasked() != MotionEvent.ACTION_UP, imagePath);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selected) {
            // Drawn after the image, so the frame lies on top of it along the view's edges.
            canvas.drawRect(0, 0, getWidth(), getHeight(), framePaint);
        }
    }

    /** Takes the selection frame away. */
    void refresh() {
        selected = false;
        invalidate();
    }
}
