/*
 * Binds the a_photo_review layout under a LinearLayout root. Its children are four toolbar views,
 * a FrameLayout fragmentContainer, three LinearLayouts (layoutSearch, layoutSwitch, layoutUpload),
 * the ivSeeType and tvSeeType pair, and a ProgressBar. Each inflate overload creates the tree and
 * passes it to bind. bind checks all eleven children in a fixed order before calling the private
 * constructor. Callers then work through the public final fields and getRoot; the binding holds no
 * other state.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

public final class APhotoReviewBinding implements ViewBinding {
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
   * The binding only locates this container. Any content placed inside it is managed by the
   * caller, not by this class.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivSeeType;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSwitch;

  @NonNull
  public final LinearLayout layoutUpload;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvSeeType;

  /**
   * Private, so only bind can build an instance once every child is found. The argument order must
   * match bind's call. Three LinearLayout and three ImageView parameters share types, so a swap
   * there would compile yet bind the wrong view.
   */
  private APhotoReviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fMainTabWebviewToolabrText, @NonNull Toolbar fMainTabWebviewToolbar,
      @NonNull ImageView fMainTabWebviewToolbarIvBack,
      @NonNull ImageView fMainTabWebviewToolbarIvClose, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView ivSeeType, @NonNull LinearLayout layoutSearch,
      @NonNull LinearLayout layoutSwitch, @NonNull LinearLayout layoutUpload,
      @NonNull ProgressBar progressBar, @NonNull TextView tvSeeType) {
    this.rootView = rootView;
    this.fMainTabWebviewToolabrText = fMainTabWebviewToolabrText;
    this.fMainTabWebviewToolbar = fMainTabWebviewToolbar;
    this.fMainTabWebviewToolbarIvBack = fMainTabWebviewToolbarIvBack;
    this.fMainTabWebviewToolbarIvClose = fMainTabWebviewToolbarIvClose;
    this.fragmentContainer = fragmentContainer;
    this.ivSeeType = ivSeeType;
    this.layoutSearch = layoutSearch;
    this.layoutSwitch = layoutSwitch;
    this.layoutUpload = layoutUpload;
    this.progressBar = progressBar;
    this.tvSeeType = tvSeeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes have nothing to apply to. The caller
   * attaches getRoot() itself.
   */
  @NonNull
  public static APhotoReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APhotoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; root itself is returned and later attached by
    // the explicit addView. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.a_photo_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APhotoReviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // Each break below leaves this labeled block with id set to the failing lookup, skipping the
    // return and landing on the exception.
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

      id = R.id.fragmentContainer;
      // Example: if fragmentContainer is absent while the four toolbar views exist, bind breaks
      // here. The message names fragmentContainer, and the six views after it are never searched.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivSeeType;
      ImageView ivSeeType = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeType == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutSwitch;
      LinearLayout layoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitch == null) {
        break missingId;
      }

      id = R.id.layoutUpload;
      LinearLayout layoutUpload = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpload == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvSeeType;
      TextView tvSeeType = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeType == null) {
        break missingId;
      }

      // Reached only when all eleven lookups return non-null. The cast requires the layout root to
      // be a LinearLayout.
      return new APhotoReviewBinding((LinearLayout) rootView, fMainTabWebviewToolabrText,
          fMainTabWebviewToolbar, fMainTabWebviewToolbarIvBack, fMainTabWebviewToolbarIvClose,
          fragmentContainer, ivSeeType, layoutSearch, layoutSwitch, layoutUpload, progressBar,
          tvSeeType);
    }
    // getResourceName turns the stored int back into its package:type/entry name, so the message
    // shows a readable ID instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
