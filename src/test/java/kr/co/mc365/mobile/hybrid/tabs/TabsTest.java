/*
 * Drives the third, fourth and fifth tabs of the main screen under Robolectric, each test starting
 * from Tabs.start so the seeded member's start-up data fills the tabs. Tabs.tab selects a tab and
 * waits for its fragment's view. Tabs.tapWeb clicks a view, reads the URL the MainWebViewFragment
 * loads, and closes that fragment again. Tabs.tap returns the next started Intent. Because tapWeb
 * replaces and then removes the tab's fragment, the tests fetch the tab view again with Tabs.tab
 * after each tapWeb before looking up more views in it. Expected web URLs come from page, which
 * builds them the way the app appends its query parameters.
 */
package kr.co.mc365.mobile.hybrid.tabs;

import static kr.co.mc365.mobile.hybrid.AppTestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kr.co.mc365.mobile.hybrid.activity.HomeVocActivity;
import kr.co.mc365.mobile.hybrid.activity.MainActivity;
import kr.co.mc365.mobile.hybrid.activity.TutorialActivity;
import kr.co.mc365.mobile.hybrid.common.MenuPreferences;
import kr.co.mc365.mobile.hybrid.common.SystemPreferences;
import kr.co.mc365.mobile.hybrid.fragment.MainTab3Fragment;
import kr.co.mc365.mobile.hybrid.fragment.MainTab4Fragment;
import kr.co.mc365.mobile.hybrid.fragment.MainTab5Fragment;
import kr.co.mc365.mobile.hybrid.fragment.MainWebViewFragment;
import kr.co.mc365.mobile.hybrid.mychart.activity.OpActivity;
import kr.co.mc365.mobile.hybrid.mychart.activity.PayActivity;
import kr.co.obtefen.membership.R;

/** The precautions, news and menu tabs. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    /**
     * Format template for expected web URLs: the first %s takes the path and the second takes the
     * separator page chooses, and the fixed os, app_ver and autologin parameters follow.
     */
    private static final String PAGE = "https://app.clinic.example%s%sos=and&app_ver=4.2.3&autologin=AL7F3C9E21D4B6";

    /**
     * For a path without "?", such as "/ver1/schedule", the separator is "?param=app&", so
     * param=app comes first. For "/ver1/event/view?id=31" it is only "&", so param=app is left out
     * and os follows id=31 directly.
     */
    private static String page(String path) {
        return String.format(PAGE, path, path.contains("?") ? "&" : "?param=app&");
    }

    /**
     * The cast fails the test with a ClassCastException if the id belongs to a view that is not a
     * TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The seven slots carry the server's precautions menu; each opens its page in the tab's place. */
    @Test
    public void precautionsOpenTheirPagesInTheTab() {
        MainActivity main = Tabs.start();
        // Index 2 is the third tab; Tabs.tab returns only once MainTab3Fragment is added and has a
        // view.
        View tab = Tabs.tab(main, 2, MainTab3Fragment.class);
        // Joining the title and both button labels with single spaces lets one assertion check all
        // three texts and their order.
        assertEquals("지방흡입 수술 전 수술 후", text(tab, R.id.tvMenu1) + " " + text(tab, R.id.btnMenu1_a) + " " + text(tab, R.id.btnMenu1_b));
        assertEquals("람스 시술 전 시술 후", text(tab, R.id.tvMenu2) + " " + text(tab, R.id.btnMenu2_a) + " " + text(tab, R.id.btnMenu2_b));
        assertEquals("식단 관리", text(tab, R.id.tvMenu4));
        assertEquals("단백질 위주로 드세요.\n야식은 피해 주세요.", text(tab, R.id.tvMenu4Content));
        assertEquals("운동 관리", text(tab, R.id.tvMenu5));

        // The page takes the tab's place under the tab's name; back returns to the tab.
        tab.findViewById(R.id.btnMenu1_a).performClick();
        // Waits for the fragment transaction to add the page, so its toolbar title can be read on
        // the next line.
        runUntil(() -> Tabs.fragment(main, MainWebViewFragment.class) != null);
        assertEquals("주의사항", text(Tabs.fragment(main, MainWebViewFragment.class).getView(), R.id.f_main_tab_webview_toolabr_text));
        main.onBackPressed();
        // Back must both remove the page and leave MainTab3Fragment added, so both conditions are
        // checked in one wait.
        assertTrue(runUntil(() -> Tabs.fragment(main, MainWebViewFragment.class) == null && Tabs.fragment(main, MainTab3Fragment.class) != null));

        // slots and links are parallel arrays, so a slot added here needs its link at the same
        // index. For example, i = 4 taps layoutMenu3 and expects page("/ver1/caution/injection").
        int[] slots = {R.id.btnMenu1_a, R.id.btnMenu1_b, R.id.btnMenu2_a, R.id.btnMenu2_b, R.id.layoutMenu3, R.id.layoutMenu4, R.id.layoutMenu5};
        String[] links = {"liposuction_before", "liposuction_after", "lams_before", "lams_after", "injection", "diet", "exercise"};
        for (int i = 0; i < slots.length; i++) {
            // The tab is looked up again on each pass because tapWeb closed the previous page, so
            // the slot is found in the view currently shown.
            assertEquals(page("/ver1/caution/" + links[i]), Tabs.tapWeb(main, Tabs.tab(main, 2, MainTab3Fragment.class).findViewById(slots[i])));
        }
    }

    /** Videos, banners and notices from the start-up's lists; each opens its video or page. */
    @Test
    public void newsShowsVideosBannersAndNoticesAndOpensThem() {
        MainActivity main = Tabs.start();
        // Index 3 is the fourth tab, the news tab.
        View tab = Tabs.tab(main, 3, MainTab4Fragment.class);

        WebView player = tab.findViewById(R.id.f_main_tab4_videoViewer);
        // When the tab opens, the player already holds the first video of the start-up list.
        assertEquals("https://app.clinic.example/youtube?video_id=aBcD12345xy", shadowOf(player).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, player.getSettings().getMixedContentMode());
        RecyclerView videos = tab.findViewById(R.id.f_main_tab4_youtube_view);
        assertEquals(2, videos.getAdapter().getItemCount());
        assertEquals("람스 시술 과정\n한눈에 보기", text(videos.getChildAt(0), R.id.ad_youtube_player_item_text_title));
        // Position 1 may not have a holder yet, so the list scrolls and the test waits for one
        // before clicking it.
        videos.scrollToPosition(1);
        runUntil(() -> videos.findViewHolderForAdapterPosition(1) != null);
        videos.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping the second video reloads the same player web view instead of starting a new
        // screen.
        assertEquals("https://app.clinic.example/youtube?video_id=zYxW98765ab", shadowOf(player).getLastLoadedUrl());
        // Thumbnails arrive asynchronously, so the test waits for the first item's image to get a
        // drawable.
        assertTrue(runUntil(() -> ((ImageView) videos.getChildAt(0).findViewById(R.id.ad_youtube_player_imageView)).getDrawable() != null));

        // Banners: one page and one mark each, with the server's pictures.
        ViewPager2 banners = tab.findViewById(R.id.f_main_tab4_banner_Pager);
        // Three banners in the start-up list must give three pager pages and three indicator
        // marks.
        assertEquals(3, banners.getAdapter().getItemCount());
        assertEquals(3, ((ViewGroup) tab.findViewById(R.id.f_main_tab4_banner_PagerMark)).getChildCount());
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child, and the banner
        // holders are reached through it.
        RecyclerView pages = (RecyclerView) banners.getChildAt(0);
        assertTrue(runUntil(() -> pages.findViewHolderForAdapterPosition(0) != null
                && ((ImageView) pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.f_banner_item_img)).getDrawable() != null));
        // The clickable view is the item layout's first child, not the item view itself.
        View first = ((ViewGroup) pages.findViewHolderForAdapterPosition(0).itemView).getChildAt(0);
        assertEquals(page("/ver1/event/view?id=31"), Tabs.tapWeb(main, first));
        // tapWeb closed the page, so the tab and its pager are fetched again.
        tab = Tabs.tab(main, 3, MainTab4Fragment.class);
        ViewPager2 again = tab.findViewById(R.id.f_main_tab4_banner_Pager);
        // Without smooth scrolling, the pager jumps straight to the third banner so its holder can
        // be bound.
        again.setCurrentItem(2, false);
        RecyclerView pagesAgain = (RecyclerView) again.getChildAt(0);
        runUntil(() -> pagesAgain.findViewHolderForAdapterPosition(2) != null);
        // The third banner leaves the app, so Tabs.tap returns an ACTION_VIEW Intent and no web
        // page replaces the tab.
        Intent external = Tabs.tap(main, ((ViewGroup) pagesAgain.findViewHolderForAdapterPosition(2).itemView).getChildAt(0));
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("https://app.clinic.example/ver1/blog", external.getDataString());

        // Notices: the top line (type 2) stays out of the list; each opens its page.
        assertEquals("설 연휴 진료 안내", text(tab, R.id.f_main_tab4_text_top));
        RecyclerView notices = tab.findViewById(R.id.f_main_tab4_notice_view);
        // Waits until exactly two rows are bound before reading them by child index.
        runUntil(() -> notices.getChildCount() == 2);
        assertEquals("개인정보 처리방침 개정 안내", text(notices.getChildAt(0), R.id.ad_notice_text_title));
        assertEquals("부산점 주차 안내", text(notices.getChildAt(1), R.id.ad_notice_text_title));
        // Child 0 is the row whose title was checked above, and it opens notice 119.
        assertEquals(page("/ver1/board/notice/view?id=119"), Tabs.tapWeb(main, notices.getChildAt(0)));
        tab = Tabs.tab(main, 3, MainTab4Fragment.class);
        // The top line opens the notice it shows, id 120, although that notice is missing from the
        // list.
        assertEquals(page("/ver1/board/notice/view?id=120"), Tabs.tapWeb(main, tab.findViewById(R.id.f_main_tab4_text_top)));
        tab = Tabs.tab(main, 3, MainTab4Fragment.class);
        // The notice info view opens the board's first list page.
        assertEquals(page("/ver1/board/notice/page/1"), Tabs.tapWeb(main, tab.findViewById(R.id.f_main_tab4_notice_info)));
    }

    /** With no banner list stored, as after a failed banner request, the news tab still opens, with an empty banner row. */
    @Test
    public void newsOpensWithoutBanners() {
        // The change runs after start-up has stored its lists but before MainActivity opens, so
        // the news tab reads a null banner list.
        MainActivity main = Tabs.start(true, () -> MenuPreferences.putBnnerList(null));
        View tab = Tabs.tab(main, 3, MainTab4Fragment.class);
        assertEquals(0, ((ViewPager2) tab.findViewById(R.id.f_main_tab4_banner_Pager)).getAdapter().getItemCount());
        assertEquals(0, ((ViewGroup) tab.findViewById(R.id.f_main_tab4_banner_PagerMark)).getChildCount());
    }

    /** The server-built menu grid with web, native and external targets; banner, shortcuts, labels, host switch. */
    @Test
    public void menuOpensServerTargetsAndSwitchesTheHost() {
        MainActivity main = Tabs.start();
        View tab = Tabs.tab(main, 4, MainTab5Fragment.class);
        ViewGroup grid = tab.findViewById(R.id.f_main_tab5_gl_menus);
        List<String> items = new ArrayList<>();
        // Each grid cell is a ViewGroup whose first child is its label. Collecting the labels in
        // grid order checks both order and count.
        for (int i = 0; i < grid.getChildCount(); i++) items.add(((TextView) ((ViewGroup) grid.getChildAt(i)).getChildAt(0)).getText().toString());
        // The indexes tapped below (1, 2, 4, 5, 6) depend on this server order.
        assertEquals(List.of("나의 차트", "수술/시술 내역", "수납 내역", "고객 센터", "공지사항", "고객의 소리", "블로그"), items);
        // Native targets start an explicit component, which is checked by class name.
        assertEquals(OpActivity.class.getName(), Tabs.tap(main, grid.getChildAt(1)).getComponent().getClassName());
        assertEquals(PayActivity.class.getName(), Tabs.tap(main, grid.getChildAt(2)).getComponent().getClassName());
        assertEquals(HomeVocActivity.class.getName(), Tabs.tap(main, grid.getChildAt(5)).getComponent().getClassName());
        // The blog target goes to an external browser, so only the Intent's data is compared.
        assertEquals("https://app.clinic.example/ver1/blog", Tabs.tap(main, grid.getChildAt(6)).getDataString());
        // The notices cell is a web target and is tapped last among the grid cells, because tapWeb
        // replaces the tab view that holds this grid.
        assertEquals(page("/ver1/board/notice"), Tabs.tapWeb(main, grid.getChildAt(4)));

        tab = Tabs.tab(main, 4, MainTab5Fragment.class);
        assertEquals("강남점", text(tab, R.id.tvStartbran));
        assertEquals("멤버십 Ver 4.2.3", text(tab, R.id.f_main_tab5_text_version));
        ImageView banner = tab.findViewById(R.id.ivTopBanner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Passes only after the top banner shows a drawable other than img_jibang_6, so the check
        // fails while that resource is still shown.
        assertTrue(runUntil(() -> banner.getDrawable() != null && shadowOf(banner.getDrawable()).getCreatedFromResId() != R.drawable.img_jibang_6));
        assertEquals(page("/ver1/event/list"), Tabs.tapWeb(main, banner));
        tab = Tabs.tab(main, 4, MainTab5Fragment.class);
        assertEquals(page("/ver1/schedule"), Tabs.tapWeb(main, tab.findViewById(R.id.f_main_tab5_layout_schedule)));
        tab = Tabs.tab(main, 4, MainTab5Fragment.class);
        assertEquals(page("/appcon"), Tabs.tapWeb(main, tab.findViewById(R.id.f_main_tab5_iv_setting)));
        tab = Tabs.tab(main, 4, MainTab5Fragment.class);
        assertEquals(page("/ver1/m365mc/board/BoardV2/insert"), Tabs.tapWeb(main, tab.findViewById(R.id.f_main_tab5_text_appinsert)));
        tab = Tabs.tab(main, 4, MainTab5Fragment.class);
        // The tutorial reopens with isRetry set. getBooleanExtra falls back to false, so a missing
        // extra fails the assertion.
        Intent tutorial = Tabs.tap(main, tab.findViewById(R.id.ibTutorial));
        assertEquals(TutorialActivity.class.getName(), tutorial.getComponent().getClassName());
        assertTrue(tutorial.getBooleanExtra("isRetry", false));

        // The host switch shows for a barcode on the server's developer list and flips SYSTEM_HOST.
        View host = tab.findViewById(R.id.btnHost);
        // The host button can become visible only after the barcode check against the developer
        // list, so the test waits for it.
        assertTrue(runUntil(() -> host.getVisibility() == View.VISIBLE));
        // Each click toggles SYSTEM_HOST between "mnew" and "app", and the button text shows the
        // value just stored.
        host.performClick();
        assertEquals("mnew", SystemPreferences.getPreferences().getString("SYSTEM_HOST"));
        assertEquals("mnew", ((TextView) host).getText().toString());
        host.performClick();
        assertEquals("app", SystemPreferences.getPreferences().getString("SYSTEM_HOST"));
    }
}
