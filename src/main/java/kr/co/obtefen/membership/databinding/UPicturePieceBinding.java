/*
 * Binds the u_picture_piece layout, whose RelativeLayout root holds four image buttons, two check
 * boxes, an image view, three linear layouts and a PhotoView. inflate creates the tree, attaches
 * it to a parent if asked, and passes it to bind. bind resolves the eleven children in declaration
 * order and constructs the binding only after every one is found. The first absent child ends the
 * search and raises a NullPointerException naming its resource id. The public fields are final, so
 * they keep pointing at the same views for the life of the binding.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.photoview.PhotoView;

public final class UPicturePieceBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind requires the view it receives
   * to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnAlbum;

  @NonNull
  public final ImageButton btnRemove;

  @NonNull
  public final ImageButton btnReview;

  @NonNull
  public final ImageButton btnTakePicture;

  @NonNull
  public final CheckBox chkAfter;

  @NonNull
  public final CheckBox chkBefore;

  @NonNull
  public final ImageView ivBeforeAfter;

  @NonNull
  public final LinearLayout layoutBeforeAfter;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final LinearLayout layoutRemove;

  /**
   * Holds the child found under R.id.photoView; assigning the looked-up view to this field needs
   * that view to be a PhotoView.
   */
  @NonNull
  public final PhotoView photoView;

  /**
   * Private so that instances only come out of bind once every lookup has returned a view.
   */
  private UPicturePieceBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnAlbum,
      @NonNull ImageButton btnRemove, @NonNull ImageButton btnReview,
      @NonNull ImageButton btnTakePicture, @NonNull CheckBox chkAfter, @NonNull CheckBox chkBefore,
      @NonNull ImageView ivBeforeAfter, @NonNull LinearLayout layoutBeforeAfter,
      @NonNull LinearLayout layoutMenu, @NonNull LinearLayout layoutRemove,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnRemove = btnRemove;
    this.btnReview = btnReview;
    this.btnTakePicture = btnTakePicture;
    this.chkAfter = chkAfter;
    this.chkBefore = chkBefore;
    this.ivBeforeAfter = ivBeforeAfter;
    this.layoutBeforeAfter = layoutBeforeAfter;
    this.layoutMenu = layoutMenu;
    this.layoutRemove = layoutRemove;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UPicturePieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is handed to the inflater only for layout parameters, with attach false; addView joins
   * the tree to parent when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static UPicturePieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.u_picture_piece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UPicturePieceBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Example: if the layout lacked layoutRemove, the first nine lookups would succeed, the block
    // would break with id equal to R.id.layoutRemove, and photoView would not be searched.
    missingId: {
      id = R.id.btnAlbum;
      ImageButton btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      ImageButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btnReview;
      ImageButton btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.btnTakePicture;
      ImageButton btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.chkAfter;
      CheckBox chkAfter = ViewBindings.findChildViewById(rootView, id);
      if (chkAfter == null) {
        break missingId;
      }

      id = R.id.chkBefore;
      CheckBox chkBefore = ViewBindings.findChildViewById(rootView, id);
      if (chkBefore == null) {
        break missingId;
      }

      id = R.id.ivBeforeAfter;
      ImageView ivBeforeAfter = ViewBindings.findChildViewById(rootView, id);
      if (ivBeforeAfter == null) {
        break missingId;
      }

      id = R.id.layoutBeforeAfter;
      LinearLayout layoutBeforeAfter = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeforeAfter == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layoutRemove;
      LinearLayout layoutRemove = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemove == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // Only reached after all eleven lookups succeed; the cast fails if the layout's root is not
      // a RelativeLayout.
      return new UPicturePieceBinding((RelativeLayout) rootView, btnAlbum, btnRemove, btnReview,
          btnTakePicture, chkAfter, chkBefore, ivBeforeAfter, layoutBeforeAfter, layoutMenu,
          layoutRemove, photoView);
    }
    // getResourceName turns the numeric id left in id into a readable package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
