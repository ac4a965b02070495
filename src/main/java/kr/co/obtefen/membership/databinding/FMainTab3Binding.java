/*
 * Gives typed references to the child views of the f_main_tab3 layout, so callers can reach them
 * without doing their own ID lookups. Both inflate overloads end in bind. bind looks up each of
 * the twenty child views by its R.id in a fixed order and throws as soon as one is absent;
 * otherwise it passes all of them to the private constructor. The root must be a LinearLayout
 * because bind casts it to one, and getRoot returns that same object. Instances come only from
 * bind, so every field is set once and is non-null.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

/**
 * Generated from "f_main_tab3".
 */
public final class FMainTab3Binding implements ViewBinding {
    
    /**
     * The top view of the layout, typed as LinearLayout because bind casts the given root to that
     * class; getRoot hands this exact object back.
     */
    private final LinearLayout rootView;

    /**
     * Each public view field is assigned once, in the constructor, from a lookup that bind has
     * already checked for null, so reading one after bind returns never yields null.
     */
    public final Button btnMenu1A;

    public final Button btnMenu1B;

    public final Button btnMenu2A;

    public final Button btnMenu2B;

    public final ImageView imageView14;

    public final LinearLayout layoutMenu1;

    public final LinearLayout layoutMenu2;

    public final LinearLayout layoutMenu3;

    public final LinearLayout layoutMenu4;

    public final LinearLayout layoutMenu5;

    public final TextView textView5;

    /**
     * Typed as the appcompat Toolbar, so the view with this ID in the layout must be that class or
     * a subclass for bind to succeed.
     */
    public final Toolbar toolbar;

    public final TextView tvMenu1;

    public final TextView tvMenu2;

    public final TextView tvMenu3;

    public final TextView tvMenu3Content;

    public final TextView tvMenu4;

    public final TextView tvMenu4Content;

    public final TextView tvMenu5;

    public final TextView tvMenu5Content;

    /**
     * Only bind calls this, after every lookup has succeeded, so it just stores the arguments;
     * their order must match the argument list in bind's return statement.
     */
    private FMainTab3Binding(@NonNull LinearLayout rootView, @NonNull Button btnMenu1A,
                             @NonNull Button btnMenu1B, @NonNull Button btnMenu2A, @NonNull Button btnMenu2B,
                             @NonNull ImageView imageView14, @NonNull LinearLayout layoutMenu1,
                             @NonNull LinearLayout layoutMenu2, @NonNull LinearLayout layoutMenu3,
                             @NonNull LinearLayout layoutMenu4, @NonNull LinearLayout layoutMenu5,
                             @NonNull TextView textView5, @NonNull Toolbar toolbar,
                             @NonNull TextView tvMenu1, @NonNull TextView tvMenu2,
                             @NonNull TextView tvMenu3, @NonNull TextView tvMenu3Content,
                             @NonNull TextView tvMenu4, @NonNull TextView tvMenu4Content,
                             @NonNull TextView tvMenu5, @NonNull TextView tvMenu5Content) {
        this.rootView = rootView;
        this.btnMenu1A = btnMenu1A;
        this.btnMenu1B = btnMenu1B;
        this.btnMenu2A = btnMenu2A;
        this.btnMenu2B = btnMenu2B;
        this.imageView14 = imageView14;
        this.layoutMenu1 = layoutMenu1;
        this.layoutMenu2 = layoutMenu2;
        this.layoutMenu3 = layoutMenu3;
        this.layoutMenu4 = layoutMenu4;
        this.layoutMenu5 = layoutMenu5;
        this.textView5 = textView5;
        this.toolbar = toolbar;
        this.tvMenu1 = tvMenu1;
        this.tvMenu2 = tvMenu2;
        this.tvMenu3 = tvMenu3;
        this.tvMenu3Content = tvMenu3Content;
        this.tvMenu4 = tvMenu4;
        this.tvMenu4Content = tvMenu4Content;
        this.tvMenu5 = tvMenu5;
        this.tvMenu5Content = tvMenu5Content;
    }

    /**
     * Satisfies ViewBinding by returning the stored root, the same view object that was passed to
     * bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * unattached; the caller must add getRoot() to a view hierarchy to show it.
     */
    @NonNull
    public static FMainTab3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FMainTab3Binding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params for the root, and false
        // keeps it from attaching during inflation; attaching is done separately below, and bind
        // then runs on the same root either way.
        View root = inflater.inflate(R.layout.f_main_tab3, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere, as long as rootView is a LinearLayout whose
     * descendants carry all twenty IDs.
     */
    @NonNull
    public static FMainTab3Binding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // The labeled block lets any failed lookup jump past the return straight to the throw
        // below; id is set before each lookup so that, after a break, it still names the view that
        // was not found.
        missingId: {
            id = R.id.btnMenu1_a;
            // findChildViewById is generic, so its result is cast to Button at this assignment; a
            // view of another class under this ID causes a ClassCastException rather than a null.
            Button btnMenu1A = ViewBindings.findChildViewById(rootView, id);
            if (btnMenu1A == null) {
                break missingId;
            }

            id = R.id.btnMenu1_b;
            Button btnMenu1B = ViewBindings.findChildViewById(rootView, id);
            if (btnMenu1B == null) {
                break missingId;
            }

            id = R.id.btnMenu2_a;
            Button btnMenu2A = ViewBindings.findChildViewById(rootView, id);
            if (btnMenu2A == null) {
                break missingId;
            }

            id = R.id.btnMenu2_b;
            Button btnMenu2B = ViewBindings.findChildViewById(rootView, id);
            if (btnMenu2B == null) {
                break missingId;
            }

            id = R.id.imageView14;
            ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
            if (imageView14 == null) {
                break missingId;
            }

            id = R.id.layoutMenu1;
            LinearLayout layoutMenu1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutMenu1 == null) {
                break missingId;
            }

            id = R.id.layoutMenu2;
            LinearLayout layoutMenu2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutMenu2 == null) {
                break missingId;
            }

            id = R.id.layoutMenu3;
            LinearLayout layoutMenu3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutMenu3 == null) {
                break missingId;
            }

            id = R.id.layoutMenu4;
            LinearLayout layoutMenu4 = ViewBindings.findChildViewById(rootView, id);
            if (layoutMenu4 == null) {
                break missingId;
            }

            id = R.id.layoutMenu5;
            LinearLayout layoutMenu5 = ViewBindings.findChildViewById(rootView, id);
            if (layoutMenu5 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvMenu1;
            TextView tvMenu1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu1 == null) {
                break missingId;
            }

            id = R.id.tvMenu2;
            TextView tvMenu2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu2 == null) {
                break missingId;
            }

            id = R.id.tvMenu3;
            TextView tvMenu3 = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu3 == null) {
                break missingId;
            }

            id = R.id.tvMenu3Content;
            TextView tvMenu3Content = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu3Content == null) {
                break missingId;
            }

            id = R.id.tvMenu4;
            TextView tvMenu4 = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu4 == null) {
                break missingId;
            }

            id = R.id.tvMenu4Content;
            TextView tvMenu4Content = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu4Content == null) {
                break missingId;
            }

            id = R.id.tvMenu5;
            TextView tvMenu5 = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu5 == null) {
                break missingId;
            }

            id = R.id.tvMenu5Content;
            TextView tvMenu5Content = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu5Content == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded; the cast throws ClassCastException
            // if rootView is not a LinearLayout.
            return new FMainTab3Binding((LinearLayout) rootView, btnMenu1A, btnMenu1B, btnMenu2A,
                    btnMenu2B, imageView14, layoutMenu1, layoutMenu2, layoutMenu3, layoutMenu4,
                    layoutMenu5, textView5, toolbar, tvMenu1, tvMenu2, tvMenu3, tvMenu3Content,
                    tvMenu4, tvMenu4Content, tvMenu5, tvMenu5Content);
        }
        // For example, if btnMenu1_a is found but btnMenu1_b is not, id still holds
        // R.id.btnMenu1_b here, so the message ends with that entry's resource name and no later
        // IDs are checked.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning a partial binding means no caller can ever hold an
        // instance with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
