/*
 * Binds the a_mychart_doctor_item layout, exposing tvDoctorName and tvOpName under a LinearLayout
 * root. inflate builds the view and hands it to bind, which resolves both ids or throws naming the
 * first one it could not find.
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

public final class AMychartDoctorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvOpName;

  private AMychartDoctorItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDoctorName, @NonNull TextView tvOpName) {
    this.rootView = rootView;
    this.tvDoctorName = tvDoctorName;
    this.tvOpName = tvOpName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AMychartDoctorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMychartDoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_mychart_doctor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMychartDoctorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvDoctorName is checked before tvOpName, so when both are missing the error names
      // tvDoctorName.
      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvOpName;
      TextView tvOpName = ViewBindings.findChildViewById(rootView, id);
      if (tvOpName == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the root must be a LinearLayout for the cast to
      // succeed.
      return new AMychartDoctorItemBinding((LinearLayout) rootView, tvDoctorName, tvOpName);
    }
    // Reached only by a break, with id still holding the id that resolved to no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
