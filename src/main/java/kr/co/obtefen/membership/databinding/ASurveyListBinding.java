/*
 * Collects typed references to the ten child views of the a_survey_list layout under its
 * LinearLayout root. inflate creates the layout and passes it to bind, and bind may also be called
 * directly on an existing hierarchy. bind finds each view by id in field order and stops at the
 * first one not present, throwing with its resource name. One field uses UEmptyDataLayout from a
 * separate core package rather than a platform widget, so the view with that id must be of that
 * type.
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
import kr.co.mc365.mobile.hybrid.core.UEmptyDataLayout;

public final class ASurveyListBinding implements ViewBinding {
    /**
     * Root of the layout, set by bind's cast and returned by getRoot.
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
     * bind assigns this through the generic lookup, so if the view at R.id.layoutEmpty is not a
     * UEmptyDataLayout the assignment throws ClassCastException.
     */
    @NonNull
    public final UEmptyDataLayout layoutEmpty;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvSurveyList;

    @NonNull
    public final TextView tvMsg1;

    @NonNull
    public final TextView tvMsg2;

    @NonNull
    public final TextView tvName;

    /**
     * Private; only bind creates instances, after checking that every view exists, and this
     * constructor just stores them.
     */
    private ASurveyListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView fMainTabWebviewToolabrText, @NonNull Toolbar fMainTabWebviewToolbar,
            @NonNull ImageView fMainTabWebviewToolbarIvBack,
            @NonNull ImageView fMainTabWebviewToolbarIvClose,
            @NonNull UEmptyDataLayout layoutEmpty, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rvSurveyList, @NonNull TextView tvMsg1, @NonNull TextView tvMsg2,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.fMainTabWebviewToolabrText = fMainTabWebviewToolabrText;
        this.fMainTabWebviewToolbar = fMainTabWebviewToolbar;
        this.fMainTabWebviewToolbarIvBack = fMainTabWebviewToolbarIvBack;
        this.fMainTabWebviewToolbarIvClose = fMainTabWebviewToolbarIvClose;
        this.layoutEmpty = layoutEmpty;
        this.progressBar = progressBar;
        this.rvSurveyList = rvSurveyList;
        this.tvMsg1 = tvMsg1;
        this.tvMsg2 = tvMsg2;
        this.tvName = tvName;
    }

    /**
     * Returns the LinearLayout root that bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the root's layout_ attributes are
     * not turned into layout parameters.
     */
    @NonNull
    public static ASurveyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent only supplies layout parameters; attachment
     * is done with addView, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ASurveyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.a_survey_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be the layout's LinearLayout root and to contain all ten ids; otherwise
     * it throws and returns nothing.
     */
    @NonNull
    public static ASurveyListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A failed lookup breaks from this block with id holding that lookup's id, and only a full
        // pass reaches the return.
        missingId: {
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

            id = R.id.layoutEmpty;
            UEmptyDataLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvSurveyList;
            RecyclerView rvSurveyList = ViewBindings.findChildViewById(rootView, id);
            if (rvSurveyList == null) {
                break missingId;
            }

            id = R.id.tvMsg1;
            TextView tvMsg1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg1 == null) {
                break missingId;
            }

            id = R.id.tvMsg2;
            TextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg2 == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root cast is the last check: a root that is not a LinearLayout throws
            // ClassCastException here.
            return new ASurveyListBinding((LinearLayout) rootView, fMainTabWebviewToolabrText,
                    fMainTabWebviewToolbar, fMainTabWebviewToolbarIvBack, fMainTabWebviewToolbarIvClose,
                    layoutEmpty, progressBar, rvSurveyList, tvMsg1, tvMsg2, tvName);
        }
        // Example: if every view up to rvSurveyList is found but tvMsg1 is not, id is R.id.tvMsg1
        // and its full resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
