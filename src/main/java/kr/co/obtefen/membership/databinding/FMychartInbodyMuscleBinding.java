/*
 * Binds three views of the custom UInbodyBar type, a nested LinearLayout named temp and three
 * TextViews from R.layout.f_mychart_inbody_muscle, keeping the LinearLayout root for getRoot.
 * inflate builds the tree and hands it to bind, which looks up the seven ids in field order. A
 * binding is returned only when all seven are found; otherwise the first missing id is named in a
 * NullPointerException.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.core.UInbodyBar;

public final class FMychartInbodyMuscleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UInbodyBar barFat;

  @NonNull
  public final UInbodyBar barMuscle;

  @NonNull
  public final UInbodyBar barWeight;

  /**
   * temp is a required LinearLayout separate from the root, and bind fails without it like any
   * other field.
   */
  @NonNull
  public final LinearLayout temp;

  @NonNull
  public final TextView tvMustFat;

  @NonNull
  public final TextView tvMustMuscle;

  @NonNull
  public final TextView tvMustWeight;

  /**
   * Called only by bind once every lookup has returned a view.
   */
  private FMychartInbodyMuscleBinding(@NonNull LinearLayout rootView,
      @NonNull UInbodyBar barFat, @NonNull UInbodyBar barMuscle, @NonNull UInbodyBar barWeight,
      @NonNull LinearLayout temp, @NonNull TextView tvMustFat, @NonNull TextView tvMustMuscle,
      @NonNull TextView tvMustWeight) {
    this.rootView = rootView;
    this.barFat = barFat;
    this.barMuscle = barMuscle;
    this.barWeight = barWeight;
    this.temp = temp;
    this.tvMustFat = tvMustFat;
    this.tvMustMuscle = tvMustMuscle;
    this.tvMustWeight = tvMustWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FMychartInbodyMuscleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FMychartInbodyMuscleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; addView below runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.f_mychart_inbody_muscle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FMychartInbodyMuscleBinding bind(@NonNull View rootView) {
    int id;
    // The three bars are checked before temp and the text views, so a layout missing both
    // barWeight and tvMustFat reports barWeight.
    missingId: {
      id = R.id.barFat;
      // If the view under this id is not a UInbodyBar, the assignment throws ClassCastException
      // instead of breaking out.
      UInbodyBar barFat = ViewBindings.findChildViewById(rootView, id);
      if (barFat == null) {
        break missingId;
      }

      id = R.id.barMuscle;
      UInbodyBar barMuscle = ViewBindings.findChildViewById(rootView, id);
      if (barMuscle == null) {
        break missingId;
      }

      id = R.id.barWeight;
      UInbodyBar barWeight = ViewBindings.findChildViewById(rootView, id);
      if (barWeight == null) {
        break missingId;
      }

      id = R.id.temp;
      LinearLayout temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.tvMustFat;
      TextView tvMustFat = ViewBindings.findChildViewById(rootView, id);
      if (tvMustFat == null) {
        break missingId;
      }

      id = R.id.tvMustMuscle;
      TextView tvMustMuscle = ViewBindings.findChildViewById(rootView, id);
      if (tvMustMuscle == null) {
        break missingId;
      }

      id = R.id.tvMustWeight;
      TextView tvMustWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvMustWeight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new FMychartInbodyMuscleBinding((LinearLayout) rootView, barFat, barMuscle, barWeight,
          temp, tvMustFat, tvMustMuscle, tvMustWeight);
    }
    // The message ends with the resource name of the id that failed, such as id/temp when the
    // nested layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
