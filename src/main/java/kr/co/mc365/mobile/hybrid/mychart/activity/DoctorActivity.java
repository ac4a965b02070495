/*
 * Shows a member's surgery-related doctor list in two network steps. onCreate reads the member
 * barcode, builds the adapter and starts OpTotCountAsyncTask, which asks /api/appinfo/SusulLst for
 * one row only to learn list_total. A positive total starts OpListAsyncTask, which asks again with
 * that total as the limit and fills the adapter. The shared field scheduleUrl is set by whichever
 * step ends the flow and is read by the schedule button. Both tasks report failure by showing the
 * empty layout and a toast.
 */
package kr.co.mc365.mobile.hybrid.mychart.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.Const;
import kr.co.mc365.mobile.hybrid.activity.AnimationActivity;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.core.UEmptyDataLayout;
import kr.co.mc365.mobile.hybrid.mychart.adapter.DoctorListAdapter;
import kr.co.mc365.mobile.hybrid.network.ApiManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DoctorActivity extends AnimationActivity {

    /**
     * Holds the activity itself so the inner tasks and the adapter can use it as a Context.
     */
    private Context context = this;

    private String barcode;

    private UEmptyDataLayout layoutEmpty;
    private ProgressBar progressBar;
    private RecyclerView rvDoctorList;

    private DoctorListAdapter doctorListAdapter;
    private String scheduleUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_mychart_doctor);
        //
        initView();
        initListener();
        setViewValue();
        loadOpList();
    }

    //화면연결
    private void initView() {
        // An empty string when no barcode is stored, and it is then sent as an empty user_code.
        barcode = UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE", "");
        //
        layoutEmpty = findViewById(R.id.layoutEmpty);
        //
        rvDoctorList = findViewById(R.id.rvDoctorList);
        rvDoctorList.setHasFixedSize(true);
        rvDoctorList.setLayoutManager(new LinearLayoutManager(context));
        //
        progressBar = findViewById(R.id.progressBar);
    }

    /**
     * 메세지 설정
     * 초기화
     * 어댑터 설정
     */
    private void setViewValue() {
        // The message and hidden state are set before any request, so the empty layout shows only
        // when a task later calls showLayout.
        layoutEmpty.setMessage("수술 내역이 없습니다.");
        layoutEmpty.hideLayout();
        //
        doctorListAdapter = new DoctorListAdapter(context);
        rvDoctorList.setAdapter(doctorListAdapter);
        //
        progressBar.setVisibility(View.GONE);
    }

    /**
     * 전체 개수 조회
     */
    private void loadOpList() {
        // Only the count request starts here. The list request is chained from its onPostExecute
        // so that its limit equals the server's total.
        new OpTotCountAsyncTask(barcode).execute();
    }

    /**
     * Dispatches by view id. Close returns RESULT_OK before finishing, back finishes without
     * setting a result, and the schedule button opens a web view.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.f_main_tab_webview_toolbar_iv_close:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.f_main_tab_webview_toolbar_iv_back:
                finish();
                break;
            // scheduleUrl is assigned only after loading completes. It is the fallback page when
            // the count is zero, otherwise the first row's DOCTOR_SCHEDULE_URL. Until it is set, the
            // fallback page is opened.
            case R.id.btnDoctorSchedule: //의료진 스케줄
                Utils.runWebViewNewActivity(context, (scheduleUrl == null || scheduleUrl.isEmpty())
                        ? String.format(Const.WEB_URL, "/ver1/schedule") : scheduleUrl, true);
                break;
        }
    }

    //리스너
    private void initListener() {
    }

    /**
     * 전체 개수 조회
     */
    private class OpTotCountAsyncTask extends AsyncTask<String, Integer, String> {

        /**
         * Copied from the activity field at construction, so the request uses the barcode as it
         * was when the task was created.
         */
        String barcode;
        String branCode;

        /**
         * 생성자
         */
        public OpTotCountAsyncTask(String barcode) {
            this.barcode = barcode;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            // Read on the UI thread just before the background request, while the list task reads
            // the same preference in its constructor instead.
            branCode = UserInfoPreferences.getPreferences().getString("MEMBER_SELECTED_BRAN");
        }

        @Override
        protected String doInBackground(String... strings) {
            // Query values are concatenated as they are, and limit=1 keeps the response small
            // because only list_total is used from it.
            return ApiManager.getResponse("/api/appinfo/SusulLst", "?user_code=" + barcode + "&bran_code=" + branCode + "&limit=1");
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.GONE);
            if(result != null && !result.isEmpty()) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int listTotal = jsonObject.getInt("list_total");
                    // A zero or negative total ends the flow here with the fallback schedule page,
                    // so the list request is never made.
                    if(listTotal <= 0) {
                        layoutEmpty.showLayout();
                        scheduleUrl = String.format(Const.WEB_URL, "/ver1/schedule");
                    } else {
                        layoutEmpty.hideLayout();
                        // For example, a list_total of 7 requests up to 7 rows in one call, with
                        // no paging.
                        new OpListAsyncTask(barcode, listTotal).execute();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    layoutEmpty.showLayout();
                    Toast.makeText(context, "집도의 데이터를 작성하는 도중 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                }
            } else {
                layoutEmpty.showLayout();
                Toast.makeText(context, "집도의 정보를 불러오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 집도의 이력 리스트 조회
     */
    private class OpListAsyncTask extends AsyncTask<String, Integer, String> {

        String barcode;
        String branCode;
        /**
         * The row count from the count response, passed to the server as limit.
         */
        int limit;

        /**
         * 생성자
         */
        public OpListAsyncTask(String barcode, int limit) {
            this.barcode = barcode;
            this.limit = limit;
            branCode = UserInfoPreferences.getPreferences().getString("MEMBER_SELECTED_BRAN");
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {
            return ApiManager.getResponse("/api/appinfo/SusulLst", "?user_code=" + barcode + "&bran_code=" + branCode + "&limit=" + limit);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.GONE);
            if(result != null && !result.isEmpty()) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    //
                    JSONArray dataArray = jsonObject.getJSONArray("data");
                    //url 정보
                    JSONObject urlInfo = dataArray.getJSONObject(0);
                    //
                    if(scheduleUrl == null || scheduleUrl.isEmpty()) {
                        scheduleUrl = urlInfo.getString("DOCTOR_SCHEDULE_URL");
                    }
                    //
                    String localCnt = urlInfo.getString("LOCALCNT");
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject tempObject = dataArray.getJSONObject(i);
                        if(localCnt.equals(tempObject.getString("LOCALCNT"))){
                            // Rows are appended to the adapter's own list, and the single
                            // notifyDataSetChanged below refreshes them together.
                            doctorListAdapter.getDoctorList().add(Utils.toMap(tempObject));
                        } else {
                            break;
                        }
                    }
                    doctorListAdapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    e.printStackTrace();
                    layoutEmpty.showLayout();
                    Toast.makeText(context, "집도의 데이터를 작성하는 도중 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                }
            } else {
                layoutEmpty.showLayout();
                Toast.makeText(context, "집도의 정보를 불러오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
