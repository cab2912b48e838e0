// Stand-in for MPAndroidChart's XAxisRenderer (not served by the registry): draws the x axis
// labels below the chart's content area, each through drawLabel, which subclasses override.
package com.github.mikephil.charting.renderer;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {

    private final ViewPortHandler viewPortHandler;
    private final XAxis xAxis;
    private final Transformer trans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        this.viewPortHandler = viewPortHandler;
        this.xAxis = xAxis;
        this.trans = trans;
        mAxisLabelPaint.setColor(Color.DKGRAY);
    }

    /** Draws one label per label value, centred under its x and hanging from the content's bottom. */
    public void renderAxisLabels(Canvas c) {
        if (!xAxis.isEnabled()) return;
        float dp = Resources.getSystem().getDisplayMetrics().density;
        mAxisLabelPaint.setTextSize(xAxis.getTextSize() * dp);
        MPPointF anchor = new MPPointF(0.5f, 0f);
        // Labels always go below the content here, while MPAndroidChart places them by the axis
        // position.
        float y = viewPortHandler.getContentRect().bottom + 4 * dp;
        for (float value : xAxis.labelValues(trans.getXMin(), trans.getXMax())) {
            drawLabel(c, xAxis.getValueFormatter().getFormattedValue(value, xAxis), trans.pixelX(value), y, anchor, 0f);
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
