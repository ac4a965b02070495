/*
 * Binds the a_webview_new layout: a Toolbar, two ImageViews, a TextView, a RelativeLayout, a
 * ProgressBar and a WebView, all under a LinearLayout root. inflate produces the view tree from
 * the layout and passes it to bind. bind resolves the seven views in a fixed order and builds the
 * binding only when every one is found. On the first absent ID it throws a NullPointerException
 * naming that ID, so a partly bound object is never returned.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

/**
 * Generated Binding Class
 */
public final class AWebviewNewBinding implements ViewBinding {

    /**
     * The LinearLayout root returned by getRoot; it is the same view that bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar fMainTabWebviewToolbar;
    @NonNull
    public final ImageView fMainTabWebviewToolbarIvBack;
    @NonNull
    public final ImageView fMainTabWebviewToolbarIvClose;
    @NonNull
    public final RelativeLayout layoutWebView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvWebTitle;
    /**
     * The platform WebView found under the root. The binding applies no configuration to it, so
     * any settings are left to the caller.
     */
    @NonNull
    public final WebView webView;


    private AWebviewNewBinding(@NonNull LinearLayout rootView, @NonNull Toolbar fMainTabWebviewToolbar, @NonNull ImageView fMainTabWebviewToolbarIvBack, @NonNull ImageView fMainTabWebviewToolbarIvClose, @NonNull RelativeLayout layoutWebView, @NonNull ProgressBar progressBar, @NonNull TextView tvWebTitle, @NonNull WebView webView) {
        this.rootView = rootView;
        this.fMainTabWebviewToolbar = fMainTabWebviewToolbar;
        this.fMainTabWebviewToolbarIvBack = fMainTabWebviewToolbarIvBack;
        this.fMainTabWebviewToolbarIvClose = fMainTabWebviewToolbarIvClose;
        this.layoutWebView = layoutWebView;
        this.progressBar = progressBar;
        this.tvWebTitle = tvWebTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AWebviewNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout parameters for the root,
        // and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AWebviewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.a_webview_new, parent, false);
        if (attachToParent) {
            // Attaching happens here rather than in inflate, so bind always receives the layout's
            // own root instead of the parent.
            parent.addView(root);
        }
            return bind(root);
    }

    @NonNull
    public static AWebviewNewBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes its ID into id before searching, so when a null result breaks the
        // block, id identifies that view. The checks stop at the first failure, so later views are
        // not searched.
        missingId:
        {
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

            id = R.id.layoutWebView;
            RelativeLayout layoutWebView = ViewBindings.findChildViewById(rootView, id);
            if (layoutWebView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvWebTitle;
            TextView tvWebTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWebTitle == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // All seven lookups have succeeded at this point. The root must be a LinearLayout or
            // the cast throws.
            return new AWebviewNewBinding((LinearLayout) rootView, fMainTabWebviewToolbar, fMainTabWebviewToolbarIvBack, fMainTabWebviewToolbarIvClose, layoutWebView, progressBar, tvWebTitle, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix with the resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
