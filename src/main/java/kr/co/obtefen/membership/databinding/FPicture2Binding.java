/*
 * Holds the view tree of layout f_picture2 and its four UPicturePiece children. Both inflate
 * methods end in bind, and a caller that already has the inflated view can call bind directly.
 * bind looks the children up in order, one to four, and throws a NullPointerException at the first
 * one it cannot find. Once an instance is built, every field is set and is never reassigned.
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

public final class FPicture2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only by bind, so it is non-null on any instance that exists.
   */
  @NonNull
  public final UPicturePiece picturePiece1;

  @NonNull
  public final UPicturePiece picturePiece2;

  @NonNull
  public final UPicturePiece picturePiece3;

  @NonNull
  public final UPicturePiece picturePiece4;

  private FPicture2Binding(@NonNull LinearLayout rootView, @NonNull UPicturePiece picturePiece1,
      @NonNull UPicturePiece picturePiece2, @NonNull UPicturePiece picturePiece3,
      @NonNull UPicturePiece picturePiece4) {
    this.rootView = rootView;
    this.picturePiece1 = picturePiece1;
    this.picturePiece2 = picturePiece2;
    this.picturePiece3 = picturePiece3;
    this.picturePiece4 = picturePiece4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FPicture2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FPicture2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the parent only supplies layout params. Attaching
    // is left to addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.f_picture2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FPicture2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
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

      id = R.id.picturePiece4;
      UPicturePiece picturePiece4 = ViewBindings.findChildViewById(rootView, id);
      if (picturePiece4 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new FPicture2Binding((LinearLayout) rootView, picturePiece1, picturePiece2,
          picturePiece3, picturePiece4);
    }
    // id still holds the lookup that failed. If pieces one and two were found but three was not,
    // the message names picturePiece3's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
