package kr.co.mc365.mobile.hybrid.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static kr.co.mc365.mobile.hybrid.web.WebViewNewActivityTest.open;
import static kr.co.mc365.mobile.hybrid.web.WebViewNewActivityTest.webView;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import kr.co.mc365.mobile.hybrid.AppTestSupport;
import kr.co.mc365.mobile.hybrid.activity.WebViewNewActivity;
import kr.co.mc365.mobile.hybrid.interfaces.JavaScriptInterface;
import kr.co.mc365.mobile.hybrid.success.activity.SuccessUploadActivity;

/** The page's "app" bridge in the in-app browser, each method called on a thread of its own as the page calls it. */
@RunWith(RobolectricTestRunner.class)
public class JavaScriptInterfaceTest {
    private WebViewNewActivity mPage;
    private ShadowWebView mWeb;
    private JavaScriptInterface mApp;

    @Before
    public void setUp() {
        AppTestSupport.app();
        mPage = open("/ver1/diary", null);
        mWeb = shadowOf(webView(mPage));
        mApp = (JavaScriptInterface) mWeb.getJavascriptInterface("app");
    }

    /** With no sign-in service signed in, both social logins end in the page's failure callback. */
    @Test
    public void socialLoginEndsInPageFailureCallback() throws Exception {
        fromPage(mApp::onLoginNaver);
        assertTrue(AppTestSupport.runUntil(() -> mWeb.getLastLoadedUrl().startsWith("javascript:inputNaverParam")));
        assertEquals("javascript:inputNaverParam( 'false', '', '', '', '', '', '', 'Naver login is not available in this build' )",
                mWeb.getLastLoadedUrl());

        fromPage(mApp::onLoginKakao);
        assertTrue(AppTestSupport.runUntil(() -> mWeb.getLastLoadedUrl().startsWith("javascript:inputKakaoParam")));
        assertEquals("javascript:inputKakaoParam( 'false', '', '', '', '', '', '', 'Kakao login is not available in this build', '', '' )",
                mWeb.getLastLoadedUrl());
    }

    /** onLinkExternal hands the URL to a browser. */
    @Test
    public void linkOpensExternalBrowser() throws Exception {
        fromPage(() -> mApp.onLinkExternal("https://m.place.naver.com/my"));
        Intent view = AppTestSupport.nextStarted(mPage);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://m.place.naver.com/my"), view.getData());
        assertTrue(view.hasCategory(Intent.CATEGORY_BROWSABLE));
    }

    /** loadSuccess opens the success-story upload for the diary entry; its seqs go back to the page. */
    @Test
    public void loadSuccessOpensUploadAndReturnsSeqs() throws Exception {
        fromPage(() -> mApp.loadSuccess(1, 501L, "11,12"));
        ShadowActivity.IntentForResult upload = shadowOf(mPage).getNextStartedActivityForResult();
        assertEquals(JavaScriptInterface.REQUEST_MEDIA_REGIST, upload.requestCode);
        assertEquals(SuccessUploadActivity.class.getName(), upload.intent.getComponent().getClassName());
        assertEquals(1, upload.intent.getIntExtra("imgListTyp", 0));
        assertEquals(501L, upload.intent.getLongExtra("tbDietIdx", 0));
        assertEquals("11,12", upload.intent.getStringExtra("imgSeq"));

        shadowOf(mPage).receiveResult(upload.intent, Activity.RESULT_OK, new Intent().putExtra("seqs", "11,12,13"));
        assertEquals("javascript:selectimgVideo('11,12,13')", mWeb.getLastLoadedUrl());
    }

    /** The page calls the bridge on the web view's own thread, not the main one. */
    private static void fromPage(Runnable call) throws InterruptedException {
        Thread bridge = new Thread(call, "JavaBridge");
        bridge.start();
        bridge.join();
    }
}
