/*
 * Binds the a_guarantee layout to typed fields. Its LinearLayout root holds a toolbar with title
 * text and back and close images, two checkboxes, a description text, a menu layout and a frame
 * layout. The inflate overloads produce the view tree and hand its root to bind, which resolves
 * all nine children by id in declaration order and builds one immutable instance. A missing id
 * stops binding with a NullPointerException naming that id, so no field of a returned instance is
 * null.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

public final class AGuaranteeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it from the view it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkGuaranteeInfo;

  @NonNull
  public final CheckBox chkMyGuarantee;

  @NonNull
  public final TextView fMainTabWebviewToolabrText;

  @NonNull
  public final Toolbar fMainTabWebviewToolbar;

  @NonNull
  public final ImageView fMainTabWebviewToolbarIvBack;

  @NonNull
  public final ImageView fMainTabWebviewToolbarIvClose;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final TextView tvDesc;

  private AGuaranteeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chkGuaranteeInfo,
      @NonNull CheckBox chkMyGuarantee, @NonNull TextView fMainTabWebviewToolabrText,
      @NonNull Toolbar fMainTabWebviewToolbar, @NonNull ImageView fMainTabWebviewToolbarIvBack,
      @NonNull ImageView fMainTabWebviewToolbarIvClose, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout layoutMenu, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.chkGuaranteeInfo = chkGuaranteeInfo;
    this.chkMyGuarantee = chkMyGuarantee;
    this.fMainTabWebviewToolabrText = fMainTabWebviewToolabrText;
    this.fMainTabWebviewToolbar = fMainTabWebviewToolbar;
    this.fMainTabWebviewToolbarIvBack = fMainTabWebviewToolbarIvBack;
    this.fMainTabWebviewToolbarIvClose = fMainTabWebviewToolbarIvClose;
    this.frameLayout = frameLayout;
    this.layoutMenu = layoutMenu;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is left unattached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here, and adding happens below. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.a_guarantee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AGuaranteeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first absent view. For example, a layout lacking
      // both chkMyGuarantee and tvDesc reports only chkMyGuarantee, and tvDesc is never looked up.
      id = R.id.chkGuaranteeInfo;
      CheckBox chkGuaranteeInfo = ViewBindings.findChildViewById(rootView, id);
      if (chkGuaranteeInfo == null) {
        break missingId;
      }

      id = R.id.chkMyGuarantee;
      CheckBox chkMyGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (chkMyGuarantee == null) {
        break missingId;
      }

      id = R.id.f_main_tab_webview_toolabr_text;
      TextView fMainTabWebviewToolabrText = ViewBindings.findChildViewById(rootView, id);
      if (fMainTabWebviewToolabrText == null) {
        break missingId;
      }

      id = R.id.f_main_tab_webview_toolbar;
      Toolbar fMainTabWebviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fMainTabWebviewToolbar == null) {
        break missingId;
      }

      id = R.id.f_main_tab_webview_toolbar_iv_back;
      ImageView fMainTabWebviewToolbarIvBack = ViewBindings.findChildViewById(rootView, id);
      if (fMainTabWebviewToolbarIvBack == null) {
        break missingId;
      }

      id = R.id.f_main_tab_webview_toolbar_iv_close;
      ImageView fMainTabWebviewToolbarIvClose = ViewBindings.findChildViewById(rootView, id);
      if (fMainTabWebviewToolbarIvClose == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException even when all
      // nine children were found.
      return new AGuaranteeBinding((LinearLayout) rootView, chkGuaranteeInfo, chkMyGuarantee,
          fMainTabWebviewToolabrText, fMainTabWebviewToolbar, fMainTabWebviewToolbarIvBack,
          fMainTabWebviewToolbarIvClose, frameLayout, layoutMenu, tvDesc);
    }
    // getResourceName gives the id's resource name for the message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
