/*
 * Binds the a_mychart_weight_markerview layout. Its RelativeLayout root is exposed both as the
 * private rootView and as the public tvContent field, and tvContentHead is a TextView looked up
 * beneath it. Each inflate overload builds the tree and hands it to bind. bind resolves that one
 * child and throws if it is absent.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

public final class AMychartWeightMarkerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so a change made through tvContent is a change to the root returned
   * by getRoot.
   */
  @NonNull
  public final RelativeLayout tvContent;

  @NonNull
  public final TextView tvContentHead;

  private AMychartWeightMarkerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout tvContent, @NonNull TextView tvContentHead) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvContentHead = tvContentHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AMychartWeightMarkerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMychartWeightMarkerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets root take layout params from parent while still
    // returning root itself. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.a_mychart_weight_markerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMychartWeightMarkerviewBinding bind(@NonNull View rootView) {
    // The root itself serves as tvContent; only tvContentHead is looked up.
    RelativeLayout tvContent = (RelativeLayout) rootView;

    // The cast above runs first, so a root that is not a RelativeLayout throws ClassCastException
    // before tvContentHead is searched.
    int id;
    missingId: {
      id = R.id.tvContentHead;
      TextView tvContentHead = ViewBindings.findChildViewById(rootView, id);
      if (tvContentHead == null) {
        break missingId;
      }

      return new AMychartWeightMarkerviewBinding((RelativeLayout) rootView, tvContent,
          tvContentHead);
    }
    // tvContentHead is the only lookup that can break here, so this message can name no other ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
