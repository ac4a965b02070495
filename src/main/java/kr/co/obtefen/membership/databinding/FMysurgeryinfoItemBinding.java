/*
 * Holds the views of one list-item layout: four label TextViews, five text TextViews, one more
 * TextView and two nested LinearLayouts, all under a LinearLayout root. The inflate methods
 * produce the view tree and pass it to bind. bind checks the twelve views one by one and
 * constructs the binding only when every view is present. If one is absent it throws with that
 * view's resource name, and the views after it are never looked up.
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

public final class FMysurgeryinfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fMyinfoItemLabel1;

  @NonNull
  public final TextView fMyinfoItemLabel2;

  @NonNull
  public final TextView fMyinfoItemLabel3;

  @NonNull
  public final TextView fMyinfoItemLabel4;

  /**
   * A LinearLayout found below the root. It is a separate object from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout fMyinfoItemLayout;

  @NonNull
  public final LinearLayout fMyinfoItemLayout2;

  @NonNull
  public final TextView fMyinfoItemText1;

  @NonNull
  public final TextView fMyinfoItemText2;

  @NonNull
  public final TextView fMyinfoItemText3;

  @NonNull
  public final TextView fMyinfoItemText4;

  @NonNull
  public final TextView fMyinfoItemText5;

  @NonNull
  public final TextView textView2;

  /**
   * Private: only bind calls this, and only after all twelve lookups have returned non-null views.
   */
  private FMysurgeryinfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fMyinfoItemLabel1, @NonNull TextView fMyinfoItemLabel2,
      @NonNull TextView fMyinfoItemLabel3, @NonNull TextView fMyinfoItemLabel4,
      @NonNull LinearLayout fMyinfoItemLayout, @NonNull LinearLayout fMyinfoItemLayout2,
      @NonNull TextView fMyinfoItemText1, @NonNull TextView fMyinfoItemText2,
      @NonNull TextView fMyinfoItemText3, @NonNull TextView fMyinfoItemText4,
      @NonNull TextView fMyinfoItemText5, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.fMyinfoItemLabel1 = fMyinfoItemLabel1;
    this.fMyinfoItemLabel2 = fMyinfoItemLabel2;
    this.fMyinfoItemLabel3 = fMyinfoItemLabel3;
    this.fMyinfoItemLabel4 = fMyinfoItemLabel4;
    this.fMyinfoItemLayout = fMyinfoItemLayout;
    this.fMyinfoItemLayout2 = fMyinfoItemLayout2;
    this.fMyinfoItemText1 = fMyinfoItemText1;
    this.fMyinfoItemText2 = fMyinfoItemText2;
    this.fMyinfoItemText3 = fMyinfoItemText3;
    this.fMyinfoItemText4 = fMyinfoItemText4;
    this.fMyinfoItemText5 = fMyinfoItemText5;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FMysurgeryinfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FMysurgeryinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root layout parameters from
    // that parent. The call returns the root itself, not the parent.
    View root = inflater.inflate(R.layout.f_mysurgeryinfo_item, parent, false);
    // addView on a null parent would fail, so attachToParent true requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FMysurgeryinfoItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block. A break on a missing view skips the return and falls through to the exception
    // below.
    missingId: {
      // Each step records the ID in id before searching. After a break, id names the first missing
      // view; for example, if the three labels exist but f_myinfo_item_label4 does not, the
      // message names that label.
      id = R.id.f_myinfo_item_label1;
      TextView fMyinfoItemLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (fMyinfoItemLabel1 == null) {
        break missingId;
      }

      id = R.id.f_myinfo_item_label2;
      TextView fMyinfoItemLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (fMyinfoItemLabel2 == null) {
        break missingId;
      }

      id = R.id.f_myinfo_item_label3;
      TextView fMyinfoItemLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (fMyinfoItemLabel3 == null) {
        break missingId;
      }

      id = R.id.f_myinfo_item_label4;
      TextView fMyinfoItemLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (fMyinfoItemLabel4 == null) {
        break missingId;
      }

      id = R.id.f_myinfo_item_layout;
      // The found view is cast to the declared type on assignment. A view of another class under
      // this ID would throw ClassCastException rather than take the missing-view path.
      LinearLayout fMyinfoItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (fMyinfoItemLayout == null) {
        break missingId;
      }

      id = R.id.f_myinfo_item_layout2;
      LinearLayout fMyinfoItemLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (fMyinfoItemLayout2 == null) {
        break missingId;
      }

      id = R.id.f_myinfo_item_text1;
      TextView fMyinfoItemText1 = ViewBindings.findChildViewById(rootView, id);
      if (fMyinfoItemText1 == null) {
        break missingId;
      }

      id = R.id.f_myinfo_item_text2;
      TextView fMyinfoItemText2 = ViewBindings.findChildViewById(rootView, id);
      if (fMyinfoItemText2 == null) {
        break missingId;
      }

      id = R.id.f_myinfo_item_text3;
      TextView fMyinfoItemText3 = ViewBindings.findChildViewById(rootView, id);
      if (fMyinfoItemText3 == null) {
        break missingId;
      }

      id = R.id.f_myinfo_item_text4;
      TextView fMyinfoItemText4 = ViewBindings.findChildViewById(rootView, id);
      if (fMyinfoItemText4 == null) {
        break missingId;
      }

      id = R.id.f_myinfo_item_text5;
      TextView fMyinfoItemText5 = ViewBindings.findChildViewById(rootView, id);
      if (fMyinfoItemText5 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new FMysurgeryinfoItemBinding((LinearLayout) rootView, fMyinfoItemLabel1,
          fMyinfoItemLabel2, fMyinfoItemLabel3, fMyinfoItemLabel4, fMyinfoItemLayout,
          fMyinfoItemLayout2, fMyinfoItemText1, fMyinfoItemText2, fMyinfoItemText3, fMyinfoItemText4,
          fMyinfoItemText5, textView2);
    }
    // Converts the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
