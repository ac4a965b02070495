/*
 * Gives typed access to the twelve child views of the f_main_tab4 layout. Both inflate overloads
 * delegate to bind, which resolves every child ID in a fixed order and stops at the first one it
 * cannot find. If all are found, bind builds the instance through the private constructor. The
 * root view must be a LinearLayout, and getRoot returns it unchanged.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import kr.co.obtefen.membership.R;

/**
 * Generated from "f_main_tab4".
 */
public final class FMainTab4Binding implements ViewBinding {
    
    /**
     * The inflated root, kept as a LinearLayout because bind casts the given view to that class
     * before constructing the binding.
     */
    private final LinearLayout rootView;

    /**
     * Like every public field below, set once in the constructor from a lookup that bind has
     * already checked for null.
     */
    public final LinearLayout bannerLayout;

    /**
     * Declared as ViewPager2, so the view under this ID must be that class for the typed lookup in
     * bind to succeed.
     */
    public final ViewPager2 fMainTab4BannerPager;

    public final LinearLayout fMainTab4BannerPagerMark;

    public final TextView fMainTab4NoticeInfo;

    public final RecyclerView fMainTab4NoticeView;

    public final TextView fMainTab4TextTop;

    public final WebView fMainTab4VideoViewer;

    public final RecyclerView fMainTab4YoutubeView;

    public final FrameLayout fMainTab4YoutubeViewer;

    public final TextView textView3;

    public final TextView textView9;

    public final Toolbar toolbar2;

    /**
     * Called only from bind once all twelve views are found; the parameter order must line up with
     * bind's return statement.
     */
    private FMainTab4Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout bannerLayout,
                             @NonNull ViewPager2 fMainTab4BannerPager,
                             @NonNull LinearLayout fMainTab4BannerPagerMark,
                             @NonNull TextView fMainTab4NoticeInfo,
                             @NonNull RecyclerView fMainTab4NoticeView,
                             @NonNull TextView fMainTab4TextTop,
                             @NonNull WebView fMainTab4VideoViewer,
                             @NonNull RecyclerView fMainTab4YoutubeView,
                             @NonNull FrameLayout fMainTab4YoutubeViewer, @NonNull TextView textView3,
                             @NonNull TextView textView9, @NonNull Toolbar toolbar2) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.fMainTab4BannerPager = fMainTab4BannerPager;
        this.fMainTab4BannerPagerMark = fMainTab4BannerPagerMark;
        this.fMainTab4NoticeInfo = fMainTab4NoticeInfo;
        this.fMainTab4NoticeView = fMainTab4NoticeView;
        this.fMainTab4TextTop = fMainTab4TextTop;
        this.fMainTab4VideoViewer = fMainTab4VideoViewer;
        this.fMainTab4YoutubeView = fMainTab4YoutubeView;
        this.fMainTab4YoutubeViewer = fMainTab4YoutubeViewer;
        this.textView3 = textView3;
        this.textView9 = textView9;
        this.toolbar2 = toolbar2;
    }

    /**
     * Returns the root that was passed to bind, as ViewBinding requires.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attachment, so the returned root has no container layout params until
     * the caller adds it somewhere.
     */
    @NonNull
    public static FMainTab4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FMainTab4Binding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false; parent serves only to create layout params for
        // the root, and attachment, if wanted, happens next.
        View root = inflater.inflate(R.layout.f_main_tab4, parent, false);
        // A true attachToParent needs a non-null parent, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a LinearLayout and whose descendants include all twelve
     * IDs, whether or not it came from inflate.
     */
    @NonNull
    public static FMainTab4Binding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // Assigning id before each lookup leaves it pointing at the failed ID when a break exits
        // the block to the throw below.
        missingId: {
            id = R.id.bannerLayout;
            LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.f_main_tab4_banner_Pager;
            // The generic lookup result is cast to ViewPager2 at this assignment, so a different
            // class under this ID fails with ClassCastException instead of returning null.
            ViewPager2 fMainTab4BannerPager = ViewBindings.findChildViewById(rootView, id);
            if (fMainTab4BannerPager == null) {
                break missingId;
            }

            id = R.id.f_main_tab4_banner_PagerMark;
            LinearLayout fMainTab4BannerPagerMark = ViewBindings.findChildViewById(rootView, id);
            if (fMainTab4BannerPagerMark == null) {
                break missingId;
            }

            id = R.id.f_main_tab4_notice_info;
            TextView fMainTab4NoticeInfo = ViewBindings.findChildViewById(rootView, id);
            if (fMainTab4NoticeInfo == null) {
                break missingId;
            }

            id = R.id.f_main_tab4_notice_view;
            RecyclerView fMainTab4NoticeView = ViewBindings.findChildViewById(rootView, id);
            if (fMainTab4NoticeView == null) {
                break missingId;
            }

            id = R.id.f_main_tab4_text_top;
            TextView fMainTab4TextTop = ViewBindings.findChildViewById(rootView, id);
            if (fMainTab4TextTop == null) {
                break missingId;
            }

            id = R.id.f_main_tab4_videoViewer;
            WebView fMainTab4VideoViewer = ViewBindings.findChildViewById(rootView, id);
            if (fMainTab4VideoViewer == null) {
                break missingId;
            }

            id = R.id.f_main_tab4_youtube_view;
            RecyclerView fMainTab4YoutubeView = ViewBindings.findChildViewById(rootView, id);
            if (fMainTab4YoutubeView == null) {
                break missingId;
            }

            id = R.id.f_main_tab4_youtubeViewer;
            FrameLayout fMainTab4YoutubeViewer = ViewBindings.findChildViewById(rootView, id);
            if (fMainTab4YoutubeViewer == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.toolbar2;
            Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
            if (toolbar2 == null) {
                break missingId;
            }

            // Reached only if no lookup broke out; the cast throws ClassCastException when
            // rootView is not a LinearLayout.
            return new FMainTab4Binding((LinearLayout) rootView, bannerLayout, fMainTab4BannerPager,
                    fMainTab4BannerPagerMark, fMainTab4NoticeInfo, fMainTab4NoticeView,
                    fMainTab4TextTop, fMainTab4VideoViewer, fMainTab4YoutubeView,
                    fMainTab4YoutubeViewer, textView3, textView9, toolbar2);
        }
        // For example, if f_main_tab4_notice_view is absent, id is left at
        // R.id.f_main_tab4_notice_view and that name is reported, even if later views such as
        // textView3 are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception replaces any partial binding, so every FMainTab4Binding in use has all
        // twelve view fields filled.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
