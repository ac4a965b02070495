/*
 * Binds the a_picture_tutorial layout, a RelativeLayout root holding an ImageButton and an
 * ImageView, and gives callers typed access to both. bind fails with the missing view's resource
 * name if either child is absent.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

public final class APictureTutorialBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout so getRoot can return it with its concrete type; it is the exact view
   * passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivTutorial;

  /**
   * Private, so the only way in is through bind, after both children have been found.
   */
  private APictureTutorialBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibClose,
      @NonNull ImageView ivTutorial) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.ivTutorial = ivTutorial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APictureTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APictureTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_picture_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APictureTutorialBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out
    // with its ID so that it can be reported.
    int id;
    missingId: {
      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ivTutorial;
      ImageView ivTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorial == null) {
        break missingId;
      }

      // Both children are found before the cast; a root other than a RelativeLayout gets past the
      // lookups and fails with ClassCastException here.
      return new APictureTutorialBinding((RelativeLayout) rootView, ibClose, ivTutorial);
    }
    // If ibClose is missing, the loop never reaches ivTutorial, and the message ends in
    // id/ibClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
