/*
 * Robolectric tests for two other screens that host web pages, NoticeActivity and WebViewActivity.
 * Each test builds its activity from an Intent, reads the URL its web view last loaded through the
 * Robolectric shadow, and then checks that the screen finishes.
 */
package kr.co.mc365.mobile.hybrid.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import kr.co.mc365.mobile.hybrid.AppTestSupport;
import kr.co.mc365.mobile.hybrid.activity.NoticeActivity;
import kr.co.mc365.mobile.hybrid.activity.WebViewActivity;
import kr.co.obtefen.membership.R;

/** The other web hosts: the notice page and WebViewActivity with its MainWebViewFragment. */
@RunWith(RobolectricTestRunner.class)
public class WebHostsTest {
    @Before
    public void setUp() {
        // Each test starts from AppTestSupport.app(), which also supplies the Context for the
        // Intents built below.
        AppTestSupport.app();
    }

    /** The notice page loads Extra_URL_OPTION as it is; its close button leaves. */
    @Test
    public void noticeLoadsItsUrlAndCloses() {
        String url = "https://app.clinic.example/ver1/board/notice/view?id=120";
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class,
                new Intent(AppTestSupport.app(), NoticeActivity.class).putExtra(NoticeActivity.EXTRA_OPTION, url)).setup().get();
        // The URL is compared unchanged, because no app parameters are appended here, unlike on
        // WebViewActivity below.
        assertEquals(url, shadowOf(notice.<android.webkit.WebView>findViewById(R.id.webview)).getLastLoadedUrl());

        notice.findViewById(R.id.btn_close).performClick();
        assertTrue(notice.isFinishing());
    }

    /** WebViewActivity shows its url in MainWebViewFragment with the app's parameters and the title. */
    @Test
    public void webViewActivityHostsPage() {
        // Logging in first gives the page URL its autologin value, which is compared against
        // AppTestSupport.AUTOLOGIN.
        AppTestSupport.logIn();
        Intent intent = new Intent(AppTestSupport.app(), WebViewActivity.class)
                .putExtra("url", "/ver1/event/list").putExtra("title", "이달의 이벤트").putExtra("close", true);
        WebViewActivity host = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        // The path gains the test host, then "?param=app&", then the os, app_ver and autologin
        // parameters, the same shape that page builds in TabsTest.
        assertEquals("https://app.clinic.example/ver1/event/list?param=app&os=and&app_ver=4.2.3&autologin=" + AppTestSupport.AUTOLOGIN,
                shadowOf(host.<android.webkit.WebView>findViewById(R.id.f_main_tab_webview_uWebView)).getLastLoadedUrl());
        assertEquals("이달의 이벤트", host.<TextView>findViewById(R.id.f_main_tab_webview_toolabr_text).getText().toString());

        // With only this page loaded, back finishes the activity.
        host.onBackPressed();
        assertTrue(host.isFinishing());
    }

    /** Without a url there is nothing to show: a toast, and the screen closes. */
    @Test
    public void webViewActivityWithoutUrlCloses() {
        // With no extras at all, the url check fails during setup, and the activity shows a toast
        // and finishes.
        WebViewActivity host = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(AppTestSupport.app(), WebViewActivity.class)).setup().get();
        assertEquals("URL이 잘못되었습니다.", ShadowToast.getTextOfLatestToast());
        assertTrue(host.isFinishing());
    }
}
