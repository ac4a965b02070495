/*
 * Binds the f_main_tab5_test layout, whose root is a LinearLayout, to one immutable holder with a
 * typed public field for each of its 48 id-bearing child views: TextViews, ImageViews, nested
 * LinearLayouts, a Button, an ImageButton, a RecyclerView and an appcompat Toolbar. Callers either
 * inflate the layout through an inflate overload, which passes the new view to bind, or call bind
 * directly on a view inflated elsewhere. bind resolves every child by id in one fixed sequence and
 * calls the private constructor only once all are present. Otherwise it throws, naming the first
 * id not found, so no caller ever holds a partly filled binding.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

public final class FMainTab5TestBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to LinearLayout. getRoot hands back this same object
   * so callers can add it to a hierarchy or set it as content.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final, is assigned once in the constructor and is non-null for the life
   * of the object, because bind refuses to construct without each view.
   */
  @NonNull
  public final Button btnHost;

  /**
   * The fifteen menu TextViews are ordered by string comparison of their ids, so menu10 to menu15
   * sit between menu1 and menu2. The constructor parameters and the lookups in bind follow the
   * same order.
   */
  @NonNull
  public final TextView fMainTab5BtnMenu1;

  @NonNull
  public final TextView fMainTab5BtnMenu10;

  @NonNull
  public final TextView fMainTab5BtnMenu11;

  @NonNull
  public final TextView fMainTab5BtnMenu12;

  @NonNull
  public final TextView fMainTab5BtnMenu13;

  @NonNull
  public final TextView fMainTab5BtnMenu14;

  @NonNull
  public final TextView fMainTab5BtnMenu15;

  @NonNull
  public final TextView fMainTab5BtnMenu2;

  @NonNull
  public final TextView fMainTab5BtnMenu3;

  @NonNull
  public final TextView fMainTab5BtnMenu4;

  @NonNull
  public final TextView fMainTab5BtnMenu5;

  @NonNull
  public final TextView fMainTab5BtnMenu6;

  @NonNull
  public final TextView fMainTab5BtnMenu7;

  @NonNull
  public final TextView fMainTab5BtnMenu8;

  @NonNull
  public final TextView fMainTab5BtnMenu9;

  /**
   * The declared type of each field has to match the class of the view in the layout. A mismatch
   * fails with ClassCastException at the lookup's assignment in bind, not at its null check.
   */
  @NonNull
  public final ImageView fMainTab5ImgMylevel;

  @NonNull
  public final ImageView fMainTab5IvSetting;

  /**
   * These four LinearLayouts are children found under the root by id and are separate objects from
   * the private rootView.
   */
  @NonNull
  public final LinearLayout fMainTab5LayoutArea;

  @NonNull
  public final LinearLayout fMainTab5LayoutCsonline;

  @NonNull
  public final LinearLayout fMainTab5LayoutSchedule;

  @NonNull
  public final LinearLayout fMainTab5LevelLayout;

  @NonNull
  public final ImageView fMainTab5MenuInfo;

  @NonNull
  public final TextView fMainTab5TextAppinsert;

  @NonNull
  public final TextView fMainTab5TextMylevel;

  @NonNull
  public final TextView fMainTab5TextMypoint;

  @NonNull
  public final TextView fMainTab5TextVersion;

  @NonNull
  public final TextView fMainTextName;

  /**
   * Declared as ImageButton, so the layout view with this id must be an ImageButton or a subclass
   * of it.
   */
  @NonNull
  public final ImageButton ibTutorial;

  /**
   * The numbered image fields follow string order of their ids, which puts imageView10, 11 and 12
   * before imageView6 and imageView9.
   */
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivTopBanner;

  /**
   * The binding stores only the reference. It sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView menuRecyclerview;

  /**
   * The ten textView fields are again ordered by id string, so textView7 and textView8 come last.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Typed as the androidx appcompat Toolbar, so the layout element with this id must be that class
   * or a subclass, not the platform Toolbar.
   */
  @NonNull
  public final Toolbar toolbar3;

  @NonNull
  public final TextView tvStartbran;

  /**
   * Private, so bind is the only way to obtain an instance. It takes 49 arguments: the root
   * followed by the 48 children in field order. Many adjacent parameters share a type, so a swap
   * in the call from bind would compile and bind the wrong views silently.
   */
  private FMainTab5TestBinding(@NonNull LinearLayout rootView, @NonNull Button btnHost,
      @NonNull TextView fMainTab5BtnMenu1, @NonNull TextView fMainTab5BtnMenu10,
      @NonNull TextView fMainTab5BtnMenu11, @NonNull TextView fMainTab5BtnMenu12,
      @NonNull TextView fMainTab5BtnMenu13, @NonNull TextView fMainTab5BtnMenu14,
      @NonNull TextView fMainTab5BtnMenu15, @NonNull TextView fMainTab5BtnMenu2,
      @NonNull TextView fMainTab5BtnMenu3, @NonNull TextView fMainTab5BtnMenu4,
      @NonNull TextView fMainTab5BtnMenu5, @NonNull TextView fMainTab5BtnMenu6,
      @NonNull TextView fMainTab5BtnMenu7, @NonNull TextView fMainTab5BtnMenu8,
      @NonNull TextView fMainTab5BtnMenu9, @NonNull ImageView fMainTab5ImgMylevel,
      @NonNull ImageView fMainTab5IvSetting, @NonNull LinearLayout fMainTab5LayoutArea,
      @NonNull LinearLayout fMainTab5LayoutCsonline, @NonNull LinearLayout fMainTab5LayoutSchedule,
      @NonNull LinearLayout fMainTab5LevelLayout, @NonNull ImageView fMainTab5MenuInfo,
      @NonNull TextView fMainTab5TextAppinsert, @NonNull TextView fMainTab5TextMylevel,
      @NonNull TextView fMainTab5TextMypoint, @NonNull TextView fMainTab5TextVersion,
      @NonNull TextView fMainTextName, @NonNull ImageButton ibTutorial,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11,
      @NonNull ImageView imageView12, @NonNull ImageView imageView6, @NonNull ImageView imageView9,
      @NonNull ImageView ivTopBanner, @NonNull RecyclerView menuRecyclerview,
      @NonNull TextView textView, @NonNull TextView textView25, @NonNull TextView textView29,
      @NonNull TextView textView36, @NonNull TextView textView39, @NonNull TextView textView45,
      @NonNull TextView textView48, @NonNull TextView textView51, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull Toolbar toolbar3, @NonNull TextView tvStartbran) {
    // Straight field copies with no checks. The non-null guarantee comes entirely from the lookups
    // in bind before this call.
    this.rootView = rootView;
    this.btnHost = btnHost;
    this.fMainTab5BtnMenu1 = fMainTab5BtnMenu1;
    this.fMainTab5BtnMenu10 = fMainTab5BtnMenu10;
    this.fMainTab5BtnMenu11 = fMainTab5BtnMenu11;
    this.fMainTab5BtnMenu12 = fMainTab5BtnMenu12;
    this.fMainTab5BtnMenu13 = fMainTab5BtnMenu13;
    this.fMainTab5BtnMenu14 = fMainTab5BtnMenu14;
    this.fMainTab5BtnMenu15 = fMainTab5BtnMenu15;
    this.fMainTab5BtnMenu2 = fMainTab5BtnMenu2;
    this.fMainTab5BtnMenu3 = fMainTab5BtnMenu3;
    this.fMainTab5BtnMenu4 = fMainTab5BtnMenu4;
    this.fMainTab5BtnMenu5 = fMainTab5BtnMenu5;
    this.fMainTab5BtnMenu6 = fMainTab5BtnMenu6;
    this.fMainTab5BtnMenu7 = fMainTab5BtnMenu7;
    this.fMainTab5BtnMenu8 = fMainTab5BtnMenu8;
    this.fMainTab5BtnMenu9 = fMainTab5BtnMenu9;
    this.fMainTab5ImgMylevel = fMainTab5ImgMylevel;
    this.fMainTab5IvSetting = fMainTab5IvSetting;
    this.fMainTab5LayoutArea = fMainTab5LayoutArea;
    this.fMainTab5LayoutCsonline = fMainTab5LayoutCsonline;
    this.fMainTab5LayoutSchedule = fMainTab5LayoutSchedule;
    this.fMainTab5LevelLayout = fMainTab5LevelLayout;
    this.fMainTab5MenuInfo = fMainTab5MenuInfo;
    this.fMainTab5TextAppinsert = fMainTab5TextAppinsert;
    this.fMainTab5TextMylevel = fMainTab5TextMylevel;
    this.fMainTab5TextMypoint = fMainTab5TextMypoint;
    this.fMainTab5TextVersion = fMainTab5TextVersion;
    this.fMainTextName = fMainTextName;
    this.ibTutorial = ibTutorial;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView6 = imageView6;
    this.imageView9 = imageView9;
    this.ivTopBanner = ivTopBanner;
    this.menuRecyclerview = menuRecyclerview;
    this.textView = textView;
    this.textView25 = textView25;
    this.textView29 = textView29;
    this.textView36 = textView36;
    this.textView39 = textView39;
    this.textView45 = textView45;
    this.textView48 = textView48;
    this.textView51 = textView51;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.toolbar3 = toolbar3;
    this.tvStartbran = tvStartbran;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Overrides the ViewBinding contract with the narrower LinearLayout return type, so callers
    // get the concrete root without a cast.
    return rootView;
  }

  @NonNull
  public static FMainTab5TestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout_width and
    // layout_height on the layout's root are not turned into params. Use the three-argument
    // overload when the view will be placed in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FMainTab5TestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the inflated root rather than the
    // parent. The parent still lets the root's layout attributes be read into params suited to
    // that parent type.
    View root = inflater.inflate(R.layout.f_main_tab5_test, parent, false);
    if (attachToParent) {
      // addView appends the root as the last child of parent. When attachToParent is true, parent
      // must be non-null or this call throws NullPointerException.
      parent.addView(root);
    }
    // Inflation has already succeeded at this point. If the layout lacks any required id, bind
    // still throws and the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static FMainTab5TestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step below sets id before looking it up. When the labelled block is left early, id is
    // therefore the first id that failed, and later ids are never looked up.
    missingId: {
      id = R.id.btnHost;
      // findChildViewById is generic, so the cast to Button happens on this assignment. A view of
      // another class with this id throws ClassCastException here instead of reaching the null
      // check.
      Button btnHost = ViewBindings.findChildViewById(rootView, id);
      if (btnHost == null) {
        break missingId;
      }

      // The menu lookups run in the same string order as the fields. If the layout lacked both
      // menu3 and menu12, menu12 would be checked first and appear in the error.
      id = R.id.f_main_tab5_btn_menu1;
      TextView fMainTab5BtnMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab5BtnMenu1 == null) {
        break missingId;
      }

      id = R.id.f_main_tab5_btn_menu10;
      TextView fMainTab5BtnMenu10 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab5BtnMenu10 == null) {
        break missingId;
      }

      id = R.id.f_main_tab5_btn_menu11;
      TextView fMainTab5BtnMenu11 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab5BtnMenu11 == null) {
        break missingId;
      }

      id = R.id.f_main_tab5_btn_menu12;
      TextView fMainTab5BtnMenu12 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab5BtnMenu12 == null) {
        break missingId;
      }

      id = R.id.f_main_tab5_btn_menu13;
      TextView fMainTab5BtnMenu13 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab5BtnMenu13 == null) {
        break missingId;
      }

      id = R.id.f_main_tab5_btn_menu14;
      TextView fMainTab5BtnMenu14 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab5BtnMenu14 == null) {
        break missingId;
      }

      id = R.id.f_main_tab5_btn_menu15;
      TextView fMainTab5BtnMenu15 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab5BtnMenu15 == null) {
        break missingId;
      }

      id = R.id.f_main_tab5_btn_menu2;
      TextView fMainTab5BtnMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab5BtnMenu2 == null) {
        break missingId;
      }

      id = R.id.f_main_tab5_btn_menu3;
      TextView fMainTab5BtnMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab5BtnMenu3 == null) {
        break missingId;
      }

      id = R.id.f_main_tab5_btn_menu4;
      TextView fMainTab5BtnMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab5BtnMenu4 == null) {
        break missingId;
      }

      id = R.id.f_main_tab5_btn_menu5;
      TextView fMainTab5BtnMenu5 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab5BtnMenu5 == null) {
        break missingId;
      }

      id = R.id.f_main_tab5_btn_menu6;
      TextView fMainTab5BtnMenu6 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab5BtnMenu6 == null) {
        break missingId;
      }

      id = R.id.f_main_tab5_btn_menu7;
      TextView fMainTab5BtnMenu7 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab5BtnMenu7 == null) {
        break missingId;
      }

      id = R.id.f_main_tab5_btn_menu8;
      TextView fMainTab5BtnMenu8 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab5BtnMenu8 == null) {
        break missingId;
      }

      id = R.id.f_main_tab5_btn_menu9;
      TextView fMainTab5BtnMenu9 = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab5BtnMenu9 == null) {
        break missingId;
      }

      // From here the lookups cover the level image and the setting image, then the four nested
      // LinearLayouts, the info image and the text fields. The order matches both the fields and
      // the constructor parameters.
      id = R.id.f_main_tab5_img_mylevel;
      ImageView fMainTab5ImgMylevel = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab5ImgMylevel == null) {
        break missingId;
      }

      id = R.id.f_main_tab5_iv_setting;
      ImageView fMainTab5IvSetting = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab5IvSetting == null) {
        break missingId;
      }

      // A LinearLayout found here is a child of rootView. The cast of rootView itself happens only
      // in the final constructor call.
      id = R.id.f_main_tab5_layout_area;
      LinearLayout fMainTab5LayoutArea = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab5LayoutArea == null) {
        break missingId;
      }

      id = R.id.f_main_tab5_layout_csonline;
      LinearLayout fMainTab5LayoutCsonline = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab5LayoutCsonline == null) {
        break missingId;
      }

      id = R.id.f_main_tab5_layout_schedule;
      LinearLayout fMainTab5LayoutSchedule = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab5LayoutSchedule == null) {
        break missingId;
      }

      id = R.id.f_main_tab5_level_layout;
      LinearLayout fMainTab5LevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab5LevelLayout == null) {
        break missingId;
      }

      id = R.id.f_main_tab5_menu_info;
      ImageView fMainTab5MenuInfo = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab5MenuInfo == null) {
        break missingId;
      }

      // Four text views whose ids share the f_main_tab5_text_ prefix come next in id string order,
      // followed by f_main_text_name, which sorts after them.
      id = R.id.f_main_tab5_text_appinsert;
      TextView fMainTab5TextAppinsert = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab5TextAppinsert == null) {
        break missingId;
      }

      id = R.id.f_main_tab5_text_mylevel;
      TextView fMainTab5TextMylevel = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab5TextMylevel == null) {
        break missingId;
      }

      id = R.id.f_main_tab5_text_mypoint;
      TextView fMainTab5TextMypoint = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab5TextMypoint == null) {
        break missingId;
      }

      id = R.id.f_main_tab5_text_version;
      TextView fMainTab5TextVersion = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab5TextVersion == null) {
        break missingId;
      }

      id = R.id.f_main_text_name;
      TextView fMainTextName = ViewBindings.findChildViewById(rootView, id);
      if (fMainTextName == null) {
        break missingId;
      }

      id = R.id.ibTutorial;
      ImageButton ibTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ibTutorial == null) {
        break missingId;
      }

      // Checked in the order 10, 11, 12, 6, 9, so a layout missing both imageView6 and imageView11
      // reports imageView11.
      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.ivTopBanner;
      ImageView ivTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBanner == null) {
        break missingId;
      }

      // The recycler view is required like every other child. A layout that moves it under a
      // different id makes bind throw for the whole screen.
      id = R.id.menu_recyclerview;
      RecyclerView menuRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerview == null) {
        break missingId;
      }

      // The ten textView lookups and the toolbar lookup follow. Each is required, and none has a
      // fallback or default.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.toolbar3;
      Toolbar toolbar3 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar3 == null) {
        break missingId;
      }

      // This is the last of the 48 lookups. Passing it means every child was found with the
      // declared type.
      id = R.id.tvStartbran;
      TextView tvStartbran = ViewBindings.findChildViewById(rootView, id);
      if (tvStartbran == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout runs only here, after all lookups succeed. A root of
      // another class therefore throws ClassCastException only when every child id was present.
      return new FMainTab5TestBinding((LinearLayout) rootView, btnHost, fMainTab5BtnMenu1,
          fMainTab5BtnMenu10, fMainTab5BtnMenu11, fMainTab5BtnMenu12, fMainTab5BtnMenu13,
          fMainTab5BtnMenu14, fMainTab5BtnMenu15, fMainTab5BtnMenu2, fMainTab5BtnMenu3,
          fMainTab5BtnMenu4, fMainTab5BtnMenu5, fMainTab5BtnMenu6, fMainTab5BtnMenu7,
          fMainTab5BtnMenu8, fMainTab5BtnMenu9, fMainTab5ImgMylevel, fMainTab5IvSetting,
          fMainTab5LayoutArea, fMainTab5LayoutCsonline, fMainTab5LayoutSchedule, fMainTab5LevelLayout,
          fMainTab5MenuInfo, fMainTab5TextAppinsert, fMainTab5TextMylevel, fMainTab5TextMypoint,
          fMainTab5TextVersion, fMainTextName, ibTutorial, imageView10, imageView11, imageView12,
          imageView6, imageView9, ivTopBanner, menuRecyclerview, textView, textView25, textView29,
          textView36, textView39, textView45, textView48, textView51, textView7, textView8, toolbar3,
          tvStartbran);
    }
    // getResourceName turns the integer id into package:type/entry form. For example, a missing
    // menu recycler view yields a message that ends in id/menu_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null. Callers of inflate and bind
    // therefore either receive a fully populated binding or an exception naming the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
