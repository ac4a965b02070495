/*
 * Wraps the f_main_tab5_grid_item2 layout, a LinearLayout root with one required TextView, in a
 * typed object. inflate builds the view tree and hands it to bind, and bind alone calls the
 * private constructor once the TextView has been found.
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

public final class FMainTab5GridItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fMainTab5GridItemText2;

  private FMainTab5GridItem2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView fMainTab5GridItemText2) {
    this.rootView = rootView;
    this.fMainTab5GridItemText2 = fMainTab5GridItemText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FMainTab5GridItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FMainTab5GridItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns this layout's own root, and attaching is done by
    // hand below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.f_main_tab5_grid_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FMainTab5GridItem2Binding bind(@NonNull View rootView) {
    // Looks up the required child view; a missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.f_main_tab5_grid_item_text2;
      TextView fMainTab5GridItemText2 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab5GridItemText2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FMainTab5GridItem2Binding((LinearLayout) rootView, fMainTab5GridItemText2);
    }
    // When the TextView is absent, this gives a message ending in id/f_main_tab5_grid_item_text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
