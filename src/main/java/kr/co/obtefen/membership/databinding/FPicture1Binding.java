/*
 * Binds the f_picture1 layout, a LinearLayout root with a single UPicturePiece child exposed as
 * picturePiece1. inflate builds and optionally attaches the tree, then bind looks up that one id.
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

public final class FPicture1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UPicturePiece picturePiece1;

  private FPicture1Binding(@NonNull LinearLayout rootView,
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
  public static FPicture1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FPicture1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, informs layout params only; attaching happens through addView and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.f_picture1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FPicture1Binding bind(@NonNull View rootView) {
    // With only one required view no labeled block is needed: the check throws directly, with the
    // resource name of picturePiece1 in the message.
    int id = R.id.picturePiece1;
    UPicturePiece picturePiece1 = ViewBindings.findChildViewById(rootView, id);
    if (picturePiece1 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casts the root to LinearLayout; a root of another type throws ClassCastException here.
    return new FPicture1Binding((LinearLayout) rootView, picturePiece1);
  }
}
