package kr.co.mc365.mobile.hybrid.photoview;

import android.view.MotionEvent;

/**
 * Fling callback with both MotionEvents and both velocities, returning a boolean result.
 */
public interface OnSingleFlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
