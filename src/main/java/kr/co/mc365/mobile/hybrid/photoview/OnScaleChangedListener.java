package kr.co.mc365.mobile.hybrid.photoview;

/**
 * Callback that reports a scale factor and the coordinates of its focus point.
 */
public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
