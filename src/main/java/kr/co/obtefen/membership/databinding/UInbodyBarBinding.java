/*
 * Gives typed access to the u_inbody_bar layout: a RelativeLayout named layoutBg and the text
 * views tvLowDesc, tvMiddleDesc and tvMaxDesc under a LinearLayout root. The inflate overloads
 * build the view tree and hand it to bind. bind resolves the four children in order and either
 * returns a binding holding all of them or throws a NullPointerException naming the first id it
 * could not find.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

public final class UInbodyBarBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind requires the view it is given to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final TextView tvLowDesc;

  @NonNull
  public final TextView tvMaxDesc;

  @NonNull
  public final TextView tvMiddleDesc;

  private UInbodyBarBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layoutBg,
      @NonNull TextView tvLowDesc, @NonNull TextView tvMaxDesc, @NonNull TextView tvMiddleDesc) {
    this.rootView = rootView;
    this.layoutBg = layoutBg;
    this.tvLowDesc = tvLowDesc;
    this.tvMaxDesc = tvMaxDesc;
    this.tvMiddleDesc = tvMiddleDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UInbodyBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters and never attaches; addView does that when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static UInbodyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.u_inbody_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UInbodyBarBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Lookups run layoutBg, tvLowDesc, tvMaxDesc, then tvMiddleDesc. If only tvMaxDesc is absent,
    // the first two succeed, the block breaks with id set to R.id.tvMaxDesc, and tvMiddleDesc is
    // never searched.
    missingId: {
      id = R.id.layoutBg;
      RelativeLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.tvLowDesc;
      TextView tvLowDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLowDesc == null) {
        break missingId;
      }

      id = R.id.tvMaxDesc;
      TextView tvMaxDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxDesc == null) {
        break missingId;
      }

      id = R.id.tvMiddleDesc;
      TextView tvMiddleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleDesc == null) {
        break missingId;
      }

      // All four children were found, so the binding is built with non-null references only.
      return new UInbodyBarBinding((LinearLayout) rootView, layoutBg, tvLowDesc, tvMaxDesc,
          tvMiddleDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
