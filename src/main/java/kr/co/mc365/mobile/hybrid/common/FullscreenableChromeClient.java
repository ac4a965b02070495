/*
 * Lets a WebView page show a custom view, such as a video going fullscreen, over the whole
 * Activity window. onShowCustomView places the view in a black holder on top of the window's decor
 * view and sets the fullscreen window flag. onHideCustomView removes the holder, clears the flag,
 * tells the WebView the view is hidden and restores the orientation saved on show. mCustomView
 * records whether a custom view is up, so show and hide calls are expected to alternate.
 */
package kr.co.mc365.mobile.hybrid.common;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

public class FullscreenableChromeClient extends WebChromeClient {
    /**
     * Shared layout params that make both the holder and the custom view fill their parent.
     */
    private static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    private Activity mActivity;
    private View mCustomView;
    private int mOriginalOrientation;
    private FrameLayout mFullscreenContainer;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;

    public FullscreenableChromeClient(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (mCustomView != null) {
            // A second show while one view is already up is refused: the WebView is told at once
            // that the new view is hidden.
            callback.onCustomViewHidden();
            return;
        }

        // Saved so that hide can restore it; nothing in this class changes the orientation during
        // fullscreen.
        mOriginalOrientation = mActivity.getRequestedOrientation();

        // The decor view is cast to FrameLayout so the holder can be stacked above all other
        // window content.
        FrameLayout decor = (FrameLayout) mActivity.getWindow().getDecorView();
        mFullscreenContainer = new FullscreenHolder(mActivity);
        mFullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(mFullscreenContainer, COVER_SCREEN_PARAMS);
        mCustomView = view;
        setFullscreen(true);
        // Kept so that onHideCustomView can tell the WebView the view was dismissed.
        mCustomViewCallback = callback;
        super.onShowCustomView(view, callback);
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
        // The requested orientation is ignored, and the view is shown the same way as with the
        // two-argument overload.
        onShowCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        // A hide with nothing shown returns early, so a repeated hide does nothing.
        if (mCustomView == null) {
            return;
        }
        // setFullscreen(false) runs while mCustomView is still set, so it can reset that view's
        // system UI flags before the reference is cleared.
        setFullscreen(false);
        FrameLayout decor = (FrameLayout) mActivity.getWindow().getDecorView();
        decor.removeView(mFullscreenContainer);
        mFullscreenContainer = null;
        mCustomView = null;
        mCustomViewCallback.onCustomViewHidden();
        mActivity.setRequestedOrientation(mOriginalOrientation);
    }

    private void setFullscreen(boolean enabled) {
        Window window = mActivity.getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        if (enabled) {
            winParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            // Clears only the fullscreen bit and keeps every other window flag.
            winParams.flags &=~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            if (mCustomView != null) {
                mCustomView.setSystemUiVisibility(0);
            }
        }
        // Changes to the attributes take effect only after they are written back to the window.
        window.setAttributes(winParams);
    }

    private static class FullscreenHolder extends FrameLayout {
        public FullscreenHolder(Context context) {
            super(context);
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Consuming every touch stops taps from reaching the views beneath the holder.
            return true;
        }
    }
}
