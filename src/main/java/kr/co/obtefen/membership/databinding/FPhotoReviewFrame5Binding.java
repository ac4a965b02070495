/*
 * Binds the f_photo_review_frame5 layout: a LinearLayout root with four UFullPhotoView children
 * exposed as public fields. The one-argument inflate uses no parent, the three-argument inflate
 * may attach to a parent, and both end in bind. bind resolves fullPhoto1 to fullPhoto4 in that
 * order and stops at the first absent id, throwing a NullPointerException that names it. Otherwise
 * it passes the root and all four views to the private constructor.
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

public final class FPhotoReviewFrame5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UFullPhotoView fullPhoto1;

  @NonNull
  public final UFullPhotoView fullPhoto2;

  @NonNull
  public final UFullPhotoView fullPhoto3;

  @NonNull
  public final UFullPhotoView fullPhoto4;

  private FPhotoReviewFrame5Binding(@NonNull LinearLayout rootView,
      @NonNull UFullPhotoView fullPhoto1, @NonNull UFullPhotoView fullPhoto2,
      @NonNull UFullPhotoView fullPhoto3, @NonNull UFullPhotoView fullPhoto4) {
    this.rootView = rootView;
    this.fullPhoto1 = fullPhoto1;
    this.fullPhoto2 = fullPhoto2;
    this.fullPhoto3 = fullPhoto3;
    this.fullPhoto4 = fullPhoto4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FPhotoReviewFrame5Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FPhotoReviewFrame5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f_photo_review_frame5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FPhotoReviewFrame5Binding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view ID is reported.
    int id;
    // id always holds the last id tried, so after a break it names the missing view; e.g. if
    // fullPhoto1 and fullPhoto2 resolve but fullPhoto3 does not, id is R.id.fullPhoto3, the
    // message names it, and fullPhoto4 is never looked up.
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

      id = R.id.fullPhoto4;
      UFullPhotoView fullPhoto4 = ViewBindings.findChildViewById(rootView, id);
      if (fullPhoto4 == null) {
        break missingId;
      }

      return new FPhotoReviewFrame5Binding((LinearLayout) rootView, fullPhoto1, fullPhoto2,
          fullPhoto3, fullPhoto4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
