/*
 * LinearLayout that takes its height from the width constraint, so it lays out as a square when
 * its width is fixed.
 */
package kr.co.mc365.mobile.hybrid.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class USquareLayout extends LinearLayout {

    public USquareLayout(Context context) {
        super(context);
    }

    public USquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public USquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reusing the width spec as the height spec means an exact 300px width also gives a 300px
        // height, whatever height the parent offered.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
