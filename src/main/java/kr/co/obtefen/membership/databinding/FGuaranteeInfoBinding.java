/*
 * Binds the f_guarantee_info layout, a LinearLayout root with one ImageView, to a typed field.
 * With a single required child, bind checks it directly instead of using a labeled block. It
 * throws a NullPointerException naming the id when the image view is absent.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

public final class FGuaranteeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuarantee;

  private FGuaranteeInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuarantee) {
    this.rootView = rootView;
    this.ivGuarantee = ivGuarantee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FGuaranteeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FGuaranteeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only after inflation, and only on request; attachToParent true with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.f_guarantee_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FGuaranteeInfoBinding bind(@NonNull View rootView) {
    int id = R.id.ivGuarantee;
    // Searches the root's descendants for the id; null means the layout has no such view.
    ImageView ivGuarantee = ViewBindings.findChildViewById(rootView, id);
    if (ivGuarantee == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException unless the bound root is a LinearLayout.
    return new FGuaranteeInfoBinding((LinearLayout) rootView, ivGuarantee);
  }
}
