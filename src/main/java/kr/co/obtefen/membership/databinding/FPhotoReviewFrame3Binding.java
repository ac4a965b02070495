/*
 * Holds the views of a third photo frame layout: three UFullPhotoView views under a LinearLayout
 * root. The inflate methods produce the tree and pass it to bind. bind looks up the three photo
 * views in order and either returns a binding holding all of them or throws naming the first one
 * missing.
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

public final class FPhotoReviewFrame3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UFullPhotoView fullPhoto1;

  @NonNull
  public final UFullPhotoView fullPhoto2;

  @NonNull
  public final UFullPhotoView fullPhoto3;

  /**
   * Private: only bind calls this, after null-checking all three photo views.
   */
  private FPhotoReviewFrame3Binding(@NonNull LinearLayout rootView,
      @NonNull UFullPhotoView fullPhoto1, @NonNull UFullPhotoView fullPhoto2,
      @NonNull UFullPhotoView fullPhoto3) {
    this.rootView = rootView;
    this.fullPhoto1 = fullPhoto1;
    this.fullPhoto2 = fullPhoto2;
    this.fullPhoto3 = fullPhoto3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FPhotoReviewFrame3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FPhotoReviewFrame3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.f_photo_review_frame3, parent, false);
    // When attachToParent is true, parent must be supplied, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FPhotoReviewFrame3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order fullPhoto1, fullPhoto2, fullPhoto3. If only fullPhoto3 is absent,
      // the first two succeed and id ends at R.id.fullPhoto3.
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

      id = R.id.fullPhoto3;
      UFullPhotoView fullPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (fullPhoto3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException instead of
      // the missing-view error.
      return new FPhotoReviewFrame3Binding((LinearLayout) rootView, fullPhoto1, fullPhoto2,
          fullPhoto3);
    }
    // Turns the failed numeric ID into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
