/*
 * Tests MainActivity after a full launcher start-up against the StubServer. It covers a UrlString
 * extra opening a web page over the tabs, and tab and web-page changes made through the activity's
 * own methods. It also covers push extras with their read report, and the start-up barcode dialog
 * and tutorial. Each test begins as a logged-in member with the tutorial marked as seen. start
 * runs IntroActivity's flow before each MainActivity, so the preferences that flow fills are in
 * place.
 */
package kr.co.mc365.mobile.hybrid.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import kr.co.mc365.mobile.hybrid.AppTestSupport;
import kr.co.mc365.mobile.hybrid.FCMReceiver;
import kr.co.mc365.mobile.hybrid.activity.MainActivity;
import kr.co.mc365.mobile.hybrid.activity.TutorialActivity;
import kr.co.mc365.mobile.hybrid.common.SystemPreferences;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.core.UString;
import kr.co.mc365.mobile.hybrid.dialog.BarcodeDialog;
import kr.co.mc365.mobile.hybrid.fragment.MainTab1Fragment;
import kr.co.mc365.mobile.hybrid.fragment.MainWebViewFragment;
import kr.co.obtefen.membership.R;
import stubserver.StubServer;

/** The main screen's tabs, its web page swap, and what it is started with. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.app();
        AppTestSupport.logIn();
        // With the tutorial marked as seen, awaitStartScreen waits for the splash screen rather
        // than the tutorial.
        SystemPreferences.getPreferences().put(SystemPreferences.SYSTEM_TUTORIAL, "Y");
    }

    /** A returning member's start-up has run once; then MainActivity opens with intent. */
    private static MainActivity start(Intent intent) {
        if (AppTestSupport.startUp() == null) throw new AssertionError("start-up did not finish");
        // Built with the test's own intent rather than the one start-up returned, so each test
        // chooses its extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // awaitStartScreen only peeks at the started splash or tutorial, so a test can still take
        // that intent afterwards.
        AppTestSupport.awaitStartScreen(main);
        AppTestSupport.settle();
        return main;
    }

    private static WebView shownWebView(MainActivity main) {
        View page = main.findViewById(R.id.f_main_tab_webview_uWebView);
        // Null means no page is shown: the view is missing, is not a WebView, or is hidden.
        return page instanceof WebView && page.isShown() ? (WebView) page : null;
    }

    @Test
    public void urlExtraOpensWebPageWithAppParametersAndBackReturnsToTab() {
        MainActivity main = start(new Intent().putExtra("UrlString", "/ver1/event/list"));

        WebView web = shownWebView(main);
        assertNotNull(web);
        String url = shadowOf(web).getLastLoadedUrl();
        // The relative path is loaded against the web host, with the app's param, os and app_ver
        // query parameters appended.
        assertTrue(url, url.startsWith("https://app.clinic.example/ver1/event/list?param=app&os=and&app_ver=4.2.3"));

        main.onBackPressed();
        AppTestSupport.settle();
        // Back removes the page and leaves the first tab's fragment in place.
        assertEquals(null, shownWebView(main));
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MainTab1Fragment));
    }

    /** The five tab labels, as the tab bar shows them. */
    private static String labels(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.a_main_tabLayout);
        StringBuilder text = new StringBuilder();
        // Each label is followed by '|', so five tabs give five separators, the last one trailing.
        for (int i = 0; i < tabs.getTabCount(); i++) text.append(tabs.getTabAt(i).getText()).append('|');
        return text.toString();
    }

    @Test
    public void tabMovesAndWebPageSwapsOnTheShownTabAndTheLabelsStay() {
        MainActivity main = start(new Intent());
        String labels = "홈|나의 차트|주의사항|소식/이벤트|메뉴|";
        assertEquals(labels, labels(main));
        main.setCurrentTabBar(2);
        main.setLoadUrl("https://app.clinic.example/ver1/caution_main");
        AppTestSupport.settle();
        assertEquals(2, main.mViewPagerCount);
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MainWebViewFragment));
        assertEquals(labels, labels(main));

        // Removing the web page with "0" must bring mViewPagerCount to 0 and drop every
        // MainWebViewFragment, while the labels stay the same.
        main.setRemoveWebView("0");
        AppTestSupport.settle();
        assertEquals(0, main.mViewPagerCount);
        assertTrue(main.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof MainWebViewFragment));
        assertEquals(labels, labels(main));

        main.setApiServices(true, "0");
        AppTestSupport.settle();
        assertEquals(labels, labels(main));
    }

    @Test
    public void pushExtrasShowTheMessageAndReportItRead() {
        // PUSH_LINK is empty, so the message only has to show and be reported; PUSH_PID is the id
        // the read report must carry.
        Intent intent = new Intent().putExtra(FCMReceiver.PUSH_PID, "PU1003").putExtra(FCMReceiver.PUSH_TITLE, "오늘 시술 안내")
                .putExtra(FCMReceiver.PUSH_MSG, "15:00 람스 시술").putExtra(FCMReceiver.PUSH_LINK, "");
        MainActivity main = start(intent);

        assertTrue(((TextView) main.findViewById(R.id.a_main_alarm_text)).getText().toString().contains("15:00 람스 시술"));
        // String.valueOf turns a missing request into "null", so polling before the report arrives
        // keeps returning false until the 20 s run out.
        assertTrue(AppTestSupport.runUntil(() -> String.valueOf(StubServer.lastRequest("/api/receiveMsg")).contains("PU1003")));
    }

    @Test
    public void startShowsBarcodeCardUnlessHiddenTodayAndTutorialOnFirstRun() {
        start(new Intent());
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof BarcodeDialog));

        // Clears the list of shown dialogs so the next check sees only the second start's dialogs.
        ShadowDialog.reset();
        // Today's date in yyyyMMdd, stored as POPUP_TODAY_HIDDEN, must suppress the barcode
        // dialog.
        UserInfoPreferences.getPreferences().put("POPUP_TODAY_HIDDEN", UString.getCurrentDate("yyyyMMdd"));
        start(new Intent());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof BarcodeDialog));

        SystemPreferences.getPreferences().remove(SystemPreferences.SYSTEM_TUTORIAL);
        MainActivity main = start(new Intent());
        // getNextStartedActivity takes the intent that awaitStartScreen only peeked at, which had
        // to be the tutorial once SYSTEM_TUTORIAL was removed.
        assertEquals(TutorialActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
