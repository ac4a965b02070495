/*
 * Binds the f_photo_review_page_item layout, whose root is a RelativeLayout rather than a
 * LinearLayout, holding two ImageViews and a ProgressBar. inflate builds the tree, attaches it to
 * a parent only on request, and calls bind. bind resolves ivPhotoReview, ivVideo and progressBar
 * in order and either returns a binding or throws a NullPointerException naming the first missing
 * id.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

public final class FPhotoReviewPageItemBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the getRoot return type and the cast in bind; a root of another
   * type fails that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhotoReview;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ProgressBar progressBar;

  private FPhotoReviewPageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPhotoReview, @NonNull ImageView ivVideo,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ivPhotoReview = ivPhotoReview;
    this.ivVideo = ivVideo;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FPhotoReviewPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FPhotoReviewPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView call below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.f_photo_review_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FPhotoReviewPageItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view ID is reported.
    int id;
    missingId: {
      id = R.id.ivPhotoReview;
      ImageView ivPhotoReview = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoReview == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Runs only after all three ids resolved; with ivVideo absent, the break instead leaves id
      // at R.id.ivVideo and progressBar is never looked up.
      return new FPhotoReviewPageItemBinding((RelativeLayout) rootView, ivPhotoReview, ivVideo,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
