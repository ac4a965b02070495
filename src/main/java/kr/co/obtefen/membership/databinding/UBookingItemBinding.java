/*
 * Gives typed access to the u_booking_item layout, a LinearLayout root with one TextView. The
 * field is uBookingTextTit, while the layout ID keeps its underscore form, u_booking_text_tit.
 * inflate loads the layout and passes it to bind. bind finds the TextView by that ID and returns
 * the binding, or throws NullPointerException naming the ID when it is absent.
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

public final class UBookingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uBookingTextTit;

  private UBookingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView uBookingTextTit) {
    this.rootView = rootView;
    this.uBookingTextTit = uBookingTextTit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UBookingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach; the root comes back detached and without container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UBookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. When attachToParent is true, the next line
    // adds the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.u_booking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UBookingItemBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view's ID.
    int id;
    missingId: {
      // The lookup uses the underscore ID, not the camelCase field name. Renaming one without the
      // other breaks the lookup or compilation.
      id = R.id.u_booking_text_tit;
      // Only rootView's tree is searched, and the generic result is cast to TextView at this
      // assignment.
      TextView uBookingTextTit = ViewBindings.findChildViewById(rootView, id);
      if (uBookingTextTit == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root class throws ClassCastException here.
      return new UBookingItemBinding((LinearLayout) rootView, uBookingTextTit);
    }
    // On a miss, the message reads e.g. "Missing required view with ID:
    // kr.co.obtefen.membership:id/u_booking_text_tit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
