/*
 * Callback interface that hands a RectF to onMatrixChanged when a matrix changes.
 */
package kr.co.mc365.mobile.hybrid.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
