/*
 * Inflates or wraps the a_mychart_inbody_list_item layout and exposes five TextViews found by ID
 * under its LinearLayout root. bind is the single path to an instance: it checks all five IDs in
 * order and either builds the binding or throws NullPointerException. Both inflate overloads
 * finish by calling it.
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

public final class AMychartInbodyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBodyFat;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMusculiSkeleti;

  @NonNull
  public final TextView tvStartbran;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private. bind only reaches this call with five non-null views, so every public field is set.
   */
  private AMychartInbodyListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBodyFat,
      @NonNull TextView tvDate, @NonNull TextView tvMusculiSkeleti, @NonNull TextView tvStartbran,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.tvBodyFat = tvBodyFat;
    this.tvDate = tvDate;
    this.tvMusculiSkeleti = tvMusculiSkeleti;
    this.tvStartbran = tvStartbran;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AMychartInbodyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root are not resolved against a
    // container and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMychartInbodyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below rather than the inflater. That branch throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.a_mychart_inbody_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMychartInbodyListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. id then names that view, and the exception message ends with
    // its full resource name, for example kr.co.obtefen.membership:id/tvDate.
    missingId: {
      id = R.id.tvBodyFat;
      TextView tvBodyFat = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFat == null) {
        break missingId;
      }

      // tvDate is checked second, so a layout missing both tvBodyFat and tvDate reports tvBodyFat,
      // the first one tried.
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMusculiSkeleti;
      TextView tvMusculiSkeleti = ViewBindings.findChildViewById(rootView, id);
      if (tvMusculiSkeleti == null) {
        break missingId;
      }

      id = R.id.tvStartbran;
      TextView tvStartbran = ViewBindings.findChildViewById(rootView, id);
      if (tvStartbran == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The LinearLayout cast requires the layout's root element to be one, even when all five
      // views were found.
      return new AMychartInbodyListItemBinding((LinearLayout) rootView, tvBodyFat, tvDate,
          tvMusculiSkeleti, tvStartbran, tvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
