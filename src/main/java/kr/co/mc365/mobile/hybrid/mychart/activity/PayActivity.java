/*
 * Shows the member's payment receipts. onCreate sets up the views, makes the refund row open a web
 * page, colors a phone number inside the notice text, attaches a ReceiptListAdapter to the
 * RecyclerView and then starts ReceiptAsyncTask. That task fetches the receipt list through
 * ApiManager.getResponseMnew, maps each JSON object field by field into a ReceiptDTO, and hands
 * the whole batch to the adapter. PayListAsyncTask loads a map-based list from a different
 * endpoint into PayListAdapter. Both tasks show the progress bar while running and hide it when
 * their reply arrives.
 */
package kr.co.mc365.mobile.hybrid.mychart.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.Const;
import kr.co.mc365.mobile.hybrid.activity.AnimationActivity;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.dto.ReceiptDTO;
import kr.co.mc365.mobile.hybrid.mychart.adapter.PayListAdapter;
import kr.co.mc365.mobile.hybrid.mychart.adapter.ReceiptListAdapter;
import kr.co.mc365.mobile.hybrid.network.ApiManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 수납내역 화면
 */
public class PayActivity extends AnimationActivity {

  private LinearLayout layoutRefund;
  private TextView tvAnnounce;

  private RecyclerView rvPayList;
  private ProgressBar progressBar;

  private PayListAdapter payListAdapter;
  private ReceiptListAdapter receiptListAdapter;

  private Context context = this;

  private String barcode;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.a_mychart_pay);

    initView();
    initListener();
    setViewValue();

    new ReceiptAsyncTask(barcode).execute();
  }

  private void initView() {
    barcode = UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE", "");

    layoutRefund = findViewById(R.id.layoutRefund);
    tvAnnounce = findViewById(R.id.tvAnnounce);

    rvPayList = findViewById(R.id.rvPayList);
    rvPayList.setHasFixedSize(true);
    rvPayList.setLayoutManager(new LinearLayoutManager(context));

    progressBar = findViewById(R.id.progressBar);
  }

  /**
   * 화면 구성 세팅
   */
  private void setViewValue() {
    // 링크 적용, 전화번호 부분만 색상변경
    String url = String.format(Const.WEB_URL, "/ver1/mychart/receipt_txt");
    // The lambda captures url. Tapping the row opens that page in a new web-view activity titled
    // with the refund-policy label.
    layoutRefund.setOnClickListener(v -> Utils.runWebViewNewActivity(context, url, "환불규정", true));
    // indexOf returns -1 when the number is absent. The check requires a match after the first
    // character, so otherwise the text is left as plain text.
    int indexStart = tvAnnounce.getText().toString().indexOf("1577-3653");
    if (indexStart > 0) {
      SpannableString spannableString = new SpannableString(tvAnnounce.getText().toString());
      // The span covers 9 characters, which is the length of the searched number. For example, a
      // match at index 3 colors characters 3 through 11 (the end index is 12, exclusive).
      spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7A2C"))
              , indexStart, indexStart + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      tvAnnounce.setText(spannableString);
    }

    // 어댑터 객체 생성
    payListAdapter = new PayListAdapter(context, new ArrayList<>());
    // The receipt adapter takes only a Context; its rows arrive later through addItemList.
    receiptListAdapter = new ReceiptListAdapter(context);

    // RecyclerView 에 어댑터 객체 지정
    rvPayList.setAdapter(receiptListAdapter);

    // The bar stays hidden until a task's onPreExecute shows it.
    progressBar.setVisibility(View.GONE);
  }

  public void onClick(View v) {
    int id = v.getId();

    if (id == R.id.f_main_tab_webview_toolbar_iv_close) {
      setResult(RESULT_OK);
      finish();
    } else if (id == R.id.f_main_tab_webview_toolbar_iv_back) {
      finish();
    }
  }

  private class ReceiptAsyncTask extends AsyncTask<String, Integer, String> {

    String barcode ;
    String branCode;

    public ReceiptAsyncTask(String barcode) {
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
      // Only user_code is sent; branCode is read in onPreExecute but does not go into this query.
      return ApiManager.getResponseMnew("/api/appinfo/receipt/list_new"
              , "?user_code=" + barcode
      );
    }

    @Override
    protected void onPostExecute(String response) {
      super.onPostExecute(response);
      progressBar.setVisibility(View.GONE);

      if (response == null || response.isEmpty()) {
        Toast.makeText(context, "수납 내역을 불러오는 도중 오류가 발생했습니다2.", Toast.LENGTH_SHORT).show();
      } else {
        List<ReceiptDTO> receiptList = new ArrayList<>();

        JSONArray resList;
        try {
          JSONObject resObj = new JSONObject(response);
          // When the server reports a false result, the method returns with no toast, and the
          // progress bar has already been hidden.
          if (!resObj.getBoolean("result")) {
            return;
          }
          resList = resObj.getJSONArray("list");

          // getString throws JSONException when a key is missing. One incomplete row therefore
          // aborts the whole loop, nothing reaches the adapter, and the error toast is shown.
          for (int i = 0; i < resList.length(); i++) {
            JSONObject object = resList.getJSONObject(i);
            String PSENTRY = object.getString("PSENTRY");
            String SETSEQUEN = object.getString("SETSEQUEN");
            String STARTBRAN = object.getString("STARTBRAN");
            String BRANCHNAME = object.getString("BRANCHNAME");
            String PAYDATE = object.getString("PAYDATE");
            String RECNUMBER = object.getString("RECNUMBER");
            String RECCHECK = object.getString("RECCHECK");
            String RECCHECK_NAME = object.getString("RECCHECK_NAME");
            String RECAMT = object.getString("RECAMT");
            String RECCASH = object.getString("RECCASH");
            String RECCARD = object.getString("RECCARD");
            String BANK_RECAMT = object.getString("BANK_RECAMT");
            String USED_POINT = object.getString("USED_POINT");

            ReceiptDTO dto = new ReceiptDTO();
            dto.setPsentry(PSENTRY);
            dto.setSetSequen(SETSEQUEN);
            dto.setStartbran(STARTBRAN);
            dto.setBranchName(BRANCHNAME);
            dto.setPayDate(PAYDATE);
            dto.setRecNumber(RECNUMBER);
            dto.setRecCheck(RECCHECK);
            dto.setRecCheckName(RECCHECK_NAME);
            dto.setRecAmt(RECAMT);
            dto.setRecCash(RECCASH);
            dto.setRecCard(RECCARD);
            dto.setBankRecAmt(BANK_RECAMT);
            dto.setUsedPoint(USED_POINT);

            receiptList.add(dto);
          }
          // The batch is handed over once, after every row has parsed successfully.
          receiptListAdapter.addItemList(receiptList);
        } catch (JSONException e) {
          e.printStackTrace();
          Toast.makeText(context, "수납 내역을 불러오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
        }
      }
    }
  }

  /**
   * Loads receipts from the "/api/appinfo/receipt" endpoint through getResponse and turns the
   * "list" array into maps for PayListAdapter.
   */
  private class PayListAsyncTask extends AsyncTask<String, Integer, String> {

    String barcode ;
    String branCode;

    public PayListAsyncTask(String barcode) {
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
        return ApiManager.getResponse("/api/appinfo/receipt"
                , "?user_code=" + barcode
        );
      }

      @Override
      protected void onPostExecute(String response) {
        super.onPostExecute(response);
        progressBar.setVisibility(View.GONE);

        if (response == null || response.isEmpty()) {
          Toast.makeText(context, "수납 내역을 불러오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
        } else {
          try {
            JSONObject resObj = new JSONObject(response);
            JSONArray arrData = resObj.getJSONArray("list");

            // An empty array leaves the adapter unchanged and shows no message.
            if (arrData.length() > 0) {
              payListAdapter.addItemList(Utils.toMapList(arrData));
            }
          } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(context, "수납 데이터를 작성하는 도중 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
          }
      }
    }

  }

  /**
   * Has no body, but onCreate still calls it between initView and setViewValue.
   */
  private void initListener() {}

}
