// Working stand-in for the Android-Image-Cropper library's CropImageView (not served here): shows
// the image fitted to the view with a centred crop frame, rotates and flips it, and cuts out the
// framed part. The frame is fixed (no dragging).
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public class CropImageView extends View {

    public enum Guidelines { ON }

    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mShadePaint = new Paint();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap mBitmap;
    private Guidelines mGuidelines;
    private float mPaddingRatio;

    public CropImageView(Context context) {
        super(context);
        mShadePaint.setColor(0xAA000000);
        mLinePaint.setColor(Color.WHITE);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        invalidate();
    }

    public void setGuidelines(Guidelines guidelines) {
        mGuidelines = guidelines;
        invalidate();
    }

    public void setInitialCropWindowPaddingRatio(float ratio) {
        mPaddingRatio = Math.max(0f, Math.min(ratio, 0.45f));
        invalidate();
    }

    public void rotateImage(int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        transform(matrix);
    }

    public void flipImageHorizontally() {
        Matrix matrix = new Matrix();
        matrix.postScale(-1f, 1f);
        transform(matrix);
    }

    /** The framed part of the image at the image's own resolution, or null without an image. */
    public Bitmap getCroppedImage() {
        if (mBitmap == null) {
            return null;
        }
        Rect crop = cropRect();
        return Bitmap.createBitmap(mBitmap, crop.left, crop.top, crop.width(), crop.height());
    }

    private void transform(Matrix matrix) {
        if (mBitmap != null) {
            mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
            invalidate();
        }
    }

    private Rect cropRect() {
        int w = mBitmap.getWidth();
        int h = mBitmap.getHeight();
        int dx = Math.round(w * mPaddingRatio);
        int dy = Math.round(h * mPaddingRatio);
        return new Rect(dx, dy, Math.max(dx + 1, w - dx), Math.max(dy + 1, h - dy));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min((float) getWidth() / mBitmap.getWidth(), (float) getHeight() / mBitmap.getHeight());
        float left = (getWidth() - mBitmap.getWidth() * scale) / 2f;
        float top = (getHeight() - mBitmap.getHeight() * scale) / 2f;
        RectF image = new RectF(left, top, left + mBitmap.getWidth() * scale, top + mBitmap.getHeight() * scale);
        canvas.drawBitmap(mBitmap, null, image, mBitmapPaint);

        Rect crop = cropRect();
        RectF frame = new RectF(left + crop.left * scale, top + crop.top * scale,
                left + crop.right * scale, top + crop.bottom * scale);
        canvas.drawRect(image.left, image.top, image.right, frame.top, mShadePaint);
        canvas.drawRect(image.left, frame.bottom, image.right, image.bottom, mShadePaint);
        canvas.drawRect(image.left, frame.top, frame.left, frame.bottom, mShadePaint);
        canvas.drawRect(frame.right, frame.top, image.right, frame.bottom, mShadePaint);
        canvas.drawRect(frame, mLinePaint);
        if (mGuidelines == Guidelines.ON) {
            for (int i = 1; i < 3; i++) {
                float x = frame.left + frame.width() * i / 3f;
                float y = frame.top + frame.height() * i / 3f;
                canvas.drawLine(x, frame.top, x, frame.bottom, mLinePaint);
                canvas.drawLine(frame.left, y, frame.right, y, mLinePaint);
            }
        }
    }
}
