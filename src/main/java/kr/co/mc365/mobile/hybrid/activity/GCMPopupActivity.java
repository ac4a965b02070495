/*
 * Shows a received push message as a popup over the lock screen, turning the screen on and playing
 * the default notification sound. onCreate copies the push extras from the launching intent into
 * fields, setView puts the title and body on screen, and tapping the cancel button forwards all
 * eight extras unchanged to IntroActivity and closes the popup.
 */
package kr.co.mc365.mobile.hybrid.activity;

import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.core.ULog;

public class GCMPopupActivity extends AppCompatActivity implements OnClickListener {
	private static final String TAG = "GCMPopupActivity";
	
	private String mTitle;
	private String mMessage;
	private String mLink;

	private String mPrivateMessage;
	private String mPid;
	private String mIsprivate;
	private String mUserid;
	private int mNotiId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.a_gcm_popup);
		
		// Extra 얻기
		Intent intent = getIntent();
		mPid = intent.getStringExtra("push_pid");
		mIsprivate = intent.getStringExtra("push_private");
		mUserid = intent.getStringExtra("push_user_barcode");
		mTitle = intent.getStringExtra("push_title");
		mMessage = intent.getStringExtra("push_msg");
		mPrivateMessage = intent.getStringExtra("push_private_msg");
		mLink = intent.getStringExtra("push_link");
		// A missing notification id reads as 0.
		mNotiId = intent.getIntExtra("push_noti_id", 0);

		ULog.d(null, TAG, "onCreate() title : " + mTitle + ", message : " + mMessage);
		ULog.d(null, TAG, "onCreate() mLink : " + mLink + ", mIsprivate : " + mIsprivate);
		
		// View UI Setting
		setView();

		// 잠금 화면 위에 표시하고 화면 켜기
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		
		// Sound is best effort: any failure while looking up or playing the ringtone is only
		// printed, so the popup still shows.
		try {
			Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
			r.play();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		// alert_btn_cancel : 버튼이면 IntroActivity 실행
		case R.id.alert_btn_cancel: {
			startMainActivity();
			break;
		}

		default:
			break;
		}
		
	}
	
	/** View UI Setting */
	private void setView() {
		TextView alertTitle = findViewById(R.id.alert_title);
		TextView alertBody = findViewById(R.id.alert_body);
		
		// The title is rendered as HTML, with a null title mapped to an empty string first; the
		// body is set as plain text.
		alertTitle.setText(Html.fromHtml(mTitle == null ? "" : mTitle));
		alertBody.setText(mMessage);
		
		Button cancelBtn = findViewById(R.id.alert_btn_cancel);
		cancelBtn.setOnClickListener(this);
	}
	
	/** IntroActivity 실행 (본 Activity : finish) */
	private void startMainActivity () {
		// Uses the same extra keys that onCreate read, so IntroActivity receives the push exactly
		// as this popup did, including the notification id.
		Intent intent = new Intent(this, IntroActivity.class);
		intent.putExtra("push_pid", mPid);
		intent.putExtra("push_private", mIsprivate);
		intent.putExtra("push_user_barcode", mUserid);
		intent.putExtra("push_title", mTitle);
		intent.putExtra("push_msg", mMessage);
		intent.putExtra("push_private_msg", mPrivateMessage);
		intent.putExtra("push_link", mLink);
		intent.putExtra("push_noti_id", mNotiId);
		startActivity(intent);
		// Finishing after the start keeps the popup from staying on the back stack behind
		// IntroActivity.
		finish();
	}

}
