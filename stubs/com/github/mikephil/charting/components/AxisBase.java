// Stand-in for MPAndroidChart's AxisBase (not served by the registry): an axis with a label
// formatter, a wished label count and a granularity (the smallest step between labels).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class AxisBase extends ComponentBase {

    private IAxisValueFormatter valueFormatter = (value, axis) -> String.valueOf(value);
    private int labelCount = 6;
    private float granularity;

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int labelCount) {
        // MPAndroidChart clamps the count to 2..25, but this stub keeps any value.
        this.labelCount = labelCount;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    /**
     * The values to label between min and max: about labelCount of them, spread evenly; with a
     * granularity the step is a multiple of it and the labels sit on multiples of the step.
     */
    public float[] labelValues(float min, float max) {
        float step = (max - min) / Math.max(labelCount - 1, 1);
        float first = min;
        if (granularity > 0) {
            step = Math.max(granularity, (float) Math.ceil(step / granularity) * granularity);
            first = (float) Math.ceil(min / step) * step;
        }
        if (!(step > 0) || first > max) return new float[]{min};
        float[] values = new float[(int) ((max - first) / step + 1e-3f) + 1];
        for (int i = 0; i < values.length; i++) values[i] = first + i * step;
        return values;
    }
}
