/*
 * Binds the a_mychart_blood_list_item layout, exposing two TextViews, tvDate and tvStartbran,
 * under a LinearLayout root. inflate builds the view and passes it to bind, which resolves both
 * ids or throws naming the first one missing.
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

public final class AMychartBloodListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStartbran;

  private AMychartBloodListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvStartbran) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvStartbran = tvStartbran;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AMychartBloodListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMychartBloodListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_mychart_blood_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMychartBloodListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvDate is checked first, so if both views are absent the error names tvDate.
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStartbran;
      TextView tvStartbran = ViewBindings.findChildViewById(rootView, id);
      if (tvStartbran == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the layout root to be a LinearLayout.
      return new AMychartBloodListItemBinding((LinearLayout) rootView, tvDate, tvStartbran);
    }
    // Reached only through a break, with id set to the first id that had no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
