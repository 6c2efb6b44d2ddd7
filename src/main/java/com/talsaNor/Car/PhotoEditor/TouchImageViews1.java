/*
 * Keeps per-gesture state in its fields: ACTION_DOWN and ACTION_POINTER_UP set the drag anchor,
 * ACTION_POINTER_DOWN records the starting distance, angle, scale and rotation when the second
 * finger lands, and each ACTION_MOVE either applies the pinch ratio and angle change to those
 * start values or adds the one-finger movement to the translation. Scale and rotation are set from
 * the start values each time, so no error builds up, while translation is added step by step.
 */
package com.talsaNor.Car.PhotoEditor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An image that one finger drags and two fingers zoom. The view itself moves, inside its parent;
 * screen (raw) positions are used, because the view's own coordinates move with it.
 */
public class TouchImageViews1 extends ImageView {
    /** Stickers also turn with two fingers; the crop picture only zooms. */
    boolean rotates;
    /**
     * Drag anchor in raw pixels, plus the values recorded when the second finger landed; during a
     * pinch, scale and rotation come from these, not from the previous move.
     */
    private float lastX, lastY, startDistance, startAngle, startScale, startRotation;

    public TouchImageViews1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // Dragging goes on from the finger that stays down.
                int index = event.getPointerCount() > 1 && event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getRawX(index);
                lastY = event.getRawY(index);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A third finger landing restarts the pinch from pointers 0 and 1 at their current
                // places.
                startDistance = distance(event);
                startAngle = angle(event);
                startScale = getScaleX();
                startRotation = getRotation();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    // Example: fingers at (30,25) and (50,25) start 20 apart; moved to (30,25) and
                    // (30,65) they are 40 apart, so scale is startScale × 40 / 20, double. The max
                    // keeps a start distance of 0 from dividing by zero.
                    float scale = startScale * distance(event) / Math.max(startDistance, 1);
                    setScaleX(scale);
                    setScaleY(scale);
                    if (rotates) {
                        // Same example: the angle goes from 0° to atan2(40, 0) = 90°, so the view
                        // turns 90° past startRotation.
                        setRotation(startRotation + angle(event) - startAngle);
                    }
                } else {
                    // getRawX() reads pointer 0, which after a POINTER_UP is the remaining finger,
                    // the one the anchor was set from.
                    setTranslationX(getTranslationX() + event.getRawX() - lastX);
                    setTranslationY(getTranslationY() + event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
        }
        // Returning true for every action, UP included, keeps the whole gesture coming to this
        // view.
        return true;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getRawX(1) - event.getRawX(0), event.getRawY(1) - event.getRawY(0));
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(
                event.getRawY(1) - event.getRawY(0), event.getRawX(1) - event.getRawX(0)));
    }
}
