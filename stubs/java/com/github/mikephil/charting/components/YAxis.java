// Stand-in for the MPAndroidChart chart library (not served here): YAxis. The chart stand-in draws
// the left axis only.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
