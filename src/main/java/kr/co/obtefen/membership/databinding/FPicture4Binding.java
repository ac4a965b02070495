/*
 * Binds layout f_picture4, a LinearLayout holding three UPicturePiece views. The inflate overloads
 * build the tree and pass it to bind, which is also open to callers with an existing view. bind
 * fetches pieces one, two and three in that order and throws on the first one missing. No partly
 * built binding is ever returned.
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

public final class FPicture4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null on every instance, because construction only happens after all three lookups succeed.
   */
  @NonNull
  public final UPicturePiece picturePiece1;

  @NonNull
  public final UPicturePiece picturePiece2;

  @NonNull
  public final UPicturePiece picturePiece3;

  private FPicture4Binding(@NonNull LinearLayout rootView, @NonNull UPicturePiece picturePiece1,
      @NonNull UPicturePiece picturePiece2, @NonNull UPicturePiece picturePiece3) {
    this.rootView = rootView;
    this.picturePiece1 = picturePiece1;
    this.picturePiece2 = picturePiece2;
    this.picturePiece3 = picturePiece3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FPicture4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FPicture4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then calls addView only when asked; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.f_picture4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FPicture4Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // A null lookup breaks out with id set to that child, and code after the block turns it into
    // the error.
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

      id = R.id.picturePiece3;
      UPicturePiece picturePiece3 = ViewBindings.findChildViewById(rootView, id);
      if (picturePiece3 == null) {
        break missingId;
      }

      // Needs a LinearLayout root, or the cast throws ClassCastException.
      return new FPicture4Binding((LinearLayout) rootView, picturePiece1, picturePiece2,
          picturePiece3);
    }
    // If only picturePiece3 is missing, id is picturePiece3's and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
