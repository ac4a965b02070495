// Stand-in for the MPAndroidChart chart library (not served here): LineChart, a View that draws its
// data plainly: each data set as straight segments scaled to the view, with optional fill and
// circles, grid lines and labels of the bottom and left axes, and the marker at each highlighted
// entry. A tap highlights the closest entry when touch is enabled. No animation, zoom or drag;
// legend, description and value texts are kept but not drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends View {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private Description mDescription = new Description();
    private LineData mData;
    private MarkerView mMarker;
    private Highlight[] mIndicesToHighlight;
    private boolean mDrawMarkers = true;
    private boolean mTouchEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mDoubleTapToZoomEnabled = true;
    private float mExtraBottomOffset;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mContent = new RectF();
    private float mXMin, mXMax, mYMin, mYMax;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Description getDescription() {
        return mDescription;
    }

    /** New data drops the highlights of the old. */
    public void setData(LineData data) {
        mData = data;
        mIndicesToHighlight = null;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
        invalidate();
    }

    public MarkerView getMarker() {
        return mMarker;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
        invalidate();
    }

    public boolean isDrawMarkersEnabled() {
        return mDrawMarkers;
    }

    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled;
    }

    /**
     * In this stub the flag is only stored and read back; in MPAndroidChart it switches pinch and
     * axis scaling on or off.
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return mScaleEnabled;
    }

    /**
     * Stored and read back only; in MPAndroidChart this flag decides whether a double tap zooms.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    /** In dp. */
    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    public float getExtraBottomOffset() {
        return mExtraBottomOffset;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null || mData.getEntryCount() == 0) {
            return super.onTouchEvent(event);
        }
        // A tap picks the entry by horizontal distance alone, and tapping the entry already
        // highlighted highlights it again, where MPAndroidChart's touch listener clears the
        // highlight on such a second tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            calculateBounds();
            Highlight closest = null;
            float distance = Float.MAX_VALUE;
            for (int s = 0; s < mData.getDataSetCount(); s++) {
                ILineDataSet set = mData.getDataSetByIndex(s);
                for (int i = 0; set.isHighlightEnabled() && i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    float d = Math.abs(toPixelX(e.getX()) - event.getX());
                    if (d < distance) {
                        distance = d;
                        closest = new Highlight(e.getX(), s, -1);
                    }
                }
            }
            highlightValues(closest == null ? null : new Highlight[]{closest});
            performClick();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            return;
        }
        calculateBounds();

        List<Float> xValues = axisValues(mXAxis, mXMin, mXMax, mContent.width());
        List<Float> yValues = axisValues(mAxisLeft, mYMin, mYMax, mContent.height());
        // The x axis is always drawn along the bottom, whatever position is set, while
        // MPAndroidChart's default x-axis position is the top; the right axis is never drawn,
        // though MPAndroidChart draws it when it is enabled.
        if (mXAxis.isEnabled()) {
            drawAxis(canvas, mXAxis, xValues, true);
        }
        if (mAxisLeft.isEnabled()) {
            drawAxis(canvas, mAxisLeft, yValues, false);
        }

        for (ILineDataSet set : mData.getDataSets()) {
            drawDataSet(canvas, set);
        }

        if (mDrawMarkers && mMarker != null && mIndicesToHighlight != null) {
            for (Highlight highlight : mIndicesToHighlight) {
                Entry e = highlight == null ? null : mData.getEntryForHighlight(highlight);
                if (e != null) {
                    mMarker.refreshContent(e, highlight);
                    mMarker.draw(canvas, toPixelX(e.getX()), toPixelY(e.getY()));
                }
            }
        }
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Value ranges from the data and the axes' settings, and the plot area inside the labels. */
    private void calculateBounds() {
        mXMin = mData.getXMin() - mXAxis.getSpaceMin();
        mXMax = mData.getXMax() + mXAxis.getSpaceMax();
        if (mXMax <= mXMin) {
            mXMin -= 0.5f;
            mXMax += 0.5f;
        }
        // A bound taken from the data leaves a tenth of the range free.
        float space = (mData.getYMax() - mData.getYMin()) / 10;
        mYMin = Float.isNaN(mAxisLeft.getAxisMinimum()) ? mData.getYMin() - space : mAxisLeft.getAxisMinimum();
        mYMax = Float.isNaN(mAxisLeft.getAxisMaximum()) ? mData.getYMax() + space : mAxisLeft.getAxisMaximum();
        if (mYMax <= mYMin) {
            mYMin -= 1f;
            mYMax += 1f;
        }

        float left = getPaddingLeft() + dp(8);
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            mPaint.setTextSize(dp(mAxisLeft.getTextSize()));
            left += Math.max(mPaint.measureText(label(mAxisLeft, mYMin)), mPaint.measureText(label(mAxisLeft, mYMax))) + dp(4);
        }
        float bottom = getHeight() - getPaddingBottom() - dp(mExtraBottomOffset) - dp(4);
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            bottom -= dp(mXAxis.getTextSize()) + dp(mXAxis.getYOffset());
        }
        mContent.set(left, getPaddingTop() + dp(8), getWidth() - getPaddingRight() - dp(8), bottom);
    }

    private float toPixelX(float x) {
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width();
    }

    private float toPixelY(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    /**
     * The values that get a label and grid line: with forced labels exactly the label count, evenly
     * spread over the range; otherwise multiples of an interval no finer than the granularity, as
     * many as the label count and the room allow.
     */
    private List<Float> axisValues(AxisBase axis, float min, float max, float room) {
        List<Float> values = new ArrayList<>();
        int count = axis.getLabelCount();
        if (count <= 0) {
            return values;
        }
        float range = max - min;
        if (axis.isForceLabelsEnabled()) {
            for (int i = 0; i < count; i++) {
                values.add(count == 1 ? min : min + range * i / (count - 1));
            }
            return values;
        }
        int fit = Math.max(1, (int) (room / (dp(axis.getTextSize()) * 3)));
        float interval = range / Math.min(count, fit);
        float granularity = axis.getGranularity();
        if (granularity > 0) {
            interval = (float) Math.ceil(interval / granularity) * granularity;
        }
        if (interval <= 0) {
            return values;
        }
        for (double v = Math.ceil(min / interval) * interval; v <= max + interval / 1000; v += interval) {
            values.add((float) v);
        }
        return values;
    }

    private String label(AxisBase axis, float value) {
        ValueFormatter formatter = axis.getValueFormatter();
        if (formatter != null) {
            return formatter.getAxisLabel(value, axis);
        }
        return value == (int) value ? String.valueOf((int) value) : String.format("%.1f", value);
    }

    private void drawAxis(Canvas canvas, AxisBase axis, List<Float> values, boolean horizontal) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1));
        mPaint.setColor(axis.getGridColor());
        float[] dash = axis.getGridDashedLine();
        mPaint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dp(dash[0]), dp(dash[1])}, dash[2]));
        for (float v : values) {
            if (!axis.isDrawGridLinesEnabled()) {
                break;
            }
            if (horizontal) {
                canvas.drawLine(toPixelX(v), mContent.top, toPixelX(v), mContent.bottom, mPaint);
            } else {
                canvas.drawLine(mContent.left, toPixelY(v), mContent.right, toPixelY(v), mPaint);
            }
        }
        mPaint.setPathEffect(null);

        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setStrokeWidth(dp(axis.getAxisLineWidth()));
            if (horizontal) {
                canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mPaint);
            } else {
                canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mPaint);
            }
        }

        if (axis.isDrawLabelsEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(axis.getTextColor());
            mPaint.setTextSize(dp(axis.getTextSize()));
            mPaint.setTextAlign(horizontal ? Paint.Align.CENTER : Paint.Align.RIGHT);
            for (float v : values) {
                if (horizontal) {
                    canvas.drawText(label(axis, v), toPixelX(v), mContent.bottom + dp(axis.getYOffset()) + mPaint.getTextSize(), mPaint);
                } else {
                    canvas.drawText(label(axis, v), mContent.left - dp(4), toPixelY(v) + mPaint.getTextSize() / 3, mPaint);
                }
            }
            mPaint.setTextAlign(Paint.Align.LEFT);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int count = set.getEntryCount();
        if (count == 0) {
            return;
        }
        // Fill and line stay inside the plot area; circles may reach past it.
        int saveId = canvas.save();
        canvas.clipRect(mContent);
        Path line = new Path();
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) {
                line.moveTo(toPixelX(e.getX()), toPixelY(e.getY()));
            } else {
                line.lineTo(toPixelX(e.getX()), toPixelY(e.getY()));
            }
        }

        if (set.isDrawFilledEnabled() && count > 1) {
            Path fill = new Path(line);
            fill.lineTo(toPixelX(set.getEntryForIndex(count - 1).getX()), mContent.bottom);
            fill.lineTo(toPixelX(set.getEntryForIndex(0).getX()), mContent.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int fillSaveId = canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) mContent.left, (int) mContent.top, (int) mContent.right, (int) mContent.bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(fillSaveId);
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                // The fill's alpha is fixed at 85, MPAndroidChart's default, and any fill alpha
                // set on the data set is not read here.
                mPaint.setAlpha(85);
                canvas.drawPath(fill, mPaint);
            }
        }

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(line, mPaint);
        canvas.restoreToCount(saveId);

        if (set.isDrawCirclesEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(toPixelX(e.getX()), toPixelY(e.getY()), dp(set.getCircleRadius()), mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(0xFFFFFFFF);
                    canvas.drawCircle(toPixelX(e.getX()), toPixelY(e.getY()), dp(set.getCircleHoleRadius()), mPaint);
                }
            }
        }
    }
}
