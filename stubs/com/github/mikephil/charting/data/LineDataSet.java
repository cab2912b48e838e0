// Stand-in for MPAndroidChart's LineDataSet (not served by the registry): a labelled list of
// points and how the chart draws them: the line in its colours, an optional fill below it, circles
// with an optional hole, and value texts through the value formatter. Lines are drawn straight
// and nothing is highlighted, so the cubic intensity and the highlight flag are only kept.
package com.github.mikephil.charting.data;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the points and drawing settings, and draws them itself rather than through a chart
 * renderer as MPAndroidChart does: draw maps each point to pixels through the transformer, then
 * paints the fill, then one straight segment per neighbouring pair with the colour list used in
 * turn, then circles and value texts on top. Sizes are kept in dp and scaled by the display
 * density only inside draw.
 */
public class LineDataSet {

    private final List<Entry> entries;
    private final String label;
    private List<Integer> colors = Collections.singletonList(Color.DKGRAY);
    private float lineWidth = 1f;
    private boolean drawFilled;
    private int fillColor = Color.DKGRAY;
    private boolean drawCircles = true;
    private int circleColor = Color.DKGRAY;
    private float circleRadius = 4f;
    private boolean drawCircleHole = true;
    private float circleHoleRadius = 2f;
    private float cubicIntensity = 0.2f;
    private boolean drawValues = true;
    private float valueTextSize = 10f;
    private IValueFormatter valueFormatter = (value, entry, dataSetIndex, viewPortHandler) -> String.valueOf(value);
    private boolean drawVerticalHighlightIndicator = true;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setDrawFilled(boolean drawFilled) {
        this.drawFilled = drawFilled;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setDrawCircles(boolean drawCircles) {
        this.drawCircles = drawCircles;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(float circleRadius) {
        this.circleRadius = circleRadius;
    }

    public void setDrawCircleHole(boolean drawCircleHole) {
        this.drawCircleHole = drawCircleHole;
    }

    public float getCircleHoleRadius() {
        return circleHoleRadius;
    }

    public void setCircleHoleRadius(float circleHoleRadius) {
        this.circleHoleRadius = circleHoleRadius;
    }

    public float getCubicIntensity() {
        return cubicIntensity;
    }

    /**
     * Stored as given, while the library clamps the intensity to between 0.05 and 1.
     */
    public void setCubicIntensity(float cubicIntensity) {
        this.cubicIntensity = cubicIntensity;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public IValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /**
     * A null formatter is stored here as given, while the library ignores null and keeps the
     * current formatter.
     */
    public void setValueFormatter(IValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public void setDrawVerticalHighlightIndicator(boolean drawVerticalHighlightIndicator) {
        this.drawVerticalHighlightIndicator = drawVerticalHighlightIndicator;
    }

    /** Draws the points in list order, placed by the transformer; sizes are in dp. */
    public void draw(Canvas c, Transformer trans, ViewPortHandler viewPortHandler, int dataSetIndex) {
        if (entries.isEmpty()) return;
        float dp = Resources.getSystem().getDisplayMetrics().density;
        int n = entries.size();
        float[] xs = new float[n];
        float[] ys = new float[n];
        for (int i = 0; i < n; i++) {
            xs[i] = trans.pixelX(entries.get(i).getX());
            ys[i] = trans.pixelY(entries.get(i).getY());
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (drawFilled) {
            float bottom = viewPortHandler.getContentRect().bottom;
            Path path = new Path();
            path.moveTo(xs[0], bottom);
            for (int i = 0; i < n; i++) path.lineTo(xs[i], ys[i]);
            path.lineTo(xs[n - 1], bottom);
            path.close();
            paint.setColor(fillColor);
            paint.setAlpha(85);
            c.drawPath(path, paint);
        }
        paint.setStrokeWidth(lineWidth * dp);
        for (int i = 1; i < n; i++) {
            paint.setColor(colors.get((i - 1) % colors.size()));
            c.drawLine(xs[i - 1], ys[i - 1], xs[i], ys[i], paint);
        }
        for (int i = 0; i < n; i++) {
            if (drawCircles) {
                paint.setColor(circleColor);
                c.drawCircle(xs[i], ys[i], circleRadius * dp, paint);
                if (drawCircleHole) {
                    paint.setColor(Color.WHITE);
                    c.drawCircle(xs[i], ys[i], circleHoleRadius * dp, paint);
                }
            }
            if (drawValues) {
                Entry entry = entries.get(i);
                paint.setColor(colors.get(i % colors.size()));
                paint.setTextSize(valueTextSize * dp);
                paint.setTextAlign(Paint.Align.CENTER);
                float above = (drawCircles ? circleRadius : 0f) * dp + 2 * dp;
                c.drawText(valueFormatter.getFormattedValue(entry.getY(), entry, dataSetIndex, viewPortHandler),
                    xs[i], ys[i] - above, paint);
                paint.setTextAlign(Paint.Align.LEFT);
            }
        }
    }
}
