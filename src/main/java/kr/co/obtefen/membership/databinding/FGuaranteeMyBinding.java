/*
 * Holds typed references to the views of the f_guarantee_my layout, whose RelativeLayout root
 * contains a UEmptyDataLayout, a progress bar and a RecyclerView. The inflate overloads build the
 * view tree and pass it to bind. bind finds each child by id and assembles the binding only when
 * all three are present; otherwise it throws, naming the first absent id.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.core.UEmptyDataLayout;

public final class FGuaranteeMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UEmptyDataLayout emptyLayout;

  /**
   * Same object as rootView, exposed as a public field alongside getRoot().
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvGuaranteeList;

  private FGuaranteeMyBinding(@NonNull RelativeLayout rootView,
      @NonNull UEmptyDataLayout emptyLayout, @NonNull RelativeLayout layoutRoot,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvGuaranteeList) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.layoutRoot = layoutRoot;
    this.progressBar = progressBar;
    this.rvGuaranteeList = rvGuaranteeList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FGuaranteeMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FGuaranteeMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here never attaches; the optional addView below does, and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.f_guarantee_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FGuaranteeMyBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in `id`.
    int id;
    missingId: {
      // emptyLayout is checked before the root is cast, so a missing emptyLayout is reported even
      // when the root is not a RelativeLayout.
      id = R.id.emptyLayout;
      UEmptyDataLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // Taken from the root itself, so this step has no null check and cannot leave the block.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvGuaranteeList;
      RecyclerView rvGuaranteeList = ViewBindings.findChildViewById(rootView, id);
      if (rvGuaranteeList == null) {
        break missingId;
      }

      return new FGuaranteeMyBinding((RelativeLayout) rootView, emptyLayout, layoutRoot, progressBar,
          rvGuaranteeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
