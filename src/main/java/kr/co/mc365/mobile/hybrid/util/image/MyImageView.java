/*
 * Wraps an ImageView and a centered ProgressBar in a FrameLayout, so a remote image can load while
 * a spinner shows the wait. The setImageUrl overloads pass the URL to the DrawableLoader singleton
 * with a listener that shows the spinner when loading starts and hides it when loading is done.
 * downloadImageUrl instead receives a Bitmap, keeps it in mBitmap and sets it itself. onRelease
 * clears the image and recycles that kept bitmap.
 */
package kr.co.mc365.mobile.hybrid.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class MyImageView extends FrameLayout {

    ImageView iv;
    ProgressBar progress;
    Context mContext;
    Bitmap mBitmap;

    public MyImageView(Context context) {
        this(context, null);
        mContext = context;
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The image view is added first and the spinner second, so the spinner is drawn above the
        // image.
        this.removeAllViews();
        iv = new ImageView(context);
        // -1 is MATCH_PARENT, so the image fills the frame; the spinner's -2 is WRAP_CONTENT,
        // centered.
        this.addView(iv, new FrameLayout.LayoutParams(-1, -1));

        progress = new ProgressBar(context);
        this.addView(progress, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
    }

    public void setImageViewScaleType(ImageView.ScaleType scaleType) {
        iv.setScaleType(scaleType);
    }

    public void setImageUrl(String url) {
        setImageUrl(url, true, ImageView.ScaleType.CENTER);
    }

    public void setImageUrl(String url, boolean isDrawBack) {
        setImageUrl(url, isDrawBack, ImageView.ScaleType.CENTER);
    }

    /**
     * onLoadingFailed does nothing, so a failed load leaves the spinner visible until
     * hideProgressBar is called.
     */
    public void setImageUrl(String url, boolean isDrawBack, ImageView.ScaleType scaleType) {
        iv.setScaleType(scaleType);
        DrawableLoader.getInstance().displayImage(mContext, url, iv, isDrawBack, new DrawableLoadingListener() {
            @Override
            public void onLoadingStart() {
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingDone() {
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingFailed() {
            }
        });
    }

    public void hideProgressBar() {
        progress.setVisibility(View.GONE);
    }

    /**
     * Each step is wrapped, so a null mBitmap (nothing downloaded yet) does not throw; clearing it
     * afterwards makes a second call harmless.
     */
    public void onRelease() {
        try {
            iv.setImageDrawable(null);
        } catch (Exception e) {
        }

        try {
            mBitmap.recycle();
        } catch (Exception e) {
        }

        mBitmap = null;
    }

    public void downloadImageUrl(String urlString) {
        iv.setScaleType(ImageView.ScaleType.CENTER);

        DrawableLoader.getInstance().downloadImage(mContext, urlString, new DrawableDownloadListener() {
            @Override
            public void onLoadingFailed() {
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingDone(Bitmap bitmap) {
                progress.setVisibility(View.GONE);
                mBitmap = bitmap;

                iv.setImageBitmap(bitmap);
            }
        });
    }
}
