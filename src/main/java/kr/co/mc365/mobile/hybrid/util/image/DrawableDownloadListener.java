package kr.co.mc365.mobile.hybrid.util.image;

import android.graphics.Bitmap;

/**
 * File download Listener
 *
 */
public interface DrawableDownloadListener {
    /**
     * File Download success
     *
     */
    public void onLoadingDone(Bitmap bm);

    /**
     * File Download fail
     *
     */
    public void onLoadingFailed();
}
