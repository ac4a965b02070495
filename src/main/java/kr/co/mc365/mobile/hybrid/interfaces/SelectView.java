/*
 * Groups two callback interfaces: one receives a selected View, and the other takes no arguments.
 */
package kr.co.mc365.mobile.hybrid.interfaces;

import android.view.View;

public class SelectView {

    public interface OnSelectItemListener {
        void OnSelectItem(View view);
    }

    public interface OnClickListener {
        void OnClick();
    }
}
