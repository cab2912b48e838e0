// Stand-in for MPAndroidChart's MPPointF (not served by the registry): a point; as a text anchor,
// the fractions of the text's width and height that sit on the drawing position.
package com.github.mikephil.charting.utils;

public class MPPointF {

    public final float x;
    public final float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
