/*
 * Binds the a_mychart_doctor layout, giving typed access to a Button, the shared toolbar views, a
 * UEmptyDataLayout, a ProgressBar, a RecyclerView and a TextView, all under a LinearLayout root.
 * inflate creates the tree from the layout resource and passes its root to bind; bind resolves the
 * nine ids in sequence and calls the private constructor only when all are found. On the first
 * missing id it stops and throws a NullPointerException carrying that id's resource name, so an
 * instance never holds a null view.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Immutable once built; the private constructor is reachable only from bind, which guarantees
 * every field is set.
 */
public final class AMychartDoctorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDoctorSchedule;

  @NonNull
  public final TextView fMainTabWebviewToolabrText;

  @NonNull
  public final Toolbar fMainTabWebviewToolbar;

  @NonNull
  public final ImageView fMainTabWebviewToolbarIvBack;

  @NonNull
  public final ImageView fMainTabWebviewToolbarIvClose;

  /**
   * Typed as a view class from a separate core package; bind checks only that the id exists under
   * the root.
   */
  @NonNull
  public final UEmptyDataLayout layoutEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDoctorList;

  @NonNull
  public final TextView tvRefer;

  private AMychartDoctorBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDoctorSchedule, @NonNull TextView fMainTabWebviewToolabrText,
      @NonNull Toolbar fMainTabWebviewToolbar, @NonNull ImageView fMainTabWebviewToolbarIvBack,
      @NonNull ImageView fMainTabWebviewToolbarIvClose, @NonNull UEmptyDataLayout layoutEmpty,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvDoctorList,
      @NonNull TextView tvRefer) {
    this.rootView = rootView;
    this.btnDoctorSchedule = btnDoctorSchedule;
    this.fMainTabWebviewToolabrText = fMainTabWebviewToolabrText;
    this.fMainTabWebviewToolbar = fMainTabWebviewToolbar;
    this.fMainTabWebviewToolbarIvBack = fMainTabWebviewToolbarIvBack;
    this.fMainTabWebviewToolbarIvClose = fMainTabWebviewToolbarIvClose;
    this.layoutEmpty = layoutEmpty;
    this.progressBar = progressBar;
    this.rvDoctorList = rvDoctorList;
    this.tvRefer = tvRefer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AMychartDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMychartDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is this layout's root, which
    // bind needs; attaching, if asked for, is done afterward by hand, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.a_mychart_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMychartDoctorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnDoctorSchedule is looked up first, so a layout missing both it and the toolbar reports
      // the button, since lookups end at the first failure.
      id = R.id.btnDoctorSchedule;
      Button btnDoctorSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnDoctorSchedule == null) {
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

      id = R.id.rvDoctorList;
      RecyclerView rvDoctorList = ViewBindings.findChildViewById(rootView, id);
      if (rvDoctorList == null) {
        break missingId;
      }

      id = R.id.tvRefer;
      TextView tvRefer = ViewBindings.findChildViewById(rootView, id);
      if (tvRefer == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new AMychartDoctorBinding((LinearLayout) rootView, btnDoctorSchedule,
          fMainTabWebviewToolabrText, fMainTabWebviewToolbar, fMainTabWebviewToolbarIvBack,
          fMainTabWebviewToolbarIvClose, layoutEmpty, progressBar, rvDoctorList, tvRefer);
    }
    // id keeps the last value tried, which is the failing one, and is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
