/*
 * Binds the f_main_tab5_grid_item_test layout, whose root is a LinearLayout, to typed references
 * for its three TextViews. Both inflate overloads end in bind, and bind can also be called on a
 * view that already exists. bind looks up each required child by id in a fixed order and builds
 * the holder only when all three are found. Otherwise it throws and names the first id that was
 * absent.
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

public final class FMainTab5GridItemTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fMainTab5GridItemText;

  @NonNull
  public final TextView fMainTab5GridItemText2;

  @NonNull
  public final TextView fMainTab5GridItemText3;

  private FMainTab5GridItemTestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fMainTab5GridItemText, @NonNull TextView fMainTab5GridItemText2,
      @NonNull TextView fMainTab5GridItemText3) {
    this.rootView = rootView;
    this.fMainTab5GridItemText = fMainTab5GridItemText;
    this.fMainTab5GridItemText2 = fMainTab5GridItemText2;
    this.fMainTab5GridItemText3 = fMainTab5GridItemText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FMainTab5GridItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FMainTab5GridItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching is done separately so that root, not parent, is the view bound and returned. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.f_main_tab5_grid_item_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FMainTab5GridItemTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.f_main_tab5_grid_item_text;
      TextView fMainTab5GridItemText = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab5GridItemText == null) {
        break missingId;
      }

      id = R.id.f_main_tab5_grid_item_text2;
      TextView fMainTab5GridItemText2 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab5GridItemText2 == null) {
        break missingId;
      }

      id = R.id.f_main_tab5_grid_item_text3;
      TextView fMainTab5GridItemText3 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab5GridItemText3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, and it runs only
      // after all three lookups have succeeded.
      return new FMainTab5GridItemTestBinding((LinearLayout) rootView, fMainTab5GridItemText,
          fMainTab5GridItemText2, fMainTab5GridItemText3);
    }
    // id still holds the lookup that failed. For example, if only the second text view is absent,
    // the message names f_main_tab5_grid_item_text2 in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
