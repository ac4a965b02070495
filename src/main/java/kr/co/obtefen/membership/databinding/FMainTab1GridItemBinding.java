/*
 * Gives typed access to the f_main_tab1_grid_item layout: a LinearLayout root holding two
 * ImageViews and a TextView. Either inflate overload inflates the layout and hands it to bind, and
 * bind can also be called on a view inflated elsewhere. bind fetches the three children in field
 * order and builds the binding only when none is missing. Otherwise it throws with the missing
 * view's resource name.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

public final class FMainTab1GridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fMainTab1GridItemImage;

  @NonNull
  public final TextView fMainTab1GridItemText;

  /**
   * Filled from the id ff_main_tab1_grid_item_image_New; the field name is the camel-case form of
   * that id.
   */
  @NonNull
  public final ImageView ffMainTab1GridItemImageNew;

  private FMainTab1GridItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fMainTab1GridItemImage, @NonNull TextView fMainTab1GridItemText,
      @NonNull ImageView ffMainTab1GridItemImageNew) {
    this.rootView = rootView;
    this.fMainTab1GridItemImage = fMainTab1GridItemImage;
    this.fMainTab1GridItemText = fMainTab1GridItemText;
    this.ffMainTab1GridItemImageNew = ffMainTab1GridItemImageNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FMainTab1GridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FMainTab1GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching, so the parent only supplies layout params;
    // attachment follows below when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.f_main_tab1_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FMainTab1GridItemBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in `id`.
    int id;
    // If both image views are missing, the message names f_main_tab1_grid_item_image, since the
    // text and second image lookups never run.
    missingId: {
      id = R.id.f_main_tab1_grid_item_image;
      ImageView fMainTab1GridItemImage = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab1GridItemImage == null) {
        break missingId;
      }

      id = R.id.f_main_tab1_grid_item_text;
      TextView fMainTab1GridItemText = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab1GridItemText == null) {
        break missingId;
      }

      id = R.id.ff_main_tab1_grid_item_image_New;
      ImageView ffMainTab1GridItemImageNew = ViewBindings.findChildViewById(rootView, id);
      if (ffMainTab1GridItemImageNew == null) {
        break missingId;
      }

      return new FMainTab1GridItemBinding((LinearLayout) rootView, fMainTab1GridItemImage,
          fMainTab1GridItemText, ffMainTab1GridItemImageNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
