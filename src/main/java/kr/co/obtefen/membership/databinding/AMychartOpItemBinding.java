/*
 * Binds the seven child views of the R.layout.a_mychart_op_item layout (a button, an image button
 * and five text views) to typed final fields. inflate builds the view tree and calls bind. bind
 * finds each child by id in declaration order, then wraps them with the root LinearLayout in a new
 * instance through the private constructor. If any lookup fails, bind throws a
 * NullPointerException naming the first missing id instead of returning a partly filled binding.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

public final class AMychartOpItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; the cast in bind requires the layout's top view to be a LinearLayout,
     * or it throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDoctorSchedule;

    @NonNull
    public final ImageButton ibGuarantee;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDoctorName;

    @NonNull
    public final TextView tvOpName;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvWeight;

    /**
     * Callable only from bind, once every lookup has succeeded, which keeps all seven child fields
     * non-null.
     */
    private AMychartOpItemBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnDoctorSchedule, @NonNull ImageButton ibGuarantee,
            @NonNull TextView tvDate, @NonNull TextView tvDoctorName, @NonNull TextView tvOpName,
            @NonNull TextView tvSize, @NonNull TextView tvWeight) {
        this.rootView = rootView;
        this.btnDoctorSchedule = btnDoctorSchedule;
        this.ibGuarantee = ibGuarantee;
        this.tvDate = tvDate;
        this.tvDoctorName = tvDoctorName;
        this.tvOpName = tvOpName;
        this.tvSize = tvSize;
        this.tvWeight = tvWeight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AMychartOpItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without layout params taken from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AMychartOpItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater size the root's layout params
        // for that parent without adding it. Attaching, if asked, happens below and needs parent
        // to be non-null.
        View root = inflater.inflate(R.layout.a_mychart_op_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AMychartOpItemBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id left in "id".
        int id;
        // Lookups stop at the first miss. If tvDate were absent, id would hold R.id.tvDate, and
        // tvDoctorName, tvOpName, tvSize and tvWeight would not be searched.
        missingId: {
            id = R.id.btnDoctorSchedule;
            // findChildViewById looks only among descendants of rootView, so an id placed on the
            // root itself would not be found here.
            Button btnDoctorSchedule = ViewBindings.findChildViewById(rootView, id);
            if (btnDoctorSchedule == null) {
                break missingId;
            }

            id = R.id.ibGuarantee;
            ImageButton ibGuarantee = ViewBindings.findChildViewById(rootView, id);
            if (ibGuarantee == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDoctorName;
            TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
            if (tvDoctorName == null) {
                break missingId;
            }

            id = R.id.tvOpName;
            TextView tvOpName = ViewBindings.findChildViewById(rootView, id);
            if (tvOpName == null) {
                break missingId;
            }

            id = R.id.tvSize;
            TextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tvWeight;
            TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvWeight == null) {
                break missingId;
            }

            // Reached only after all seven lookups returned views.
            return new AMychartOpItemBinding((LinearLayout) rootView, btnDoctorSchedule, ibGuarantee,
                    tvDate, tvDoctorName, tvOpName, tvSize, tvWeight);
        }
        // getResourceName turns the id left by the break into the package:type/name text used in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
