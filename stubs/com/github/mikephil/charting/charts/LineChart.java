// Stand-in for MPAndroidChart's LineChart (not served by the registry): a View that draws its line
// data plainly: the axes with their labels through the axes' value formatters (the x axis through
// its renderer), one line per data set in the set's colours, optional borders and a legend of the
// sets' labels. The value range spans the data and zero; sizes are in dp.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends View {

    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Transformer transformer = new Transformer(viewPortHandler);
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * The description is never drawn here, unlike MPAndroidChart, which draws its description text
     * ("Description Label" by default) unless it is disabled.
     */
    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private XAxisRenderer xAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis, transformer);
    private LineData data;
    private float extraLeft, extraTop, extraRight, extraBottom;
    private boolean drawBorders;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    /**
     * The argument is ignored and both axes share one transformer, unlike MPAndroidChart, which
     * keeps a separate transformer for the left and the right axis.
     */
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return transformer;
    }

    public XAxisRenderer getXAxisRenderer() {
        return xAxisRenderer;
    }

    public void setXAxisRenderer(XAxisRenderer xAxisRenderer) {
        this.xAxisRenderer = xAxisRenderer;
    }

    public LineData getData() {
        return data;
    }

    /** Takes effect on the next draw; callers invalidate. */
    public void setData(LineData data) {
        this.data = data;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    public void setDrawBorders(boolean drawBorders) {
        this.drawBorders = drawBorders;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing, unlike MPAndroidChart, which draws its no-data
        // text in the middle of the chart.
        if (data == null) return;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0f, yMax = 0f;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) return;
        if (xMin == xMax) xMax = xMin + 1f;
        if (yMin == yMax) yMax = yMin + 1f;
        transformer.setRanges(xMin, xMax, yMin, yMax);

        float dp = Resources.getSystem().getDisplayMetrics().density;
        float[] yValues = axisLeft.labelValues(yMin, yMax);
        float leftWidth = labelsWidth(axisLeft, yValues, dp);
        float[] rightValues = axisRight.labelValues(yMin, yMax);
        float rightWidth = labelsWidth(axisRight, rightValues, dp);
        paint.setTextSize(xAxis.getTextSize() * dp);
        float xLabels = xAxis.isEnabled() ? paint.getFontSpacing() + 4 * dp : 0f;
        float legendRow = legend.isEnabled() ? legend.getTextSize() * dp + 8 * dp : 0f;
        RectF content = viewPortHandler.getContentRect();
        content.set(getPaddingLeft() + (extraLeft + 8) * dp + leftWidth,
            getPaddingTop() + (extraTop + 8) * dp,
            getWidth() - getPaddingRight() - (extraRight + 8) * dp - rightWidth,
            getHeight() - getPaddingBottom() - (extraBottom + 4) * dp - xLabels - legendRow);
        if (content.width() <= 0 || content.height() <= 0) return;

        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(dp);
        paint.setStyle(Paint.Style.STROKE);
        if (drawBorders) canvas.drawRect(content, paint);
        if (xAxis.isEnabled()) canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        if (axisLeft.isEnabled()) canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        if (axisRight.isEnabled()) canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);
        paint.setStyle(Paint.Style.FILL);
        drawYLabels(canvas, axisLeft, yValues, content.left - 4 * dp, Paint.Align.RIGHT, dp);
        drawYLabels(canvas, axisRight, rightValues, content.right + 4 * dp, Paint.Align.LEFT, dp);
        xAxisRenderer.renderAxisLabels(canvas);

        for (int i = 0; i < data.getDataSets().size(); i++) {
            data.getDataSets().get(i).draw(canvas, transformer, viewPortHandler, i);
        }

        if (legend.isEnabled()) {
            paint.setTextSize(legend.getTextSize() * dp);
            float x = content.left;
            float y = getHeight() - getPaddingBottom() - 4 * dp;
            for (LineDataSet set : data.getDataSets()) {
                float size = legend.getTextSize() * dp;
                paint.setColor(set.getColors().get(0));
                canvas.drawRect(x, y - size, x + size, y, paint);
                paint.setColor(Color.DKGRAY);
                canvas.drawText(set.getLabel(), x + size + 4 * dp, y, paint);
                x += size + 16 * dp + paint.measureText(set.getLabel());
            }
        }
    }

    private float labelsWidth(YAxis axis, float[] values, float dp) {
        if (!axis.isEnabled()) return 0f;
        paint.setTextSize(axis.getTextSize() * dp);
        float width = 0f;
        for (float value : values) {
            width = Math.max(width, paint.measureText(axis.getValueFormatter().getFormattedValue(value, axis)));
        }
        return width + 4 * dp;
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float[] values, float x, Paint.Align align, float dp) {
        if (!axis.isEnabled()) return;
        paint.setTextSize(axis.getTextSize() * dp);
        paint.setTextAlign(align);
        for (float value : values) {
            canvas.drawText(axis.getValueFormatter().getFormattedValue(value, axis), x,
                transformer.pixelY(value) + axis.getTextSize() * dp / 3, paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }
}
