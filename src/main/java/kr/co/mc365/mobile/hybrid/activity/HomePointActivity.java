/*
 * Shows the member's activity-point history: the name and total point balance at the top and a
 * filterable list below. Loading runs as two chained background requests to the same endpoint: the
 * first asks for one row to read the total row count and point balance, and if rows exist the
 * second asks for all of them in one page, fills the adapter and builds the month list for the
 * period filter. The type radio group and the period dialog each update one filter field and then
 * pass both to the adapter. A toolbar button slides the user info block up or down.
 */
package kr.co.mc365.mobile.hybrid.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.Const;
import kr.co.mc365.mobile.hybrid.common.UpDownAnimation;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.core.UEmptyDataLayout;
import kr.co.mc365.mobile.hybrid.mychart.adapter.PointListAdapter;
import kr.co.mc365.mobile.hybrid.network.ApiManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 실천지수 페이지
 */
public class HomePointActivity extends AnimationActivity {

    private Context context = this;

    /**
     * Tracks whether the user info block is expanded; flipped each time the toggle animation
     * starts.
     */
    private boolean isShowingUserInfo = true;

    // 사용자 정보 레이아웃
    private RelativeLayout layoutUserInfo;

    // 데이터 없는 경우 view
    private UEmptyDataLayout layoutEmpty;

    // 현재 사용자이름, 총포인트, 설명 표시
    private TextView tvUserName;
    private TextView tvTotPoint;
    private TextView tvDesc;

    // 필터링 위젯
    private RadioGroup rgType;

    /**
     * Type filter code: "A" for all, "S" for saving, "U" for using, set from the radio group.
     */
    private String typeFilter = "A";
    /**
     * Period filter as a yyyy-MM label taken from dateTermList; empty means all periods.
     */
    private String dateFilter = "";
    /**
     * Month labels for the period dialog, with "전체기간" at index 0 once loading finishes; empty
     * until then, so the dialog shows no items before the second request completes.
     */
    private List<String> dateTermList;

    // 리스트 adapter
    private RecyclerView rvPointList;
    private PointListAdapter pointListAdapter;

    private ProgressBar progressBar;
    private String barcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_home_point);
        initView();
        initListener();
        setViewValue();

        loadPointList();
    }

    private void initView() {
        // The barcode saved in preferences is the user_code sent with both requests; an unset
        // value falls back to an empty string.
        barcode = UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE", "");

        layoutUserInfo = (RelativeLayout) findViewById(R.id.layoutUserInfo);
        layoutEmpty = (UEmptyDataLayout) findViewById(R.id.layoutEmpty);
        tvUserName = (TextView) findViewById(R.id.tvUserName);
        tvTotPoint = (TextView) findViewById(R.id.tvTotPoint);
        tvDesc = (TextView) findViewById(R.id.tvDesc);
        rgType = (RadioGroup) findViewById(R.id.rgType);
        // 리스트 adapter
        rvPointList = (RecyclerView) findViewById(R.id.rvPointList);
        rvPointList.setHasFixedSize(true);
        rvPointList.setLayoutManager(new LinearLayoutManager(context));

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
    }

    private void initListener() {
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rbAll) {
                    typeFilter = "A";
                } else if(checkedId == R.id.rbSaving) {
                    typeFilter = "S";
                } else if(checkedId == R.id.rbUsing){
                    typeFilter = "U";
                }
                // Both filters are reapplied together, so changing the type keeps the chosen
                // period.
                applyFilter();
            }
        });
    }

    private void setViewValue() {
        dateTermList = new ArrayList<>();

        layoutEmpty.setMessage("실천지수 내역이 없습니다.");
        // The empty view starts hidden and is shown only when a request fails or reports no rows.
        layoutEmpty.hideLayout();

        String name = UserInfoPreferences.getPreferences().getString("MEMBER_NAME", "");
        tvUserName.setText(name);

        // 포인트 0으로 설정, 설명 초기화
        tvTotPoint.setText("0");
        tvDesc.setText("");

        pointListAdapter = new PointListAdapter(context);
        rvPointList.setAdapter(pointListAdapter);

        progressBar.setVisibility(View.GONE);
    }

    private void loadPointList() {
        // Starts the chain; PointListAsyncTask is launched from this task's onPostExecute.
        PointTotCountAsyncTask asyncTask = new PointTotCountAsyncTask(barcode);
        asyncTask.execute();
    }

    private void applyFilter() {
        pointListAdapter.setFilterType(typeFilter, dateFilter);
    }

    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.f_main_tab_webview_toolbar_iv_back) {
            finish();
        }else if(id == R.id.f_main_tab_webview_toolbar_iv_updown) {
            if(!isShowingUserInfo) {
                UpDownAnimation anim = new UpDownAnimation(1.0f, 1.0f, 0.0f, 1.0f, 500, layoutUserInfo, false);
                layoutUserInfo.startAnimation(anim);
            } else {
                UpDownAnimation anim = new UpDownAnimation(1.0f, 1.0f, 1.0f, 0.0f, 500, layoutUserInfo, true);
                layoutUserInfo.startAnimation(anim);
            }
            // The flag flips as soon as the animation starts rather than when it ends, so quick
            // repeated taps alternate direction.
            isShowingUserInfo = !isShowingUserInfo;
        }else if(id == R.id.ibAnnounce) {
            // Const.WEB_URL is a format string; the notice page path is substituted into it before
            // it is passed to Utils.runWebViewNewActivity.
            String url = String.format(Const.WEB_URL, "/ver1/pointposter");
            Utils.runWebViewNewActivity(context, url, true);
        }else if(id == R.id.ibDateFilter) {
            AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
            alert.setTitle("기간 선택");
            alert.setItems(dateTermList.toArray(new CharSequence[0]), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Index 0 is the "전체기간" entry, mapped to an empty filter; other indexes map
                    // straight to their month label, so picking 2 selects the second month in the
                    // list.
                    dateFilter = (which == 0)?"":dateTermList.get(which);
                    applyFilter();
                }
            });
            alert.show();
        }
    }



    /**
     * 실천지수 총 건수 및 보유 포인트 조회
     */
    private class PointTotCountAsyncTask extends AsyncTask<String, Integer, String> {
        String barcode;

        public PointTotCountAsyncTask(String barcode) {
            this.barcode = barcode;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Each request shows the progress bar while it runs, and its onPostExecute hides it
            // whatever the outcome.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            String url = "/api/appinfo/point";
            // rownum=1&rowstep=1 asks for a single row; only list_total and mem_point are used
            // from this reply.
            String query = "?user_code="+barcode+"&rownum=1&rowstep=1";
            String result = ApiManager.getResponse(url, query);
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.GONE);

            // A null or empty reply counts as a load failure: the empty view and an error toast
            // are shown and the second request is never made.
            if(result == null || result.isEmpty()) {
                layoutEmpty.showLayout();
                Toast.makeText(context, "실천지수 내역을 불러오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                return;
            }

            try {
                JSONObject obj = new JSONObject(result);
                // A missing or non-integer list_total throws into the outer catch, which shows the
                // empty view.
                int listTotal = obj.getInt("list_total");
                // 실천지수 정보
                try {
                    // Kept in its own try so a bad mem_point only resets the balance to 0 instead
                    // of aborting the load.
                    long point = obj.getLong("mem_point");
                    // Formats with grouping separators for the default locale, so 1234567 becomes
                    // 1,234,567 where commas group digits.
                    tvTotPoint.setText(String.format(Locale.getDefault(), "%,d", point));
                } catch (NumberFormatException | JSONException e) {
                    tvTotPoint.setText("0");
                }
                // 데이터 수
                if(listTotal <= 0) {
                    layoutEmpty.showLayout();
                } else {
                    layoutEmpty.hideLayout();

                    // Passes listTotal as rowstep so the second request fetches every row in one
                    // page; list_total 37 gives rownum=1&rowstep=37.
                    PointListAsyncTask asyncTask = new PointListAsyncTask(barcode, listTotal);
                    asyncTask.execute();
                }
            } catch (JSONException e) {
                layoutEmpty.showLayout();
                Toast.makeText(context, "실천지수 데이터를 작성하는 도중 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }

    /**
     * 실천지수 전체 내역 조회 및 기간 목록 작성
     */
    private class PointListAsyncTask extends AsyncTask<String, Integer, String> {
        String barcode;
        int rowStep;

        public PointListAsyncTask(String barcode, int rowStep) {
            this.barcode = barcode;
            this.rowStep = rowStep;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            String url = "/api/appinfo/point";
            String query = "?user_code="+barcode+"&rownum=1&rowstep="+rowStep;
            String result = ApiManager.getResponse(url, query);
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.GONE);

            if(result == null || result.isEmpty()) {
                layoutEmpty.showLayout();
                Toast.makeText(context, "실천지수 내역을 불러오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                return;
            }

            try {
                JSONObject obj = new JSONObject(result);
                JSONArray arr = obj.getJSONArray("list");
                List<Map<String, String>> list = Utils.toMapList(arr);

                // Appends the rows to the adapter's own list, then calls backupList and redraws;
                // the month scan below reads that same list.
                pointListAdapter.getPointList().addAll(list);
                pointListAdapter.backupList();
                pointListAdapter.notifyDataSetChanged();

                String monthOld = "", monthNew;
                // Adds a month only when it differs from the previous row's month, so duplicates
                // are dropped only for consecutive rows: rows in months A, A, B, A give labels A,
                // B, A.
                for(Map<String, String> map : pointListAdapter.getPointList()) {
                    String date = map.get("SETDATE");
                    monthNew = Utils.getDateFormat(date, "yyyyMMddHHmmss", "yyyy-MM");
                    if(monthOld.isEmpty() || !monthOld.equals(monthNew)) {
                        dateTermList.add(monthNew);
                        monthOld = monthNew;
                    }
                }
                // Inserted after the scan so the all-periods entry is always index 0, matching the
                // which == 0 check in the period dialog.
                dateTermList.add(0, "전체기간");

                tvDesc.setText("");
            } catch (JSONException e) {
                // A reply without a list array lands here: the empty view and toast show, and the
                // period list stays as it was.
                layoutEmpty.showLayout();
                Toast.makeText(context, "실천지수 데이터를 작성하는 도중 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }
}
