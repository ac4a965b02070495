package kr.co.mc365.mobile.hybrid.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.lorremex.network.http.BHttpException;
import com.lorremex.util.WorkInThread;
import com.kakao.sdk.user.UserApiClient;
import com.navercorp.nid.NaverIdLoginSDK;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.Const;
import kr.co.mc365.mobile.hybrid.MainApplication;
import kr.co.mc365.mobile.hybrid.common.JijumInfoPref;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.core.PrefUtil;
import kr.co.mc365.mobile.hybrid.core.ULog;
import kr.co.mc365.mobile.hybrid.core.UString;
import kr.co.mc365.mobile.hybrid.interfaces.JavaScriptInterface;
import kr.co.mc365.mobile.hybrid.interfaces.WebViewInterface;
import kr.co.mc365.mobile.hybrid.itmes.JijumItem;
import kr.co.mc365.mobile.hybrid.mychart.activity.PayActivity;
import kr.co.mc365.mobile.hybrid.network.API;
import kr.co.mc365.mobile.hybrid.network.MobileAppApi;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebViewNewActivity extends AnimationActivity {

    private static final String TAG = "UWebView";
    /**
     * This activity itself, kept as a Context for toasts, intents, FileProvider URIs and
     * WorkInThread. The inner clients and the result listener use it too.
     */
    private final Context context = this;

    private RelativeLayout layoutWebView;
    public static final int INPUT_FILE_REQUEST_CODE = 1;
    public static final int INPUT_PICTURE_REQUEST_CODE = 2;
    public static final String TYPE_IMAGE = "image/*";
    /**
     * The file-input callback the WebView handed to onShowFileChooser. It stays pending until
     * onActivityResult answers it once with URIs or null and then clears it.
     */
    public ValueCallback<Uri[]> mFilePathCallback;
    public ValueCallback<Uri> mUploadMessage;
    public String mCameraPhotoPath;
    /**
     * Temporary capture file made by imageChooser, together with its content URI. When the camera
     * returns no data intent, cameraFileUri is the result given to mFilePathCallback.
     */
    private File cameraFile;
    private Uri cameraFileUri;

    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Read from the "close" extra. It swaps the toolbar icon to a close icon, and in onClick it
     * skips the tab move before finishing.
     */
    private boolean isClose = false;
    private TextView tvWebTitle;
    /**
     * Tab value from the extras, "0" when absent. It is passed to setApiServices on logout and
     * after member info loads.
     */
    private String tab;

    /**
     * Records which capture flow was started last. Only onShowFileChooser and imageChooser assign
     * it.
     */
    private enum CAMERA_TYPE {
        PHOTO,
        VIDEO,
        FRAME
    }
    private CAMERA_TYPE cameraType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_webview_new);

        initView();
        initWebView();
        initListener();

        // Without extras there is no URL, so the activity stays open with an empty WebView. The
        // views were already set up above.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            Toast.makeText(context, "데이터가 잘못되었습니다.", Toast.LENGTH_SHORT).show();
            return;
        }

        String url = bundle.getString("url");
        tab = bundle.getString("tab", "0");
        String title = bundle.getString("title", null);
        isClose = bundle.getBoolean("close", false);

        // Only the icon changes. Either way the click goes to onClick, which checks isClose again.
        if(isClose){
            ImageView close = ((ImageView) findViewById(R.id.f_main_tab_webview_toolbar_iv_close));
            close.setImageResource(R.drawable.ic_ico_navi_close);
        }

        loadUrl(url, title);
    }

    @Override
    public void onBackPressed() {
        // On these two pages the back key closes the screen instead of walking back through
        // WebView history. shouldOverrideUrlLoading hides the toolbar back arrow for the same two
        // pages, so both ways of going back agree.
        if (webView.getUrl().contains("ver1/bbaetle1/step0002") || webView.getUrl().contains("ver1/bbaetle1/ongoing")) {
            this.finish();
        }else {
            backWeb();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Result of the chooser started by imageChooser. A cancelled chooser has a resultCode
        // other than RESULT_OK and falls to the final else branch, which answers the callback with
        // null.
        if (requestCode == INPUT_FILE_REQUEST_CODE && resultCode == RESULT_OK) {
            // No page is waiting for a file, so the capture file is only dropped. deleteOnExit
            // marks it for removal when the VM exits rather than deleting it now.
            if (mFilePathCallback == null) {
                super.onActivityResult(requestCode, resultCode, intent);
                if (cameraFile != null) {
                    if (cameraFile.exists()) {
                        cameraFile.deleteOnExit();
                        cameraFile = null;
                        cameraFileUri = null;
                    }
                }
                return;
            }

            Uri[] results;

            if (intent == null || intent.getDataString() == null) {
                // No data returned: the file was taken by the camera, so use the stored file URI
                results = new Uri[]{cameraFileUri};
            } else {
                // A normal file selection from the file picker
                results = new Uri[]{Uri.parse(intent.getDataString())};
            }

            // Pass the result array from the file picker to the callback and then null it so it can be used again
            mFilePathCallback.onReceiveValue(results);
            // Clearing the callback and capture file lets the next onShowFileChooser start fresh.
            // An answered callback must not be called again.
            mFilePathCallback = null;
            cameraFile = null;
            cameraFileUri = null;

        } else if (requestCode == INPUT_PICTURE_REQUEST_CODE && resultCode == RESULT_OK) {
            // The picture screen has returned, so the next file input falls back to imageChooser
            // unless the flag is set again.
            MainApplication.isPictureCallWebView = false;

            if (mFilePathCallback == null) {
                super.onActivityResult(requestCode, resultCode, intent);
                if (cameraFile != null) {
                    if (cameraFile.exists()) {
                        cameraFile.deleteOnExit();
                        cameraFile = null;
                        cameraFileUri = null;
                    }
                }
                return;
            }

            Uri[] results;

            if (intent == null || intent.getDataString() == null) {
                // No data returned: the file was taken by the camera, so use the stored file URI
                results = new Uri[]{cameraFileUri};
            } else {
                // A normal file selection from the file picker
                results = new Uri[]{Uri.parse(intent.getDataString())};
            }

            // Pass the result array from the file picker to the callback and then null it so it can be used again
            mFilePathCallback.onReceiveValue(results);
            mFilePathCallback = null;
            cameraFile = null;
            cameraFileUri = null;

        }else if(requestCode == JavaScriptInterface.REQUEST_RECORD){
            try {
                ArrayList<String> result = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // Only the first recognized phrase is passed, inside single quotes, to the page's
                // messageToInputBox function.
                webView.loadUrl("javascript:messageToInputBox('" + result.get(0) + "')");
            }catch (NullPointerException e){
                // no speech result
            }

        }else if (requestCode == JavaScriptInterface.REQUEST_REVIEW_VIDEO && resultCode == RESULT_OK) {
            Bundle extras = intent.getExtras();

            if (extras == null) {
                Toast.makeText(context, "동영상 정보가 잘못되었습니다.", Toast.LENGTH_SHORT).show();
                return;
            }

            String mediaContentKey = extras.getString("mediaContentKey");
            String uploadFileKey = extras.getString("uploadFileKey");

            // JSONObject.quote wraps each key in double quotes and escapes it, so each one reaches
            // selectVideoAnd as a JavaScript string literal. A null key becomes an empty string.
            webView.loadUrl("javascript:selectVideoAnd(" + JSONObject.quote(mediaContentKey) + ", " + JSONObject.quote(uploadFileKey) + ")");
        }else if (requestCode == JavaScriptInterface.REQUEST_MEDIA_REGIST && resultCode == RESULT_OK) {
            Bundle extras;

            if (intent == null || ((extras = intent.getExtras()) == null)) {
                Toast.makeText(context, "미디어 전달 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                return;
            }

            String seqs = extras.getString("seqs");
            // The seqs extra is placed inside single quotes as the only argument of
            // selectimgVideo. A missing extra gives the text null.
            webView.loadUrl(String.format(Locale.getDefault(), "javascript:selectimgVideo('%s')", seqs));

        }else{
            // Catches every other request, and also cancelled or failed file and picture requests.
            // Answering both kinds of pending callback with null frees the page's file input, so
            // it can open the chooser again.
            MainApplication.isPictureCallWebView = false;
            if (mFilePathCallback != null) mFilePathCallback.onReceiveValue(null);
            if (mUploadMessage != null) mUploadMessage.onReceiveValue(null);
            this.mFilePathCallback = null;
            this.mUploadMessage = null;
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * The progress bar stays hidden until onPageStarted. Its max of 100 matches the 0–100
     * percentages that onProgressChanged passes in.
     */
    private void initView() {
        layoutWebView = findViewById(R.id.layoutWebView);
        tvWebTitle = findViewById(R.id.tvWebTitle);

        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.INVISIBLE);

        progressBar.setMax(100);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webView = findViewById(R.id.webView);
        // Both clients and the download listener are installed before any URL is loaded, so the
        // first page's navigations and downloads are already intercepted.
        webView.setWebViewClient(new CusWebClient());
        webView.setWebChromeClient(new CusWebChromeClient());
        webView.setDownloadListener(getDownloadListener());

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Exposes JavaScriptInterface to page scripts as the global object "app".
        webView.addJavascriptInterface(new JavaScriptInterface(context), "app");
        // Together with setJavaScriptCanOpenWindowsAutomatically, this makes window.open reach
        // CusWebChromeClient.onCreateWindow, which sends the link to an external app.
        webView.getSettings().setSupportMultipleWindows(true);
        // Cached resources are used even when stale, and the network is used only when nothing is
        // cached. The clearCache(true) below empties that cache each time this screen is created.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        webView.getSettings().setDomStorageEnabled(true); // localStorage 허용
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);
        // A 1% initial scale, with wide viewport and overview mode, lets the page open zoomed out
        // to fit its width.
        webView.setInitialScale(1);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // 크로스 도메인 쿠키 사용을 위함
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
    }

    /**
     * Builds the final URL and loads it. Example: "page?x=1" has no "http", so it is first
     * expanded through Const.WEB_URL, then "&os=and&app_ver=%s&autologin=%s&login=" plus the login
     * type is appended. The two %s are then filled with the app version and the auto-login value.
     * A URL without "?" gets "?param=app&os=and..." instead. Any URL containing "http" anywhere is
     * treated as already complete.
     */
    public void loadUrl(String url, String title) {

        if (title != null) {
            // Html.fromHtml turns entities and simple tags in the supplied title into styled text.
            tvWebTitle.setText(Html.fromHtml(title));
        }

        String appVer = Utils.getVersion(context);
        // Falls back to an empty string when the stored auto-login value comes back null, so the
        // text "null" never goes into the query.
        String autoLogin = UserInfoPreferences.getPreferences().getString("MEMBER_AUTOLOGIN", "") == null ? "" : UserInfoPreferences.getPreferences().getString("MEMBER_AUTOLOGIN", "");
        String loginType = UserInfoPreferences.getLastLoginType();

        String strPath = url;
        if (!strPath.contains("http")) {
            strPath = String.format(Const.WEB_URL, strPath);
        }
        // Doubles existing percent signs so the String.format below keeps them as written. For
        // example, "q=%20" becomes "q=%%20" and goes back to "q=%20" after formatting, instead of
        // being read as a format specifier.
        strPath = strPath.replace("%", "%%");

        if (strPath.contains("?")) {
            strPath += "&os=and&app_ver=%s&autologin=%s&login=" + loginType;
        } else {
            strPath += "?param=app&os=and&app_ver=%s&autologin=%s&login=" + loginType;
        }
        strPath = String.format(strPath, appVer, autoLogin);

        webView.loadUrl(strPath);
    }

    /**
     * Steps back in WebView history when possible, otherwise closes the activity. Both the back
     * key and the toolbar back arrow use it.
     */
    private void backWeb() {
        if (webView.canGoBack()) {
            try {
                webView.goBack();
            }catch (Exception e){
                ULog.e(null, TAG, "Exeption during web.goBack()");
            }
        } else {
            finish();
        }
    }

    private void onEventJscall(String param) {
        String[] paramArr = param.split("&");
        HashMap<String, String> hmapParam = new HashMap<String, String>();

        String key, value;
        int pos;

        // "activity_pay" has no "=" and is not a key/value list, so it is handled before the
        // parsing loop.
        if(param != null && param.equals("activity_pay")) {
            startActivity(new Intent(context, PayActivity.class));
            return;
        }

        for (int i = 0; i < paramArr.length; i++) {
            pos = paramArr[i].indexOf("=");

            key = paramArr[i].substring(0, pos);
            value = paramArr[i].substring(pos + 1);

            hmapParam.put(key, value);
        }

        String type = hmapParam.get("type");

        if ("title".equals(type)) {
            String title = hmapParam.get("pagename");
            try {
                // The page name arrives URL-encoded, so it is decoded as UTF-8 before being shown.
                // The fallback title is used only if UTF-8 is unsupported.
                tvWebTitle.setText(URLDecoder.decode(title, "utf-8"));
            } catch (UnsupportedEncodingException e) {
                tvWebTitle.setText("365MC");
            }
        }else if ("tokenChk".equals(type)) {
            String barcode = hmapParam.get("barcode");
            String token = hmapParam.get("token");

            // Forwards the push token and barcode to WebViewInterface, which does the
            // registration.
            WebViewInterface.getInstance().onUpdatePushToken(token, barcode);

        }else if ("logout".equals(type)) {
            // Logout happens only when the command also carries logout=Y. Any other value leaves
            // the session as it is.
            if ("Y".equals(hmapParam.get("logout"))) {
                MainApplication.userBarcode = "";
                MainApplication.beforeToken = "";

                UserInfoPreferences.getPreferences().remove("WIDGET_POINT");

                // 위젯에서 사용하는 파일 제거
                String barcode = UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE");
                File file = new File(MainApplication.storagePath + "widget_" +barcode+ ".png");
                if (file.exists()) {
                    file.delete();
                }

                WebViewInterface.getInstance().logout();
                WebViewInterface.getInstance().setApiServices(false, tab);

                // Signs the user out of both the Naver and Kakao login libraries so the next
                // social login starts fresh. The Kakao callback ignores its error and returns
                // null.
                NaverIdLoginSDK.INSTANCE.logout();
                UserApiClient.getInstance().logout((error) -> null);

                this.finish();
            }
        }else if ("login".equals(type)) {
            // Example: "type=login&barcode=B1&token=0&psentry_is=Y&autologin=Y&login=kakao". Here
            // token "0" counts as no token, so beforeToken stays null, and psentry_is=Y triggers
            // the barcode image download below.
            String barcode = hmapParam.get("barcode");
            String token = hmapParam.get("token");
            String emrisuse = hmapParam.get("psentry_is");
            String autoLogin = hmapParam.get("autologin");
            String loginType = hmapParam.get("login");

            MainApplication.beforeToken = null;
            MainApplication.userBarcode = barcode;
            if (loginType != null) {
                UserInfoPreferences.getPreferences().put("LOGIN_TYPE", loginType);
            }
            if (!UString.isEmpty(token) && !"0".equals(token)) {
                MainApplication.beforeToken = token;
            }
            if (!UString.isEmpty(autoLogin)) {
                UserInfoPreferences.getPreferences().put("MEMBER_AUTOLOGIN", autoLogin);
            }
            if (!UString.isEmpty(emrisuse)) {
                PrefUtil.setIsPsentry(context, emrisuse);
            }

            // The previous barcode image is always deleted. It is downloaded again only when a
            // barcode is present and psentry_is is "Y".
            File file = new File(MainApplication.barcodeImageFilePath);
            if (file.exists()) {
                file.delete();
            }

            // PSentry 사용
            if (!UString.isEmpty(barcode) && "Y".equals(emrisuse)) {
                String urlBarcode = Utils.getBarcodeImageUrl(MainApplication.userBarcode, true, false, false);
                WebViewInterface.getInstance().downloadBarcodeImage(urlBarcode, MainApplication.barcodeImageFilePath);
            }

            // 로그인
            UserInfoPreferences.getPreferences().put("MEMBER_BARCODE", barcode);
            UserInfoPreferences.getPreferences().put("MEMBER_ISEMR", emrisuse);
            WebViewInterface.getInstance().refreshWidget();

            if (!UString.isEmpty(barcode)) {
                // Starts the member-info request on a worker thread, and the activity finishes
                // right after. The reply is handled by setNewOnResultListener.
                getMemInfo(MainApplication.userBarcode, autoLogin);
            }

            this.finish();

        }else if ("app".equals(type)) {
            // The "go" value names the tab that WebViewInterface should switch to once this screen
            // closes.
            String moveTabName = hmapParam.get("go");
            WebViewInterface.getInstance().setTagsMoveItem(moveTabName);
            this.finish();

        }else {
            // Any type not matched above only shows a toast naming it, so the page gets no reply.
            Toast.makeText(context, "jscall type : " + type + " 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts an external app and only logs ActivityNotFoundException, so a missing handler for
     * tel, mailto or market links leaves the page unchanged.
     */
    private void startExternal(Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ULog.e(TAG, "no activity: " + e);
        }
    }

    /**
     * Hands downloads to the system DownloadManager. The page's cookies and user agent go along so
     * downloads behind a login still work. The file is saved in the public Downloads folder under
     * a name guessed from the URL, the Content-Disposition and the MIME type, and a notification
     * appears when it completes.
     */
    private DownloadListener getDownloadListener() {
        return new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setMimeType(mimetype);
                request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url));
                request.addRequestHeader("User-Agent", userAgent);
                request.setDescription("파일 다운로드중...");
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
                DownloadManager dm = (DownloadManager) context.getSystemService(DOWNLOAD_SERVICE);
                dm.enqueue(request);
                Toast.makeText(context, "파일 다운로드를 시작합니다.", Toast.LENGTH_SHORT).show();
            }
        };
    }

    /**
     * Navigation hook for the WebView. It shows progress and intercepts every URL the page tries
     * to open.
     */
    public class CusWebClient extends WebViewClient{

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
            ULog.e(TAG, "onPageStarted === " + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.INVISIBLE);

            ULog.e(TAG, "onPageFinished === " + url);
            // Writes in-memory cookies to storage after each page, so login cookies outlive the
            // process.
            CookieManager.getInstance().flush();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            ULog.e(TAG, "onReceivedError === " + failingUrl);
            progressBar.setVisibility(View.INVISIBLE);
        }

        /**
         * Returning true stops the WebView from loading the URL itself. Ordinary pages are
         * therefore loaded here through webView.loadUrl after app_ver is added. Only the pdf
         * branch ends with the default result.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            ULog.e(TAG, "shouldOverrideUrl === " + url);

            if (url.startsWith("jscall:")) {
                onEventJscall(url.replace("jscall://","")); // Web jscall://로 호출동에 대한 처리
                return true;

            }else if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startExternal(intent);
                return true;

            }else if (url.startsWith("sms:")) {
                try {
                    // Example: "sms:1234?body=Hi%20there". bodyPos points at "body=", the next 5
                    // characters are skipped, and "Hi%20there" decodes to "Hi there" for the
                    // sms_body extra. Without "body=" the text is empty.
                    int bodyPos = url.indexOf("body=");
                    String sms = bodyPos < 0 ? "" : URLDecoder.decode(url.substring(bodyPos + 5), "UTF-8");

                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    intent.putExtra("sms_body", sms);
                    startExternal(intent);

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "SMS 변환 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                }
                return true;

            }else if (url.startsWith("mailto:")) { //메일
                // Only the recipient from the mailto link goes into EXTRA_EMAIL. The intent data
                // is a bare "mailto:", so other parts of the link are not passed on.
                String[] address = {MailTo.parse(url).getTo()};
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));

                intent.putExtra(Intent.EXTRA_EMAIL, address);

                startExternal(intent);
                return true;
            }else if (url.startsWith("market:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startExternal(intent);
                return true;
            }else if (url.startsWith("intent:")) { // 인텐트 실행
                try {
                    // An intent: link is parsed into an Intent, with the component and selector
                    // cleared and BROWSABLE added, so it can open only activities that accept
                    // browsable links. Without a package, only browser_fallback_url is opened. An
                    // installed package is launched directly. Otherwise its store page opens.
                    // Parse or start failures are printed and ignored.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    String pkg = intent.getPackage();
                    String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                    if (pkg == null) {
                        if (fallbackUrl != null) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl)));
                        }
                    } else if (context.getPackageManager().getLaunchIntentForPackage(pkg) != null) {
                        context.startActivity(intent);
                    } else {
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW);

                        // 스토어 이동
                        marketIntent.setData(Uri.parse("market://details?id=" + intent.getPackage()));
                        context.startActivity(marketIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }else if (url.endsWith(".pdf")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(url), "application/pdf");
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no PDF viewer installed
                }

            }else {
                // Point pages open the native point screen, and runPointActivity closes this one.
                if(url.contains("mychart/point")) {
                    runPointActivity();
                }else {
                    String appver = Utils.getVersion(context);
                    Uri uri = Uri.parse(url);
                    if (uri.isHierarchical() && uri.getQueryParameter("app_ver") == null) {
                        url = uri.buildUpon().appendQueryParameter("app_ver", appver).build().toString();
                    }
                    webView.loadUrl(url);
                }

            }

            // Runs for every intercepted URL, including external-app links. It keeps the back
            // arrow hidden on the same two pages where onBackPressed closes the screen.
            ImageView iv_back = findViewById(R.id.f_main_tab_webview_toolbar_iv_back);

            if (url.contains("ver1/bbaetle1/step0002") || url.contains("ver1/bbaetle1/ongoing")) {
                iv_back.setVisibility(View.INVISIBLE);
            }else {
                iv_back.setVisibility(View.VISIBLE);
            }

            // For pdf URLs the default result is returned, so the WebView also gets the chance to
            // load them. Every other URL was handled above.
            return url.endsWith(".pdf") ? super.shouldOverrideUrlLoading(view, url) : true;
        }
    }

    /**
     * Browser-chrome hook. It drives the progress bar, native alerts, window.open and file inputs.
     */
    public class CusWebChromeClient extends WebChromeClient{

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressBar.setProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }

        /**
         * Tell the client to display a javascript alert dialog.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult finalRes) {
            try {
                // The dialog cannot be cancelled, so the page's alert() ends only through OK and
                // confirm. If building the dialog throws, false lets the WebView use its default
                // handling.
                AlertDialog.Builder build = new AlertDialog.Builder(view.getContext(), R.style.MyAlertDialogStyle);
                build.setMessage(message).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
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
            // requestFocusNodeHref fills the message's data with the focused link's "url". That
            // address opens in an external app, and false means no new WebView is created.
            Message newMessage = view.getHandler().obtainMessage();
            view.requestFocusNodeHref(newMessage);
            String url = newMessage.getData().getString("url");

            try {
                Uri uri = Uri.parse(url);
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return false;
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "페이지 주소가 잘못되었습니다.", Toast.LENGTH_SHORT).show();
            }

            return super.onCreateWindow(view, isDialog, userGesture, resultMsg);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

            System.out.println("WebViewActivity A>5, OS Version : " + Build.VERSION.SDK_INT + "\t onSFC(WV,VCUB,FCP), n=3");

            // Double check that we don't have any existing callbacks
            if (mFilePathCallback != null) {
                // An earlier request that was never answered is closed with null before it is
                // replaced, because the WebView waits on each callback.
                mFilePathCallback.onReceiveValue(null);
            }
            mFilePathCallback = filePathCallback;

            //사진촬영 콜백
            if(MainApplication.isPictureCallWebView) {
                cameraType = CAMERA_TYPE.FRAME;
                Intent intent = new Intent(context, PictureActivity.class);
                startActivityForResult(intent, INPUT_PICTURE_REQUEST_CODE);
            }else{
                imageChooser(fileChooserParams);
            }
            // Returning true tells the WebView that this code will answer filePathCallback.
            // onActivityResult does that later.
            return true;
        }

        /**
         * Builds the chooser from the page's accept types. For image types it offers photo capture
         * and for video types video capture, in each case only when a camera app resolves and a
         * temp file could be made. The capture file is reset first so an older file is never
         * returned for this request.
         */
        private void imageChooser(WebChromeClient.FileChooserParams fileChooserParams) {
            cameraFile = null;
            cameraFileUri = null;
            Intent takePictureIntent = null;
            Intent takeVideoIntent = null;

            Intent intent = fileChooserParams.createIntent();
            // Only one file can be picked, so onActivityResult always returns a one-element array.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);

            if (intent.getType().contains("image")) {
                cameraType = CAMERA_TYPE.PHOTO;

                // Create the camera captureIntent
                takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
                    // Create the File where the photo should go
                    try {
                        cameraFile = createImageFile();
                        takePictureIntent.putExtra("PhotoPath", cameraFile.getAbsolutePath());
                    } catch (IOException ex) {
                        // Error occurred while creating the File
                        Log.e(getClass().getName(), "Unable to create Image File", ex);
                    }
                }
            } else if (intent.getType().contains("video")) {
                cameraType = CAMERA_TYPE.VIDEO;

                // Create the camera captureIntent
                takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                if (takeVideoIntent.resolveActivity(context.getPackageManager()) != null) {
                    // Create a File where the video should go
                    try {
                        cameraFile = createVideoFile();
                        takeVideoIntent.putExtra("PhotoPath", cameraFile.getAbsolutePath());
                    } catch (IOException ex) {
                        // Error occurred while creating the File
                        Log.e(getClass().getName(), "Unable to create Video File", ex);
                    }
                }
            }

            // At most one capture intent was created. It is null when the accept type is neither
            // image nor video.
            Intent captureIntent = takePictureIntent != null ? takePictureIntent : takeVideoIntent;

            Intent[] intentArray;

            // Offer the capture intent only if the File was successfully created
            if (cameraFile != null) {
                // Turns the cache file into a content URI through the app's FileProvider
                // authority, so the camera app can write to it through EXTRA_OUTPUT.
                cameraFileUri = FileProvider.getUriForFile(context, "kr.co.obtefen.membership.fileprovider", cameraFile);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraFileUri);
                intentArray = new Intent[]{captureIntent};
            } else {
                intentArray = new Intent[0];
            }

            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);

            chooserIntent.putExtra(Intent.EXTRA_INTENT, intent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Media Chooser");
            // EXTRA_INITIAL_INTENTS places the camera option next to the file-picking targets in
            // the same chooser.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

            // On select image call onActivityResult method of activity
            startActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE);
        }

        /**
         * The file goes in the app cache directory as JPEG_<yyyyMMdd_HHmmss>_<random digits>.jpg.
         * createTempFile adds the random part, so two captures in the same second still get
         * different names.
         */
        private File createImageFile() throws IOException {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "JPEG_" + timeStamp + "_";
            File imageFile = File.createTempFile(imageFileName, ".jpg", getCacheDir());
            return imageFile;
        }

        /**
         * Same naming as createImageFile, with a VIDEO_ prefix and an .mp4 suffix.
         */
        private File createVideoFile() throws IOException {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "VIDEO_" + timeStamp + "_";
            File videoFile = File.createTempFile(imageFileName, ".mp4", getCacheDir());
            return videoFile;
        }
    }

    /**
     * Opens the native point screen and closes this web screen, so the back key then skips it.
     */
    private void runPointActivity() {
        startActivity(new Intent(context, HomePointActivity.class));
        this.finish();
    }


    private void initListener() {}

    /**
     * The back arrow steps through WebView history. The close button, unless the screen was opened
     * with the close flag, first asks WebViewInterface to move to tab "1", then closes.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.f_main_tab_webview_toolbar_iv_back) {
            backWeb();
        } else if (id == R.id.f_main_tab_webview_toolbar_iv_close) {
            if(!isClose) {
                WebViewInterface.getInstance().setTagsMoveItem("1");
            }
            this.finish();
        }
    }

    /**
     * 네이버 로그인 성공
     */
    public void loginSuccessNaver(String id, String enc_id, String name, String email, String birthday, String gender, String nickname) {
        // Passes the Naver profile to the page's inputNaverParam: true as the first argument, then
        // the seven fields in single quotes, then an empty last argument.
        webView.loadUrl(String.format(Locale.getDefault(), "javascript:inputNaverParam( '%b', '%s', '%s', '%s', '%s', '%s', '%s', '%s', '' )", true, id, enc_id, name, email, birthday, gender, nickname));
    }

    /**
     * 네이버 로그인 실패
     */
    public void loginFailureNaver(String errCode) {
        // The failure call sends false, six empty strings and the error code as the eighth
        // argument.
        webView.loadUrl(String.format(Locale.getDefault(), "javascript:inputNaverParam( '%b', '', '', '', '', '', '', '%s' )", false, errCode));
    }


    /**
     * 카카오톡 로그인 성공
     */
    public void loginSuccessKakao(String id, String email, String birthday, String gender, String name, String nickname, String phoneNumber, String token) {
        // Passes the Kakao profile to inputKakaoParam: true, eight fields, an empty ninth
        // argument, the token and the literal token type 'bearer'.
        webView.loadUrl(String.format(Locale.getDefault(), "javascript:inputKakaoParam( '%b', '%s', '%s', '%s', '%s', '%s', '%s', '%s', '', '%s', 'bearer' )", true, id, email, birthday, gender, name, nickname, phoneNumber, token));
    }

    /**
     * 카카오톡 로그인 실패
     */
    public void loginFailureKakao(String errCode) {
        // The failure call sends false, six empty strings, the error code as the eighth argument
        // and two empty trailing arguments.
        webView.loadUrl(String.format(Locale.getDefault(), "javascript:inputKakaoParam( '%b', '', '', '', '', '', '', '%s', '', '' )", false, errCode));
    }

    /**
     * 회원정보 요청
     * @param userCode
     */
    public void getMemInfo(final String userCode, final String autoLogin) {
        Bundle bundle = new Bundle();
        // The API ordinal is the request id, which the shared result listener switches on. doWork
        // runs off the main thread and puts the raw reply under "resp". A progress indicator is
        // shown while it runs.
        new WorkInThread(context, API.GET_MEMINFO.ordinal(), setNewOnResultListener) {

            @Override
            public void doWork(Bundle data) throws BHttpException {
                String resp = MobileAppApi.getMemInfoAPI(userCode, autoLogin);
                data.putSerializable("resp", resp);
                data.putSerializable("userCode", userCode);
            }
        }.setData(bundle).setProgress(true).start();
    }

    /**
     * 지점정보 요청
     * @param jijumCode
     */
    private void getJijumInfo(final String jijumCode) {
        Bundle bundle = new Bundle();
        // Chained from a successful GET_MEMINFO with the member's branch code. It runs without a
        // progress indicator.
        new WorkInThread(context, API.GET_JIJUMINFO.ordinal(), setNewOnResultListener) {

            @Override
            public void doWork(Bundle data) throws BHttpException {
                String resp = MobileAppApi.getJijumInfoAPI(jijumCode);
                data.putSerializable("resp", resp);
            }
        }.setData(bundle).setProgress(false).start();
    }

    /**
     * @category WorkInThread Result Listener
     *
     */
    private WorkInThread.OnResultListener setNewOnResultListener = new WorkInThread.OnResultListener() {
        @Override
        public boolean onSuccess(int api, Bundle obj) {
            try {
                String resp = (String) obj.getSerializable("resp");

                JSONObject jObj = new JSONObject(resp);

                String errorCode = jObj.getString("error_code");
                if (errorCode.equals("1000")) {
                    String apiName = API.valueOf(api).name();
                    Toast.makeText(context, "Service : " + apiName + " 호출에 실패 하였습니다. 실패 코드 : " + errorCode, Toast.LENGTH_SHORT).show();
                    return false;
                }

                switch (API.valueOf(api)) {
                    case GET_MEMINFO:
                        UserInfoPreferences.getPreferences().put("MEMBER_LEVEL_CODE", jObj.getString("mem_level_code"));
                        UserInfoPreferences.getPreferences().put("MEMBER_LEVEL", jObj.getString("mem_level"));
                        UserInfoPreferences.getPreferences().put("MEMBER_POINT", jObj.getString("mem_point"));
                        UserInfoPreferences.getPreferences().put("MEMBER_BARCODE_URL", jObj.getString("mem_barcode_url"));
                        UserInfoPreferences.getPreferences().put("MEMBER_ISEMR", jObj.getString("mem_isEmr"));
                        UserInfoPreferences.getPreferences().put("MEMBER_NAME", jObj.getString("mem_name"));
                        UserInfoPreferences.getPreferences().put("MEMBER_BARCODE", jObj.getString("mem_barcode"));
                        UserInfoPreferences.getPreferences().put("MEMBER_LICENCE", jObj.getString("mem_licence"));
                        UserInfoPreferences.getPreferences().put("MEMBER_PSENTRY", jObj.getString("mem_psentry"));
                        UserInfoPreferences.getPreferences().put("MEMBER_CONCNT", jObj.getString("mem_concnt"));
                        UserInfoPreferences.getPreferences().put("MEMBER_DISEDATE", jObj.getString("mem_disedate"));
                        UserInfoPreferences.getPreferences().put("MEMBER_JIJUMCODE", jObj.getString("mem_jijumcode"));
                        UserInfoPreferences.getPreferences().put("MEMBER_IDX", jObj.getString("mem_idx"));
                        UserInfoPreferences.getPreferences().put("MEMBER_POINT_USED", jObj.getString("mem_point_used"));
                        UserInfoPreferences.getPreferences().put("MEMBER_BRAN_LIST", jObj.getString("mem_bran_list"));
                        // The selected branch starts as the member's own branch code.
                        UserInfoPreferences.getPreferences().put("MEMBER_SELECTED_BRAN", jObj.getString("mem_jijumcode"));
                        UserInfoPreferences.getPreferences().put("MEMBER_SURVEY_CNT", jObj.getString("mem_survey_cnt"));
                        getJijumInfo(jObj.getString("mem_jijumcode"));

                        // 로그인 이후 서비스 재기동
                        WebViewInterface.getInstance().setApiServices(true, tab, true);
                        break;
                    case GET_JIJUMINFO:
                        List<JijumItem> jijumInfoList = new ArrayList<>();
                        // jijum_list arrives as a JSON array in text form. Each object is bound to
                        // a JijumItem, and the whole list replaces the stored branch list.
                        String jijumList = jObj.getString("jijum_list");
                        JSONArray jsonArray = new JSONArray(jijumList);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jijumItemJObj =  jsonArray.getJSONObject(i);
                            JijumItem jijumItem = new JijumItem();
                            jijumItem.bindData(jijumItemJObj);
                            jijumInfoList.add(jijumItem);
                        }
                        JijumInfoPref.putJijumInfoList(context, jijumInfoList);
                        break;
                    default:
                        break;
                }

            } catch (JSONException e) {
                String apiName = API.valueOf(api).name();
                Toast.makeText(context, "Service : " + apiName + "\nJSONException : " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            return true;
        }

        @Override
        public void onFail(int api, int errCode, String errMsg) {
            // Transport or server failures from WorkInThread only show a toast with the API name,
            // code and message. No preferences change.
            String apiName = API.valueOf(api).name();
            Toast.makeText(context, "Service : " + apiName + "\nCode : " + errCode + "\nMessage : " + errMsg, Toast.LENGTH_SHORT).show();
        }
    };
}
