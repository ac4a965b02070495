/*
 * Binds the views of the widget_barcode layout to typed fields so callers avoid repeated
 * findViewById calls. Either inflate the layout through inflate, or pass an already inflated root
 * to bind. bind looks up each required child by id and then calls the private constructor, which
 * only stores the references. If any child is absent, no binding is built and an exception names
 * the first missing id.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

/**
 * Each instance holds fixed references to one inflated view tree. A second inflate or bind call
 * produces a separate instance over its own views.
 */
public final class WidgetBarcodeBinding implements ViewBinding {
  /**
   * This is the same object as layoutWidget, because bind takes the widget layout directly from
   * the root and looks up no child for it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final LinearLayout layoutBarcode;

  /**
   * This is the root view itself rather than a child, so hiding or changing it affects the whole
   * inflated layout.
   */
  @NonNull
  public final RelativeLayout layoutWidget;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout moveThisWeekGoal;

  @NonNull
  public final FrameLayout popupLayout;

  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView tvBarcodeNumber;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  private WidgetBarcodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView19,
      @NonNull ImageView imageView20, @NonNull ImageView imageView21, @NonNull ImageView imageView22,
      @NonNull ImageView ivBarcode, @NonNull LinearLayout layoutBarcode,
      @NonNull RelativeLayout layoutWidget, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout moveThisWeekGoal, @NonNull FrameLayout popupLayout,
      @NonNull LinearLayout refreshLayout, @NonNull TextView textView24, @NonNull TextView textView28,
      @NonNull TextView textView30, @NonNull TextView textView31, @NonNull TextView textView32,
      @NonNull TextView textView33, @NonNull TextView textView34, @NonNull TextView tvBarcodeNumber,
      @NonNull TextView tvDateTime, @NonNull TextView tvMessage, @NonNull TextView tvPoint,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    // Only assignments happen here. All null checks have already run in bind, which is why every
    // field can keep its @NonNull contract.
    this.rootView = rootView;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.ivBarcode = ivBarcode;
    this.layoutBarcode = layoutBarcode;
    this.layoutWidget = layoutWidget;
    this.linearLayout = linearLayout;
    this.moveThisWeekGoal = moveThisWeekGoal;
    this.popupLayout = popupLayout;
    this.refreshLayout = refreshLayout;
    this.textView24 = textView24;
    this.textView28 = textView28;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.tvBarcodeNumber = tvBarcodeNumber;
    this.tvDateTime = tvDateTime;
    this.tvMessage = tvMessage;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // getRoot declares RelativeLayout instead of View, so callers can use RelativeLayout methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static WidgetBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot resolve the root's layout_* attributes against a
    // container. The caller must set layout params if the root is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false and attaches by hand below. LayoutInflater returns the parent, not
    // the new root, when it attaches itself, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.widget_barcode, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBarcodeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported after the block.
    int id;
    missingId: {
      // The id is stored before each lookup so that, after a break, it names the child that
      // failed. The children are checked in this fixed order, so only the first missing one is
      // reported even when several are absent.
      id = R.id.imageView19;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id.
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.ivBarcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.layoutBarcode;
      LinearLayout layoutBarcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarcode == null) {
        break missingId;
      }

      // No lookup happens for the widget layout. The root is cast, so a root that is not a
      // RelativeLayout fails here with a ClassCastException instead of reaching the missing-id
      // report.
      RelativeLayout layoutWidget = (RelativeLayout) rootView;

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.moveThisWeekGoal;
      LinearLayout moveThisWeekGoal = ViewBindings.findChildViewById(rootView, id);
      if (moveThisWeekGoal == null) {
        break missingId;
      }

      id = R.id.popupLayout;
      FrameLayout popupLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      LinearLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.tvBarcodeNumber;
      TextView tvBarcodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeNumber == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reaching this point means all 23 looked-up children were found. The root is cast again for
      // the rootView field, so rootView and layoutWidget hold the same reference.
      return new WidgetBarcodeBinding((RelativeLayout) rootView, imageView19, imageView20,
          imageView21, imageView22, ivBarcode, layoutBarcode, layoutWidget, linearLayout,
          moveThisWeekGoal, popupLayout, refreshLayout, textView24, textView28, textView30,
          textView31, textView32, textView33, textView34, tvBarcodeNumber, tvDateTime, tvMessage,
          tvPoint, tvTitle, tvTitle2);
    }
    // getResourceName returns the full "package:type/entry" form. For example, if tvPoint were the
    // first child missing, the message would end in the app package followed by ":id/tvPoint".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time, not later when a null field
    // would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
