/*
 * Wraps the f_calendar_day_item layout: a LinearLayout root plus five text views and three fields
 * typed only as View. Instances come from inflate, which inflates and then calls bind, or from
 * bind on an existing view. bind resolves each id in declaration order. It either returns a fully
 * populated binding or throws, naming the first id it could not find.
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

public final class FCalendarDayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot(); bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout layoutDay;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvDay;

  /**
   * Typed as plain View, so the lookup accepts whatever widget carries this id; viewBar2 and
   * viewBar3 are typed the same way.
   */
  @NonNull
  public final View viewBar1;

  @NonNull
  public final View viewBar2;

  @NonNull
  public final View viewBar3;

  private FCalendarDayItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutDay,
      @NonNull TextView tvBadge, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvContent3, @NonNull TextView tvDay, @NonNull View viewBar1,
      @NonNull View viewBar2, @NonNull View viewBar3) {
    this.rootView = rootView;
    this.layoutDay = layoutDay;
    this.tvBadge = tvBadge;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvDay = tvDay;
    this.viewBar1 = viewBar1;
    this.viewBar2 = viewBar2;
    this.viewBar3 = viewBar3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params during inflation; attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.f_calendar_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FCalendarDayItemBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in `id`.
    int id;
    // For example, if tvBadge is found but tvContent1 is not, id still holds tvContent1's value
    // when control leaves here, and the remaining six lookups are skipped.
    missingId: {
      LinearLayout layoutDay = (LinearLayout) rootView;

      id = R.id.tvBadge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.viewBar1;
      View viewBar1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBar1 == null) {
        break missingId;
      }

      id = R.id.viewBar2;
      View viewBar2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBar2 == null) {
        break missingId;
      }

      id = R.id.viewBar3;
      View viewBar3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBar3 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new FCalendarDayItemBinding((LinearLayout) rootView, layoutDay, tvBadge, tvContent1,
          tvContent2, tvContent3, tvDay, viewBar1, viewBar2, viewBar3);
    }
    // getResourceName gives the package-qualified name of the id, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
