/*
 * Binds nine TextViews of R.layout.f_mychart_inbody_body_control to final fields alongside the
 * LinearLayout root. inflate builds the tree and forwards it to bind; bind can also be called on
 * an existing tree. bind looks up all nine ids in order and builds the binding only when each one
 * is found, otherwise it throws with the name of the first id that failed.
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

public final class FMychartInbodyBodyControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWcBasic;

  @NonNull
  public final TextView tvWcBody;

  @NonNull
  public final TextView tvWcFatCntr;

  @NonNull
  public final TextView tvWcFatDesc;

  @NonNull
  public final TextView tvWcMuscleCntr;

  @NonNull
  public final TextView tvWcMuscleDesc;

  @NonNull
  public final TextView tvWcWeight;

  @NonNull
  public final TextView tvWcWeightCntr;

  @NonNull
  public final TextView tvWcWeightDesc;

  /**
   * Reached only from bind, after each of the nine views was found.
   */
  private FMychartInbodyBodyControlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWcBasic, @NonNull TextView tvWcBody, @NonNull TextView tvWcFatCntr,
      @NonNull TextView tvWcFatDesc, @NonNull TextView tvWcMuscleCntr,
      @NonNull TextView tvWcMuscleDesc, @NonNull TextView tvWcWeight,
      @NonNull TextView tvWcWeightCntr, @NonNull TextView tvWcWeightDesc) {
    this.rootView = rootView;
    this.tvWcBasic = tvWcBasic;
    this.tvWcBody = tvWcBody;
    this.tvWcFatCntr = tvWcFatCntr;
    this.tvWcFatDesc = tvWcFatDesc;
    this.tvWcMuscleCntr = tvWcMuscleCntr;
    this.tvWcMuscleDesc = tvWcMuscleDesc;
    this.tvWcWeight = tvWcWeight;
    this.tvWcWeightCntr = tvWcWeightCntr;
    this.tvWcWeightDesc = tvWcWeightDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FMychartInbodyBodyControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attaching off, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FMychartInbodyBodyControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching, if asked for, happens
    // after inflation through addView and throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.f_mychart_inbody_body_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FMychartInbodyBodyControlBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id intact; for
    // example, if only tvWcWeightCntr is missing, eight lookups succeed and the break leaves id at
    // R.id.tvWcWeightCntr.
    missingId: {
      id = R.id.tvWcBasic;
      // Assigning into a TextView variable throws ClassCastException if the view under this id has
      // another type.
      TextView tvWcBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvWcBasic == null) {
        break missingId;
      }

      id = R.id.tvWcBody;
      TextView tvWcBody = ViewBindings.findChildViewById(rootView, id);
      if (tvWcBody == null) {
        break missingId;
      }

      id = R.id.tvWcFatCntr;
      TextView tvWcFatCntr = ViewBindings.findChildViewById(rootView, id);
      if (tvWcFatCntr == null) {
        break missingId;
      }

      id = R.id.tvWcFatDesc;
      TextView tvWcFatDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWcFatDesc == null) {
        break missingId;
      }

      id = R.id.tvWcMuscleCntr;
      TextView tvWcMuscleCntr = ViewBindings.findChildViewById(rootView, id);
      if (tvWcMuscleCntr == null) {
        break missingId;
      }

      id = R.id.tvWcMuscleDesc;
      TextView tvWcMuscleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWcMuscleDesc == null) {
        break missingId;
      }

      id = R.id.tvWcWeight;
      TextView tvWcWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWcWeight == null) {
        break missingId;
      }

      id = R.id.tvWcWeightCntr;
      TextView tvWcWeightCntr = ViewBindings.findChildViewById(rootView, id);
      if (tvWcWeightCntr == null) {
        break missingId;
      }

      id = R.id.tvWcWeightDesc;
      TextView tvWcWeightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWcWeightDesc == null) {
        break missingId;
      }

      // The root cast requires the bound view to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new FMychartInbodyBodyControlBinding((LinearLayout) rootView, tvWcBasic, tvWcBody,
          tvWcFatCntr, tvWcFatDesc, tvWcMuscleCntr, tvWcMuscleDesc, tvWcWeight, tvWcWeightCntr,
          tvWcWeightDesc);
    }
    // Only reached by a break, so the NullPointerException message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
