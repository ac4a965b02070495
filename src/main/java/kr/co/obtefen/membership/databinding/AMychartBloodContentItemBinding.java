/*
 * Binds the a_mychart_blood_content_item layout, giving typed access to its LinearLayout root and
 * seven children: an ImageView, a nested LinearLayout and five TextViews. inflate creates the
 * views and passes the root to bind, and bind looks up each required id before calling the private
 * constructor. An instance is returned only when every id resolves; otherwise bind throws, naming
 * the first id that failed.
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

/**
 * All fields are final and non-null once constructed, so code using this binding can read the
 * views without null checks.
 */
public final class AMychartBloodContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final TextView tvDescContent;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvLabName;

  @NonNull
  public final TextView tvRefer;

  @NonNull
  public final TextView tvResult;

  private AMychartBloodContentItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDesc,
      @NonNull LinearLayout layoutDesc, @NonNull TextView tvDescContent,
      @NonNull TextView tvDescTitle, @NonNull TextView tvLabName, @NonNull TextView tvRefer,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.ivDesc = ivDesc;
    this.layoutDesc = layoutDesc;
    this.tvDescContent = tvDescContent;
    this.tvDescTitle = tvDescTitle;
    this.tvLabName = tvLabName;
    this.tvRefer = tvRefer;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AMychartBloodContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMychartBloodContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to derive LayoutParams here; attaching happens
    // separately below so that bind always gets the inflated root.
    View root = inflater.inflate(R.layout.a_mychart_blood_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMychartBloodContentItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivDesc, layoutDesc, tvDescContent, tvDescTitle, tvLabName, tvRefer,
    // tvResult; with both tvDescTitle and tvResult absent, only tvDescTitle is reported.
    missingId: {
      id = R.id.ivDesc;
      ImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.layoutDesc;
      LinearLayout layoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc == null) {
        break missingId;
      }

      id = R.id.tvDescContent;
      TextView tvDescContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDescContent == null) {
        break missingId;
      }

      id = R.id.tvDescTitle;
      TextView tvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tvLabName;
      TextView tvLabName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabName == null) {
        break missingId;
      }

      id = R.id.tvRefer;
      TextView tvRefer = ViewBindings.findChildViewById(rootView, id);
      if (tvRefer == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed; the children were found
      // under it above.
      return new AMychartBloodContentItemBinding((LinearLayout) rootView, ivDesc, layoutDesc,
          tvDescContent, tvDescTitle, tvLabName, tvRefer, tvResult);
    }
    // Reached only by a break from the block, when id holds the first id that resolved to no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
