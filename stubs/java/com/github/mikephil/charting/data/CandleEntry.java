// Stand-in for the MPAndroidChart chart library (not served here): CandleEntry. The project only
// tests for this type, so it is a plain point.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {

    public CandleEntry(float x, float y) {
        super(x, y);
    }
}
