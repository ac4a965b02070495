/*
 * Binds the u_practice_item layout, a LinearLayout holding three text views for contents, month
 * and score. The inflate overloads create the view tree and pass it to bind. bind looks up the
 * three children in that order and returns a binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class UPracticeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uPracticeMyPracticeItemTvContents;

  @NonNull
  public final TextView uPracticeMyPracticeItemTvMonth;

  @NonNull
  public final TextView uPracticeMyPracticeItemTvScore;

  /**
   * Private so that instances come only from bind after every child was found; it just stores the
   * references.
   */
  private UPracticeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView uPracticeMyPracticeItemTvContents,
      @NonNull TextView uPracticeMyPracticeItemTvMonth,
      @NonNull TextView uPracticeMyPracticeItemTvScore) {
    this.rootView = rootView;
    this.uPracticeMyPracticeItemTvContents = uPracticeMyPracticeItemTvContents;
    this.uPracticeMyPracticeItemTvMonth = uPracticeMyPracticeItemTvMonth;
    this.uPracticeMyPracticeItemTvScore = uPracticeMyPracticeItemTvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UPracticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies layout parameters to the inflated root without attaching it; addView attaches
   * it when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static UPracticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.u_practice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UPracticeItemBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Example: if the month text view is absent, the contents lookup succeeds, the block breaks
    // with id equal to R.id.u_practice_myPractice_item_tv_month, and the score view is never
    // searched.
    missingId: {
      id = R.id.u_practice_myPractice_item_tv_contents;
      TextView uPracticeMyPracticeItemTvContents = ViewBindings.findChildViewById(rootView, id);
      if (uPracticeMyPracticeItemTvContents == null) {
        break missingId;
      }

      id = R.id.u_practice_myPractice_item_tv_month;
      TextView uPracticeMyPracticeItemTvMonth = ViewBindings.findChildViewById(rootView, id);
      if (uPracticeMyPracticeItemTvMonth == null) {
        break missingId;
      }

      id = R.id.u_practice_myPractice_item_tv_score;
      TextView uPracticeMyPracticeItemTvScore = ViewBindings.findChildViewById(rootView, id);
      if (uPracticeMyPracticeItemTvScore == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires the item's root to be a LinearLayout.
      return new UPracticeItemBinding((LinearLayout) rootView, uPracticeMyPracticeItemTvContents,
          uPracticeMyPracticeItemTvMonth, uPracticeMyPracticeItemTvScore);
    }
    // getResourceName turns the id of the failed lookup into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
