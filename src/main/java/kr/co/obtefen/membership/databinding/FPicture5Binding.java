/*
 * Wraps layout f_picture5: a LinearLayout root with three UPicturePiece children exposed as final
 * fields. Control runs from either inflate method into bind. bind checks the children in order and
 * either returns a complete binding or throws for the first child it cannot find.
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

public final class FPicture5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once in the constructor, which bind calls only after every child has been found.
   */
  @NonNull
  public final UPicturePiece picturePiece1;

  @NonNull
  public final UPicturePiece picturePiece2;

  @NonNull
  public final UPicturePiece picturePiece3;

  private FPicture5Binding(@NonNull LinearLayout rootView, @NonNull UPicturePiece picturePiece1,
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
  public static FPicture5Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FPicture5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; that is done by the explicit addView, which fails on a null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.f_picture5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FPicture5Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Leaving through a break means a child was missing, and id records which one.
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

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FPicture5Binding((LinearLayout) rootView, picturePiece1, picturePiece2,
          picturePiece3);
    }
    // For a tree missing only picturePiece2, id is picturePiece2's, since picturePiece3 was never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
