/*
 * Gives typed access to the a_photo_review_upload_item layout, whose LinearLayout root holds an
 * EditText, a remove button, two image views, a USquareLayout, a progress bar and a progress text.
 * The one-argument inflate delegates to the three-argument form, which inflates without attaching,
 * adds the root to the parent when asked, and passes it to bind. bind checks all seven ids before
 * building the instance.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.core.USquareLayout;

public final class APhotoReviewUploadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageButton ibRemove;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final USquareLayout layoutSquare;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  /**
   * Assigns without checks; bind is the only caller and passes only values it has tested against
   * null.
   */
  private APhotoReviewUploadItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageButton ibRemove, @NonNull ImageView ivMedia, @NonNull ImageView ivVideo,
      @NonNull USquareLayout layoutSquare, @NonNull ProgressBar progressBar,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ibRemove = ibRemove;
    this.ivMedia = ivMedia;
    this.ivVideo = ivVideo;
    this.layoutSquare = layoutSquare;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APhotoReviewUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without LayoutParams taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APhotoReviewUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create LayoutParams for the root. The root is
    // added afterwards by addView when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.a_photo_review_upload_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APhotoReviewUploadItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The seven lookups run in field order, and the first one that returns null decides which id
      // the exception names.
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ibRemove;
      ImageButton ibRemove = ViewBindings.findChildViewById(rootView, id);
      if (ibRemove == null) {
        break missingId;
      }

      id = R.id.ivMedia;
      ImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.layoutSquare;
      // If a view with this id exists but is not a USquareLayout, the assignment throws
      // ClassCastException instead of the missing-view exception.
      USquareLayout layoutSquare = ViewBindings.findChildViewById(rootView, id);
      if (layoutSquare == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with ClassCastException
      // after all seven children were found.
      return new APhotoReviewUploadItemBinding((LinearLayout) rootView, etContent, ibRemove,
          ivMedia, ivVideo, layoutSquare, progressBar, tvProgress);
    }
    // Builds the message from the resource name of the id left by the break, so a missing
    // tvProgress gives a name ending in id/tvProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
