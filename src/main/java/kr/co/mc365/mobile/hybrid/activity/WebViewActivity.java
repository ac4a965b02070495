/*
 * Shows the URL from the intent's "url" extra in a MainWebViewFragment. The "title" and "close"
 * extras are passed along as fragment arguments. A missing or empty URL shows a toast and finishes
 * before any fragment exists. Back steps through the web history before finishing.
 */
package kr.co.mc365.mobile.hybrid.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.fragment.MainWebViewFragment;

public class WebViewActivity extends AnimationActivity {
	private Context context = this;


	private FrameLayout mWebViewFrameLayout;

	private MainWebViewFragment mMainWebViewFragment;
	private FragmentManager mFragmentManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_webview);

		String url = null;
		String title = null;
		boolean close = false;
		Intent intent = getIntent();
		if(intent != null) {
			Bundle bundle = intent.getExtras();
			if(bundle != null) {
				url = bundle.getString("url");
				title = bundle.getString("title");
				close = bundle.getBoolean("close", false);
			}
		}

		if(url == null || url.isEmpty()) {
			Toast.makeText(context, "URL이 잘못되었습니다.", Toast.LENGTH_SHORT).show();
			finish();
			// The return stops setup, so no fragment is created for a bad URL.
			return;
		}

		mWebViewFrameLayout = (FrameLayout)findViewById(R.id.a_main_frameLayout);
		mFragmentManager = getSupportFragmentManager();

		// 웹뷰
		setLoadUrl( url, title, close );
	}

	@Override
	public void onBackPressed() {
		// Uses the fragment's web view; finishes only when backWeb returns false.
		if(!mMainWebViewFragment.mUWebView.backWeb()) {
			finish();
		}
	}

	private void setLoadUrl(String url, String title, boolean close) {
		mMainWebViewFragment = new MainWebViewFragment();
		Bundle bundle = new Bundle(1);
		bundle.putString("url", url);
		bundle.putString("title", title);
		bundle.putBoolean("close", close);

		mMainWebViewFragment.setArguments(bundle);
		// commitAllowingStateLoss lets the transaction run even after the activity state has been
		// saved.
		mFragmentManager.beginTransaction().replace(R.id.a_main_frameLayout, mMainWebViewFragment).commitAllowingStateLoss();
	}
}
