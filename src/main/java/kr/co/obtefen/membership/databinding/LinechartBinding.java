/*
 * Wraps layout linechart: a LinearLayout root holding a LineChart from the MPAndroidChart library
 * and a TextView. Either inflate method passes the tree to bind. bind fetches the chart first and
 * then the text view. It throws a NullPointerException naming the first one missing, so a returned
 * binding always holds both views.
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

import com.github.mikephil.charting.charts.LineChart;

import kr.co.obtefen.membership.R;

public final class LinechartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The chart is typed as LineChart, so the view found under id chart must be one. Otherwise the
   * assignment from the lookup fails with ClassCastException.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView linechartTextNodata;

  /**
   * Private, so instances only come from bind, after both lookups have succeeded.
   */
  private LinechartBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart,
      @NonNull TextView linechartTextNodata) {
    this.rootView = rootView;
    this.chart = chart;
    this.linechartTextNodata = linechartTextNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinechartBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinechartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; addView does it when attachToParent is true
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.linechart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinechartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // A null lookup breaks out with id still set to that child's resource.
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.linechart_text_nodata;
      TextView linechartTextNodata = ViewBindings.findChildViewById(rootView, id);
      if (linechartTextNodata == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new LinechartBinding((LinearLayout) rootView, chart, linechartTextNodata);
    }
    // When the chart is found but linechart_text_nodata is not, the message names
    // linechart_text_nodata.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
