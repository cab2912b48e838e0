// Stand-in for MPAndroidChart's ComponentBase (not served by the registry): a chart part that can
// be switched off and has a text size in dp. The chart also hands it out as its description,
// which draws nothing since callers give it no text, and as its legend.
package com.github.mikephil.charting.components;

public class ComponentBase {

    private boolean enabled = true;
    private float textSize = 10f;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        // Unlike MPAndroidChart, this stub does not clamp the size to 6..24.
        this.textSize = textSize;
    }
}
