/*
 * Shows a full-screen event popup whose image is fetched from imageUrl with Glide. Taps on the
 * image send the user onward, and the two hide buttons record the user's choice. The constructor
 * runs initialize, initView, initListener and setViewValue in that order, because the layout must
 * be inflated before its views are looked up and those views must exist before listeners and
 * values are attached. Every click goes through onClick, which switches on the view id and, in
 * every branch except a refused login, ends by dismissing the popup.
 */
package kr.co.mc365.mobile.hybrid.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.common.SystemPreferences;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.core.UString;

public class EventPopupDialog extends Dialog implements View.OnClickListener {

    private Context context;

    private String imageUrl;

    private String linkUrl;

    /**
     * When false, the permanent-hide button is set to GONE, so it is removed from the layout
     * rather than left as empty space.
     */
    private boolean isInfinityVisible;

    /**
     * When true, tapping the image is refused unless UserInfoPreferences reports a logged-in user.
     */
    private boolean isLoginYN;

    private boolean isExternal;

    private ImageView ivPopup;

    private Button btnTodayHidden;

    private Button btnInfinityHidden;

    private ImageView ibClose;

    public EventPopupDialog(Context context, String imageUrl, String linkUrl, boolean isInfinityVisible, boolean isLoginYN, boolean isExternal) {
        super(context);
        this.context = context;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
        this.isInfinityVisible = isInfinityVisible;
        this.isLoginYN = isLoginYN;
        this.isExternal = isExternal;
        initialize();
        initView();
        initListener();
        setViewValue(imageUrl);
    }

    private void initialize() {
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_event_popup);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0.7f);
        // Touching the dimmed area or pressing back closes the popup without writing any
        // preference.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        WindowManager.LayoutParams lpWindow = getWindow().getAttributes();
        lpWindow.width = WindowManager.LayoutParams.MATCH_PARENT;
        lpWindow.height = WindowManager.LayoutParams.MATCH_PARENT;
        lpWindow.gravity = Gravity.CENTER;
    }

    private void initView() {
        ivPopup = findViewById(R.id.ivPopup);
        btnTodayHidden = findViewById(R.id.btnTodayHidden);
        btnInfinityHidden = findViewById(R.id.btnInfinityHidden);
        ibClose = findViewById(R.id.ibClose);
    }

    private void initListener(){
        ivPopup.setOnClickListener(this);
        btnTodayHidden.setOnClickListener(this);
        btnInfinityHidden.setOnClickListener(this);
        ibClose.setOnClickListener(this);
    }

    private void setViewValue(String imageUrl) {
        Glide.with(context).load(imageUrl).into(ivPopup);
        btnInfinityHidden.setVisibility(isInfinityVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivPopup:
                Utils.logFirebaseAnalyticsButtonClickEvents(context, "[홈]이벤트 팝업");
                try {
                    // If login is required and the user is logged out, an alert is shown and the
                    // method returns before dismiss, so the popup stays open.
                    if (isLoginYN) {
                        if (UserInfoPreferences.isLogin() == false) {
                            Utils.setAlertDialog(context, "로그인 후 이용 가능합니다.", () -> {
                            });
                            return;
                        }
                    }
                    if (isExternal) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl));
                        getContext().startActivity(intent);
                    } else {
                        Utils.runWebViewNewActivity(context, linkUrl, "홈");
                    }
                } catch (Exception e) {
                    // Any failure while parsing linkUrl or starting the activity lands here, such
                    // as no app being able to handle the link. The user sees a toast, and the
                    // popup still dismisses below.
                    e.printStackTrace();
                    Toast.makeText(context, "연결 링크 주소가 잘못 되었습니다.", Toast.LENGTH_SHORT).show();
                }
                dismiss();
                break;
            case R.id.btnTodayHidden:
                // Stores today's date as an eight-digit year-month-day string under
                // EVENT_TODAY_HIDDEN, replacing any earlier value.
                SystemPreferences.getPreferences().put("EVENT_TODAY_HIDDEN", UString.getCurrentDate("yyyyMMdd"));
                dismiss();
                break;
            case R.id.btnInfinityHidden:
                // Stores this popup's image URL rather than a flag, so the saved value identifies
                // which event image was hidden.
                SystemPreferences.getPreferences().put("EVENT_INFINITY_HIDDEN", imageUrl);
                dismiss();
                break;
            case R.id.ibClose:
                dismiss();
                break;

        }

    }

}
