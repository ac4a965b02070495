/*
 * Wraps layout f_tutorial_item: a LinearLayout root with one ImageView, f_tutorial_iv_item,
 * exposed as fTutorialIvItem. Both inflate paths end in bind. bind finds the image by id and
 * throws a NullPointerException naming the resource when it is absent.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

public final class FTutorialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always present on a built instance, because bind refuses to construct one without it.
   */
  @NonNull
  public final ImageView fTutorialIvItem;

  private FTutorialItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fTutorialIvItem) {
    this.rootView = rootView;
    this.fTutorialIvItem = fTutorialIvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FTutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; addView does that when asked, and it throws on a null
    // parent.
    View root = inflater.inflate(R.layout.f_tutorial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FTutorialItemBinding bind(@NonNull View rootView) {
    // The resource id is f_tutorial_iv_item, while the field is named fTutorialIvItem; the error
    // message uses the resource name.
    int id = R.id.f_tutorial_iv_item;
    ImageView fTutorialIvItem = ViewBindings.findChildViewById(rootView, id);
    if (fTutorialIvItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException unless the layout root is a LinearLayout.
    return new FTutorialItemBinding((LinearLayout) rootView, fTutorialIvItem);
  }
}
