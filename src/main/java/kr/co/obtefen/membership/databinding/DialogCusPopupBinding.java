/*
 * Gives typed access to the views of the dialog_cus_popup layout, whose root is a RelativeLayout.
 * inflate builds the tree from R.layout.dialog_cus_popup and calls bind. bind finds six child
 * views by id and takes the root itself as the background view. A failed lookup ends bind with a
 * NullPointerException naming the missing id, so an instance always holds all nine references.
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

public final class DialogCusPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertBody;

  /**
   * The cancel and OK buttons are both UColorEffectButton, so the compiler cannot catch an
   * exchange between them in the constructor call.
   */
  @NonNull
  public final UColorEffectButton alertBtnCancel;

  @NonNull
  public final UColorEffectButton alertBtnOk;

  @NonNull
  public final ImageView alertLogo;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final RelativeLayout layoutTitle;

  private DialogCusPopupBinding(@NonNull RelativeLayout rootView, @NonNull TextView alertBody,
      @NonNull UColorEffectButton alertBtnCancel, @NonNull UColorEffectButton alertBtnOk,
      @NonNull ImageView alertLogo, @NonNull TextView alertTitle,
      @NonNull RelativeLayout background, @NonNull LinearLayout layoutButton,
      @NonNull RelativeLayout layoutTitle) {
    this.rootView = rootView;
    this.alertBody = alertBody;
    this.alertBtnCancel = alertBtnCancel;
    this.alertBtnOk = alertBtnOk;
    this.alertLogo = alertLogo;
    this.alertTitle = alertTitle;
    this.background = background;
    this.layoutButton = layoutButton;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCusPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no parent-derived LayoutParams and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCusPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build LayoutParams; the view is attached by the
    // explicit addView call and never by the inflater.
    View root = inflater.inflate(R.layout.dialog_cus_popup, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCusPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found.
    missingId: {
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

      id = R.id.alert_btn_ok;
      UColorEffectButton alertBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (alertBtnOk == null) {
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

      // The background view is the root itself, so it is taken by cast, not by a child lookup, and
      // it can never be missing. A root of any class other than RelativeLayout makes this cast
      // throw ClassCastException.
      RelativeLayout background = (RelativeLayout) rootView;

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

      return new DialogCusPopupBinding((RelativeLayout) rootView, alertBody, alertBtnCancel,
          alertBtnOk, alertLogo, alertTitle, background, layoutButton, layoutTitle);
    }
    // For example, if layout_title is the only absent view, the first six lookups succeed and the
    // message names layout_title's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
