/*
 * Bundles one image request: the target view, the source URL, the memory-cache flag and the
 * listener. At construction it derives the disk-cache file name from the URL with
 * DrawableUtil.getFileName, so url must be non-null.
 */
package kr.co.mc365.mobile.hybrid.util.image;

import android.widget.ImageView;

public class DrawableData {
    public boolean isCache;
    public String url;
    public String filename;
    public ImageView imageview;
    public boolean isReload;
    public DrawableLoadingListener listener;

    public DrawableData(ImageView imageview, String url, boolean cache,
                        DrawableLoadingListener l) {
        listener = l;
        this.url = url;
        this.imageview = imageview;
        filename = DrawableUtil.getFileName(url);
        isReload = false;
        isCache = cache;
    }
}
