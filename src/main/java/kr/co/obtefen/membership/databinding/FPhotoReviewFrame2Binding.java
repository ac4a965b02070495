/*
 * Holds the views of a second photo frame layout: two UFullPhotoView views found below a
 * LinearLayout root, plus layoutaa. inflate builds the tree and hands it to bind. bind returns a
 * complete binding or throws for the first photo view it cannot find.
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

public final class FPhotoReviewFrame2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UFullPhotoView fullPhoto1;

  @NonNull
  public final UFullPhotoView fullPhoto2;

  /**
   * The same object as rootView, taken from the root and not found by ID.
   */
  @NonNull
  public final LinearLayout layoutaa;

  private FPhotoReviewFrame2Binding(@NonNull LinearLayout rootView,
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
  public static FPhotoReviewFrame2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FPhotoReviewFrame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the new root, not the parent.
    View root = inflater.inflate(R.layout.f_photo_review_frame2, parent, false);
    // addView is called directly, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FPhotoReviewFrame2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If fullPhoto1 is present but fullPhoto2 is not, the break leaves id at R.id.fullPhoto2,
      // and that name appears in the error.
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

      // findChildViewById looks only at the root's descendants, so layoutaa is obtained by casting
      // the root instead. Because of that it can never cause the missing-view exception.
      return new FPhotoReviewFrame2Binding((LinearLayout) rootView, fullPhoto1, fullPhoto2,
          layoutaa);
    }
    // Resolves the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
