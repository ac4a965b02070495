/*
 * Binds the a_home_voc layout, whose root is a LinearLayout, and exposes its form controls,
 * toolbar, progress bar and character-limit text as typed final fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each of the twenty-six required
 * children by id in a fixed order. It calls the private constructor only when every lookup
 * succeeds. If any child is missing, binding stops with a NullPointerException naming that id, so
 * an instance never holds a null field.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

public final class AHomeVocBinding implements ViewBinding {
  /**
   * The inflated root, kept private and reachable only through getRoot; it is the view a caller
   * shows or attaches, while the public fields below all point into its subtree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child that bind found under the matching R.id constant. The
   * declared types must match the layout's classes, because the generic lookup in bind casts
   * unchecked. A mismatch shows up as a ClassCastException where bind assigns that child.
   */
  @NonNull
  public final Button btnRegist;

  @NonNull
  public final CheckBox chkAgree;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etEmailAddr;

  @NonNull
  public final EditText etEmailHost;

  @NonNull
  public final EditText etHandphone;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView fMainTabWebviewToolabrText;

  /**
   * This is the androidx AppCompat Toolbar, not the framework one, so the layout element under
   * this id must be that class or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final Toolbar fMainTabWebviewToolbar;

  @NonNull
  public final ImageView fMainTabWebviewToolbarIvBack;

  @NonNull
  public final ImageView fMainTabWebviewToolbarIvClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbReplyEmail;

  @NonNull
  public final RadioButton rbReplyNo;

  @NonNull
  public final RadioButton rbReplyPraise;

  @NonNull
  public final RadioButton rbReplySms;

  @NonNull
  public final RadioButton rbVocTypeComplaint;

  @NonNull
  public final RadioButton rbVocTypeEtc;

  @NonNull
  public final RadioButton rbVocTypePraise;

  @NonNull
  public final RadioButton rbVocTypeSuggest;

  @NonNull
  public final Spinner spinEmail;

  @NonNull
  public final Spinner spinHandphone;

  @NonNull
  public final Spinner spinStartbran;

  @NonNull
  public final TextView tvContentLimit;

  /**
   * Private, so the only way to get an instance is through bind, which passes arguments that have
   * each already been checked non-null.
   */
  private AHomeVocBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegist,
      @NonNull CheckBox chkAgree, @NonNull EditText etContent, @NonNull EditText etEmailAddr,
      @NonNull EditText etEmailHost, @NonNull EditText etHandphone, @NonNull EditText etName,
      @NonNull EditText etPassword, @NonNull EditText etTitle,
      @NonNull TextView fMainTabWebviewToolabrText, @NonNull Toolbar fMainTabWebviewToolbar,
      @NonNull ImageView fMainTabWebviewToolbarIvBack,
      @NonNull ImageView fMainTabWebviewToolbarIvClose, @NonNull ProgressBar progressBar,
      @NonNull RadioButton rbReplyEmail, @NonNull RadioButton rbReplyNo,
      @NonNull RadioButton rbReplyPraise, @NonNull RadioButton rbReplySms,
      @NonNull RadioButton rbVocTypeComplaint, @NonNull RadioButton rbVocTypeEtc,
      @NonNull RadioButton rbVocTypePraise, @NonNull RadioButton rbVocTypeSuggest,
      @NonNull Spinner spinEmail, @NonNull Spinner spinHandphone, @NonNull Spinner spinStartbran,
      @NonNull TextView tvContentLimit) {
    this.rootView = rootView;
    this.btnRegist = btnRegist;
    this.chkAgree = chkAgree;
    this.etContent = etContent;
    this.etEmailAddr = etEmailAddr;
    this.etEmailHost = etEmailHost;
    this.etHandphone = etHandphone;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etTitle = etTitle;
    this.fMainTabWebviewToolabrText = fMainTabWebviewToolabrText;
    this.fMainTabWebviewToolbar = fMainTabWebviewToolbar;
    this.fMainTabWebviewToolbarIvBack = fMainTabWebviewToolbarIvBack;
    this.fMainTabWebviewToolbarIvClose = fMainTabWebviewToolbarIvClose;
    this.progressBar = progressBar;
    this.rbReplyEmail = rbReplyEmail;
    this.rbReplyNo = rbReplyNo;
    this.rbReplyPraise = rbReplyPraise;
    this.rbReplySms = rbReplySms;
    this.rbVocTypeComplaint = rbVocTypeComplaint;
    this.rbVocTypeEtc = rbVocTypeEtc;
    this.rbVocTypePraise = rbVocTypePraise;
    this.rbVocTypeSuggest = rbVocTypeSuggest;
    this.spinEmail = spinEmail;
    this.spinHandphone = spinHandphone;
    this.spinStartbran = spinStartbran;
    this.tvContentLimit = tvContentLimit;
  }

  /**
   * The covariant return type narrows ViewBinding's View to LinearLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root's own layout_ attributes get no LayoutParams from a
   * container; use the three-argument form when the root will live inside a known ViewGroup.
   */
  @NonNull
  public static AHomeVocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies LayoutParams for the root even if attachToParent is false;
   * attachToParent true requires a non-null parent, since the view is added to it directly.
   */
  @NonNull
  public static AHomeVocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, which is the view
    // bind must receive; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.a_home_voc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view tree, for example one a fragment or adapter inflated itself.
   * rootView must be a LinearLayout from this layout, or the cast fails with a ClassCastException
   * after all lookups pass.
   */
  @NonNull
  public static AHomeVocBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the failing id and the
    // remaining lookups never run. For example, if btnRegist and chkAgree are found but etContent
    // is not, id stays at R.id.etContent and the message names etContent.
    missingId: {
      id = R.id.btnRegist;
      // findChildViewById searches the views inside rootView and returns null when no child has
      // the id; its generic return type is inferred from the local variable's declared type.
      Button btnRegist = ViewBindings.findChildViewById(rootView, id);
      if (btnRegist == null) {
        break missingId;
      }

      id = R.id.chkAgree;
      CheckBox chkAgree = ViewBindings.findChildViewById(rootView, id);
      if (chkAgree == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etEmailAddr;
      EditText etEmailAddr = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddr == null) {
        break missingId;
      }

      id = R.id.etEmailHost;
      EditText etEmailHost = ViewBindings.findChildViewById(rootView, id);
      if (etEmailHost == null) {
        break missingId;
      }

      id = R.id.etHandphone;
      EditText etHandphone = ViewBindings.findChildViewById(rootView, id);
      if (etHandphone == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.f_main_tab_webview_toolabr_text;
      TextView fMainTabWebviewToolabrText = ViewBindings.findChildViewById(rootView, id);
      if (fMainTabWebviewToolabrText == null) {
        break missingId;
      }

      id = R.id.f_main_tab_webview_toolbar;
      Toolbar fMainTabWebviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fMainTabWebviewToolbar == null) {
        break missingId;
      }

      id = R.id.f_main_tab_webview_toolbar_iv_back;
      ImageView fMainTabWebviewToolbarIvBack = ViewBindings.findChildViewById(rootView, id);
      if (fMainTabWebviewToolbarIvBack == null) {
        break missingId;
      }

      id = R.id.f_main_tab_webview_toolbar_iv_close;
      ImageView fMainTabWebviewToolbarIvClose = ViewBindings.findChildViewById(rootView, id);
      if (fMainTabWebviewToolbarIvClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rbReplyEmail;
      RadioButton rbReplyEmail = ViewBindings.findChildViewById(rootView, id);
      if (rbReplyEmail == null) {
        break missingId;
      }

      id = R.id.rbReplyNo;
      RadioButton rbReplyNo = ViewBindings.findChildViewById(rootView, id);
      if (rbReplyNo == null) {
        break missingId;
      }

      id = R.id.rbReplyPraise;
      RadioButton rbReplyPraise = ViewBindings.findChildViewById(rootView, id);
      if (rbReplyPraise == null) {
        break missingId;
      }

      id = R.id.rbReplySms;
      RadioButton rbReplySms = ViewBindings.findChildViewById(rootView, id);
      if (rbReplySms == null) {
        break missingId;
      }

      id = R.id.rbVocTypeComplaint;
      RadioButton rbVocTypeComplaint = ViewBindings.findChildViewById(rootView, id);
      if (rbVocTypeComplaint == null) {
        break missingId;
      }

      id = R.id.rbVocTypeEtc;
      RadioButton rbVocTypeEtc = ViewBindings.findChildViewById(rootView, id);
      if (rbVocTypeEtc == null) {
        break missingId;
      }

      id = R.id.rbVocTypePraise;
      RadioButton rbVocTypePraise = ViewBindings.findChildViewById(rootView, id);
      if (rbVocTypePraise == null) {
        break missingId;
      }

      id = R.id.rbVocTypeSuggest;
      RadioButton rbVocTypeSuggest = ViewBindings.findChildViewById(rootView, id);
      if (rbVocTypeSuggest == null) {
        break missingId;
      }

      id = R.id.spinEmail;
      Spinner spinEmail = ViewBindings.findChildViewById(rootView, id);
      if (spinEmail == null) {
        break missingId;
      }

      id = R.id.spinHandphone;
      Spinner spinHandphone = ViewBindings.findChildViewById(rootView, id);
      if (spinHandphone == null) {
        break missingId;
      }

      id = R.id.spinStartbran;
      Spinner spinStartbran = ViewBindings.findChildViewById(rootView, id);
      if (spinStartbran == null) {
        break missingId;
      }

      id = R.id.tvContentLimit;
      TextView tvContentLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLimit == null) {
        break missingId;
      }

      // Reached only when all twenty-six children were found, so every constructor argument is
      // non-null.
      return new AHomeVocBinding((LinearLayout) rootView, btnRegist, chkAgree, etContent, etEmailAddr,
          etEmailHost, etHandphone, etName, etPassword, etTitle, fMainTabWebviewToolabrText,
          fMainTabWebviewToolbar, fMainTabWebviewToolbarIvBack, fMainTabWebviewToolbarIvClose,
          progressBar, rbReplyEmail, rbReplyNo, rbReplyPraise, rbReplySms, rbVocTypeComplaint,
          rbVocTypeEtc, rbVocTypePraise, rbVocTypeSuggest, spinEmail, spinHandphone, spinStartbran,
          tvContentLimit);
    }
    // The numeric id is turned into its full resource name so the message shows which entry the
    // layout lacks, rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound object and
    // need no null checks on the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
