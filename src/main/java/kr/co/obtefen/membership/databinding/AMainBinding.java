/*
 * Binds the a_main layout, whose RelativeLayout root holds an alarm bar with its text, a
 * FrameLayout, a material TabLayout and a BaseViewPager. The inflate overloads build the tree and
 * pass its root to bind. bind finds all five children by id in order and constructs the binding
 * only when each one exists. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.core.BaseViewPager;

public final class AMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aMainAlarmLayout;

  @NonNull
  public final TextView aMainAlarmText;

  @NonNull
  public final FrameLayout aMainFrameLayout;

  /**
   * The TabLayout comes from the material components library, so the layout must declare that
   * class under a_main_tabLayout for bind's assignment to type-check at run time.
   */
  @NonNull
  public final TabLayout aMainTabLayout;

  /**
   * Filled from a_main_viewPager; the layout element must be a BaseViewPager or a subclass, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final BaseViewPager aMainViewPager;

  private AMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout aMainAlarmLayout,
      @NonNull TextView aMainAlarmText, @NonNull FrameLayout aMainFrameLayout,
      @NonNull TabLayout aMainTabLayout, @NonNull BaseViewPager aMainViewPager) {
    this.rootView = rootView;
    this.aMainAlarmLayout = aMainAlarmLayout;
    this.aMainAlarmText = aMainAlarmText;
    this.aMainFrameLayout = aMainFrameLayout;
    this.aMainTabLayout = aMainTabLayout;
    this.aMainViewPager = aMainViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false returns the inflated root instead of the parent; when attachToParent is true the
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.a_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run alarm layout, alarm text, frame layout, tab layout, view pager. For example,
    // a layout lacking only the tab layout breaks with id at R.id.a_main_tabLayout, and the view
    // pager is never looked up.
    missingId: {
      id = R.id.a_main_alarm_layout;
      LinearLayout aMainAlarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (aMainAlarmLayout == null) {
        break missingId;
      }

      id = R.id.a_main_alarm_text;
      TextView aMainAlarmText = ViewBindings.findChildViewById(rootView, id);
      if (aMainAlarmText == null) {
        break missingId;
      }

      id = R.id.a_main_frameLayout;
      FrameLayout aMainFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (aMainFrameLayout == null) {
        break missingId;
      }

      id = R.id.a_main_tabLayout;
      TabLayout aMainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (aMainTabLayout == null) {
        break missingId;
      }

      id = R.id.a_main_viewPager;
      BaseViewPager aMainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (aMainViewPager == null) {
        break missingId;
      }

      // Reached only with all five children non-null; the cast requires rootView to be a
      // RelativeLayout.
      return new AMainBinding((RelativeLayout) rootView, aMainAlarmLayout, aMainAlarmText,
          aMainFrameLayout, aMainTabLayout, aMainViewPager);
    }
    // Converting the id to its resource name keeps the failure message readable when a layout
    // variant drops one of these views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
