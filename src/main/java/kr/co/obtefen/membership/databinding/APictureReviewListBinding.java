/*
 * Binds the a_picture_review_list layout: a LinearLayout root with five required children, namely
 * a TextView, a Toolbar, an ImageView, a ProgressBar and a RecyclerView. The inflate overloads
 * build the tree and pass it to bind, which looks up each child by ID, throws on the first one
 * missing and otherwise stores all five references in an object whose fields never change.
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

public final class APictureReviewListBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout; getRoot returns this same object each time.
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
  public final ProgressBar progressBar;

  /**
   * The binding only locates this RecyclerView and sets neither an adapter nor a layout manager,
   * so both are left to the caller.
   */
  @NonNull
  public final RecyclerView rvPictureReviewList;

  private APictureReviewListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fMainTabWebviewToolabrText, @NonNull Toolbar fMainTabWebviewToolbar,
      @NonNull ImageView fMainTabWebviewToolbarIvBack, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvPictureReviewList) {
    this.rootView = rootView;
    this.fMainTabWebviewToolabrText = fMainTabWebviewToolabrText;
    this.fMainTabWebviewToolbar = fMainTabWebviewToolbar;
    this.fMainTabWebviewToolbarIvBack = fMainTabWebviewToolbarIvBack;
    this.progressBar = progressBar;
    this.rvPictureReviewList = rvPictureReviewList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APictureReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then calls addView only when asked, so the returned
   * binding's root is the layout root and not parent; attachToParent true with a null parent
   * throws at addView.
   */
  @NonNull
  public static APictureReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_picture_review_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks IDs in this order: toolbar text, toolbar, back image, progress bar, list; that order
   * decides which ID appears in the exception when more than one is absent.
   */
  @NonNull
  public static APictureReviewListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out
    // with its ID so that it can be reported.
    int id;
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvPictureReviewList;
      RecyclerView rvPictureReviewList = ViewBindings.findChildViewById(rootView, id);
      if (rvPictureReviewList == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all five children are found, so a wrong root
      // type shows up as ClassCastException rather than as the missing-view message.
      return new APictureReviewListBinding((LinearLayout) rootView, fMainTabWebviewToolabrText,
          fMainTabWebviewToolbar, fMainTabWebviewToolbarIvBack, progressBar, rvPictureReviewList);
    }
    // For example, a tree without the list leaves id at R.id.rvPictureReviewList, and the message
    // ends in id/rvPictureReviewList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
