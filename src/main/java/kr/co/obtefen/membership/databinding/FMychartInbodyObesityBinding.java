/*
 * Holds the views of the obesity-chart layout: three UInbodyBar views, three TextViews and an
 * inner LinearLayout under a LinearLayout root. inflate builds the tree and passes it to bind.
 * bind looks up each view by ID in a fixed order. It returns a fully populated binding, or throws
 * on the first ID it cannot find, so later views are not checked.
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

public final class FMychartInbodyObesityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UInbodyBar barBmi;

  @NonNull
  public final UInbodyBar barFat;

  @NonNull
  public final UInbodyBar barWaisthip;

  @NonNull
  public final LinearLayout temp;

  @NonNull
  public final TextView tvObstBmi;

  @NonNull
  public final TextView tvObstFat;

  @NonNull
  public final TextView tvObstWaisthip;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private FMychartInbodyObesityBinding(@NonNull LinearLayout rootView, @NonNull UInbodyBar barBmi,
      @NonNull UInbodyBar barFat, @NonNull UInbodyBar barWaisthip, @NonNull LinearLayout temp,
      @NonNull TextView tvObstBmi, @NonNull TextView tvObstFat, @NonNull TextView tvObstWaisthip) {
    this.rootView = rootView;
    this.barBmi = barBmi;
    this.barFat = barFat;
    this.barWaisthip = barWaisthip;
    this.temp = temp;
    this.tvObstBmi = tvObstBmi;
    this.tvObstFat = tvObstFat;
    this.tvObstWaisthip = tvObstWaisthip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FMychartInbodyObesityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FMychartInbodyObesityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated root, not the parent. Attaching,
    // if requested, happens in the next step.
    View root = inflater.inflate(R.layout.f_mychart_inbody_obesity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FMychartInbodyObesityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order. If barBmi and barFat are found but barWaisthip is absent,
      // id is left at R.id.barWaisthip, and the error names it.
      id = R.id.barBmi;
      UInbodyBar barBmi = ViewBindings.findChildViewById(rootView, id);
      if (barBmi == null) {
        break missingId;
      }

      id = R.id.barFat;
      UInbodyBar barFat = ViewBindings.findChildViewById(rootView, id);
      if (barFat == null) {
        break missingId;
      }

      id = R.id.barWaisthip;
      UInbodyBar barWaisthip = ViewBindings.findChildViewById(rootView, id);
      if (barWaisthip == null) {
        break missingId;
      }

      // temp is found by ID like the other views, so it must be a descendant of the root and not
      // the root itself.
      id = R.id.temp;
      LinearLayout temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.tvObstBmi;
      TextView tvObstBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvObstBmi == null) {
        break missingId;
      }

      id = R.id.tvObstFat;
      TextView tvObstFat = ViewBindings.findChildViewById(rootView, id);
      if (tvObstFat == null) {
        break missingId;
      }

      id = R.id.tvObstWaisthip;
      TextView tvObstWaisthip = ViewBindings.findChildViewById(rootView, id);
      if (tvObstWaisthip == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout's top element to be one; otherwise a
      // ClassCastException occurs here.
      return new FMychartInbodyObesityBinding((LinearLayout) rootView, barBmi, barFat, barWaisthip,
          temp, tvObstBmi, tvObstFat, tvObstWaisthip);
    }
    // bind throws instead of returning null, so callers never need to null-check its result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
