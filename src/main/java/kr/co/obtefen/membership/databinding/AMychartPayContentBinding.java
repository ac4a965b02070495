/*
 * Binds the R.layout.a_mychart_pay_content layout to typed final fields: a toolbar with title text
 * and a back image, a progress bar, a RecyclerView and nine text views. Either inflate overload
 * inflates the layout and passes the root to bind, which looks up the thirteen children one by one
 * in field order. Only when every lookup succeeds does bind call the private constructor, pairing
 * the children with the root cast to LinearLayout. The first missing child ends binding with a
 * NullPointerException naming that id, so no instance with a null field is produced.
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

public final class AMychartPayContentBinding implements ViewBinding {
    /**
     * Returned by getRoot; the cast in bind needs the layout's top view to be a LinearLayout.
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
    public final ProgressBar progressBar;

    /**
     * A RecyclerView found by id; this class only hands it out and sets no adapter or layout
     * manager on it.
     */
    @NonNull
    public final RecyclerView rvPayRowList;

    /**
     * tvBuAmt through tvUserName are plain TextView references; the binding writes no text to any
     * of them.
     */
    @NonNull
    public final TextView tvBuAmt;

    @NonNull
    public final TextView tvChaAmt;

    @NonNull
    public final TextView tvDefaultAmt;

    @NonNull
    public final TextView tvLeaveAmt;

    @NonNull
    public final TextView tvLocalCnt;

    @NonNull
    public final TextView tvPayedAmt;

    @NonNull
    public final TextView tvTotAmt;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private, so bind is the only caller, and all thirteen children passed in are already
     * non-null.
     */
    private AMychartPayContentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView fMainTabWebviewToolabrText, @NonNull Toolbar fMainTabWebviewToolbar,
            @NonNull ImageView fMainTabWebviewToolbarIvBack, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rvPayRowList, @NonNull TextView tvBuAmt,
            @NonNull TextView tvChaAmt, @NonNull TextView tvDefaultAmt,
            @NonNull TextView tvLeaveAmt, @NonNull TextView tvLocalCnt,
            @NonNull TextView tvPayedAmt, @NonNull TextView tvTotAmt, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.fMainTabWebviewToolabrText = fMainTabWebviewToolabrText;
        this.fMainTabWebviewToolbar = fMainTabWebviewToolbar;
        this.fMainTabWebviewToolbarIvBack = fMainTabWebviewToolbarIvBack;
        this.progressBar = progressBar;
        this.rvPayRowList = rvPayRowList;
        this.tvBuAmt = tvBuAmt;
        this.tvChaAmt = tvChaAmt;
        this.tvDefaultAmt = tvDefaultAmt;
        this.tvLeaveAmt = tvLeaveAmt;
        this.tvLocalCnt = tvLocalCnt;
        this.tvPayedAmt = tvPayedAmt;
        this.tvTotAmt = tvTotAmt;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AMychartPayContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AMychartPayContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives layout params suited to that
        // parent, while the attach is left to the explicit addView. That addView needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.a_mychart_pay_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind gets the new root, never parent, so the lookups stay inside this layout.
        return bind(root);
    }

    @NonNull
    public static AMychartPayContentBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id left in "id".
        int id;
        // Each failed lookup leaves its own id behind. For example, if tvLeaveAmt is absent the
        // block exits with id equal to R.id.tvLeaveAmt, and tvLocalCnt, tvPayedAmt, tvTotAmt and
        // tvUserName are skipped.
        missingId: {
            id = R.id.f_main_tab_webview_toolabr_text;
            // findChildViewById searches below rootView, not rootView itself, and yields null when
            // nothing matches.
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

            // Only the back image is looked up for the toolbar; unlike AMychartPayBinding, this
            // layout binds no close image.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvPayRowList;
            RecyclerView rvPayRowList = ViewBindings.findChildViewById(rootView, id);
            if (rvPayRowList == null) {
                break missingId;
            }

            id = R.id.tvBuAmt;
            TextView tvBuAmt = ViewBindings.findChildViewById(rootView, id);
            if (tvBuAmt == null) {
                break missingId;
            }

            id = R.id.tvChaAmt;
            TextView tvChaAmt = ViewBindings.findChildViewById(rootView, id);
            if (tvChaAmt == null) {
                break missingId;
            }

            id = R.id.tvDefaultAmt;
            TextView tvDefaultAmt = ViewBindings.findChildViewById(rootView, id);
            if (tvDefaultAmt == null) {
                break missingId;
            }

            id = R.id.tvLeaveAmt;
            TextView tvLeaveAmt = ViewBindings.findChildViewById(rootView, id);
            if (tvLeaveAmt == null) {
                break missingId;
            }

            id = R.id.tvLocalCnt;
            TextView tvLocalCnt = ViewBindings.findChildViewById(rootView, id);
            if (tvLocalCnt == null) {
                break missingId;
            }

            id = R.id.tvPayedAmt;
            TextView tvPayedAmt = ViewBindings.findChildViewById(rootView, id);
            if (tvPayedAmt == null) {
                break missingId;
            }

            id = R.id.tvTotAmt;
            TextView tvTotAmt = ViewBindings.findChildViewById(rootView, id);
            if (tvTotAmt == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups returned views.
            return new AMychartPayContentBinding((LinearLayout) rootView,
                    fMainTabWebviewToolabrText, fMainTabWebviewToolbar, fMainTabWebviewToolbarIvBack,
                    progressBar, rvPayRowList, tvBuAmt, tvChaAmt, tvDefaultAmt, tvLeaveAmt,
                    tvLocalCnt, tvPayedAmt, tvTotAmt, tvUserName);
        }
        // Converts the id kept from the failed lookup into its package:type/name text for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
