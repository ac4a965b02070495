/*
 * Loads one typeface from a fixed system font file and applies it to every TextView in a view
 * tree. Each constructor resolves a root ViewGroup from its argument and walks it at once, so only
 * views present then are changed.
 */
package com.applandeo.materialcalendarview.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class GlabalFont {
    private Typeface mTypeface;
    private String strFont = "/system/fonts/NotoSansCJK-Regular.ttc";
    private Context mContext;
    private ViewGroup mViewGroup;

    public GlabalFont(Dialog dialog){
        mTypeface = createTypeface();
        setGlobalFont((ViewGroup) dialog.findViewById(android.R.id.content));
    }

    public GlabalFont(ViewGroup viewGroup){
        mViewGroup = viewGroup;
        mTypeface = createTypeface();
        setGlobalFont(mViewGroup);
    }

    /**
     * The context must be an Activity, or this cast throws ClassCastException.
     */
    public GlabalFont(Context context){
        mContext = context;
        mTypeface = createTypeface();
        setGlobalFont((ViewGroup) ((Activity)mContext).findViewById(android.R.id.content));
    }


    public GlabalFont(Fragment fragment){
        mTypeface = createTypeface();
        // Requires an attached fragment, since getActivity is dereferenced directly.
        setGlobalFont((ViewGroup) fragment.getActivity().findViewById(android.R.id.content));
    }

    public GlabalFont(View view){
        mTypeface = createTypeface();
        // The view must itself be a ViewGroup; a lone TextView fails the cast.
        setGlobalFont((ViewGroup) view);
    }

    private Typeface createTypeface(){
        try {
            return Typeface.createFromFile(strFont);
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }

    // Applies the typeface to every TextView below root, recursing into nested groups.
    private void setGlobalFont(ViewGroup root){
        for(int i=0; i<root.getChildCount(); i++){
            View child = root.getChildAt(i);
            // Subclasses of TextView, such as Button and EditText, also match here.
            if(child instanceof TextView){
                ((TextView)child).setTypeface(mTypeface);
                ((TextView)child).setIncludeFontPadding(false);
            }else if(child instanceof ViewGroup){
                setGlobalFont((ViewGroup)child);
            }
        }
    }
}
