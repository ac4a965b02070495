/*
 * Binds the R.layout.a_mychart_pay_item layout, whose top LinearLayout is also exposed as
 * layoutPay, together with five text views found by id. inflate creates the tree and calls bind.
 * bind takes layoutPay from the root by a cast and then looks up the text views in field order.
 * When all are present it builds the instance through the private constructor; otherwise it throws
 * a NullPointerException naming the first missing id.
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

public final class AMychartPayItemBinding implements ViewBinding {
    /**
     * rootView and layoutPay refer to the same LinearLayout, because bind passes the root for
     * both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutPay;

    @NonNull
    public final TextView tvBranchName;

    @NonNull
    public final TextView tvLastPayDate;

    @NonNull
    public final TextView tvLocalCnt;

    @NonNull
    public final TextView tvSumAmt;

    @NonNull
    public final TextView tvSumPoint;

    /**
     * Private; only bind calls it, after every lookup has succeeded.
     */
    private AMychartPayItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutPay, @NonNull TextView tvBranchName,
            @NonNull TextView tvLastPayDate, @NonNull TextView tvLocalCnt,
            @NonNull TextView tvSumAmt, @NonNull TextView tvSumPoint) {
        this.rootView = rootView;
        this.layoutPay = layoutPay;
        this.tvBranchName = tvBranchName;
        this.tvLastPayDate = tvLastPayDate;
        this.tvLocalCnt = tvLocalCnt;
        this.tvSumAmt = tvSumAmt;
        this.tvSumPoint = tvSumPoint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AMychartPayItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AMychartPayItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets parent shape the layout params, while the explicit addView below
        // does any attaching; attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.a_mychart_pay_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AMychartPayItemBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id left in "id".
        int id;
        missingId: {
            // The root is taken directly rather than searched for, because findChildViewById looks
            // only below rootView and could never return the root. The cast throws
            // ClassCastException for a root that is not a LinearLayout.
            LinearLayout layoutPay = (LinearLayout) rootView;

            // If tvBranchName is found but tvLastPayDate is not, the block exits with id equal to
            // R.id.tvLastPayDate, and the remaining three lookups are skipped.
            id = R.id.tvBranchName;
            TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
            if (tvBranchName == null) {
                break missingId;
            }

            id = R.id.tvLastPayDate;
            TextView tvLastPayDate = ViewBindings.findChildViewById(rootView, id);
            if (tvLastPayDate == null) {
                break missingId;
            }

            id = R.id.tvLocalCnt;
            TextView tvLocalCnt = ViewBindings.findChildViewById(rootView, id);
            if (tvLocalCnt == null) {
                break missingId;
            }

            id = R.id.tvSumAmt;
            TextView tvSumAmt = ViewBindings.findChildViewById(rootView, id);
            if (tvSumAmt == null) {
                break missingId;
            }

            id = R.id.tvSumPoint;
            TextView tvSumPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvSumPoint == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as layoutPay, so both fields
            // hold the same object.
            return new AMychartPayItemBinding((LinearLayout) rootView, layoutPay, tvBranchName,
                    tvLastPayDate, tvLocalCnt, tvSumAmt, tvSumPoint);
        }
        // Names the first missing child id in its package:type/name form, e.g.
        // kr.co.obtefen.membership:id/tvSumAmt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
