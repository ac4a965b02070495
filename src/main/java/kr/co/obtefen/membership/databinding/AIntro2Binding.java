/*
 * Binds the a_intro2 layout, whose root is a RelativeLayout and which has no child views to look
 * up, so the binding carries only that root. Both inflate overloads funnel into bind, which checks
 * the view and casts it.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.obtefen.membership.R;

public final class AIntro2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AIntro2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AIntro2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AIntro2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps inflate returning the new root; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.a_intro2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AIntro2Binding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only guard against null; a root that is not a
    // RelativeLayout fails instead at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AIntro2Binding((RelativeLayout) rootView);
  }
}
