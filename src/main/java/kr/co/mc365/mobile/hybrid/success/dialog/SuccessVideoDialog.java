/*
 * Shows a full-width dialog anchored to the bottom of the screen with camera, album, review and
 * cancel buttons for video, and passes each choice to an OnSuccessVideoCallback. The constructor
 * sets up the window and layout, then finds the buttons, then attaches this dialog as their click
 * listener; that order is required because the views exist only after setContentView. Any click
 * closes the dialog after its callback runs.
 */
package kr.co.mc365.mobile.hybrid.success.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import kr.co.obtefen.membership.R;

public class SuccessVideoDialog extends Dialog implements View.OnClickListener {

    /** Dialog Callback 수신 */
    public interface OnSuccessVideoCallback {
        public void takeVideo();
        public void loadVideoAlbum();
        public void loadVideoReview();
    }

    private Context context = null;

    private OnSuccessVideoCallback callback = null;

    private Button btnCamera = null;
    private Button btnAlbum = null;
    private Button btnReview = null;
    private Button btnCancel = null;

    /**
     * A null callback is allowed; clicks then only close the dialog.
     */
    public SuccessVideoDialog(Context context, OnSuccessVideoCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;

        initialize();
        initView();
        initListener();
    }

    private void initialize() {
        // 타이틀바 없애기
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Comes after requestWindowFeature, which Android accepts only before content is set.
        setContentView(R.layout.dialog_success_video_regist);

        // 투명하게 설정
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 바깥영역 선택시 종료
        setCanceledOnTouchOutside(true);

        // Uses the same window setup as the photo dialog: full width, content height, bottom
        // gravity and the shared animation style.
        WindowManager.LayoutParams lpWindow = getWindow().getAttributes();
        lpWindow.width  = WindowManager.LayoutParams.MATCH_PARENT;
        lpWindow.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lpWindow.gravity = Gravity.BOTTOM;
        lpWindow.windowAnimations = R.style.SuccessDialogAnimationStyle;
    }

    private void initView() {
        // The ids come from dialog_success_video_regist; a missing id leaves the field null, and
        // setOnClickListener then throws.
        btnCamera = (Button) findViewById(R.id.btnCamera);
        btnAlbum = (Button) findViewById(R.id.btnAlbum);
        btnReview = (Button) findViewById(R.id.btnReview);
        btnCancel = (Button) findViewById(R.id.btnCancel);
    }

    private void initListener() {
        btnCamera.setOnClickListener(this);
        btnAlbum.setOnClickListener(this);
        btnReview.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnCamera) {
            if (callback != null) {
                callback.takeVideo();
            }
        } else if (id == R.id.btnAlbum) {
            if (callback != null) {
                callback.loadVideoAlbum();
            }
        } else if (id == R.id.btnReview) {
            if (callback != null) {
                callback.loadVideoReview();
            }
        } else if (id == R.id.btnCancel) {
            // 취소: 닫기만 함
        }

        // Reached on every click, so choosing an action or cancel always closes the dialog.
        dismiss();
    }
}
