/*
 * Binds the a_survey_page_q2_item layout: inflate builds the views, and bind collects ivCheck and
 * tvQ2Title from under the root, throwing if either is absent. A returned binding therefore holds
 * both views plus its LinearLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

/**
 * Generated Binding Class
 */
public final class ASurveyPageQ2ItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final TextView tvQ2Title;


    private ASurveyPageQ2ItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck, @NonNull TextView tvQ2Title) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvQ2Title = tvQ2Title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ASurveyPageQ2ItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout parameters from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ASurveyPageQ2ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.a_survey_page_q2_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
            return bind(root);
    }

    @NonNull
    public static ASurveyPageQ2ItemBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor and reaches the throw with id still
        // naming the missing view. ivCheck is checked before tvQ2Title, so if both are absent
        // ivCheck is reported.
        missingId:
        {
            id = R.id.ivCheck;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tvQ2Title;
            TextView tvQ2Title = ViewBindings.findChildViewById(rootView, id);
            if (tvQ2Title == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose root is another type throws
            // ClassCastException here.
            return new ASurveyPageQ2ItemBinding((LinearLayout) rootView, ivCheck, tvQ2Title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
