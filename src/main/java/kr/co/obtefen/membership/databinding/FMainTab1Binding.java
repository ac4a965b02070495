/*
 * Holds direct references to the views of the f_main_tab1 layout, so callers can reach each one
 * without running their own lookups. An instance comes from one of the two inflate methods, which
 * inflate the layout and pass the resulting tree to bind, or from calling bind directly on a tree
 * that already exists. bind looks up every required ID under the root in a fixed order and builds
 * the object only after all of them are found. The first missing ID instead ends in a
 * NullPointerException that names it. Once built, the object never changes: every field is final
 * and points into the tree returned by getRoot.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.core.UPracticeView;

/**
 * Suppresses unused-declaration warnings, since the class exposes a public field for every ID it
 * binds whether or not any caller reads it.
 */
@SuppressWarnings("UnusedDeclaration")
public final class FMainTab1Binding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. bind casts the incoming
   * view to LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field's declared type must match the class the layout gives that ID. A mismatch
   * does not surface here but as a ClassCastException inside bind, before the constructor ever
   * runs.
   */
  @NonNull
  public final ImageView bannerButtonImage3;

  @NonNull
  public final ImageView bannerButtonImageMove;

  @NonNull
  public final ConstraintLayout bannerInnerLayout3;

  @NonNull
  public final ConstraintLayout bannerLinkButton1;

  @NonNull
  public final ConstraintLayout bannerLinkButton2;

  @NonNull
  public final ConstraintLayout bannerLinkButton3;

  @NonNull
  public final TextView bannerTitleTextView3;

  @NonNull
  public final Button btnCalendar;

  @NonNull
  public final Button btnCham;

  @NonNull
  public final Button btnJijumCall;

  @NonNull
  public final Button btnJijumRoad;

  @NonNull
  public final Button btnSuccess;

  @NonNull
  public final Button btnWalkFat;

  @NonNull
  public final CheckBox chkJijumOpen;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Typed as plain View, so any class the layout uses for this ID is accepted, and only View
   * methods are available without a further cast.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView fMainTab1BookingText1;

  @NonNull
  public final TextView fMainTab1BookingText2;

  @NonNull
  public final TextView fMainTab1BookingText3;

  @NonNull
  public final Button fMainTab1BtnConnect;

  @NonNull
  public final Button fMainTab1BtnLogin;

  /**
   * A FrameLayout, so child views added to it stack on top of each other rather than lining up.
   */
  @NonNull
  public final FrameLayout fMainTab1FramePush;

  /**
   * This is the androidx GridLayout, not android.widget.GridLayout. The layout must use the
   * androidx class for the cast in bind to succeed.
   */
  @NonNull
  public final GridLayout fMainTab1GridLayout;

  @NonNull
  public final LinearLayout fMainTab1ItemLayout;

  @NonNull
  public final ImageView fMainTab1IvBarcode;

  @NonNull
  public final ImageView fMainTab1IvConnect;

  /**
   * Declared as ImageButton even though its name carries the Iv prefix used by the ImageView
   * fields. Go by this type when calling methods on it.
   */
  @NonNull
  public final ImageButton fMainTab1IvGuarantee;

  @NonNull
  public final ImageView fMainTab1IvLogo;

  @NonNull
  public final ImageView fMainTab1IvTbAlarm;

  @NonNull
  public final ImageView fMainTab1IvTbNew;

  @NonNull
  public final LinearLayout fMainTab1LayoutKakao;

  @NonNull
  public final LinearLayout fMainTab1LayoutMail;

  @NonNull
  public final LinearLayout fMainTab1LayoutPhone;

  @NonNull
  public final LinearLayout fMainTab1LlBarcode;

  /**
   * A FrameLayout even though its name carries the Ll prefix used by the LinearLayout fields.
   */
  @NonNull
  public final FrameLayout fMainTab1LlChart;

  @NonNull
  public final LinearLayout fMainTab1LlLogin;

  @NonNull
  public final LinearLayout fMainTab1LlLogout;

  @NonNull
  public final LinearLayout fMainTab1LlUPracticeView;

  /**
   * No adapter is attached here. A caller must set one before this list can show any items.
   */
  @NonNull
  public final RecyclerView fMainTab1RecycleviewBooking;

  /**
   * CalendarView from the Applandeo material calendar library, not android.widget.CalendarView.
   * The import decides which class the cast in bind expects.
   */
  @NonNull
  public final CalendarView fMainTab1ScheduleCalendarView;

  @NonNull
  public final CheckBox fMainTab1ScheduleCbOpen;

  @NonNull
  public final LinearLayout fMainTab1ScheduleLlDetail;

  @NonNull
  public final LinearLayout fMainTab1TextLayout;

  @NonNull
  public final CheckBox fMainTab1ToolbarCbBarcode;

  @NonNull
  public final TextView fMainTab1TvBarcodeClose;

  /**
   * Typed with a custom view class imported from outside this package. That class must be on the
   * classpath for bind to load and cast it.
   */
  @NonNull
  public final UPracticeView fMainTab1UPracticeView;

  @NonNull
  public final ImageButton ibRefresh;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivCompass;

  @NonNull
  public final ImageView ivWalkFatAnim;

  @NonNull
  public final RelativeLayout layoutBanner;

  @NonNull
  public final LinearLayout layoutStartbran;

  @NonNull
  public final RelativeLayout layoutWalkFat;

  /**
   * A ConstraintLayout, while layoutWalkFat above is a RelativeLayout. The two are separate IDs of
   * separate types.
   */
  @NonNull
  public final ConstraintLayout layoutWalkFat2;

  @NonNull
  public final LinearLayout linearHoliday;

  @NonNull
  public final LinearLayout linearJijum;

  @NonNull
  public final LinearLayout linearJijumDetail;

  @NonNull
  public final LinearLayout linearJijumDetailContent;

  @NonNull
  public final LinearLayout linearToday;

  @NonNull
  public final LinearLayout linearWorkday;

  @NonNull
  public final RecyclerView rvJijumWorkList;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView6;

  /**
   * The appcompat Toolbar, not android.widget.Toolbar. It acts as an action bar only if a caller
   * passes it to the activity's setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvJijumCloseMsg;

  @NonNull
  public final TextView tvJijumHoliday;

  @NonNull
  public final TextView tvJijumInfo;

  @NonNull
  public final TextView tvJijumWorkday;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPointUsed;

  @NonNull
  public final TextView tvToday;

  /**
   * Private, so bind is the only way to create an instance. It stores each argument unchanged and
   * runs no checks of its own, because bind has already rejected every null. Parameters are
   * positional and many share a type. Swapping two adjacent ImageView or TextView arguments in the
   * call from bind would still compile and would bind the wrong views.
   */
  private FMainTab1Binding(@NonNull LinearLayout rootView, @NonNull ImageView bannerButtonImage3,
      @NonNull ImageView bannerButtonImageMove, @NonNull ConstraintLayout bannerInnerLayout3,
      @NonNull ConstraintLayout bannerLinkButton1, @NonNull ConstraintLayout bannerLinkButton2,
      @NonNull ConstraintLayout bannerLinkButton3, @NonNull TextView bannerTitleTextView3,
      @NonNull Button btnCalendar, @NonNull Button btnCham, @NonNull Button btnJijumCall,
      @NonNull Button btnJijumRoad, @NonNull Button btnSuccess, @NonNull Button btnWalkFat,
      @NonNull CheckBox chkJijumOpen, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull View divider2, @NonNull View divider3,
      @NonNull TextView fMainTab1BookingText1, @NonNull TextView fMainTab1BookingText2,
      @NonNull TextView fMainTab1BookingText3, @NonNull Button fMainTab1BtnConnect,
      @NonNull Button fMainTab1BtnLogin, @NonNull FrameLayout fMainTab1FramePush,
      @NonNull GridLayout fMainTab1GridLayout, @NonNull LinearLayout fMainTab1ItemLayout,
      @NonNull ImageView fMainTab1IvBarcode, @NonNull ImageView fMainTab1IvConnect,
      @NonNull ImageButton fMainTab1IvGuarantee, @NonNull ImageView fMainTab1IvLogo,
      @NonNull ImageView fMainTab1IvTbAlarm, @NonNull ImageView fMainTab1IvTbNew,
      @NonNull LinearLayout fMainTab1LayoutKakao, @NonNull LinearLayout fMainTab1LayoutMail,
      @NonNull LinearLayout fMainTab1LayoutPhone, @NonNull LinearLayout fMainTab1LlBarcode,
      @NonNull FrameLayout fMainTab1LlChart, @NonNull LinearLayout fMainTab1LlLogin,
      @NonNull LinearLayout fMainTab1LlLogout, @NonNull LinearLayout fMainTab1LlUPracticeView,
      @NonNull RecyclerView fMainTab1RecycleviewBooking,
      @NonNull CalendarView fMainTab1ScheduleCalendarView,
      @NonNull CheckBox fMainTab1ScheduleCbOpen, @NonNull LinearLayout fMainTab1ScheduleLlDetail,
      @NonNull LinearLayout fMainTab1TextLayout, @NonNull CheckBox fMainTab1ToolbarCbBarcode,
      @NonNull TextView fMainTab1TvBarcodeClose, @NonNull UPracticeView fMainTab1UPracticeView,
      @NonNull ImageButton ibRefresh, @NonNull ImageView imageView13, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView7, @NonNull ImageView ivBanner,
      @NonNull ImageView ivCompass, @NonNull ImageView ivWalkFatAnim,
      @NonNull RelativeLayout layoutBanner, @NonNull LinearLayout layoutStartbran,
      @NonNull RelativeLayout layoutWalkFat, @NonNull ConstraintLayout layoutWalkFat2,
      @NonNull LinearLayout linearHoliday, @NonNull LinearLayout linearJijum,
      @NonNull LinearLayout linearJijumDetail, @NonNull LinearLayout linearJijumDetailContent,
      @NonNull LinearLayout linearToday, @NonNull LinearLayout linearWorkday,
      @NonNull RecyclerView rvJijumWorkList, @NonNull TextView textView10,
      @NonNull TextView textView18, @NonNull TextView textView6, @NonNull Toolbar toolbar,
      @NonNull TextView tvJijumCloseMsg, @NonNull TextView tvJijumHoliday,
      @NonNull TextView tvJijumInfo, @NonNull TextView tvJijumWorkday, @NonNull TextView tvName,
      @NonNull TextView tvPointUsed, @NonNull TextView tvToday) {
    // Assignments follow parameter order. Adding a view means adding a field, a parameter, an
    // assignment here, and both a lookup and an argument in bind.
    this.rootView = rootView;
    this.bannerButtonImage3 = bannerButtonImage3;
    this.bannerButtonImageMove = bannerButtonImageMove;
    this.bannerInnerLayout3 = bannerInnerLayout3;
    this.bannerLinkButton1 = bannerLinkButton1;
    this.bannerLinkButton2 = bannerLinkButton2;
    this.bannerLinkButton3 = bannerLinkButton3;
    this.bannerTitleTextView3 = bannerTitleTextView3;
    this.btnCalendar = btnCalendar;
    this.btnCham = btnCham;
    this.btnJijumCall = btnJijumCall;
    this.btnJijumRoad = btnJijumRoad;
    this.btnSuccess = btnSuccess;
    this.btnWalkFat = btnWalkFat;
    this.chkJijumOpen = chkJijumOpen;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.fMainTab1BookingText1 = fMainTab1BookingText1;
    this.fMainTab1BookingText2 = fMainTab1BookingText2;
    this.fMainTab1BookingText3 = fMainTab1BookingText3;
    this.fMainTab1BtnConnect = fMainTab1BtnConnect;
    this.fMainTab1BtnLogin = fMainTab1BtnLogin;
    this.fMainTab1FramePush = fMainTab1FramePush;
    this.fMainTab1GridLayout = fMainTab1GridLayout;
    this.fMainTab1ItemLayout = fMainTab1ItemLayout;
    this.fMainTab1IvBarcode = fMainTab1IvBarcode;
    this.fMainTab1IvConnect = fMainTab1IvConnect;
    this.fMainTab1IvGuarantee = fMainTab1IvGuarantee;
    this.fMainTab1IvLogo = fMainTab1IvLogo;
    this.fMainTab1IvTbAlarm = fMainTab1IvTbAlarm;
    this.fMainTab1IvTbNew = fMainTab1IvTbNew;
    this.fMainTab1LayoutKakao = fMainTab1LayoutKakao;
    this.fMainTab1LayoutMail = fMainTab1LayoutMail;
    this.fMainTab1LayoutPhone = fMainTab1LayoutPhone;
    this.fMainTab1LlBarcode = fMainTab1LlBarcode;
    this.fMainTab1LlChart = fMainTab1LlChart;
    this.fMainTab1LlLogin = fMainTab1LlLogin;
    this.fMainTab1LlLogout = fMainTab1LlLogout;
    this.fMainTab1LlUPracticeView = fMainTab1LlUPracticeView;
    this.fMainTab1RecycleviewBooking = fMainTab1RecycleviewBooking;
    this.fMainTab1ScheduleCalendarView = fMainTab1ScheduleCalendarView;
    this.fMainTab1ScheduleCbOpen = fMainTab1ScheduleCbOpen;
    this.fMainTab1ScheduleLlDetail = fMainTab1ScheduleLlDetail;
    this.fMainTab1TextLayout = fMainTab1TextLayout;
    this.fMainTab1ToolbarCbBarcode = fMainTab1ToolbarCbBarcode;
    this.fMainTab1TvBarcodeClose = fMainTab1TvBarcodeClose;
    this.fMainTab1UPracticeView = fMainTab1UPracticeView;
    this.ibRefresh = ibRefresh;
    this.imageView13 = imageView13;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView7 = imageView7;
    this.ivBanner = ivBanner;
    this.ivCompass = ivCompass;
    this.ivWalkFatAnim = ivWalkFatAnim;
    this.layoutBanner = layoutBanner;
    this.layoutStartbran = layoutStartbran;
    this.layoutWalkFat = layoutWalkFat;
    this.layoutWalkFat2 = layoutWalkFat2;
    this.linearHoliday = linearHoliday;
    this.linearJijum = linearJijum;
    this.linearJijumDetail = linearJijumDetail;
    this.linearJijumDetailContent = linearJijumDetailContent;
    this.linearToday = linearToday;
    this.linearWorkday = linearWorkday;
    this.rvJijumWorkList = rvJijumWorkList;
    this.textView10 = textView10;
    this.textView18 = textView18;
    this.textView6 = textView6;
    this.toolbar = toolbar;
    this.tvJijumCloseMsg = tvJijumCloseMsg;
    this.tvJijumHoliday = tvJijumHoliday;
    this.tvJijumInfo = tvJijumInfo;
    this.tvJijumWorkday = tvJijumWorkday;
    this.tvName = tvName;
    this.tvPointUsed = tvPointUsed;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Meets ViewBinding.getRoot with a covariant LinearLayout return, so callers need no cast.
    // This is the view to put on screen, since every bound child lives inside it.
    return rootView;
  }

  @NonNull
  public static FMainTab1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build layout params from, so the root's
    // layout_ attributes from XML are dropped. Use the three-argument form when the eventual
    // parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FMainTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. With true, LayoutInflater returns the
    // parent rather than the inflated root, and bind needs the root. Passing the parent still lets
    // it generate layout params for the root.
    View root = inflater.inflate(R.layout.f_main_tab1, parent, false);
    // Attaching is done by hand after inflation. A true attachToParent therefore requires a
    // non-null parent, or this branch throws a NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the root is already a child of
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any tree that carries these IDs, not only one built by inflate, for example a view
   * inflated elsewhere. Nothing is cached, so each call repeats every lookup and returns a new
   * instance.
   */
  @NonNull
  public static FMainTab1Binding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the shared error
    // path after the block. The label missingId and the later String missingId do not clash,
    // because Java keeps labels and variables in separate namespaces.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. With both bannerButtonImage3
      // and tvToday absent, only bannerButtonImage3 is named, and fixing it would reveal tvToday
      // on the next run.
      id = R.id.bannerButtonImage3;
      // findChildViewById searches the children of rootView, so an ID on the root itself is not
      // matched here. Assigning the generic result to an ImageView local inserts a cast, which
      // throws ClassCastException if the view with this ID is another class.
      ImageView bannerButtonImage3 = ViewBindings.findChildViewById(rootView, id);
      if (bannerButtonImage3 == null) {
        break missingId;
      }

      id = R.id.bannerButtonImageMove;
      ImageView bannerButtonImageMove = ViewBindings.findChildViewById(rootView, id);
      if (bannerButtonImageMove == null) {
        break missingId;
      }

      id = R.id.bannerInnerLayout3;
      ConstraintLayout bannerInnerLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (bannerInnerLayout3 == null) {
        break missingId;
      }

      id = R.id.bannerLinkButton1;
      ConstraintLayout bannerLinkButton1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLinkButton1 == null) {
        break missingId;
      }

      id = R.id.bannerLinkButton2;
      ConstraintLayout bannerLinkButton2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLinkButton2 == null) {
        break missingId;
      }

      id = R.id.bannerLinkButton3;
      ConstraintLayout bannerLinkButton3 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLinkButton3 == null) {
        break missingId;
      }

      id = R.id.bannerTitleTextView3;
      TextView bannerTitleTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleTextView3 == null) {
        break missingId;
      }

      id = R.id.btnCalendar;
      Button btnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btnCham;
      Button btnCham = ViewBindings.findChildViewById(rootView, id);
      if (btnCham == null) {
        break missingId;
      }

      id = R.id.btnJijumCall;
      Button btnJijumCall = ViewBindings.findChildViewById(rootView, id);
      if (btnJijumCall == null) {
        break missingId;
      }

      id = R.id.btnJijumRoad;
      Button btnJijumRoad = ViewBindings.findChildViewById(rootView, id);
      if (btnJijumRoad == null) {
        break missingId;
      }

      id = R.id.btnSuccess;
      Button btnSuccess = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccess == null) {
        break missingId;
      }

      id = R.id.btnWalkFat;
      Button btnWalkFat = ViewBindings.findChildViewById(rootView, id);
      if (btnWalkFat == null) {
        break missingId;
      }

      id = R.id.chkJijumOpen;
      CheckBox chkJijumOpen = ViewBindings.findChildViewById(rootView, id);
      if (chkJijumOpen == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      // IDs in the layout use snake_case while the Java names are camelCase. The R.id constant
      // keeps the layout's spelling, so renaming an ID in XML means changing it here and in the
      // field.
      id = R.id.f_main_tab1_booking_text1;
      TextView fMainTab1BookingText1 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab1BookingText1 == null) {
        break missingId;
      }

      id = R.id.f_main_tab1_booking_text2;
      TextView fMainTab1BookingText2 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab1BookingText2 == null) {
        break missingId;
      }

      id = R.id.f_main_tab1_booking_text3;
      TextView fMainTab1BookingText3 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab1BookingText3 == null) {
        break missingId;
      }

      id = R.id.f_main_tab1_btn_connect;
      Button fMainTab1BtnConnect = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab1BtnConnect == null) {
        break missingId;
      }

      id = R.id.f_main_tab1_btn_login;
      Button fMainTab1BtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab1BtnLogin == null) {
        break missingId;
      }

      id = R.id.f_main_tab1_frame_push;
      FrameLayout fMainTab1FramePush = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab1FramePush == null) {
        break missingId;
      }

      id = R.id.f_main_tab1_gridLayout;
      GridLayout fMainTab1GridLayout = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab1GridLayout == null) {
        break missingId;
      }

      id = R.id.f_main_tab1_item_layout;
      LinearLayout fMainTab1ItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab1ItemLayout == null) {
        break missingId;
      }

      id = R.id.f_main_tab1_iv_barcode;
      ImageView fMainTab1IvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab1IvBarcode == null) {
        break missingId;
      }

      id = R.id.f_main_tab1_iv_connect;
      ImageView fMainTab1IvConnect = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab1IvConnect == null) {
        break missingId;
      }

      id = R.id.f_main_tab1_iv_guarantee;
      ImageButton fMainTab1IvGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab1IvGuarantee == null) {
        break missingId;
      }

      id = R.id.f_main_tab1_iv_logo;
      ImageView fMainTab1IvLogo = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab1IvLogo == null) {
        break missingId;
      }

      id = R.id.f_main_tab1_iv_tbAlarm;
      ImageView fMainTab1IvTbAlarm = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab1IvTbAlarm == null) {
        break missingId;
      }

      id = R.id.f_main_tab1_iv_tbNew;
      ImageView fMainTab1IvTbNew = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab1IvTbNew == null) {
        break missingId;
      }

      id = R.id.f_main_tab1_layout_kakao;
      LinearLayout fMainTab1LayoutKakao = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab1LayoutKakao == null) {
        break missingId;
      }

      id = R.id.f_main_tab1_layout_mail;
      LinearLayout fMainTab1LayoutMail = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab1LayoutMail == null) {
        break missingId;
      }

      id = R.id.f_main_tab1_layout_phone;
      LinearLayout fMainTab1LayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab1LayoutPhone == null) {
        break missingId;
      }

      id = R.id.f_main_tab1_ll_barcode;
      LinearLayout fMainTab1LlBarcode = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab1LlBarcode == null) {
        break missingId;
      }

      id = R.id.f_main_tab1_ll_chart;
      FrameLayout fMainTab1LlChart = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab1LlChart == null) {
        break missingId;
      }

      id = R.id.f_main_tab1_ll_login;
      LinearLayout fMainTab1LlLogin = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab1LlLogin == null) {
        break missingId;
      }

      id = R.id.f_main_tab1_ll_logout;
      LinearLayout fMainTab1LlLogout = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab1LlLogout == null) {
        break missingId;
      }

      // This ID keeps the capital letters of its layout spelling, so
      // R.id.f_main_tab1_ll_UPracticeView is case-sensitive, unlike the lower-case IDs around it.
      id = R.id.f_main_tab1_ll_UPracticeView;
      LinearLayout fMainTab1LlUPracticeView = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab1LlUPracticeView == null) {
        break missingId;
      }

      id = R.id.f_main_tab1_recycleview_booking;
      RecyclerView fMainTab1RecycleviewBooking = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab1RecycleviewBooking == null) {
        break missingId;
      }

      id = R.id.f_main_tab1_schedule_calendarView;
      CalendarView fMainTab1ScheduleCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab1ScheduleCalendarView == null) {
        break missingId;
      }

      id = R.id.f_main_tab1_schedule_cb_open;
      CheckBox fMainTab1ScheduleCbOpen = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab1ScheduleCbOpen == null) {
        break missingId;
      }

      id = R.id.f_main_tab1_schedule_ll_detail;
      LinearLayout fMainTab1ScheduleLlDetail = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab1ScheduleLlDetail == null) {
        break missingId;
      }

      id = R.id.f_main_tab1_text_layout;
      LinearLayout fMainTab1TextLayout = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab1TextLayout == null) {
        break missingId;
      }

      id = R.id.f_main_tab1_toolbar_cbBarcode;
      CheckBox fMainTab1ToolbarCbBarcode = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab1ToolbarCbBarcode == null) {
        break missingId;
      }

      id = R.id.f_main_tab1_tv_barcode_close;
      TextView fMainTab1TvBarcodeClose = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab1TvBarcodeClose == null) {
        break missingId;
      }

      // The assignment casts to the imported custom class. A layout element of a different class
      // with this ID fails here with ClassCastException, not with the missing-view error.
      id = R.id.f_main_tab1_UPracticeView;
      UPracticeView fMainTab1UPracticeView = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab1UPracticeView == null) {
        break missingId;
      }

      id = R.id.ibRefresh;
      ImageButton ibRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ibRefresh == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivCompass;
      ImageView ivCompass = ViewBindings.findChildViewById(rootView, id);
      if (ivCompass == null) {
        break missingId;
      }

      id = R.id.ivWalkFatAnim;
      ImageView ivWalkFatAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivWalkFatAnim == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      RelativeLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutStartbran;
      LinearLayout layoutStartbran = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartbran == null) {
        break missingId;
      }

      id = R.id.layoutWalkFat;
      RelativeLayout layoutWalkFat = ViewBindings.findChildViewById(rootView, id);
      if (layoutWalkFat == null) {
        break missingId;
      }

      id = R.id.layoutWalkFat2;
      ConstraintLayout layoutWalkFat2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutWalkFat2 == null) {
        break missingId;
      }

      id = R.id.linearHoliday;
      LinearLayout linearHoliday = ViewBindings.findChildViewById(rootView, id);
      if (linearHoliday == null) {
        break missingId;
      }

      id = R.id.linearJijum;
      LinearLayout linearJijum = ViewBindings.findChildViewById(rootView, id);
      if (linearJijum == null) {
        break missingId;
      }

      id = R.id.linearJijumDetail;
      LinearLayout linearJijumDetail = ViewBindings.findChildViewById(rootView, id);
      if (linearJijumDetail == null) {
        break missingId;
      }

      id = R.id.linearJijumDetailContent;
      LinearLayout linearJijumDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (linearJijumDetailContent == null) {
        break missingId;
      }

      id = R.id.linearToday;
      LinearLayout linearToday = ViewBindings.findChildViewById(rootView, id);
      if (linearToday == null) {
        break missingId;
      }

      id = R.id.linearWorkday;
      LinearLayout linearWorkday = ViewBindings.findChildViewById(rootView, id);
      if (linearWorkday == null) {
        break missingId;
      }

      id = R.id.rvJijumWorkList;
      RecyclerView rvJijumWorkList = ViewBindings.findChildViewById(rootView, id);
      if (rvJijumWorkList == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The local is typed as the appcompat Toolbar from the imports. A platform
      // android.widget.Toolbar with this ID would fail the cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvJijumCloseMsg;
      TextView tvJijumCloseMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvJijumCloseMsg == null) {
        break missingId;
      }

      id = R.id.tvJijumHoliday;
      TextView tvJijumHoliday = ViewBindings.findChildViewById(rootView, id);
      if (tvJijumHoliday == null) {
        break missingId;
      }

      id = R.id.tvJijumInfo;
      TextView tvJijumInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvJijumInfo == null) {
        break missingId;
      }

      id = R.id.tvJijumWorkday;
      TextView tvJijumWorkday = ViewBindings.findChildViewById(rootView, id);
      if (tvJijumWorkday == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPointUsed;
      TextView tvPointUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvPointUsed == null) {
        break missingId;
      }

      // Last lookup. Only after this check passes does control fall through to the constructor
      // call below.
      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a view, which is what lets every field
      // be @NonNull. The cast of rootView to LinearLayout is first checked here, so a root of
      // another type throws ClassCastException even though all children were found.
      return new FMainTab1Binding((LinearLayout) rootView, bannerButtonImage3, bannerButtonImageMove,
          bannerInnerLayout3, bannerLinkButton1, bannerLinkButton2, bannerLinkButton3,
          bannerTitleTextView3, btnCalendar, btnCham, btnJijumCall, btnJijumRoad, btnSuccess,
          btnWalkFat, chkJijumOpen, constraintLayout, constraintLayout2, divider2, divider3,
          fMainTab1BookingText1, fMainTab1BookingText2, fMainTab1BookingText3, fMainTab1BtnConnect,
          fMainTab1BtnLogin, fMainTab1FramePush, fMainTab1GridLayout, fMainTab1ItemLayout,
          fMainTab1IvBarcode, fMainTab1IvConnect, fMainTab1IvGuarantee, fMainTab1IvLogo,
          fMainTab1IvTbAlarm, fMainTab1IvTbNew, fMainTab1LayoutKakao, fMainTab1LayoutMail,
          fMainTab1LayoutPhone, fMainTab1LlBarcode, fMainTab1LlChart, fMainTab1LlLogin,
          fMainTab1LlLogout, fMainTab1LlUPracticeView, fMainTab1RecycleviewBooking,
          fMainTab1ScheduleCalendarView, fMainTab1ScheduleCbOpen, fMainTab1ScheduleLlDetail,
          fMainTab1TextLayout, fMainTab1ToolbarCbBarcode, fMainTab1TvBarcodeClose,
          fMainTab1UPracticeView, ibRefresh, imageView13, imageView2, imageView3, imageView7, ivBanner,
          ivCompass, ivWalkFatAnim, layoutBanner, layoutStartbran, layoutWalkFat, layoutWalkFat2,
          linearHoliday, linearJijum, linearJijumDetail, linearJijumDetailContent, linearToday,
          linearWorkday, rvJijumWorkList, textView10, textView18, textView6, toolbar, tvJijumCloseMsg,
          tvJijumHoliday, tvJijumInfo, tvJijumWorkday, tvName, tvPointUsed, tvToday);
    }
    // Only reached through a break, so id always holds the lookup that failed. getResourceName
    // gives the full "package:type/entry" form, so a missing tvToday is reported as "Missing
    // required view with ID: kr.co.obtefen.membership:id/tvToday".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signaled with a NullPointerException, so callers that want to catch a failed bind
    // must catch that type. getResourceName has already turned the ID into its name, so the
    // message shows the name rather than the bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
