// Stand-in for MPAndroidChart's ViewPortHandler (not served by the registry): the area of the
// chart view, in pixels, where the data is drawn; the chart sets it on each draw.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF content = new RectF();

    public RectF getContentRect() {
        return content;
    }
}
