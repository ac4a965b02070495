/*
 * Turns the f_main_tab5 layout into one object that holds typed references to its LinearLayout
 * root and 48 child views, so callers reach each view as a field instead of looking it up. Control
 * runs from either inflate overload into bind, and bind is the only caller of the private
 * constructor, so an instance exists only after all 48 lookups have succeeded. A failed lookup
 * never yields a partial object; bind throws instead and names the first ID it could not find. All
 * fields are final and set once, so an instance holds no state that changes after construction.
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
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

public final class FMainTab5Binding implements ViewBinding {
  /**
   * Holds the exact view handed to bind, kept as a LinearLayout because bind casts it to that
   * type; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHost;

  /**
   * The fifteen menu fields are declared in text order of their names, so menu10 to menu15 come
   * before menu2. The constructor parameters, the assignments and bind's lookups all follow that
   * order, and that order decides which ID bind reports when several views are missing.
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
   * This is the AndroidX GridLayout, not android.widget.GridLayout. The view with this ID in the
   * layout must be of that class, or the typed assignment in bind fails with a ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final GridLayout fMainTab5GlMenus;

  @NonNull
  public final ImageView fMainTab5ImgMylevel;

  @NonNull
  public final ImageView fMainTab5IvSetting;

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

  @NonNull
  public final ImageButton ibTutorial;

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
   * This is the AndroidX AppCompat Toolbar, so the view under this ID must be of that class to
   * pass the typed assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar3;

  @NonNull
  public final TextView tvStartbran;

  /**
   * Private, so bind is the only way to build an instance. It stores each reference as given and
   * checks nothing itself, because bind has already rejected every null before calling it.
   */
  private FMainTab5Binding(@NonNull LinearLayout rootView, @NonNull Button btnHost,
      @NonNull TextView fMainTab5BtnMenu1, @NonNull TextView fMainTab5BtnMenu10,
      @NonNull TextView fMainTab5BtnMenu11, @NonNull TextView fMainTab5BtnMenu12,
      @NonNull TextView fMainTab5BtnMenu13, @NonNull TextView fMainTab5BtnMenu14,
      @NonNull TextView fMainTab5BtnMenu15, @NonNull TextView fMainTab5BtnMenu2,
      @NonNull TextView fMainTab5BtnMenu3, @NonNull TextView fMainTab5BtnMenu4,
      @NonNull TextView fMainTab5BtnMenu5, @NonNull TextView fMainTab5BtnMenu6,
      @NonNull TextView fMainTab5BtnMenu7, @NonNull TextView fMainTab5BtnMenu8,
      @NonNull TextView fMainTab5BtnMenu9, @NonNull GridLayout fMainTab5GlMenus,
      @NonNull ImageView fMainTab5ImgMylevel, @NonNull ImageView fMainTab5IvSetting,
      @NonNull LinearLayout fMainTab5LayoutArea, @NonNull LinearLayout fMainTab5LayoutCsonline,
      @NonNull LinearLayout fMainTab5LayoutSchedule, @NonNull LinearLayout fMainTab5LevelLayout,
      @NonNull ImageView fMainTab5MenuInfo, @NonNull TextView fMainTab5TextAppinsert,
      @NonNull TextView fMainTab5TextMylevel, @NonNull TextView fMainTab5TextMypoint,
      @NonNull TextView fMainTab5TextVersion, @NonNull TextView fMainTextName,
      @NonNull ImageButton ibTutorial, @NonNull ImageView imageView10, @NonNull ImageView imageView11,
      @NonNull ImageView imageView12, @NonNull ImageView imageView6, @NonNull ImageView imageView9,
      @NonNull ImageView ivTopBanner, @NonNull TextView textView, @NonNull TextView textView25,
      @NonNull TextView textView29, @NonNull TextView textView36, @NonNull TextView textView39,
      @NonNull TextView textView45, @NonNull TextView textView48, @NonNull TextView textView51,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull Toolbar toolbar3,
      @NonNull TextView tvStartbran) {
    // The constructor is the only place these fields are written, which lets every one of them be
    // final.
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
    this.fMainTab5GlMenus = fMainTab5GlMenus;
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
    // Returns the view that was passed to bind, so its identity matches the root that inflate
    // produced or that the caller supplied.
    return rootView;
  }

  @NonNull
  public static FMainTab5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. With no parent the inflater cannot turn the
    // root's layout_ attributes into layout params, so whatever container the caller later adds
    // the root to must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FMainTab5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here, even when attaching is requested. With true,
    // LayoutInflater would return the parent rather than the inflated view, while false still uses
    // parent to build the root's layout params and returns the layout's own root, which bind
    // needs.
    View root = inflater.inflate(R.layout.f_main_tab5, parent, false);
    // Attaching is done here instead, so parent must be non-null whenever attachToParent is true,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if it throws, the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FMainTab5Binding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Labeled block: each failed check breaks out of it and skips the return at its end. Control
    // reaches the code after the block only with id holding the ID that failed.
    missingId: {
      // id is set before each lookup, never after, so at any break it names the view that was just
      // searched for.
      id = R.id.btnHost;
      // findChildViewById searches the views inside rootView for a match and returns null when
      // none is found. Its generic result is cast to the local's type at this assignment, so a
      // view of the wrong class throws ClassCastException here instead of reaching the null check.
      Button btnHost = ViewBindings.findChildViewById(rootView, id);
      if (btnHost == null) {
        break missingId;
      }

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

      id = R.id.f_main_tab5_gl_menus;
      // The type here must be the imported AndroidX GridLayout, as noted at the field.
      GridLayout fMainTab5GlMenus = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab5GlMenus == null) {
        break missingId;
      }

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

      // Typed as ImageButton, so a plain ImageView under this ID fails this assignment with
      // ClassCastException.
      id = R.id.ibTutorial;
      ImageButton ibTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ibTutorial == null) {
        break missingId;
      }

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

      // Each lookup searches the whole tree under rootView, so this order need not follow the
      // layout's nesting. It only decides which missing ID is reported.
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

      id = R.id.tvStartbran;
      TextView tvStartbran = ViewBindings.findChildViewById(rootView, id);
      // tvStartbran is checked last, so it can be reported as missing only when every earlier view
      // was found.
      if (tvStartbran == null) {
        break missingId;
      }

      // Reached only when all 48 lookups returned non-null views. rootView is cast to LinearLayout
      // only at this point, so a root of another class throws ClassCastException here, after all
      // the child checks have passed.
      return new FMainTab5Binding((LinearLayout) rootView, btnHost, fMainTab5BtnMenu1,
          fMainTab5BtnMenu10, fMainTab5BtnMenu11, fMainTab5BtnMenu12, fMainTab5BtnMenu13,
          fMainTab5BtnMenu14, fMainTab5BtnMenu15, fMainTab5BtnMenu2, fMainTab5BtnMenu3,
          fMainTab5BtnMenu4, fMainTab5BtnMenu5, fMainTab5BtnMenu6, fMainTab5BtnMenu7,
          fMainTab5BtnMenu8, fMainTab5BtnMenu9, fMainTab5GlMenus, fMainTab5ImgMylevel,
          fMainTab5IvSetting, fMainTab5LayoutArea, fMainTab5LayoutCsonline, fMainTab5LayoutSchedule,
          fMainTab5LevelLayout, fMainTab5MenuInfo, fMainTab5TextAppinsert, fMainTab5TextMylevel,
          fMainTab5TextMypoint, fMainTab5TextVersion, fMainTextName, ibTutorial, imageView10,
          imageView11, imageView12, imageView6, imageView9, ivTopBanner, textView, textView25,
          textView29, textView36, textView39, textView45, textView48, textView51, textView7,
          textView8, toolbar3, tvStartbran);
    }
    // getResourceName returns the full package:type/entry form, so a missing toolbar3 yields a
    // message that ends in kr.co.obtefen.membership:id/toolbar3.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one ID is ever reported. For example, if both textView7 and toolbar3 are absent, the
    // break at textView7 comes first, so toolbar3 is never looked up and only textView7 appears in
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
