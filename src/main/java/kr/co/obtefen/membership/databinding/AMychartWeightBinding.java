/*
 * Binds the a_mychart_weight layout under a LinearLayout root. Its children are a toolbar with
 * title text and back and close images, a RadioGroup with five RadioButtons, start and end date
 * TextViews, a search Button, a LineChart, a ProgressBar, a UEmptyDataLayout and two description
 * TextViews. Each inflate overload builds the tree and passes it to bind. bind checks all eighteen
 * children before it builds the binding, so every public field is non-null once an instance
 * exists. The fields are final and fixed at bind time, so a view swapped into the tree later is
 * not reflected.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.github.mikephil.charting.charts.LineChart;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.core.UEmptyDataLayout;

public final class AMychartWeightBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it is the very view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final TextView fMainTabWebviewToolabrText;

  @NonNull
  public final Toolbar fMainTabWebviewToolbar;

  @NonNull
  public final ImageView fMainTabWebviewToolbarIvBack;

  @NonNull
  public final ImageView fMainTabWebviewToolbarIvClose;

  @NonNull
  public final UEmptyDataLayout layoutEmpty;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbDiffCustom;

  @NonNull
  public final RadioButton rbDiffMonth1;

  @NonNull
  public final RadioButton rbDiffMonth12;

  @NonNull
  public final RadioButton rbDiffMonth3;

  @NonNull
  public final RadioButton rbDiffYear;

  @NonNull
  public final RadioGroup rgDateDiff;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Private, so only bind can create an instance, and only after every lookup succeeds. Argument
   * order must match the call at the end of bind. There are five TextView and five RadioButton
   * parameters, so swapping two of the same type would still compile and silently bind the wrong
   * view to a field.
   */
  private AMychartWeightBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull TextView fMainTabWebviewToolabrText, @NonNull Toolbar fMainTabWebviewToolbar,
      @NonNull ImageView fMainTabWebviewToolbarIvBack,
      @NonNull ImageView fMainTabWebviewToolbarIvClose, @NonNull UEmptyDataLayout layoutEmpty,
      @NonNull LineChart lineChart, @NonNull ProgressBar progressBar,
      @NonNull RadioButton rbDiffCustom, @NonNull RadioButton rbDiffMonth1,
      @NonNull RadioButton rbDiffMonth12, @NonNull RadioButton rbDiffMonth3,
      @NonNull RadioButton rbDiffYear, @NonNull RadioGroup rgDateDiff, @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc2, @NonNull TextView tvEndDate, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.fMainTabWebviewToolabrText = fMainTabWebviewToolabrText;
    this.fMainTabWebviewToolbar = fMainTabWebviewToolbar;
    this.fMainTabWebviewToolbarIvBack = fMainTabWebviewToolbarIvBack;
    this.fMainTabWebviewToolbarIvClose = fMainTabWebviewToolbarIvClose;
    this.layoutEmpty = layoutEmpty;
    this.lineChart = lineChart;
    this.progressBar = progressBar;
    this.rbDiffCustom = rbDiffCustom;
    this.rbDiffMonth1 = rbDiffMonth1;
    this.rbDiffMonth12 = rbDiffMonth12;
    this.rbDiffMonth3 = rbDiffMonth3;
    this.rbDiffYear = rbDiffYear;
    this.rgDateDiff = rgDateDiff;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  /**
   * Returns LinearLayout instead of View, a covariant override of ViewBinding.getRoot, so callers
   * get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's own layout_ attributes get no parent to apply to. The
   * caller must add getRoot() to a window or container itself.
   */
  @NonNull
  public static AMychartWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMychartWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. The manual addView below attaches the
    // view, and root, not parent, is the value passed to bind.
    View root = inflater.inflate(R.layout.a_mychart_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMychartWeightBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump past the return to the shared error path
    // below. At that point id keeps the value of the check that failed.
    missingId: {
      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.f_main_tab_webview_toolabr_text;
      TextView fMainTabWebviewToolabrText = ViewBindings.findChildViewById(rootView, id);
      if (fMainTabWebviewToolabrText == null) {
        break missingId;
      }

      // The field type is the androidx.appcompat Toolbar. A platform android.widget.Toolbar under
      // this ID would fail the assignment with ClassCastException, not the missing-view error.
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

      id = R.id.f_main_tab_webview_toolbar_iv_close;
      ImageView fMainTabWebviewToolbarIvClose = ViewBindings.findChildViewById(rootView, id);
      if (fMainTabWebviewToolbarIvClose == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      UEmptyDataLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.lineChart;
      // The chart class comes from com.github.mikephil.charting. The layout must declare that
      // class, or a subclass, under this ID for the assignment to succeed.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rbDiffCustom;
      RadioButton rbDiffCustom = ViewBindings.findChildViewById(rootView, id);
      if (rbDiffCustom == null) {
        break missingId;
      }

      id = R.id.rbDiffMonth1;
      RadioButton rbDiffMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (rbDiffMonth1 == null) {
        break missingId;
      }

      id = R.id.rbDiffMonth12;
      RadioButton rbDiffMonth12 = ViewBindings.findChildViewById(rootView, id);
      if (rbDiffMonth12 == null) {
        break missingId;
      }

      id = R.id.rbDiffMonth3;
      RadioButton rbDiffMonth3 = ViewBindings.findChildViewById(rootView, id);
      if (rbDiffMonth3 == null) {
        break missingId;
      }

      id = R.id.rbDiffYear;
      RadioButton rbDiffYear = ViewBindings.findChildViewById(rootView, id);
      if (rbDiffYear == null) {
        break missingId;
      }

      id = R.id.rgDateDiff;
      RadioGroup rgDateDiff = ViewBindings.findChildViewById(rootView, id);
      if (rgDateDiff == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast assumes the layout root is a
      // LinearLayout.
      return new AMychartWeightBinding((LinearLayout) rootView, btnSearch,
          fMainTabWebviewToolabrText, fMainTabWebviewToolbar, fMainTabWebviewToolbarIvBack,
          fMainTabWebviewToolbarIvClose, layoutEmpty, lineChart, progressBar, rbDiffCustom,
          rbDiffMonth1, rbDiffMonth12, rbDiffMonth3, rbDiffYear, rgDateDiff, tvDesc1, tvDesc2,
          tvEndDate, tvStartDate);
    }
    // Example: if rbDiffMonth3 is absent but every earlier view exists, id equals
    // R.id.rbDiffMonth3 here. The views after it are never searched, so only the first absence in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so the failure surfaces from bind or inflate at the call site,
    // before any field can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
