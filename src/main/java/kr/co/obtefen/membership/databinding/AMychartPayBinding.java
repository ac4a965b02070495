/*
 * Binds the R.layout.a_mychart_pay layout: a toolbar with its title text and its back and close
 * images, a LinearLayout, a progress bar, a RecyclerView and a text view. inflate creates the tree
 * and delegates to bind. bind resolves the eight children by id in the order the fields are
 * declared, and builds the instance only when all of them are present. The root itself is cast to
 * LinearLayout and kept for getRoot. A missing child stops binding with a NullPointerException
 * that names its id.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

public final class AMychartPayBinding implements ViewBinding {
    /**
     * Set once from the view passed to bind; a root of another type fails the cast there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView fMainTabWebviewToolabrText;

    @NonNull
    public final Toolbar fMainTabWebviewToolbar;

    @NonNull
    public final ImageView fMainTabWebviewToolbarIvBack;

    @NonNull
    public final ImageView fMainTabWebviewToolbarIvClose;

    /**
     * Found as a descendant by id, so it is a different LinearLayout from rootView.
     */
    @NonNull
    public final LinearLayout layoutRefund;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvPayList;

    @NonNull
    public final TextView tvAnnounce;

    /**
     * Private; bind is its only caller, so every field it receives has already been checked for
     * null.
     */
    private AMychartPayBinding(@NonNull LinearLayout rootView,
            @NonNull TextView fMainTabWebviewToolabrText, @NonNull Toolbar fMainTabWebviewToolbar,
            @NonNull ImageView fMainTabWebviewToolbarIvBack,
            @NonNull ImageView fMainTabWebviewToolbarIvClose, @NonNull LinearLayout layoutRefund,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView rvPayList,
            @NonNull TextView tvAnnounce) {
        this.rootView = rootView;
        this.fMainTabWebviewToolabrText = fMainTabWebviewToolabrText;
        this.fMainTabWebviewToolbar = fMainTabWebviewToolbar;
        this.fMainTabWebviewToolbarIvBack = fMainTabWebviewToolbarIvBack;
        this.fMainTabWebviewToolbarIvClose = fMainTabWebviewToolbarIvClose;
        this.layoutRefund = layoutRefund;
        this.progressBar = progressBar;
        this.rvPayList = rvPayList;
        this.tvAnnounce = tvAnnounce;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AMychartPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root is left detached and without parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AMychartPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that the addView below is the only attach; when
        // attachToParent is true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.a_mychart_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated root, not parent, is bound, so lookups stay within this layout.
        return bind(root);
    }

    @NonNull
    public static AMychartPayBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id left in "id".
        int id;
        // The toolbar views are checked first. If, say, layoutRefund is missing, id is
        // R.id.layoutRefund on leaving the block, and progressBar, rvPayList and tvAnnounce are
        // never looked up.
        missingId: {
            id = R.id.f_main_tab_webview_toolabr_text;
            // Searches the children of rootView and their subtrees, returning null when no view
            // has the id.
            TextView fMainTabWebviewToolabrText = ViewBindings.findChildViewById(rootView, id);
            if (fMainTabWebviewToolabrText == null) {
                break missingId;
            }

            id = R.id.f_main_tab_webview_toolbar;
            Toolbar fMainTabWebviewToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fMainTabWebviewToolbar == null) {
                break missingId;
            }

            id = R.id.f_main_tab_webview_toolbar_iv_back;
            ImageView fMainTabWebviewToolbarIvBack = ViewBindings.findChildViewById(rootView, id);
            if (fMainTabWebviewToolbarIvBack == null) {
                break missingId;
            }

            id = R.id.f_main_tab_webview_toolbar_iv_close;
            ImageView fMainTabWebviewToolbarIvClose = ViewBindings.findChildViewById(rootView, id);
            if (fMainTabWebviewToolbarIvClose == null) {
                break missingId;
            }

            id = R.id.layoutRefund;
            LinearLayout layoutRefund = ViewBindings.findChildViewById(rootView, id);
            if (layoutRefund == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvPayList;
            RecyclerView rvPayList = ViewBindings.findChildViewById(rootView, id);
            if (rvPayList == null) {
                break missingId;
            }

            id = R.id.tvAnnounce;
            TextView tvAnnounce = ViewBindings.findChildViewById(rootView, id);
            if (tvAnnounce == null) {
                break missingId;
            }

            // Runs only after all eight lookups succeeded.
            return new AMychartPayBinding((LinearLayout) rootView, fMainTabWebviewToolabrText,
                    fMainTabWebviewToolbar, fMainTabWebviewToolbarIvBack,
                    fMainTabWebviewToolbarIvClose, layoutRefund, progressBar, rvPayList, tvAnnounce);
        }
        // Turns the int id into its package:type/name form, e.g.
        // kr.co.obtefen.membership:id/rvPayList.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means a binding with a null field is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
