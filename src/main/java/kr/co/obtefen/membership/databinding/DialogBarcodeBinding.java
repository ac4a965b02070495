/*
 * Gives typed access to the views of the dialog_barcode layout, whose root is a LinearLayout. An
 * inflate overload creates the tree from R.layout.dialog_barcode, optionally adds it to a parent,
 * and hands it to bind. bind resolves 27 child views by id one after another and passes them, with
 * the root, to the private constructor. If any lookup returns null, the remaining lookups are
 * skipped and a NullPointerException names the missing resource. An instance exists only after
 * every lookup has succeeded, so none of its fields is null.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.core.ULineChart;
import kr.co.mc365.mobile.hybrid.core.UPracticeView;

/**
 * Every public field is final and is set once by the constructor; callers change the views
 * themselves, never which views the binding holds.
 */
public final class DialogBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ImageButton btnLink;

  @NonNull
  public final LinearLayout dialogBarcodeLayout;

  @NonNull
  public final LinearLayout dialogBarcodeLayout2;

  /**
   * Typed as ULineChart, so callers can use that class's methods without a cast; a view of another
   * class at this id makes bind throw ClassCastException.
   */
  @NonNull
  public final ULineChart dialogBarcodeLinechart;

  @NonNull
  public final TextView dialogBarcodeTextDday;

  @NonNull
  public final TextView dialogBarcodeTextGoal;

  @NonNull
  public final TextView dialogBarcodeTextGoalweight;

  @NonNull
  public final TextView dialogBarcodeTextMinweight;

  @NonNull
  public final TextView dialogBarcodeTextNowweight;

  @NonNull
  public final TextView dialogBarcodeTextResidualweight;

  @NonNull
  public final TextView dialogBarcodeTvTodayHidden;

  /**
   * Typed as UPracticeView in the same way as the chart field; the variable's declared type in
   * bind decides the cast.
   */
  @NonNull
  public final UPracticeView dialogBarcodeUPracticeView;

  @NonNull
  public final LinearLayout dialogBarcodeWeightMlayout;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivStampComplete;

  @NonNull
  public final LinearLayout layoutAfterStamp;

  @NonNull
  public final LinearLayout layoutBarcode;

  @NonNull
  public final LinearLayout layoutGuarantee;

  /**
   * This is the only field typed as RelativeLayout; the other containers are LinearLayouts, so
   * code that moves or replaces this view in the layout must keep its class in step with this
   * declaration.
   */
  @NonNull
  public final RelativeLayout layoutStampParent;

  @NonNull
  public final LinearLayout layoutSurvey;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvAfterSurvey;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvWeightDesc;

  /**
   * There are 28 parameters, the root followed by the 27 lookups in bind's order. Many share the
   * type TextView, so a swapped argument still compiles but silently binds the wrong view.
   */
  private DialogBarcodeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
      @NonNull ImageButton btnLink, @NonNull LinearLayout dialogBarcodeLayout,
      @NonNull LinearLayout dialogBarcodeLayout2, @NonNull ULineChart dialogBarcodeLinechart,
      @NonNull TextView dialogBarcodeTextDday, @NonNull TextView dialogBarcodeTextGoal,
      @NonNull TextView dialogBarcodeTextGoalweight, @NonNull TextView dialogBarcodeTextMinweight,
      @NonNull TextView dialogBarcodeTextNowweight,
      @NonNull TextView dialogBarcodeTextResidualweight,
      @NonNull TextView dialogBarcodeTvTodayHidden,
      @NonNull UPracticeView dialogBarcodeUPracticeView,
      @NonNull LinearLayout dialogBarcodeWeightMlayout, @NonNull ImageView imageView4,
      @NonNull ImageView ivBarcode, @NonNull ImageView ivStampComplete,
      @NonNull LinearLayout layoutAfterStamp, @NonNull LinearLayout layoutBarcode,
      @NonNull LinearLayout layoutGuarantee, @NonNull RelativeLayout layoutStampParent,
      @NonNull LinearLayout layoutSurvey, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView tvAfterSurvey, @NonNull TextView tvEndDate, @NonNull TextView tvWeightDesc) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLink = btnLink;
    this.dialogBarcodeLayout = dialogBarcodeLayout;
    this.dialogBarcodeLayout2 = dialogBarcodeLayout2;
    this.dialogBarcodeLinechart = dialogBarcodeLinechart;
    this.dialogBarcodeTextDday = dialogBarcodeTextDday;
    this.dialogBarcodeTextGoal = dialogBarcodeTextGoal;
    this.dialogBarcodeTextGoalweight = dialogBarcodeTextGoalweight;
    this.dialogBarcodeTextMinweight = dialogBarcodeTextMinweight;
    this.dialogBarcodeTextNowweight = dialogBarcodeTextNowweight;
    this.dialogBarcodeTextResidualweight = dialogBarcodeTextResidualweight;
    this.dialogBarcodeTvTodayHidden = dialogBarcodeTvTodayHidden;
    this.dialogBarcodeUPracticeView = dialogBarcodeUPracticeView;
    this.dialogBarcodeWeightMlayout = dialogBarcodeWeightMlayout;
    this.imageView4 = imageView4;
    this.ivBarcode = ivBarcode;
    this.ivStampComplete = ivStampComplete;
    this.layoutAfterStamp = layoutAfterStamp;
    this.layoutBarcode = layoutBarcode;
    this.layoutGuarantee = layoutGuarantee;
    this.layoutStampParent = layoutStampParent;
    this.layoutSurvey = layoutSurvey;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvAfterSurvey = tvAfterSurvey;
    this.tvEndDate = tvEndDate;
    this.tvWeightDesc = tvWeightDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that inflate created or the caller passed to bind, typed as
    // LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout parameters come only from the layout file and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size LayoutParams for that
    // parent without adding the view; the explicit addView below then attaches it once.
    View root = inflater.inflate(R.layout.dialog_barcode, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view exception comes after the view has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogBarcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id first and only then searches, which keeps id accurate for the error
    // message whenever a lookup fails and breaks out.
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnLink;
      ImageButton btnLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      // Layout ids written in snake_case, such as dialog_barcode_layout, correspond to camelCase
      // variables and fields, such as dialogBarcodeLayout.
      id = R.id.dialog_barcode_layout;
      LinearLayout dialogBarcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogBarcodeLayout == null) {
        break missingId;
      }

      id = R.id.dialog_barcode_layout2;
      LinearLayout dialogBarcodeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogBarcodeLayout2 == null) {
        break missingId;
      }

      id = R.id.dialog_barcode_linechart;
      ULineChart dialogBarcodeLinechart = ViewBindings.findChildViewById(rootView, id);
      if (dialogBarcodeLinechart == null) {
        break missingId;
      }

      id = R.id.dialog_barcode_text_dday;
      TextView dialogBarcodeTextDday = ViewBindings.findChildViewById(rootView, id);
      if (dialogBarcodeTextDday == null) {
        break missingId;
      }

      id = R.id.dialog_barcode_text_goal;
      TextView dialogBarcodeTextGoal = ViewBindings.findChildViewById(rootView, id);
      if (dialogBarcodeTextGoal == null) {
        break missingId;
      }

      id = R.id.dialog_barcode_text_goalweight;
      TextView dialogBarcodeTextGoalweight = ViewBindings.findChildViewById(rootView, id);
      if (dialogBarcodeTextGoalweight == null) {
        break missingId;
      }

      id = R.id.dialog_barcode_text_minweight;
      TextView dialogBarcodeTextMinweight = ViewBindings.findChildViewById(rootView, id);
      if (dialogBarcodeTextMinweight == null) {
        break missingId;
      }

      id = R.id.dialog_barcode_text_nowweight;
      TextView dialogBarcodeTextNowweight = ViewBindings.findChildViewById(rootView, id);
      if (dialogBarcodeTextNowweight == null) {
        break missingId;
      }

      id = R.id.dialog_barcode_text_residualweight;
      TextView dialogBarcodeTextResidualweight = ViewBindings.findChildViewById(rootView, id);
      if (dialogBarcodeTextResidualweight == null) {
        break missingId;
      }

      id = R.id.dialog_barcode_tv_today_hidden;
      TextView dialogBarcodeTvTodayHidden = ViewBindings.findChildViewById(rootView, id);
      if (dialogBarcodeTvTodayHidden == null) {
        break missingId;
      }

      // This id mixes upper and lower case, unlike its snake_case neighbours, and the lookup uses
      // it exactly as written.
      id = R.id.dialog_barcode_UPracticeView;
      UPracticeView dialogBarcodeUPracticeView = ViewBindings.findChildViewById(rootView, id);
      if (dialogBarcodeUPracticeView == null) {
        break missingId;
      }

      id = R.id.dialog_barcode_weight_mlayout;
      LinearLayout dialogBarcodeWeightMlayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogBarcodeWeightMlayout == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ivBarcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.ivStampComplete;
      ImageView ivStampComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivStampComplete == null) {
        break missingId;
      }

      id = R.id.layoutAfterStamp;
      LinearLayout layoutAfterStamp = ViewBindings.findChildViewById(rootView, id);
      if (layoutAfterStamp == null) {
        break missingId;
      }

      id = R.id.layoutBarcode;
      LinearLayout layoutBarcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarcode == null) {
        break missingId;
      }

      id = R.id.layoutGuarantee;
      LinearLayout layoutGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuarantee == null) {
        break missingId;
      }

      id = R.id.layoutStampParent;
      RelativeLayout layoutStampParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutStampParent == null) {
        break missingId;
      }

      id = R.id.layoutSurvey;
      LinearLayout layoutSurvey = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurvey == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvAfterSurvey;
      TextView tvAfterSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSurvey == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvWeightDesc;
      TextView tvWeightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightDesc == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order one for one. Because most
      // arguments are TextViews or LinearLayouts, a reordering here would not be caught by the
      // compiler.
      return new DialogBarcodeBinding((LinearLayout) rootView, btnClose, btnLink, dialogBarcodeLayout, dialogBarcodeLayout2, dialogBarcodeLinechart, dialogBarcodeTextDday, dialogBarcodeTextGoal, dialogBarcodeTextGoalweight, dialogBarcodeTextMinweight, dialogBarcodeTextNowweight, dialogBarcodeTextResidualweight, dialogBarcodeTvTodayHidden, dialogBarcodeUPracticeView, dialogBarcodeWeightMlayout, imageView4, ivBarcode, ivStampComplete, layoutAfterStamp, layoutBarcode, layoutGuarantee, layoutStampParent, layoutSurvey, textView7, textView8, tvAfterSurvey, tvEndDate, tvWeightDesc);
    }
    // For example, if both ivBarcode and tvEndDate are absent, the sequence stops at ivBarcode,
    // the sixteenth lookup. Only that name appears in the message, and tvEndDate is never searched
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
