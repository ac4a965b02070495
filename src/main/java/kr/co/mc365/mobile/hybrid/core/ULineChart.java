/*
 * Builds a weight-history line chart inside a frame from values saved in UserWeightPreferences, or
 * shows a no-data text when no records are stored. The constructors read the XML isPopup flag
 * first and then call initLineChart, which inflates the layout into this frame and draws the
 * chart. bindLineChart repeats the same build later to pick up newly saved values, and it depends
 * on mView, which initLineChart sets. The chart has two data sets: one point per weight record,
 * and one goal point one step to the right of the last record. The y-axis range is fitted to both.
 */
package kr.co.mc365.mobile.hybrid.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.common.UserWeightPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.itmes.UserWeightItem;

/**
 * Frame that owns the inflated chart layout; fields are refreshed by every build, and the x-axis
 * formatter reads userWeightList and mIsPopup when it draws labels.
 */
public class ULineChart extends FrameLayout {
    private LineChart mlineChart;
    private View mView;
    /**
     * Records loaded from preferences on each build; list index i becomes x position i on the
     * chart.
     */
    private ArrayList<UserWeightItem> userWeightList;
    /**
     * Goal weight, or 0 when the stored text is null, empty or "-"; a 0 goal is kept out of the
     * lower-bound choice.
     */
    private float fGoalWeight;
    private float fNowWeight;
    private TextView nodatatext;
    /**
     * Comes from the isPopup XML attribute, false when absent; in popup mode with six or more
     * records, only even x positions get a label.
     */
    private Boolean mIsPopup;

    /**
     * Attributes are read before building so mIsPopup is already set when the formatter is
     * created.
     */
    public ULineChart(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttributes(attrs);
        initLineChart(context);
    }

    public ULineChart(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttributes(attrs);
        initLineChart(context);
    }

    /**
     * The TypedArray is recycled in finally, so it is released even if reading the attribute
     * throws.
     */
    private void setAttributes(AttributeSet attrs){
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ULineChart);
        try {
            mIsPopup = typedArray.getBoolean(R.styleable.ULineChart_isPopup, false);
        } finally {
            typedArray.recycle();
        }
    }
    /**
     * Fills the frame from stored preferences: either the no-data text or a fully configured chart
     * with weights, goal point, axes and marker.
     */
    public void initLineChart(Context context) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // During construction the view has no parent yet, so the root view is this frame and the
        // layout is attached inside it; inflate returns that root, so mView and the findViewById
        // calls below search these children.
        mView = layoutInflater.inflate(R.layout.linechart, ((ViewGroup) getRootView()), true);

        nodatatext  = (TextView)findViewById(R.id.linechart_text_nodata);
        mlineChart = (LineChart)findViewById(R.id.chart);

        //graph goal_weight
        String strGoalWeight = UserWeightPreferences.getPreferences().getString("GOAL_WEIGHT", "0");
        //graph now_weight
        String strNowWeight = UserWeightPreferences.getPreferences().getString("NOW_WEIGHT", "0");


        // A dash or empty string counts as no goal, and the value becomes 0.
        if (strGoalWeight == null || strGoalWeight.equals("-") || strGoalWeight.equals("")) {
            fGoalWeight = 0;
        }
        else{
            fGoalWeight = Float.parseFloat(strGoalWeight);
        }

        // The current weight follows the same empty-or-null rule, but a dash here is passed on to
        // parseFloat.
        if (strNowWeight == null || strNowWeight.equals("")) {
            fNowWeight = 0;
        }
        else{
            fNowWeight = Float.parseFloat(strNowWeight);
        }

        // Both the empty-list test and the later chart branches depend on this list. A null list
        // or an empty list switches to the no-data text.
        userWeightList = UserWeightPreferences.getUserWeightList();

        // With no records, the chart is hidden with GONE so the text takes its place, and none of
        // the chart setup below runs.
        if (userWeightList == null || userWeightList.size() <= 0) {
            mlineChart.setVisibility(GONE);

            nodatatext.setVisibility(View.VISIBLE);

        }else{

            mlineChart.setVisibility(View.VISIBLE);

            nodatatext.setVisibility(View.GONE);

            LineChart chart = (LineChart)mView.findViewById(R.id.chart);

            List<Float> weights = new ArrayList<Float>(); //graph weight list

            int arrSize = userWeightList.size();

            for (int i = 0; i < arrSize; i++) {
                // Each record's weight text is parsed as a float, and a null record is plotted as
                // 0.
                weights.add(userWeightList.get(i) == null ? 0.0f :Float.parseFloat(userWeightList.get(i).getVITBW()));
            }

            // The scan is seeded with the first weight so it finds the true maximum and minimum.
            // For example, weights 70.2, 68.4 and 72.6 give 72.6 and 68.4.
            float fHeight = weights.get(0);
            float fTemp = weights.get(0);

            for (int i = 0; i < weights.size(); i++) {
                if (fHeight < weights.get(i)) {
                    fHeight = weights.get(i);
                }
                if (fTemp > weights.get(i)) {
                    fTemp = weights.get(i);
                }
            }

            List<Entry> valsComp1 = new ArrayList<Entry>(); //graph present weight List Data

            // Records are numbered by position rather than date, so the x values are 0 through
            // arrSize-1 with even spacing.
            for (int i = 0; i < weights.size(); i++) {
                valsComp1.add(new Entry(i,weights.get(i)));
            }
            //graph x axis labels
            final ArrayList<String> quarters = new ArrayList<String>();

            // Each label turns a yyyyMMdd date into MM.dd, so 20240315 becomes 03.15. The label's
            // index matches its entry's x value.
            for (int i = 0; i < arrSize; i++) {
                quarters.add(Utils.getDateFormat(userWeightList.get(i).getMedDate(),"yyyyMMdd","MM.dd"));
            }

            SimpleDateFormat formatToday = new SimpleDateFormat("MM.dd");
            String strTodayDate = formatToday.format(new Date());
            // One extra label is added after the dates. It comes from preferences with a fixed
            // default, so quarters has arrSize+1 items and labels the goal point.
            quarters.add(UserWeightPreferences.getPreferences().getString(UserWeightPreferences.SISUSUL_TYPE, "목표"));

            //set Graph Goal_Weight
            List<Entry> entriesGoal = new ArrayList<Entry>();
            // The goal point sits at x = arrSize, one step right of the last weight. With 5
            // records it sits at x = 5 under the sixth label.
            entriesGoal.add(new Entry(quarters.size() - 1, fGoalWeight));

            //set Graph now_Weight
            LineDataSet LinesetNowData = new LineDataSet(valsComp1, "");
            //set Graph goal_Weight
            LineDataSet LinesetGoalData = new LineDataSet(entriesGoal, "");

            List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();

            dataSets.add(LinesetNowData);

            dataSets.add(LinesetGoalData);

            //graph xAxis value format setting
            ValueFormatter formatter = new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    // For example, 7 records in popup mode give labels 0 to 7. Only 0, 2, 4 and 6
                    // are shown, and the goal label at 7 is left blank.
                    if(userWeightList.size() >= 6 && mIsPopup) {
                        return (int)value % 2 == 0? quarters.get((int) value) : "";
                    }
                    return quarters.get((int) value);
                }
            };


            // The weights set is added first (index 0) and the goal set second; the highlight
            // below refers to index 0.
            LineData data = new LineData(LinesetNowData, LinesetGoalData);

            LinesetNowData.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            LinesetNowData.setColor(Color.parseColor("#FFAA00"));

            LinesetNowData.setDrawFilled(true);

            // Below API 18 a fill drawable cannot be used, so a plain fill colour is set instead.
            if (com.github.mikephil.charting.utils.Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.linechart_color);
                LinesetNowData.setFillDrawable(drawable);
            }
            else {
                LinesetNowData.setFillColor(Color.BLACK);
            }

            LinesetNowData.setValueTextSize(10f);
            LinesetNowData.setCircleColor(Color.parseColor("#FFAA00"));
            LinesetNowData.setLineWidth(4f);
            LinesetNowData.setDrawCircleHole(false);
            LinesetNowData.setCircleRadius(5f);
            LinesetNowData.setDrawCircles(true);
            LinesetNowData.setHighlightEnabled(true);
            LinesetNowData.setDrawValues(false);
            LinesetNowData.setDrawHighlightIndicators(false);

            // A single-entry set draws no line segment, so the goal appears as one ringed circle.
            LinesetGoalData.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            LinesetGoalData.setCircleColor(Color.parseColor("#F26F20"));
            LinesetGoalData.setValueTextSize(10f);
            LinesetGoalData.setLineWidth(4f);
            LinesetGoalData.setCircleRadius(5f);
            LinesetGoalData.setCircleHoleRadius(3f);
            LinesetGoalData.setDrawHighlightIndicators(false);
            LinesetGoalData.setDrawValues(false);


            XAxis xAxis = chart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextColor(Color.BLACK);
            xAxis.setValueFormatter(formatter);
            // Forcing arrSize+1 labels across the range 0 to arrSize puts one label on each whole
            // x value. This keeps each value matched to a quarters index.
            xAxis.setLabelCount(quarters.size(), true);
            xAxis.setDrawGridLines(false);
            xAxis.setTextSize(8f);
            xAxis.setYOffset(6f);

            float chartMin, fmin, chartMax;

            // A positive goal below every record sets the lower bound. Otherwise the lowest record
            // does. For weights 68.4 to 72.6 with a goal of 65, fmin is 65.
            if(fGoalWeight < fTemp && fGoalWeight > 0){
                fmin = fGoalWeight;
            }else{
                fmin = fTemp;
            }

            // The lower bound is floored and then moved down by one. A minimum of 65 gives 64, and
            // 68.4 gives 67.
            chartMin = (int)Math.floor(fmin) - 1;
            // The top bound comes from the recorded weights and the goal. For a maximum of 72.6, this
            // rounds to 73 and adds 1 to give 74.
            chartMax = Math.round(Math.max(fHeight, fGoalWeight)) + 1;

            YAxis leftAxis = chart.getAxisLeft();
            leftAxis.setTextColor(Color.BLACK);
            leftAxis.setAxisMaximum(chartMax);
            leftAxis.setAxisMinimum(chartMin);
            // One label per whole unit is requested. With bounds 64 and 74, that is 10 labels.
            leftAxis.setLabelCount((int)(chartMax - chartMin));
            // A granularity of 2 keeps neighbouring y labels at least 2 units apart when the
            // requested count would crowd them.
            leftAxis.setGranularity(2f);
            leftAxis.setDrawAxisLine(false);
            leftAxis.enableGridDashedLine(10f, 5f, 4f);

            YAxis rightAxis = chart.getAxisRight();
            rightAxis.setDrawLabels(false);
            rightAxis.setDrawAxisLine(false);
            rightAxis.setDrawGridLines(false);

            chart.setScaleEnabled(false);//zoom out set
            chart.setDoubleTapToZoomEnabled(false);//zoom out set
            // Touch is turned off, so the user cannot move the selection. Only the highlight set
            // in code below is shown.
            chart.setTouchEnabled(false);

            chart.setDescription(null);
            chart.setData(data);
            chart.setDrawMarkers(true);

            // The highlight is placed at x = arrSize, the goal's x position, with data set index 0
            // and no stack index. The marker view is drawn for this highlight.
            Highlight high = new Highlight(arrSize,0,-1);
            Highlight[] highs = new Highlight[1];
            highs[0] = high;
            chart.highlightValues(highs);

            //add make marker view
            MymarkerView mv = new MymarkerView(context, R.layout.markerview);
            // The marker gets the chart so it can keep itself inside the chart's bounds.
            mv.setChartView(chart); // For bounds control
            chart.setMarker(mv); // Set the marker to the chart



            // Both sets have empty labels, so the legend is turned off.
            Legend entryLegend = chart.getLegend();
            entryLegend.setEnabled(false);


            Handler handler = new Handler(Looper.getMainLooper());

            handler.postDelayed(() -> {
            }, 90);


        }
    }

    /**
     * Rebuilds the chart from the current preferences, like initLineChart, but without inflating
     * the layout. It uses mView, which initLineChart set, to find the chart.
     */
    public void bindLineChart(Context context){


        nodatatext  = (TextView)findViewById(R.id.linechart_text_nodata);
        mlineChart = (LineChart)findViewById(R.id.chart);

        //graph goal_weight
        String strGoalWeight = UserWeightPreferences.getPreferences().getString("GOAL_WEIGHT", "0");
        //graph now_weight
        String strNowWeight = UserWeightPreferences.getPreferences().getString("NOW_WEIGHT", "0");


        if (strGoalWeight == null || strGoalWeight.equals("-") || strGoalWeight.equals("")) {
            fGoalWeight = 0;
        }
        else{
            fGoalWeight = Float.parseFloat(strGoalWeight);
        }

        if (strNowWeight == null || strNowWeight.equals("")) {
            fNowWeight = 0;
        }
        else{
            fNowWeight = Float.parseFloat(strNowWeight);
        }

        // The list is loaded again, so records saved since the last build are now shown.
        userWeightList = UserWeightPreferences.getUserWeightList();

        if (userWeightList == null || userWeightList.size() <= 0) {
            mlineChart.setVisibility(GONE);

            nodatatext.setVisibility(View.VISIBLE);

        }else{

            mlineChart.setVisibility(View.VISIBLE);

            nodatatext.setVisibility(View.GONE);

            LineChart chart = (LineChart)mView.findViewById(R.id.chart);

            List<Float> weights = new ArrayList<Float>(); //graph weight list

            int arrSize = userWeightList.size();

            for (int i = 0; i < arrSize; i++) {
                weights.add(userWeightList.get(i) == null ? 0.0f :Float.parseFloat(userWeightList.get(i).getVITBW()));
            }

            float fHeight = weights.get(0);
            float fTemp = weights.get(0);

            for (int i = 0; i < weights.size(); i++) {
                if (fHeight < weights.get(i)) {
                    fHeight = weights.get(i);
                }
                if (fTemp > weights.get(i)) {
                    fTemp = weights.get(i);
                }
            }

            List<Entry> valsComp1 = new ArrayList<Entry>(); //graph present weight List Data

            for (int i = 0; i < weights.size(); i++) {
                valsComp1.add(new Entry(i,weights.get(i)));
            }
            //graph x axis labels
            final ArrayList<String> quarters = new ArrayList<String>();

            for (int i = 0; i < arrSize; i++) {
                quarters.add(Utils.getDateFormat(userWeightList.get(i).getMedDate(),"yyyyMMdd","MM.dd"));
            }

            SimpleDateFormat formatToday = new SimpleDateFormat("MM.dd");
            String strTodayDate = formatToday.format(new Date());
            quarters.add(UserWeightPreferences.getPreferences().getString(UserWeightPreferences.SISUSUL_TYPE, "목표"));

            //set Graph Goal_Weight
            List<Entry> entriesGoal = new ArrayList<Entry>();
            // The goal point is again at x = arrSize, after the last record.
            entriesGoal.add(new Entry(quarters.size() - 1, fGoalWeight));

            //set Graph now_Weight
            LineDataSet LinesetNowData = new LineDataSet(valsComp1, "");
            //set Graph goal_Weight
            LineDataSet LinesetGoalData = new LineDataSet(entriesGoal, "");

            List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();

            dataSets.add(LinesetNowData);

            dataSets.add(LinesetGoalData);

            //graph xAxis value format setting
            final ValueFormatter formatter = new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    // This rule uses the freshly loaded list, so a change in record count also
                    // changes label thinning.
                    if(userWeightList.size() >= 6 && mIsPopup) {
                        return (int)value % 2 == 0? quarters.get((int) value) : "";
                    }
                    return quarters.get((int) value);
                }
            };


            LineData data = new LineData(LinesetNowData, LinesetGoalData);

            LinesetNowData.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            LinesetNowData.setColor(Color.parseColor("#FFAA00"));

            LinesetNowData.setDrawFilled(true);

            if (com.github.mikephil.charting.utils.Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.linechart_color);
                LinesetNowData.setFillDrawable(drawable);
            }
            else {
                LinesetNowData.setFillColor(Color.BLACK);
            }

            LinesetNowData.setValueTextSize(10f);
            LinesetNowData.setCircleColor(Color.parseColor("#FFAA00"));
            LinesetNowData.setLineWidth(4f);
            LinesetNowData.setDrawCircleHole(false);
            LinesetNowData.setCircleRadius(5f);
            LinesetNowData.setDrawCircles(true);
            LinesetNowData.setHighlightEnabled(true);
            LinesetNowData.setDrawValues(false);
            LinesetNowData.setDrawHighlightIndicators(false);

            LinesetGoalData.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            LinesetGoalData.setCircleColor(Color.parseColor("#F26F20"));
            LinesetGoalData.setValueTextSize(10f);
            LinesetGoalData.setLineWidth(4f);
            LinesetGoalData.setCircleRadius(5f);
            LinesetGoalData.setCircleHoleRadius(3f);
            LinesetGoalData.setDrawHighlightIndicators(false);
            LinesetGoalData.setDrawValues(false);


            XAxis xAxis = chart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextColor(Color.BLACK);
            xAxis.setValueFormatter(formatter);
            xAxis.setLabelCount(quarters.size(), true);
            xAxis.setDrawGridLines(false);
            xAxis.setTextSize(8f);
            xAxis.setYOffset(6f);

            float chartMin, fmin, chartMax;

            // As in the first build, a goal of 0 is skipped, and the lower bound then comes from
            // the records alone.
            if(fGoalWeight < fTemp && fGoalWeight > 0){
                fmin = fGoalWeight;
            }else{
                fmin = fTemp;
            }

            chartMin = (int)Math.floor(fmin) - 1;
            // A goal above all records raises the top bound. With weights up to 72.6 and a goal of
            // 80, the top bound is 81.
            chartMax = Math.round(Math.max(fHeight, fGoalWeight)) + 1;

            YAxis leftAxis = chart.getAxisLeft();
            leftAxis.setTextColor(Color.BLACK);
            leftAxis.setAxisMaximum(chartMax);
            leftAxis.setAxisMinimum(chartMin);
            // With bounds 67 and 81, 14 labels are requested, and granularity 2 spaces them out.
            leftAxis.setLabelCount((int)(chartMax - chartMin));
            leftAxis.setGranularity(2f);
            leftAxis.setDrawAxisLine(false);
            leftAxis.enableGridDashedLine(10f, 5f, 4f);

            YAxis rightAxis = chart.getAxisRight();
            rightAxis.setDrawLabels(false);
            rightAxis.setDrawAxisLine(false);
            rightAxis.setDrawGridLines(false);

            chart.setScaleEnabled(false);//zoom out set
            chart.setDoubleTapToZoomEnabled(false);//zoom out set
            chart.setTouchEnabled(false);

            chart.setDescription(null);
            chart.setData(data);
            chart.setDrawMarkers(true);

            // The highlight again uses x = arrSize, so the marker follows the goal position.
            Highlight high = new Highlight(arrSize,0,-1);
            Highlight[] highs = new Highlight[1];
            highs[0] = high;
            chart.highlightValues(highs);

            //add make marker view
            MymarkerView mv = new MymarkerView(context, R.layout.markerview);
            mv.setChartView(chart); // For bounds control
            chart.setMarker(mv); // Set the marker to the chart



            Legend entryLegend = chart.getLegend();
            entryLegend.setEnabled(false);


            Handler handler = new Handler(Looper.getMainLooper());

            handler.postDelayed(() -> {
            }, 90);


        }

    }
}
