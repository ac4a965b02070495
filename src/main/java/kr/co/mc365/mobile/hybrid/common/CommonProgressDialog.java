package kr.co.mc365.mobile.hybrid.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import kr.co.obtefen.membership.R;

/**
 * Handler 클래스를 상속받은 핸들러 클래스
 * 똑같은 프로그레스 다이얼로그를 띄우고 꺼야하기 때문에
 * 해당 클래스를 이용해서 Progress Dialog를 처리한다.
 */
public class CommonProgressDialog extends Handler {
    // Handler Message Code
    public static final int HANDLER_CODE_PROGRESS_SHOWING = 1000;    // 프로그레스 띄우기 메시지 코드
    public static final int HANDLER_CODE_PROGRESS_DISMISS = 1001;  // 프로그레스 숨기기 메시지 코드

    // Base Param
    private Context mContext;

    // ProgressDialog
    private ProgressDialog mProgressDialog;

    /**
     * 생성자
     * @param context
     */
    public CommonProgressDialog(Context context) {
        // The context must be an Activity, because both message branches cast it to one. The
        // Handler is bound to the Looper of the thread that constructs it, so messages are handled
        // on that thread.
        mContext = context;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            // 프로그레스 띄우기
            case HANDLER_CODE_PROGRESS_SHOWING:
                // Every show message builds a new dialog and replaces the stored reference, so a
                // dialog that is still showing is dismissed first.
                if(mProgressDialog != null && mProgressDialog.isShowing()) mProgressDialog.dismiss();
                mProgressDialog = new ProgressDialog(
                        mContext,
                        androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert
                );
                mProgressDialog.setTitle(mContext.getResources().getString(R.string.service_progress_title));
                mProgressDialog.setMessage(mContext.getResources().getString(R.string.service_progress_msg));

                // The dialog is not shown while the Activity is finishing, since adding a window
                // to a finishing Activity can fail.
                if(!((Activity) mContext).isFinishing() && !mProgressDialog.isShowing()) mProgressDialog.show();
                break;

            // 프로그레스 숨기기
            case HANDLER_CODE_PROGRESS_DISMISS:
                // The null check covers a dismiss that arrives before any show message; the
                // dismiss still runs while the Activity is finishing, so the window is released,
                // but not once it is destroyed, when the window is no longer attached.
                if(mProgressDialog != null && mProgressDialog.isShowing() && !((Activity) mContext).isDestroyed()) mProgressDialog.dismiss();
                break;
        }
    }
}
