/*
 * Binds the a_mychart_blood_list layout, exposing its Toolbar, the toolbar's title text and two
 * ImageViews, a UEmptyDataLayout, a ProgressBar and a RecyclerView as final fields. inflate builds
 * the tree from the layout resource and delegates to bind, and bind resolves the seven ids one
 * after another before calling the private constructor. A missing id stops the lookups at once and
 * raises a NullPointerException naming that id, so an instance always holds every view.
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

/**
 * Immutable: fields are assigned only in the private constructor and never change afterward.
 */
public final class AMychartBloodListBinding implements ViewBinding {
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
   * Declared with a view type from a separate core package; bind only checks that a view with this
   * id exists and assigns it to this type.
   */
  @NonNull
  public final UEmptyDataLayout layoutEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBloodList;

  private AMychartBloodListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fMainTabWebviewToolabrText, @NonNull Toolbar fMainTabWebviewToolbar,
      @NonNull ImageView fMainTabWebviewToolbarIvBack, @NonNull ImageView fMainTabWebviewToolbarIvClose,
      @NonNull UEmptyDataLayout layoutEmpty, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvBloodList) {
    this.rootView = rootView;
    this.fMainTabWebviewToolabrText = fMainTabWebviewToolabrText;
    this.fMainTabWebviewToolbar = fMainTabWebviewToolbar;
    this.fMainTabWebviewToolbarIvBack = fMainTabWebviewToolbarIvBack;
    this.fMainTabWebviewToolbarIvClose = fMainTabWebviewToolbarIvClose;
    this.layoutEmpty = layoutEmpty;
    this.progressBar = progressBar;
    this.rvBloodList = rvBloodList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AMychartBloodListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMychartBloodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root; with attachToRoot
    // true the inflater would return the parent instead, and bind would look up ids in the wrong
    // tree.
    View root = inflater.inflate(R.layout.a_mychart_blood_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMychartBloodListBinding bind(@NonNull View rootView) {
    int id;
    // The order here decides which id the error names: a missing toolbar text is reported before a
    // missing RecyclerView, because lookups stop at the first failure.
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

      id = R.id.rvBloodList;
      RecyclerView rvBloodList = ViewBindings.findChildViewById(rootView, id);
      if (rvBloodList == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null, so the constructor's non-null
      // contract holds.
      return new AMychartBloodListBinding((LinearLayout) rootView, fMainTabWebviewToolabrText,
          fMainTabWebviewToolbar, fMainTabWebviewToolbarIvBack, fMainTabWebviewToolbarIvClose,
          layoutEmpty, progressBar, rvBloodList);
    }
    // id still holds the value set just before the failed lookup, which is why it is declared
    // outside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
