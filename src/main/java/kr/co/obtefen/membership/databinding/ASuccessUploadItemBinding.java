/*
 * Holds typed references to the ten child views of the a_success_upload_item layout, whose root is
 * a LinearLayout. inflate builds that layout and hands it to bind, and bind can also wrap a view
 * that is already inflated. bind checks each id in turn and throws with the name of the first one
 * not found, so any instance it returns has all fields non-null.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

public final class ASuccessUploadItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton ibRemove;

    @NonNull
    public final ImageView ivMedia;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RadioButton rbTypeAfter;

    @NonNull
    public final RadioButton rbTypeBefore;

    @NonNull
    public final RadioButton rbTypeNone;

    @NonNull
    public final RadioGroup rgType;

    @NonNull
    public final TextView tvProgress;

    /**
     * Private and only reached from bind after every view has been found; it stores each argument
     * unchanged.
     */
    private ASuccessUploadItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton ibRemove, @NonNull ImageView ivMedia, @NonNull ImageView ivType,
            @NonNull ImageView ivVideo, @NonNull ProgressBar progressBar,
            @NonNull RadioButton rbTypeAfter, @NonNull RadioButton rbTypeBefore,
            @NonNull RadioButton rbTypeNone, @NonNull RadioGroup rgType,
            @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.ibRemove = ibRemove;
        this.ivMedia = ivMedia;
        this.ivType = ivType;
        this.ivVideo = ivVideo;
        this.progressBar = progressBar;
        this.rbTypeAfter = rbTypeAfter;
        this.rbTypeBefore = rbTypeBefore;
        this.rbTypeNone = rbTypeNone;
        this.rgType = rgType;
        this.tvProgress = tvProgress;
    }

    /**
     * Returns the LinearLayout root that bind was given.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument inflate with a null parent and no attachment, so the root's
     * layout_ attributes are not applied.
     */
    @NonNull
    public static ASuccessUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach; when attachToParent is true the root is added with
     * addView, which needs a non-null parent.
     */
    @NonNull
    public static ASuccessUploadItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.a_success_upload_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each view is searched for below rootView by id, in the order of the fields, and the first
     * absent one stops the search.
     */
    @NonNull
    public static ASuccessUploadItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Any break leaves this block with id set to the failed lookup, and control falls through
        // to the throw.
        missingId: {
            id = R.id.ibRemove;
            ImageButton ibRemove = ViewBindings.findChildViewById(rootView, id);
            if (ibRemove == null) {
                break missingId;
            }

            id = R.id.ivMedia;
            ImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
            if (ivMedia == null) {
                break missingId;
            }

            id = R.id.ivType;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.ivVideo;
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The three radio buttons are each found by their own id under the root, separately
            // from rgType, so all four ids must be present.
            id = R.id.rbTypeAfter;
            RadioButton rbTypeAfter = ViewBindings.findChildViewById(rootView, id);
            if (rbTypeAfter == null) {
                break missingId;
            }

            id = R.id.rbTypeBefore;
            RadioButton rbTypeBefore = ViewBindings.findChildViewById(rootView, id);
            if (rbTypeBefore == null) {
                break missingId;
            }

            id = R.id.rbTypeNone;
            RadioButton rbTypeNone = ViewBindings.findChildViewById(rootView, id);
            if (rbTypeNone == null) {
                break missingId;
            }

            id = R.id.rgType;
            RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
            if (rgType == null) {
                break missingId;
            }

            id = R.id.tvProgress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, which throws ClassCastException if the layout's root
            // is some other view type.
            return new ASuccessUploadItemBinding((LinearLayout) rootView, ibRemove, ivMedia, ivType,
                    ivVideo, progressBar, rbTypeAfter, rbTypeBefore, rbTypeNone, rgType, tvProgress);
        }
        // Example: if ibRemove is found but ivMedia is not, id is R.id.ivMedia and the message
        // ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
