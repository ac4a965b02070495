/*
 * Binds the a_tutorial layout: a ViewPager, a LinearLayout, two ImageViews, a TextView and an
 * ImageButton, all under a LinearLayout root. inflate builds the tree from that layout and calls
 * bind. bind resolves the six views in a fixed order and either returns a binding holding all of
 * them or throws for the first one missing. Every field is final, so a binding never changes after
 * construction and one instance can be kept for the life of its views.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import kr.co.obtefen.membership.R;

/**
 * Generated Binding Class
 */
public final class ATutorialBinding implements ViewBinding {

    /**
     * Holds the same view that was passed to bind, cast to LinearLayout; getRoot returns it
     * unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView aTutorialIvNext;
    @NonNull
    public final ImageView aTutorialIvPrev;
    @NonNull
    public final LinearLayout aTutorialLlPagerMark;
    @NonNull
    public final TextView aTutorialTvNext;
    @NonNull
    public final ViewPager aTutorialViewPager;
    @NonNull
    public final ImageButton ibClose;


    private ATutorialBinding(@NonNull LinearLayout rootView, @NonNull ImageView aTutorialIvNext, @NonNull ImageView aTutorialIvPrev, @NonNull LinearLayout aTutorialLlPagerMark, @NonNull TextView aTutorialTvNext, @NonNull ViewPager aTutorialViewPager, @NonNull ImageButton ibClose) {
        this.rootView = rootView;
        this.aTutorialIvNext = aTutorialIvNext;
        this.aTutorialIvPrev = aTutorialIvPrev;
        this.aTutorialLlPagerMark = aTutorialLlPagerMark;
        this.aTutorialTvNext = aTutorialTvNext;
        this.aTutorialViewPager = aTutorialViewPager;
        this.ibClose = ibClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ATutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ATutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to inflate only for layout parameters. Attaching is left to the addView
        // call below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.a_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
            return bind(root);
    }

    @NonNull
    public static ATutorialBinding bind(@NonNull View rootView) {
        int id;
        // The label lets any failed lookup skip the constructor. Because id is reassigned before
        // each find, the exception names the earliest absent view, checked from a_tutorial_iv_next
        // through ibClose.
        missingId:
        {
            id = R.id.a_tutorial_iv_next;
            ImageView aTutorialIvNext = ViewBindings.findChildViewById(rootView, id);
            if (aTutorialIvNext == null) {
                break missingId;
            }

            id = R.id.a_tutorial_iv_prev;
            ImageView aTutorialIvPrev = ViewBindings.findChildViewById(rootView, id);
            if (aTutorialIvPrev == null) {
                break missingId;
            }

            id = R.id.a_tutorial_ll_pagerMark;
            LinearLayout aTutorialLlPagerMark = ViewBindings.findChildViewById(rootView, id);
            if (aTutorialLlPagerMark == null) {
                break missingId;
            }

            id = R.id.a_tutorial_tv_next;
            TextView aTutorialTvNext = ViewBindings.findChildViewById(rootView, id);
            if (aTutorialTvNext == null) {
                break missingId;
            }

            id = R.id.a_tutorial_viewPager;
            ViewPager aTutorialViewPager = ViewBindings.findChildViewById(rootView, id);
            if (aTutorialViewPager == null) {
                break missingId;
            }

            id = R.id.ibClose;
            ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
            if (ibClose == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null, so every public field is set.
            return new ATutorialBinding((LinearLayout) rootView, aTutorialIvNext, aTutorialIvPrev, aTutorialLlPagerMark, aTutorialTvNext, aTutorialViewPager, ibClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the package-qualified name of the ID, which makes the message
        // point at the layout entry.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
