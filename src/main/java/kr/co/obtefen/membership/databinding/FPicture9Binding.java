/*
 * Binds layout f_picture9, a LinearLayout root with one UPicturePiece child. The inflate methods
 * route the new view into bind. Because there is only one lookup, bind checks it inline and throws
 * a NullPointerException with the resource name when the child is absent.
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

public final class FPicture9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null on every instance, because bind throws before construction if the view is missing.
   */
  @NonNull
  public final UPicturePiece picturePiece1;

  private FPicture9Binding(@NonNull LinearLayout rootView,
      @NonNull UPicturePiece picturePiece1) {
    this.rootView = rootView;
    this.picturePiece1 = picturePiece1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FPicture9Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FPicture9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView attaches on request; that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.f_picture9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FPicture9Binding bind(@NonNull View rootView) {
    // A single child means no labeled block is needed, so the failure is handled right where it
    // occurs.
    int id = R.id.picturePiece1;
    UPicturePiece picturePiece1 = ViewBindings.findChildViewById(rootView, id);
    if (picturePiece1 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new FPicture9Binding((LinearLayout) rootView, picturePiece1);
  }
}
