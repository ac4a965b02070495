/*
 * Binds the f_photo_review_grid_item layout: a LinearLayout root holding a CheckBox, two
 * ImageViews, a RelativeLayout, a ProgressBar and a TextView. Both inflate overloads produce the
 * view tree and pass it to bind. bind resolves the six child ids in a fixed order and returns a
 * binding holding them, or throws a NullPointerException naming the first id not found.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

public final class FPhotoReviewGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkSelect;

  @NonNull
  public final ImageView ivPhotoReview;

  @NonNull
  public final ImageView ivVideo;

  /**
   * layoutPhoto is looked up under the root like the others; whether the image views sit inside it
   * is not checked, since each search reaches any depth below the root.
   */
  @NonNull
  public final RelativeLayout layoutPhoto;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDate;

  private FPhotoReviewGridItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chkSelect,
      @NonNull ImageView ivPhotoReview, @NonNull ImageView ivVideo,
      @NonNull RelativeLayout layoutPhoto, @NonNull ProgressBar progressBar,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.chkSelect = chkSelect;
    this.ivPhotoReview = ivPhotoReview;
    this.ivVideo = ivVideo;
    this.layoutPhoto = layoutPhoto;
    this.progressBar = progressBar;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FPhotoReviewGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FPhotoReviewGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, its layout params shape the root, yet false leaves attaching to the
    // addView call below; passing attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.f_photo_review_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FPhotoReviewGridItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view ID is reported.
    int id;
    // Example: a layout lacking ivVideo breaks out with id equal to R.id.ivVideo after chkSelect
    // and ivPhotoReview were found, and layoutPhoto, progressBar and tvDate are never looked up.
    missingId: {
      id = R.id.chkSelect;
      CheckBox chkSelect = ViewBindings.findChildViewById(rootView, id);
      if (chkSelect == null) {
        break missingId;
      }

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

      id = R.id.layoutPhoto;
      RelativeLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast assumes the layout's root
      // element is a LinearLayout.
      return new FPhotoReviewGridItemBinding((LinearLayout) rootView, chkSelect, ivPhotoReview,
          ivVideo, layoutPhoto, progressBar, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
