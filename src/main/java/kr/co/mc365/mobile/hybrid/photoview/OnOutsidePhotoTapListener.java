/*
 * Callback for a tap outside the photo, given the ImageView that was tapped.
 */
package kr.co.mc365.mobile.hybrid.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
