/*
 * Binds the a_gcm_popup layout, whose root is a RelativeLayout, to typed fields for its title
 * area, logo, title and body text, button row and cancel button. The inflate overloads create the
 * views and pass the root to bind. bind finds all six children by id in a fixed order before
 * building one immutable instance, so every public field is non-null once construction succeeds.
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
import kr.co.mc365.mobile.hybrid.util.UColorEffectButton;

public final class AGcmPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertBody;

  /**
   * Typed as UColorEffectButton, so a view of any other class under alert_btn_cancel makes the
   * assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final UColorEffectButton alertBtnCancel;

  @NonNull
  public final ImageView alertLogo;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final RelativeLayout layoutTitle;

  private AGcmPopupBinding(@NonNull RelativeLayout rootView, @NonNull TextView alertBody,
      @NonNull UColorEffectButton alertBtnCancel, @NonNull ImageView alertLogo,
      @NonNull TextView alertTitle, @NonNull LinearLayout layoutButton,
      @NonNull RelativeLayout layoutTitle) {
    this.rootView = rootView;
    this.alertBody = alertBody;
    this.alertBtnCancel = alertBtnCancel;
    this.alertLogo = alertLogo;
    this.alertTitle = alertTitle;
    this.layoutButton = layoutButton;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AGcmPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the returned
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AGcmPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root the parent's layout
    // params. If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.a_gcm_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AGcmPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order and only the first missing one is reported. For example, if
      // both alert_body and alert_title were absent, the message would name alert_body alone.
      id = R.id.alert_body;
      TextView alertBody = ViewBindings.findChildViewById(rootView, id);
      if (alertBody == null) {
        break missingId;
      }

      id = R.id.alert_btn_cancel;
      UColorEffectButton alertBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (alertBtnCancel == null) {
        break missingId;
      }

      id = R.id.alert_logo;
      ImageView alertLogo = ViewBindings.findChildViewById(rootView, id);
      if (alertLogo == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      return new AGcmPopupBinding((RelativeLayout) rootView, alertBody, alertBtnCancel, alertLogo,
          alertTitle, layoutButton, layoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
