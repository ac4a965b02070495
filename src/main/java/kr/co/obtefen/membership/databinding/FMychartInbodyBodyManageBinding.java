/*
 * Binds nine RadioButtons and three RadioGroups of R.layout.f_mychart_inbody_body_manage to final
 * fields, with the LinearLayout root kept for getRoot. inflate builds the tree and passes it to
 * bind, which resolves the buttons first and then the groups, each by its own id from the root.
 * Either all twelve views are found and a binding is returned, or the first id that fails is
 * reported in a NullPointerException. The binding holds only references; which button is checked
 * must be read from the views at run time.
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

public final class FMychartInbodyBodyManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Buttons come in High, Low and Standard variants under the Fat, Muscle and Weight names, each
   * held in a separate field.
   */
  @NonNull
  public final RadioButton rbWtFatHigh;

  @NonNull
  public final RadioButton rbWtFatLow;

  @NonNull
  public final RadioButton rbWtFatStandard;

  @NonNull
  public final RadioButton rbWtMuscleHigh;

  @NonNull
  public final RadioButton rbWtMuscleLow;

  @NonNull
  public final RadioButton rbWtMuscleStandard;

  @NonNull
  public final RadioButton rbWtWeightHigh;

  @NonNull
  public final RadioButton rbWtWeightLow;

  @NonNull
  public final RadioButton rbWtWeightStandard;

  /**
   * The groups are looked up from the root by their own ids, not through the buttons, so nothing
   * here ties a button field to the group that holds it in the layout.
   */
  @NonNull
  public final RadioGroup rgWtFat;

  @NonNull
  public final RadioGroup rgWtMuscle;

  @NonNull
  public final RadioGroup rgWtWeight;

  /**
   * Every argument has passed bind's null checks before this private constructor runs.
   */
  private FMychartInbodyBodyManageBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbWtFatHigh, @NonNull RadioButton rbWtFatLow,
      @NonNull RadioButton rbWtFatStandard, @NonNull RadioButton rbWtMuscleHigh,
      @NonNull RadioButton rbWtMuscleLow, @NonNull RadioButton rbWtMuscleStandard,
      @NonNull RadioButton rbWtWeightHigh, @NonNull RadioButton rbWtWeightLow,
      @NonNull RadioButton rbWtWeightStandard, @NonNull RadioGroup rgWtFat,
      @NonNull RadioGroup rgWtMuscle, @NonNull RadioGroup rgWtWeight) {
    this.rootView = rootView;
    this.rbWtFatHigh = rbWtFatHigh;
    this.rbWtFatLow = rbWtFatLow;
    this.rbWtFatStandard = rbWtFatStandard;
    this.rbWtMuscleHigh = rbWtMuscleHigh;
    this.rbWtMuscleLow = rbWtMuscleLow;
    this.rbWtMuscleStandard = rbWtMuscleStandard;
    this.rbWtWeightHigh = rbWtWeightHigh;
    this.rbWtWeightLow = rbWtWeightLow;
    this.rbWtWeightStandard = rbWtWeightStandard;
    this.rgWtFat = rgWtFat;
    this.rgWtMuscle = rgWtMuscle;
    this.rgWtWeight = rgWtWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FMychartInbodyBodyManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching off; the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FMychartInbodyBodyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation and done below only on request, which needs a non-null
    // parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.f_mychart_inbody_body_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FMychartInbodyBodyManageBinding bind(@NonNull View rootView) {
    int id;
    // All nine button lookups precede the group lookups, so a layout lacking both rbWtWeightLow
    // and rgWtFat reports rbWtWeightLow, and the groups are never searched.
    missingId: {
      id = R.id.rbWtFatHigh;
      // A view found under this id but not a RadioButton makes this assignment throw
      // ClassCastException.
      RadioButton rbWtFatHigh = ViewBindings.findChildViewById(rootView, id);
      if (rbWtFatHigh == null) {
        break missingId;
      }

      id = R.id.rbWtFatLow;
      RadioButton rbWtFatLow = ViewBindings.findChildViewById(rootView, id);
      if (rbWtFatLow == null) {
        break missingId;
      }

      id = R.id.rbWtFatStandard;
      RadioButton rbWtFatStandard = ViewBindings.findChildViewById(rootView, id);
      if (rbWtFatStandard == null) {
        break missingId;
      }

      id = R.id.rbWtMuscleHigh;
      RadioButton rbWtMuscleHigh = ViewBindings.findChildViewById(rootView, id);
      if (rbWtMuscleHigh == null) {
        break missingId;
      }

      id = R.id.rbWtMuscleLow;
      RadioButton rbWtMuscleLow = ViewBindings.findChildViewById(rootView, id);
      if (rbWtMuscleLow == null) {
        break missingId;
      }

      id = R.id.rbWtMuscleStandard;
      RadioButton rbWtMuscleStandard = ViewBindings.findChildViewById(rootView, id);
      if (rbWtMuscleStandard == null) {
        break missingId;
      }

      id = R.id.rbWtWeightHigh;
      RadioButton rbWtWeightHigh = ViewBindings.findChildViewById(rootView, id);
      if (rbWtWeightHigh == null) {
        break missingId;
      }

      id = R.id.rbWtWeightLow;
      RadioButton rbWtWeightLow = ViewBindings.findChildViewById(rootView, id);
      if (rbWtWeightLow == null) {
        break missingId;
      }

      id = R.id.rbWtWeightStandard;
      RadioButton rbWtWeightStandard = ViewBindings.findChildViewById(rootView, id);
      if (rbWtWeightStandard == null) {
        break missingId;
      }

      // Reached only after all nine buttons were found; a wrong view type here throws
      // ClassCastException just as for the buttons.
      id = R.id.rgWtFat;
      RadioGroup rgWtFat = ViewBindings.findChildViewById(rootView, id);
      if (rgWtFat == null) {
        break missingId;
      }

      id = R.id.rgWtMuscle;
      RadioGroup rgWtMuscle = ViewBindings.findChildViewById(rootView, id);
      if (rgWtMuscle == null) {
        break missingId;
      }

      id = R.id.rgWtWeight;
      RadioGroup rgWtWeight = ViewBindings.findChildViewById(rootView, id);
      if (rgWtWeight == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FMychartInbodyBodyManageBinding((LinearLayout) rootView, rbWtFatHigh, rbWtFatLow,
          rbWtFatStandard, rbWtMuscleHigh, rbWtMuscleLow, rbWtMuscleStandard, rbWtWeightHigh,
          rbWtWeightLow, rbWtWeightStandard, rgWtFat, rgWtMuscle, rgWtWeight);
    }
    // id holds the lookup that broke out of the block, so the message names that one view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
