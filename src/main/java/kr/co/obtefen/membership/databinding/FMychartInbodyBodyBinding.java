/*
 * Binds ten TextViews of R.layout.f_mychart_inbody_body to final fields next to the LinearLayout
 * root, giving callers direct handles on each text view. Both inflate overloads end in bind, which
 * checks all ten ids in a fixed order before calling the private constructor. The outcome is
 * all-or-nothing: one missing view aborts with an exception naming it, and no partly filled
 * binding is ever produced.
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

public final class FMychartInbodyBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBdFat;

  @NonNull
  public final TextView tvBdFatfree;

  @NonNull
  public final TextView tvBdMineral;

  @NonNull
  public final TextView tvBdProtein;

  @NonNull
  public final TextView tvBdWater;

  @NonNull
  public final TextView tvBdWeight;

  /**
   * The tvBdst fields have ids of their own, separate from the tvBd fields with the same suffix,
   * so tvBdstFat and tvBdFat are two distinct views.
   */
  @NonNull
  public final TextView tvBdstFat;

  @NonNull
  public final TextView tvBdstMineral;

  @NonNull
  public final TextView tvBdstProtein;

  @NonNull
  public final TextView tvBdstWater;

  /**
   * Every argument has already been null-checked by bind, the only caller.
   */
  private FMychartInbodyBodyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBdFat,
      @NonNull TextView tvBdFatfree, @NonNull TextView tvBdMineral, @NonNull TextView tvBdProtein,
      @NonNull TextView tvBdWater, @NonNull TextView tvBdWeight, @NonNull TextView tvBdstFat,
      @NonNull TextView tvBdstMineral, @NonNull TextView tvBdstProtein,
      @NonNull TextView tvBdstWater) {
    this.rootView = rootView;
    this.tvBdFat = tvBdFat;
    this.tvBdFatfree = tvBdFatfree;
    this.tvBdMineral = tvBdMineral;
    this.tvBdProtein = tvBdProtein;
    this.tvBdWater = tvBdWater;
    this.tvBdWeight = tvBdWeight;
    this.tvBdstFat = tvBdstFat;
    this.tvBdstMineral = tvBdstMineral;
    this.tvBdstProtein = tvBdstProtein;
    this.tvBdstWater = tvBdstWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FMychartInbodyBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FMychartInbodyBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the manual addView below runs only when attachToParent
    // is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.f_mychart_inbody_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FMychartInbodyBodyBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in field order and stop at the first failure: if tvBdMineral and
    // tvBdWater are both absent, the block breaks at tvBdMineral, the third check, and the later
    // ids are never searched.
    missingId: {
      id = R.id.tvBdFat;
      // A view with this id but not a TextView makes the assignment throw ClassCastException
      // rather than return null.
      TextView tvBdFat = ViewBindings.findChildViewById(rootView, id);
      if (tvBdFat == null) {
        break missingId;
      }

      id = R.id.tvBdFatfree;
      TextView tvBdFatfree = ViewBindings.findChildViewById(rootView, id);
      if (tvBdFatfree == null) {
        break missingId;
      }

      id = R.id.tvBdMineral;
      TextView tvBdMineral = ViewBindings.findChildViewById(rootView, id);
      if (tvBdMineral == null) {
        break missingId;
      }

      id = R.id.tvBdProtein;
      TextView tvBdProtein = ViewBindings.findChildViewById(rootView, id);
      if (tvBdProtein == null) {
        break missingId;
      }

      id = R.id.tvBdWater;
      TextView tvBdWater = ViewBindings.findChildViewById(rootView, id);
      if (tvBdWater == null) {
        break missingId;
      }

      id = R.id.tvBdWeight;
      TextView tvBdWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvBdWeight == null) {
        break missingId;
      }

      id = R.id.tvBdstFat;
      TextView tvBdstFat = ViewBindings.findChildViewById(rootView, id);
      if (tvBdstFat == null) {
        break missingId;
      }

      id = R.id.tvBdstMineral;
      TextView tvBdstMineral = ViewBindings.findChildViewById(rootView, id);
      if (tvBdstMineral == null) {
        break missingId;
      }

      id = R.id.tvBdstProtein;
      TextView tvBdstProtein = ViewBindings.findChildViewById(rootView, id);
      if (tvBdstProtein == null) {
        break missingId;
      }

      id = R.id.tvBdstWater;
      TextView tvBdstWater = ViewBindings.findChildViewById(rootView, id);
      if (tvBdstWater == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FMychartInbodyBodyBinding((LinearLayout) rootView, tvBdFat, tvBdFatfree,
          tvBdMineral, tvBdProtein, tvBdWater, tvBdWeight, tvBdstFat, tvBdstMineral, tvBdstProtein,
          tvBdstWater);
    }
    // id still holds the failed lookup, so the resource name in the message points at that exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
