package kr.co.mc365.mobile.hybrid.tabs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;

import kr.co.mc365.mobile.hybrid.AppTestSupport;
import kr.co.mc365.mobile.hybrid.activity.MainActivity;
import kr.co.mc365.mobile.hybrid.common.SystemPreferences;
import kr.co.mc365.mobile.hybrid.fragment.MainWebViewFragment;
import kr.co.obtefen.membership.R;

/** The main screen as a returning member reaches it, and what the tabs' tests read off it. */
final class Tabs {
    private Tabs() {}

    /**
     * The seeded member's start-up runs as the launcher does; then MainActivity opens as it is
     * started, and the splash guide it opens at its start is there before the test's first tap.
     */
    static MainActivity start() {
        return start(true);
    }

    /** The same for a member who has logged in through the web pages, or for a visitor who has not. */
    static MainActivity start(boolean member) {
        return start(member, () -> { });
    }

    /** The same, with what the start-up stored changed by the test before MainActivity opens. */
    static MainActivity start(boolean member, Runnable change) {
        AppTestSupport.app();
        if (member) AppTestSupport.logIn();
        SystemPreferences.getPreferences().put(SystemPreferences.SYSTEM_TUTORIAL, "Y");
        Intent intent = AppTestSupport.startUp();
        if (intent == null) throw new AssertionError("start-up did not finish");
        change.run();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        AppTestSupport.awaitStartScreen(main);
        return main;
    }

    /** The tab's own screen, after the user taps its tab. */
    static View tab(MainActivity main, int index, Class<? extends Fragment> type) {
        TabLayout tabs = main.findViewById(R.id.a_main_tabLayout);
        tabs.getTabAt(index).select();
        Fragment[] found = new Fragment[1];
        AppTestSupport.runUntil(() -> (found[0] = fragment(main, type)) != null && found[0].getView() != null);
        return found[0].getView();
    }

    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
        }
        return null;
    }

    /** Taps the view and returns the screen it starts, or null. */
    static Intent tap(MainActivity main, View view) {
        while (AppTestSupport.nextStarted(main) != null) ;
        view.performClick();
        Intent[] next = new Intent[1];
        AppTestSupport.runUntil(() -> (next[0] = AppTestSupport.nextStarted(main)) != null);
        return next[0];
    }

    /** Taps the view and returns the URL the web page that takes the tab's place loads; closes it. */
    static String tapWeb(MainActivity main, View view) {
        view.performClick();
        MainWebViewFragment[] page = new MainWebViewFragment[1];
        AppTestSupport.runUntil(() -> (page[0] = fragment(main, MainWebViewFragment.class)) != null && page[0].mUWebView != null);
        String url = shadowOf(page[0].mUWebView).getLastLoadedUrl();
        page[0].getView().findViewById(R.id.f_main_tab_webview_toolbar_iv_close).performClick();
        AppTestSupport.runUntil(() -> fragment(main, MainWebViewFragment.class) == null);
        return url;
    }
}
