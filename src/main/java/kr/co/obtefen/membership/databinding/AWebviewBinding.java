/*
 * Binds the a_webview layout, whose root is a ConstraintLayout holding one required FrameLayout,
 * a_main_frameLayout. inflate creates the tree, and bind either returns the binding or throws if
 * that FrameLayout is absent.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

/**
 * Generated Binding Class
 */
public final class AWebviewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout aMainFrameLayout;


    private AWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout aMainFrameLayout) {
        this.rootView = rootView;
        this.aMainFrameLayout = aMainFrameLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.a_webview, parent, false);
        // Only adds the view when asked; with attachToParent true, a null parent would throw at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
            return bind(root);
    }

    @NonNull
    public static AWebviewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.a_main_frameLayout;
            FrameLayout aMainFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (aMainFrameLayout == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; a different root type
            // throws ClassCastException.
            return new AWebviewBinding((ConstraintLayout) rootView, aMainFrameLayout);
        }
        // With a single lookup, id here can only be a_main_frameLayout's ID, so the message always
        // names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
