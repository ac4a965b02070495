/*
 * Gives typed access to the views of the a_home_point layout: a LinearLayout root and nineteen
 * child views under it. Either inflate overload builds the view tree and passes its root to bind,
 * and bind can also be called alone on a root inflated elsewhere. bind finds each child by ID in a
 * fixed order and builds the binding only after every lookup succeeds, so no public field of a
 * returned instance is null. If a child is missing, the search stops and a NullPointerException
 * names the first absent ID. Nothing is cached or shared, so each call returns a new binding over
 * the views it was given.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.core.UEmptyDataLayout;

public final class AHomePointBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view passed to bind, cast to LinearLayout
   * there.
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
  public final ImageView fMainTabWebviewToolbarIvUpdown;

  @NonNull
  public final ImageButton ibAnnounce;

  @NonNull
  public final ImageButton ibDateFilter;

  @NonNull
  public final LinearLayout layoutAnnounce;

  /**
   * Declared as UEmptyDataLayout, so the view with this ID in the layout must be of that class.
   * Any other class makes bind throw ClassCastException at the assignment instead of the
   * missing-view exception.
   */
  @NonNull
  public final UEmptyDataLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final RelativeLayout layoutUserInfo;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * rbAll, rbSaving and rbUsing are bound one by one alongside rgType, and each needs its own ID
   * in the layout for bind to succeed.
   */
  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbSaving;

  @NonNull
  public final RadioButton rbUsing;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RecyclerView rvPointList;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTotPoint;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind. It stores each reference as given, with no checks,
   * and relies on bind having found every one.
   */
  private AHomePointBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fMainTabWebviewToolabrText, @NonNull Toolbar fMainTabWebviewToolbar,
      @NonNull ImageView fMainTabWebviewToolbarIvBack,
      @NonNull ImageView fMainTabWebviewToolbarIvUpdown, @NonNull ImageButton ibAnnounce,
      @NonNull ImageButton ibDateFilter, @NonNull LinearLayout layoutAnnounce,
      @NonNull UEmptyDataLayout layoutEmpty, @NonNull LinearLayout layoutInfo,
      @NonNull RelativeLayout layoutUserInfo, @NonNull ProgressBar progressBar,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbSaving, @NonNull RadioButton rbUsing,
      @NonNull RadioGroup rgType, @NonNull RecyclerView rvPointList, @NonNull TextView tvDesc,
      @NonNull TextView tvTotPoint, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.fMainTabWebviewToolabrText = fMainTabWebviewToolabrText;
    this.fMainTabWebviewToolbar = fMainTabWebviewToolbar;
    this.fMainTabWebviewToolbarIvBack = fMainTabWebviewToolbarIvBack;
    this.fMainTabWebviewToolbarIvUpdown = fMainTabWebviewToolbarIvUpdown;
    this.ibAnnounce = ibAnnounce;
    this.ibDateFilter = ibDateFilter;
    this.layoutAnnounce = layoutAnnounce;
    this.layoutEmpty = layoutEmpty;
    this.layoutInfo = layoutInfo;
    this.layoutUserInfo = layoutUserInfo;
    this.progressBar = progressBar;
    this.rbAll = rbAll;
    this.rbSaving = rbSaving;
    this.rbUsing = rbUsing;
    this.rgType = rgType;
    this.rvPointList = rvPointList;
    this.tvDesc = tvDesc;
    this.tvTotPoint = tvTotPoint;
    this.tvUserName = tvUserName;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams.
   * Use the three-argument overload when the target container is known.
   */
  @NonNull
  public static AHomePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AHomePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false and a parent given, the root gets LayoutParams from parent, yet the
    // call returns the layout's own root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.a_home_point, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; otherwise the cast in the final return throws
   * ClassCastException, even after every lookup has succeeded.
   */
  @NonNull
  public static AHomePointBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that could not be found.
    int id;
    // A break skips the constructor call and jumps to the exception code after this block. id
    // still holds the ID being searched for, so the message names the first missing view in this
    // order, even if later views are missing too.
    missingId: {
      id = R.id.f_main_tab_webview_toolabr_text;
      // findChildViewById searches only the descendants of rootView, never rootView itself, and
      // returns null when nothing matches.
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

      id = R.id.f_main_tab_webview_toolbar_iv_updown;
      ImageView fMainTabWebviewToolbarIvUpdown = ViewBindings.findChildViewById(rootView, id);
      if (fMainTabWebviewToolbarIvUpdown == null) {
        break missingId;
      }

      id = R.id.ibAnnounce;
      ImageButton ibAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (ibAnnounce == null) {
        break missingId;
      }

      id = R.id.ibDateFilter;
      ImageButton ibDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (ibDateFilter == null) {
        break missingId;
      }

      id = R.id.layoutAnnounce;
      LinearLayout layoutAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnnounce == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      UEmptyDataLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      RelativeLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rbAll;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbSaving;
      RadioButton rbSaving = ViewBindings.findChildViewById(rootView, id);
      if (rbSaving == null) {
        break missingId;
      }

      id = R.id.rbUsing;
      RadioButton rbUsing = ViewBindings.findChildViewById(rootView, id);
      if (rbUsing == null) {
        break missingId;
      }

      id = R.id.rgType;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rvPointList;
      RecyclerView rvPointList = ViewBindings.findChildViewById(rootView, id);
      if (rvPointList == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTotPoint;
      TextView tvTotPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTotPoint == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have returned a non-null view.
      return new AHomePointBinding((LinearLayout) rootView, fMainTabWebviewToolabrText,
          fMainTabWebviewToolbar, fMainTabWebviewToolbarIvBack, fMainTabWebviewToolbarIvUpdown,
          ibAnnounce, ibDateFilter, layoutAnnounce, layoutEmpty, layoutInfo, layoutUserInfo,
          progressBar, rbAll, rbSaving, rbUsing, rgType, rvPointList, tvDesc, tvTotPoint,
          tvUserName);
    }
    // getResourceName returns a name of the form package:id/entry; for example, a missing tvDesc
    // gives a message ending in id/tvDesc. It throws Resources.NotFoundException if id has no
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
