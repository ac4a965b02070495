/*
 * Binds the a_main2 layout, whose RelativeLayout root holds a single required child of type
 * UWebView, exposed as the webview field. Both inflate overloads create the tree and hand its root
 * to bind. bind either returns a binding with that child or throws a NullPointerException naming
 * its id.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.core.UWebView;

public final class AMain2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled by bind from R.id.webview; the layout's element under that id must be a UWebView or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final UWebView webview;

  private AMain2Binding(@NonNull RelativeLayout rootView, @NonNull UWebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the RelativeLayout root itself; attaching happens below
    // only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.a_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMain2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With one required child, the only way out of the block besides the return is a missing
    // webview, so the message always names R.id.webview.
    missingId: {
      id = R.id.webview;
      UWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // A rootView that is not a RelativeLayout fails here with a ClassCastException even though
      // the webview was found.
      return new AMain2Binding((RelativeLayout) rootView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
