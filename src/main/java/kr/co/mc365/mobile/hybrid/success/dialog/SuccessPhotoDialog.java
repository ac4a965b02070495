/*
 * Shows a full-width dialog anchored to the bottom of the screen with camera, album, review,
 * frame-cut and cancel buttons, and passes each choice to an OnSuccessPhotoCallback. The
 * constructor runs initialize, initView and initListener in that order: the window is set up and
 * the layout inflated before the buttons are looked up, and the buttons must exist before
 * listeners are attached. Every button click closes the dialog after its callback, if there is
 * one, runs.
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

public class SuccessPhotoDialog extends Dialog implements View.OnClickListener {

    /** Dialog Callback 수신 */
    public interface OnSuccessPhotoCallback {
        public void takePicture();
        public void loadPhotoAlbum();
        public void loadPhotoReview();
        public void loadFrameCut();
    }

    private Context context = null;

    private OnSuccessPhotoCallback callback = null;

    private Button btnCamera = null;
    private Button btnAlbum = null;
    private Button btnReview = null;
    private Button btnFrameCut = null;
    private Button btnCancel = null;

    /**
     * The callback may be null; in that case onClick only closes the dialog.
     */
    public SuccessPhotoDialog(Context context, OnSuccessPhotoCallback callback) {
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

        // Must come after requestWindowFeature, because Android rejects window feature requests
        // once content has been set.
        setContentView(R.layout.dialog_success_photo_regist);

        // 투명하게 설정
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 바깥영역 선택시 종료
        setCanceledOnTouchOutside(true);

        // Changes the window's own attributes object so the dialog becomes a full-width sheet at
        // the bottom of the screen that is as tall as its content.
        WindowManager.LayoutParams lpWindow = getWindow().getAttributes();
        lpWindow.width  = WindowManager.LayoutParams.MATCH_PARENT;
        lpWindow.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lpWindow.gravity = Gravity.BOTTOM;
        lpWindow.windowAnimations = R.style.SuccessDialogAnimationStyle;
    }

    private void initView() {
        // Each id must exist in dialog_success_photo_regist; otherwise findViewById returns null
        // and initListener throws when it attaches a listener.
        btnCamera = (Button) findViewById(R.id.btnCamera);
        btnAlbum = (Button) findViewById(R.id.btnAlbum);
        btnReview = (Button) findViewById(R.id.btnReview);
        btnFrameCut = (Button) findViewById(R.id.btnFrameCut);
        btnCancel = (Button) findViewById(R.id.btnCancel);
    }

    private void initListener() {
        btnCamera.setOnClickListener(this);
        btnAlbum.setOnClickListener(this);
        btnReview.setOnClickListener(this);
        btnFrameCut.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnCamera) {
            if (callback != null) {
                callback.takePicture();
            }
        } else if (id == R.id.btnAlbum) {
            if (callback != null) {
                callback.loadPhotoAlbum();
            }
        } else if (id == R.id.btnReview) {
            if (callback != null) {
                callback.loadPhotoReview();
            }
        } else if (id == R.id.btnFrameCut) {
            if (callback != null) {
                callback.loadFrameCut();
            }
        } else if (id == R.id.btnCancel) {
            // 취소: 닫기만 함
        }

        // Runs for every button, including cancel, so the dialog closes after any callback has
        // run.
        dismiss();
    }
}
