package kr.co.mc365.mobile.hybrid.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import kr.co.mc365.mobile.hybrid.AppTestSupport;
import kr.co.mc365.mobile.hybrid.MainApplication;
import kr.co.mc365.mobile.hybrid.activity.IntroActivity;
import kr.co.mc365.mobile.hybrid.activity.MainActivity;
import kr.co.mc365.mobile.hybrid.activity.PictureActivity;
import kr.co.mc365.mobile.hybrid.activity.WebViewNewActivity;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.core.PrefUtil;
import kr.co.mc365.mobile.hybrid.interfaces.JavaScriptInterface;
import kr.co.mc365.mobile.hybrid.mychart.activity.PayActivity;
import kr.co.obtefen.membership.R;
import stubserver.StubServer;

/** The in-app browser: its URL, the page's jscall events, downloads and the file chooser. */
@RunWith(RobolectricTestRunner.class)
public class WebViewNewActivityTest {
    /**
     * Application context, used for preferences reads, the package manager and the files
     * directory.
     */
    private Context mApp;

    @Before
    public void setUp() {
        // Runs before every test, so every activity built below starts with the permissions
        // already granted.
        mApp = AppTestSupport.app();
        AppTestSupport.grantPermissions();
    }

    /** Opened as a push row opens it: the push's url and subject, with the close icon. */
    @Test
    public void pushLinkOpensWithAppParameters() {
        // Logging in first is what makes the expected URL carry AppTestSupport.AUTOLOGIN; the
        // LOGIN_TYPE put afterwards gives the login=naver seen there.
        AppTestSupport.logIn();
        UserInfoPreferences.getPreferences().put("LOGIN_TYPE", "naver");
        // Push 0's url and subject are read from the StubServer's state, so the test follows
        // whatever row the stub serves.
        String url = (String) StubServer.state("members", AppTestSupport.BARCODE, "pushes", "0", "url");
        String subject = (String) StubServer.state("members", AppTestSupport.BARCODE, "pushes", "0", "subject");
        WebViewNewActivity page = open(url, subject);

        // os, app_ver, autologin and login are appended after whatever the push URL carries;
        // compare the logged-out case below, where both autologin and login come out empty.
        assertEquals("https://app.clinic.example/ver1/mychart/booking?param=app&os=and&app_ver=4.2.3&autologin="
                + AppTestSupport.AUTOLOGIN + "&login=naver", shadowOf(webView(page)).getLastLoadedUrl());
        // The title shows the subject extra; this literal must match push 0's subject in the
        // StubServer data.
        assertEquals("오늘 시술 안내", ((TextView) page.findViewById(R.id.tvWebTitle)).getText().toString());
    }

    /** A URL that has a query, encoded or not, gets the parameters after "&"; logged out, autologin and login stay empty. */
    @Test
    public void urlWithQueryAndNoLogin() {
        // No logIn in this test, so no member is stored and both autologin= and login= are
        // appended with nothing after them.
        WebViewNewActivity page = open("https://app.clinic.example/ver1/jijum/map?code=B01", null);
        assertEquals("https://app.clinic.example/ver1/jijum/map?code=B01&os=and&app_ver=4.2.3&autologin=&login=",
                shadowOf(webView(page)).getLastLoadedUrl());
        // A percent-encoded query (a branch searched by name) opens unchanged.
        page = open("https://app.clinic.example/ver1/jijum/map?q=%EA%B0%95%EB%82%A8", null);
        // The percent escapes are kept as they are, neither decoded nor encoded again, and the
        // parameters follow them after "&".
        assertEquals("https://app.clinic.example/ver1/jijum/map?q=%EA%B0%95%EB%82%A8&os=and&app_ver=4.2.3&autologin=&login=",
                shadowOf(webView(page)).getLastLoadedUrl());
    }

    /**
     * From the main screen (reached through the start, logged out): the web login's event stores
     * the member, fetches the barcode image, the member's info and then the member's branch;
     * tokenChk sends the token; app moves the main screen's tab; logout forgets the stored login.
     */
    @Test
    public void jscallEventsFromMainScreen() {
        // The main screen must exist first: the app event below moves its tab, and its
        // mViewPagerCount is read directly.
        MainActivity main = mainScreen();
        WebViewNewActivity page = open("/ver1/login", null);
        // Removing the image makes the later length() > 0 check prove that this login fetched it
        // again, not that an older file was found.
        new File(MainApplication.barcodeImageFilePath).delete();
        jscall(page, "type=login&barcode=" + AppTestSupport.BARCODE + "&token=tk-1&psentry_is=Y&autologin="
                + AppTestSupport.AUTOLOGIN + "&login=kakao");
        // The page finishes and these preferences are already stored right after the call; only
        // the name and the image need waiting for.
        assertTrue(page.isFinishing());
        assertEquals(AppTestSupport.BARCODE, UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE"));
        assertEquals(AppTestSupport.AUTOLOGIN, UserInfoPreferences.getPreferences().getString("MEMBER_AUTOLOGIN"));
        assertEquals("kakao", UserInfoPreferences.getLastLoginType());
        assertEquals("Y", PrefUtil.getIsPsentry(mApp));
        // The member's name and the barcode image come from network calls, so both are polled
        // until they arrive or runUntil gives up.
        assertTrue(AppTestSupport.runUntil(() -> "김하늘".equals(UserInfoPreferences.getPreferences().getString("MEMBER_NAME"))
                && new File(MainApplication.barcodeImageFilePath).length() > 0));
        // The member-info request must name the barcode taken from the login event.
        assertTrue(StubServer.lastRequest("/api/appinfo/memInfo").contains("user_code=" + AppTestSupport.BARCODE));
        // The branch is fetched after member info has supplied B01: the stored MEMBER_JIJUMCODE
        // and the jijumInfo request both carry that code.
        assertTrue(AppTestSupport.runUntil(() -> "B01".equals(UserInfoPreferences.getPreferences().getString("MEMBER_JIJUMCODE"))
                && StubServer.lastRequest("/api/appinfo/jijumInfo").endsWith("jijumCode=B01")));
        // The branch call must not have ended in the failure toast.
        assertFalse(ShadowToast.showedToast("Service : GET_JIJUMINFO 호출에 실패 하였습니다. 실패 코드 : 1000"));

        page = open("/ver1/mychart/diary", null);
        // tokenChk posts the token; the StubServer records it under tk-2 together with the barcode
        // it came with.
        jscall(page, "type=tokenChk&barcode=" + AppTestSupport.BARCODE + "&token=tk-2");
        assertTrue(AppTestSupport.runUntil(() -> StubServer.state("tokens", "tk-2") != null));
        assertEquals(AppTestSupport.BARCODE, StubServer.state("tokens", "tk-2", "barcode"));
        // go=2 sets the main screen's tab; the page finishes here too.
        jscall(page, "type=app&go=2");
        assertEquals(2, main.mViewPagerCount);
        assertEquals(AppTestSupport.BARCODE, MainApplication.userBarcode); // events other than login keep it
        assertTrue(page.isFinishing());

        page = open("/ver1/mypage", null);
        // logout=Y removes the stored login; the page finishes as it does for the login and app
        // events.
        jscall(page, "type=logout&logout=Y");
        assertTrue(page.isFinishing());
        assertFalse(UserInfoPreferences.isLogin());
        // The default "" lets this pass whether the key was removed or stored empty.
        assertEquals("", UserInfoPreferences.getPreferences().getString("MEMBER_AUTOLOGIN", ""));
        AppTestSupport.settle(); // the main screen's reloads end within this test
    }

    /** The event string: a URL-encoded title, the bare activity_pay, an unknown type. */
    @Test
    public void jscallParsing() {
        // The page name arrives percent-encoded, with %20 for the space, and the title shows it
        // decoded.
        WebViewNewActivity page = open("/ver1/mychart/pay", null);
        jscall(page, "type=title&pagename=%EC%88%98%EB%82%A9%20%EB%82%B4%EC%97%AD");
        assertEquals("수납 내역", ((TextView) page.findViewById(R.id.tvWebTitle)).getText().toString());

        // A bare word with no type= key still starts PayActivity.
        jscall(page, "activity_pay");
        assertEquals(PayActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // An unknown type only shows a toast naming it; unlike login, app and logout, it leaves
        // the page open.
        jscall(page, "type=nothing");
        assertEquals("jscall type : nothing 존재하지 않습니다.", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
    }

    /** A download link goes to the DownloadManager with the page's name for the file. */
    @Test
    public void downloadIsEnqueued() {
        WebViewNewActivity page = open("/ver1/board/notice", null);
        // The listener is called the way the WebView would call it; the content length 1024 plays
        // no part in the assertions.
        shadowOf(webView(page)).getDownloadListener().onDownloadStart("https://app.clinic.example/files/guide.pdf",
                "UA", "attachment; filename=\"guide.pdf\"", "application/pdf", 1024);

        ShadowDownloadManager dm = shadowOf((DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE));
        // Exactly one request is enqueued for one download.
        assertEquals(1, dm.getRequestCount());
        DownloadManager.Request request = dm.getRequest(0);
        assertEquals(Uri.parse("https://app.clinic.example/files/guide.pdf"), shadowOf(request).getUri());
        // Both the URL's last segment and the Content-Disposition name are guide.pdf, so this
        // holds whichever of the two the activity uses.
        assertEquals("guide.pdf", shadowOf(request).getTitle().toString());
        assertEquals("파일 다운로드를 시작합니다.", ShadowToast.getTextOfLatestToast());
    }

    /** The chooser (code 1) answers with the camera's photo; after loadPicture() the composer (code 2) answers. */
    @Test
    public void fileChooserReturnsCameraPhotoOrComposedPicture() {
        // Robolectric's package manager resolves nothing by default; this entry makes
        // ACTION_IMAGE_CAPTURE resolve, and the test relies on it when it reads the chooser's
        // first initial intent.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(mApp.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        WebViewNewActivity page = open("/ver1/diary", null);
        WebChromeClient chrome = shadowOf(webView(page)).getWebChromeClient();
        // A one-element holder, because the lambdas below may only capture effectively final
        // variables.
        Uri[][] got = new Uri[1][];

        chrome.onShowFileChooser(webView(page), v -> got[0] = v, new ImageParams());
        ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(WebViewNewActivity.INPUT_FILE_REQUEST_CODE, chooser.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // The photo's URI is the EXTRA_OUTPUT of the chooser's first initial intent, the place a
        // camera would write.
        Uri photo = ((Intent) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0]).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // RESULT_OK with no data, as from a camera that only writes to EXTRA_OUTPUT; the activity
        // must still answer with the photo's URI.
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        assertEquals(photo, got[0][0]);
        // The camera is given a content: URI, not a file: one.
        assertEquals("content", photo.getScheme());

        ((JavaScriptInterface) shadowOf(webView(page)).getJavascriptInterface("app")).loadPicture();
        chrome.onShowFileChooser(webView(page), v -> got[0] = v, new ImageParams());
        ShadowActivity.IntentForResult composer = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(WebViewNewActivity.INPUT_PICTURE_REQUEST_CODE, composer.requestCode);
        assertEquals(PictureActivity.class.getName(), composer.intent.getComponent().getClassName());
        // The composer's answer is a file: URI in the app's files directory, handed back as the
        // result's data.
        Uri composed = Uri.fromFile(new File(mApp.getFilesDir(), "1.jpg"));
        shadowOf(page).receiveResult(composer.intent, Activity.RESULT_OK, new Intent().setData(composed));
        assertEquals(composed, got[0][0]);
        // Once the composer has answered, the flag that loadPicture set is cleared again.
        assertFalse(MainApplication.isPictureCallWebView);
    }

    /** The main screen as the start reaches it: the launcher's IntroActivity, then the MainActivity it starts. */
    static MainActivity mainScreen() {
        // The same launcher intent the system would send, so IntroActivity takes its normal start
        // path.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("kr.co.obtefen.membership", IntroActivity.class.getName());
        Activity intro = Robolectric.buildActivity(IntroActivity.class, launch).setup().get();
        Intent[] next = new Intent[1];
        // Polls what the intro has started until it is a MainActivity intent; the main screen is
        // then built from that very intent, extras included.
        assertTrue(AppTestSupport.runUntil(() -> (next[0] = AppTestSupport.nextStarted(intro)) != null
                && MainActivity.class.getName().equals(next[0].getComponent().getClassName())));
        return Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
    }

    static WebViewNewActivity open(String url, String title) {
        // close is always true, so every page opened here has the close icon; a null title is
        // passed as a null extra.
        Intent intent = new Intent(AppTestSupport.app(), WebViewNewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("close", true);
        return Robolectric.buildActivity(WebViewNewActivity.class, intent).setup().get();
    }

    static WebView webView(Activity page) {
        return page.findViewById(R.id.webView);
    }

    /** What the page's navigation to a jscall:// URL hands the web view's client. */
    static void jscall(WebViewNewActivity page, String params) {
        assertTrue(shadowOf(webView(page)).getWebViewClient().shouldOverrideUrlLoading(webView(page), "jscall://" + params));
    }

    /** What an &lt;input type="file" accept="image/*"&gt; gives the chrome client. */
    static class ImageParams extends WebChromeClient.FileChooserParams {
        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() {
            return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        }
    }
}
