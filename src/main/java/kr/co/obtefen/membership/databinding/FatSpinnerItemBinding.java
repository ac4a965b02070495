/*
 * Binds layout fat_spinner_item, a LinearLayout root holding a single TextView, tvSpinner. The
 * inflate overloads create the tree and pass it to bind. bind looks up the text view and either
 * returns the binding or throws a NullPointerException naming the missing resource.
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

public final class FatSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for every instance, since bind throws before construction if the lookup fails.
   */
  @NonNull
  public final TextView tvSpinner;

  private FatSpinnerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSpinner) {
    this.rootView = rootView;
    this.tvSpinner = tvSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FatSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FatSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. addView attaches when asked and fails if the
    // parent is null.
    View root = inflater.inflate(R.layout.fat_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FatSpinnerItemBinding bind(@NonNull View rootView) {
    // With one required child, the check runs inline rather than through a labeled block.
    int id = R.id.tvSpinner;
    TextView tvSpinner = ViewBindings.findChildViewById(rootView, id);
    if (tvSpinner == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new FatSpinnerItemBinding((LinearLayout) rootView, tvSpinner);
  }
}
