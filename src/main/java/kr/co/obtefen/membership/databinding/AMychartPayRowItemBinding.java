/*
 * Binds the a_mychart_pay_row_item layout: a LinearLayout root and three TextViews, tvPayDate,
 * tvRecAmt and tvRecCheckName, held in public final fields. Either inflate overload builds the
 * view tree and hands it to bind, which resolves each child once. A caller then reads or sets the
 * fields directly. If any child is absent, bind throws rather than returning a partly filled
 * binding.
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

public final class AMychartPayRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvRecAmt;

  @NonNull
  public final TextView tvRecCheckName;

  private AMychartPayRowItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPayDate,
      @NonNull TextView tvRecAmt, @NonNull TextView tvRecCheckName) {
    this.rootView = rootView;
    this.tvPayDate = tvPayDate;
    this.tvRecAmt = tvRecAmt;
    this.tvRecCheckName = tvRecCheckName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AMychartPayRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMychartPayRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives root layout params from parent but
    // returns root itself, not parent. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.a_mychart_pay_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMychartPayRowItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvPayDate;
      TextView tvPayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDate == null) {
        break missingId;
      }

      id = R.id.tvRecAmt;
      TextView tvRecAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvRecAmt == null) {
        break missingId;
      }

      id = R.id.tvRecCheckName;
      TextView tvRecCheckName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecCheckName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AMychartPayRowItemBinding((LinearLayout) rootView, tvPayDate, tvRecAmt,
          tvRecCheckName);
    }
    // Only a break reaches this point, so id still holds the lookup that failed. For example, if
    // tvRecAmt is absent, the message ends with that ID's resource name, ending in id/tvRecAmt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
