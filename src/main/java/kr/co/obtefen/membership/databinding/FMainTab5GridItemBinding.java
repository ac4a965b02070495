/*
 * Wraps the f_main_tab5_grid_item layout, a LinearLayout root with one required TextView, in a
 * typed object. Either inflate overload feeds the inflated root to bind, which is the only caller
 * of the private constructor.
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

public final class FMainTab5GridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fMainTab5GridItemText;

  private FMainTab5GridItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fMainTab5GridItemText) {
    this.rootView = rootView;
    this.fMainTab5GridItemText = fMainTab5GridItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FMainTab5GridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FMainTab5GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because it gets false, and attaching happens by
    // hand afterward; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.f_main_tab5_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FMainTab5GridItemBinding bind(@NonNull View rootView) {
    // Looks up the required child view; a missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.f_main_tab5_grid_item_text;
      TextView fMainTab5GridItemText = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab5GridItemText == null) {
        break missingId;
      }

      // Reached only once the TextView has been found. The root cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new FMainTab5GridItemBinding((LinearLayout) rootView, fMainTab5GridItemText);
    }
    // The name has the package:type/entry form, ending in id/f_main_tab5_grid_item_text for this
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
