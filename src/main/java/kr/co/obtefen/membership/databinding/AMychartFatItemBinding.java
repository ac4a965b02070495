/*
 * Inflates or wraps the a_mychart_fat_item layout and exposes its seven TextViews, all found by ID
 * under a LinearLayout root. bind checks each ID in turn and builds the binding only when every
 * view exists; otherwise it throws NullPointerException naming the absent view. The two inflate
 * overloads inflate the layout and hand the new root to bind.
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

public final class AMychartFatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBodyName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDrfrequen;

  @NonNull
  public final TextView tvFatName;

  @NonNull
  public final TextView tvSetAssign;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvWeight;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the seven fields is ever
   * null.
   */
  private AMychartFatItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBodyName,
      @NonNull TextView tvDate, @NonNull TextView tvDrfrequen, @NonNull TextView tvFatName,
      @NonNull TextView tvSetAssign, @NonNull TextView tvSize, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.tvBodyName = tvBodyName;
    this.tvDate = tvDate;
    this.tvDrfrequen = tvDrfrequen;
    this.tvFatName = tvFatName;
    this.tvSetAssign = tvSetAssign;
    this.tvSize = tvSize;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AMychartFatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which leaves it to the caller to add getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMychartFatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater. The root is added by the branch below
    // instead, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.a_mychart_fat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMychartFatItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID that returned null, so
    // later fields are not searched. For example, a missing tvSize leaves tvWeight unchecked.
    missingId: {
      id = R.id.tvBodyName;
      TextView tvBodyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDrfrequen;
      TextView tvDrfrequen = ViewBindings.findChildViewById(rootView, id);
      if (tvDrfrequen == null) {
        break missingId;
      }

      id = R.id.tvFatName;
      TextView tvFatName = ViewBindings.findChildViewById(rootView, id);
      if (tvFatName == null) {
        break missingId;
      }

      id = R.id.tvSetAssign;
      TextView tvSetAssign = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAssign == null) {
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

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // makes bind throw ClassCastException here, even though all seven views were found.
      return new AMychartFatItemBinding((LinearLayout) rootView, tvBodyName, tvDate, tvDrfrequen,
          tvFatName, tvSetAssign, tvSize, tvWeight);
    }
    // The message ends with the full resource name, for example "Missing required view with ID:
    // kr.co.obtefen.membership:id/tvWeight".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
