/*
 * Binds the u_empty_data_layout layout, a LinearLayout root with an ImageView, ivJibang, and a
 * TextView, tvMessage. inflate creates the tree and forwards it to bind. bind looks up ivJibang
 * first, then tvMessage, and builds the binding only when both are found. On a miss it throws
 * NullPointerException naming the first ID that came back null.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

public final class UEmptyDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivJibang;

  @NonNull
  public final TextView tvMessage;

  private UEmptyDataLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivJibang,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivJibang = ivJibang;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UEmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller receives a detached root without container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UEmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The manual addView that follows runs only for
    // attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.u_empty_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UEmptyDataLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view's ID.
    int id;
    // id is overwritten before each lookup, so the thrown message names whichever lookup failed.
    // If both views are missing, only ivJibang is reported, because tvMessage is never looked up.
    missingId: {
      id = R.id.ivJibang;
      // The assignment casts the result to ImageView, so a view of another class under this ID
      // throws ClassCastException.
      ImageView ivJibang = ViewBindings.findChildViewById(rootView, id);
      if (ivJibang == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // This point is reached only after both lookups succeed. The root cast throws
      // ClassCastException if bind was given a view that is not a LinearLayout.
      return new UEmptyDataLayoutBinding((LinearLayout) rootView, ivJibang, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
