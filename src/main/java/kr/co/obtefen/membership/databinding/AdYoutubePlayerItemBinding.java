/*
 * Binds the ad_youtube_player_item layout to three typed views under a LinearLayout root: an
 * ImageView, a TextView and a YouTubeThumbnailView. inflate creates the views from the layout and
 * bind looks them up. bind returns a binding only when all three exist and otherwise throws with
 * the name of the first missing ID.
 */
package kr.co.obtefen.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.youtube.player.YouTubeThumbnailView;

import kr.co.obtefen.membership.R;

/**
 * Generated Binding Class
 */
public final class AdYoutubePlayerItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView adYoutubePlayerImageView;
    @NonNull
    public final TextView adYoutubePlayerItemTextTitle;
    /**
     * bind assigns the view with this ID to YouTubeThumbnailView, so a view of another type under
     * that ID fails with ClassCastException in bind.
     */
    @NonNull
    public final YouTubeThumbnailView adYoutubePlayerVideoView;


    private AdYoutubePlayerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView adYoutubePlayerImageView, @NonNull TextView adYoutubePlayerItemTextTitle, @NonNull YouTubeThumbnailView adYoutubePlayerVideoView) {
        this.rootView = rootView;
        this.adYoutubePlayerImageView = adYoutubePlayerImageView;
        this.adYoutubePlayerItemTextTitle = adYoutubePlayerItemTextTitle;
        this.adYoutubePlayerVideoView = adYoutubePlayerVideoView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdYoutubePlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdYoutubePlayerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ad_youtube_player_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
            return bind(root);
    }

    @NonNull
    public static AdYoutubePlayerItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed find breaks out with id still set to that view's ID. The lookups run image
        // view, then title, then thumbnail view, and the first null decides the message.
        missingId:
        {
            id = R.id.ad_youtube_player_imageView;
            ImageView adYoutubePlayerImageView = ViewBindings.findChildViewById(rootView, id);
            if (adYoutubePlayerImageView == null) {
                break missingId;
            }

            id = R.id.ad_youtube_player_item_text_title;
            TextView adYoutubePlayerItemTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (adYoutubePlayerItemTextTitle == null) {
                break missingId;
            }

            id = R.id.ad_youtube_player_videoView;
            YouTubeThumbnailView adYoutubePlayerVideoView = ViewBindings.findChildViewById(rootView, id);
            if (adYoutubePlayerVideoView == null) {
                break missingId;
            }

            // The root cast needs a LinearLayout root; all three children are known to be non-null
            // here.
            return new AdYoutubePlayerItemBinding((LinearLayout) rootView, adYoutubePlayerImageView, adYoutubePlayerItemTextTitle, adYoutubePlayerVideoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the failure type for a missing view, with getResourceName
        // supplying a readable form of the ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
