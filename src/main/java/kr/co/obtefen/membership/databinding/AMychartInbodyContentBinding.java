/*
 * Inflates or wraps the a_mychart_inbody_content layout and keeps thirteen of its views as final
 * fields: a toolbar with its title and two image views, a block of user detail TextViews, a
 * TabLayout and a ViewPager2. Construction always runs through bind, which looks up each view by
 * ID below the root. It either returns a complete binding or throws NullPointerException naming
 * the first ID it could not find. The class only stores references: nothing here sets text, wires
 * clicks or connects the tabs to the pager.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kr.co.obtefen.membership.R;

public final class AMychartInbodyContentBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout. getRoot returns this same object.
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

  /**
   * A LinearLayout inside the tree, found by its own ID. It is separate from rootView even though
   * both have the same type.
   */
  @NonNull
  public final LinearLayout layoutUserInfo;

  /**
   * The TabLayout and viewPager are only held here and nothing in this class links them, so any
   * link between tabs and pages must be made by the code that uses this binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStartbran;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private. bind is the only caller and passes a non-null view for each of the thirteen
   * parameters after rootView.
   */
  private AMychartInbodyContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fMainTabWebviewToolabrText, @NonNull Toolbar fMainTabWebviewToolbar,
      @NonNull ImageView fMainTabWebviewToolbarIvBack,
      @NonNull ImageView fMainTabWebviewToolbarIvUpdown,
      @NonNull LinearLayout layoutUserInfo, @NonNull TabLayout tabLayout, @NonNull TextView tvAge,
      @NonNull TextView tvDateTime, @NonNull TextView tvHeight, @NonNull TextView tvSex,
      @NonNull TextView tvStartbran, @NonNull TextView tvUserName, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.fMainTabWebviewToolabrText = fMainTabWebviewToolabrText;
    this.fMainTabWebviewToolbar = fMainTabWebviewToolbar;
    this.fMainTabWebviewToolbarIvBack = fMainTabWebviewToolbarIvBack;
    this.fMainTabWebviewToolbarIvUpdown = fMainTabWebviewToolbarIvUpdown;
    this.layoutUserInfo = layoutUserInfo;
    this.tabLayout = tabLayout;
    this.tvAge = tvAge;
    this.tvDateTime = tvDateTime;
    this.tvHeight = tvHeight;
    this.tvSex = tvSex;
    this.tvStartbran = tvStartbran;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AMychartInbodyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against a container, and
    // the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMychartInbodyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is always done by the branch below,
    // which throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.a_mychart_inbody_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMychartInbodyContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, and a null result breaks out with id still holding that view's
    // ID. For example, if the toolbar views are found but layoutUserInfo is not, id equals
    // R.id.layoutUserInfo and the eight lookups after it are skipped.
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

      id = R.id.f_main_tab_webview_toolbar_iv_updown;
      ImageView fMainTabWebviewToolbarIvUpdown = ViewBindings.findChildViewById(rootView, id);
      if (fMainTabWebviewToolbarIvUpdown == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      LinearLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // findChildViewById is generic, so if the view under this ID is not a TabLayout, the
      // assignment throws ClassCastException rather than yielding null.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvStartbran;
      TextView tvStartbran = ViewBindings.findChildViewById(rootView, id);
      if (tvStartbran == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Reaching this line means
      // all thirteen lookups succeeded.
      return new AMychartInbodyContentBinding((LinearLayout) rootView, fMainTabWebviewToolabrText,
          fMainTabWebviewToolbar, fMainTabWebviewToolbarIvBack, fMainTabWebviewToolbarIvUpdown,
          layoutUserInfo, tabLayout, tvAge, tvDateTime, tvHeight, tvSex, tvStartbran, tvUserName,
          viewPager);
    }
    // getResourceName gives the package:type/name form of the ID that failed, so the message names
    // the view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
