/*
 * Wraps the a_photo_review_zoom_item layout, a RelativeLayout root holding an ImageView, a
 * ProgressBar and a PhotoView, in a binding object. inflate produces the tree, and bind checks all
 * three ids in order, throwing NullPointerException with the first missing id's resource name. The
 * three public fields are therefore set whenever an instance exists.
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
import kr.co.mc365.mobile.hybrid.photoview.PhotoView;

public final class APhotoReviewZoomItemBinding implements ViewBinding {
  /**
   * Unlike the other photo review bindings in this package, the root is a RelativeLayout, and
   * getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PhotoView pvPhotoReview;

  private APhotoReviewZoomItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVideo,
      @NonNull ProgressBar progressBar, @NonNull PhotoView pvPhotoReview) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.progressBar = progressBar;
    this.pvPhotoReview = pvPhotoReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APhotoReviewZoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APhotoReviewZoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when attachToParent is true the inflater is told not to attach, so bind gets this
    // layout's RelativeLayout rather than parent. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.a_photo_review_zoom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APhotoReviewZoomItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // This is the last lookup. If pvPhotoReview alone is missing, id ends as R.id.pvPhotoReview
      // and that name goes into the exception.
      id = R.id.pvPhotoReview;
      PhotoView pvPhotoReview = ViewBindings.findChildViewById(rootView, id);
      if (pvPhotoReview == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new APhotoReviewZoomItemBinding((RelativeLayout) rootView, ivVideo, progressBar,
          pvPhotoReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
