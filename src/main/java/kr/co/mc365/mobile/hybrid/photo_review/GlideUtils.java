/*
 * Loads photo URLs into image views with Glide and keeps a progress bar and an icon view in step
 * with how each load ends. The methods come in pairs with the same body, one taking an ImageView
 * and one taking a PhotoView. The loadImageUrl pair hides both helper views on success and on
 * failure and shows a fixed error drawable on failure. The loadThumbnailUrl pair, when the URL
 * fails, fetches a bitmap through FileUpload.getThumbnail on a new thread and applies it on the UI
 * thread, using a fixed drawable if that returns null. All methods must be called with a live
 * activity, since Glide ties each request to it.
 */
package kr.co.mc365.mobile.hybrid.photo_review;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.photo_review.network.FileUpload;
import kr.co.mc365.mobile.hybrid.photoview.PhotoView;

public class GlideUtils {

    /**
     * The progress bar and icon may be null; every use is guarded, so callers can pass only the
     * views they have.
     */
    public static void loadImageUrl(Activity activity, final ImageView iv, final ProgressBar pb, ImageView ivIcon, String photoUrl) {
        try {
            Glide.with(activity)
                    .load(photoUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if(pb != null) pb.setVisibility(View.GONE);
                            if(ivIcon != null) ivIcon.setVisibility(View.GONE);
                            // Returning false lets Glide go on with its own handling, so the error
                            // drawable set below is still placed into the view.
                            return false;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if(pb != null) pb.setVisibility(View.GONE);
                            if(ivIcon != null) ivIcon.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .error(R.drawable.img_jibang_6)
                    .thumbnail(0.05f)
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as the ImageView overload, with a PhotoView as the target.
     */
    public static void loadImageUrl(Activity activity, final PhotoView iv, final ProgressBar pb, ImageView ivIcon, String photoUrl) {
        try {
            Glide.with(activity)
                    .load(photoUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if(pb != null) pb.setVisibility(View.GONE);
                            if(ivIcon != null) ivIcon.setVisibility(View.GONE);
                            return false;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if(pb != null) pb.setVisibility(View.GONE);
                            if(ivIcon != null) ivIcon.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .error(R.drawable.img_jibang_6)
                    .thumbnail(0.05f)
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike loadImageUrl, this sets no error drawable and shows the icon view after either
     * outcome; uploadFileKey is used only when the URL load fails.
     */
    public static void loadThumbnailUrl(final Activity activity, final ImageView iv, final ProgressBar pb, final ImageView ivIcon, String photoUrl, String uploadFileKey) {
        try {
            Glide.with(activity)
                    .load(photoUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // The progress bar is shown again here because the fallback fetch
                            // below is still running.
                            if(pb != null) pb.setVisibility(View.VISIBLE);
                            if(ivIcon != null) ivIcon.setVisibility(View.GONE);

                            Log.d("JJAN_DEBUG", "loadThumbnailUrl - onLoadFailed");

                            // getThumbnail runs off the main thread so its work does not block the
                            // UI; the last argument is passed as 0 unchanged.
                            new Thread(() -> {
                                final Bitmap bitmap = FileUpload.getThumbnail(activity, uploadFileKey, 0);

                                // Views may only be touched on the main thread, so the bitmap or
                                // the fallback drawable is applied through runOnUiThread, which
                                // also hides the progress bar.
                                activity.runOnUiThread(() -> {
                                    if(bitmap == null) {
                                        iv.setImageResource(R.drawable.img_jibang_16);
                                    } else {
                                        iv.setImageBitmap(bitmap);
                                    }

                                    if(pb != null) pb.setVisibility(View.GONE);
                                    if(ivIcon != null) ivIcon.setVisibility(View.VISIBLE);
                                });
                            }).start();

                            // False hands the failure back to Glide as well; the fallback image is
                            // set afterwards by the posted runnable.
                            return false;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if(pb != null) pb.setVisibility(View.GONE);
                            // On success the icon view is made visible, where loadImageUrl hides
                            // it.
                            if(ivIcon != null )ivIcon.setVisibility(View.VISIBLE);
                            return false;
                        }
                    })
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same steps as the ImageView overload of loadThumbnailUrl, with a PhotoView as the target.
     */
    public static void loadThumbnailUrl(final Activity activity, final PhotoView iv, final ProgressBar pb, final ImageView ivIcon, String photoUrl, String uploadFileKey) {
        try {
            Glide.with(activity)
                    .load(photoUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if(pb != null) pb.setVisibility(View.VISIBLE);
                            if(ivIcon != null) ivIcon.setVisibility(View.GONE);

                            Log.d("JJAN_DEBUG", "loadThumbnailUrl - onLoadFailed");

                            new Thread(() -> {
                                final Bitmap bitmap = FileUpload.getThumbnail(activity, uploadFileKey, 0);

                                activity.runOnUiThread(() -> {
                                    if(bitmap == null) {
                                        iv.setImageResource(R.drawable.img_jibang_16);
                                    } else {
                                        iv.setImageBitmap(bitmap);
                                    }

                                    if(pb != null) pb.setVisibility(View.GONE);
                                    if(ivIcon != null) ivIcon.setVisibility(View.VISIBLE);
                                });
                            }).start();

                            return false;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if(pb != null) pb.setVisibility(View.GONE);
                            if(ivIcon != null )ivIcon.setVisibility(View.VISIBLE);
                            return false;
                        }
                    })
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
