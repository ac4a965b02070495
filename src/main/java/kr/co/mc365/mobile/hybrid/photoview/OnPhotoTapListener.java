/*
 * Callback for a tap on the photo, with its ImageView and tap coordinates.
 */
package kr.co.mc365.mobile.hybrid.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
