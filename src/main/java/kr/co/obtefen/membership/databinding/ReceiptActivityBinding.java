/*
 * Maps the receipt_activity layout, rooted in a ScrollView, onto 26 public final view fields.
 * These are text views, two MaterialButtons, image views, linear layouts and a nested
 * ConstraintLayout, pdfLayout. inflate creates the tree and forwards it to bind. bind looks up
 * each child by ID in alphabetical order of the IDs and stops at the first absent one. Only when
 * all 26 are found does it call the private constructor. Callers reach the views through the
 * fields and the ScrollView through getRoot; nothing here sets text, images or listeners.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kr.co.obtefen.membership.R;

public final class ReceiptActivityBinding implements ViewBinding {
  /**
   * Private and typed as ScrollView; getRoot is its only accessor and returns it as the top of the
   * whole tree.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is final and non-null. bind is the only path that fills them, and it
   * refuses to construct the binding if any lookup returns null.
   */
  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView appDateTextView;

  @NonNull
  public final TextView appNoTextView;

  @NonNull
  public final TextView branNameTextView;

  @NonNull
  public final TextView businessNumberTextView;

  @NonNull
  public final TextView cardNameTextView;

  @NonNull
  public final TextView cardNumberTextView;

  @NonNull
  public final TextView directorNameTextView;

  @NonNull
  public final MaterialButton downloadReceiptButton;

  /**
   * The fields hold views of five classes: TextView, MaterialButton, ImageView, LinearLayout and
   * ConstraintLayout. Each field's type must match the view class under its ID, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final TextView installmentTextView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final MaterialButton moveNaverButton;

  /**
   * pdfLayout is a ConstraintLayout inside the ScrollView root, separate from the root itself, so
   * it exposes a subtree rather than the whole screen.
   */
  @NonNull
  public final ConstraintLayout pdfLayout;

  @NonNull
  public final TextView recamtTextView;

  @NonNull
  public final TextView sumTextView;

  @NonNull
  public final TextView taxTextView;

  @NonNull
  public final TextView telephoneTextView;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView usedPointTextView;

  /**
   * The constructor is private, so instances exist only through bind, and the non-null contract of
   * all 26 fields rests on bind's checks. Arguments arrive in the same order bind looks them up.
   */
  private ReceiptActivityBinding(@NonNull ScrollView rootView,
      @NonNull TextView addressTextView, @NonNull TextView appDateTextView,
      @NonNull TextView appNoTextView, @NonNull TextView branNameTextView,
      @NonNull TextView businessNumberTextView, @NonNull TextView cardNameTextView,
      @NonNull TextView cardNumberTextView, @NonNull TextView directorNameTextView,
      @NonNull MaterialButton downloadReceiptButton, @NonNull ImageView imageView15,
      @NonNull ImageView imageView16, @NonNull ImageView imageView18, @NonNull ImageView imageView23,
      @NonNull TextView installmentTextView, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull MaterialButton moveNaverButton, @NonNull ConstraintLayout pdfLayout,
      @NonNull TextView recamtTextView, @NonNull TextView sumTextView, @NonNull TextView taxTextView,
      @NonNull TextView telephoneTextView, @NonNull TextView textView19,
      @NonNull TextView textView20, @NonNull TextView usedPointTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.appDateTextView = appDateTextView;
    this.appNoTextView = appNoTextView;
    this.branNameTextView = branNameTextView;
    this.businessNumberTextView = businessNumberTextView;
    this.cardNameTextView = cardNameTextView;
    this.cardNumberTextView = cardNumberTextView;
    this.directorNameTextView = directorNameTextView;
    this.downloadReceiptButton = downloadReceiptButton;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView18 = imageView18;
    this.imageView23 = imageView23;
    this.installmentTextView = installmentTextView;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.moveNaverButton = moveNaverButton;
    this.pdfLayout = pdfLayout;
    this.recamtTextView = recamtTextView;
    this.sumTextView = sumTextView;
    this.taxTextView = taxTextView;
    this.telephoneTextView = telephoneTextView;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.usedPointTextView = usedPointTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and without layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. parent, when given, only builds the root's layout params,
    // and the addView below does the attaching. With attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.receipt_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptActivityBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view's ID.
    int id;
    // id is reassigned before every lookup, so at a break it holds exactly the ID that came back
    // null. If linearLayout3 and taxTextView were both absent, the block stops at linearLayout3,
    // which comes first alphabetically, and taxTextView is never checked. Only one missing view is
    // reported per call.
    missingId: {
      id = R.id.addressTextView;
      // findChildViewById searches within rootView's tree. Its generic return is cast to the
      // declared type at each assignment like this one.
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.appDateTextView;
      TextView appDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (appDateTextView == null) {
        break missingId;
      }

      id = R.id.appNoTextView;
      TextView appNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (appNoTextView == null) {
        break missingId;
      }

      id = R.id.branNameTextView;
      TextView branNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (branNameTextView == null) {
        break missingId;
      }

      id = R.id.businessNumberTextView;
      TextView businessNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (businessNumberTextView == null) {
        break missingId;
      }

      id = R.id.cardNameTextView;
      TextView cardNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTextView == null) {
        break missingId;
      }

      id = R.id.cardNumberTextView;
      TextView cardNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTextView == null) {
        break missingId;
      }

      id = R.id.directorNameTextView;
      TextView directorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (directorNameTextView == null) {
        break missingId;
      }

      id = R.id.downloadReceiptButton;
      // This is assigned as a MaterialButton, so a plain Button under this ID throws
      // ClassCastException rather than reaching the break.
      MaterialButton downloadReceiptButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadReceiptButton == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.installmentTextView;
      TextView installmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (installmentTextView == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.moveNaverButton;
      MaterialButton moveNaverButton = ViewBindings.findChildViewById(rootView, id);
      if (moveNaverButton == null) {
        break missingId;
      }

      id = R.id.pdfLayout;
      // The nested ConstraintLayout is looked up like any other child. Its own children are not
      // bound individually unless their IDs appear in this list.
      ConstraintLayout pdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfLayout == null) {
        break missingId;
      }

      id = R.id.recamtTextView;
      TextView recamtTextView = ViewBindings.findChildViewById(rootView, id);
      if (recamtTextView == null) {
        break missingId;
      }

      id = R.id.sumTextView;
      TextView sumTextView = ViewBindings.findChildViewById(rootView, id);
      if (sumTextView == null) {
        break missingId;
      }

      id = R.id.taxTextView;
      TextView taxTextView = ViewBindings.findChildViewById(rootView, id);
      if (taxTextView == null) {
        break missingId;
      }

      id = R.id.telephoneTextView;
      TextView telephoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (telephoneTextView == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.usedPointTextView;
      TextView usedPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (usedPointTextView == null) {
        break missingId;
      }

      // This point is reached only when all 26 lookups succeeded. The ScrollView cast throws
      // ClassCastException if bind was given a view other than this layout's root.
      return new ReceiptActivityBinding((ScrollView) rootView, addressTextView, appDateTextView,
          appNoTextView, branNameTextView, businessNumberTextView, cardNameTextView,
          cardNumberTextView, directorNameTextView, downloadReceiptButton, imageView15, imageView16,
          imageView18, imageView23, installmentTextView, linearLayout2, linearLayout3,
          linearLayout4, moveNaverButton, pdfLayout, recamtTextView, sumTextView, taxTextView,
          telephoneTextView, textView19, textView20, usedPointTextView);
    }
    // Reached only through a break. getResourceName gives package:id/entry, e.g.
    // "kr.co.obtefen.membership:id/textView19", so the message names the layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
