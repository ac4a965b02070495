/*
 * Inflates or wraps the a_mychart_inbody_list layout and holds seven of its views, including a
 * toolbar, a ProgressBar, a RecyclerView and a UEmptyDataLayout from another package. bind finds
 * each view by ID below a LinearLayout root and stops at the first one that is absent, throwing
 * NullPointerException with its resource name. If all are found, it hands them to the private
 * constructor. Both inflate overloads inflate the layout and then call bind, so the same checks
 * apply however the binding is made.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.core.UEmptyDataLayout;

public final class AMychartInbodyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fMainTabWebviewToolabrText;

  @NonNull
  public final Toolbar fMainTabWebviewToolbar;

  @NonNull
  public final ImageView fMainTabWebviewToolbarIvBack;

  @NonNull
  public final ImageView fMainTabWebviewToolbarIvClose;

  /**
   * Typed as UEmptyDataLayout, so the view under R.id.layoutEmpty must be that class or a
   * subclass. The generic lookup in bind casts on assignment and throws ClassCastException
   * otherwise.
   */
  @NonNull
  public final UEmptyDataLayout layoutEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvInbodyList;

  /**
   * Private. bind calls it only once every lookup has returned a view, so no field can be null.
   */
  private AMychartInbodyListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fMainTabWebviewToolabrText, @NonNull Toolbar fMainTabWebviewToolbar,
      @NonNull ImageView fMainTabWebviewToolbarIvBack,
      @NonNull ImageView fMainTabWebviewToolbarIvClose, @NonNull UEmptyDataLayout layoutEmpty,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvInbodyList) {
    this.rootView = rootView;
    this.fMainTabWebviewToolabrText = fMainTabWebviewToolabrText;
    this.fMainTabWebviewToolbar = fMainTabWebviewToolbar;
    this.fMainTabWebviewToolbarIvBack = fMainTabWebviewToolbarIvBack;
    this.fMainTabWebviewToolbarIvClose = fMainTabWebviewToolbarIvClose;
    this.layoutEmpty = layoutEmpty;
    this.progressBar = progressBar;
    this.rvInbodyList = rvInbodyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AMychartInbodyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller gets a detached root and must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMychartInbodyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes to the branch below rather than to the inflater, so the root is added
    // once. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.a_mychart_inbody_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMychartInbodyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it names the view that was absent. For
    // example, a layout lacking layoutEmpty stops with id equal to R.id.layoutEmpty, and
    // progressBar and rvInbodyList are never searched.
    missingId: {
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

      id = R.id.layoutEmpty;
      UEmptyDataLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvInbodyList;
      RecyclerView rvInbodyList = ViewBindings.findChildViewById(rootView, id);
      if (rvInbodyList == null) {
        break missingId;
      }

      // The cast makes a LinearLayout root element a precondition of bind.
      return new AMychartInbodyListBinding((LinearLayout) rootView, fMainTabWebviewToolabrText,
          fMainTabWebviewToolbar, fMainTabWebviewToolbarIvBack, fMainTabWebviewToolbarIvClose,
          layoutEmpty, progressBar, rvInbodyList);
    }
    // The ID is turned into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
