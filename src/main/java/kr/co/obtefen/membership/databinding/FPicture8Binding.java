/*
 * Holds layout f_picture8: a LinearLayout root and two UPicturePiece views. Inflation and direct
 * binding both go through bind. bind resolves the two children in order and throws a
 * NullPointerException naming the first one missing, so a returned binding always has both views.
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
import kr.co.mc365.mobile.hybrid.core.UPicturePiece;

public final class FPicture8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the constructor, after bind has confirmed the child exists.
   */
  @NonNull
  public final UPicturePiece picturePiece1;

  @NonNull
  public final UPicturePiece picturePiece2;

  private FPicture8Binding(@NonNull LinearLayout rootView, @NonNull UPicturePiece picturePiece1,
      @NonNull UPicturePiece picturePiece2) {
    this.rootView = rootView;
    this.picturePiece1 = picturePiece1;
    this.picturePiece2 = picturePiece2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FPicture8Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FPicture8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only addView attaches the view; calling with attachToParent true and a null parent throws
    // there.
    View root = inflater.inflate(R.layout.f_picture8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FPicture8Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Breaking out leaves id on the child that was not found.
    missingId: {
      id = R.id.picturePiece1;
      UPicturePiece picturePiece1 = ViewBindings.findChildViewById(rootView, id);
      if (picturePiece1 == null) {
        break missingId;
      }

      id = R.id.picturePiece2;
      UPicturePiece picturePiece2 = ViewBindings.findChildViewById(rootView, id);
      if (picturePiece2 == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new FPicture8Binding((LinearLayout) rootView, picturePiece1, picturePiece2);
    }
    // If both children are missing, only picturePiece1 is named, because the lookup stops at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
