/*
 * Placeholder view for empty content: it inflates a layout holding an image and a message, then
 * shows or hides itself. showLayout loads a randomly numbered drawable into the image through
 * Glide on each call, while showLayoutNoImage shows the layout with the image gone.
 */
package kr.co.mc365.mobile.hybrid.core;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import kr.co.obtefen.membership.R;

public class UEmptyDataLayout extends LinearLayout {
    private Context context;
    private ImageView ivJibang;
    private TextView tvMessage;

    public UEmptyDataLayout(Context context) {
        super(context);
        this.context = context;
        initialize();
    }

    public UEmptyDataLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initialize();
    }

    public UEmptyDataLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initialize();
    }

    private void initialize(){
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false, so the inflated root is added exactly once, by the addView call
        // below.
        View root = inflater.inflate(R.layout.u_empty_data_layout, this, false);

        ivJibang = root.findViewById(R.id.ivJibang);
        tvMessage = root.findViewById(R.id.tvMessage);

        addView(root);
    }

    public void setRandomJibangImage(){
        double jibangVal = Math.random();

        // picks one of img_jibang_1 .. img_jibang_57
        int jibangNum = (int)(jibangVal * 57) + 1;

        Glide.with(this).load(getJibangResourceId(jibangNum)).into(ivJibang);
    }

    private int getJibangResourceId(int num){
        Resources r = context.getResources();
        String imageName = "img_jibang_" + num;
        String defType = "drawable";

        // Looks the name up as a string in a fixed package; getIdentifier returns 0 when no
        // drawable has that name.
        return r.getIdentifier(imageName, defType, "kr.co.obtefen.membership");
    }

    public void setMessage(String msg){
        tvMessage.setText(msg);
    }

    public void showLayout(){
        // A new image is picked on every call, so showing the layout twice may change the picture.
        setRandomJibangImage();
        ivJibang.setVisibility(View.VISIBLE);
        setVisibility(View.VISIBLE);
    }

    /**
     * Hides only the image view. showLayout makes the image visible again afterwards.
     */
    public void showLayoutNoImage(){
        ivJibang.setVisibility(View.GONE);
        setVisibility(View.VISIBLE);
    }

    public void hideLayout(){
        setVisibility(View.GONE);
    }
}
