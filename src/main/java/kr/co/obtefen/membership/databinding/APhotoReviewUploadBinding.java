/*
 * Binds the a_photo_review_upload layout, turning ten child views under a LinearLayout root into
 * public final fields: two buttons, toolbar text, a toolbar, two toolbar images, two image
 * buttons, a RecyclerView and a ScrollView. inflate creates the view tree and passes its root to
 * bind, and bind can also be called directly on a tree inflated elsewhere. Because bind looks up
 * every id before constructing and throws on the first miss, a caller never receives a half-filled
 * instance.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

public final class APhotoReviewUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final TextView fMainTabWebviewToolabrText;

  @NonNull
  public final Toolbar fMainTabWebviewToolbar;

  @NonNull
  public final ImageView fMainTabWebviewToolbarIvBack;

  @NonNull
  public final ImageView fMainTabWebviewToolbarIvClose;

  @NonNull
  public final ImageButton ibPhoto;

  @NonNull
  public final ImageButton ibVideo;

  @NonNull
  public final RecyclerView rvUploadList;

  @NonNull
  public final ScrollView svTutorial;

  /**
   * Only stores references; no view is changed here.
   */
  private APhotoReviewUploadBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnUpload, @NonNull TextView fMainTabWebviewToolabrText,
      @NonNull Toolbar fMainTabWebviewToolbar, @NonNull ImageView fMainTabWebviewToolbarIvBack,
      @NonNull ImageView fMainTabWebviewToolbarIvClose, @NonNull ImageButton ibPhoto,
      @NonNull ImageButton ibVideo, @NonNull RecyclerView rvUploadList,
      @NonNull ScrollView svTutorial) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpload = btnUpload;
    this.fMainTabWebviewToolabrText = fMainTabWebviewToolabrText;
    this.fMainTabWebviewToolbar = fMainTabWebviewToolbar;
    this.fMainTabWebviewToolbarIvBack = fMainTabWebviewToolbarIvBack;
    this.fMainTabWebviewToolbarIvClose = fMainTabWebviewToolbarIvClose;
    this.ibPhoto = ibPhoto;
    this.ibVideo = ibVideo;
    this.rvUploadList = rvUploadList;
    this.svTutorial = svTutorial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind was given; after an attaching inflate this view is already a child of
    // the parent passed in.
    return rootView;
  }

  @NonNull
  public static APhotoReviewUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APhotoReviewUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which is the tree bind must
    // search and cast.
    View root = inflater.inflate(R.layout.a_photo_review_upload, parent, false);
    // A null parent with attachToParent true fails with NullPointerException on the addView below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APhotoReviewUploadBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to that view's id, and only a full
    // pass reaches the return inside it.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      // The same toolbar resource ids appear in other photo review layouts here; findChildViewById
      // searches only below rootView, so the shared ids do not collide.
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

      id = R.id.ibPhoto;
      ImageButton ibPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ibPhoto == null) {
        break missingId;
      }

      id = R.id.ibVideo;
      ImageButton ibVideo = ViewBindings.findChildViewById(rootView, id);
      if (ibVideo == null) {
        break missingId;
      }

      // bind only locates the RecyclerView; setting its adapter and layout manager is left to the
      // caller.
      id = R.id.rvUploadList;
      RecyclerView rvUploadList = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadList == null) {
        break missingId;
      }

      id = R.id.svTutorial;
      ScrollView svTutorial = ViewBindings.findChildViewById(rootView, id);
      if (svTutorial == null) {
        break missingId;
      }

      return new APhotoReviewUploadBinding((LinearLayout) rootView, btnCancel, btnUpload,
          fMainTabWebviewToolabrText, fMainTabWebviewToolbar, fMainTabWebviewToolbarIvBack,
          fMainTabWebviewToolbarIvClose, ibPhoto, ibVideo, rvUploadList, svTutorial);
    }
    // Reached only through a break. If svTutorial is the sole missing view, the nine earlier
    // lookups pass, id is R.id.svTutorial, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
