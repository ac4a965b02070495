/*
 * Holds typed references to the views of the banner_short_cut layout so callers can reach them
 * without doing their own lookups. Both inflate overloads build the view tree from
 * R.layout.banner_short_cut and pass it to bind. bind looks up each required child by id in a
 * fixed order and creates an instance only when every one is found. Otherwise it throws a
 * NullPointerException that names the first id it could not find. The fields are fixed at
 * construction, and getRoot returns the same ConstraintLayout that bind received.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

/**
 * The constructor is private, so instances come only from bind, and every public field therefore
 * refers to a view found under getRoot.
 */
public final class BannerShortCutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bannerLinkButton1;

  @NonNull
  public final ConstraintLayout bannerLinkButton2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final View divider2;

  /**
   * Declared as ImageFilterButton, so the assignment in bind throws ClassCastException if the view
   * at this id is some other class; that error is separate from the missing-id path.
   */
  @NonNull
  public final ImageFilterButton imageFilterButton;

  @NonNull
  public final ImageFilterButton imageFilterButton2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView6;

  /**
   * Stores the references exactly as given, with no checks; bind is the only caller and passes
   * only views it has already found to be non-null.
   */
  private BannerShortCutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerLinkButton1, @NonNull ConstraintLayout bannerLinkButton2,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull View divider2, @NonNull ImageFilterButton imageFilterButton,
      @NonNull ImageFilterButton imageFilterButton2, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull TextView textView10, @NonNull TextView textView18,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.bannerLinkButton1 = bannerLinkButton1;
    this.bannerLinkButton2 = bannerLinkButton2;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.divider2 = divider2;
    this.imageFilterButton = imageFilterButton;
    this.imageFilterButton2 = imageFilterButton2;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView10 = textView10;
    this.textView18 = textView18;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerShortCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerShortCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching LayoutParams; passing false
    // stops the inflater from attaching, so the view is added at most once, below.
    View root = inflater.inflate(R.layout.banner_short_cut, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerShortCutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break out of this block leaves id
    // holding the id that failed. Lookups run in field order, so when several views are missing
    // only the first one is reported.
    missingId: {
      id = R.id.bannerLinkButton1;
      ConstraintLayout bannerLinkButton1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLinkButton1 == null) {
        break missingId;
      }

      id = R.id.bannerLinkButton2;
      ConstraintLayout bannerLinkButton2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLinkButton2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.imageFilterButton;
      ImageFilterButton imageFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterButton == null) {
        break missingId;
      }

      id = R.id.imageFilterButton2;
      ImageFilterButton imageFilterButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterButton2 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new BannerShortCutBinding((ConstraintLayout) rootView, bannerLinkButton1,
          bannerLinkButton2, constraintLayout, constraintLayout2, divider2, imageFilterButton,
          imageFilterButton2, imageView2, imageView3, textView10, textView18, textView6);
    }
    // For example, if only textView18 is absent, the first ten lookups succeed and id holds
    // R.id.textView18 at the break. The message then ends with its full resource name, in the form
    // package:id/textView18.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
