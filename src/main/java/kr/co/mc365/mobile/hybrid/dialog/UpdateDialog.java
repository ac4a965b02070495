/*
 * Shows a full-screen update prompt, optionally with an image loaded from a local file, and leaves
 * the hosting screen through one of two buttons. The constructor sets up the window first, then
 * fills the image area, then wires the buttons, since the views exist only after setContentView.
 * Both buttons dismiss the dialog, start a new activity and then finish the context cast to
 * Activity. The dialog must therefore be created with an Activity context, or those taps throw
 * ClassCastException.
 */
package kr.co.mc365.mobile.hybrid.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.activity.MainActivity;
import kr.co.mc365.mobile.hybrid.core.BaseDialog;

public class UpdateDialog extends BaseDialog {
    private Context mContext;
    private LinearLayout mLayoutBarcode;

    public UpdateDialog(Context context, File imagePath) {
        super(context);
        mContext = context;

        initDialog();
        setBarcodeImage(imagePath);

        //버튼 이벤트
        Button btnDone = (Button) this.findViewById(R.id.dialog_update_btn_next);
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The done button relaunches MainActivity instead of returning to the current
                // screen, which is finished right after.
                dismiss();
                Intent intent = new Intent(mContext, MainActivity.class);
                mContext.startActivity(intent);
                ((Activity) mContext).finish();
            }
        });

        Button btnGoto = (Button) this.findViewById(R.id.dialog_update_btn_update);
        btnGoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Sends the user to the app's listing page on the Play Store.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=kr.co.obtefen.membership"));
                mContext.startActivity(intent);
                ((Activity) mContext).finish();
            }
        });

    }

    private void initDialog() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_update);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A touch outside closes the dialog without running either button's code, so in that case
        // the hosting activity is not finished.
        setCanceledOnTouchOutside(true);
        final WindowManager.LayoutParams lpWindow = getWindow().getAttributes();
        lpWindow.width = WindowManager.LayoutParams.MATCH_PARENT;
        lpWindow.height = WindowManager.LayoutParams.MATCH_PARENT;
        lpWindow.gravity = Gravity.TOP;
        getWindow().setAttributes(lpWindow);

        Handler h = new Handler(Looper.getMainLooper());
        h.postDelayed(() -> {
        }, 50);
    }

    private void setBarcodeImage(File imagePath)
    {
        mLayoutBarcode = (LinearLayout) findViewById(R.id.dialog_update_ll_Barcode);
        // A null file hides the whole image container instead of leaving an empty frame.
        if(null == imagePath)
        {
            mLayoutBarcode.setVisibility(View.GONE);
            return;
        }

        ImageView image = (ImageView) findViewById(R.id.dialog_update_iv_Barcode);
        // Both disk and memory caches are skipped, so a file rewritten at the same path is read
        // fresh each time rather than served from Glide's cache.
        Glide.with(mContext).load(imagePath).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).fitCenter()).into(image);
    }
}
