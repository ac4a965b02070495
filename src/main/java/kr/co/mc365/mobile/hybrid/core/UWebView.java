/*
 * Builds the web view used by the hybrid screens and routes what pages request. init applies the
 * settings and installs CusWebClient, CusWebChromeClient and a DownloadManager listener.
 * CusWebClient inspects every navigation: app events, dial, SMS, mail, store and intent links, and
 * PDFs are handed off, while any other URL is reloaded here with app_ver added. A file-chooser
 * request leaves its callback in mFilePathCallback and the capture Uri in mCameraPhotoPath for the
 * owning screen's onActivityResult to complete. close releases all of this.
 */
package kr.co.mc365.mobile.hybrid.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.MainApplication;
import kr.co.mc365.mobile.hybrid.activity.PictureActivity;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.interfaces.JavaScriptInterface;

/**
 * The app's web view (MainWebViewFragment, TalkPopupActivity, NoticeActivity, WebViewActivity), set up
 * like WebViewNewActivity's: "jscall://" events go to the EventListener, phone/sms/mail/store/intent
 * links and PDFs open outside, the file chooser and downloads are handled here. Chooser results come
 * back with request code 1 (chooser/camera) or 2 (PictureActivity) to the fragment when one is set,
 * else to the activity.
 */
public class UWebView extends WebView {

    private static final String TAG = "UWebView";
    private static final int INPUT_FILE_REQUEST_CODE = 1;
    private static final int INPUT_PICTURE_REQUEST_CODE = 2;

    /**
     * The pending chooser callback, public so the owning screen can deliver the chosen Uris and
     * clear it. A new chooser request first answers a still-set callback with null.
     */
    public ValueCallback<Uri[]> mFilePathCallback;
    public ValueCallback<Uri> mUploadMessage;
    /**
     * The content Uri string of the camera capture file, not a file path. It is null when no
     * capture file was made and is reset at each chooser request.
     */
    public String mCameraPhotoPath;

    private Context mContext;
    /**
     * When set, chooser results go to this fragment instead of the activity; close clears it.
     */
    private Fragment mFragment;
    private EventListener mEventListener;

    public interface EventListener {
        void onLogin(String params);
    }

    public UWebView(Context context) {
        super(context);
        init(context);
    }

    public UWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setFragment(Fragment fragment) {
        mFragment = fragment;
    }

    public void setOnEventListenter(EventListener listener) {
        mEventListener = listener;
    }

    public void setJavascriptInterface(JavaScriptInterface javaScriptInterface) {
        if (javaScriptInterface != null) {
            // Page scripts reach the object as window.app; a null interface adds nothing.
            addJavascriptInterface(javaScriptInterface, "app");
        }
    }

    /**
     * @return true when it went back in the history, false when there is no page to go back to
     */
    public boolean backWeb() {
        if (!canGoBack()) {
            return false;
        }
        // A goBack exception is logged, and true is still returned because history existed.
        try {
            goBack();
        } catch (Exception e) {
            ULog.e(null, TAG, "Exeption during web.goBack()");
        }
        return true;
    }

    public void close() {
        // Stops loading and drops the callbacks, listener and fragment before destroy, so nothing
        // here reaches a closed screen. The view cannot be used after this.
        stopLoading();
        mFilePathCallback = null;
        mUploadMessage = null;
        mEventListener = null;
        mFragment = null;
        removeJavascriptInterface("app");
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        destroy();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init(Context context) {
        mContext = context;

        setWebViewClient(new CusWebClient());
        setWebChromeClient(new CusWebChromeClient());
        setDownloadListener(getDownloadListener());

        WebSettings settings = getSettings();
        // Together with wide viewport and setInitialScale(1), the page opens zoomed out to fit the
        // view width.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // Zoom is turned off; the built-in controls flag has no effect without zoom support.
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);
        // Cached copies are used even when stale. The cache is cleared at the end of init, so each
        // new view starts with an empty cache.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true); // localStorage 허용
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        // A fixed 100 keeps page text the same size whatever the system font scale is.
        settings.setTextZoom(100);
        // Pages loaded from file URLs may not read other files or other origins.
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        // History, form data and cache are cleared for every new view, so no earlier page state
        // carries over.
        clearHistory();
        clearFormData();
        clearCache(true);
        setInitialScale(1);

        // 크로스 도메인 쿠키 사용을 위함
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Lets pages in this view set and send cookies from domains other than the page's own.
        cookieManager.setAcceptThirdPartyCookies(this, true);
    }

    /**
     * Results go to the fragment's onActivityResult when a fragment is set, else to the activity's.
     */
    private void runActivityForResult(Intent intent, int requestCode) {
        // Without a fragment, the view must have been created with an Activity context, or the
        // cast fails.
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, requestCode);
        } else {
            ((Activity) mContext).startActivityForResult(intent, requestCode);
        }
    }

    private void startExternal(Intent intent) {
        try {
            // A link with no app to open it is logged instead of crashing.
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ULog.e(TAG, "no activity: " + e);
        }
    }

    private DownloadListener getDownloadListener() {
        return new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // The file name comes from the URL, Content-Disposition and MIME type.
                String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setMimeType(mimetype);
                // The page's cookies and user agent are sent along, so the download uses the same
                // server session as the page.
                request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url));
                request.addRequestHeader("User-Agent", userAgent);
                request.setDescription("파일 다운로드중...");
                request.setTitle(fileName);
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // The file goes to the public Downloads folder, and the system notification stays
                // after completion.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                DownloadManager dm = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                dm.enqueue(request);
                Toast.makeText(mContext, "파일 다운로드를 시작합니다.", Toast.LENGTH_SHORT).show();
            }
        };
    }

    private class CusWebClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            ULog.d(TAG, "onPageStarted === " + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            ULog.d(TAG, "onPageFinished === " + url);
            // Writes cookies to storage after each page, so a session cookie survives the app
            // being killed.
            CookieManager.getInstance().flush();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            ULog.e(TAG, "onReceivedError === " + failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every branch returns true and handles the URL itself, except a PDF with no viewer,
            // which returns false.
            ULog.d(TAG, "shouldOverrideUrl === " + url);

            if (url.startsWith("jscall:")) {
                // Web jscall://type=...&k=v 호출에 대한 처리
                if (mEventListener != null) {
                    mEventListener.onLogin(url.replace("jscall://", ""));
                }
            } else if (url.startsWith("tel:")) {
                startExternal(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
            } else if (url.startsWith("sms:")) {
                try {
                    int bodyIndex = url.indexOf("body=");
                    // The 5 skips the length of "body=". For example, body=hi%20there gives "hi
                    // there", and no body gives an empty text.
                    String sms = bodyIndex < 0 ? "" : URLDecoder.decode(url.substring(bodyIndex + 5), "UTF-8");
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    intent.putExtra("sms_body", sms);
                    startExternal(intent);
                } catch (UnsupportedEncodingException e) {
                    Toast.makeText(mContext, "SMS 변환 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                }
            } else if (url.startsWith("mailto:")) {
                // Only the To address is passed on to the mail app.
                String[] address = {MailTo.parse(url).getTo()};
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, address);
                startExternal(intent);
            } else if (url.startsWith("market:")) {
                startExternal(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } else if (url.startsWith("intent:")) { // 인텐트 실행
                try {
                    // The parsed intent is narrowed: BROWSABLE is added and any explicit component
                    // or selector is removed, so only activities that accept browsable links can
                    // receive it.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    String pkg = intent.getPackage();
                    String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                    // Without a package, only a browser_fallback_url is opened. An installed
                    // package gets the intent, and a missing one opens its store page. Any
                    // exception ends in the log.
                    if (pkg == null) {
                        if (fallbackUrl != null) {
                            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl)));
                        }
                    } else if (mContext.getPackageManager().getLaunchIntentForPackage(pkg) != null) {
                        mContext.startActivity(intent);
                    } else {
                        // 스토어 이동
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                        marketIntent.setData(Uri.parse("market://details?id=" + intent.getPackage()));
                        mContext.startActivity(marketIntent);
                    }
                } catch (Exception e) {
                    ULog.e(TAG, "intent: " + e);
                }
            } else if (url.endsWith(".pdf")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(url), "application/pdf");
                try {
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no PDF viewer installed; let the web view handle it
                    return false;
                }
            } else {
                String appver = Utils.getVersion(mContext);
                Uri uri = Uri.parse(url);
                // For example, a URL ending in ?a=1 gets &app_ver= and the version added. One that
                // already has app_ver, or is not hierarchical, is loaded unchanged.
                if (uri.isHierarchical() && uri.getQueryParameter("app_ver") == null) {
                    url = uri.buildUpon().appendQueryParameter("app_ver", appver).build().toString();
                }
                loadUrl(url);
            }
            return true;
        }
    }

    private class CusWebChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult finalRes) {
            try {
                // The dialog cannot be dismissed, so the page waits until OK confirms the result.
                // If the dialog cannot be shown, false lets the WebView use its default alert.
                new AlertDialog.Builder(view.getContext(), R.style.MyAlertDialogStyle)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                finalRes.confirm();
                            }
                        }).setCancelable(false).create().show();
            } catch (Exception e) {
                return false;
            }
            return true;
        }

        /**
         * Opens window.open targets in an external app.
         */
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean userGesture, Message resultMsg) {
            // requestFocusNodeHref fills the message with the focused link's data. With no url
            // there, Uri.parse(null) throws, the toast shows and super's result is returned.
            Message newMessage = view.getHandler().obtainMessage();
            view.requestFocusNodeHref(newMessage);
            String url = newMessage.getData().getString("url");

            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                // Returning false means no new WebView window is created; the URL opens in another
                // app instead.
                return false;
            } catch (Exception e) {
                Toast.makeText(mContext, "페이지 주소가 잘못되었습니다.", Toast.LENGTH_SHORT).show();
            }
            return super.onCreateWindow(view, isDialog, userGesture, resultMsg);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Double check that we don't have any existing callbacks
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
            }
            // The new callback is stored before any activity starts, so the result can find it.
            mFilePathCallback = filePathCallback;
            mCameraPhotoPath = null;

            //사진촬영 콜백
            if (MainApplication.isPictureCallWebView) {
                // Request code 2 routes the result to the PictureActivity handling; the system
                // chooser uses code 1.
                runActivityForResult(new Intent(mContext, PictureActivity.class), INPUT_PICTURE_REQUEST_CODE);
            } else {
                imageChooser(fileChooserParams);
            }
            // Returning true promises the WebView that the callback will be answered.
            return true;
        }

        private void imageChooser(FileChooserParams fileChooserParams) {
            // Built from the page's accept types, with multiple selection turned off.
            Intent intent = fileChooserParams.createIntent();
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);

            // A null type becomes empty, so no capture option is offered.
            String type = intent.getType() == null ? "" : intent.getType();
            Intent captureIntent = null;
            File cameraFile = null;
            try {
                // A capture option is offered only when a camera app exists and the temporary file
                // could be created in the cache folder.
                if (type.contains("image")) {
                    captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (captureIntent.resolveActivity(mContext.getPackageManager()) != null) {
                        cameraFile = createCameraFile("JPEG_", ".jpg");
                    }
                } else if (type.contains("video")) {
                    captureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    if (captureIntent.resolveActivity(mContext.getPackageManager()) != null) {
                        cameraFile = createCameraFile("VIDEO_", ".mp4");
                    }
                }
            } catch (IOException ex) {
                ULog.e(TAG, "Unable to create camera file: " + ex);
            }

            Intent[] intentArray;

            // Offer the capture intent only if the File was successfully created
            if (cameraFile != null) {
                // The authority must match a FileProvider declared by the app, or getUriForFile
                // throws IllegalArgumentException.
                Uri cameraFileUri = FileProvider.getUriForFile(mContext, "kr.co.obtefen.membership.fileprovider", cameraFile);
                mCameraPhotoPath = cameraFileUri.toString();
                // PhotoPath carries the absolute file path, while EXTRA_OUTPUT and
                // mCameraPhotoPath hold the content Uri.
                captureIntent.putExtra("PhotoPath", cameraFile.getAbsolutePath());
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraFileUri);
                intentArray = new Intent[]{captureIntent};
            } else {
                intentArray = new Intent[0];
            }

            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, intent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Media Chooser");
            // Capture intents appear next to the picker apps; the array is empty when no capture
            // option exists.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

            runActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE);
        }

        private File createCameraFile(String prefix, String suffix) throws IOException {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            // createTempFile adds random digits before the suffix, so two captures in the same
            // second still get distinct names.
            return File.createTempFile(prefix + timeStamp + "_", suffix, mContext.getCacheDir());
        }
    }
}
