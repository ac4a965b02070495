/*
 * Wraps layout f_picture7, a LinearLayout root holding two UPicturePiece children. Both inflate
 * methods pass the new tree to bind, which also accepts an existing view. bind finds picturePiece1
 * and then picturePiece2, and throws for the first one absent instead of returning a partial
 * binding.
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

public final class FPicture7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both piece fields are non-null and fixed once bind has built the instance.
   */
  @NonNull
  public final UPicturePiece picturePiece1;

  @NonNull
  public final UPicturePiece picturePiece2;

  private FPicture7Binding(@NonNull LinearLayout rootView, @NonNull UPicturePiece picturePiece1,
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
  public static FPicture7Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FPicture7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; addView below does it on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.f_picture7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FPicture7Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // A failed lookup breaks here with id naming that child.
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

      // Throws ClassCastException when the layout root is not a LinearLayout.
      return new FPicture7Binding((LinearLayout) rootView, picturePiece1, picturePiece2);
    }
    // When picturePiece1 is found but picturePiece2 is not, the message names picturePiece2's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
