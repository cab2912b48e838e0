// Stand-in for MPAndroidChart's YAxis (not served by the registry): a vertical axis; the chart has
// a left and a right one over the same value range.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT }
}
