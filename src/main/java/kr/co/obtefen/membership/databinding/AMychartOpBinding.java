/*
 * Binds the views of the R.layout.a_mychart_op layout to typed final fields, so callers reach them
 * without doing their own id lookups. Either inflate overload inflates the layout and hands the
 * new tree to bind. bind looks up ten children by id in a fixed order and passes them, with the
 * root cast to LinearLayout, to the private constructor. bind is the only path that builds an
 * instance, so every field is set once and is non-null afterwards. If any child is absent, no
 * binding is made and a NullPointerException names the first missing id.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

public final class AMychartOpBinding implements ViewBinding {
    /**
     * The inflated top view, returned by getRoot; bind casts it to LinearLayout, so a layout whose
     * root is any other type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnLink5;

    @NonNull
    public final Button btnLink6;

    @NonNull
    public final TextView fMainTabWebviewToolabrText;

    @NonNull
    public final Toolbar fMainTabWebviewToolbar;

    @NonNull
    public final ImageView fMainTabWebviewToolbarIvBack;

    @NonNull
    public final ImageView fMainTabWebviewToolbarIvClose;

    /**
     * A RelativeLayout found by id below the root; it is a separate view from rootView, which bind
     * takes as the tree itself.
     */
    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvOpList;

    @NonNull
    public final TextView tvEmptyData;

    /**
     * Private so that only bind can create an instance, after every lookup has succeeded; it
     * stores the arguments without further checks.
     */
    private AMychartOpBinding(@NonNull LinearLayout rootView, @NonNull Button btnLink5,
            @NonNull Button btnLink6, @NonNull TextView fMainTabWebviewToolabrText,
            @NonNull Toolbar fMainTabWebviewToolbar, @NonNull ImageView fMainTabWebviewToolbarIvBack,
            @NonNull ImageView fMainTabWebviewToolbarIvClose, @NonNull RelativeLayout layoutRoot,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView rvOpList,
            @NonNull TextView tvEmptyData) {
        this.rootView = rootView;
        this.btnLink5 = btnLink5;
        this.btnLink6 = btnLink6;
        this.fMainTabWebviewToolabrText = fMainTabWebviewToolabrText;
        this.fMainTabWebviewToolbar = fMainTabWebviewToolbar;
        this.fMainTabWebviewToolbarIvBack = fMainTabWebviewToolbarIvBack;
        this.fMainTabWebviewToolbarIvClose = fMainTabWebviewToolbarIvClose;
        this.layoutRoot = layoutRoot;
        this.progressBar = progressBar;
        this.rvOpList = rvOpList;
        this.tvEmptyData = tvEmptyData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AMychartOpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AMychartOpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so LayoutInflater can build layout params
        // that fit that parent, while the attach is done separately below; a true attachToParent
        // with a null parent fails at parent.addView.
        View root = inflater.inflate(R.layout.a_mychart_op, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root, not on parent, so the lookups cover only this layout's
        // tree.
        return bind(root);
    }

    @NonNull
    public static AMychartOpBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id left in "id".
        int id;
        // Checks run in field order and stop at the first absent view. For example, if btnLink5 is
        // found but btnLink6 is not, id still holds R.id.btnLink6 when control leaves the block,
        // and the later eight lookups never run.
        missingId: {
            id = R.id.btnLink5;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when no view matches.
            Button btnLink5 = ViewBindings.findChildViewById(rootView, id);
            if (btnLink5 == null) {
                break missingId;
            }

            id = R.id.btnLink6;
            Button btnLink6 = ViewBindings.findChildViewById(rootView, id);
            if (btnLink6 == null) {
                break missingId;
            }

            id = R.id.f_main_tab_webview_toolabr_text;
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

            id = R.id.layoutRoot;
            RelativeLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
            if (layoutRoot == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvOpList;
            RecyclerView rvOpList = ViewBindings.findChildViewById(rootView, id);
            if (rvOpList == null) {
                break missingId;
            }

            id = R.id.tvEmptyData;
            TextView tvEmptyData = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyData == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null views.
            return new AMychartOpBinding((LinearLayout) rootView, btnLink5, btnLink6,
                    fMainTabWebviewToolabrText, fMainTabWebviewToolbar, fMainTabWebviewToolbarIvBack,
                    fMainTabWebviewToolbarIvClose, layoutRoot, progressBar, rvOpList, tvEmptyData);
        }
        // getResourceName gives the package:type/name form for the message, e.g.
        // kr.co.obtefen.membership:id/rvOpList.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException instead of letting a binding with a
        // null field be returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
