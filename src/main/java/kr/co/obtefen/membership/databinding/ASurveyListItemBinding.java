/*
 * Holds typed references to the four TextViews of the a_survey_list_item layout, whose root is a
 * LinearLayout. inflate creates the layout and calls bind, and bind checks the four ids in order
 * and throws on the first absent one, so a returned binding has every field set.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

public final class ASurveyListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAvailable;

    @NonNull
    public final TextView tvAvailableDate;

    @NonNull
    public final TextView tvPackageName;

    @NonNull
    public final TextView tvSetdate;

    /**
     * Private; bind calls it only after all four views are found.
     */
    private ASurveyListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAvailable,
            @NonNull TextView tvAvailableDate, @NonNull TextView tvPackageName,
            @NonNull TextView tvSetdate) {
        this.rootView = rootView;
        this.tvAvailable = tvAvailable;
        this.tvAvailableDate = tvAvailableDate;
        this.tvPackageName = tvPackageName;
        this.tvSetdate = tvSetdate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ASurveyListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout parameters during inflation; attachment is by
     * addView, so attachToParent true needs a non-null parent.
     */
    @NonNull
    public static ASurveyListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.a_survey_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws rather than returning a binding with missing views; rootView must be a LinearLayout
     * holding all four ids.
     */
    @NonNull
    public static ASurveyListItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Any break leaves this block with id set to the lookup that failed.
        missingId: {
            id = R.id.tvAvailable;
            TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailable == null) {
                break missingId;
            }

            id = R.id.tvAvailableDate;
            TextView tvAvailableDate = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailableDate == null) {
                break missingId;
            }

            id = R.id.tvPackageName;
            TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageName == null) {
                break missingId;
            }

            id = R.id.tvSetdate;
            TextView tvSetdate = ViewBindings.findChildViewById(rootView, id);
            if (tvSetdate == null) {
                break missingId;
            }

            // Casts the root, which throws ClassCastException if it is not a LinearLayout.
            return new ASurveyListItemBinding((LinearLayout) rootView, tvAvailable, tvAvailableDate,
                    tvPackageName, tvSetdate);
        }
        // Example: if tvAvailable and tvAvailableDate are found but tvPackageName is not, the
        // message names R.id.tvPackageName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
