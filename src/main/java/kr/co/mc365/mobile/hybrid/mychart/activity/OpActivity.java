/*
 * Shows the member's surgery history as a list that loads 20 rows per page as the user scrolls.
 * onCreate loads page 0, and a scroll listener asks for currentPage + 1 when the last row becomes
 * fully visible and no request is pending. isLoading is set before each task starts and cleared in
 * its onPostExecute, so scrolling starts at most one page request at a time. currentPage moves
 * forward only when a page returns rows, so an empty reply is requested again on the next
 * qualifying scroll. onClick also opens surgery-care web pages.
 */
package kr.co.mc365.mobile.hybrid.mychart.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.Const;
import kr.co.mc365.mobile.hybrid.activity.AnimationActivity;
import kr.co.mc365.mobile.hybrid.activity.GuaranteeActivity;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.mychart.adapter.OpListAdapter;
import kr.co.mc365.mobile.hybrid.network.ApiManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 수술내역 화면
 */
public class OpActivity extends AnimationActivity {

  private RelativeLayout layoutRoot;

  private RecyclerView rvOpList;
  private ProgressBar progressBar;

  private TextView tvEmptyData;

  private OpListAdapter opListAdapter;

  private Context context = this;

  private String barcode;
  /**
   * Index of the last page that returned rows; it starts at 0 because the first request is for
   * page 0.
   */
  private int currentPage = 0;

  /**
   * True from the start of a request until its reply is handled; it blocks duplicate
   * scroll-triggered loads.
   */
  private boolean isLoading = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.a_mychart_op);

    initView();
    initListener();
    setViewValue();

    loadOpList(currentPage);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  private void initView() {
    barcode = UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE", "");

    layoutRoot = findViewById(R.id.layoutRoot);

    tvEmptyData = findViewById(R.id.tvEmptyData);

    rvOpList = findViewById(R.id.rvOpList);
    rvOpList.setHasFixedSize(true);
    rvOpList.setLayoutManager(new LinearLayoutManager(context));

    progressBar = findViewById(R.id.progressBar);
  }

  private void initListener() {
      rvOpList.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
          super.onScrolled(recyclerView, dx, dy);

          // 마지막 항목까지 스크롤하면 다음 페이지를 불러온다
          LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
          int lastPosition = manager.findLastCompletelyVisibleItemPosition();
          // Fires only when the final adapter position is completely visible. For example, with 20
          // rows loaded, reaching position 19 requests page currentPage + 1.
          if (!isLoading && lastPosition == opListAdapter.getItemCount() - 1) {
            loadOpList(currentPage + 1);
          }
        }
      });
  }

  private void setViewValue() {
    tvEmptyData.setVisibility(View.GONE);

    opListAdapter = new OpListAdapter(context, new ArrayList<>());
    rvOpList.setAdapter(opListAdapter);
    progressBar.setVisibility(View.GONE);
  }

  private void loadOpList(int page) {
    // Set before execute so that scroll events arriving while the task runs do not start a second
    // request for the same page.
    isLoading = true;
    new OpListAsyncTask(barcode, page).execute();
  }

  /**
   * Opens the guarantee screen with a "close" extra set to true and logs the button press to
   * analytics under the chart label.
   */
  public void runGuaranteeActivity() {
    Intent intent = new Intent(context, GuaranteeActivity.class);
    intent.putExtra("close", true);
    startActivity(intent);

    Utils.logFirebaseAnalyticsButtonClickEvents(context, "[나의차트]보증서");
  }

  public void onClick(View v) {
    int id = v.getId();

    if (id == R.id.f_main_tab_webview_toolbar_iv_close) {
      setResult(RESULT_OK);
      finish();
    } else if (id == R.id.f_main_tab_webview_toolbar_iv_back) {
      finish();
    } else if (id == R.id.btnLink5) {
      // Const.WEB_URL is used as a format string, and the path is substituted into it to build the
      // page address.
      Utils.runWebViewNewActivity(context, String.format(Const.WEB_URL, "/ver1/surgerycare"), true);
    } else if (id == R.id.btnLink6) {
      Utils.runWebViewNewActivity(context, String.format(Const.WEB_URL, "/ver1/after_operation"), true);
    }
  }

  private class OpListAsyncTask extends AsyncTask<String, Integer, String> {

      String barcode;
      String branCode;
      int page;

      public OpListAsyncTask(String barcode, int page) {
        this.barcode = barcode;
        this.page = page;
        branCode = UserInfoPreferences.getPreferences().getString("MEMBER_SELECTED_BRAN");
      }

      @Override
      protected void onPreExecute() {
        super.onPreExecute();
        progressBar.setVisibility(View.VISIBLE);
      }

      @Override
      protected String doInBackground(String... strings) {
        // Sends the page index with a fixed page size of 20. bran_code is the branch value read
        // from preferences when the task was constructed.
        return ApiManager.getResponse("/api/appinfo/SusulLst"
                , "?user_code=" + barcode
                + "&bran_code=" + branCode
                + "&page=" + page
                + "&limit=20"
        );
      }

      @Override
      protected void onPostExecute(String response) {
        super.onPostExecute(response);
        // Cleared before the reply is checked, so a failed or empty page does not block later
        // scroll loads.
        isLoading = false;
        progressBar.setVisibility(View.GONE);

        if (response == null || response.isEmpty()) {
          Toast.makeText(context, "수술 내역을 불러오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
        } else {
          try {
            JSONObject resObj = new JSONObject(response);

            if (!resObj.isNull("data")) {
              JSONArray arrData = resObj.getJSONArray("data");

              if (arrData.length() > 0) {
                opListAdapter.addItemList(Utils.toMapList(arrData));

                // Advanced only after rows arrive, so the next scroll asks for the page after the
                // last one that had data.
                currentPage = page;
              }
            }

            // The empty text depends on the adapter's total, so an empty later page never hides
            // rows that were already loaded.
            tvEmptyData.setVisibility(opListAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

          } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(context, "수술 데이터를 작성하는 도중 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
          }
        }
      }
  }

}
