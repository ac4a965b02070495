/*
 * Applies one typeface to every TextView under a view tree. The tree starts from a given ViewGroup
 * or from the content view of an Activity, Dialog or Fragment. Each constructor picks the typeface
 * and walks the tree at once, so views added later keep their own font.
 */
package kr.co.mc365.mobile.hybrid.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class GlabalFont {
    /**
     * This field is public and static, so changing it affects the typefaces that every instance
     * creates afterward.
     */
    public static String strFont = "/system/fonts/NotoSansCJK-Regular.ttc";

    private Typeface mTypeface;
    private Context mContext;
    private ViewGroup mViewGroup;

    public GlabalFont(ViewGroup viewGroup) {
        mViewGroup = viewGroup;
        mTypeface = createTypeface();
        setGlobalFont(mViewGroup);
    }

    public GlabalFont(ViewGroup viewGroup, int style) {
        mViewGroup = viewGroup;
        // Uses the system default typeface of the given style, for example Typeface.BOLD, instead
        // of the font file.
        mTypeface = Typeface.defaultFromStyle(style);
        setGlobalFont(mViewGroup);
    }

    public GlabalFont(Context context) {
        mContext = context;
        mTypeface = createTypeface();
        // The Context must be an Activity, or this cast throws ClassCastException.
        setGlobalFont((ViewGroup) ((Activity) mContext).findViewById(android.R.id.content));
    }

    public GlabalFont(Dialog dialog) {
        mTypeface = createTypeface();
        setGlobalFont((ViewGroup) dialog.findViewById(android.R.id.content));
    }
    public GlabalFont(View view) {
        mTypeface = createTypeface();
        // The view must be a ViewGroup, or this cast throws ClassCastException.
        setGlobalFont((ViewGroup) view);
    }
    public GlabalFont(Fragment fragment) {
        mTypeface = createTypeface();
        setGlobalFont((ViewGroup) fragment.getActivity().findViewById(android.R.id.content));
    }

    private static Typeface createTypeface() {
        try {
            // When the font file cannot be loaded, createFromFile throws a RuntimeException and
            // the platform default typeface is used instead.
            return Typeface.createFromFile(strFont);
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }

    /**
     * 하위 TextView 전체에 Font 설정
     * @param vg
     */
    private void setGlobalFont(ViewGroup vg) {
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            // Subclasses such as Button and EditText also match. A TextView is not a ViewGroup, so
            // the walk never looks inside one.
            if (child instanceof TextView) {
                TextView tv = (TextView) child;
                tv.setTypeface(mTypeface);
                // Drops the extra font padding above and below the text of each changed view.
                tv.setIncludeFontPadding(false);
            } else if (child instanceof ViewGroup) {
                setGlobalFont((ViewGroup) child);
            }
        }
    }
}
