/*
 * Shows a web page in a popup activity, taking the page from the "link=" part of the launching
 * intent's query, and acts on commands the page sends back. If no usable link is found, a dialog
 * is shown instead. The page reports through onLogin as an "&"-separated key=value string. Its
 * "type" value chooses one action: set the toolbar title, update the push token, log out, or log
 * in. Login stores the barcode and token in MainApplication statics and preferences, then fetches
 * member info on a WorkInThread. That result listener saves the member fields and calls
 * MainActivity.gMainActivity.setApiServices. File chooser and speech recognition results are also
 * passed back into the page.
 */
package kr.co.mc365.mobile.hybrid.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lorremex.network.http.BHttpException;
import com.lorremex.util.WorkInThread;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.Const;
import kr.co.mc365.mobile.hybrid.MainApplication;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.core.PrefUtil;
import kr.co.mc365.mobile.hybrid.core.UString;
import kr.co.mc365.mobile.hybrid.core.UWebView;
import kr.co.mc365.mobile.hybrid.interfaces.JavaScriptInterface;
import kr.co.mc365.mobile.hybrid.network.API;
import kr.co.mc365.mobile.hybrid.network.MobileAppApi;

import org.json.JSONException;
import org.json.JSONObject;

public class TalkPopupActivity extends AppCompatActivity {

	private Context mTalkPopupContext = this;
	private TextView mWebTextView;
	private UWebView mUWebView;
	private ImageView mWebViewBack, mWebViewClose;

	private Context mContext;
	private long mBackPressedTime = 0;

	/**
	 * Not assigned in this class; whatever value it holds is passed unchanged to setApiServices on
	 * logout and after member info loads.
	 */
	public String mTab = null;

	@Override
	protected void onCreate (Bundle savedIstanceState) {
		super.onCreate(savedIstanceState);
		setContentView(R.layout.a_talk_popup);

		mContext = this;

		Intent intent = getIntent();
		// Starts as true so that every missing piece ends in the error dialog: no intent, no data
		// Uri, no query, no "link=" key, or a link with the wrong scheme or host.
		boolean isError = true;
		if(intent != null) {
			Uri intentUri = intent.getData();
			if(intentUri != null) {
				String query = intentUri.getQuery();
				int linkIdx = query == null ? -1 : query.indexOf("link=");

				if(linkIdx >= 0) {
					String url = query.substring(linkIdx + "link=".length());
					// Only the app's own https pages are opened, as they get the JavaScript bridge.
					Uri link = Uri.parse(url);
					if("https".equals(link.getScheme()) && Const.HOST.equals(link.getHost())) {
						initView(url);
						isError = false;
					}
				}
			}
		}
		if(isError) {
			showErrorAlertDialog();
		}
	}

	@Override
	public void onBackPressed() {
		// Steps back through the web history first and finishes only when there is no web view or
		// backWeb returns false.
		if (mUWebView == null || !mUWebView.backWeb()) {
			finish();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();

		// Stays alive while the page waits for a file chooser or camera result, because
		// onActivityResult must hand that result to the pending callback; otherwise leaving the
		// screen closes the popup.
		if(mUWebView == null || (mUWebView.mFilePathCallback == null && mUWebView.mUploadMessage == null)) {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// the web view is only created when the intent carried a link
		if(mUWebView != null) {
			mUWebView.close();
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		// Request code 1 with RESULT_OK hands a single picked Uri to the pending file chooser
		// callback.
		if(requestCode == 1 && resultCode == RESULT_OK) {
			if(mUWebView.mFilePathCallback == null) {
				super.onActivityResult(requestCode, resultCode, intent);
				return;
			}

			// Can be null, in which case the page receives an array holding one null entry.
			Uri result = getResultUri(intent);
			Uri[] results = {result};

			mUWebView.mFilePathCallback.onReceiveValue(results);
			// Cleared so the same callback is not invoked a second time.
			mUWebView.mFilePathCallback = null;
		} else if(requestCode == JavaScriptInterface.REQUEST_RECORD) {
			try {
				ArrayList<String> texts = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				// escape the recognized text so it stays inside the JavaScript string literal
				String text = texts.get(0).replace("\\", "\\\\").replace("'", "\\'");
				mUWebView.loadUrl("javascript:messageToInputBox('"+text+"')");

			} catch(NullPointerException nullPointerException) {
			}

		} else {
			// Any other result, including a cancel, answers both kinds of upload callback with
			// null, which releases the page's chooser, and then clears them.
			if(mUWebView.mFilePathCallback != null) mUWebView.mFilePathCallback.onReceiveValue(null);
			if(mUWebView.mUploadMessage != null) mUWebView.mUploadMessage.onReceiveValue(null);
			mUWebView.mFilePathCallback = null;
			mUWebView.mUploadMessage = null;

			super.onActivityResult(requestCode, resultCode, intent);
		}
	}

	// 화면 구성
	private void initView(String url) {
		// Back button uses the same history-aware path as the system back key; close finishes at
		// once. The listener and JavaScriptInterface are attached before loadUrl so they are in
		// place when the page starts.
		mWebTextView = (TextView) findViewById(R.id.a_talk_popup_toolabr_text);
		mWebViewBack = (ImageView) findViewById(R.id.a_talk_popup_toolbar_iv_back);
		mWebViewBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		mWebViewClose = (ImageView) findViewById(R.id.a_talk_popup_toolbar_iv_close);
		mWebViewClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		mUWebView = (UWebView)findViewById(R.id.a_talk_popup_uWebview);
		mUWebView.setOnEventListenter(setOnEventListenter);
		mUWebView.setJavascriptInterface(new JavaScriptInterface(this));
		mUWebView.loadUrl(url);
	}

	/**
	 * Confirming finishes the activity. Cancelling leaves it open without a web view, so the next
	 * back press finishes it through onBackPressed.
	 */
	private void showErrorAlertDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(mTalkPopupContext, R.style.MyAlertDialogStyle)
				.setTitle(R.string.app_name)
				.setMessage("!!!!!!!!!!")
				.setCancelable(true)
				.setPositiveButton("확인", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						finish();
					}
				});
		dialog.show();
	}

	/**
	 * Prefers the data Uri returned in the intent (a picked file) and falls back to the web view's
	 * camera photo path; returns null if neither exists.
	 */
	private Uri getResultUri(Intent intent) {
		Uri result = null;
		if(intent != null && !UString.isEmpty(intent.getDataString())) {
			result = Uri.parse(intent.getDataString());
		} else if(mUWebView.mCameraPhotoPath != null) {
			result = Uri.parse(mUWebView.mCameraPhotoPath);
		}
		return result;
	}

	private UWebView.EventListener setOnEventListenter = new UWebView.EventListener() {
		@Override
		public void onLogin(String js) {
			// Each pair is split at its first '=', so "type=login&barcode=123&token=a=b" gives
			// type=login, barcode=123, token=a=b.
			String params[] = js.split("&");
			HashMap map = new HashMap();
			for (int i = 0; i < params.length; i++) {
				int idx = params[i].indexOf("=");
				map.put(params[i].substring(0, idx), params[i].substring(idx + 1));
			}

			String type = (String) map.get("type");
			if ("title".equals(type)) {
				String pagename = (String) map.get("pagename");
				try {
					// Page names arrive URL-encoded as UTF-8, so "My%20Page" is shown as "My
					// Page"; the fixed fallback is used only if the encoding is rejected.
					pagename = URLDecoder.decode(pagename, "utf-8");
					mWebTextView.setText(pagename);
				} catch (UnsupportedEncodingException e) {
					mWebTextView.setText("Membership");
				}
			} else if ("tokenChk".equals(type)) {
				// Each branch that talks to MainActivity returns quietly when gMainActivity is
				// null.
				if (MainActivity.gMainActivity == null)
					return;

				String barcode = (String) map.get("barcode");
				String pushToken = (String) map.get("token");

				MainActivity.gMainActivity.onUpdatePushToken(pushToken, barcode);
			} else if ("logout".equals(type)) {
				if (MainActivity.gMainActivity == null)
					return;
                // Acts only when logout=Y; the statics are reset to empty strings before
                // MainActivity logs out and switches its services off.
                if ("Y".equals((String) map.get("logout"))) {
                    MainApplication.userBarcode = "";
                    MainApplication.beforeToken = "";

                    MainActivity.gMainActivity.logout();
                    MainActivity.gMainActivity.setApiServices( false, mTab );
                }
			} else if ("login".equals(type)) {
				// Reset before the gMainActivity check, so the previous login's barcode and token
				// are dropped even when there is no MainActivity.
				MainApplication.userBarcode = null;
				MainApplication.beforeToken = null;

				if (MainActivity.gMainActivity == null)
					return;

				String barcode = (String) map.get("barcode");
				String gcmToken = (String) map.get("token");
				String psentryLogin = (String) map.get("psentry_is");
				String autologin = (String)map.get("autologin");

                MainApplication.userBarcode = barcode;
                // A token of "0" or empty is ignored, leaving beforeToken null from the reset
                // above.
                if(!UString.isEmpty(gcmToken) && !"0".equals(gcmToken)) {
                    MainApplication.beforeToken = gcmToken;
                }
                if(!UString.isEmpty(autologin)) {
					UserInfoPreferences.getPreferences().put("MEMBER_AUTOLOGIN", autologin);
				}
				if(!UString.isEmpty(psentryLogin)) {
					PrefUtil.setIsPsentry(mContext, psentryLogin);
				}

				// Any stored barcode image is removed on each login. A new one is downloaded only
				// when the barcode is non-empty and psentry_is is "Y".
				File file = new File(MainApplication.barcodeImageFilePath);
				if(file.exists()) {
					file.delete();
				}

				if(!barcode.isEmpty() && "Y".equals(psentryLogin)) {
					String barcodeImageUrl = Utils.getBarcodeImageUrl(MainApplication.userBarcode, true, false, false);
					MainActivity.gMainActivity.downloadBarcodeImage(barcodeImageUrl, MainApplication.barcodeImageFilePath);
				}

				// Member info is requested only for a non-empty barcode; its result arrives in
				// setNewOnResultListener.
				if(!barcode.isEmpty()) {
					getMemInfo( MainApplication.userBarcode,autologin );
				}
			} else if("app".equals(type)) {
				// Accepted with no further action, so it does not fall through to the unknown-type
				// toast.
				MainActivity mainActivity = MainActivity.gMainActivity;
				if(mainActivity == null) return;

			} else {
				Toast.makeText(mContext, "jscall type : " + type + " 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
			}
		}
	};

	public void getMemInfo(final String userCode, final String autologin) {
		Bundle param = new Bundle();
		// The service id API.GET_MEMINFO.ordinal() lets the listener map the result back with
		// API.valueOf. The raw response is stored under "resp" and runs with a progress indicator.
		new WorkInThread(mContext, API.GET_MEMINFO.ordinal(), setNewOnResultListener) {
			@Override
			public void doWork(Bundle results) throws BHttpException {
				results.putSerializable("resp", MobileAppApi.getMemInfoAPI(userCode, autologin));
				results.putSerializable("userCode", userCode);
			}
		}.setData(param).setProgress(true).start();
	}

	/**
	 * An error_code of "1000" is shown as a failure toast and returns false. Otherwise the
	 * response is dispatched by service id.
	 */
	private WorkInThread.OnResultListener setNewOnResultListener = new WorkInThread.OnResultListener() {
		@Override
		public boolean onSuccess(int serviceId, Bundle results) {
			try {
				String resp = (String) results.getSerializable("resp");
				JSONObject json = new JSONObject(resp);

				String errorCode = json.getString("error_code");
				if (errorCode.equals("1000")) {
					String service = API.valueOf(serviceId).name();
					Toast.makeText(mContext, "Service : " + service + " 호출에 실패 하였습니다. 실패 코드 : " + errorCode, Toast.LENGTH_SHORT).show();
					return false;
				}

				switch (API.valueOf(serviceId)) {
					case GET_MEMINFO : // 회원정보 api
						if (MainActivity.gMainActivity != null) {
							// getString throws if a key is missing. Fields saved before that key
							// stay saved, setApiServices is skipped, and the catch below shows the
							// error.
							UserInfoPreferences.getPreferences().put("MEMBER_LEVEL_CODE", json.getString("mem_level_code"));
							UserInfoPreferences.getPreferences().put("MEMBER_LEVEL", json.getString("mem_level"));
							UserInfoPreferences.getPreferences().put("MEMBER_POINT", json.getString("mem_point"));
							UserInfoPreferences.getPreferences().put("MEMBER_BARCODE_URL", json.getString("mem_barcode_url"));
							UserInfoPreferences.getPreferences().put("MEMBER_ISEMR", json.getString("mem_isEmr"));
							UserInfoPreferences.getPreferences().put("MEMBER_NAME", json.getString("mem_name"));
							UserInfoPreferences.getPreferences().put("MEMBER_BARCODE", json.getString("mem_barcode"));

							MainActivity.gMainActivity.setApiServices( true, mTab );
						}
						break;
				}
			} catch (JSONException e) {
				String service = API.valueOf(serviceId).name();
				Toast.makeText(mContext, "Service : " + service + "\n" + "JSONException : " + e.getMessage(), Toast.LENGTH_SHORT).show();
			}
			// Also reached after a caught JSONException.
			return true;
		}

		@Override
		public void onFail(int serviceId, int code, String message) {
			String service = API.valueOf(serviceId).name();
			Toast.makeText(mContext, "Service : " + service + "\n" + "Code : " + code + "\n" + "Message : " + message, Toast.LENGTH_SHORT).show();
		}
	};
}
