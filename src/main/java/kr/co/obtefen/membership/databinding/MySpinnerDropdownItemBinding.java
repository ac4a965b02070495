/*
 * Gives typed access to the my_spinner_dropdown_item layout, whose LinearLayout root holds one
 * TextView, tvSpinner. inflate builds the tree from the layout resource and hands it to bind. bind
 * finds tvSpinner by ID, casts the root and returns the binding. A missing tvSpinner ends in a
 * NullPointerException carrying the ID's resource name.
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

public final class MySpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSpinner;

  private MySpinnerDropdownItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSpinner) {
    this.rootView = rootView;
    this.tvSpinner = tvSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The manual addView only runs when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.my_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view's ID.
    int id;
    missingId: {
      id = R.id.tvSpinner;
      // This assignment casts the result to TextView, so a different view class under this ID
      // would throw ClassCastException.
      TextView tvSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinner == null) {
        break missingId;
      }

      return new MySpinnerDropdownItemBinding((LinearLayout) rootView, tvSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
