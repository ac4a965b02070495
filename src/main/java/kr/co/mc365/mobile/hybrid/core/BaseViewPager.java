/*
 * A ViewPager subclass with only the two standard constructors. It can be inflated from layout XML
 * through the attrs form or built in code, and it changes no behavior.
 */
package kr.co.mc365.mobile.hybrid.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The main screen's tab pager (a_main). */
public class BaseViewPager extends ViewPager {
    public BaseViewPager(Context context) {
        super(context);
    }

    public BaseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
