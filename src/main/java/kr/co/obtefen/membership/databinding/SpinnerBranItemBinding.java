/*
 * Binds the spinner_bran_item layout, a LinearLayout root with a single TextView, tvSpinner, to a
 * typed object. The inflate overloads create the view tree and pass it to bind. bind locates
 * tvSpinner by ID and constructs the binding. If tvSpinner is missing, bind throws
 * NullPointerException with the ID's resource name instead of returning an incomplete binding.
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

public final class SpinnerBranItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSpinner;

  private SpinnerBranItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSpinner) {
    this.rootView = rootView;
    this.tvSpinner = tvSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerBranItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no container and no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerBranItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The next step adds the root to parent, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.spinner_bran_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerBranItemBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view's ID.
    int id;
    missingId: {
      id = R.id.tvSpinner;
      // The lookup covers only rootView's tree, and the assignment casts the result to TextView.
      TextView tvSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinner == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is handed a view that is not a
      // LinearLayout.
      return new SpinnerBranItemBinding((LinearLayout) rootView, tvSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
