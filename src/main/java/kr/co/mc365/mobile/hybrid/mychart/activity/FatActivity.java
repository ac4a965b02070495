/*
 * Lists a member's procedure history in pages of 20, filtered by a body-part spinner. Every page
 * comes from FatListAsyncTask calling /api/appinfo/SisulLst. The first response with body parts
 * also fills the spinner, and later responses leave it untouched. Scrolling to the last fully
 * visible row asks for the next page, while choosing a spinner item cancels the running task,
 * clears the list and starts again from page 0. The fields currentPage, selectedBodyCode and
 * fatListTask are shared by these paths, and the scroll path starts a task only when none is
 * running.
 */
package kr.co.mc365.mobile.hybrid.mychart.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.Const;
import kr.co.mc365.mobile.hybrid.activity.AnimationActivity;
import kr.co.mc365.mobile.hybrid.adapter.SimpleSpinnerAdapter;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.mychart.adapter.FatListAdapter;
import kr.co.mc365.mobile.hybrid.network.ApiManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FatActivity extends AnimationActivity  implements AdapterView.OnItemSelectedListener {

    private Context context = this;

    private String barcode;
    /**
     * Null until a spinner item is chosen, so the first request built by onCreate sends the text
     * "null" as bcode. The "all" entry sends an empty code.
     */
    private String selectedBodyCode;

    private TextView tvEmptyData;
    private Spinner spnBody;
    private RecyclerView rvFatList;
    private ProgressBar progressBar;

    private SimpleSpinnerAdapter spinnerAdapter;
    private FatListAdapter fatListAdapter;
    /**
     * The last started task, which the scroll listener checks and onItemSelected cancels.
     */
    private FatListAsyncTask fatListTask;

    /**
     * Index of the last page that returned rows. It stays unchanged when a page comes back empty.
     */
    private int currentPage = 0;
    /**
     * Spinner rows kept in the same order as the spinner adapter's items, so a selected position
     * indexes straight into this list. Index 0 is the synthetic "all" entry.
     */
    private List<Map<String, String>> bodyMaps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_mychart_fat);
        //
        initView();
        initListener();
        setViewValue();
        loadFatList(selectedBodyCode, currentPage);
    }

    //화면연결
    private void initView() {
        barcode = UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE", "");
        //
        tvEmptyData = findViewById(R.id.tvEmptyData);
        //
        spnBody = findViewById(R.id.spnBody);
        //
        rvFatList = findViewById(R.id.rvFatList);
        rvFatList.setHasFixedSize(true);
        rvFatList.setLayoutManager(new LinearLayoutManager(context));
        //
        progressBar = findViewById(R.id.progressBar);
    }

    //리스너
    private void initListener() {
        spnBody.setOnItemSelectedListener(this);
        //
        rvFatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Fires on each scroll callback while the last row is fully visible and no request
                // is in flight. It requests currentPage + 1, and because currentPage moves only on
                // a non-empty page, an empty page is asked for again on the next scroll at the end.
                if(layoutManager.findLastCompletelyVisibleItemPosition() == fatListAdapter.getItemCount() - 1
                        && (fatListTask == null || fatListTask.getStatus() == AsyncTask.Status.FINISHED)) {
                    loadFatList(selectedBodyCode, currentPage + 1);
                }
            }
        });
    }

    /**
     * 메세지 설정
     * 초기화
     * 어댑터 설정
     */
    private void setViewValue() {
        tvEmptyData.setVisibility(View.GONE);
        //
        spinnerAdapter = new SimpleSpinnerAdapter(context, R.layout.fat_spinner_item, R.id.tvSpinner, new ArrayList<>());
        spinnerAdapter.setDropDownViewResource(R.layout.my_spinner_dropdown_item);
        spnBody.setAdapter(spinnerAdapter);
        //
        fatListAdapter = new FatListAdapter(context, new ArrayList<>());
        rvFatList.setAdapter(fatListAdapter);
        //
        progressBar.setVisibility(View.GONE);
    }

    //시술 내역 조회
    private void loadFatList(String bodyCode, int page) {
        // The new task replaces the reference before it runs, so the scroll check sees its status
        // rather than an older task's.
        fatListTask = new FatListAsyncTask(barcode, bodyCode, page);
        fatListTask.execute();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.f_main_tab_webview_toolbar_iv_close:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.f_main_tab_webview_toolbar_iv_back:
                finish();
                break;
            case R.id.btnLink1:
                // Each link opens a fixed web path built from Const.WEB_URL in a new web view
                // activity.
                Utils.runWebViewNewActivity(context, String.format(Const.WEB_URL, "/ver1/lamsinfo"), true);
                break;
            case R.id.btnLink2:
                Utils.runWebViewNewActivity(context, String.format(Const.WEB_URL, "/ver1/sisulinfo"), true);
                break;
            case R.id.btnLink4:
                Utils.runWebViewNewActivity(context, String.format(Const.WEB_URL, "/ver1/after_lams"), true);
                break;
        }
    }


    /**
     * 아이템 선택 이벤트
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i maps into bodyMaps because both lists were filled in one loop. The "all"
        // entry yields an empty body code.
        selectedBodyCode = bodyMaps.get(i).get("BODYCODE").toString();
        if (fatListTask != null) {
            // cancel(false) lets the background request finish, but under AsyncTask rules
            // onPostExecute is then skipped, so the cancelled task's rows are never appended to
            // the cleared list.
            fatListTask.cancel(false);
        }
        fatListAdapter.clearList();
        // Resetting before the load makes the next scroll request page 1 of the new filter.
        currentPage = 0;
        loadFatList(selectedBodyCode, currentPage);
    }

    /**
     * 아이템 미선택 이벤트
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * 시술 조회
     */
    private class FatListAsyncTask extends AsyncTask<String, Integer, String> {

        String barcode;
        String bodyCode;
        String branCode;
        int page;

        /**
         * 생성자
         */
        public FatListAsyncTask(String barcode, String bodyCode, int page) {
            this.barcode = barcode;
            this.bodyCode = bodyCode;
            this.page = page;
            // The branch code is read when the task is built, so a later change to the preference
            // affects only later tasks.
            this.branCode = UserInfoPreferences.getPreferences().getString("MEMBER_SELECTED_BRAN");
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {
            // Page size is fixed at 20, and page and bcode go into the query as they are.
            return ApiManager.getResponse("/api/appinfo/SisulLst", "?user_code=" + barcode + "&bran_code=" + branCode + "&bcode=" + bodyCode + "&page=" + page + "&limit=" + 20);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.GONE);
            if(result != null && !result.isEmpty()) {
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    //셀렉트 박스 데이터
                    JSONArray listBodyArray = jsonObject.getJSONArray("lists_body");
                    // The spinner is built only once, from the first response whose lists_body is
                    // non-empty, because bodyMaps stays non-empty afterwards.
                    if(bodyMaps.size() <= 0 && listBodyArray.length() > 0) {
                        bodyMaps.clear();

                        // A synthetic first entry with an empty BODYCODE and a count of "0" is put
                        // ahead of the server's body parts.
                        Map<String, String> bodyMap = new HashMap<>();
                        bodyMap.put("BODYCODE", "");
                        bodyMap.put("BODYNAME", "전체");
                        bodyMap.put("CNT", "0");
                        bodyMaps.add(bodyMap);

                        bodyMaps.addAll(Utils.toMapList(listBodyArray));
                        for (Map<String, String> map : bodyMaps) {
                            spinnerAdapter.addItem(map.get("BODYNAME"));
                        }
                        spinnerAdapter.notifyDataSetChanged();
                    }

                    //시술 아이템 데이터
                    JSONArray dataArray = jsonObject.getJSONArray("data");
                    // Only a non-empty page advances currentPage. If pages 0 and 1 load and page 2
                    // comes back empty, currentPage stays 1 and the next scroll asks for page 2
                    // again.
                    if(dataArray.length() > 0) {
                        fatListAdapter.addItemList(Utils.toMapList(dataArray));
                        currentPage = page;
                    }

                    // Visibility depends on the adapter's total rows, not on this page, so an
                    // empty later page keeps the message hidden.
                    tvEmptyData.setVisibility(fatListAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

                } catch (JSONException e) {
                    e.printStackTrace();
                    // On a parse error, and also on an empty response, only a toast appears, and
                    // the list and currentPage stay as they were.
                    Toast.makeText(context, "시술 데이터를 작성하는 도중 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, "시술 내역을 불러오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            }
        }

    }

}
