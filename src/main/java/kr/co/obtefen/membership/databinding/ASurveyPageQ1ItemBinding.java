/*
 * Turns the a_survey_page_q1_item layout into typed references. inflate builds the view tree and
 * passes its root to bind. bind finds layoutRadio, rvRadio and tvRadioTitle by ID and hands them,
 * with the root, to the private constructor. A binding is only created once all three lookups
 * succeed, so its fields are never null.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

/**
 * Generated Binding Class
 */
public final class ASurveyPageQ1ItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutRadio;
    @NonNull
    public final RecyclerView rvRadio;
    @NonNull
    public final TextView tvRadioTitle;


    private ASurveyPageQ1ItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRadio, @NonNull RecyclerView rvRadio, @NonNull TextView tvRadioTitle) {
        this.rootView = rootView;
        this.layoutRadio = layoutRadio;
        this.rvRadio = rvRadio;
        this.tvRadioTitle = tvRadioTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ASurveyPageQ1ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ASurveyPageQ1ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false, so the parent only supplies layout
        // parameters. It is added afterwards only when asked, so passing true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.a_survey_page_q1_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
            return bind(root);
    }

    @NonNull
    public static ASurveyPageQ1ItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it holds the first ID that was not found,
        // in the order the lookups run.
        missingId:
        {
            id = R.id.layoutRadio;
            LinearLayout layoutRadio = ViewBindings.findChildViewById(rootView, id);
            if (layoutRadio == null) {
                break missingId;
            }

            id = R.id.rvRadio;
            RecyclerView rvRadio = ViewBindings.findChildViewById(rootView, id);
            if (rvRadio == null) {
                break missingId;
            }

            id = R.id.tvRadioTitle;
            TextView tvRadioTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRadioTitle == null) {
                break missingId;
            }

            return new ASurveyPageQ1ItemBinding((LinearLayout) rootView, layoutRadio, rvRadio, tvRadioTitle);
        }
        // getResourceName turns the numeric ID into the full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
