/*
 * Shows a web page in a UWebView whose address arrives as the EXTRA_OPTION string extra, with a
 * close button that behaves like the back key. onCreate reads the extra before calling initView,
 * because initView loads it at once, and onDestroy closes the web view that initView looked up.
 */
package kr.co.mc365.mobile.hybrid.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.core.ULog;
import kr.co.mc365.mobile.hybrid.core.UWebView;
import kr.co.mc365.mobile.hybrid.dialog.CusPopupDialog;

public class NoticeActivity extends AppCompatActivity implements View.OnClickListener {

  public static final String EXTRA_OPTION = "Extra_URL_OPTION";

  private static final String TAG = "NoticeActivity";

  private Context mContext;
  private CusPopupDialog mCustomPopup;

  private UWebView webview;
  private Button btn_close;

  /*Extra*/
  private String extraUrl;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ULog.i(null, TAG, "onCreate(Bundle savedInstanceState)");
    super.onCreate(savedInstanceState);

    this.mContext = this;
    setContentView(R.layout.a_notice);

    Intent getInstanceState = getIntent();
    // Must be read before initView, which passes this value straight to loadUrl.
    extraUrl = getInstanceState.getStringExtra(EXTRA_OPTION);
    initView();

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The web view was found in initView during onCreate, so it is set by the time the activity is
    // destroyed.
    webview.close();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }


  @Override
  public void onClick(View v) {
    int id = v.getId();
    switch (id) {
      case R.id.btn_close:
        // Closing through onBackPressed gives the button the same effect as the hardware back key.
        onBackPressed();
        break;
      default:
        break;
    }
  }

  private void initView() {
    webview = (UWebView) findViewById(R.id.webview);
    webview.loadUrl(extraUrl);

    btn_close = (Button) findViewById(R.id.btn_close);
    btn_close.setOnClickListener(this);
  }
}
