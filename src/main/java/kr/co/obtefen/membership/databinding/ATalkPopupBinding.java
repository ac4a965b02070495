/*
 * Binds the a_talk_popup layout to typed fields: a Toolbar, a TextView, two ImageViews and a
 * UWebView, all found under a LinearLayout root. inflate creates the view tree and delegates to
 * bind. bind looks up the five children in a fixed order and either builds the binding from all of
 * them or throws, naming the first one it could not find.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.core.UWebView;

/**
 * Generated Binding Class
 */
public final class ATalkPopupBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView aTalkPopupToolabrText;
    @NonNull
    public final Toolbar aTalkPopupToolbar;
    @NonNull
    public final ImageView aTalkPopupToolbarIvBack;
    @NonNull
    public final ImageView aTalkPopupToolbarIvClose;
    @NonNull
    public final UWebView aTalkPopupUWebview;


    private ATalkPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView aTalkPopupToolabrText, @NonNull Toolbar aTalkPopupToolbar, @NonNull ImageView aTalkPopupToolbarIvBack, @NonNull ImageView aTalkPopupToolbarIvClose, @NonNull UWebView aTalkPopupUWebview) {
        this.rootView = rootView;
        this.aTalkPopupToolabrText = aTalkPopupToolabrText;
        this.aTalkPopupToolbar = aTalkPopupToolbar;
        this.aTalkPopupToolbarIvBack = aTalkPopupToolbarIvBack;
        this.aTalkPopupToolbarIvClose = aTalkPopupToolbarIvClose;
        this.aTalkPopupUWebview = aTalkPopupUWebview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ATalkPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ATalkPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.a_talk_popup, parent, false);
        // addView runs after inflation rather than inside it, so the inflater never attaches the
        // view. With attachToParent true, the parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
            return bind(root);
    }

    @NonNull
    public static ATalkPopupBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that returns null breaks out of this labeled block. The code after the block
        // uses id, which was set just before the failing lookup, to build the error.
        missingId:
        {
            id = R.id.a_talk_popup_toolabr_text;
            TextView aTalkPopupToolabrText = ViewBindings.findChildViewById(rootView, id);
            if (aTalkPopupToolabrText == null) {
                break missingId;
            }

            id = R.id.a_talk_popup_toolbar;
            Toolbar aTalkPopupToolbar = ViewBindings.findChildViewById(rootView, id);
            if (aTalkPopupToolbar == null) {
                break missingId;
            }

            id = R.id.a_talk_popup_toolbar_iv_back;
            ImageView aTalkPopupToolbarIvBack = ViewBindings.findChildViewById(rootView, id);
            if (aTalkPopupToolbarIvBack == null) {
                break missingId;
            }

            id = R.id.a_talk_popup_toolbar_iv_close;
            ImageView aTalkPopupToolbarIvClose = ViewBindings.findChildViewById(rootView, id);
            if (aTalkPopupToolbarIvClose == null) {
                break missingId;
            }

            id = R.id.a_talk_popup_uWebview;
            // The lookup result is assigned to UWebView without a type check. A view with this ID
            // of an incompatible type therefore fails with ClassCastException rather than the
            // missing-view exception.
            UWebView aTalkPopupUWebview = ViewBindings.findChildViewById(rootView, id);
            if (aTalkPopupUWebview == null) {
                break missingId;
            }

            return new ATalkPopupBinding((LinearLayout) rootView, aTalkPopupToolabrText, aTalkPopupToolbar, aTalkPopupToolbarIvBack, aTalkPopupToolbarIvClose, aTalkPopupUWebview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying the resource name is thrown instead of returning a
        // binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
