/*
 * Shows the logged-in member's survey list. onCreate checks the intent extras and that any passed
 * barcode matches the stored login barcode, then builds the views and starts SurveyListAsyncTask.
 * The task fetches the list on a background thread, turns each JSON entry into a string map with a
 * status code and label, and appends the maps to SurveyListAdapter. When a nonzero
 * tb_survey_after_idx was passed in, the matching row's position is handed to the adapter after a
 * one-second wait, and the field is then reset. A RESULT_OK return from the survey page reloads
 * the list.
 */
package kr.co.mc365.mobile.hybrid.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.adapter.SurveyListAdapter;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.core.UEmptyDataLayout;
import kr.co.mc365.mobile.hybrid.network.ApiManager;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *
 * 설문지 리스트 카탈로그 페이지 화면 클래스 ( 설문지 대상관련, 시기 관련은 카탈로그 상에서 간단하게 체크한다. )
 */
public class SurveyListActivity extends AnimationActivity {

    private Context context = this;

    private TextView tvName;
    private TextView tvMsg1;
    private TextView tvMsg2;
    private RecyclerView rvSurveyList;
    private ProgressBar progressBar;
    private UEmptyDataLayout layoutEmpty;

    /**
     * Member code sent to the server as user_code; when the extras carry an empty value, onCreate
     * replaces it with the stored login barcode.
     */
    private String barcode = "";
    /**
     * Survey index to jump to once the list has loaded; 0 means no jump. It is cleared after the
     * jump so that later reloads just show the list.
     */
    private long tb_survey_after_idx = 0;

    private SurveyListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_survey_list);

        final Bundle extras = getIntent().getExtras();
        // Without extras there is no barcode or index to work with, so the screen closes at once.
        if( extras == null ) {
            Toast.makeText(context, "전달된 데이터가 없습니다.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        this.barcode = extras.getString("barcode", "");
        this.tb_survey_after_idx = extras.getLong("tb_survey_after_idx", 0);

        // The order of checks matters: no login stops everything, an empty barcode adopts the
        // login barcode, and a different barcode stops the screen. In both stop cases the views
        // are never set up, and the dialog's button closes the activity.
        String loginBarcode = UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE");
        if(loginBarcode.isEmpty()){
            Utils.showAlertDialog(context, "로그인 후 이용해주세요.", "나가기", (dialog) -> {
                finish();
            });
            return;
        }else if(barcode.isEmpty()){
            barcode = loginBarcode;
        }else if( !loginBarcode.equals(barcode)){
            Utils.showAlertDialog(context, "로그인된 사용자 정보와 설문지 정보가 다릅니다.", "나가기", (dialog) -> {
                finish();
            });
            return;
        }

        // initValue uses the views found by initView and creates the adapter that the list task
        // clears and fills, so these calls must stay in this order before loading.
        initView();
        initListener();
        initValue();
        loadSurveyList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any RESULT_OK reloads the list. Only
        // runSurveyPageActivity starts a child here, with code 1000.
        if( resultCode == RESULT_OK){
            loadSurveyList();
        }
    }

    private void initView() {
        this.tvName = findViewById(R.id.tvName);
        this.tvMsg1 = findViewById(R.id.tvMsg1);
        this.tvMsg2 = findViewById(R.id.tvMsg2);
        this.rvSurveyList = findViewById(R.id.rvSurveyList);
        this.progressBar = findViewById(R.id.progressBar);
        this.layoutEmpty = findViewById(R.id.layoutEmpty);
    }

    private void initValue() {
        String memberName = UserInfoPreferences.getPreferences().getString("MEMBER_NAME");
        this.tvName.setText(memberName + " 고객님,");

        this.rvSurveyList.setHasFixedSize(true);
        this.rvSurveyList.setLayoutManager(new LinearLayoutManager(context));
        this.adapter = new SurveyListAdapter(context);
        this.rvSurveyList.setAdapter(this.adapter);
        this.progressBar.setVisibility(View.GONE);

        this.layoutEmpty.setMessage("작성할 설문이 없습니다.");
        // The empty-state layout stays hidden until a load finishes with no rows or with an error.
        this.layoutEmpty.hideLayout();
    }

    private void initListener() {
    }

    private void loadSurveyList() {

        new SurveyListAsyncTask(barcode).execute();
    }

    /**
     * Starts the survey page for one row with the screen's barcode. The page returns RESULT_OK
     * after a successful submit, which triggers a reload in onActivityResult.
     */
    public void runSurveyPageActivity(long tb_survey_after_idx, String psentry){

        Intent intent = new Intent(context, SurveyPageActivity.class);
        intent.putExtra("barcode", barcode);
        intent.putExtra("tb_survey_after_idx", tb_survey_after_idx);
        intent.putExtra("psentry", psentry);
        startActivityForResult(intent, 1000);
    }

    public void onClick(View view) {
        int id = view.getId();

        // Either toolbar button closes the screen; clicks from any other view are ignored.
        if (id == R.id.f_main_tab_webview_toolbar_iv_close || id == R.id.f_main_tab_webview_toolbar_iv_back) {
            finish();
        }
    }

    /**
     * The varargs parameter is unused; the barcode is captured at construction so the request uses
     * the value current when the load was started.
     */
    private class SurveyListAsyncTask extends AsyncTask<String, Integer, String> {

        String barcode;
        public SurveyListAsyncTask(String barcode) {
            this.barcode = barcode;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressBar.setVisibility(View.VISIBLE);
            // Old rows are cleared before the request so a reload never shows stale entries next
            // to new ones.
            adapter.infoList.clear();
            adapter.notifyDataSetChanged();
        }

        @Override
        protected String doInBackground(String... strings) {
            // 설문지 리스트를 불러옵니다.
            return ApiManager.getResponse("/api/appinfo/SurveyList", "?user_code=" + barcode);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            progressBar.setVisibility(View.GONE);

            // A null or empty response counts as a failed request: a toast appears and the
            // empty-state layout is shown.
            if( result == null || result.isEmpty()) {
                Toast.makeText(context, "설문지 리스트를 불러오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                layoutEmpty.showLayout();
                return;
            }
            try {
                JSONObject json = new JSONObject(result);

                // getString throws when a key is missing; that JSONException is caught below and
                // reported as a data error.
                String msg1 = json.getString("msg1");
                String msg2 = json.getString("msg2");

                tvMsg1.setText(msg1);
                tvMsg2.setText(msg2);

                JSONArray jsonArray = json.getJSONArray("data");
                // With an empty data array the two header messages are still shown, along with the
                // empty-state layout.
                if (jsonArray.length() == 0) {
                    layoutEmpty.showLayout();
                    return;
                }
                List<Map<String, String>> list = new ArrayList<>();
                for( int i = 0 ; i < jsonArray.length() ; i++) {

                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    Map<String, String> map = new HashMap<>();
                    map.put("tb_survey_after_idx", jsonObject.getString("tb_survey_after_idx"));
                    map.put("psentry", jsonObject.getString("psentry"));
                    map.put("packae_name", jsonObject.getString("package_name"));
                    map.put("body_name", jsonObject.getString("body_name"));
                    map.put("type", jsonObject.getString("type"));
                    map.put("setdate", Utils.getDateFormat(jsonObject.getString("setdate"), "yyyyMMdd", "yyyy.M.d"));
                    String startDate = Utils.getDateFormat(jsonObject.getString("start_date"), "yyyyMMdd", "yyyy.M.d");
                    String endDate = Utils.getDateFormat(jsonObject.getString("end_date"), "yyyyMMdd", "yyyy.M.d");
                    map.put("available_date", startDate + " ~ " + endDate);

                    // Status codes for the adapter: a completed survey gets "1" whatever its
                    // period, an open and unfinished one gets "0" with a day countdown, and
                    // anything else gets "2".
                    boolean availableOfPeriod = jsonObject.getString("is_available").equals("1");
                    boolean isCompleted = jsonObject.getString("is_completed").equals("1");

                    if( isCompleted ){
                        map.put("is_available", "1");
                        map.put("available_desc", "참여 완료");
                    }else if(availableOfPeriod){
                        map.put("is_available", "0");

                        Date today = Utils.toDate(Utils.getTodayString(), "yyyyMMdd");
                        Date availableDay = Utils.toDate(endDate, "yyyy.MM.dd");

                        long time = today.getTime();
                        // Whole days from today to the end date; integer division truncates. For
                        // example, an end date three days ahead gives 259,200,000 ms, which
                        // becomes D-3, and an end date of today gives D-0.
                        long day = (availableDay.getTime() - time)/1000/60/60/24;

                        map.put("available_desc", "D-" + day);
                    }else{
                        map.put("is_available", "2");
                        map.put("available_desc", "기간 종료");
                    }
                    list.add(map);
                }
                adapter.infoList.addAll(list);
                adapter.notifyDataSetChanged();

                layoutEmpty.hideLayout();

                // Only after the rows are in the adapter can the target index be mapped to a
                // position.
                if( tb_survey_after_idx != 0 ) {

                    // 입력받은 설문 이후 인덱스로 검색해서 조회한다.
                    ProgressDialog alert = new ProgressDialog(SurveyListActivity.this.context, R.style.MyAlertDialogStyle);
                    alert.setTitle("Sample Clinic");
                    alert.setMessage("고객님의 설문지를 찾는 중입니다...");
                    alert.show();

                    // The one-second wait runs on a plain thread so the UI thread is not blocked;
                    // the lookup and launch are posted back with runOnUiThread because they touch
                    // views.
                    Thread t = new Thread(() -> {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ie) {
                            ie.printStackTrace();
                        }

                        SurveyListActivity.this.runOnUiThread(() -> {

                            alert.dismiss();
                            int position = adapter.getPosition(tb_survey_after_idx);
                            // The index is reset before the adapter call, so any reload that
                            // follows, such as one after RESULT_OK, does not repeat the jump.
                            tb_survey_after_idx = 0;
                            adapter.checkSurveyInfoAndRunActivity(position);
                        });

                    });
                    t.start();
                }

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "설문지 데이터를 작성하는 도중 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                layoutEmpty.showLayout();
            }
        }
    }
}
