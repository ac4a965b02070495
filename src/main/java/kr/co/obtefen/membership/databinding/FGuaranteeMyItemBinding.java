/*
 * Binds the f_guarantee_my_item layout, a LinearLayout root with two text views, tvDateBody and
 * tvStartbran. bind looks both up by id, in that order, and throws a NullPointerException carrying
 * the resource name of the first one absent; inflate only inflates and delegates to bind.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

public final class FGuaranteeMyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDateBody;

  @NonNull
  public final TextView tvStartbran;

  private FGuaranteeMyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDateBody,
      @NonNull TextView tvStartbran) {
    this.rootView = rootView;
    this.tvDateBody = tvDateBody;
    this.tvStartbran = tvStartbran;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FGuaranteeMyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FGuaranteeMyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; a true value with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.f_guarantee_my_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FGuaranteeMyItemBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in `id`.
    int id;
    missingId: {
      id = R.id.tvDateBody;
      TextView tvDateBody = ViewBindings.findChildViewById(rootView, id);
      if (tvDateBody == null) {
        break missingId;
      }

      id = R.id.tvStartbran;
      TextView tvStartbran = ViewBindings.findChildViewById(rootView, id);
      if (tvStartbran == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new FGuaranteeMyItemBinding((LinearLayout) rootView, tvDateBody, tvStartbran);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
