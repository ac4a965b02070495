/*
 * Wraps the views of layout f_picture3, which has a LinearLayout root and four UPicturePiece
 * children. Each inflate overload builds the tree and then hands it to bind. bind resolves the
 * four children by id, one after another, and builds the binding only when all of them are
 * present. Otherwise it throws, naming the first id it could not find, and the later lookups never
 * run.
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

/**
 * Each instance holds fixed references into one inflated tree and cannot be repointed.
 */
public final class FPicture3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UPicturePiece picturePiece1;

  @NonNull
  public final UPicturePiece picturePiece2;

  @NonNull
  public final UPicturePiece picturePiece3;

  @NonNull
  public final UPicturePiece picturePiece4;

  private FPicture3Binding(@NonNull LinearLayout rootView, @NonNull UPicturePiece picturePiece1,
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
  public static FPicture3Binding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the view unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FPicture3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so the parent is used only for layout params and
    // attachment happens through addView. With attachToParent true and a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.f_picture3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FPicture3Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Every break carries the current id out of this block. Falling through to the end means all
    // four lookups succeeded and the method has returned.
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

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new FPicture3Binding((LinearLayout) rootView, picturePiece1, picturePiece2,
          picturePiece3, picturePiece4);
    }
    // getResourceName gives the full resource name for the failed id, for example the
    // picturePiece1 entry when the very first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
