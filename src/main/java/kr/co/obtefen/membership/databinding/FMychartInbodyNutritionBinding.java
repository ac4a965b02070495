/*
 * Holds direct references to the views of one nutrition-chart layout: a LinearLayout root, seven
 * RadioButtons and three RadioGroups. There are two ways in. The inflate methods build a new view
 * tree and hand it to bind, or a caller passes an existing tree straight to bind. bind resolves
 * every field by resource ID and builds the object only when all ten lookups succeed. A caller
 * therefore never gets a partly filled binding; a missing view makes it throw instead.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

public final class FMychartInbodyNutritionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbFdFatHigh;

  @NonNull
  public final RadioButton rbFdFatLow;

  @NonNull
  public final RadioButton rbFdFatOver;

  @NonNull
  public final RadioButton rbFdMineralHigh;

  @NonNull
  public final RadioButton rbFdMineralLow;

  @NonNull
  public final RadioButton rbFdProteinHigh;

  @NonNull
  public final RadioButton rbFdProteinLow;

  @NonNull
  public final RadioGroup rgFdFat;

  @NonNull
  public final RadioGroup rgFdMineral;

  @NonNull
  public final RadioGroup rgFdProtein;

  private FMychartInbodyNutritionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbFdFatHigh, @NonNull RadioButton rbFdFatLow,
      @NonNull RadioButton rbFdFatOver, @NonNull RadioButton rbFdMineralHigh,
      @NonNull RadioButton rbFdMineralLow, @NonNull RadioButton rbFdProteinHigh,
      @NonNull RadioButton rbFdProteinLow, @NonNull RadioGroup rgFdFat,
      @NonNull RadioGroup rgFdMineral, @NonNull RadioGroup rgFdProtein) {
    this.rootView = rootView;
    this.rbFdFatHigh = rbFdFatHigh;
    this.rbFdFatLow = rbFdFatLow;
    this.rbFdFatOver = rbFdFatOver;
    this.rbFdMineralHigh = rbFdMineralHigh;
    this.rbFdMineralLow = rbFdMineralLow;
    this.rbFdProteinHigh = rbFdProteinHigh;
    this.rbFdProteinLow = rbFdProteinLow;
    this.rgFdFat = rgFdFat;
    this.rgFdMineral = rgFdMineral;
    this.rgFdProtein = rgFdProtein;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root gets no layout parameters from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static FMychartInbodyNutritionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FMychartInbodyNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater builds layout parameters that
    // suit that parent. The call then returns the inflated root itself rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.f_mychart_inbody_nutrition, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FMychartInbodyNutritionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the error path after this block, and success returns from
    // inside it. The code after the block therefore runs only when a view is missing.
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed. For
      // example, if rbFdFatHigh is found but rbFdFatLow is not, id is R.id.rbFdFatLow and the
      // message names that view.
      id = R.id.rbFdFatHigh;
      RadioButton rbFdFatHigh = ViewBindings.findChildViewById(rootView, id);
      if (rbFdFatHigh == null) {
        break missingId;
      }

      id = R.id.rbFdFatLow;
      RadioButton rbFdFatLow = ViewBindings.findChildViewById(rootView, id);
      if (rbFdFatLow == null) {
        break missingId;
      }

      id = R.id.rbFdFatOver;
      RadioButton rbFdFatOver = ViewBindings.findChildViewById(rootView, id);
      if (rbFdFatOver == null) {
        break missingId;
      }

      id = R.id.rbFdMineralHigh;
      RadioButton rbFdMineralHigh = ViewBindings.findChildViewById(rootView, id);
      if (rbFdMineralHigh == null) {
        break missingId;
      }

      id = R.id.rbFdMineralLow;
      RadioButton rbFdMineralLow = ViewBindings.findChildViewById(rootView, id);
      if (rbFdMineralLow == null) {
        break missingId;
      }

      id = R.id.rbFdProteinHigh;
      RadioButton rbFdProteinHigh = ViewBindings.findChildViewById(rootView, id);
      if (rbFdProteinHigh == null) {
        break missingId;
      }

      id = R.id.rbFdProteinLow;
      RadioButton rbFdProteinLow = ViewBindings.findChildViewById(rootView, id);
      if (rbFdProteinLow == null) {
        break missingId;
      }

      id = R.id.rgFdFat;
      RadioGroup rgFdFat = ViewBindings.findChildViewById(rootView, id);
      if (rgFdFat == null) {
        break missingId;
      }

      id = R.id.rgFdMineral;
      RadioGroup rgFdMineral = ViewBindings.findChildViewById(rootView, id);
      if (rgFdMineral == null) {
        break missingId;
      }

      id = R.id.rgFdProtein;
      RadioGroup rgFdProtein = ViewBindings.findChildViewById(rootView, id);
      if (rgFdProtein == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new FMychartInbodyNutritionBinding((LinearLayout) rootView, rbFdFatHigh, rbFdFatLow,
          rbFdFatOver, rbFdMineralHigh, rbFdMineralLow, rbFdProteinHigh, rbFdProteinLow, rgFdFat,
          rgFdMineral, rgFdProtein);
    }
    // Turns the numeric ID back into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
