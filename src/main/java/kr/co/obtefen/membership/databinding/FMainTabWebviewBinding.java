/*
 * Wraps one inflated layout, R.layout.f_main_tab_webview, and keeps typed references to six of its
 * views next to its LinearLayout root, so callers reach them through fields instead of repeated
 * lookups. Callers get an instance from inflate, which builds the view tree and passes it to bind,
 * or from bind directly on a tree they already hold. bind resolves every view before the private
 * constructor runs, so it either returns a binding whose view fields are all non-null or throws.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.core.UWebView;

public final class FMainTabWebviewBinding implements ViewBinding {
  /**
   * The same object getRoot returns: the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fMainTabWebviewLayout;

  @NonNull
  public final TextView fMainTabWebviewToolabrText;

  @NonNull
  public final Toolbar fMainTabWebviewToolbar;

  @NonNull
  public final ImageView fMainTabWebviewToolbarIvBack;

  @NonNull
  public final ImageView fMainTabWebviewToolbarIvClose;

  @NonNull
  public final UWebView fMainTabWebviewUWebView;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private FMainTabWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fMainTabWebviewLayout, @NonNull TextView fMainTabWebviewToolabrText,
      @NonNull Toolbar fMainTabWebviewToolbar, @NonNull ImageView fMainTabWebviewToolbarIvBack,
      @NonNull ImageView fMainTabWebviewToolbarIvClose, @NonNull UWebView fMainTabWebviewUWebView) {
    this.rootView = rootView;
    this.fMainTabWebviewLayout = fMainTabWebviewLayout;
    this.fMainTabWebviewToolabrText = fMainTabWebviewToolabrText;
    this.fMainTabWebviewToolbar = fMainTabWebviewToolbar;
    this.fMainTabWebviewToolbarIvBack = fMainTabWebviewToolbarIvBack;
    this.fMainTabWebviewToolbarIvClose = fMainTabWebviewToolbarIvClose;
    this.fMainTabWebviewUWebView = fMainTabWebviewUWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FMainTabWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new tree stays detached and its root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FMainTabWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here so that the add below happens only on request, while parent
    // still lets the inflater build layout params for the root; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.f_main_tab_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FMainTabWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a break id still names the view that was
    // missing; the lookups run in field order, so if both the toolbar and its back icon are
    // absent, the message names f_main_tab_webview_toolbar, the first one checked.
    missingId: {
      id = R.id.f_main_tab_webview_layout;
      // A view found under this id but of another type makes the assignment throw
      // ClassCastException.
      LinearLayout fMainTabWebviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (fMainTabWebviewLayout == null) {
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

      id = R.id.f_main_tab_webview_uWebView;
      UWebView fMainTabWebviewUWebView = ViewBindings.findChildViewById(rootView, id);
      if (fMainTabWebviewUWebView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FMainTabWebviewBinding((LinearLayout) rootView, fMainTabWebviewLayout,
          fMainTabWebviewToolabrText, fMainTabWebviewToolbar, fMainTabWebviewToolbarIvBack,
          fMainTabWebviewToolbarIvClose, fMainTabWebviewUWebView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing web view
    // gives a message ending in id/f_main_tab_webview_uWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
