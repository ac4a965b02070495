/*
 * Binds the ad_notice_item layout: inflate builds the tree from that layout and delegates to bind,
 * which finds two TextViews, adNoticeTextContents and adNoticeTextTitle, under a LinearLayout
 * root.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.obtefen.membership.R;

/**
 * Generated Binding Class
 */
public final class AdNoticeItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView adNoticeTextContents;
    @NonNull
    public final TextView adNoticeTextTitle;


    private AdNoticeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView adNoticeTextContents, @NonNull TextView adNoticeTextTitle) {
        this.rootView = rootView;
        this.adNoticeTextContents = adNoticeTextContents;
        this.adNoticeTextTitle = adNoticeTextTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching means the returned root is the item's own LinearLayout,
        // which bind requires. Attaching, when asked, is done afterwards.
        View root = inflater.inflate(R.layout.ad_notice_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
            return bind(root);
    }

    @NonNull
    public static AdNoticeItemBinding bind(@NonNull View rootView) {
        int id;
        // The contents view is searched before the title, so when both are absent the exception
        // names ad_notice_text_contents.
        missingId:
        {
            id = R.id.ad_notice_text_contents;
            TextView adNoticeTextContents = ViewBindings.findChildViewById(rootView, id);
            if (adNoticeTextContents == null) {
                break missingId;
            }

            id = R.id.ad_notice_text_title;
            TextView adNoticeTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (adNoticeTextTitle == null) {
                break missingId;
            }

            // The fields receive the views found above. None can be null here, because each null
            // result broke out of the block.
            return new AdNoticeItemBinding((LinearLayout) rootView, adNoticeTextContents, adNoticeTextTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the resource name of the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
