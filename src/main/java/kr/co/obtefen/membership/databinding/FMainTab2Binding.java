/*
 * Binds every required view of the f_main_tab2 layout to a typed final field, so callers reach
 * each widget without repeated lookups. The two inflate overloads inflate R.layout.f_main_tab2,
 * attach the root to a parent if asked, and pass the root to bind. bind looks up each child ID in
 * a fixed order and builds an instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the first ID it could not find. An instance holds only these
 * view references, and getRoot hands back the LinearLayout the binding was built from.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.core.ULineChart;

/**
 * Instances are immutable holders of view references. They do no listening, formatting or data
 * loading. Because the only constructor is private and bind calls it only after every lookup
 * returned non-null, each field of a live instance refers to a real view in the bound hierarchy.
 */
public final class FMainTab2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires. It is
   * the same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and assigned once by the constructor. Callers can read them
   * directly without null checks, since bind never constructs an instance with a missing view.
   */
  @NonNull
  public final LinearLayout fMainTab2Blood;

  @NonNull
  public final LinearLayout fMainTab2Bodyinfo;

  /**
   * Six CheckBox fields follow, bound from the IDs f_main_tab2_chk1 through f_main_tab2_chk6.
   * Nothing in this class sets their checked state or listeners.
   */
  @NonNull
  public final CheckBox fMainTab2Chk1;

  @NonNull
  public final CheckBox fMainTab2Chk2;

  @NonNull
  public final CheckBox fMainTab2Chk3;

  @NonNull
  public final CheckBox fMainTab2Chk4;

  @NonNull
  public final CheckBox fMainTab2Chk5;

  @NonNull
  public final CheckBox fMainTab2Chk6;

  /**
   * Six TextView fields follow, bound from f_main_tab2_chktext1 through f_main_tab2_chktext6. They
   * are separate views from the checkboxes above, so setting text on one does not change the
   * matching CheckBox.
   */
  @NonNull
  public final TextView fMainTab2Chktext1;

  @NonNull
  public final TextView fMainTab2Chktext2;

  @NonNull
  public final TextView fMainTab2Chktext3;

  @NonNull
  public final TextView fMainTab2Chktext4;

  @NonNull
  public final TextView fMainTab2Chktext5;

  @NonNull
  public final TextView fMainTab2Chktext6;

  @NonNull
  public final LinearLayout fMainTab2Doctor;

  @NonNull
  public final TextView fMainTab2FrameText1;

  @NonNull
  public final TextView fMainTab2FrameText2;

  @NonNull
  public final FrameLayout fMainTab2Framelayout;

  @NonNull
  public final LinearLayout fMainTab2LlChartLayout;

  @NonNull
  public final LinearLayout fMainTab2LlWhite;

  @NonNull
  public final LinearLayout fMainTab2MyinfoPagerMark;

  @NonNull
  public final LinearLayout fMainTab2Myweight;

  @NonNull
  public final LinearLayout fMainTab2Receipt;

  @NonNull
  public final LinearLayout fMainTab2SisusulLayout;

  @NonNull
  public final LinearLayout fMainTab2SisusulLayout2;

  @NonNull
  public final LinearLayout fMainTab2SisusulLlAllinfo;

  @NonNull
  public final LinearLayout fMainTab2SisusulLlCheckbox;

  @NonNull
  public final LinearLayout fMainTab2SisusulLlLayout;

  @NonNull
  public final LinearLayout fMainTab2SisusulService;

  @NonNull
  public final TextView fMainTab2SisusulText;

  @NonNull
  public final TextView fMainTab2SisusulTvCount;

  @NonNull
  public final TextView fMainTab2SisusulTvDay;

  /**
   * Both pager buttons are plain ImageButtons. This class attaches no click handlers to them, so
   * any paging behaviour must be wired by the code that holds the binding.
   */
  @NonNull
  public final ImageButton fMainTab2SusulBtnNext;

  @NonNull
  public final ImageButton fMainTab2SusulBtnPrev;

  @NonNull
  public final LinearLayout fMainTab2SusulLlAllinfo;

  @NonNull
  public final LinearLayout fMainTab2SusulLlLayout;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2. The binding only locates it and does
   * not set an adapter, so it shows nothing until a caller supplies one.
   */
  @NonNull
  public final ViewPager fMainTab2SusulPager;

  @NonNull
  public final TextView fMainTab2SusulTvDate;

  @NonNull
  public final TextView fMainTab2SusulTvSlipname;

  @NonNull
  public final TextView fMainTab2TextGoal;

  @NonNull
  public final TextView fMainTab2TextGoalweight;

  @NonNull
  public final TextView fMainTab2TextMinweight;

  @NonNull
  public final LinearLayout fMainTab2TextMyweight;

  @NonNull
  public final TextView fMainTab2TextResidualweight;

  @NonNull
  public final LinearLayout fMainTab2TextlayoutNodata;

  /**
   * This is a custom chart view from kr.co.mc365.mobile.hybrid.core. The layout must declare that
   * class under f_main_tab2_uLineChart, or the typed lookup in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ULineChart fMainTab2ULineChart;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView5;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The view under
   * R.id.toolbar must be the appcompat class or a subclass for the lookup to assign.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDdayGuide;

  @NonNull
  public final TextView tvWeightDesc;

  /**
   * This constructor is private, so bind is the only path to an instance. Arguments are
   * positional, and many neighbours share a type such as TextView or LinearLayout. Swapping two of
   * them in the call in bind would still compile but would wire a field to the wrong widget, so
   * the order here and there must match the field order.
   */
  private FMainTab2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout fMainTab2Blood,
      @NonNull LinearLayout fMainTab2Bodyinfo, @NonNull CheckBox fMainTab2Chk1,
      @NonNull CheckBox fMainTab2Chk2, @NonNull CheckBox fMainTab2Chk3,
      @NonNull CheckBox fMainTab2Chk4, @NonNull CheckBox fMainTab2Chk5,
      @NonNull CheckBox fMainTab2Chk6, @NonNull TextView fMainTab2Chktext1,
      @NonNull TextView fMainTab2Chktext2, @NonNull TextView fMainTab2Chktext3,
      @NonNull TextView fMainTab2Chktext4, @NonNull TextView fMainTab2Chktext5,
      @NonNull TextView fMainTab2Chktext6, @NonNull LinearLayout fMainTab2Doctor,
      @NonNull TextView fMainTab2FrameText1, @NonNull TextView fMainTab2FrameText2,
      @NonNull FrameLayout fMainTab2Framelayout, @NonNull LinearLayout fMainTab2LlChartLayout,
      @NonNull LinearLayout fMainTab2LlWhite, @NonNull LinearLayout fMainTab2MyinfoPagerMark,
      @NonNull LinearLayout fMainTab2Myweight, @NonNull LinearLayout fMainTab2Receipt,
      @NonNull LinearLayout fMainTab2SisusulLayout, @NonNull LinearLayout fMainTab2SisusulLayout2,
      @NonNull LinearLayout fMainTab2SisusulLlAllinfo, @NonNull LinearLayout fMainTab2SisusulLlCheckbox,
      @NonNull LinearLayout fMainTab2SisusulLlLayout, @NonNull LinearLayout fMainTab2SisusulService,
      @NonNull TextView fMainTab2SisusulText, @NonNull TextView fMainTab2SisusulTvCount,
      @NonNull TextView fMainTab2SisusulTvDay, @NonNull ImageButton fMainTab2SusulBtnNext,
      @NonNull ImageButton fMainTab2SusulBtnPrev, @NonNull LinearLayout fMainTab2SusulLlAllinfo,
      @NonNull LinearLayout fMainTab2SusulLlLayout, @NonNull ViewPager fMainTab2SusulPager,
      @NonNull TextView fMainTab2SusulTvDate, @NonNull TextView fMainTab2SusulTvSlipname,
      @NonNull TextView fMainTab2TextGoal, @NonNull TextView fMainTab2TextGoalweight,
      @NonNull TextView fMainTab2TextMinweight, @NonNull LinearLayout fMainTab2TextMyweight,
      @NonNull TextView fMainTab2TextResidualweight, @NonNull LinearLayout fMainTab2TextlayoutNodata,
      @NonNull ULineChart fMainTab2ULineChart, @NonNull ImageView imageView5,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView22,
      @NonNull TextView textView26, @NonNull TextView textView5, @NonNull Toolbar toolbar,
      @NonNull TextView tvDdayGuide, @NonNull TextView tvWeightDesc) {
    // Each parameter is stored as given. No copying or validation happens here, because bind has
    // already checked every value for null.
    this.rootView = rootView;
    this.fMainTab2Blood = fMainTab2Blood;
    this.fMainTab2Bodyinfo = fMainTab2Bodyinfo;
    this.fMainTab2Chk1 = fMainTab2Chk1;
    this.fMainTab2Chk2 = fMainTab2Chk2;
    this.fMainTab2Chk3 = fMainTab2Chk3;
    this.fMainTab2Chk4 = fMainTab2Chk4;
    this.fMainTab2Chk5 = fMainTab2Chk5;
    this.fMainTab2Chk6 = fMainTab2Chk6;
    this.fMainTab2Chktext1 = fMainTab2Chktext1;
    this.fMainTab2Chktext2 = fMainTab2Chktext2;
    this.fMainTab2Chktext3 = fMainTab2Chktext3;
    this.fMainTab2Chktext4 = fMainTab2Chktext4;
    this.fMainTab2Chktext5 = fMainTab2Chktext5;
    this.fMainTab2Chktext6 = fMainTab2Chktext6;
    this.fMainTab2Doctor = fMainTab2Doctor;
    this.fMainTab2FrameText1 = fMainTab2FrameText1;
    this.fMainTab2FrameText2 = fMainTab2FrameText2;
    this.fMainTab2Framelayout = fMainTab2Framelayout;
    this.fMainTab2LlChartLayout = fMainTab2LlChartLayout;
    this.fMainTab2LlWhite = fMainTab2LlWhite;
    this.fMainTab2MyinfoPagerMark = fMainTab2MyinfoPagerMark;
    this.fMainTab2Myweight = fMainTab2Myweight;
    this.fMainTab2Receipt = fMainTab2Receipt;
    this.fMainTab2SisusulLayout = fMainTab2SisusulLayout;
    this.fMainTab2SisusulLayout2 = fMainTab2SisusulLayout2;
    this.fMainTab2SisusulLlAllinfo = fMainTab2SisusulLlAllinfo;
    this.fMainTab2SisusulLlCheckbox = fMainTab2SisusulLlCheckbox;
    this.fMainTab2SisusulLlLayout = fMainTab2SisusulLlLayout;
    this.fMainTab2SisusulService = fMainTab2SisusulService;
    this.fMainTab2SisusulText = fMainTab2SisusulText;
    this.fMainTab2SisusulTvCount = fMainTab2SisusulTvCount;
    this.fMainTab2SisusulTvDay = fMainTab2SisusulTvDay;
    this.fMainTab2SusulBtnNext = fMainTab2SusulBtnNext;
    this.fMainTab2SusulBtnPrev = fMainTab2SusulBtnPrev;
    this.fMainTab2SusulLlAllinfo = fMainTab2SusulLlAllinfo;
    this.fMainTab2SusulLlLayout = fMainTab2SusulLlLayout;
    this.fMainTab2SusulPager = fMainTab2SusulPager;
    this.fMainTab2SusulTvDate = fMainTab2SusulTvDate;
    this.fMainTab2SusulTvSlipname = fMainTab2SusulTvSlipname;
    this.fMainTab2TextGoal = fMainTab2TextGoal;
    this.fMainTab2TextGoalweight = fMainTab2TextGoalweight;
    this.fMainTab2TextMinweight = fMainTab2TextMinweight;
    this.fMainTab2TextMyweight = fMainTab2TextMyweight;
    this.fMainTab2TextResidualweight = fMainTab2TextResidualweight;
    this.fMainTab2TextlayoutNodata = fMainTab2TextlayoutNodata;
    this.fMainTab2ULineChart = fMainTab2ULineChart;
    this.imageView5 = imageView5;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView22 = textView22;
    this.textView26 = textView26;
    this.textView5 = textView5;
    this.toolbar = toolbar;
    this.tvDdayGuide = tvDdayGuide;
    this.tvWeightDesc = tvWeightDesc;
  }

  /**
   * This method narrows the ViewBinding return type from View to LinearLayout, so callers get the
   * concrete root type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the exact view passed to bind. For the inflate paths, that is the freshly
    // inflated layout root, not the parent it may have been added to.
    return rootView;
  }

  /**
   * The convenience overload passes a null parent and false. With no parent, LayoutInflater has
   * nothing to generate layout params from, so the root's layout_ attributes are not applied until
   * the caller adds the root to a container.
   */
  @NonNull
  public static FMainTab2Binding inflate(@NonNull LayoutInflater inflater) {
    // This delegates so that the inflate-then-bind steps live in a single place.
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. When it is true, the parent is
   * dereferenced to add the root, so a null parent fails there.
   */
  @NonNull
  public static FMainTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false even when the caller wants attachment. With true,
    // LayoutInflater returns the parent rather than the inflated layout, and bind would then
    // search from the wrong root and cast the parent to LinearLayout. The non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.f_main_tab2, parent, false);
    // Attaching happens by hand after inflation, so root stays the layout itself while still
    // ending up in the parent. For example, with a FrameLayout parent and true, the root is added
    // to that FrameLayout and the binding still wraps the LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflate paths check nothing on their own. If the layout lacks any required ID, the
    // exception comes from bind.
    return bind(root);
  }

  /**
   * This works on any already-inflated view whose hierarchy contains all the required IDs, not
   * only on roots created by inflate. The passed view must be a LinearLayout, because the final
   * cast happens only after all lookups succeed. A wrong root type that has all children therefore
   * fails with a ClassCastException, not the missing-view exception.
   */
  @NonNull
  public static FMainTab2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // The labelled block is the single success/failure switch. Every failed lookup breaks out of
    // it, skipping the return at its end, so control reaches the exception code only with id
    // holding the ID that failed.
    missingId: {
      // Lookups run in field order and stop at the first miss. So only one missing ID is ever
      // reported, even if several are absent. Adding a required view means adding a step here, a
      // field, a constructor parameter and an argument in the final call, all in the same
      // position.
      id = R.id.f_main_tab2_blood;
      // A null result here means the ID was not found under the root. A view with the ID but a
      // different class would instead throw ClassCastException on this assignment, because the
      // library call's return type is generic.
      LinearLayout fMainTab2Blood = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2Blood == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_bodyinfo;
      LinearLayout fMainTab2Bodyinfo = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2Bodyinfo == null) {
        break missingId;
      }

      // Worked case: if the layout has chk1 and chk2 but not chk3, the third checkbox lookup
      // returns null, the break fires with id equal to R.id.f_main_tab2_chk3, and the message
      // names f_main_tab2_chk3. No later view is looked up.
      id = R.id.f_main_tab2_chk1;
      CheckBox fMainTab2Chk1 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2Chk1 == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_chk2;
      CheckBox fMainTab2Chk2 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2Chk2 == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_chk3;
      CheckBox fMainTab2Chk3 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2Chk3 == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_chk4;
      CheckBox fMainTab2Chk4 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2Chk4 == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_chk5;
      CheckBox fMainTab2Chk5 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2Chk5 == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_chk6;
      CheckBox fMainTab2Chk6 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2Chk6 == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_chktext1;
      TextView fMainTab2Chktext1 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2Chktext1 == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_chktext2;
      TextView fMainTab2Chktext2 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2Chktext2 == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_chktext3;
      TextView fMainTab2Chktext3 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2Chktext3 == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_chktext4;
      TextView fMainTab2Chktext4 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2Chktext4 == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_chktext5;
      TextView fMainTab2Chktext5 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2Chktext5 == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_chktext6;
      TextView fMainTab2Chktext6 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2Chktext6 == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_doctor;
      LinearLayout fMainTab2Doctor = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2Doctor == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_frame_text1;
      TextView fMainTab2FrameText1 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2FrameText1 == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_frame_text2;
      TextView fMainTab2FrameText2 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2FrameText2 == null) {
        break missingId;
      }

      // This is the only FrameLayout lookup. If the view under this ID changes to another
      // container type, both the local variable type and the field type must change with it.
      id = R.id.f_main_tab2_framelayout;
      FrameLayout fMainTab2Framelayout = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2Framelayout == null) {
        break missingId;
      }

      // The resource names mix underscores and camel case, as in ll_chartLayout and
      // Myinfo_PagerMark. The R.id constants must match the layout's spelling exactly, while the
      // field names are fixed by the constructor parameters.
      id = R.id.f_main_tab2_ll_chartLayout;
      LinearLayout fMainTab2LlChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2LlChartLayout == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_ll_white;
      LinearLayout fMainTab2LlWhite = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2LlWhite == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_Myinfo_PagerMark;
      LinearLayout fMainTab2MyinfoPagerMark = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2MyinfoPagerMark == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_myweight;
      LinearLayout fMainTab2Myweight = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2Myweight == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_receipt;
      LinearLayout fMainTab2Receipt = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2Receipt == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_sisusul_layout;
      LinearLayout fMainTab2SisusulLayout = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2SisusulLayout == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_sisusul_layout2;
      LinearLayout fMainTab2SisusulLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2SisusulLayout2 == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_sisusul_ll_allinfo;
      LinearLayout fMainTab2SisusulLlAllinfo = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2SisusulLlAllinfo == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_sisusul_ll_checkbox;
      LinearLayout fMainTab2SisusulLlCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2SisusulLlCheckbox == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_sisusul_ll_layout;
      LinearLayout fMainTab2SisusulLlLayout = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2SisusulLlLayout == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_sisusul_service;
      LinearLayout fMainTab2SisusulService = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2SisusulService == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_sisusul_text;
      TextView fMainTab2SisusulText = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2SisusulText == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_sisusul_tv_count;
      TextView fMainTab2SisusulTvCount = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2SisusulTvCount == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_sisusul_tv_day;
      TextView fMainTab2SisusulTvDay = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2SisusulTvDay == null) {
        break missingId;
      }

      // The next and prev buttons are looked up as ImageButton. If the layout uses a plain
      // ImageView or Button under these IDs, the assignment throws ClassCastException.
      id = R.id.f_main_tab2_susul_btn_next;
      ImageButton fMainTab2SusulBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2SusulBtnNext == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_susul_btn_prev;
      ImageButton fMainTab2SusulBtnPrev = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2SusulBtnPrev == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_susul_ll_allinfo;
      LinearLayout fMainTab2SusulLlAllinfo = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2SusulLlAllinfo == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_susul_ll_layout;
      LinearLayout fMainTab2SusulLlLayout = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2SusulLlLayout == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_susul_Pager;
      ViewPager fMainTab2SusulPager = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2SusulPager == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_susul_tv_date;
      TextView fMainTab2SusulTvDate = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2SusulTvDate == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_susul_tv_slipname;
      TextView fMainTab2SusulTvSlipname = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2SusulTvSlipname == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_text_goal;
      TextView fMainTab2TextGoal = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2TextGoal == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_text_goalweight;
      TextView fMainTab2TextGoalweight = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2TextGoalweight == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_text_minweight;
      TextView fMainTab2TextMinweight = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2TextMinweight == null) {
        break missingId;
      }

      // Unlike its text_ neighbours, this ID is typed as LinearLayout, so the view under
      // f_main_tab2_text_myweight must be a LinearLayout or a subclass. A TextView here would fail
      // with ClassCastException rather than be reported as missing.
      id = R.id.f_main_tab2_text_myweight;
      LinearLayout fMainTab2TextMyweight = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2TextMyweight == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_text_residualweight;
      TextView fMainTab2TextResidualweight = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2TextResidualweight == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_textlayout_nodata;
      LinearLayout fMainTab2TextlayoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2TextlayoutNodata == null) {
        break missingId;
      }

      // The custom chart view is found like any other child. Its class must be loadable from the
      // app, or inflation fails before bind is reached.
      id = R.id.f_main_tab2_uLineChart;
      ULineChart fMainTab2ULineChart = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2ULineChart == null) {
        break missingId;
      }

      // The generic IDs from here on, such as imageView5, textView11 and textView26, are still
      // required. Deleting one of these views from the layout makes every bind call throw, even if
      // no caller reads the field.
      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The Toolbar is only referenced here. This class does not install it as a support action
      // bar, so a caller that wants that must do it after binding.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDdayGuide;
      TextView tvDdayGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvDdayGuide == null) {
        break missingId;
      }

      // This is the last lookup. Reaching past its check proves every required view exists, so the
      // constructor call below receives no nulls.
      id = R.id.tvWeightDesc;
      TextView tvWeightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightDesc == null) {
        break missingId;
      }

      // The cast of rootView is the one type check not done per child. It runs only after all
      // children were found, so a non-LinearLayout root is reported as a ClassCastException.
      return new FMainTab2Binding((LinearLayout) rootView, fMainTab2Blood, fMainTab2Bodyinfo,
          fMainTab2Chk1, fMainTab2Chk2, fMainTab2Chk3, fMainTab2Chk4, fMainTab2Chk5, fMainTab2Chk6,
          fMainTab2Chktext1, fMainTab2Chktext2, fMainTab2Chktext3, fMainTab2Chktext4,
          fMainTab2Chktext5, fMainTab2Chktext6, fMainTab2Doctor, fMainTab2FrameText1,
          fMainTab2FrameText2, fMainTab2Framelayout, fMainTab2LlChartLayout, fMainTab2LlWhite,
          fMainTab2MyinfoPagerMark, fMainTab2Myweight, fMainTab2Receipt, fMainTab2SisusulLayout,
          fMainTab2SisusulLayout2, fMainTab2SisusulLlAllinfo, fMainTab2SisusulLlCheckbox,
          fMainTab2SisusulLlLayout, fMainTab2SisusulService, fMainTab2SisusulText,
          fMainTab2SisusulTvCount, fMainTab2SisusulTvDay, fMainTab2SusulBtnNext,
          fMainTab2SusulBtnPrev, fMainTab2SusulLlAllinfo, fMainTab2SusulLlLayout,
          fMainTab2SusulPager, fMainTab2SusulTvDate, fMainTab2SusulTvSlipname, fMainTab2TextGoal,
          fMainTab2TextGoalweight, fMainTab2TextMinweight, fMainTab2TextMyweight,
          fMainTab2TextResidualweight, fMainTab2TextlayoutNodata, fMainTab2ULineChart, imageView5,
          textView11, textView12, textView13, textView15, textView16, textView22, textView26,
          textView5, toolbar, tvDdayGuide, tvWeightDesc);
    }
    // The failing int ID is turned back into its full resource name, in the form package:id/entry,
    // so the message names the missing view, for example ending in id/f_main_tab2_chk3. The id
    // always comes from an R.id constant, so the name lookup has a matching resource.
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat joins the fixed prefix and the resource name. Callers that catch this
    // exception can rely on the message naming exactly one ID, the first missing one in lookup
    // order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
