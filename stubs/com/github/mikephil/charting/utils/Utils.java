// Stand-in for MPAndroidChart's Utils (not served by the registry): the x-axis label drawing.
package com.github.mikephil.charting.utils;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class Utils {

    private Utils() {
    }

    /**
     * Draws text with the anchor's share of its width and height left and above (x, y), turned by
     * angleDegrees about that point.
     */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor,
                                      float angleDegrees) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float left = x - paint.measureText(text) * anchor.x;
        float baseline = y - (metrics.descent - metrics.ascent) * anchor.y - metrics.ascent;
        c.save();
        c.rotate(angleDegrees, x, y);
        c.drawText(text, left, baseline, paint);
        c.restore();
    }
}
