/*
 * Runs the app's five-tab main screen and answers the web layer's callbacks. onCreate puts five
 * tab fragments into a ViewPager with a TabLayout and registers this activity with
 * WebViewInterface. It then handles the launching intent and shows the start-up screens. Web pages
 * call back through the WebViewCallback methods to swap the current tab for a web page, log in or
 * out, save the barcode image or move between tabs. After a login, setApiServices starts six
 * counted background requests. mOnResultListener stores each reply in preferences, and loadEnded
 * counts them down and rebuilds every tab from the stored data once the last one ends.
 */
package kr.co.mc365.mobile.hybrid.activity;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorremex.network.http.BHttpException;
import com.lorremex.util.WorkInThread;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import kr.co.mc365.mobile.hybrid.MainApplication;
import kr.co.mc365.mobile.hybrid.adapter.MainPagerAdapter;
import kr.co.mc365.mobile.hybrid.common.JijumInfoPref;
import kr.co.mc365.mobile.hybrid.common.MenuPreferences;
import kr.co.mc365.mobile.hybrid.common.SusulInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.SystemPreferences;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.UserWeightPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.core.PrefUtil;
import kr.co.mc365.mobile.hybrid.core.UString;
import kr.co.mc365.mobile.hybrid.dialog.BarcodeDialog;
import kr.co.mc365.mobile.hybrid.dialog.EventPopupDialog;
import kr.co.mc365.mobile.hybrid.fragment.MainTab1Fragment;
import kr.co.mc365.mobile.hybrid.fragment.MainTab2Fragment;
import kr.co.mc365.mobile.hybrid.fragment.MainTab3Fragment;
import kr.co.mc365.mobile.hybrid.fragment.MainTab4Fragment;
import kr.co.mc365.mobile.hybrid.fragment.MainTab5Fragment;
import kr.co.mc365.mobile.hybrid.fragment.MainWebViewFragment;
import kr.co.mc365.mobile.hybrid.interfaces.WebViewInterface;
import kr.co.mc365.mobile.hybrid.itmes.BookingItem;
import kr.co.mc365.mobile.hybrid.itmes.JijumItem;
import kr.co.mc365.mobile.hybrid.itmes.MainMenuItem;
import kr.co.mc365.mobile.hybrid.itmes.SusulInfoItem;
import kr.co.mc365.mobile.hybrid.itmes.SusulLamsAfterItem;
import kr.co.mc365.mobile.hybrid.itmes.UserPointItem;
import kr.co.mc365.mobile.hybrid.itmes.UserWeightItem;
import kr.co.mc365.mobile.hybrid.network.API;
import kr.co.mc365.mobile.hybrid.network.MobileAppApi;
import kr.co.mc365.mobile.hybrid.network.MobileHybridApi;
import kr.co.mc365.mobile.hybrid.networkdata.PushItem;
import kr.co.mc365.mobile.hybrid.networkdata.SplashResp;
import kr.co.mc365.mobile.hybrid.widget.BarcodeAppWidget;
import kr.co.obtefen.membership.R;

/**
 * The main screen: five tabs in a pager. A tab can be swapped for a web page (setLoadUrl) and back
 * (setRemoveWebView). It reloads the member's data after a login or a branch change, and shows
 * what the app was started for (a URL, a push, the notice page, the first-run tutorial, the
 * barcode card and the event popup unless hidden).
 */
public class MainActivity extends AppCompatActivity implements WebViewInterface.WebViewCallback {

    /**
     * Intent action: handleIntent answers an intent carrying it by telling the barcode widgets to
     * refresh.
     */
    public static final String EVENT_REFRESH = "EVENT_REFRESH";

    /**
     * Static handle to the live instance. It is set in onCreate, and onDestroy clears it only
     * while it still refers to that same instance, so a newer instance that was already created
     * keeps its handle.
     */
    public static MainActivity gMainActivity;

    /** The index of the tab on screen. */
    public int mViewPagerCount = 0;

    private Context mContext;
    private ViewPager mViewPager;
    private MainPagerAdapter mMainPagerAdapter;
    private TabLayout mTabLayout;
    /**
     * The tab fragments by tab index. The same list object is given to MainPagerAdapter in
     * onCreate, and every method here finds the fragment of the visible tab by reading this list
     * at the pager's current index.
     */
    private final ArrayList<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Labels for tabs 0 to 4 in list order. setTabTitles applies them again after each adapter
     * change, and setTagsMoveItem matches page requests against these exact strings.
     */
    private final String[] mTabTitles = {"홈", "나의 차트", "주의사항", "소식/이벤트", "메뉴"};

    /** Requests still running; the tabs are rebuilt when the last one ends. */
    private int mLoadCount = 0;
    /**
     * The tab to show after the pending counted requests finish. setApiServices sets it and
     * loadEnded clears it after the rebuild; null leaves the pager where it is.
     */
    private String mLoadTab = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_main);
        mContext = this;
        // Published before the tabs are built, so the instance can be reached from the moment it
        // starts creating its screen.
        gMainActivity = this;
        // Makes this activity the receiver of the web pages' callbacks (token, login data, logout,
        // widget refresh, tab moves). onDestroy removes it under the same instance check used for
        // gMainActivity.
        WebViewInterface.getInstance().setOnWebViewCallback(this);

        // The order of these calls fixes tab indexes 0 to 4, which mTabTitles, setCurrentTabBar,
        // onBackPressed and the numeric tab strings from web pages all rely on.
        mFragmentList.add(new MainTab1Fragment());
        mFragmentList.add(new MainTab2Fragment());
        mFragmentList.add(new MainTab3Fragment());
        mFragmentList.add(new MainTab4Fragment());
        mFragmentList.add(new MainTab5Fragment());

        mViewPager = findViewById(R.id.a_main_viewPager);
        mMainPagerAdapter = new MainPagerAdapter(this, getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(mMainPagerAdapter);
        // A limit equal to the tab count keeps every tab's fragment alive while off screen, so
        // switching tabs does not destroy and recreate them.
        mViewPager.setOffscreenPageLimit(mFragmentList.size());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps mViewPagerCount in step with swipes and tab taps. setCurrentTabBar also
                // sets it directly.
                mViewPagerCount = position;
            }
        });

        mTabLayout = findViewById(R.id.a_main_tabLayout);
        // setupWithViewPager builds the tabs from the adapter, so the fixed labels are applied
        // after it. notifyTabsChanged repeats setTabTitles for the same reason.
        mTabLayout.setupWithViewPager(mViewPager);
        setTabTitles();

        // The intent is handled first, so a URL or push link is already loaded into the current
        // tab when the tutorial or the dialogs open above it.
        handleIntent(getIntent());
        showStartScreens();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent. handleIntent then acts
        // on it as onCreate does for the first one, but the start screens are not shown again.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (gMainActivity == this) {
            gMainActivity = null;
            WebViewInterface.getInstance().setOnWebViewCallback(null);
        }
    }

    /** The URL, notice page, push and widget refresh that the app was started with. */
    private void handleIntent(Intent intent) {
        if (intent == null) return;

        // A refresh request only redraws the widgets; the remaining extras on the same intent are
        // still checked below.
        if (EVENT_REFRESH.equals(intent.getAction())) {
            refreshWidget();
        }

        // A non-empty UrlString extra replaces the current tab with that page.
        String url = intent.getStringExtra("UrlString");
        if (!UString.isEmpty(url)) {
            setLoadUrl(url);
        }

        // A notice option is passed unchanged to a new NoticeActivity.
        String option = intent.getStringExtra(NoticeActivity.EXTRA_OPTION);
        if (!UString.isEmpty(option)) {
            Intent notice = new Intent(mContext, NoticeActivity.class);
            notice.putExtra(NoticeActivity.EXTRA_OPTION, option);
            startActivity(notice);
        }

        // parsePush fills the shared MainApplication.pushInfo from the intent. It is set back to
        // null after showing, so the same push is not shown twice.
        MainApplication.parsePush(intent);
        if (MainApplication.pushInfo != null) {
            showPush(MainApplication.pushInfo);
            MainApplication.pushInfo = null;
        }
    }

    /** Shows the push on the alarm bar, tells the server it was read and opens its link. */
    private void showPush(final PushItem item) {
        LinearLayout alarmLayout = findViewById(R.id.a_main_alarm_layout);
        TextView alarmText = findViewById(R.id.a_main_alarm_text);
        // For a push marked private, privatemessage is shown when it is non-empty; otherwise the
        // public message is shown.
        String message = item.isPrivacy() && !UString.isEmpty(item.getPrivatemessage()) ? item.getPrivatemessage() : item.getMessage();
        // Both parts are read as HTML, with the title bold on its own line above the message.
        alarmText.setText(Html.fromHtml("<b>" + item.getTitle() + "</b><br>" + message));
        alarmLayout.setVisibility(View.VISIBLE);
        // The bar hides on a tap or after 5000 ms, whichever comes first.
        alarmLayout.setOnClickListener(v -> alarmLayout.setVisibility(View.GONE));
        alarmLayout.postDelayed(() -> alarmLayout.setVisibility(View.GONE), 5000);

        // Marks the push read on the server with the stored push token and the push id. loadEnded
        // ignores READ_PUSH, so this request never touches mLoadCount.
        new WorkInThread(mContext, API.READ_PUSH.ordinal(), mOnResultListener) {
            @Override
            public void doWork(Bundle data) throws BHttpException {
                data.putSerializable("resp", MobileAppApi.readPushMessage(PrefUtil.getPushToken(mContext), item.getpId()));
            }
        }.setData(new Bundle()).start();

        // A push link opens in the current tab while the bar is still showing.
        if (!UString.isEmpty(item.getLink())) {
            setLoadUrl(item.getLink());
        }
    }

    /**
     * The tutorial on the first run; afterwards the splash guide when the server has one, and the
     * barcode card and the event popup unless the member hid them.
     */
    private void showStartScreens() {
        // Any tutorial flag other than exactly "Y" starts only the tutorial. The barcode card,
        // event popup and splash request wait until a run where the flag is "Y".
        if (!"Y".equals(SystemPreferences.getPreferences().getString(SystemPreferences.SYSTEM_TUTORIAL))) {
            startActivity(new Intent(mContext, TutorialActivity.class));
            return;
        }

        // Today's date in yyyyMMdd form. The hide-for-today values are compared against it as
        // plain strings, so a value stored on an earlier day no longer matches.
        String today = UString.getCurrentDate("yyyyMMdd");
        // The barcode card needs a logged-in member with a chart who has not hidden it today.
        if (UserInfoPreferences.isLogin() && UserInfoPreferences.isChart()
                && !today.equals(UserInfoPreferences.getPreferences().getString(UserInfoPreferences.POPUP_TODAY_HIDDEN))) {
            // A missing barcode image file is passed as null rather than as a path to nothing.
            File barcodeFile = new File(MainApplication.barcodeImageFilePath);
            new BarcodeDialog(mContext, barcodeFile.exists() ? barcodeFile : null).show();
        }

        List<MainMenuItem> menuList = MenuPreferences.getMainMenuList();
        if (menuList != null && !today.equals(SystemPreferences.getPreferences().getString(SystemPreferences.EVENT_TODAY_HIDDEN))) {
            // Only the first menu item of type "banner" is considered, because the loop breaks on
            // it whether or not it is shown. It is also skipped whenever its title equals the
            // stored EVENT_INFINITY_HIDDEN value.
            for (MainMenuItem item : menuList) {
                if ("banner".equals(item.getMainType())) {
                    if (!item.getMainTitle().equals(SystemPreferences.getPreferences().getString(SystemPreferences.EVENT_INFINITY_HIDDEN))) {
                        // The login flag is true only when getLoginis is exactly "Y"; the third
                        // argument is always true here.
                        new EventPopupDialog(mContext, item.getMainTitle(), item.getMainLink(), true,
                                "Y".equals(item.getLoginis()), item.isExternal()).show();
                    }
                    break;
                }
            }
        }

        // Asked on every start after the tutorial. onSuccess opens SplashActivity only when the
        // reply holds a non-empty splash, and GET_SPLASH is not counted by loadEnded.
        new WorkInThread(mContext, API.GET_SPLASH.ordinal(), mOnResultListener) {
            @Override
            public void doWork(Bundle data) throws BHttpException {
                data.putSerializable("resp", MobileHybridApi.getSplash());
            }
        }.setData(new Bundle()).start();
    }

    public void setCurrentTabBar(int index) {
        mViewPager.setCurrentItem(index);
        // Set here as well because ViewPager fires onPageSelected only when the page actually
        // changes.
        mViewPagerCount = index;
    }

    /** Shows url as a web page in place of the current tab. */
    public void setLoadUrl(String url) {
        // If the tab already shows a web page, that page is first swapped back to the tab's own
        // screen, and then the new page for url takes its place. A second page therefore replaces
        // the first instead of stacking on it.
        int index = mViewPager.getCurrentItem();
        Fragment current = mFragmentList.get(index);
        if (current instanceof MainWebViewFragment) {
            mMainPagerAdapter.setShowWebView(index, current, null, false);
            // Read again so the next call receives the fragment now held at this index, not the
            // web page that was just swapped out.
            current = mFragmentList.get(index);
        }
        mMainPagerAdapter.setShowWebView(index, current, url, false);
        notifyTabsChanged();
    }

    /**
     * Opens url (the login pages) in WebViewNewActivity, where the sign-in callbacks land; tab names
     * the tab to show after a login or logout there.
     */
    public void setLoadUrl(String url, String tab) {
        // The tab string travels as an extra to WebViewNewActivity; this activity's pager is not
        // changed here.
        Intent intent = new Intent(mContext, WebViewNewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("tab", tab);
        startActivity(intent);
    }

    /** Rebuilds the tab bar from the pager, then gives the tabs their labels again. */
    private void notifyTabsChanged() {
        // Tabs are rebuilt from the adapter when it changes, which loses their labels, so the
        // titles are always reapplied straight after.
        mMainPagerAdapter.notifyDataSetChanged();
        setTabTitles();
    }

    private void setTabTitles() {
        for (int i = 0; i < mTabTitles.length; i++) {
            // getTabAt returns null for an index past the tab count, so the pager must report at
            // least as many pages as there are titles.
            mTabLayout.getTabAt(i).setText(mTabTitles[i]);
        }
    }

    /** Puts the tab's own screen back in place of its web page, then moves to tab if given. */
    public void setRemoveWebView(String tab) {
        int index = mViewPager.getCurrentItem();
        Fragment current = mFragmentList.get(index);
        // Only a web page is swapped back; an ordinary tab is left as it is.
        if (current instanceof MainWebViewFragment) {
            mMainPagerAdapter.setShowWebView(index, current, null, false);
            notifyTabsChanged();
        }
        // Only a numeric string moves the pager. For example, "2" shows the third tab, while null
        // or "home" stays put.
        if (tab != null && UString.isNumber(tab)) {
            setCurrentTabBar(Integer.parseInt(tab));
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the web page's history. At its first page the tab's own screen returns.
        // On any tab other than 0, back goes to tab 0, and only tab 0 closes the activity.
        Fragment current = mFragmentList.get(mViewPager.getCurrentItem());
        if (current instanceof MainWebViewFragment) {
            // backWeb returns false when there is no earlier page to go back to.
            if (!((MainWebViewFragment) current).mUWebView.backWeb()) {
                setRemoveWebView(null);
            }
        } else if (mViewPager.getCurrentItem() != 0) {
            setCurrentTabBar(0);
        } else {
            super.onBackPressed();
        }
    }

    /** Rebuilds every tab from the stored data, then shows tab if given. */
    private void refreshTabs(String tab) {
        // Every tab showing a web page is swapped back, not just the visible one, so the rebuild
        // starts from the tabs' own screens. These swaps pass true where the other calls pass
        // false.
        for (int i = 0; i < mFragmentList.size(); i++) {
            if (mFragmentList.get(i) instanceof MainWebViewFragment) {
                mMainPagerAdapter.setShowWebView(i, mFragmentList.get(i), null, true);
            }
        }
        // The refresh flag is on only during this one notify and is turned off straight after, so
        // notifies from setLoadUrl or setRemoveWebView run with it off.
        mMainPagerAdapter.isRefresh(true);
        notifyTabsChanged();
        mMainPagerAdapter.isRefresh(false);
        if (tab != null && UString.isNumber(tab)) {
            setCurrentTabBar(Integer.parseInt(tab));
        }
    }

    @Override
    public void onUpdatePushToken(final String token, final String barcode) {
        // The token is saved locally before the upload, so it stays stored even if POST_TOKEN
        // fails. The upload also sends the device model, the barcode and the app version.
        PrefUtil.setPushToken(mContext, token);
        new WorkInThread(mContext, API.POST_TOKEN.ordinal(), mOnResultListener) {
            @Override
            public void doWork(Bundle data) throws BHttpException {
                data.putSerializable("resp", MobileAppApi.postToken(token, Build.MODEL, barcode, Utils.getVersion(mContext)));
            }
        }.setData(new Bundle()).start();
    }

    /** Forgets the member: stored member data, cookies and the barcode image. */
    @Override
    public void logout() {
        // Clears stored state, cookies and the barcode file, but does not rebuild the tabs. A
        // rebuild happens through setApiServices or refreshTabs.
        PrefUtil.setClear(mContext);
        UserInfoPreferences.getPreferences().clear();
        UserWeightPreferences.getPreferences().clear();
        SusulInfoPreferences.getPreferences().clear();
        // Passing null starts the cookie removal without waiting for it to finish.
        CookieManager.getInstance().removeAllCookies(null);
        new File(MainApplication.barcodeImageFilePath).delete();
        // Runs last so the widgets redraw after the member data and image are gone.
        refreshWidget();
    }

    @Override
    public void setApiServices(boolean isText, String textData) {
        // Passes isRefresh as true; the three-argument form below never reads isRefresh.
        setApiServices(isText, textData, true);
    }

    /**
     * After a login (isText) reloads the member's data, then rebuilds the tabs and shows the tab
     * textData; after a logout only rebuilds them.
     */
    @Override
    public void setApiServices(boolean isText, String textData, boolean isRefresh) {
        // Stored before any request starts, so loadEnded knows which tab to show once they all
        // finish.
        mLoadTab = textData;
        if (!isText) {
            // Without a login, nothing is requested and the tabs are rebuilt at once from whatever
            // is stored.
            refreshTabs(textData);
            return;
        }
        // Barcode and branch are read once and captured by each request, so all six use the same
        // values.
        String barcode = UserInfoPreferences.getPreferences().getString(UserInfoPreferences.MEMBER_BARCODE);
        String branch = UserInfoPreferences.getPreferences().getString(UserInfoPreferences.MEMBER_SELECTED_BRAN);
        // Each of these six calls raises mLoadCount by one. The tabs are rebuilt once, when the
        // count falls back to 0.
        load(API.GET_POINT, () -> MobileAppApi.getPointListAPI(barcode, "1", "5"));
        loadJijumInfo(branch);
        loadWeightList(barcode, branch);
        loadSusulLamsAfter(barcode, branch);
        loadSusulLams(barcode, branch);
        loadBooking(barcode, branch);
    }

    /** Saves the barcode image at url as the file fname, off the main thread. */
    @Override
    public void downloadBarcodeImage(final String url, final String fname) {
        // Runs on a plain thread and reports nothing back, so callers cannot tell when the file is
        // ready. fname must include a folder, because getParentFile is used without a null check.
        new Thread(() -> {
            try {
                File file = new File(fname);
                file.getParentFile().mkdirs();
                try (InputStream in = new URL(url).openStream()) {
                    // If opening or writing the file fails, the partial file is deleted and the
                    // error is rethrown to the outer catch, which logs it. If the URL cannot be
                    // opened, an existing file is left untouched.
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        // Copies in chunks of up to 8192 bytes until read returns -1 at the end of
                        // the stream.
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    } catch (Exception e) {
                        file.delete();
                        throw e;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /** Has every placed barcode widget update itself. */
    @Override
    public void refreshWidget() {
        Intent intent = new Intent(mContext, BarcodeAppWidget.class);
        intent.setAction(BarcodeAppWidget.EVENT_REFRESH);
        // The ids of every barcode widget currently placed go in the broadcast. With no widgets
        // placed, the array is empty.
        int[] ids = AppWidgetManager.getInstance(mContext).getAppWidgetIds(new ComponentName(mContext, BarcodeAppWidget.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        // The intent names BarcodeAppWidget as its component, so only that receiver gets it.
        sendBroadcast(intent);
    }

    /** Moves to the tab the page names, by index or by title. */
    @Override
    public void setTagsMoveItem(String dietNm) {
        if (dietNm == null) return;
        for (int i = 0; i < mTabTitles.length; i++) {
            // Accepts either the index as text or the exact title. For example, "3" and the fourth
            // title both lead to tab 3. An unknown name does nothing.
            if (dietNm.equals(String.valueOf(i)) || dietNm.equals(mTabTitles[i])) {
                // Going through setRemoveWebView also swaps a web page on the current tab back
                // before moving.
                setRemoveWebView(String.valueOf(i));
                return;
            }
        }
    }

    public void loadJijumInfo(String branCode) {
        // Each of these helpers adds one to mLoadCount through load.
        load(API.GET_JIJUMINFO, () -> MobileAppApi.getJijumInfoAPI(branCode));
    }

    public void loadWeightList(String barcode, String branCode) {
        load(API.GET_WEIGHTLIST, () -> MobileAppApi.getWeightListAPI(barcode, branCode));
    }

    public void loadSusulLamsAfter(String barcode, String branCode) {
        load(API.GET_SUSUL_LAMS_AFTER, () -> MobileAppApi.getSusulLamsAfterAPI(barcode, branCode));
    }

    public void loadSusulLams(String barcode, String branCode) {
        load(API.GET_SUSUL_LAMS, () -> MobileAppApi.getSusulLamsAPI(barcode, branCode));
    }

    /** Bookings from 180 days back to 180 days ahead, as at start-up. */
    public void loadBooking(String barcode, String branCode) {
        // Utils.getSumDate offsets today by the given number of days, giving a window from 180
        // days back to 180 days ahead.
        String sDate = Utils.getSumDate(-180);
        String eDate = Utils.getSumDate(180);
        load(API.GET_BOOKING, () -> MobileAppApi.getBookingAPI(barcode, branCode, sDate, eDate));
    }

    /**
     * A blocking server call run on the worker thread. Its String result becomes the "resp" entry
     * that onSuccess parses.
     */
    private interface Request {
        String send() throws BHttpException;
    }

    private void load(API api, Request request) {
        // Counted on the calling thread before the work starts. loadEnded takes one off for each
        // success or failure.
        mLoadCount++;
        new WorkInThread(mContext, api.ordinal(), mOnResultListener) {
            @Override
            public void doWork(Bundle data) throws BHttpException {
                data.putSerializable("resp", request.send());
            }
        }.setData(new Bundle()).start();
    }

    private void loadEnded(int what) {
        API api = API.valueOf(what);
        // These three requests are never started through load, so letting them lower the count
        // would rebuild the tabs too early.
        if (api == API.READ_PUSH || api == API.POST_TOKEN || api == API.GET_SPLASH) {
            return;
        }
        // When the last counted request ends, the tabs are rebuilt once and mLoadTab is cleared.
        // The count is clamped at 0 so that extra ends cannot make it negative. For example, with
        // six requests the sixth end takes it from 1 to 0 and triggers refreshTabs.
        if (--mLoadCount <= 0) {
            mLoadCount = 0;
            refreshTabs(mLoadTab);
            mLoadTab = null;
        }
    }

    /** Stores each response as IntroActivity does at start-up. */
    private final WorkInThread.OnResultListener mOnResultListener = new WorkInThread.OnResultListener() {
        @Override
        public boolean onSuccess(int what, Bundle data) {
            try {
                // The splash reply is an object rather than JSON text, so it is handled before the
                // string parsing.
                if (API.valueOf(what) == API.GET_SPLASH) {
                    SplashResp splash = (SplashResp) data.getSerializable("resp");
                    if (splash != null && splash.getSplash() != null && !splash.getSplash().isEmpty()) {
                        Intent intent = new Intent(mContext, SplashActivity.class);
                        intent.putExtra("splash", splash);
                        startActivity(intent);
                    }
                    return true;
                }
                Object resp = data.getSerializable("resp");
                // A reply that is not a String is skipped, but it is still counted down in
                // finally.
                if (!(resp instanceof String)) {
                    return true;
                }
                JSONObject json = new JSONObject((String) resp);
                // An error_code of "1000" stores nothing and makes onSuccess return false; finally
                // still runs loadEnded.
                if ("1000".equals(json.optString("error_code"))) {
                    return false;
                }
                store(API.valueOf(what), json);
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // Runs on every path, including the early returns, so each successful reply counts
                // down exactly once here.
                loadEnded(what);
            }
            return true;
        }

        @Override
        public void onFail(int what, int code, String aMessage) {
            // A failed request also counts down, so one failure does not stop the tabs from being
            // rebuilt.
            loadEnded(what);
        }
    };

    /**
     * Each case builds a whole list from the reply and saves it in one call, replacing what was
     * stored. getString throws on any missing field, which abandons that whole list.
     */
    private void store(API api, JSONObject json) throws JSONException {
        JSONArray list;
        switch (api) {
            case GET_JIJUMINFO:
                List<JijumItem> jijumList = new ArrayList<>();
                // jijum_list is read with getString and parsed again. getString also returns the
                // text of a nested array, so both a string and an array parse here.
                list = new JSONArray(json.getString("jijum_list"));
                for (int i = 0; i < list.length(); i++) {
                    JijumItem item = new JijumItem();
                    item.bindData(list.getJSONObject(i));
                    jijumList.add(item);
                }
                JijumInfoPref.putJijumInfoList(mContext, jijumList);
                break;
            case GET_BOOKING:
                ArrayList<BookingItem> bookingList = new ArrayList<>();
                list = json.getJSONArray("list");
                for (int i = 0; i < list.length(); i++) {
                    JSONObject o = list.getJSONObject(i);
                    BookingItem item = new BookingItem();
                    item.setBookDate(o.getString("book_date"));
                    // Keys are case-sensitive, so "book_Time" must arrive with exactly this
                    // casing.
                    item.setBookTime(o.getString("book_Time"));
                    item.setBookType(o.getString("book_type"));
                    item.setBookTit(o.getString("book_tit"));
                    item.setBookCmt(o.getString("book_cmt"));
                    bookingList.add(item);
                }
                UserInfoPreferences.putBookingList(bookingList);
                break;
            case GET_POINT:
                ArrayList<UserPointItem> pointList = new ArrayList<>();
                list = json.getJSONArray("list");
                for (int i = 0; i < list.length(); i++) {
                    JSONObject o = list.getJSONObject(i);
                    UserPointItem item = new UserPointItem();
                    item.setSETDATE(o.getString("SETDATE"));
                    item.setPOINT(o.getString("POINT"));
                    item.setPOINTNAME(o.getString("POINTNAME"));
                    pointList.add(item);
                }
                UserInfoPreferences.putPointList(pointList);
                break;
            case GET_WEIGHTLIST:
                // sisusulType is kept under MEMBER_BARCODE in this file, as at start-up.
                UserWeightPreferences.getPreferences().put(UserWeightPreferences.SISUSUL_TYPE, json.getString("sisusulType"));
                // These summary values are written before the list is parsed. If a list row then
                // fails, they stay updated while the old list remains.
                UserWeightPreferences.getPreferences().put("END_DATE", json.getString("end_date"));
                UserWeightPreferences.getPreferences().put("MIN_WEIGHT", json.getString("min_weight"));
                UserWeightPreferences.getPreferences().put("NOW_WEIGHT", json.getString("now_weight"));
                UserWeightPreferences.getPreferences().put("GOAL_WEIGHT", json.getString("goal_weight"));
                UserWeightPreferences.getPreferences().put("RESIDUAL_WEIGHT", json.getString("residual_weight"));
                ArrayList<UserWeightItem> weightList = new ArrayList<>();
                list = json.getJSONArray("list");
                for (int i = 0; i < list.length(); i++) {
                    JSONObject o = list.getJSONObject(i);
                    UserWeightItem item = new UserWeightItem();
                    item.setPsentry(o.getString("PSENTRY"));
                    item.setMedDate(o.getString("MEDDATE"));
                    item.setVITBW(o.getString("VIT_BW"));
                    weightList.add(item);
                }
                UserWeightPreferences.putUserWeightList(weightList);
                break;
            // Fifteen text fields per row, all required.
            case GET_SUSUL_LAMS:
                ArrayList<SusulInfoItem> susulList = new ArrayList<>();
                list = json.getJSONArray("list");
                for (int i = 0; i < list.length(); i++) {
                    JSONObject o = list.getJSONObject(i);
                    SusulInfoItem item = new SusulInfoItem();
                    item.setPsentry(o.getString("PSENTRY"));
                    item.setType(o.getString("TYPE"));
                    item.setLocalbran(o.getString("LOCALBRAN"));
                    item.setSetdate(o.getString("SETDATE"));
                    item.setPackageName(o.getString("PACKAGE_NAME"));
                    item.setL_Size(o.getString("L_SIZE"));
                    item.setR_Size(o.getString("R_SIZE"));
                    item.setVitBw(o.getString("VIT_BW"));
                    item.setMaSlipCode(o.getString("MA_SLIPCODE"));
                    item.setMaSlipCodeName(o.getString("MA_SLIPCODE_NAME"));
                    item.setDoctor(o.getString("DOCTOR"));
                    item.setDoctorName(o.getString("DOCTOR_NAME"));
                    item.setMarkIs(o.getString("MARK_IS"));
                    item.setLinkUrl(o.getString("LINK_URL"));
                    item.setDoctorUrl(o.getString("DOCTOR_URL"));
                    susulList.add(item);
                }
                SusulInfoPreferences.putSusulInfoList(susulList);
                break;
            // Ten text fields per row, all required.
            case GET_SUSUL_LAMS_AFTER:
                ArrayList<SusulLamsAfterItem> afterList = new ArrayList<>();
                list = json.getJSONArray("list");
                for (int i = 0; i < list.length(); i++) {
                    JSONObject o = list.getJSONObject(i);
                    SusulLamsAfterItem item = new SusulLamsAfterItem();
                    item.setPsentry(o.getString("PSENTRY"));
                    item.setType(o.getString("TYPE"));
                    item.setLocalbran(o.getString("LOCALBRAN"));
                    item.setSetdate(o.getString("SETDATE"));
                    item.setPackageCode(o.getString("PACKAGE"));
                    item.setEnddate(o.getString("ENDDATE"));
                    item.setSiTotal(o.getString("SI_TOTAL"));
                    item.setSiCnt(o.getString("SI_CNT"));
                    item.setAddCnt(o.getString("SI_CNT_ADD"));
                    item.setAfterDate(o.getString("AFTER_DATE"));
                    afterList.add(item);
                }
                SusulInfoPreferences.putSusulLamsAfterList(afterList);
                break;
            // Any other API stores nothing here.
            default:
                break;
        }
    }
}
