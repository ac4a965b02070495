/*
 * Shows the member's push-notification history as a vertical list. On creation it reads the stored
 * member barcode, binds the RecyclerView to an adapter holding an empty list, and hides the
 * empty-state view and the spinner. It then starts a background request. The result handler runs
 * on the UI thread and either shows the empty-state view with an error toast or appends the parsed
 * rows to the adapter's list. The toolbar close button finishes with RESULT_OK, while back
 * finishes without setting a result.
 */
package kr.co.mc365.mobile.hybrid.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.adapter.PushListAdapter;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.core.UEmptyDataLayout;
import kr.co.mc365.mobile.hybrid.network.ApiManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomePushActivity extends AnimationActivity{
    /**
     * Member barcode read from preferences, or an empty string when none is stored; sent as the
     * user_code query parameter.
     */
    private String barcode;

    private Context context;
    private UEmptyDataLayout layoutEmpty;
    private ProgressBar progressBar;

    private RecyclerView rvPushList;
    private PushListAdapter pushListAdapter;

    /**
     * Page index handed to the loader; it starts at 0 and nothing in this class changes it.
     */
    private int currentPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        context = HomePushActivity.this;

        super.onCreate(savedInstanceState);
        /** Xml 레이아웃파일 설정 **/
        setContentView(R.layout.a_home_push);

        // Order matters: setViewValue uses the views that initView finds, and the adapter it
        // creates must exist before the request result is appended to it.
        initView();
        initListener();
        setViewValue();

        loadPushList(currentPage);

    }

    private void initView() {
        barcode = UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE","");

        layoutEmpty = findViewById(R.id.layoutEmpty);

        rvPushList = findViewById(R.id.rvPushList);
        rvPushList.setHasFixedSize(true);
        rvPushList.setLayoutManager(new LinearLayoutManager(context));

        progressBar = findViewById(R.id.progressBar);
    }

    private void initListener() {

    }

    private void setViewValue() {
        layoutEmpty.setMessage("새로운 알림이 없습니다.");
        // The empty-state view starts hidden, so only the request result decides whether it is
        // shown.
        layoutEmpty.hideLayout();
        // The adapter starts with an empty list, which onPostExecute later extends through
        // getPushList().
        pushListAdapter = new PushListAdapter(context, new ArrayList<>());
        rvPushList.setAdapter(pushListAdapter);

        progressBar.setVisibility(View.GONE);
    }

    private void loadPushList(int currentPage) {
        new PushListAsyncTask(barcode, currentPage).execute();
    }

    /**
     * doInBackground runs on a worker thread, while onPreExecute and onPostExecute run on the UI
     * thread and so may touch the views.
     */
    private class PushListAsyncTask extends AsyncTask<String, Integer, String> {
        String barcode;
        int page;

        public PushListAsyncTask(String barcode, int page) {
            this.barcode = barcode;
            this.page = page;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            // A barcode of ABC gives ?user_code=ABC; an empty barcode still sends the key with no
            // value.
            String addData = "?user_code="+barcode;
            return ApiManager.getResponse("/api/appinfo/push", addData);
        }

        @Override
        protected void onPostExecute(String jsonString) {
            super.onPostExecute(jsonString);

            progressBar.setVisibility(View.GONE);

            // A null or empty reply counts as a failed request, so the empty state is shown
            // together with a toast.
            if(jsonString == null || jsonString.isEmpty()) {
                layoutEmpty.showLayout();
                Toast.makeText(context, "푸시 알림 내역을 불러오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            }
            else {
                try {
                    JSONObject obj = new JSONObject(jsonString);
                    JSONArray listArray = obj.getJSONArray("list");
                    if (listArray.length() <= 0) {
                        layoutEmpty.showLayout();
                    } else {
                        layoutEmpty.hideLayout();
                        // addAll appends rather than replaces, so rows already in the adapter stay
                        // in front of the new ones.
                        pushListAdapter.getPushList().addAll(Utils.toMapList(listArray));
                        pushListAdapter.notifyDataSetChanged();
                    }
                }
                catch (JSONException e) {
                    // A reply that is not valid JSON, or that lacks a "list" array, ends here and
                    // is shown as empty.
                    e.printStackTrace();
                    layoutEmpty.showLayout();
                    Toast.makeText(context, "푸시 알림 데이터를 작성하는 도중 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    public void onClick(View view) {

        int id = view.getId();

        // Close finishes with RESULT_OK for the caller, whereas back finishes with no result set.
        if (id == R.id.f_main_tab_webview_toolbar_iv_close) {//닫기 버튼이 클릭 되었을때 (CLOSE)
            setResult(RESULT_OK);
            /** 화면 종료 **/
            finish();
        }
        else if (id == R.id.f_main_tab_webview_toolbar_iv_back) {//뒤로 버튼이 클릭 되었을때 (BACK)
            finish();
        }
    }
}
