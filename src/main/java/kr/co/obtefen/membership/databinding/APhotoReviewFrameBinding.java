/*
 * Holds typed references to the views of the a_photo_review_frame layout so callers avoid repeated
 * lookups by id. A caller gets an instance either through inflate, which builds the layout and
 * hands its root to bind, or through bind alone on a view tree that already exists. bind resolves
 * ten child ids in a fixed order and fails on the first one it cannot find, so once an instance
 * exists every public field refers to a view inside the root LinearLayout returned by getRoot. The
 * references never change after construction.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
import kr.co.mc365.mobile.hybrid.core.UFullPhotoView;

public final class APhotoReviewFrameBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type lets callers use it
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fMainTabWebviewToolabrText;

  @NonNull
  public final Toolbar fMainTabWebviewToolbar;

  @NonNull
  public final ImageView fMainTabWebviewToolbarIvBack;

  @NonNull
  public final ImageView fMainTabWebviewToolbarIvCheck;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final UFullPhotoView fullPhoto;

  @NonNull
  public final ImageButton ibRatioFull;

  @NonNull
  public final ImageButton ibRatioSquare;

  @NonNull
  public final LinearLayout layoutRatio;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private APhotoReviewFrameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fMainTabWebviewToolabrText, @NonNull Toolbar fMainTabWebviewToolbar,
      @NonNull ImageView fMainTabWebviewToolbarIvBack,
      @NonNull ImageView fMainTabWebviewToolbarIvCheck, @NonNull FrameLayout fragmentContainer,
      @NonNull UFullPhotoView fullPhoto, @NonNull ImageButton ibRatioFull,
      @NonNull ImageButton ibRatioSquare, @NonNull LinearLayout layoutRatio,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.fMainTabWebviewToolabrText = fMainTabWebviewToolabrText;
    this.fMainTabWebviewToolbar = fMainTabWebviewToolbar;
    this.fMainTabWebviewToolbarIvBack = fMainTabWebviewToolbarIvBack;
    this.fMainTabWebviewToolbarIvCheck = fMainTabWebviewToolbarIvCheck;
    this.fragmentContainer = fragmentContainer;
    this.fullPhoto = fullPhoto;
    this.ibRatioFull = ibRatioFull;
    this.ibRatioSquare = ibRatioSquare;
    this.layoutRatio = layoutRatio;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APhotoReviewFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached, and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APhotoReviewFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for it: parent only
    // supplies LayoutParams for the root. With attaching done by the inflater it would return
    // parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.a_photo_review_frame, parent, false);
    // When attachToParent is true, parent must be non-null, or this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APhotoReviewFrameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit: a break leaves id holding the id that
    // was not found, and control falls through to the throw after the block.
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the first
      // one; if both layoutRatio and progressBar are missing, the message reports layoutRatio.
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

      id = R.id.f_main_tab_webview_toolbar_iv_check;
      ImageView fMainTabWebviewToolbarIvCheck = ViewBindings.findChildViewById(rootView, id);
      if (fMainTabWebviewToolbarIvCheck == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.fullPhoto;
      UFullPhotoView fullPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fullPhoto == null) {
        break missingId;
      }

      id = R.id.ibRatioFull;
      ImageButton ibRatioFull = ViewBindings.findChildViewById(rootView, id);
      if (ibRatioFull == null) {
        break missingId;
      }

      id = R.id.ibRatioSquare;
      ImageButton ibRatioSquare = ViewBindings.findChildViewById(rootView, id);
      if (ibRatioSquare == null) {
        break missingId;
      }

      id = R.id.layoutRatio;
      LinearLayout layoutRatio = ViewBindings.findChildViewById(rootView, id);
      if (layoutRatio == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeeded, so a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view exception.
      return new APhotoReviewFrameBinding((LinearLayout) rootView, fMainTabWebviewToolabrText,
          fMainTabWebviewToolbar, fMainTabWebviewToolbarIvBack, fMainTabWebviewToolbarIvCheck,
          fragmentContainer, fullPhoto, ibRatioFull, ibRatioSquare, layoutRatio, progressBar);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing fullPhoto
    // yields a message ending in id/fullPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
