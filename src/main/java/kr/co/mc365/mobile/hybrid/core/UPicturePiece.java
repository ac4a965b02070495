/*
 * Compound view for a single photo slot: it inflates a layout with a capture/album/review menu, a
 * zoomable PhotoView, a remove overlay and before/after check boxes. The menu buttons hand this
 * piece to an OnPictureCallback, which is expected to obtain an image and pass it back through
 * setPicture. Loading a picture hides the menu, and clearing it brings the menu back. Tapping the
 * photo reveals the remove overlay, whose remove button clears the picture. The two check boxes
 * act as an exclusive pair that picks which mark image ivBeforeAfter shows, and getBitmap and
 * isExistsBitmap read back the drawable the PhotoView currently holds.
 */
package kr.co.mc365.mobile.hybrid.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.photoview.OnPhotoTapListener;
import kr.co.mc365.mobile.hybrid.photoview.PhotoView;

public class UPicturePiece extends RelativeLayout implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private Context context;

    private LinearLayout layoutMenu;
    private LinearLayout layoutRemove;
    private LinearLayout layoutBeforeAfter;
    private PhotoView photoView;
    private ImageView ivBeforeAfter;

    // 사진 찍기 & 앨범 & 사진 보기 & 사진 지우기
    private ImageButton btnTakeCapture;
    private ImageButton btnAlbum;
    private ImageButton btnReview;
    private ImageButton btnRemove;

    // Before & After
    private CheckBox chkBefore;
    private CheckBox chkAfter;

    /**
     * Receives the menu button taps. onClick calls it without a null check, so it has to be set
     * before any of the three menu buttons can be pressed.
     */
    private OnPictureCallback onPictureCallback;

    /**
     * When true, setPicture leaves the PhotoView's scale as it is after a bitmap loads. It only
     * affects loads started after setOriginalSize is called, and nothing here sets it back to
     * false.
     */
    private boolean isOriginalSize = false;

    /**
     * Each method receives the piece whose button was pressed, so one callback can serve several
     * pieces and later call setPicture on the right one.
     */
    public interface OnPictureCallback {
        void takePicture(UPicturePiece uPicturePiece);

        void loadAlbum(UPicturePiece uPicturePiece);

        void loadReview(UPicturePiece uPicturePiece);
    }

    public UPicturePiece(Context context) {
        super(context);
        this.context = context;
        initialize();
    }

    public UPicturePiece(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initialize();
    }

    public UPicturePiece(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initialize();
    }

    public UPicturePiece(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initialize();
    }

    /**
     * The layout is inflated with attachToRoot false so its views can be looked up and wired
     * first, then added as this layout's child. initView must run before initListener and
     * setViewValue, which both use the views it finds.
     */
    private void initialize() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.u_picture_piece, this, false);

        initView(view);
        initListener();
        setViewValue();

        this.addView(view);
    }

    private void initView(View view) {
        layoutMenu = view.findViewById(R.id.layoutMenu);
        layoutRemove = view.findViewById(R.id.layoutRemove);
        layoutBeforeAfter = view.findViewById(R.id.layoutBeforeAfter);
        photoView = view.findViewById(R.id.photoView);
        ivBeforeAfter = view.findViewById(R.id.ivBeforeAfter);
        btnTakeCapture = view.findViewById(R.id.btnTakePicture);
        btnAlbum = view.findViewById(R.id.btnAlbum);
        btnReview = view.findViewById(R.id.btnReview);
        btnRemove = view.findViewById(R.id.btnRemove);
        chkBefore = view.findViewById(R.id.chkBefore);
        chkAfter = view.findViewById(R.id.chkAfter);
    }

    private void initListener() {
        layoutRemove.setOnClickListener(this);
        // A tap anywhere on the photo only shows the remove overlay. It is hidden again by tapping
        // the overlay itself (see onClick) or through hideRemoveLayout.
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                layoutRemove.setVisibility(VISIBLE);
            }
        });

        btnTakeCapture.setOnClickListener(this);
        btnAlbum.setOnClickListener(this);
        btnReview.setOnClickListener(this);
        btnRemove.setOnClickListener(this);

        chkBefore.setOnCheckedChangeListener(this);
        chkAfter.setOnCheckedChangeListener(this);
    }

    private void setViewValue() {
        layoutRemove.setVisibility(GONE);
        // Passes 1, 3 and 10 as the PhotoView zoom levels, with 1 matching the scale that
        // setPicture resets to after a load.
        photoView.setScaleLevels(1f, 3f, 10f);
        // Resource id 0 leaves the mark image empty until a before or after box is checked.
        ivBeforeAfter.setImageResource(0);
    }

    public void setOnPictureCallback(OnPictureCallback onPictureCallback) {
        this.onPictureCallback = onPictureCallback;
    }

    /**
     * 사진 설정
     */
    public void setPicture(Uri imageUri) {
        // Both caches are bypassed, so every call reads the image again from the Uri.
        // SIZE_ORIGINAL asks Glide to decode at the image's full pixel size rather than at the
        // view's size.
        Glide.with(this)
                .load(imageUri)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .override(Target.SIZE_ORIGINAL))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide run its default failure handling on the
                        // PhotoView.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Only bitmap results are rescaled. The listener waits for the next layout
                        // pass, so the scale reset applies after the PhotoView has the new
                        // drawable and its size.
                        if (resource instanceof BitmapDrawable && !isOriginalSize) {
                            final ViewTreeObserver viewTreeObserver = photoView.getViewTreeObserver();

                            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // Resetting to 1 undoes zoom left over from an earlier
                                    // picture. The listener then removes itself, so later layout
                                    // passes keep the user's zoom.
                                    photoView.setScale(1f);

                                    // OnGlobalLayoutListener 제거
                                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                                }
                            });
                        }

                        // Returning false lets Glide put the drawable into photoView itself.
                        return false;
                    }
                })
                .into(photoView);

        // The menu is hidden as soon as the load is started, before the image arrives.
        layoutMenu.setVisibility(GONE);
    }

    /**
     * 사진/이미지의 여백이 없도록 사용할 Scale 구함
     */
    private float getScaleEmptyWhiteSpace(Bitmap bitmap) {
        // Returns the product of the two view-to-bitmap ratios. A 1000x2000 view and a 500x1000
        // bitmap give (2000/1000)*(1000/500) = 4. Both view sizes are 0 before layout, which makes
        // the result 0.
        float photoViewWidth = photoView.getWidth();
        float photoViewHeight = photoView.getHeight();

        float bitmapWidth = bitmap.getWidth();

        return (photoViewHeight / bitmap.getHeight() * photoViewWidth / bitmapWidth);
    }

    /**
     * 설정된 사진 삭제
     */
    private void clearPicture() {
        // Clearing through Glide cancels any pending load for photoView and removes the loaded
        // drawable. The menu is then shown again so a new picture can be chosen.
        Glide.with(this)
                .clear(photoView);

        layoutRemove.setVisibility(GONE);
        layoutMenu.setVisibility(VISIBLE);
    }

    /**
     * 사진이 설정되어 있는지 확인
     */
    public boolean isExistsBitmap() {
        Drawable drawable = photoView.getDrawable();

        // Returns false for no drawable, for a drawable that is not a BitmapDrawable, or for a
        // BitmapDrawable with no bitmap.
        if(!(drawable instanceof BitmapDrawable) || ((BitmapDrawable) drawable).getBitmap() == null) {
            return false;
        }

        return true;
    }

    /**
     * 삭제 버튼 숨김
     */
    public void hideRemoveLayout() {
        layoutRemove.setVisibility(GONE);
    }

    public void setOriginalSize() {
        isOriginalSize = true;
    }

    /**
     * 현재 설정되어 있는 사진 가져옴
     */
    public Bitmap getBitmap() {
        // Yields null both when there is no BitmapDrawable and when the BitmapDrawable holds no
        // bitmap, so callers get null in every case where isExistsBitmap is false.
        Drawable drawable = photoView.getDrawable();

        if(!(drawable instanceof BitmapDrawable)) {
            return null;
        }

        return ((BitmapDrawable) drawable).getBitmap();
    }

    /**
     * Shows or hides the whole before/after check box row. The mark image is toggled separately by
     * setVisibleBeforeAfterMark.
     */
    public void setVisibleBeforeAfterButton(boolean visibility) {
        layoutBeforeAfter.setVisibility(visibility ? VISIBLE : GONE);
    }

    public void setVisibleBeforeAfterMark(boolean visibility) {
        ivBeforeAfter.setVisibility(visibility ? VISIBLE : GONE);
    }

    /**
     * Checking a box in code runs onCheckedChanged too, so this also unchecks the after box and
     * sets the before mark.
     */
    public void checkBeforeButton() {
        chkBefore.setChecked(true);
    }

    public void checkAfterButton() {
        chkAfter.setChecked(true);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        // Tapping the overlay background only hides it. The picture is removed only through
        // btnRemove.
        if (viewId == R.id.layoutRemove) {
            layoutRemove.setVisibility(GONE);
        }
        else if (viewId == R.id.btnTakePicture) {
            onPictureCallback.takePicture(this);
        }
        else if (viewId == R.id.btnAlbum) {
            onPictureCallback.loadAlbum(this);
        }
        else if (viewId == R.id.btnReview) {
            onPictureCallback.loadReview(this);
        }
        else if (viewId == R.id.btnRemove) {
            clearPicture();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Order matters here. Unchecking the other box fires this listener again with isChecked
        // false, which clears the mark, so the new mark is set only after that nested call. For
        // example, with after checked, checking before first clears the mark through the after
        // box's callback, then shows the before mark.
        if(isChecked) {
            if(buttonView.getId() == chkBefore.getId()) {
                chkAfter.setChecked(false);
                ivBeforeAfter.setImageResource(R.drawable.img_success_mark_before);
            }
            else {
                chkBefore.setChecked(false);
                ivBeforeAfter.setImageResource(R.drawable.img_success_mark_after);
            }

        }
        else {
            // Unchecking either box empties the mark, whether the user unchecked it or the other
            // box was just checked.
            if(buttonView.getId() == chkBefore.getId()) {
                ivBeforeAfter.setImageResource(0);
            }
            else {
                ivBeforeAfter.setImageResource(0);
            }
        }
    }

}
