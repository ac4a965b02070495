/*
 * Binds the views of the a_success_upload layout into one object, so callers reach them through
 * typed final fields instead of repeated lookups. An instance comes either from inflate, which
 * builds the layout and then calls bind, or from bind on a view hierarchy that already exists.
 * bind looks up all fourteen child views in a fixed order and, if any is absent, throws naming the
 * first missing id. A returned binding therefore always has every field set. The root must be a
 * LinearLayout, because bind casts it just before construction.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

public final class ASuccessUploadBinding implements ViewBinding {
    /**
     * Root of the layout, kept private and exposed only through getRoot; bind fills it by casting
     * the view it was given.
     */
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
    public final LinearLayout layoutPhoto;

    @NonNull
    public final LinearLayout layoutVideo;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvUploadList;

    @NonNull
    public final NestedScrollView svItem;

    @NonNull
    public final ScrollView svTutorial;

    @NonNull
    public final TextView tvPhotoCount;

    @NonNull
    public final TextView tvVideoCount;

    /**
     * Private, so an instance only comes from bind, which has already checked that every argument
     * is non-null; the constructor itself only stores them.
     */
    private ASuccessUploadBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnUpload, @NonNull TextView fMainTabWebviewToolabrText,
            @NonNull Toolbar fMainTabWebviewToolbar,
            @NonNull ImageView fMainTabWebviewToolbarIvBack,
            @NonNull ImageView fMainTabWebviewToolbarIvClose, @NonNull LinearLayout layoutPhoto,
            @NonNull LinearLayout layoutVideo, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rvUploadList, @NonNull NestedScrollView svItem,
            @NonNull ScrollView svTutorial, @NonNull TextView tvPhotoCount,
            @NonNull TextView tvVideoCount) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnUpload = btnUpload;
        this.fMainTabWebviewToolabrText = fMainTabWebviewToolabrText;
        this.fMainTabWebviewToolbar = fMainTabWebviewToolbar;
        this.fMainTabWebviewToolbarIvBack = fMainTabWebviewToolbarIvBack;
        this.fMainTabWebviewToolbarIvClose = fMainTabWebviewToolbarIvClose;
        this.layoutPhoto = layoutPhoto;
        this.layoutVideo = layoutVideo;
        this.progressBar = progressBar;
        this.rvUploadList = rvUploadList;
        this.svItem = svItem;
        this.svTutorial = svTutorial;
        this.tvPhotoCount = tvPhotoCount;
        this.tvVideoCount = tvVideoCount;
    }

    /**
     * Returns the root that bind received, typed as LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment; with a null parent, LayoutInflater
     * does not turn the root's layout_ attributes into layout parameters.
     */
    @NonNull
    public static ASuccessUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so the parent is used only to build matching layout
     * parameters; attachment is then done by hand with addView. A null parent with attachToParent
     * true fails at addView with a NullPointerException.
     */
    @NonNull
    public static ASuccessUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.a_success_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing view throws even though the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Wraps an existing hierarchy: rootView must be the layout's LinearLayout root and contain
     * every id below, or an exception is thrown and no binding is returned.
     */
    @NonNull
    public static ASuccessUploadBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Labeled block: each failed lookup breaks out to the throw below with id still holding
        // the id that was not found, and reaching the return means all fourteen lookups succeeded.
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

            id = R.id.layoutPhoto;
            LinearLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
            if (layoutPhoto == null) {
                break missingId;
            }

            id = R.id.layoutVideo;
            LinearLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
            if (layoutVideo == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvUploadList;
            RecyclerView rvUploadList = ViewBindings.findChildViewById(rootView, id);
            if (rvUploadList == null) {
                break missingId;
            }

            id = R.id.svItem;
            NestedScrollView svItem = ViewBindings.findChildViewById(rootView, id);
            if (svItem == null) {
                break missingId;
            }

            id = R.id.svTutorial;
            ScrollView svTutorial = ViewBindings.findChildViewById(rootView, id);
            if (svTutorial == null) {
                break missingId;
            }

            id = R.id.tvPhotoCount;
            TextView tvPhotoCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoCount == null) {
                break missingId;
            }

            id = R.id.tvVideoCount;
            TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoCount == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, and it is
            // reached only after all child lookups have passed.
            return new ASuccessUploadBinding((LinearLayout) rootView, btnCancel, btnUpload,
                    fMainTabWebviewToolabrText, fMainTabWebviewToolbar, fMainTabWebviewToolbarIvBack,
                    fMainTabWebviewToolbarIvClose, layoutPhoto, layoutVideo, progressBar,
                    rvUploadList, svItem, svTutorial, tvPhotoCount, tvVideoCount);
        }
        // Example: if btnCancel is found but btnUpload is not, id is R.id.btnUpload here, and
        // getResourceName gives its full name of the form package:id/btnUpload, which is appended
        // to the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never get a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
