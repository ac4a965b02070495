/*
 * Wraps an inflated u_guarantee_view layout so callers reach its back button, the
 * layoutSuccessWrite container and seven text views through typed fields instead of repeated id
 * lookups. Both inflate overloads create the view tree and pass it to bind. bind looks up every
 * required child by id in a fixed order and builds the instance only when all nine are found. A
 * missing child stops the lookup and raises a NullPointerException naming that id, so a binding
 * that exists holds non-null references in every field. Instances come only from inflate or bind,
 * because the constructor is private.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

public final class UGuaranteeViewBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the view it receives to LinearLayout,
   * so a root of another type fails with a ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final LinearLayout layoutSuccessWrite;

  @NonNull
  public final TextView tvBodyName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvGuaranteeDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPsentry;

  @NonNull
  public final TextView tvStartbran;

  /**
   * Private so that each instance is created by bind after every lookup has succeeded; it only
   * stores the references it receives.
   */
  private UGuaranteeViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull LinearLayout layoutSuccessWrite, @NonNull TextView tvBodyName,
      @NonNull TextView tvDate, @NonNull TextView tvDoctorName, @NonNull TextView tvGuaranteeDate,
      @NonNull TextView tvName, @NonNull TextView tvPsentry, @NonNull TextView tvStartbran) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutSuccessWrite = layoutSuccessWrite;
    this.tvBodyName = tvBodyName;
    this.tvDate = tvDate;
    this.tvDoctorName = tvDoctorName;
    this.tvGuaranteeDate = tvGuaranteeDate;
    this.tvName = tvName;
    this.tvPsentry = tvPsentry;
    this.tvStartbran = tvStartbran;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static UGuaranteeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes parent but never attaches, so the root takes layout parameters from parent
   * without being added to it; the explicit addView below attaches it only when asked. A true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static UGuaranteeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.u_guarantee_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UGuaranteeViewBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layoutSuccessWrite;
      LinearLayout layoutSuccessWrite = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccessWrite == null) {
        break missingId;
      }

      id = R.id.tvBodyName;
      TextView tvBodyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvGuaranteeDate;
      TextView tvGuaranteeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteeDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPsentry;
      TextView tvPsentry = ViewBindings.findChildViewById(rootView, id);
      if (tvPsentry == null) {
        break missingId;
      }

      id = R.id.tvStartbran;
      TextView tvStartbran = ViewBindings.findChildViewById(rootView, id);
      if (tvStartbran == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view, which is what lets every field be
      // declared non-null.
      return new UGuaranteeViewBinding((LinearLayout) rootView, btnBack, layoutSuccessWrite,
          tvBodyName, tvDate, tvDoctorName, tvGuaranteeDate, tvName, tvPsentry, tvStartbran);
    }
    // Example: if btnBack, layoutSuccessWrite and tvBodyName are found but tvDate is not, id still
    // holds R.id.tvDate here. getResourceName turns it into a package:id/tvDate style name, and
    // the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
