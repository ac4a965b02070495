/*
 * Scales a view while also changing its bottom margin inside a LinearLayout, so the views below it
 * slide along. The constructor works out the start and end margins from the view's height. Each
 * frame sets a margin between them and asks the parent to lay out again. With vanishAfter the view
 * becomes GONE at the end; otherwise it is made visible on the first frame.
 */
package kr.co.mc365.mobile.hybrid.common;

import android.view.View;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

/**
 * View가 위아래로 올라가고 내려가는 듯한 Animation을 처리하기 위한 class
 */
public class UpDownAnimation extends ScaleAnimation {
    // Base Param
    private View mView;

    // Animation Param
    private LinearLayout.LayoutParams mLayoutParams;
    private int mMarginBottomFromY, mMarginBottomToY;
    private boolean mVanishAfter = false;

    public UpDownAnimation(float fromX, float toX,
                           float fromY, float toY,
                           int duration, View v, boolean vanishAfter) {
        super(fromX, toX, fromY, toY);

        setDuration(duration);
        mView = v;
        mVanishAfter = vanishAfter;
        // The view's parent must be a LinearLayout, or this cast throws. The margins are changed
        // directly on the view's own params object.
        mLayoutParams = (LinearLayout.LayoutParams) v.getLayoutParams();

        // The height is read at construction, so the view must already be measured. A height of 0
        // makes both margins 0.
        final int newTopMargin = mView.getHeight();
        // The margin is minus the part of the height that the scale hides. Height 200 with fromY 1
        // gives 0; with toY 0 it gives -200.
        mMarginBottomFromY = (int) (newTopMargin * fromY) - newTopMargin;
        mMarginBottomToY = (int) (newTopMargin * toY) - newTopMargin;
    }

    /**
     * 애니메이션을 동작하는 Main 함수
     * @param interpolatedTime
     * @param t
     */
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        if (mVanishAfter) {
            if(interpolatedTime < 1.0f) {
                // The margin moves linearly with time. Halfway from 0 to -200 gives -100.
                int newMarginBottom = mMarginBottomFromY + (int) ((mMarginBottomToY - mMarginBottomFromY) * interpolatedTime);
                mLayoutParams.setMargins(mLayoutParams.leftMargin, mLayoutParams.topMargin, mLayoutParams.rightMargin, newMarginBottom);

                mView.getParent().requestLayout();
            }

            // The view is hidden at the end, and its margin keeps the last value set before time
            // reached 1.
            if(interpolatedTime >= 1.0f) mView.setVisibility(View.GONE);
        } else {
            // Only a frame at exactly zero makes the view visible.
            if (interpolatedTime == 0.0f) mView.setVisibility(View.VISIBLE);

            if(interpolatedTime <= 1.0f) {
                int newMarginBottom = mMarginBottomFromY + (int) ((mMarginBottomToY - mMarginBottomFromY) * interpolatedTime);
                mLayoutParams.setMargins(mLayoutParams.leftMargin, mLayoutParams.topMargin, mLayoutParams.rightMargin, newMarginBottom);

                mView.getParent().requestLayout();
            }
        }
    }
}
