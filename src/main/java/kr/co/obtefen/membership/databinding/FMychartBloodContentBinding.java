/*
 * Holds the single RecyclerView of R.layout.f_mychart_blood_content beside its LinearLayout root;
 * both inflate overloads build the tree and hand it to bind, which looks the list up once and
 * returns a binding only if it was found.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

public final class FMychartBloodContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBloodContentList;

  private FMychartBloodContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBloodContentList) {
    this.rootView = rootView;
    this.rvBloodContentList = rvBloodContentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FMychartBloodContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FMychartBloodContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.f_mychart_blood_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FMychartBloodContentBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the block either returns at once or breaks with id still set to
    // R.id.rvBloodContentList.
    missingId: {
      id = R.id.rvBloodContentList;
      RecyclerView rvBloodContentList = ViewBindings.findChildViewById(rootView, id);
      if (rvBloodContentList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new FMychartBloodContentBinding((LinearLayout) rootView, rvBloodContentList);
    }
    // The message ends with the resource name of the list id, such as id/rvBloodContentList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
