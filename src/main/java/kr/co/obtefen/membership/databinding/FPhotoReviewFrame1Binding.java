/*
 * Holds the views of a photo frame layout with a LinearLayout root: two UFullPhotoView children
 * plus a layoutaa field. inflate produces the tree and calls bind. bind finds the two photo views
 * by ID and throws if either is missing.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.core.UFullPhotoView;

public final class FPhotoReviewFrame1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UFullPhotoView fullPhoto1;

  @NonNull
  public final UFullPhotoView fullPhoto2;

  /**
   * Refers to the same object as rootView, so it and getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout layoutaa;

  private FPhotoReviewFrame1Binding(@NonNull LinearLayout rootView,
      @NonNull UFullPhotoView fullPhoto1, @NonNull UFullPhotoView fullPhoto2,
      @NonNull LinearLayout layoutaa) {
    this.rootView = rootView;
    this.fullPhoto1 = fullPhoto1;
    this.fullPhoto2 = fullPhoto2;
    this.layoutaa = layoutaa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FPhotoReviewFrame1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FPhotoReviewFrame1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root, which is what bind casts and
    // stores.
    View root = inflater.inflate(R.layout.f_photo_review_frame1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FPhotoReviewFrame1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that on a break it names the missing photo view.
      id = R.id.fullPhoto1;
      UFullPhotoView fullPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (fullPhoto1 == null) {
        break missingId;
      }

      id = R.id.fullPhoto2;
      UFullPhotoView fullPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (fullPhoto2 == null) {
        break missingId;
      }

      // The root layout itself is the layoutaa view.
      LinearLayout layoutaa = (LinearLayout) rootView;

      // ViewBindings.findChildViewById searches only below the root, so the root could not be
      // found by ID; that is why layoutaa is the cast root and needs no null check. Only
      // fullPhoto1 or fullPhoto2 can reach the error path.
      return new FPhotoReviewFrame1Binding((LinearLayout) rootView, fullPhoto1, fullPhoto2,
          layoutaa);
    }
    // Builds a readable resource name from id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
