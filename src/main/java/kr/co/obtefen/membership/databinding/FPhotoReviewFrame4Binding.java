/*
 * Wraps an inflated f_photo_review_frame4 layout, a LinearLayout root holding three UFullPhotoView
 * children, and gives typed access to them. Both inflate overloads lead into bind. bind looks up
 * each child by id in a fixed order, then either builds the binding or throws, naming the first id
 * it could not find. Callers then read the public fields and getRoot, and the class holds no state
 * beyond those final references.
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

public final class FPhotoReviewFrame4Binding implements ViewBinding {
  /**
   * Kept as the concrete LinearLayout type so getRoot can return it without callers casting; bind
   * casts the inflated root to this type to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UFullPhotoView fullPhoto1;

  @NonNull
  public final UFullPhotoView fullPhoto2;

  @NonNull
  public final UFullPhotoView fullPhoto3;

  /**
   * Private, so bind is the only way in and every field holds a view already found under the root.
   */
  private FPhotoReviewFrame4Binding(@NonNull LinearLayout rootView,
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
  public static FPhotoReviewFrame4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FPhotoReviewFrame4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the inflater
    // from attaching, so attachment happens only through addView below; attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.f_photo_review_frame4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FPhotoReviewFrame4Binding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view ID is reported.
    int id;
    missingId: {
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

      return new FPhotoReviewFrame4Binding((LinearLayout) rootView, fullPhoto1, fullPhoto2,
          fullPhoto3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
