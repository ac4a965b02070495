/*
 * Binds the a_intro layout, whose root is a RelativeLayout, exposing a barcode image, a version
 * text, a barcode container and three image views. The inflate overloads create the tree and pass
 * its root to bind. bind finds the six children by id in a fixed order, and the private
 * constructor stores them as final fields. A missing child stops binding with a
 * NullPointerException naming the first absent id, so no field is ever null.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

public final class AIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aIntroIvBarcode;

  @NonNull
  public final TextView aIntroTextVersion;

  @NonNull
  public final LinearLayout dialogUpdateLlBarcode;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivSystemCheck;

  /**
   * Only bind calls this, after confirming each child exists, so every stored field is non-null
   * for the binding's lifetime.
   */
  private AIntroBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aIntroIvBarcode,
      @NonNull TextView aIntroTextVersion, @NonNull LinearLayout dialogUpdateLlBarcode,
      @NonNull ImageView ivBackground, @NonNull ImageView ivLoading,
      @NonNull ImageView ivSystemCheck) {
    this.rootView = rootView;
    this.aIntroIvBarcode = aIntroIvBarcode;
    this.aIntroTextVersion = aIntroTextVersion;
    this.dialogUpdateLlBarcode = dialogUpdateLlBarcode;
    this.ivBackground = ivBackground;
    this.ivLoading = ivLoading;
    this.ivSystemCheck = ivSystemCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root; a caller asking
    // to attach must supply a non-null parent.
    View root = inflater.inflate(R.layout.a_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of this layout; any other root type fails the cast
   * once all six children are found.
   */
  @NonNull
  public static AIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If a_intro_iv_barcode and a_intro_text_version exist but dialog_update_ll_Barcode does not,
    // id stays at R.id.dialog_update_ll_Barcode. The last three lookups are then skipped, and the
    // thrown message names that id.
    missingId: {
      id = R.id.a_intro_iv_barcode;
      ImageView aIntroIvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (aIntroIvBarcode == null) {
        break missingId;
      }

      id = R.id.a_intro_text_version;
      TextView aIntroTextVersion = ViewBindings.findChildViewById(rootView, id);
      if (aIntroTextVersion == null) {
        break missingId;
      }

      id = R.id.dialog_update_ll_Barcode;
      LinearLayout dialogUpdateLlBarcode = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateLlBarcode == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivSystemCheck;
      ImageView ivSystemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemCheck == null) {
        break missingId;
      }

      // Every local here has passed its null check, so the constructor receives six non-null
      // children.
      return new AIntroBinding((RelativeLayout) rootView, aIntroIvBarcode, aIntroTextVersion,
          dialogUpdateLlBarcode, ivBackground, ivLoading, ivSystemCheck);
    }
    // The exception carries the resource name rather than the raw int so the missing layout entry
    // can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
