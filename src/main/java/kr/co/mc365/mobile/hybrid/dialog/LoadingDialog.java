/*
 * Builds a full-screen, transparent, non-cancelable loading dialog that shows a drawable picked at
 * random from those named img_jibang_1 to img_jibang_58 each time it is constructed.
 */
package kr.co.mc365.mobile.hybrid.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import kr.co.obtefen.membership.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses cannot close it, so the caller has to dismiss it.
        setCancelable(false);
        WindowManager.LayoutParams lpWindow = getWindow().getAttributes();
        lpWindow.width = WindowManager.LayoutParams.MATCH_PARENT;
        lpWindow.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lpWindow);

        int max = 58;
        int min = 1;
        // Math.random() gives 0 up to just under 1. For example, 0.999 × 58 = 57.94 truncates to
        // 57 and becomes 58, while 0.0 becomes 1.
        int random = (int) (Math.random() * max) + min; // 1~58 사이의 난수 발생
        String fileName = "img_jibang_" + random;
        int imageResId = context.getResources().getIdentifier(fileName, "drawable", context.getPackageName());
        ImageView ivJibang = findViewById(R.id.ivJibang);
        ivJibang.setImageResource(imageResId);

    }
}
