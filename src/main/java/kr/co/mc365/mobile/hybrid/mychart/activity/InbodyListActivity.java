/*
 * Shows the member's body-composition history in a RecyclerView by chaining two requests to the
 * same endpoint. onCreate sets up the views and installs an empty adapter, then starts a count
 * request with limit=1. The list_total from that reply becomes the limit of a second request,
 * whose "data" array is appended to the adapter's list. Both tasks use the barcode that initView
 * reads from preferences, so initView must run before loadInbodyList. Both tasks' UI-thread
 * callbacks toggle the empty-state layout and the progress bar.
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

import java.util.ArrayList;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.activity.AnimationActivity;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.core.UEmptyDataLayout;
import kr.co.mc365.mobile.hybrid.mychart.adapter.InbodyListAdapter;
import kr.co.mc365.mobile.hybrid.network.ApiManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 체성분 내역 화면
 */
public class InbodyListActivity extends AnimationActivity {

  private RecyclerView rvInbodyList;
  private ProgressBar progressBar;

  private UEmptyDataLayout layoutEmpty;

  private InbodyListAdapter inbodyListAdapter;

  /**
   * The activity itself serves as the Context for the layout manager, the adapter and the toasts.
   */
  private Context context = this;

  private String barcode;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.a_mychart_inbody_list);

    initView();
    initListener();
    setViewValue();

    loadInbodyList();
  }

  private void initView() {
    // Falls back to an empty string when no barcode is stored, and the requests still go out with
    // that value.
    barcode = UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE", "");

    layoutEmpty = findViewById(R.id.layoutEmpty);

    rvInbodyList = findViewById(R.id.rvInbodyList);
    rvInbodyList.setHasFixedSize(true);
    rvInbodyList.setLayoutManager(new LinearLayoutManager(context));

    progressBar = findViewById(R.id.progressBar);
  }

  private void initListener() {
  }

  private void setViewValue() {
    layoutEmpty.setMessage("체성분 내역이 없습니다.");
    // The empty message stays hidden until a reply shows there is nothing to list or the load
    // fails.
    layoutEmpty.hideLayout();

    // The adapter starts with no rows; InbodyListAsyncTask fills it later through getInbodyList().
    inbodyListAdapter = new InbodyListAdapter(context, new ArrayList<>());
    rvInbodyList.setAdapter(inbodyListAdapter);

    progressBar.setVisibility(View.GONE);
  }

  private void loadInbodyList() {
    new InbodyTotCountAsyncTask(barcode).execute();
  }

  /**
   * Close sets RESULT_OK before finishing. Back finishes without setting a result, so the caller
   * receives Android's default RESULT_CANCELED.
   */
  public void onClick(View v) {
    int id = v.getId();

    if (id == R.id.f_main_tab_webview_toolbar_iv_close) {
      setResult(RESULT_OK);
      finish();
    } else if (id == R.id.f_main_tab_webview_toolbar_iv_back) {
      finish();
    }
  }

  /**
   * First stage: it asks for only one row so that it can read list_total, then hands that total to
   * InbodyListAsyncTask.
   */
  private class InbodyTotCountAsyncTask extends AsyncTask<String, Integer, String> {

    String barcode ;
    String branCode;

    public InbodyTotCountAsyncTask(String barcode) {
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
      return ApiManager.getResponse("/api/appinfo/InbodyLst"
              , "?user_code=" + barcode
              + "&limit=1"
      );
    }

    @Override
    protected void onPostExecute(String response) {
      super.onPostExecute(response);
      progressBar.setVisibility(View.GONE);

      // A null or empty reply is treated as a failed request, so the empty layout and an error
      // toast are shown.
      if (response == null || response.isEmpty()) {
        layoutEmpty.showLayout();
        Toast.makeText(context, "체성분 내역을 불러오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
      } else {
        try {
          JSONObject resObj = new JSONObject(response);
          int total = resObj.getInt("list_total");
          if ( total <= 0) {   // 전체 totCount 가 0 일때
            layoutEmpty.showLayout();
          } else {
            layoutEmpty.hideLayout();
            // The total becomes the page size so that the second call returns the whole history at
            // once. For example, list_total 7 produces "&limit=7".
            int limit = total; 
            new InbodyListAsyncTask(barcode, limit).execute();
          }

        } catch (JSONException e) {
          e.printStackTrace();
          layoutEmpty.showLayout();
          Toast.makeText(context, "체성분 데이터를 작성하는 도중 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
        }
      }
    }

  }

  /**
   * Second stage: it fetches up to limit rows and appends them to the adapter. It runs only after
   * the first stage reports a positive total.
   */
  private class InbodyListAsyncTask extends AsyncTask<String, Integer, String> {

    String barcode ;
    String branCode;
    int limit;

    public InbodyListAsyncTask(String barcode, int limit) {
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
        return ApiManager.getResponse("/api/appinfo/InbodyLst"
                    ,"?user_code=" + barcode
                + "&limit=" + limit
        );
      }

      @Override
      protected void onPostExecute(String response) {
        super.onPostExecute(response);
        progressBar.setVisibility(View.GONE);

        if (response == null || response.isEmpty()) {
          layoutEmpty.showLayout();
          Toast.makeText(context, "체성분 내역을 불러오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
        } else {
          try {
            JSONObject resObj = new JSONObject(response);
            JSONArray arrData = resObj.getJSONArray("data");

            // Rows are appended to the adapter's existing list rather than replacing it, so
            // running this task again would add the same rows a second time.
            inbodyListAdapter.getInbodyList().addAll(Utils.toMapList(arrData));
            // The list is changed directly, so the adapter must be told to rebind or the
            // RecyclerView keeps showing the old rows.
            inbodyListAdapter.notifyDataSetChanged();

          } catch (JSONException e) {
            e.printStackTrace();
            layoutEmpty.showLayout();
            Toast.makeText(context, "체성분 데이터를 작성하는 도중 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
          }
      }
    }

  }

}
