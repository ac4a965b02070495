/*
 * Binds the a_splash layout, a RelativeLayout root with four Buttons and a ViewPager, and exposes
 * them as final fields. The inflate methods build the tree and call bind. bind resolves btn_close,
 * btn_go, btn_next, btn_prev and vp_guide in that order, throws a NullPointerException naming the
 * first one absent, and otherwise constructs the binding.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import kr.co.obtefen.membership.R;

public final class ASplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four Button fields share one type, so only the argument order in bind's constructor call
   * keeps btnClose, btnGo, btnNext and btnPrev matched to their own IDs.
   */
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  /**
   * The binding only finds this ViewPager and sets no adapter on it, so that is left to the
   * caller.
   */
  @NonNull
  public final ViewPager vpGuide;

  /**
   * Private, so instances come only from bind; it stores each argument under the field of the same
   * name.
   */
  private ASplashBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnGo, @NonNull Button btnNext, @NonNull Button btnPrev,
      @NonNull ViewPager vpGuide) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnGo = btnGo;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASplashBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out
    // with its ID so that it can be reported.
    int id;
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_go;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      Button btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.vp_guide;
      ViewPager vpGuide = ViewBindings.findChildViewById(rootView, id);
      if (vpGuide == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast to RelativeLayout throws
      // ClassCastException for any other root type.
      return new ASplashBinding((RelativeLayout) rootView, btnClose, btnGo, btnNext, btnPrev,
          vpGuide);
    }
    // If btn_next is absent, id still holds R.id.btn_next here and the message ends in
    // id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
