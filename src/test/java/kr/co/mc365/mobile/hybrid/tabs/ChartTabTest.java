/*
 * Drives tab index 1 of MainActivity (MainTab2Fragment) under Robolectric for a member whose chart
 * is linked, checking the surgery card pager, the procedure round boxes, the weight summary and
 * chart, and the entries that open each chart activity. The same test then sets MEMBER_ISEMR to N
 * and logs out, reloading the tab through setApiServices each time to check the overlay frame and
 * white cover. A second test runs as a visitor: it follows the login prompt into a
 * WebViewNewActivity and checks that a login reported by the page brings the main screen back to
 * this tab. Conditions that settle asynchronously are awaited with runUntil before they are
 * asserted.
 */
package kr.co.mc365.mobile.hybrid.tabs;

import static kr.co.mc365.mobile.hybrid.AppTestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kr.co.mc365.mobile.hybrid.AppTestSupport;
import kr.co.mc365.mobile.hybrid.activity.MainActivity;
import kr.co.mc365.mobile.hybrid.activity.WebViewNewActivity;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.UserWeightPreferences;
import kr.co.mc365.mobile.hybrid.fragment.MainTab2Fragment;
import kr.co.mc365.mobile.hybrid.interfaces.JavaScriptInterface;
import kr.co.mc365.mobile.hybrid.mychart.activity.BloodListActivity;
import kr.co.mc365.mobile.hybrid.mychart.activity.DoctorActivity;
import kr.co.mc365.mobile.hybrid.mychart.activity.FatActivity;
import kr.co.mc365.mobile.hybrid.mychart.activity.InbodyListActivity;
import kr.co.mc365.mobile.hybrid.mychart.activity.OpActivity;
import kr.co.mc365.mobile.hybrid.mychart.activity.PayActivity;
import kr.co.mc365.mobile.hybrid.mychart.activity.WeightActivity;
import kr.co.obtefen.membership.R;

/** The my-chart tab of a member with a linked chart; its overlay once the chart is not there. */
@RunWith(RobolectricTestRunner.class)
public class ChartTabTest {

    /**
     * Looks up the id under the given root and reads it as a TextView; a missing id fails with a
     * NullPointerException, and a view of another type fails with a ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Taps through Tabs.tap and compares only the class name of the returned intent's component,
     * so each caller checks it against an activity's getName().
     */
    private static String opens(MainActivity main, View view) {
        return Tabs.tap(main, view).getComponent().getClassName();
    }

    @Test
    public void chartTabShowsSurgeriesRoundsAndWeightAndOpensTheChartScreens() {
        MainActivity main = Tabs.start();
        View chart = Tabs.tab(main, 1, MainTab2Fragment.class);
        // The overlay frame is GONE while the chart is linked; the end of this test turns it
        // VISIBLE by setting MEMBER_ISEMR to N.
        assertEquals(View.GONE, chart.findViewById(R.id.f_main_tab2_framelayout).getVisibility());

        // Surgery cards, one page each with its mark, with the shown page's slip above; the doctor's schedule opens in the tab.
        ViewPager pager = chart.findViewById(R.id.f_main_tab2_susul_Pager);
        // The pager fills asynchronously, so this waits for the adapter, a count of two surgeries
        // and two attached pages before currentCard reads a card's view.
        runUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2 && pager.getChildCount() == 2);
        View card = currentCard(pager);
        assertEquals("옆구리 지방흡입", text(card, R.id.f_myinfo_item_text1));
        assertEquals("L 110cm / R 105cm", text(card, R.id.f_myinfo_item_text2));
        assertEquals("고아라", text(card, R.id.f_myinfo_item_text4));
        assertEquals("지방흡입", text(chart, R.id.f_main_tab2_susul_tv_slipname));
        Calendar operated = Calendar.getInstance();
        operated.add(Calendar.DAY_OF_MONTH, -40);
        // The expected date is computed at run time as 40 days before today, formatted yyyy.MM.dd
        // in the default locale, so the check holds on any day the test runs.
        assertEquals(new SimpleDateFormat("yyyy.MM.dd").format(operated.getTime()), text(chart, R.id.f_main_tab2_susul_tv_date));
        // The card's outer layout is the tap target that opens the surgery screen.
        assertEquals(OpActivity.class.getName(), opens(main, card.findViewById(R.id.f_myinfo_item_layout)));
        // The fifth text field opens the doctor's profile as a web page; only the prefix is
        // compared, so any parameters after app_ver are not checked.
        assertTrue(Tabs.tapWeb(main, card.findViewById(R.id.f_myinfo_item_text5))
                .startsWith("https://app.clinic.example/ver1/doctor/profile?code=D02&os=and&app_ver=4.2.3"));
        // The tab's view and pager are fetched again through Tabs.tab rather than reused after the
        // web tap, and the pages are awaited again before paging.
        chart = Tabs.tab(main, 1, MainTab2Fragment.class);
        ViewPager cards = chart.findViewById(R.id.f_main_tab2_susul_Pager);
        runUntil(() -> cards.getChildCount() == 2);
        chart.findViewById(R.id.f_main_tab2_susul_btn_next).performClick();
        // The move to page 1 is awaited rather than read right after the click.
        runUntil(() -> cards.getCurrentItem() == 1);
        assertEquals("복부 지방흡입", text(currentCard(cards), R.id.f_myinfo_item_text1));
        assertEquals(2, ((ViewGroup) chart.findViewById(R.id.f_main_tab2_Myinfo_PagerMark)).getChildCount()); // a mark a card

        // Procedure rounds: the countdown to the programme's end, one box per round, done ones ticked.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 18);
        // Calendar.MONTH is zero-based, hence the +1; for example, an end date 18 days ahead in
        // month index 11 shows as D-18(12월…일).
        assertEquals("D-18(" + (end.get(Calendar.MONTH) + 1) + "월" + end.get(Calendar.DAY_OF_MONTH) + "일)",
                text(chart, R.id.f_main_tab2_sisusul_tv_day));
        ViewGroup rounds = chart.findViewById(R.id.f_main_tab2_sisusul_ll_checkbox);
        // The round boxes are added asynchronously; there is one row per round, ten in all.
        runUntil(() -> rounds.getChildCount() == 10);
        int done = 0;
        for (int i = 0; i < rounds.getChildCount(); i++) {
            // Each row is an inflated item, so the CheckBox is found inside it; a row counts as
            // done only when its box is checked.
            if (((CheckBox) rounds.getChildAt(i).findViewById(R.id.f_main_tab2_sisusul_item_checkbox)).isChecked()) done++;
        }
        assertEquals(10, rounds.getChildCount());
        assertEquals(6, done);

        // Weight: goal, lowest and remaining weight, and the chart of the stored weights.
        assertEquals("목표 68.0 73.6 5.6", text(chart, R.id.f_main_tab2_text_goal) + " " + text(chart, R.id.f_main_tab2_text_goalweight)
                + " " + text(chart, R.id.f_main_tab2_text_minweight) + " " + text(chart, R.id.f_main_tab2_text_residualweight));
        LineChart line = chart.findViewById(R.id.chart);
        // The expected count is read from UserWeightPreferences when the assertion runs, so the
        // first data set must have one entry per stored weight, whatever the list holds.
        assertEquals(UserWeightPreferences.getUserWeightList().size(), line.getData().getDataSetByIndex(0).getEntryCount());

        // The chart screens.
        assertEquals(FatActivity.class.getName(), opens(main, chart.findViewById(R.id.f_main_tab2_sisusul_ll_allinfo)));
        assertEquals(WeightActivity.class.getName(), opens(main, chart.findViewById(R.id.f_main_tab2_myweight)));
        assertEquals(InbodyListActivity.class.getName(), opens(main, chart.findViewById(R.id.f_main_tab2_bodyinfo)));
        assertEquals(BloodListActivity.class.getName(), opens(main, chart.findViewById(R.id.f_main_tab2_blood)));
        assertEquals(DoctorActivity.class.getName(), opens(main, chart.findViewById(R.id.f_main_tab2_doctor)));
        assertEquals(PayActivity.class.getName(), opens(main, chart.findViewById(R.id.f_main_tab2_receipt)));

        // A member without a linked chart sees the link overlay; after a logout the tab is covered.
        UserInfoPreferences.getPreferences().put(UserInfoPreferences.MEMBER_ISEMR, "N");
        // setApiServices(false, "1") reloads the screen with the changed flag, and the tab is
        // fetched again before its overlay is checked.
        main.setApiServices(false, "1");
        chart = Tabs.tab(main, 1, MainTab2Fragment.class);
        assertEquals(View.VISIBLE, chart.findViewById(R.id.f_main_tab2_framelayout).getVisibility());
        // The white cover stays GONE for a logged-in member without a linked chart; after the
        // logout below it turns VISIBLE.
        assertEquals(View.GONE, chart.findViewById(R.id.f_main_tab2_ll_white).getVisibility());
        Intent link = Tabs.tap(main, chart.findViewById(R.id.f_main_tab2_frame_text2));
        assertEquals(WebViewNewActivity.class.getName(), link.getComponent().getClassName());
        // The url and tab extras are joined: a relative link page, opened with tab 1, the index of
        // this tab.
        assertEquals("/ver1/m365mc/mychart/chartfind 1", link.getStringExtra("url") + " " + link.getStringExtra("tab"));
        main.logout();
        // The same reload after logout leaves both the overlay and the white cover showing.
        main.setApiServices(false, "1");
        chart = Tabs.tab(main, 1, MainTab2Fragment.class);
        assertEquals(View.VISIBLE, chart.findViewById(R.id.f_main_tab2_framelayout).getVisibility());
        assertEquals(View.VISIBLE, chart.findViewById(R.id.f_main_tab2_ll_white).getVisibility());
    }

    /**
     * A visitor's my-chart tab asks to log in; the login page opens in the in-app browser,
     * where the social sign-in answers the page, and a login there reloads the main screen on this tab.
     */
    @Test
    public void visitorLogsInFromTheChartTabAndReturnsToIt() {
        // With Tabs.start(false) no member is logged in, so opening tab 1 brings up a login prompt
        // dialog in place of the chart.
        MainActivity main = Tabs.start(false);
        Tabs.tab(main, 1, MainTab2Fragment.class);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("로그인 후 이용 가능합니다.", ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        Intent login = Tabs.tap(main, prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(WebViewNewActivity.class.getName(), login.getComponent().getClassName());
        // The login page is relative and carries tab 1, the tab to return to.
        assertEquals("/ver1/login 1", login.getStringExtra("url") + " " + login.getStringExtra("tab"));

        // The login intent is run as a real WebViewNewActivity, so the JavaScript interface
        // registered on its WebView under "app" can be called directly.
        WebViewNewActivity page = Robolectric.buildActivity(WebViewNewActivity.class, login).setup().get();
        WebView web = page.findViewById(R.id.webView);
        ((JavaScriptInterface) shadowOf(web).getJavascriptInterface("app")).onLoginKakao();
        // The social sign-in answers the page by loading a javascript: URL whose first argument is
        // 'false'; runUntil waits for that load.
        assertTrue(runUntil(() -> shadowOf(web).getLastLoadedUrl().startsWith("javascript:inputKakaoParam( 'false'")));

        // The main screen is moved to tab 0 first, so the later wait for mViewPagerCount == 1
        // shows that the login moved it back to the chart tab.
        main.setCurrentTabBar(0);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "jscall://type=login&barcode=" + AppTestSupport.BARCODE
                + "&token=0&psentry_is=Y&autologin=" + AppTestSupport.AUTOLOGIN);
        assertTrue(page.isFinishing());
        // The wait needs the pager back on index 1 and a reloaded chart fragment whose overlay is
        // GONE, which is the linked-chart view.
        assertTrue(runUntil(() -> main.mViewPagerCount == 1 && Tabs.fragment(main, MainTab2Fragment.class).getView() != null
                && Tabs.fragment(main, MainTab2Fragment.class).getView().findViewById(R.id.f_main_tab2_framelayout).getVisibility() == View.GONE));
    }

    /** The card on the pager's current page. */
    private static View currentCard(ViewPager pager) {
        // Returns the view of the fragment that the adapter's getItem gives for the current
        // position; callers wait for the pager's children first.
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }
}
