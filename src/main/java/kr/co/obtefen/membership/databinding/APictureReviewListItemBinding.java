/*
 * Binds the a_picture_review_list_item layout, whose root is a USquareLayout, to its two required
 * children, an ImageView and a ProgressBar. Inflation hands the new root to bind, which finds both
 * children and throws a NullPointerException naming the first absent ID. Otherwise it returns an
 * object whose getRoot yields that same USquareLayout.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.core.USquareLayout;

public final class APictureReviewListItemBinding implements ViewBinding {
  /**
   * Typed as USquareLayout, so the view given to bind must be that class or a subclass; the cast
   * in bind enforces this.
   */
  @NonNull
  private final USquareLayout rootView;

  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final ProgressBar progressBar;

  private APictureReviewListItemBinding(@NonNull USquareLayout rootView,
      @NonNull ImageView ivReview, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ivReview = ivReview;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public USquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APictureReviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APictureReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_picture_review_list_item, parent, false);
    // Adds only on request; true with a null parent throws here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APictureReviewListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out
    // with its ID so that it can be reported.
    int id;
    missingId: {
      id = R.id.ivReview;
      ImageView ivReview = ViewBindings.findChildViewById(rootView, id);
      if (ivReview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; if ivReview is absent, the error names it even
      // when progressBar is absent too, because ivReview is checked first.
      return new APictureReviewListItemBinding((USquareLayout) rootView, ivReview, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
