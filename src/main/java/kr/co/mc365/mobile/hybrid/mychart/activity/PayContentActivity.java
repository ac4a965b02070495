/*
 * Shows the detail of one payment receipt. onCreate takes the "pay" map from the launching
 * intent's extras, binds the views, shows the member name and an empty row list, then starts
 * PayRowListAsyncTask with two entries of that map. The task fetches the receipt detail on a
 * background thread. Back on the UI thread it fills the count and six amount fields and appends
 * the returned rows to the adapter.
 */
package kr.co.mc365.mobile.hybrid.mychart.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.activity.AnimationActivity;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.mychart.adapter.PayRowListAdapter;
import kr.co.mc365.mobile.hybrid.network.ApiManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayContentActivity extends AnimationActivity {

    private Context context = this;

    /**
     * Receipt row handed over under the "pay" extra. onCreate reads its PSENTRY and SETSEQUEN
     * entries with no null check, so the activity expects to be started with that extra.
     */
    private HashMap<String, String> payMap;
    private TextView tvUserName, tvLocalCnt, tvDefaultAmt, tvBuAmt, tvChaAmt, tvTotAmt, tvPayedAmt, tvLeaveAmt;
    private ProgressBar progressBar;
    private RecyclerView rvPayRowList;
    private PayRowListAdapter payRowListAdapter;

    private String barcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_mychart_pay_content);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            payMap = (HashMap<String, String>) extras.getSerializable("pay");
        }

        initView();
        initListener();

        // setViewValue must run after initView because it writes to the views found there. It must
        // also run before the task starts, so the adapter exists when onPostExecute appends rows.
        setViewValue();

        // Because the constructor's first parameter is psentry, the PSENTRY value lands in the
        // task's psentry field and the SETSEQUEN value in its concnt field.
        String str_concnt = payMap.get("PSENTRY");
        String str_psentry = payMap.get("SETSEQUEN");
        PayRowListAsyncTask payRowListAsyncTask = new PayRowListAsyncTask(str_concnt, str_psentry);
        payRowListAsyncTask.execute();
    }

    private void initView() {
        barcode = UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE", "");

        tvUserName = findViewById(R.id.tvUserName);

        tvLocalCnt = findViewById(R.id.tvLocalCnt);
        tvDefaultAmt = findViewById(R.id.tvDefaultAmt);
        tvBuAmt = findViewById(R.id.tvBuAmt);
        tvChaAmt = findViewById(R.id.tvChaAmt);
        tvTotAmt = findViewById(R.id.tvTotAmt);
        tvPayedAmt = findViewById(R.id.tvPayedAmt);
        tvLeaveAmt = findViewById(R.id.tvLeaveAmt);

        rvPayRowList = findViewById(R.id.rvPayRowList);
        // Fixed size tells RecyclerView that adapter content changes do not alter its own size.
        rvPayRowList.setHasFixedSize(true);
        rvPayRowList.setLayoutManager(new LinearLayoutManager(context));

        progressBar = findViewById(R.id.progressBar);
    }

    private void initListener() {

    }

    public void onClick(View view) {
        if (view.getId() == R.id.f_main_tab_webview_toolbar_iv_back) {
            finish();
        }
    }

    private void setViewValue() {
        String userName = UserInfoPreferences.getPreferences().getString("MEMBER_NAME");
        tvUserName.setText(userName);

        payRowListAdapter = new PayRowListAdapter(context, new ArrayList<>());
        rvPayRowList.setAdapter(payRowListAdapter);

        // The bar stays hidden until the task's onPreExecute shows it for the request;
        // onPostExecute hides it again.
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Loads the receipt detail. Only doInBackground runs off the UI thread; onPreExecute and
     * onPostExecute update the views on the UI thread.
     */
    private class PayRowListAsyncTask extends AsyncTask<String, Integer, String> {

        String psentry;
        String concnt;

        public PayRowListAsyncTask(String psentry, String concnt) {
            this.psentry = psentry;
            this.concnt = concnt;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {
            // Both values are concatenated into the query string as they are, so a null entry
            // becomes the text "null".
            String response = ApiManager.getResponse("/api/appinfo/receipt/detail", "?psentry="+psentry + "&concnt=" + concnt);
            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            progressBar.setVisibility(View.GONE);
            // A null or empty response only shows a toast; the count and amount views keep
            // whatever the layout gave them.
            if (s != null && !s.isEmpty()) {
                try {
                    JSONObject jsonObject = new JSONObject(s);

                    JSONObject detail = jsonObject.getJSONObject("detail");
                    tvLocalCnt.setText(detail.getString("CONCNT"));

                    // getLong accepts numbers or numeric strings and throws JSONException when a
                    // key is missing or not numeric. The catch below then shows a toast, and only
                    // tvLocalCnt keeps its new value.
                    long defAmt = detail.getLong("PEO021T_PRICE");
                    long buAmt = detail.getLong("BU_AMT");
                    long chaAmt = detail.getLong("CHA_AMT");
                    long payAmt = detail.getLong("RECAMT");
                    long leaAmt = detail.getLong("MI_AMT");
                    long totAmt = detail.getLong("SIL_AMT");

                    // %,d groups thousands with the default locale's separator, so 1234567 shows
                    // as "1,234,567" where that separator is a comma.
                    tvDefaultAmt.setText(String.format(Locale.getDefault(), "%,d", defAmt));
                    tvBuAmt.setText(String.format(Locale.getDefault(), "%,d", buAmt));
                    tvChaAmt.setText(String.format(Locale.getDefault(), "%,d", chaAmt));
                    tvPayedAmt.setText(String.format(Locale.getDefault(), "%,d", payAmt));
                    tvLeaveAmt.setText(String.format(Locale.getDefault(), "%,d", leaAmt));
                    tvTotAmt.setText(String.format(Locale.getDefault(), "%,d", totAmt));

                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    // Rows are appended only when the array has entries. A missing "list" key
                    // throws after the amounts are already shown.
                    if (jsonArray.length() > 0) {
                        List<Map<String, String>> recipe = Utils.toMapList(jsonArray);
                        payRowListAdapter.addItemList(recipe);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "수납 상세 데이터를 작성하는 도중 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, "수납 상세 내용을 불러오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
