/*
 * Inflates the a_mychart_fat layout and holds typed references to eleven of its views, so callers
 * can reach them without their own ID lookups. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor, so an instance exists only after every lookup has found
 * its view. A caller either inflates a fresh tree through inflate or wraps a tree it already has
 * through bind, and in both cases getRoot returns the LinearLayout to place on screen. The fields
 * are final and set once, so the binding keeps pointing at the same views for its whole life.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

public final class AMychartFatBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so the layout's root
   * element must be one or bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLink1;

  @NonNull
  public final Button btnLink2;

  @NonNull
  public final Button btnLink4;

  @NonNull
  public final TextView fMainTabWebviewToolabrText;

  @NonNull
  public final Toolbar fMainTabWebviewToolbar;

  @NonNull
  public final ImageView fMainTabWebviewToolbarIvBack;

  @NonNull
  public final ImageView fMainTabWebviewToolbarIvClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFatList;

  @NonNull
  public final Spinner spnBody;

  @NonNull
  public final TextView tvEmptyData;

  private AMychartFatBinding(@NonNull LinearLayout rootView, @NonNull Button btnLink1,
      @NonNull Button btnLink2, @NonNull Button btnLink4,
      @NonNull TextView fMainTabWebviewToolabrText, @NonNull Toolbar fMainTabWebviewToolbar,
      @NonNull ImageView fMainTabWebviewToolbarIvBack,
      @NonNull ImageView fMainTabWebviewToolbarIvClose, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvFatList, @NonNull Spinner spnBody, @NonNull TextView tvEmptyData) {
    this.rootView = rootView;
    this.btnLink1 = btnLink1;
    this.btnLink2 = btnLink2;
    this.btnLink4 = btnLink4;
    this.fMainTabWebviewToolabrText = fMainTabWebviewToolabrText;
    this.fMainTabWebviewToolbar = fMainTabWebviewToolbar;
    this.fMainTabWebviewToolbarIvBack = fMainTabWebviewToolbarIvBack;
    this.fMainTabWebviewToolbarIvClose = fMainTabWebviewToolbarIvClose;
    this.progressBar = progressBar;
    this.rvFatList = rvFatList;
    this.spnBody = spnBody;
    this.tvEmptyData = tvEmptyData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AMychartFatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied against any container and
    // nothing is attached, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMychartFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // forced off here and done below instead, so the root is added at most once.
    View root = inflater.inflate(R.layout.a_mychart_fat, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMychartFatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, and break leaves id set to the ID
    // just tried. For example, if btnLink1 and btnLink2 are found but btnLink4 is not, id holds
    // R.id.btnLink4 and the remaining eight lookups never run.
    missingId: {
      id = R.id.btnLink1;
      Button btnLink1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLink1 == null) {
        break missingId;
      }

      id = R.id.btnLink2;
      Button btnLink2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLink2 == null) {
        break missingId;
      }

      id = R.id.btnLink4;
      Button btnLink4 = ViewBindings.findChildViewById(rootView, id);
      if (btnLink4 == null) {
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

      id = R.id.f_main_tab_webview_toolbar_iv_close;
      ImageView fMainTabWebviewToolbarIvClose = ViewBindings.findChildViewById(rootView, id);
      if (fMainTabWebviewToolbarIvClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvFatList;
      RecyclerView rvFatList = ViewBindings.findChildViewById(rootView, id);
      if (rvFatList == null) {
        break missingId;
      }

      id = R.id.spnBody;
      Spinner spnBody = ViewBindings.findChildViewById(rootView, id);
      if (spnBody == null) {
        break missingId;
      }

      id = R.id.tvEmptyData;
      TextView tvEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyData == null) {
        break missingId;
      }

      return new AMychartFatBinding((LinearLayout) rootView, btnLink1, btnLink2, btnLink4,
          fMainTabWebviewToolabrText, fMainTabWebviewToolbar, fMainTabWebviewToolbarIvBack,
          fMainTabWebviewToolbarIvClose, progressBar, rvFatList, spnBody, tvEmptyData);
    }
    // The numeric id is turned into its full package:type/name form, so the exception names the
    // view that was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
