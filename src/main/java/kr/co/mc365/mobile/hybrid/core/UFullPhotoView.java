/*
 * Zoomable photo view that loads an image by resource id or URL through Glide and, once a bitmap
 * arrives, zooms so the picture covers the whole view. The shared request listener computes that
 * covering scale from the view and bitmap sizes, sets the scale levels from it and applies it on
 * the next layout pass.
 */
package kr.co.mc365.mobile.hybrid.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kr.co.mc365.mobile.hybrid.photoview.PhotoView;

public class UFullPhotoView extends PhotoView {

    public UFullPhotoView(Context context) {
        super(context);
    }

    public UFullPhotoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UFullPhotoView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setImage(int resId){
        Glide.with(getContext()).load(resId)
                .listener(getListener())
                .into(this);
    }

    public void setImage(String resUrl){
        Glide.with(getContext()).load(resUrl)
                .listener(getListener())
                .into(this);
    }

    public void clearImage(){
        // Cancels any pending load into this view and releases the image Glide put there.
        Glide.with(getContext()).clear(this);
    }

    private RequestListener<Drawable> getListener(){
        return new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false leaves failure handling to Glide's default behaviour.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Only bitmap drawables are measured; other drawables keep the view's current
                // scale levels and scale.
                if (resource instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable)resource).getBitmap();
                    final float minScale = getScaleEmptyWhiteSpace(bitmap);

                    // Levels are spaced from the covering scale; with 1.25 they become 1.25, 2.25
                    // and 4.25.
                    setScaleLevels(minScale, minScale + 1.0f, minScale + 3.0f);

                    // apply the minimum scale once the view has been laid out
                    final ViewTreeObserver viewTreeObserver = getViewTreeObserver();
                    viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            setScale(minScale);
                            // Removed after its first call so that later layout passes do not
                            // reset the user's zoom.
                            viewTreeObserver.removeOnGlobalLayoutListener(this);
                        }
                    });
                }

                // Returning false lets Glide still set the drawable into this view as usual.
                return false;
            }
        };
    }

    /**
     * The zoom, relative to the fit-centred image at scale 1, at which the image fills the view
     * with no empty space: the larger of the width and height ratios over the smaller. For example,
     * a 320x170 view and a 320x213 image give 1 / (170 / 213) = 1.25.
     */
    private float getScaleEmptyWhiteSpace(Bitmap bitmap){
        // Uses the view's current size, so the result depends on the view having been measured
        // before the image arrives.
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        float imgWidth = bitmap.getWidth();
        float imgHeight = bitmap.getHeight();

        float widthRatio = viewWidth / imgWidth, heightRatio = viewHeight / imgHeight;
        return Math.max(widthRatio, heightRatio) / Math.min(widthRatio, heightRatio);
    }
}
