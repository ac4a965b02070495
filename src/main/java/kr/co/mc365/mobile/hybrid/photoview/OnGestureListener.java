/*
 * Callbacks for drag, fling and scale gestures; the second onScale also passes dx and dy.
 */
package kr.co.mc365.mobile.hybrid.photoview;

interface OnGestureListener {
    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

    void onScale(float scaleFactor, float focusX, float focusY, float dx, float dy);
}
