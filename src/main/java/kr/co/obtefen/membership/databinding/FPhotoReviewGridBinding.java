/*
 * Binds the f_photo_review_grid layout and exposes its views as final public fields. The
 * LinearLayout root holds three ImageButtons, a nested LinearLayout, nine RadioButtons, a
 * RadioGroup, a RecyclerView and a TextView. inflate builds the view tree from that layout and
 * hands it to bind, which checks sixteen child ids in declaration order and returns a binding only
 * when all resolve. A missing id ends the checks at once and is reported by resource name in a
 * NullPointerException.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

public final class FPhotoReviewGridBinding implements ViewBinding {
  /**
   * The root itself is not looked up by id; bind casts the view it receives, so a root that is not
   * a LinearLayout fails with ClassCastException after all sixteen lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibCancel;

  @NonNull
  public final ImageButton ibComplete;

  @NonNull
  public final ImageButton ibFrame;

  @NonNull
  public final LinearLayout layoutButton;

  /**
   * rbFrame1 to rbFrame9 are separate fields, each found by its own id; bind does not check that
   * they sit inside rgFrame, only that each exists somewhere under the root.
   */
  @NonNull
  public final RadioButton rbFrame1;

  @NonNull
  public final RadioButton rbFrame2;

  @NonNull
  public final RadioButton rbFrame3;

  @NonNull
  public final RadioButton rbFrame4;

  @NonNull
  public final RadioButton rbFrame5;

  @NonNull
  public final RadioButton rbFrame6;

  @NonNull
  public final RadioButton rbFrame7;

  @NonNull
  public final RadioButton rbFrame8;

  @NonNull
  public final RadioButton rbFrame9;

  /**
   * Looked up after all nine radio buttons, so if a button and the group are both absent, the
   * button's id is the one reported.
   */
  @NonNull
  public final RadioGroup rgFrame;

  @NonNull
  public final RecyclerView rvPhotoReviewGridList;

  @NonNull
  public final TextView tvLimit;

  /**
   * Takes views in the same order bind finds them; being private, no instance can exist with a
   * null field.
   */
  private FPhotoReviewGridBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibCancel,
      @NonNull ImageButton ibComplete, @NonNull ImageButton ibFrame,
      @NonNull LinearLayout layoutButton, @NonNull RadioButton rbFrame1,
      @NonNull RadioButton rbFrame2, @NonNull RadioButton rbFrame3, @NonNull RadioButton rbFrame4,
      @NonNull RadioButton rbFrame5, @NonNull RadioButton rbFrame6, @NonNull RadioButton rbFrame7,
      @NonNull RadioButton rbFrame8, @NonNull RadioButton rbFrame9, @NonNull RadioGroup rgFrame,
      @NonNull RecyclerView rvPhotoReviewGridList, @NonNull TextView tvLimit) {
    this.rootView = rootView;
    this.ibCancel = ibCancel;
    this.ibComplete = ibComplete;
    this.ibFrame = ibFrame;
    this.layoutButton = layoutButton;
    this.rbFrame1 = rbFrame1;
    this.rbFrame2 = rbFrame2;
    this.rbFrame3 = rbFrame3;
    this.rbFrame4 = rbFrame4;
    this.rbFrame5 = rbFrame5;
    this.rbFrame6 = rbFrame6;
    this.rbFrame7 = rbFrame7;
    this.rbFrame8 = rbFrame8;
    this.rbFrame9 = rbFrame9;
    this.rgFrame = rgFrame;
    this.rvPhotoReviewGridList = rvPhotoReviewGridList;
    this.tvLimit = tvLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FPhotoReviewGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the caller places getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FPhotoReviewGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested; attachment is done by addView
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.f_photo_review_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FPhotoReviewGridBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view ID is reported.
    int id;
    // Trace: if ibCancel through rbFrame4 resolve and rbFrame5 is absent, the break leaves id at
    // R.id.rbFrame5 and the seven remaining lookups, rbFrame6 to tvLimit, are skipped.
    missingId: {
      id = R.id.ibCancel;
      ImageButton ibCancel = ViewBindings.findChildViewById(rootView, id);
      if (ibCancel == null) {
        break missingId;
      }

      id = R.id.ibComplete;
      ImageButton ibComplete = ViewBindings.findChildViewById(rootView, id);
      if (ibComplete == null) {
        break missingId;
      }

      id = R.id.ibFrame;
      ImageButton ibFrame = ViewBindings.findChildViewById(rootView, id);
      if (ibFrame == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.rbFrame1;
      RadioButton rbFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (rbFrame1 == null) {
        break missingId;
      }

      id = R.id.rbFrame2;
      RadioButton rbFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (rbFrame2 == null) {
        break missingId;
      }

      id = R.id.rbFrame3;
      RadioButton rbFrame3 = ViewBindings.findChildViewById(rootView, id);
      if (rbFrame3 == null) {
        break missingId;
      }

      id = R.id.rbFrame4;
      RadioButton rbFrame4 = ViewBindings.findChildViewById(rootView, id);
      if (rbFrame4 == null) {
        break missingId;
      }

      id = R.id.rbFrame5;
      RadioButton rbFrame5 = ViewBindings.findChildViewById(rootView, id);
      if (rbFrame5 == null) {
        break missingId;
      }

      id = R.id.rbFrame6;
      RadioButton rbFrame6 = ViewBindings.findChildViewById(rootView, id);
      if (rbFrame6 == null) {
        break missingId;
      }

      id = R.id.rbFrame7;
      RadioButton rbFrame7 = ViewBindings.findChildViewById(rootView, id);
      if (rbFrame7 == null) {
        break missingId;
      }

      id = R.id.rbFrame8;
      RadioButton rbFrame8 = ViewBindings.findChildViewById(rootView, id);
      if (rbFrame8 == null) {
        break missingId;
      }

      id = R.id.rbFrame9;
      RadioButton rbFrame9 = ViewBindings.findChildViewById(rootView, id);
      if (rbFrame9 == null) {
        break missingId;
      }

      id = R.id.rgFrame;
      RadioGroup rgFrame = ViewBindings.findChildViewById(rootView, id);
      if (rgFrame == null) {
        break missingId;
      }

      id = R.id.rvPhotoReviewGridList;
      // The generic findChildViewById result is assigned as a RecyclerView, so a view with this id
      // of another type would throw ClassCastException here.
      RecyclerView rvPhotoReviewGridList = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoReviewGridList == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      return new FPhotoReviewGridBinding((LinearLayout) rootView, ibCancel, ibComplete, ibFrame,
          layoutButton, rbFrame1, rbFrame2, rbFrame3, rbFrame4, rbFrame5, rbFrame6, rbFrame7,
          rbFrame8, rbFrame9, rgFrame, rvPhotoReviewGridList, tvLimit);
    }
    // getResourceName yields the package:type/entry form, so the message carries the full resource
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
