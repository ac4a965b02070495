/*
 * Holds the single ImageView of a list-item layout whose root is a LinearLayout. inflate creates
 * the tree, adds it to a parent if asked, and delegates to bind. bind either returns the binding
 * or throws when the image view is missing.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

public final class FMylistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fBannerItemImg;

  private FMylistItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView fBannerItemImg) {
    this.rootView = rootView;
    this.fBannerItemImg = fBannerItemImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FMylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FMylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root itself, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.f_mylist_item, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FMylistItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so on the error path id can only be R.id.f_banner_item_img.
      id = R.id.f_banner_item_img;
      ImageView fBannerItemImg = ViewBindings.findChildViewById(rootView, id);
      if (fBannerItemImg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FMylistItemBinding((LinearLayout) rootView, fBannerItemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
