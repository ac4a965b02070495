package kr.co.mc365.mobile.hybrid.photoview;

/**
 * Callback that reports a drag as dx and dy offsets on the view.
 */
public interface OnViewDragListener {
    void onDrag(float dx, float dy);
}
