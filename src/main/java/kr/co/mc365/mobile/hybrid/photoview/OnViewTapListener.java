package kr.co.mc365.mobile.hybrid.photoview;

import android.view.View;

/**
 * Callback for a tap on a View, with the x and y of the tap.
 */
public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
