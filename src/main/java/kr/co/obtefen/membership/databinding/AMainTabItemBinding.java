/*
 * Binds the a_main_tab_item layout, a LinearLayout holding an icon image, a second image and a
 * text view. Both inflate overloads create one such item and pass its root to bind. bind finds the
 * three children by id before constructing the binding. A missing child stops binding with a
 * NullPointerException that names its id.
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

public final class AMainTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aMainTabItemIvIcon;

  @NonNull
  public final ImageView aMainTabItemIvNew;

  @NonNull
  public final TextView aMainTabItemTvText;

  /**
   * Private, so instances come only from bind, which has already checked all three children for
   * null.
   */
  private AMainTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView aMainTabItemIvIcon,
      @NonNull ImageView aMainTabItemIvNew, @NonNull TextView aMainTabItemTvText) {
    this.rootView = rootView;
    this.aMainTabItemIvIcon = aMainTabItemIvIcon;
    this.aMainTabItemIvNew = aMainTabItemIvNew;
    this.aMainTabItemTvText = aMainTabItemTvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AMainTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the item take LayoutParams from that
    // container while the caller decides when to add it; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.a_main_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMainTabItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Children are checked icon, new-marker image, text. If the icon is found but
    // a_main_tab_item_ivNew is absent, id stays at that id and the text lookup is skipped.
    missingId: {
      id = R.id.a_main_tab_item_ivIcon;
      ImageView aMainTabItemIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (aMainTabItemIvIcon == null) {
        break missingId;
      }

      id = R.id.a_main_tab_item_ivNew;
      ImageView aMainTabItemIvNew = ViewBindings.findChildViewById(rootView, id);
      if (aMainTabItemIvNew == null) {
        break missingId;
      }

      id = R.id.a_main_tab_item_tvText;
      TextView aMainTabItemTvText = ViewBindings.findChildViewById(rootView, id);
      if (aMainTabItemTvText == null) {
        break missingId;
      }

      // rootView must be this layout's LinearLayout root; another root type fails this cast after
      // the three lookups succeed.
      return new AMainTabItemBinding((LinearLayout) rootView, aMainTabItemIvIcon, aMainTabItemIvNew,
          aMainTabItemTvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
