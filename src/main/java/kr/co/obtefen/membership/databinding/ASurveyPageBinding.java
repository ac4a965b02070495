/*
 * Binds the nine child views of the a_survey_page layout under its LinearLayout root into typed
 * final fields. inflate creates the layout and passes it to bind, and bind can also wrap an
 * existing hierarchy. bind looks up each id in field order and, at the first one missing, throws
 * with that id's resource name, so any binding returned has all fields non-null.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ASurveyPageBinding implements ViewBinding {
    /**
     * Root of the layout, filled by bind's cast and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final TextView fMainTabWebviewToolabrText;

    @NonNull
    public final Toolbar fMainTabWebviewToolbar;

    @NonNull
    public final ImageView fMainTabWebviewToolbarIvBack;

    @NonNull
    public final ImageView fMainTabWebviewToolbarIvClose;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvSurvey;

    @NonNull
    public final TextView tvExplanation;

    @NonNull
    public final TextView tvExplanation2;

    /**
     * Private; only bind constructs instances, after every lookup has succeeded, and this just
     * stores the arguments.
     */
    private ASurveyPageBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
            @NonNull TextView fMainTabWebviewToolabrText, @NonNull Toolbar fMainTabWebviewToolbar,
            @NonNull ImageView fMainTabWebviewToolbarIvBack,
            @NonNull ImageView fMainTabWebviewToolbarIvClose, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rvSurvey, @NonNull TextView tvExplanation,
            @NonNull TextView tvExplanation2) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.fMainTabWebviewToolabrText = fMainTabWebviewToolabrText;
        this.fMainTabWebviewToolbar = fMainTabWebviewToolbar;
        this.fMainTabWebviewToolbarIvBack = fMainTabWebviewToolbarIvBack;
        this.fMainTabWebviewToolbarIvClose = fMainTabWebviewToolbarIvClose;
        this.progressBar = progressBar;
        this.rvSurvey = rvSurvey;
        this.tvExplanation = tvExplanation;
        this.tvExplanation2 = tvExplanation2;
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
     * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
     * into layout parameters.
     */
    @NonNull
    public static ASurveyPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false here; with attachToParent true the root is added through
     * addView, which fails with a NullPointerException on a null parent.
     */
    @NonNull
    public static ASurveyPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.a_survey_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws with the root already attached to
        // the parent.
        return bind(root);
    }

    /**
     * rootView must be the layout's LinearLayout root and contain all nine ids, or this throws and
     * returns no binding.
     */
    @NonNull
    public static ASurveyPageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Each break leaves this block with id still holding the failed lookup's id, and only a
        // complete pass reaches the return.
        missingId: {
            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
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

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvSurvey;
            RecyclerView rvSurvey = ViewBindings.findChildViewById(rootView, id);
            if (rvSurvey == null) {
                break missingId;
            }

            id = R.id.tvExplanation;
            TextView tvExplanation = ViewBindings.findChildViewById(rootView, id);
            if (tvExplanation == null) {
                break missingId;
            }

            id = R.id.tvExplanation2;
            TextView tvExplanation2 = ViewBindings.findChildViewById(rootView, id);
            if (tvExplanation2 == null) {
                break missingId;
            }

            // The root cast comes last: if the root is not a LinearLayout, this throws
            // ClassCastException even though every child was found.
            return new ASurveyPageBinding((LinearLayout) rootView, btnSubmit, fMainTabWebviewToolabrText,
                    fMainTabWebviewToolbar, fMainTabWebviewToolbarIvBack, fMainTabWebviewToolbarIvClose,
                    progressBar, rvSurvey, tvExplanation, tvExplanation2);
        }
        // Example: if btnSubmit and the toolbar views are found but progressBar is not, id is
        // R.id.progressBar and its full resource name of the form package:id/progressBar goes into
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
