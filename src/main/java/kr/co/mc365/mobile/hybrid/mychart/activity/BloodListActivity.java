/*
 * Lists the member's blood test records. onCreate builds the views, installs an empty
 * BloodListAdapter, then starts BloodListAsyncTask with the barcode read from UserInfoPreferences.
 * The task shows the progress bar and fetches the list through ApiManager off the main thread;
 * back on the main thread it turns the JSON reply into BloodItem objects appended to the adapter's
 * list. A null, empty, incomplete or unparsable reply shows the empty-data layout instead. Order
 * in onCreate matters, because initView sets barcode and setViewValue creates the adapter, and
 * both must exist before the task runs.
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
import kr.co.mc365.mobile.hybrid.activity.AnimationActivity;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.core.UEmptyDataLayout;
import kr.co.mc365.mobile.hybrid.mychart.adapter.BloodListAdapter;
import kr.co.mc365.mobile.hybrid.mychart.items.BloodItem;
import kr.co.mc365.mobile.hybrid.network.ApiManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BloodListActivity extends AnimationActivity {
    private Context context;
    private UEmptyDataLayout layoutEmpty;
    private RecyclerView rvBloodList;
    private BloodListAdapter bloodListAdapter;
    private ProgressBar progressBar;
    private String barcode;

    public BloodListActivity() {
        this.context = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_mychart_blood_list);

        initView();
        initListener();
        setViewValue();

        new BloodListAsyncTask(barcode).execute();
    }

    private class BloodListAsyncTask extends AsyncTask<String, Integer, String> {
        String barcode;
        String branCode;

        /**
         * The task keeps its own reference to the barcode, so a later change in preferences does
         * not alter a request already built.
         */
        public BloodListAsyncTask(String barcode) {
            this.barcode = barcode;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);

            branCode = UserInfoPreferences.getPreferences().getString("MEMBER_SELECTED_BRAN");
        }

        @Override
        protected String doInBackground(String... strings) {
            // The request is this path plus a query string that carries only the barcode.
            String urlParam = "/api/appinfo/BloodLst";
            String mViewData = "?user_code="+barcode;

            return ApiManager.getResponse(urlParam, mViewData);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            progressBar.setVisibility(View.GONE);

            if(s == null || s.isEmpty()){
                layoutEmpty.showLayout();
                Toast.makeText(context, "혈액검사 내역을 불러오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                return;
            }

            try {
                JSONObject jsonObject = new JSONObject(s);

                // isNull is true both when a key is missing and when it holds JSON null, so either
                // case shows the empty layout without an error toast.
                if(jsonObject.isNull("date") || jsonObject.isNull("data")){
                    layoutEmpty.showLayout();
                    return;
                }

                JSONArray arrayDate = jsonObject.getJSONArray("date"); //데이터 뼈대
                JSONArray arrayData = jsonObject.getJSONArray("data"); //데이터 내용

                if(arrayDate.length() > 0){
                    layoutEmpty.hideLayout();

                    // date and data are parallel arrays. Entry i of date supplies the header
                    // fields, and entry i of data supplies that record's own "data" array, which
                    // is stored whole as a JSON string. If data has fewer entries than date,
                    // getJSONObject throws and the catch block runs.
                    for(int i=0; i<arrayDate.length(); i++){
                        JSONObject date = arrayDate.getJSONObject(i);

                        BloodItem bloodItem = new BloodItem();
                        // getString throws JSONException when a key is missing, so a single
                        // incomplete entry sends the whole reply to the catch block.
                        bloodItem.setPsentry(date.getString(BloodItem.KEY.PSNO.name()));
                        bloodItem.setLabDate(date.getString(BloodItem.KEY.LABDATE.name()));
                        bloodItem.setLocalBran(date.getString(BloodItem.KEY.LOCALBRAN.name()));
                        bloodItem.setLocalName(date.getString(BloodItem.KEY.LOCALNAME.name()));

                        JSONObject data = arrayData.getJSONObject(i);
                        bloodItem.setContentJsonString(data.getJSONArray("data").toString());

                        bloodListAdapter.getBloodList().add(bloodItem);
                    }

                    // Items are added straight into the adapter's list, so one
                    // notifyDataSetChanged after the loop refreshes them all.
                    bloodListAdapter.notifyDataSetChanged();
                } else {
                    layoutEmpty.showLayout();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                layoutEmpty.showLayout();
                Toast.makeText(context, "혈액검사 데이터를 작성하는 도중 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            }

        }
    }

    private void initView() {
        barcode = UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE", "");

        layoutEmpty = findViewById(R.id.layoutEmpty);
        rvBloodList = findViewById(R.id.rvBloodList);
        rvBloodList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvBloodList.setLayoutManager(layoutManager);
        progressBar = findViewById(R.id.progressBar);
    }

    private void initListener() {

    }

    private void setViewValue() {
        layoutEmpty.setMessage("혈액검사 내역이 없습니다.");
        layoutEmpty.hideLayout();

        bloodListAdapter = new BloodListAdapter(context);
        rvBloodList.setAdapter(bloodListAdapter);

        progressBar.setVisibility(View.GONE);
    }

    public void onClick(View view) {
        int viewId = view.getId();

        if(viewId == R.id.f_main_tab_webview_toolbar_iv_close){
            // Close reports RESULT_OK to the caller, while back finishes with the default
            // RESULT_CANCELED.
            setResult(RESULT_OK);
            finish();
        }else if(viewId == R.id.f_main_tab_webview_toolbar_iv_back){
            finish();
        }
    }
}
