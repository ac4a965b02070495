/*
 * Exercises tab index 0 of MainActivity (MainTab1Fragment) under Robolectric. For a returning
 * member it checks the card and barcode refresh, the shortcut grid and its badges, points, the
 * schedule calendar, the branch card, banners and contact links, then a branch change through the
 * picker dialog that must reach the menu tab too. A second test moves a stored menu entry before
 * start-up so that stored indexes no longer match grid positions, and checks that an opened
 * shortcut still clears only its own badge. A third runs as a visitor, covering the logged-out
 * card, the members-only parts of the menu tab and a login inside the page that takes the tab's
 * place. StubServer.lastRequest shows what the app sent, and asynchronous results are awaited with
 * runUntil.
 */
package kr.co.mc365.mobile.hybrid.tabs;

import static kr.co.mc365.mobile.hybrid.AppTestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.applandeo.materialcalendarview.CalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kr.co.mc365.mobile.hybrid.AppTestSupport;
import kr.co.mc365.mobile.hybrid.MainApplication;
import kr.co.mc365.mobile.hybrid.activity.MainActivity;
import kr.co.mc365.mobile.hybrid.activity.WebViewNewActivity;
import kr.co.mc365.mobile.hybrid.common.MenuPreferences;
import kr.co.mc365.mobile.hybrid.common.SystemPreferences;
import kr.co.mc365.mobile.hybrid.fragment.MainTab1Fragment;
import kr.co.mc365.mobile.hybrid.fragment.MainTab5Fragment;
import kr.co.mc365.mobile.hybrid.fragment.MainWebViewFragment;
import kr.co.mc365.mobile.hybrid.itmes.MainMenuItem;
import kr.co.mc365.mobile.hybrid.photo_review.activity.PhotoReviewActivity;
import kr.co.obtefen.membership.R;
import stubserver.StubServer;

/** The home tab of a returning member with a linked chart. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /**
     * Reads the TextView with this id under the given root; a missing id or a view of another type
     * throws instead of returning.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsCardShortcutsScheduleBranchAndPointsAndFollowsTheChosenBranch() {
        MainActivity main = Tabs.start();
        View home = Tabs.tab(main, 0, MainTab1Fragment.class);

        // The member's card: barcode panel open, the login card with the chosen branch.
        assertEquals(View.VISIBLE, home.findViewById(R.id.f_main_tab1_ll_barcode).getVisibility());
        // For a member the login card is shown and the logged-out card is hidden; the visitor test
        // checks the reverse.
        assertEquals(View.VISIBLE, home.findViewById(R.id.f_main_tab1_ll_login).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.f_main_tab1_ll_logout).getVisibility());
        assertEquals("강남점", text(home, R.id.tvName));
        // The barcode file starts absent, and the refresh is awaited on length() > 0 rather than
        // exists(), so an empty file just created does not count as downloaded.
        File barcode = new File(MainApplication.barcodeImageFilePath);
        assertFalse(barcode.exists());
        home.findViewById(R.id.ibRefresh).performClick();
        assertTrue(runUntil(() -> barcode.length() > 0));
        // Only the start of the request is compared: this member's barcode at the big size.
        assertTrue(StubServer.lastRequest("/api/barcode_image.php").startsWith("barcode=20240001&size=big"));
        home.findViewById(R.id.f_main_tab1_tv_barcode_close).performClick();
        // The default of true passed to getBoolean makes a missing key fail, so the close must
        // have stored false.
        assertFalse(SystemPreferences.getPreferences().getBoolean("SYSTEM_BARCODE", true));
        // With the panel closed, the toolbar barcode toggle becomes visible.
        assertEquals(View.VISIBLE, home.findViewById(R.id.f_main_tab1_toolbar_cbBarcode).getVisibility());

        // Shortcuts: the server's "main" items up to the push item, with the new badges ("Y", "D").
        GridLayout grid = home.findViewById(R.id.f_main_tab1_gridLayout);
        List<String> titles = new ArrayList<>();
        List<Integer> badges = new ArrayList<>();
        // Collects every cell's title and the grid positions whose New badge is visible.
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(text(grid.getChildAt(i), R.id.f_main_tab1_grid_item_text));
            if (grid.getChildAt(i).findViewById(R.id.ff_main_tab1_grid_item_image_New).getVisibility() == View.VISIBLE) badges.add(i);
        }
        // Six shortcuts; titles with \n are two-line labels.
        assertEquals(List.of("나의 차트", "포토\n리뷰", "만족도\n설문", "주의사항", "이벤트", "인식단그림"), titles);
        // Badges are shown on positions 1 and 4, the Y and D items.
        assertEquals(List.of(1, 4), badges);
        // A "D" badge goes once its item is opened, and the check date is kept for the next start.
        Intent review = Tabs.tap(main, grid.getChildAt(1));
        assertEquals(PhotoReviewActivity.class.getName(), review.getComponent().getClassName());
        // The badge of the opened D item is hidden at once, without reloading the grid.
        assertEquals(View.GONE, grid.getChildAt(1).findViewById(R.id.ff_main_tab1_grid_item_image_New).getVisibility());
        // The check date is written to stored entry 1, which is also grid position 1 here because
        // the stored order and the grid order agree; the second test covers an order where they
        // differ.
        assertNotNull(MenuPreferences.getMainMenuList().get(1).getCheckDate());
        // Item 5 opens outside the app: the intent's data is the drawing page URL with os=and.
        assertEquals("https://app.clinic.example/ver1/draw?os=and", Tabs.tap(main, grid.getChildAt(5)).getDataString());
        grid.getChildAt(3).performClick();
        // Item 3 opens no activity: the click moves the main pager to index 2, so the home view is
        // fetched again afterwards.
        assertEquals(2, main.mViewPagerCount);
        home = Tabs.tab(main, 0, MainTab1Fragment.class);

        // Points: the score, this month's entries and what the member saved.
        assertEquals("7,000", text(home, R.id.u_practice_myPractice_tv_score));
        assertEquals("실천지수 사용으로 총 12,000 원 절약했어요.", text(home, R.id.tvPointUsed));

        // Schedule: today's treatment in the summary; the calendar's two labelled day sets; a tapped day's bookings.
        assertEquals("시술당일입니다", text(home, R.id.f_main_tab1_booking_text1) + text(home, R.id.f_main_tab1_booking_text2)
                + text(home, R.id.f_main_tab1_booking_text3));
        // The calendar is expanded before its children are read.
        home.findViewById(R.id.f_main_tab1_schedule_cb_open).performClick();
        CalendarView calendar = home.findViewById(R.id.f_main_tab1_schedule_calendarView);
        // Child 3 of the CalendarView is read as the legend row: the schedule label first, then
        // the recommended-visit-period label.
        ViewGroup legend = (ViewGroup) calendar.getChildAt(3);
        assertEquals("일정", ((TextView) legend.getChildAt(0)).getText().toString());
        assertEquals("내원 권장기간", ((TextView) legend.getChildAt(1)).getText().toString());
        // A tap on today's cell loads that day's bookings into the list below.
        todayCell(calendar).performClick();
        RecyclerView bookings = home.findViewById(R.id.f_main_tab1_recycleview_booking);
        runUntil(() -> bookings.getChildCount() > 0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.f_main_tab1_item_layout).getVisibility());
        // Only the start of the title is compared: the treatment name and its round.
        assertTrue(text(bookings.getChildAt(0), R.id.u_booking_text_tit).startsWith("람스 7회차"));

        // Branch card: hours, closed and open days, directions and call.
        assertEquals("강남점 진료안내", text(home, R.id.tvJijumInfo));
        // The holiday text splits on single spaces into two tokens.
        assertEquals(2, text(home, R.id.tvJijumHoliday).split(" ").length);
        // The adapter of the branch hours list holds three rows.
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.rvJijumWorkList)).getAdapter().getItemCount());
        Intent road = Tabs.tap(main, home.findViewById(R.id.btnJijumRoad));
        assertEquals(WebViewNewActivity.class.getName(), road.getComponent().getClassName());
        // The directions page carries B01, the code of the chosen branch.
        assertEquals("https://app.clinic.example/ver1/jijum/map?code=B01", road.getStringExtra("url"));
        // The call button dials the branch number through tel: data.
        assertEquals("tel:0215000001", Tabs.tap(main, home.findViewById(R.id.btnJijumCall)).getDataString());

        // Banners and contact shortcuts.
        assertEquals(View.VISIBLE, home.findViewById(R.id.layoutBanner).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.layoutWalkFat2).getVisibility());
        // The third banner link goes out with act=walk in its query.
        assertEquals("https://app.clinic.example/ver1/andiosmove?os=and&act=walk", Tabs.tap(main, home.findViewById(R.id.bannerLinkButton3)).getDataString());
        assertTrue(Tabs.tapWeb(main, home.findViewById(R.id.layoutBanner)).startsWith("https://app.clinic.example/ver1/event/view?id=31&os=and"));
        // The home view is fetched again after the web tap before the contact shortcuts are used.
        home = Tabs.tab(main, 0, MainTab1Fragment.class);
        assertEquals("https://pf.kakao.com/_example", Tabs.tap(main, home.findViewById(R.id.f_main_tab1_layout_kakao)).getDataString());
        assertEquals("tel:1500-0000", Tabs.tap(main, home.findViewById(R.id.f_main_tab1_layout_phone)).getDataString());
        // The mail link opens the app's customer page; the autologin value after the prefix is not
        // compared.
        assertTrue(Tabs.tapWeb(main, home.findViewById(R.id.f_main_tab1_layout_mail))
                .startsWith("https://app.clinic.example/ver1/customer/mail?param=app&os=and&app_ver=4.2.3&autologin="));

        // The branch picker: choosing another branch reloads that branch's data into the tabs.
        home = Tabs.tab(main, 0, MainTab1Fragment.class);
        home.findViewById(R.id.layoutStartbran).performClick();
        // The picker is the latest dialog, and its list fills asynchronously with two branches;
        // row 1 is the other branch.
        RecyclerView branches = ShadowDialog.getLatestDialog().findViewById(R.id.rvList);
        runUntil(() -> branches.getChildCount() == 2);
        assertEquals("부산점", text(branches.getChildAt(1), R.id.tvName));
        branches.getChildAt(1).performClick();
        // Choosing a branch reloads MainTab1Fragment, so the fragment's current view is polled,
        // not the old home view, until its info title names the new branch.
        assertTrue(runUntil(() -> {
            View shown = Tabs.fragment(main, MainTab1Fragment.class).getView();
            return shown != null && "부산점 진료안내".equals(text(shown, R.id.tvJijumInfo));
        }));
        // The booking request made after the switch carries bran_code=B02.
        assertTrue(StubServer.lastRequest("/api/appinfo/booking").contains("bran_code=B02"));
        home = Tabs.fragment(main, MainTab1Fragment.class).getView();
        assertEquals("부산점", text(home, R.id.tvName));
        // The new branch has no bookings in the coming week, so the summary shows the empty-week
        // message.
        assertEquals("일주일 이내 일정이 없습니다.", text(home, R.id.f_main_tab1_booking_text1));
        // The menu tab shows the new start branch too, so the choice reaches other tabs.
        assertEquals("부산점", text(Tabs.fragment(main, MainTab5Fragment.class).getView(), R.id.tvStartbran));
    }

    /** With another entry stored before the shortcuts, an opened "D" shortcut still loses its own badge. */
    @Test
    public void openedShortcutLosesItsOwnBadgeAfterOtherEntries() {
        // The lambda passed to Tabs.start moves the last stored menu entry to the front; for
        // example, photo review moves from stored index 1 to 2, while the grid, which shows only
        // the items before the push entry, still places it at position 1.
        MainActivity main = Tabs.start(true, () -> {
            ArrayList<MainMenuItem> items = MenuPreferences.getMainMenuList();
            items.add(0, items.remove(items.size() - 1));
            MenuPreferences.putMainMenuList(items);
        });
        GridLayout grid = Tabs.tab(main, 0, MainTab1Fragment.class).findViewById(R.id.f_main_tab1_gridLayout);
        View review = grid.getChildAt(1);
        assertEquals(PhotoReviewActivity.class.getName(), Tabs.tap(main, review).getComponent().getClassName());
        // The opened item loses its badge even though its stored index has shifted by one.
        assertEquals(View.GONE, review.findViewById(R.id.ff_main_tab1_grid_item_image_New).getVisibility());
        // The other badged item at position 4 keeps its badge, so the shifted index cleared no
        // other item's badge.
        assertEquals(View.VISIBLE, grid.getChildAt(4).findViewById(R.id.ff_main_tab1_grid_item_image_New).getVisibility());
    }

    /**
     * A visitor who has not logged in: the login card, and login prompts where a page needs a
     * member; a login on the page that takes the tab's place reloads home with the member's branch.
     */
    @Test
    public void visitorGetsLoginCardAndPromptsForMembersOnlyItemsAndLogsInOnTheTabsPage() {
        MainActivity main = Tabs.start(false);
        View home = Tabs.tab(main, 0, MainTab1Fragment.class);
        // For a visitor the logged-out card is shown, and the guarantee mark and toolbar barcode
        // toggle are hidden.
        assertEquals(View.VISIBLE, home.findViewById(R.id.f_main_tab1_ll_logout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.f_main_tab1_ll_login).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.f_main_tab1_iv_guarantee).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.f_main_tab1_toolbar_cbBarcode).getVisibility());
        Intent login = Tabs.tap(main, home.findViewById(R.id.f_main_tab1_btn_login));
        assertEquals(WebViewNewActivity.class.getName(), login.getComponent().getClassName());
        // The login opened from home carries tab 0.
        assertEquals("/ver1/login 0", login.getStringExtra("url") + " " + login.getStringExtra("tab"));

        // The menu's settings and host switch are for members only.
        View menu = Tabs.tab(main, 4, MainTab5Fragment.class);
        assertEquals(View.GONE, menu.findViewById(R.id.f_main_tab5_iv_setting).getVisibility());
        // INVISIBLE keeps the host switch's layout space while hiding it, unlike the settings
        // icon, which is GONE.
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.btnHost).getVisibility());

        // A members-only shortcut asks to log in first; confirming opens the login page in the tab's place.
        home = Tabs.tab(main, 0, MainTab1Fragment.class);
        GridLayout grid = home.findViewById(R.id.f_main_tab1_gridLayout);
        // For a visitor the first shortcut shows the login prompt instead of opening its screen.
        grid.getChildAt(0).performClick();
        android.app.Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("로그인 후 이용 가능합니다.", ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        // android.R.id.button1 is the positive button of a platform AlertDialog.
        prompt.findViewById(android.R.id.button1).performClick();
        // A one-element array lets the lambda keep the fragment it finds, since a lambda can only
        // capture effectively final locals.
        MainWebViewFragment[] page = new MainWebViewFragment[1];
        // Waits until the login page fragment has taken the tab's place and created its web view.
        assertTrue(runUntil(() -> (page[0] = Tabs.fragment(main, MainWebViewFragment.class)) != null && page[0].mUWebView != null));
        assertTrue(shadowOf(page[0].mUWebView).getLastLoadedUrl().startsWith("https://app.clinic.example/ver1/login?param=app"));

        // The page reports a successful login through a jscall URL handed to the fragment's
        // WebViewClient.
        shadowOf(page[0].mUWebView).getWebViewClient().shouldOverrideUrlLoading(page[0].mUWebView, "jscall://type=login&barcode="
                + AppTestSupport.BARCODE + "&token=0&psentry_is=Y&autologin=" + AppTestSupport.AUTOLOGIN);
        // String.valueOf turns a null result, before any request is recorded, into "null", so the
        // poll keeps waiting instead of throwing; the request must end with the member's branch
        // B01.
        assertTrue(runUntil(() -> String.valueOf(StubServer.lastRequest("/api/appinfo/jijumInfo")).endsWith("jijumCode=B01")));
        // Home is reloaded into a new fragment, which is awaited before its branch name is read.
        assertTrue(runUntil(() -> Tabs.fragment(main, MainTab1Fragment.class) != null && Tabs.fragment(main, MainTab1Fragment.class).getView() != null));
        assertEquals("강남점", text(Tabs.fragment(main, MainTab1Fragment.class).getView(), R.id.tvName));
        // The body-info request also uses the member's branch code.
        assertTrue(StubServer.lastRequest("/api/appinfo/MemBodyInfo").contains("bran_code=B01"));
    }

    /** The calendar's cell for today (this month's, not a neighbouring month's with the same number). */
    private static View todayCell(CalendarView calendar) {
        // Today's day of the month as unpadded text, such as "7", matching how the cells are
        // labelled.
        String day = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // Child 2 of the CalendarView is read as the column of week rows, each holding one
        // TextView per day.
        ViewGroup weeks = (ViewGroup) calendar.getChildAt(2);
        for (int w = 0; w < weeks.getChildCount(); w++) {
            ViewGroup week = (ViewGroup) weeks.getChildAt(w);
            for (int d = 0; d < week.getChildCount(); d++) {
                TextView cell = (TextView) week.getChildAt(d);
                // Days of neighbouring months are drawn LTGRAY; for example, on the 2nd the last
                // row may also show the next month's 2 in gray, which this color check skips.
                if (cell.getText().toString().equals(day) && cell.getCurrentTextColor() != Color.LTGRAY) return cell;
            }
        }
        // Fails the test when no cell of this month has today's number.
        throw new AssertionError("no cell for today");
    }
}
