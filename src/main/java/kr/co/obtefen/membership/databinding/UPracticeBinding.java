/*
 * Binds the u_practice layout, whose LinearLayout root holds a refresh button, textView13 and
 * textView14, a check box, two linear layouts, a RecyclerView and four more text views with ids
 * beginning u_practice_myPractice. The inflate overloads create the view tree and hand it to bind.
 * bind looks each child up by id in a fixed order and only constructs the binding when all eleven
 * are present. Otherwise it throws a NullPointerException naming the first missing id. Callers
 * then read the public final fields and getRoot instead of searching the tree themselves.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

public final class UPracticeBinding implements ViewBinding {
  /**
   * The layout's top view, typed as LinearLayout; bind casts the view it receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton refreshButton;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final CheckBox uPracticeMyPracticeCbOpen;

  @NonNull
  public final LinearLayout uPracticeMyPracticeLlDetail;

  @NonNull
  public final LinearLayout uPracticeMyPracticeLlInfo;

  /**
   * Only the RecyclerView reference is held; no adapter or other setup is applied to it by this
   * binding.
   */
  @NonNull
  public final RecyclerView uPracticeMyPracticeRvList;

  @NonNull
  public final TextView uPracticeMyPracticeTvDate;

  @NonNull
  public final TextView uPracticeMyPracticeTvInfo;

  @NonNull
  public final TextView uPracticeMyPracticeTvMore;

  @NonNull
  public final TextView uPracticeMyPracticeTvScore;

  /**
   * Private, so each instance is produced by bind once every child lookup has returned a view; the
   * body only stores references.
   */
  private UPracticeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton refreshButton,
      @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull CheckBox uPracticeMyPracticeCbOpen,
      @NonNull LinearLayout uPracticeMyPracticeLlDetail,
      @NonNull LinearLayout uPracticeMyPracticeLlInfo,
      @NonNull RecyclerView uPracticeMyPracticeRvList,
      @NonNull TextView uPracticeMyPracticeTvDate, @NonNull TextView uPracticeMyPracticeTvInfo,
      @NonNull TextView uPracticeMyPracticeTvMore, @NonNull TextView uPracticeMyPracticeTvScore) {
    this.rootView = rootView;
    this.refreshButton = refreshButton;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.uPracticeMyPracticeCbOpen = uPracticeMyPracticeCbOpen;
    this.uPracticeMyPracticeLlDetail = uPracticeMyPracticeLlDetail;
    this.uPracticeMyPracticeLlInfo = uPracticeMyPracticeLlInfo;
    this.uPracticeMyPracticeRvList = uPracticeMyPracticeRvList;
    this.uPracticeMyPracticeTvDate = uPracticeMyPracticeTvDate;
    this.uPracticeMyPracticeTvInfo = uPracticeMyPracticeTvInfo;
    this.uPracticeMyPracticeTvMore = uPracticeMyPracticeTvMore;
    this.uPracticeMyPracticeTvScore = uPracticeMyPracticeTvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static UPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent with attach false, which lets the root take parent's layout
   * parameters without being added. addView then attaches it only when attachToParent is true, and
   * that case needs a non-null parent.
   */
  @NonNull
  public static UPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.u_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UPracticeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Lookups follow the field order. If u_practice_myPractice_rv_list were missing, the first six
    // would succeed, id would hold that id when the block breaks, and the four text views after it
    // would not be searched.
    missingId: {
      id = R.id.refreshButton;
      ImageButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // The layout id keeps underscores while the field name is camel case:
      // R.id.u_practice_myPractice_cb_open ends up in uPracticeMyPracticeCbOpen.
      id = R.id.u_practice_myPractice_cb_open;
      CheckBox uPracticeMyPracticeCbOpen = ViewBindings.findChildViewById(rootView, id);
      if (uPracticeMyPracticeCbOpen == null) {
        break missingId;
      }

      id = R.id.u_practice_myPractice_ll_detail;
      LinearLayout uPracticeMyPracticeLlDetail = ViewBindings.findChildViewById(rootView, id);
      if (uPracticeMyPracticeLlDetail == null) {
        break missingId;
      }

      id = R.id.u_practice_myPractice_ll_info;
      LinearLayout uPracticeMyPracticeLlInfo = ViewBindings.findChildViewById(rootView, id);
      if (uPracticeMyPracticeLlInfo == null) {
        break missingId;
      }

      id = R.id.u_practice_myPractice_rv_list;
      RecyclerView uPracticeMyPracticeRvList = ViewBindings.findChildViewById(rootView, id);
      if (uPracticeMyPracticeRvList == null) {
        break missingId;
      }

      id = R.id.u_practice_myPractice_tv_date;
      TextView uPracticeMyPracticeTvDate = ViewBindings.findChildViewById(rootView, id);
      if (uPracticeMyPracticeTvDate == null) {
        break missingId;
      }

      id = R.id.u_practice_myPractice_tv_info;
      TextView uPracticeMyPracticeTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (uPracticeMyPracticeTvInfo == null) {
        break missingId;
      }

      id = R.id.u_practice_myPractice_tv_more;
      TextView uPracticeMyPracticeTvMore = ViewBindings.findChildViewById(rootView, id);
      if (uPracticeMyPracticeTvMore == null) {
        break missingId;
      }

      id = R.id.u_practice_myPractice_tv_score;
      TextView uPracticeMyPracticeTvScore = ViewBindings.findChildViewById(rootView, id);
      if (uPracticeMyPracticeTvScore == null) {
        break missingId;
      }

      // Reached only after all eleven children were found; the cast needs the layout's root to be
      // a LinearLayout.
      return new UPracticeBinding((LinearLayout) rootView, refreshButton, textView13, textView14,
          uPracticeMyPracticeCbOpen, uPracticeMyPracticeLlDetail, uPracticeMyPracticeLlInfo,
          uPracticeMyPracticeRvList, uPracticeMyPracticeTvDate, uPracticeMyPracticeTvInfo,
          uPracticeMyPracticeTvMore, uPracticeMyPracticeTvScore);
    }
    // id still holds the failed lookup, and getResourceName expands it into a package:id/entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
