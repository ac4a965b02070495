/*
 * Binds the f_main_tab2_sisusul_item layout, a LinearLayout root holding a CheckBox and a
 * TextView, to typed final fields. inflate builds the view tree and calls bind. bind finds the
 * check box and then the text view by id, and constructs the binding only when both exist. An
 * absent child turns into a NullPointerException whose message carries its resource name.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

public final class FMainTab2SisusulItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox fMainTab2SisusulItemCheckbox;

  @NonNull
  public final TextView fMainTab2SisusulItemText;

  private FMainTab2SisusulItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox fMainTab2SisusulItemCheckbox,
      @NonNull TextView fMainTab2SisusulItemText) {
    this.rootView = rootView;
    this.fMainTab2SisusulItemCheckbox = fMainTab2SisusulItemCheckbox;
    this.fMainTab2SisusulItemText = fMainTab2SisusulItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FMainTab2SisusulItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FMainTab2SisusulItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; addView below attaches the view when requested
    // and needs parent non-null.
    View root = inflater.inflate(R.layout.f_main_tab2_sisusul_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FMainTab2SisusulItemBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in `id`.
    int id;
    missingId: {
      // Checked first, so when both children are missing the reported id is
      // f_main_tab2_sisusul_item_checkbox.
      id = R.id.f_main_tab2_sisusul_item_checkbox;
      CheckBox fMainTab2SisusulItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2SisusulItemCheckbox == null) {
        break missingId;
      }

      id = R.id.f_main_tab2_sisusul_item_text;
      TextView fMainTab2SisusulItemText = ViewBindings.findChildViewById(rootView, id);
      if (fMainTab2SisusulItemText == null) {
        break missingId;
      }

      return new FMainTab2SisusulItemBinding((LinearLayout) rootView, fMainTab2SisusulItemCheckbox,
          fMainTab2SisusulItemText);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
