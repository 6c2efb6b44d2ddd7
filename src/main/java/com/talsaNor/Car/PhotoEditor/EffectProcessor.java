/*
 * Separable box blur on ARGB pixels. apply copies the bitmap into an int array, runs pass along
 * every row and then along every column, and builds a new ARGB_8888 bitmap from the result. The
 * step and lineStep arguments let one loop walk either direction.
 */
package com.talsaNor.Car.PhotoEditor;

import android.content.Context;
import android.graphics.Bitmap;

/** A box blur computed on the pixels, a horizontal pass and then a vertical one. */
public class EffectProcessor {
    /** A new bitmap of the same size; a radius under 1 leaves the pixels as they are. */
    public static Bitmap apply(Context context, Bitmap src, float radius) {
        int width = src.getWidth();
        int height = src.getHeight();
        int r = Math.round(radius);
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        if (r > 0) {
            pixels = pass(pass(pixels, height, width, 1, width, r), width, height, width, 1, r);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /** Averages each pixel with its neighbours up to r steps away along its line, by channel. */
    private static int[] pass(int[] in, int lines, int length, int step, int lineStep, int r) {
        int[] out = new int[in.length];
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                // Clamps the window at the line ends, so edge pixels average fewer neighbours:
                // with r = 2, i = 0 averages 3 pixels while i = 5 averages 5.
                int from = Math.max(0, i - r);
                int to = Math.min(length - 1, i + r);
                int a = 0, red = 0, green = 0, blue = 0;
                for (int k = from; k <= to; k++) {
                    int color = in[start + k * step];
                    // >>> keeps the alpha non-negative, where >> would carry the sign bit into the
                    // sum.
                    a += color >>> 24;
                    red += color >> 16 & 0xFF;
                    green += color >> 8 & 0xFF;
                    blue += color & 0xFF;
                }
                int n = to - from + 1;
                out[start + i * step] = a / n << 24 | red / n << 16 | green / n << 8 | blue / n;
            }
        }
        return out;
    }
}
