/*
 * Maps the a_photo_review_zoom layout onto ten public fields under a LinearLayout root: toolbar
 * text, a toolbar, back and close images, an ivSeeType image, three LinearLayouts, a progress bar
 * and a ViewPager2. Creation follows one path: inflate builds the tree, optionally adds it to a
 * parent, and passes the root to bind. bind resolves every id and throws NullPointerException
 * naming the first absent one. After construction the root and field references never change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import kr.co.obtefen.membership.R;

public final class APhotoReviewZoomBinding implements ViewBinding {
  /**
   * The top-level LinearLayout, which is also the view bind searched, so every field below refers
   * to one of its descendants.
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
  public final ImageView fMainTabWebviewToolbarIvClose;

  @NonNull
  public final ImageView ivSeeType;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutRatio;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 viewPager;

  private APhotoReviewZoomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fMainTabWebviewToolabrText, @NonNull Toolbar fMainTabWebviewToolbar,
      @NonNull ImageView fMainTabWebviewToolbarIvBack,
      @NonNull ImageView fMainTabWebviewToolbarIvClose, @NonNull ImageView ivSeeType,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutDelete,
      @NonNull LinearLayout layoutRatio, @NonNull ProgressBar progressBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.fMainTabWebviewToolabrText = fMainTabWebviewToolabrText;
    this.fMainTabWebviewToolbar = fMainTabWebviewToolbar;
    this.fMainTabWebviewToolbarIvBack = fMainTabWebviewToolbarIvBack;
    this.fMainTabWebviewToolbarIvClose = fMainTabWebviewToolbarIvClose;
    this.ivSeeType = ivSeeType;
    this.layoutComment = layoutComment;
    this.layoutDelete = layoutDelete;
    this.layoutRatio = layoutRatio;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed from View to LinearLayout, so callers that need LinearLayout
    // methods need no cast.
    return rootView;
  }

  @NonNull
  public static APhotoReviewZoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which leaves placing getRoot() in a
    // container to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APhotoReviewZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding manually keeps root pointing at the layout's own
    // LinearLayout, which bind needs. Attaching through the inflater would hand back parent
    // instead.
    View root = inflater.inflate(R.layout.a_photo_review_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APhotoReviewZoomBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below assigns id first, so at any break id already holds the view that was not
    // found.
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

      id = R.id.ivSeeType;
      ImageView ivSeeType = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeType == null) {
        break missingId;
      }

      // All three LinearLayouts are required. A hidden view is still found by id, but removing one
      // from the layout makes bind throw.
      id = R.id.layoutComment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // With all ten found, the root is cast to LinearLayout. This is the one step not checked
      // above, and another root type throws ClassCastException.
      return new APhotoReviewZoomBinding((LinearLayout) rootView, fMainTabWebviewToolabrText,
          fMainTabWebviewToolbar, fMainTabWebviewToolbarIvBack, fMainTabWebviewToolbarIvClose,
          ivSeeType, layoutComment, layoutDelete, layoutRatio, progressBar, viewPager);
    }
    // If ivSeeType is absent, the four toolbar lookups succeed, the fifth breaks with id set to
    // R.id.ivSeeType, and the message ends with that id's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
