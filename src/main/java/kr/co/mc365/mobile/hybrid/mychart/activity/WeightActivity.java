/*
 * Charts the member's recorded body weight over a chosen date range. The range lives in the two
 * date TextViews as yyyy-MM-dd text. It is set by a preset radio button, by a year picked from a
 * list dialog, or by a date picker for either end. loadWeightList reads those labels and starts
 * WeightListAsyncTask, which fetches measurements for the stored member barcode and selected
 * branch. Its UI-thread callback then either shows the empty layout or builds one line dataset
 * through drawLineChart. isStartCalendar carries which label is being edited from opening the date
 * picker to receiving its result.
 */
package kr.co.mc365.mobile.hybrid.mychart.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.activity.AnimationActivity;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.core.UEmptyDataLayout;
import kr.co.mc365.mobile.hybrid.dialog.CustomListDialog;
import kr.co.mc365.mobile.hybrid.itmes.BaseItem;
import kr.co.mc365.mobile.hybrid.mychart.WeightMarkerView;
import kr.co.mc365.mobile.hybrid.network.ApiManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class WeightActivity extends AnimationActivity implements RadioGroup.OnCheckedChangeListener, CustomListDialog.CustomListCallback, DatePickerDialog.OnDateSetListener {

    private Context context = this;

    private UEmptyDataLayout layoutEmpty;
    private RadioGroup rgDateDiff;  // 기간 선택 라디오 그룹
    private RadioButton rbDiffYear;
    private TextView tvStartDate, tvEndDate, tvDesc1;
    private Button btnSearch;
    private ProgressBar progressBar;
    private LineChart lineChart;

    /**
     * drawLineChart reads each row map under these keys. onPostExecute fills the maps under the
     * same literal strings, so both must change together.
     */
    private final String
            DATE = "MEDDATE",
            WEIGHT = "VIT_BW";

    /**
     * 달력 클릭시 시작날짜인지 종료날짜인지 구분하는 태그
     * true: 시작날짜, false: 종료날짜
     */
    private boolean isStartCalendar = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_mychart_weight);

        initView();
        initListener();

        initAttribute();

        setDescColor();
    }

    private void initView() {
        layoutEmpty = findViewById(R.id.layoutEmpty);
        tvStartDate = findViewById(R.id.tvStartDate);
        tvEndDate = findViewById(R.id.tvEndDate);
        tvDesc1 = findViewById(R.id.tvDesc1);
        rgDateDiff = findViewById(R.id.rgDateDiff);
        rbDiffYear = findViewById(R.id.rbDiffYear);
        btnSearch = findViewById(R.id.btnSearch);
        progressBar = findViewById(R.id.progressBar);
        lineChart = findViewById(R.id.lineChart);
    }

    private void initListener() {
        rgDateDiff.setOnCheckedChangeListener(this);
        // A click listener fires even when rbDiffYear is already checked, unlike the
        // checked-change listener, so tapping it again reopens the year list.
        rbDiffYear.setOnClickListener(view -> showYearDialog());
    }

    private void initAttribute() {
        layoutEmpty.setMessage("체중 측정 내역이 없습니다.");
        layoutEmpty.hideLayout();

        progressBar.setVisibility(View.GONE);
        // The listener was registered in initListener, so when this changes the checked button it
        // goes through onCheckedChanged. That fills the past month's range and starts the first
        // load.
        rgDateDiff.check(R.id.rbDiffMonth1);

        // Line Chart 기본 설정
        lineChart.setExtraBottomOffset(5);
        lineChart.getDescription().setEnabled(false); // description 삭제
        lineChart.getLegend().setEnabled(false); // 차트 범례 설정

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawAxisLine(false); // 선 설정
        xAxis.setDrawGridLines(true);
        xAxis.setGridColor(Color.parseColor("#557A2C1A"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 표시 위치 설정
        // Granularity 1 keeps labels on whole x values, which are the list indexes drawLineChart
        // uses. The half-unit spacing at both ends keeps the first and last points off the chart
        // edges.
        xAxis.setGranularity(1f);
        xAxis.setTextColor(context.getColor(R.color.mychart_weight_border));
        xAxis.setTextSize(9f);
        xAxis.setSpaceMin(0.5f);
        xAxis.setSpaceMax(0.5f);

        YAxis yAxisLeft = lineChart.getAxisLeft();
        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setDrawGridLines(false);
        yAxisLeft.setGranularity(1f);
        yAxisLeft.setAxisLineWidth(2f);
        yAxisLeft.setTextColor(context.getColor(R.color.mychart_weight_border));
        yAxisLeft.setTextSize(9f);

        YAxis yAxisRight = lineChart.getAxisRight();
        yAxisRight.setEnabled(false);

        WeightMarkerView weightMarkerView = new WeightMarkerView(context, R.layout.a_mychart_weight_markerview);
        lineChart.setMarker(weightMarkerView);

    }

    /**
     * Builds one entry per row, with the row's position as x and the parsed weight as y, so points
     * are spaced by order rather than by elapsed time. A non-numeric weight throws
     * NumberFormatException and a missing one throws too. Both propagate to the task's catch,
     * which hides the chart.
     */
    private void drawLineChart(List<Map<String, String>> weightList) throws Exception{
        List<Entry> entryList = new ArrayList<>();
        for(int i=0; i<weightList.size(); i++){
            float weight = Float.parseFloat(weightList.get(i).get(WEIGHT));
            entryList.add(new Entry(i, weight));
        }

        XAxis xAxis = lineChart.getXAxis();
        // Maps an x index back to its row's date, reformatted by Utils.getDateFormat from
        // "yyyyMMdd" to "M.d"; the float-to-int cast truncates. An index outside the list or an
        // unparsable date falls back to the raw value as text, e.g. 2.0f becomes "2.0".
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                try {
                    return Utils.getDateFormat(weightList.get((int)value).get(DATE), "yyyyMMdd", "M.d");
                }
                catch (Exception e) {
                    return value + "";
                }
            }
        });

        // 차트 데이터셋 설정
        LineDataSet lineDataSet = new LineDataSet(entryList, "체중");
        lineDataSet.setLineWidth(2); // 라인 너비 설정
        lineDataSet.setDrawHighlightIndicators(false); // 터치했을때 십자선
        lineDataSet.setColor(context.getColor(R.color.mychart_weight_orange)); // 라인 색상
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillDrawable(context.getDrawable(R.drawable.linechart_fade_orange));
        lineDataSet.setDrawCircles(true);
        lineDataSet.setCircleRadius(5);
        lineDataSet.setCircleColor(context.getColor(R.color.mychart_weight_orange));
        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setCircleHoleRadius(3);
        lineDataSet.setDrawValues(false);

        LineData lineData = new LineData();
        lineData.addDataSet(lineDataSet);
        lineChart.setData(lineData);
    }

    /**
     * Colours a fixed phrase inside tvDesc1's text. The cast needs the TextView to hold Spannable
     * text. When the phrase is absent, indexOf returns -1 and setSpan throws. Either exception is
     * only logged, and the text stays uncoloured.
     */
    private void setDescColor() {
        try {
            int ALEADY_COLOR = Color.parseColor("#FF7A2C");
            String desc1 = "365mc 전자차트에 입력된 체중";
            String mDesc1 = tvDesc1.getText().toString();
            int desc1Start = mDesc1.indexOf(desc1);

            ((Spannable)tvDesc1.getText()).setSpan(new ForegroundColorSpan(ALEADY_COLOR), desc1Start, desc1Start + desc1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 연도 선택 리스트 다이얼로그
     */
    private void showYearDialog() {
        // 현재 연도 계산
        Calendar currentYearCalendar = Calendar.getInstance();
        Date nowDate = new Date(System.currentTimeMillis());
        currentYearCalendar.setTime(nowDate);
        int currentYear = currentYearCalendar.get(Calendar.YEAR);
        // Years run from the current year down to startYear inclusive, newest first, so the list
        // holds currentYear - startYear + 1 items.
        int startYear = 2003;

        List<BaseItem> yearItems = new ArrayList<>();
        for (int year = currentYear; year >= startYear; year--) {
            yearItems.add(new BaseItem(String.valueOf(year), year + "년"));
        }

        // This activity is passed as the callback, and selectItem is its CustomListCallback method
        // that receives the chosen year.
        CustomListDialog yearDialog = new CustomListDialog(context, this, yearItems);
        yearDialog.setTitle("연도 선택");
        yearDialog.show();
    }

    /**
     * 달력 Dialog 활성화 메서드
     * @param currentDate 현재 날짜
     *                    - 날짜형식: "yyyy-MM-dd"
     *
     * @param isStartDate 달력을 클릭한 TextView가 시작날짜인지 마지막 날짜인지
     */
    private void showDatePickerDialog(String currentDate, boolean isStartDate) {
        try {
            // Stored before the dialog opens because onDateSet gets no hint of which label was
            // tapped and reads this flag to pick the TextView to update.
            isStartCalendar = isStartDate;
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            // The label text must be in yyyy-MM-dd form; a parse failure is caught below and only
            // a toast appears. Calendar.MONTH is already 0-based, which is what DatePickerDialog
            // expects.
            Date date = format.parse(currentDate);
            calendar.setTime(date);
            DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.WeightDatePickerStyle, this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "날짜 선택기에서 오류가 발생하였습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    private void loadWeightList(){
        // Stripping the hyphens turns the yyyy-MM-dd labels into the yyyyMMdd values sent to the
        // API.
        String startDate = tvStartDate.getText().toString().replace("-", "");
        String endDate = tvEndDate.getText().toString().replace("-", "");
        WeightListAsyncTask weightListAsyncTask = new WeightListAsyncTask(startDate, endDate);
        weightListAsyncTask.execute();
    }

    /*=========================================================================
                    Start: View Click Method
    ==========================================================================*/
    /**
     * xml에서 onClick속성으로 할당된 Button, TextView, ImageView의 클릭시 작업 메서드
     * @param view: Button, TextView, ImageView의 자체 View
     */
    public void onClick(View view) {

        int viewId = view.getId();
        if (viewId == R.id.f_main_tab_webview_toolbar_iv_close) {
            // 닫기 버튼
            setResult(RESULT_OK);
            finish();
        } else if (viewId == R.id.f_main_tab_webview_toolbar_iv_back) {
            // 뒤로가기 버튼
            finish();
        } else if (viewId == R.id.tvStartDate) {
            // 시작날짜 버튼
            showDatePickerDialog(tvStartDate.getText().toString(), true);
        } else if (viewId == R.id.tvEndDate) {
            // 종료날짜 버튼
            showDatePickerDialog(tvEndDate.getText().toString(), false);
        } else if (viewId == R.id.btnSearch) {
            loadWeightList();
        }
    }

    /**
     * Each preset moves today back with Calendar.add, which clamps the day when the target month
     * is shorter, ends the range today, then loads. The year and custom buttons set no dates here.
     * The year range arrives through selectItem, and custom dates arrive through onDateSet, which
     * does not load by itself.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        try {
            Date now = new Date(System.currentTimeMillis());
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(now);

            if (i == R.id.rbDiffMonth1) {
                // 1개월
                calendar.add(Calendar.MONTH, -1);

                tvStartDate.setText(format.format(calendar.getTime()));
                tvEndDate.setText(format.format(now));
                loadWeightList();
            } else if (i == R.id.rbDiffMonth3) {
                // 3개월
                calendar.add(Calendar.MONTH, -3);

                tvStartDate.setText(format.format(calendar.getTime()));
                tvEndDate.setText(format.format(now));
                loadWeightList();
            } else if (i == R.id.rbDiffMonth12) {
                // 1년
                calendar.add(Calendar.YEAR, -1);

                tvStartDate.setText(format.format(calendar.getTime()));
                tvEndDate.setText(format.format(now));
                loadWeightList();
            } else if (i == R.id.rbDiffYear) {
                // 년

            } else if (i == R.id.rbDiffCustom) {
                // 직접입력

            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "날짜 적용 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Turns the chosen item's code into a whole calendar year, January 1 to December 31, and loads
     * it. A code that is not an integer throws NumberFormatException, caught below with a toast.
     * Calendar.set keeps the current time of day, which the date-only format drops.
     */
    @Override
    public void selectItem(BaseItem item) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            int yearValue = Integer.parseInt(item.code);

            Calendar startCalendar = Calendar.getInstance();
            startCalendar.set(yearValue, Calendar.JANUARY, 1);
            Date startDate = startCalendar.getTime();

            Calendar endCalendar = Calendar.getInstance();
            endCalendar.set(yearValue, Calendar.DECEMBER, 31);
            Date endDate = endCalendar.getTime();

            tvStartDate.setText(format.format(startDate));
            tvEndDate.setText(format.format(endDate));
            loadWeightList();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "연도 설정 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // DatePicker months are 0-based, hence month + 1. Zero padding keeps the yyyy-MM-dd form
        // that showDatePickerDialog parses and loadWeightList strips; for example, month 0 and day
        // 5 give "-01-05".
        String date = String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month + 1, dayOfMonth);

        if (isStartCalendar) {
            tvStartDate.setText(date);
        } else {
            tvEndDate.setText(date);
        }

        // Marks the range as custom. That branch of onCheckedChanged starts no load, so the new
        // date takes effect when search is pressed.
        rgDateDiff.check(R.id.rbDiffCustom);
    }

    /**
     * Fetches the weight rows for one date range. The barcode and branch are read from preferences
     * when the task is built on the UI thread; only the request runs in doInBackground.
     */
    private class WeightListAsyncTask extends AsyncTask<String, Integer, String> {

        String barcode, branCode, startDate, endDate;

        public WeightListAsyncTask(String startDate, String endDate) {
            this.startDate = startDate;
            this.endDate = endDate;

            barcode = UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE", "");
            branCode = UserInfoPreferences.getPreferences().getString("MEMBER_SELECTED_BRAN");
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            layoutEmpty.hideLayout();
            lineChart.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            // Search stays disabled until onPostExecute, so this button cannot start a second
            // request while one runs; preset and year changes still can.
            btnSearch.setEnabled(false);
        }

        @Override
        protected String doInBackground(String... params) {
            String response = ApiManager.getResponse("/api/appinfo/WeightLst", "?user_code="+barcode + "&bran_code="+branCode + "&start_date=" + startDate + "&end_date=" + endDate);
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            progressBar.setVisibility(View.GONE);
            btnSearch.setEnabled(true);

            if (result != null && !result.isEmpty()) {
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    int listCount = jsonObject.getInt("list_count");

                    // A zero or negative list_count shows the empty layout and returns early,
                    // leaving the chart hidden from onPreExecute.
                    if (listCount <= 0) {
                        layoutEmpty.showLayoutNoImage();
                        return;
                    }

                    JSONArray jsonArray = jsonObject.getJSONArray("list");

                    // With a positive count but an empty array, neither branch runs, so both the
                    // chart and the empty layout stay hidden.
                    if (jsonArray.length() > 0) {

                        layoutEmpty.hideLayout();
                        lineChart.setVisibility(View.VISIBLE);

                        List<Map<String, String>> listMap = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonWeight = jsonArray.getJSONObject(i);
                            Map<String, String> mapWeight = new HashMap<>();

                            // getString throws when either key is missing, which sends the whole
                            // response to the catch below.
                            mapWeight.put("MEDDATE", jsonWeight.getString("MEDDATE"));
                            mapWeight.put("VIT_BW", jsonWeight.getString("VIT_BW"));
                            listMap.add(mapWeight);

                        }
                        drawLineChart(listMap);

                    }
                } catch (Exception e) {
                    // Any failure in parsing or in drawLineChart, such as a non-numeric weight,
                    // ends here. The chart is hidden and the empty layout is shown with a toast.
                    e.printStackTrace();
                    lineChart.setVisibility(View.GONE);
                    layoutEmpty.showLayoutNoImage();
                    Toast.makeText(context, "체중 데이터를 작성하는 도중 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                }
            } else {
                layoutEmpty.showLayoutNoImage();
                Toast.makeText(context, "체중 정보를 불러오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
