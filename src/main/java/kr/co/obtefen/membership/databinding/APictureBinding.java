/*
 * Wraps the view tree of the a_picture layout, whose root must be a LinearLayout, and exposes
 * twenty-two of its children as public final fields so callers reach them without their own
 * lookups. Either inflate overload builds the tree and hands it to bind, or bind can be called
 * directly on a tree that already exists. bind finds every child by ID, stops on the first one
 * absent, and only when all are present calls the private constructor. The result holds no other
 * state, and its references do not change after construction.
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
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

public final class APictureBinding implements ViewBinding {
  /**
   * The view passed to bind, kept under its LinearLayout type so getRoot can return it without a
   * cast; every other field was found inside this tree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * From here on, each field is set once by the constructor to the child that bind found for the
   * matching ID, so none is null on a constructed binding.
   */
  @NonNull
  public final CheckBox chkBeforeAfter;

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
  public final ImageButton ibRatio;

  @NonNull
  public final ImageView ivTutorial;

  @NonNull
  public final LinearLayout layoutRatio;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * rbFrame1 to rbFrame9 are nine separate fields, one per ID; code that wants to treat them as a
   * set has to list them itself, because the binding offers no array over them.
   */
  @NonNull
  public final RadioButton rbFrame1;

  @NonNull
  public final RadioButton rbFrame2;

  @NonNull
  public final RadioButton rbFrame3;

  @NonNull
  public final RadioButton rbFrame4;

  @NonNull
  public final RadioButton rbFrame5;

  @NonNull
  public final RadioButton rbFrame6;

  @NonNull
  public final RadioButton rbFrame7;

  @NonNull
  public final RadioButton rbFrame8;

  @NonNull
  public final RadioButton rbFrame9;

  @NonNull
  public final RadioGroup rgFrame;

  @NonNull
  public final View viewEmpty1;

  @NonNull
  public final View viewEmpty2;

  /**
   * Private, so an instance can only come from bind, which passes a found view for every
   * parameter; the body just stores each reference under the field of the same name.
   */
  private APictureBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chkBeforeAfter,
      @NonNull TextView fMainTabWebviewToolabrText, @NonNull Toolbar fMainTabWebviewToolbar,
      @NonNull ImageView fMainTabWebviewToolbarIvBack,
      @NonNull ImageView fMainTabWebviewToolbarIvCheck, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageButton ibRatio, @NonNull ImageView ivTutorial,
      @NonNull LinearLayout layoutRatio, @NonNull ProgressBar progressBar,
      @NonNull RadioButton rbFrame1, @NonNull RadioButton rbFrame2, @NonNull RadioButton rbFrame3,
      @NonNull RadioButton rbFrame4, @NonNull RadioButton rbFrame5, @NonNull RadioButton rbFrame6,
      @NonNull RadioButton rbFrame7, @NonNull RadioButton rbFrame8, @NonNull RadioButton rbFrame9,
      @NonNull RadioGroup rgFrame, @NonNull View viewEmpty1, @NonNull View viewEmpty2) {
    this.rootView = rootView;
    this.chkBeforeAfter = chkBeforeAfter;
    this.fMainTabWebviewToolabrText = fMainTabWebviewToolabrText;
    this.fMainTabWebviewToolbar = fMainTabWebviewToolbar;
    this.fMainTabWebviewToolbarIvBack = fMainTabWebviewToolbarIvBack;
    this.fMainTabWebviewToolbarIvCheck = fMainTabWebviewToolbarIvCheck;
    this.fragmentContainer = fragmentContainer;
    this.ibRatio = ibRatio;
    this.ivTutorial = ivTutorial;
    this.layoutRatio = layoutRatio;
    this.progressBar = progressBar;
    this.rbFrame1 = rbFrame1;
    this.rbFrame2 = rbFrame2;
    this.rbFrame3 = rbFrame3;
    this.rbFrame4 = rbFrame4;
    this.rbFrame5 = rbFrame5;
    this.rbFrame6 = rbFrame6;
    this.rbFrame7 = rbFrame7;
    this.rbFrame8 = rbFrame8;
    this.rbFrame9 = rbFrame9;
    this.rgFrame = rgFrame;
    this.viewEmpty1 = viewEmpty1;
    this.viewEmpty2 = viewEmpty2;
  }

  /**
   * Returns the same object on every call, the root that bind received, now typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false); with no parent, LayoutInflater has no ViewGroup
   * from which to build the root's layout params, and the caller must add the root somewhere
   * itself.
   */
  @NonNull
  public static APictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a_picture with attachToRoot false even when a parent is given, so the parent only
   * supplies the root's layout params and the add is done by hand below. attachToParent true
   * therefore needs a non-null parent, or parent.addView throws.
   */
  @NonNull
  public static APictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_picture, parent, false);
    // Adding here rather than inside inflate keeps the inflated view as the layout's own root;
    // with attachToRoot true, LayoutInflater would return the parent instead, and bind would then
    // search the parent's tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the a_picture IDs; a root that is not a LinearLayout gets
   * through every lookup and then fails with ClassCastException at the cast in the return
   * statement.
   */
  @NonNull
  public static APictureBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out
    // with its ID so that it can be reported.
    int id;
    // id is assigned just before each lookup, so whichever check breaks out leaves exactly that
    // lookup's ID for the error message after the block.
    missingId: {
      id = R.id.chkBeforeAfter;
      // findChildViewById returns null rather than throwing when nothing has this ID, and each
      // null check below depends on that.
      CheckBox chkBeforeAfter = ViewBindings.findChildViewById(rootView, id);
      if (chkBeforeAfter == null) {
        break missingId;
      }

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

      id = R.id.ibRatio;
      ImageButton ibRatio = ViewBindings.findChildViewById(rootView, id);
      if (ibRatio == null) {
        break missingId;
      }

      id = R.id.ivTutorial;
      ImageView ivTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorial == null) {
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

      // The nine radio buttons are checked in numeric order; if rbFrame4 and rbFrame7 are both
      // absent, only rbFrame4 is reported, because its break comes first.
      id = R.id.rbFrame1;
      RadioButton rbFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (rbFrame1 == null) {
        break missingId;
      }

      id = R.id.rbFrame2;
      RadioButton rbFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (rbFrame2 == null) {
        break missingId;
      }

      id = R.id.rbFrame3;
      RadioButton rbFrame3 = ViewBindings.findChildViewById(rootView, id);
      if (rbFrame3 == null) {
        break missingId;
      }

      id = R.id.rbFrame4;
      RadioButton rbFrame4 = ViewBindings.findChildViewById(rootView, id);
      if (rbFrame4 == null) {
        break missingId;
      }

      id = R.id.rbFrame5;
      RadioButton rbFrame5 = ViewBindings.findChildViewById(rootView, id);
      if (rbFrame5 == null) {
        break missingId;
      }

      id = R.id.rbFrame6;
      RadioButton rbFrame6 = ViewBindings.findChildViewById(rootView, id);
      if (rbFrame6 == null) {
        break missingId;
      }

      id = R.id.rbFrame7;
      RadioButton rbFrame7 = ViewBindings.findChildViewById(rootView, id);
      if (rbFrame7 == null) {
        break missingId;
      }

      id = R.id.rbFrame8;
      RadioButton rbFrame8 = ViewBindings.findChildViewById(rootView, id);
      if (rbFrame8 == null) {
        break missingId;
      }

      id = R.id.rbFrame9;
      RadioButton rbFrame9 = ViewBindings.findChildViewById(rootView, id);
      if (rbFrame9 == null) {
        break missingId;
      }

      id = R.id.rgFrame;
      RadioGroup rgFrame = ViewBindings.findChildViewById(rootView, id);
      if (rgFrame == null) {
        break missingId;
      }

      id = R.id.viewEmpty1;
      View viewEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty1 == null) {
        break missingId;
      }

      id = R.id.viewEmpty2;
      View viewEmpty2 = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty2 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The argument order must follow the
      // constructor's parameter order, and since many neighbours share a type, such as the nine
      // RadioButtons, a swap would still compile yet put a view under the wrong field.
      return new APictureBinding((LinearLayout) rootView, chkBeforeAfter, fMainTabWebviewToolabrText,
          fMainTabWebviewToolbar, fMainTabWebviewToolbarIvBack, fMainTabWebviewToolbarIvCheck,
          fragmentContainer, ibRatio, ivTutorial, layoutRatio, progressBar, rbFrame1, rbFrame2,
          rbFrame3, rbFrame4, rbFrame5, rbFrame6, rbFrame7, rbFrame8, rbFrame9, rgFrame, viewEmpty1,
          viewEmpty2);
    }
    // Turns the numeric ID into its resource name, so a missing rbFrame3 gives a name ending in
    // id/rbFrame3 and the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced; code that handles
    // failures from bind has to expect this type and message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
