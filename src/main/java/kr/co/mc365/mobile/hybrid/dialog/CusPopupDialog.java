/*
 * Builds and shows a plain Dialog with a title, a body and one or two buttons, directly from any
 * constructor that takes text; the context-only constructor shows nothing. The two
 * showCustomPopUpDialog overloads inflate the same layout and differ in the cancel button and in
 * back-key behaviour. The buttons never close the dialog on their own here, so the listeners
 * passed in or a later hideDialog call must do it.
 */
package kr.co.mc365.mobile.hybrid.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.core.UString;

public class CusPopupDialog {

	private Context mContext;
	/**
	 * Each show call sets this field, so the latest dialog replaces the reference and hideDialog
	 * acts only on that one.
	 */
	private Dialog dialog;
	private TextView alert_title;
	private TextView alert_body;
	private Button alert_btn_ok;
	private Button alert_btn_cancel;
	private ImageView iv_check;
	/**
	 * This field is static, so closePopup and isShowPopup see one popup shared by all instances.
	 */
	public static PopupWindow mPopup;

	/**
	 * Leaves dialog null, so isShowDialog returns false and hideDialog does nothing.
	 */
	public CusPopupDialog(Context context) {
		mContext = context;
	}

	public CusPopupDialog(Context context, String title, String body, String ok, OnClickListener okListener) {
		this.mContext = context;
		// The body text is centred by default.
		showCustomPopUpDialog(title, body, ok, okListener, true);
	}

	public CusPopupDialog(Context context, String title, String body, String ok, OnClickListener okListener, boolean alignCenter) {
		this.mContext = context;
		showCustomPopUpDialog(title, body, ok, okListener, alignCenter);
	}

	public CusPopupDialog(Context context, String title, String body, String ok, OnClickListener okListener, String cancel, OnClickListener cancelListener) {
		this.mContext = context;
		showCustomPopUpDialog(title, body, ok, okListener, cancel, cancelListener, true);
	}

	public CusPopupDialog(Context context, String title, String body, String ok, OnClickListener okListener, String cancel, OnClickListener cancelListener, boolean alignCenter) {
		this.mContext = context;
		showCustomPopUpDialog(title, body, ok, okListener, cancel, cancelListener, alignCenter);
	}

	public void hideDialog() {
		if(dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	public boolean isShowDialog() {
		return (dialog != null && dialog.isShowing());
	}

	private void showCustomPopUpDialog(
			String title,
			String body,
			String ok,
			OnClickListener okListener,
			boolean alignCenter
	) {
		dialog = new Dialog(mContext);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(R.layout.dialog_cus_popup);

		alert_title			= (TextView)dialog.findViewById(R.id.alert_title);
		alert_body			= (TextView)dialog.findViewById(R.id.alert_body);

		// false left-aligns the body, while true keeps the gravity from the layout.
		if(!alignCenter) {
			alert_body.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		}

		alert_title.setText(title);
		alert_body.setText(body);

		alert_btn_ok		= (Button)dialog.findViewById(R.id.alert_btn_ok);
		alert_btn_cancel	= (Button)dialog.findViewById(R.id.alert_btn_cancel);

		// An ok text that UString.isEmpty treats as empty removes the OK button.
		if(UString.isEmpty(ok)) {
			alert_btn_ok.setVisibility(View.GONE);

		} else {
			alert_btn_ok.setText(ok);
		}

		// Without a listener, the OK button has no click handler and does not close the dialog.
		if(okListener != null) {
			alert_btn_ok.setOnClickListener(okListener);
		}

		// The one-button form always hides the cancel button.
		alert_btn_cancel.setVisibility(View.GONE);

		// The back key cannot dismiss this form, and outside touches were turned off above, so
		// only code can close it.
		dialog.setCancelable(false);
		dialog.show();
	}

	private void showCustomPopUpDialog(String title, String body, String ok, OnClickListener okListener, String cancel, OnClickListener cancelListener, boolean alignCenter) {
		dialog = new Dialog(mContext);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(R.layout.dialog_cus_popup);

		alert_title			= (TextView)dialog.findViewById(R.id.alert_title);
		alert_body			= (TextView)dialog.findViewById(R.id.alert_body);

		if(!alignCenter) {
			alert_body.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		}

		alert_title.setText(title);
		alert_body.setText(body);

		alert_btn_ok		= (Button)dialog.findViewById(R.id.alert_btn_ok);
		alert_btn_cancel	= (Button)dialog.findViewById(R.id.alert_btn_cancel);

		if(UString.isEmpty(ok)) {
			alert_btn_ok.setVisibility(View.GONE);

		} else {
			alert_btn_ok.setText(ok);
		}

		if(okListener != null) {
			alert_btn_ok.setOnClickListener(okListener);
		}

		if(UString.isEmpty(cancel)) {
			alert_btn_cancel.setVisibility(View.GONE);

		} else {
			alert_btn_cancel.setText(cancel);
		}

		if(cancelListener != null) {
			alert_btn_cancel.setOnClickListener(cancelListener);
		}

		// Unlike the one-button form, this form leaves setCancelable at its default, so only
		// outside touches are disabled.
		dialog.show();
		new Handler(Looper.getMainLooper()).postDelayed(() -> {

		}, 50);
	}

	/**
	 * Does nothing while iv_check is null.
	 */
	public void setCheckBackgroundImage(int resid) {
		if(iv_check != null) {
			iv_check.setBackgroundResource(resid);
		}
	}

	public static void closePopup() {
		if(mPopup != null && mPopup.isShowing())				mPopup.dismiss();
	}

	public static boolean isShowPopup() {
		return (mPopup != null && mPopup.isShowing());
	}

}
