// Plain stand-in for the YouTube Android Player API's thumbnail view (not served): an ImageView
// that can be inflated from a layout; it loads no thumbnails itself.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class YouTubeThumbnailView extends ImageView {
    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
