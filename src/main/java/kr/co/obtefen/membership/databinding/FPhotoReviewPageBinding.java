/*
 * Binds the f_photo_review_page layout, exposing a Button, an ImageButton, two TextViews and a
 * ViewPager2 found under its LinearLayout root. inflate creates the tree, optionally adds it to a
 * parent, then calls bind. bind resolves btnMore, ibEdit, tvComment, tvRegDate and viewPager in
 * that order and builds the binding. If an id is absent, it stops at the first one and throws a
 * NullPointerException with its resource name.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import kr.co.obtefen.membership.R;

public final class FPhotoReviewPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final ImageButton ibEdit;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvRegDate;

  /**
   * A ViewPager2 from the AndroidX viewpager2 library; it is handed over as found, with no adapter
   * attached here.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FPhotoReviewPageBinding(@NonNull LinearLayout rootView, @NonNull Button btnMore,
      @NonNull ImageButton ibEdit, @NonNull TextView tvComment, @NonNull TextView tvRegDate,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.ibEdit = ibEdit;
    this.tvComment = tvComment;
    this.tvRegDate = tvRegDate;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FPhotoReviewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FPhotoReviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent for layout params; the
    // attachToParent branch then adds the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.f_photo_review_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FPhotoReviewPageBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view ID is reported.
    int id;
    // If tvComment is absent, id holds R.id.tvComment after btnMore and ibEdit resolved, and
    // tvRegDate and viewPager are skipped.
    missingId: {
      id = R.id.btnMore;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.ibEdit;
      ImageButton ibEdit = ViewBindings.findChildViewById(rootView, id);
      if (ibEdit == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvRegDate;
      TextView tvRegDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegDate == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FPhotoReviewPageBinding((LinearLayout) rootView, btnMore, ibEdit, tvComment,
          tvRegDate, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
