/*
 * Relays app-level requests to a single registered WebViewCallback through a process-wide shared
 * instance. Each forwarding method does nothing until setOnWebViewCallback has registered a
 * callback, and a later registration replaces the earlier one.
 */
package kr.co.mc365.mobile.hybrid.interfaces;

public class WebViewInterface {
    private static WebViewInterface instance;
    private WebViewCallback callback;

    public static WebViewInterface getInstance() {
        // The instance is created lazily on first use and then shared by every caller.
        if (instance == null) {
            instance = new WebViewInterface();
        }
        return instance;
    }

    /**
     * Only one callback is kept; passing null makes every forwarding method silently do nothing.
     */
    public void setOnWebViewCallback(WebViewCallback callback) {
        this.callback = callback;
    }

    public void onUpdatePushToken(String tmidx, String pushToken) {
        // Every relay checks for a registered callback, so calls made before registration are
        // dropped rather than queued.
        if (callback != null) {
            callback.onUpdatePushToken(tmidx, pushToken);
        }
    }

    public void logout() {
        if (callback != null) {
            this.callback.logout();
        }
    }

    public void setApiServices(boolean isText, String textData) {
        if (callback != null) {
            this.callback.setApiServices(isText, textData);
        }
    }

    /**
     * This overload reaches the callback's three-argument variant; the two-argument call forwards
     * without the refresh flag.
     */
    public void setApiServices(boolean isText, String textData, boolean isRefresh) {
        if (callback != null) {
            this.callback.setApiServices(isText, textData, isRefresh);
        }
    }

    public void downloadBarcodeImage(String base64, String fname) {
        if (callback != null) {
            this.callback.downloadBarcodeImage(base64, fname);
        }
    }

    public void refreshWidget() {
        if (callback != null) {
            this.callback.refreshWidget();
        }
    }

    public void setTagsMoveItem(String dietNm) {
        if (callback != null){
            this.callback.setTagsMoveItem(dietNm);
        }
    }

    /**
     * An implementer must handle all seven methods, including both setApiServices overloads.
     */
    public interface WebViewCallback {
        void onUpdatePushToken(String tmidx, String pushToken);
        void logout();
        void setApiServices(boolean isText, String textData);
        void setApiServices(boolean isText, String textData, boolean isRefresh);
        void downloadBarcodeImage(String base64, String fname);
        void refreshWidget();
        void setTagsMoveItem(String dietNm);
    }
}
