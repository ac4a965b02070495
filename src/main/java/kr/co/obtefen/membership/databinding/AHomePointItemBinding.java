/*
 * Gives typed access to the a_home_point_item layout, a LinearLayout root with four TextView
 * fields found under it. inflate builds the tree and hands the root to bind. bind resolves the
 * fields by ID in declaration order and throws a NullPointerException naming the first missing
 * one, so a returned binding never holds a null field.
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

public final class AHomePointItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDateStartbran;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvType;

  private AHomePointItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvDateStartbran, @NonNull TextView tvPoint, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDateStartbran = tvDateStartbran;
    this.tvPoint = tvPoint;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AHomePointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AHomePointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from parent, while the
    // return value stays the layout's root, which bind requires.
    View root = inflater.inflate(R.layout.a_home_point_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AHomePointItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // If tvContent is found but tvDateStartbran is not, the break leaves id set to
      // tvDateStartbran's ID, and tvPoint and tvType are never searched.
      id = R.id.tvDateStartbran;
      TextView tvDateStartbran = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStartbran == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other root throws ClassCastException
      // here.
      return new AHomePointItemBinding((LinearLayout) rootView, tvContent, tvDateStartbran, tvPoint,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
