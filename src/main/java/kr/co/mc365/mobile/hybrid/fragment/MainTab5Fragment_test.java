/*
 * Builds a menu tab screen and turns taps into navigation requests to the hosting MainActivity.
 * Most taps pass a web path to its setLoadUrl; some child menu links instead start native
 * activities, and results from those can switch MainActivity back to tab 0. onCreateView inflates
 * the layout, attaches two shared click listeners to fixed buttons and shortcuts, and fills a
 * three-column grid from the menu list in MenuPreferences. In that grid, depth "0" items are
 * parents in column 0 and depth "1" items are their children, laid out two per row beside them.
 * The view also shows the selected branch name from stored JSON, an optional top banner, and a
 * host toggle button that appears only for barcodes listed by a background request. Login-gated
 * items show an alert whose confirm callback opens the login page.
 */
package kr.co.mc365.mobile.hybrid.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.Const;
import kr.co.mc365.mobile.hybrid.activity.GuaranteeActivity;
import kr.co.mc365.mobile.hybrid.activity.HomePointActivity;
import kr.co.mc365.mobile.hybrid.activity.HomePushActivity;
import kr.co.mc365.mobile.hybrid.activity.HomeVocActivity;
import kr.co.mc365.mobile.hybrid.activity.MainActivity;
import kr.co.mc365.mobile.hybrid.activity.TutorialActivity;
import kr.co.mc365.mobile.hybrid.adapter.MenuRecyclerViewAdapter;
import kr.co.mc365.mobile.hybrid.common.MenuPreferences;
import kr.co.mc365.mobile.hybrid.common.SystemPreferences;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.interfaces.SelectView;
import kr.co.mc365.mobile.hybrid.itmes.MenuItem;
import kr.co.mc365.mobile.hybrid.mychart.activity.BloodListActivity;
import kr.co.mc365.mobile.hybrid.mychart.activity.DoctorActivity;
import kr.co.mc365.mobile.hybrid.mychart.activity.FatActivity;
import kr.co.mc365.mobile.hybrid.mychart.activity.InbodyListActivity;
import kr.co.mc365.mobile.hybrid.mychart.activity.OpActivity;
import kr.co.mc365.mobile.hybrid.mychart.activity.PayActivity;
import kr.co.mc365.mobile.hybrid.network.ApiManager;
import kr.co.mc365.mobile.hybrid.photo_review.GlideUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every click handler casts getActivity() to MainActivity, so this fragment works only when hosted
 * by that activity.
 */
public class MainTab5Fragment_test extends Fragment {
    /**
     * Root of the inflated layout; it stays null until onCreateView runs, which is why
     * showLoginLayout checks it before touching any child view.
     */
    private ViewGroup mViewGroup;
    /**
     * Assigned in initDevHost; changeHost stores the current host choice in its tag as a Boolean,
     * and the click handler reads it back to toggle.
     */
    private Button btnHost;

    // 텝5 변수
    private TextView mNameText;
    private ImageView mMyLevelImg;
    private TextView mMyPointText;
    private TextView mMyLevelText;
    private LinearLayout mLevelLayout;
    private ImageView menuInfoLogo;
    private TextView mAppText;
    private LinearLayout mLayoutSchedule;
    private LinearLayout mLayoutArea;
    private LinearLayout mLayoutCSonline;
    private TextView mMenuText1;
    private TextView mMenuText2;
    private TextView mMenuText3;
    private TextView mMenuText4;
    private TextView mMenuText5;
    private TextView mMenuText6;
    private TextView mMenuText7;
    private TextView mMenuText8;
    private TextView mMenuText9;
    private TextView mMenuText10;
    private TextView mMenuText11;
    private TextView mMenuText12;
    private TextView mMenuText13;
    private TextView mMenuText14;
    private TextView mMenuText15;
    private TextView mMenuVersion;
    private String mMemberName;
    private String mMyLevel;
    private String mMyPoint;
    /**
     * Shared across all menu listeners: each menu click stores its link here, and the fallback
     * branch of setOnClickListener loads whatever value the most recent click left.
     */
    private String mUrl;
    /**
     * Captured once in onCreate and used by listeners, inflation and alerts; initTopBanner also
     * casts it to Activity.
     */
    private Context mContext;
    private int mPoint;
    private TextView tvStartbran;
    private RecyclerView recyclerView;

    private String formattedStringPrice;
    private ImageView ivTopBanner;

    private MenuRecyclerViewAdapter menuRecyclerViewAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so every view built later can rely on mContext being set.
        mContext = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself;
        // passing container only supplies layout parameters.
        mViewGroup = (ViewGroup) inflater.inflate(R.layout.f_main_tab5_test, container, false);

        ImageView ivSetting = (ImageView) mViewGroup.findViewById(R.id.f_main_tab5_iv_setting);
        // Login state is read once per view creation, so the gear's visibility does not change
        // until the view is inflated again.
        if (UserInfoPreferences.isLogin()) {
            ivSetting.setVisibility(View.VISIBLE);
        } else {
            ivSetting.setVisibility(View.GONE);
        }

        ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((MainActivity) getActivity()).setLoadUrl("/appcon");
                // Firebase Event
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[메뉴]톱니바퀴");
            }
        });

        // 레벨
        mMyLevelImg = (ImageView) mViewGroup.findViewById(R.id.f_main_tab5_img_mylevel);
        mMyPointText = (TextView) mViewGroup.findViewById(R.id.f_main_tab5_text_mypoint);
        mMyLevelText = (TextView) mViewGroup.findViewById(R.id.f_main_tab5_text_mylevel);
        mLevelLayout = (LinearLayout) mViewGroup.findViewById(R.id.f_main_tab5_level_layout);

        // 오렌지 클래스
        menuInfoLogo = (ImageView) mViewGroup.findViewById(R.id.f_main_tab5_menu_info);
        // menuInfoLogo and mAppText share one listener that tells them apart by comparing the
        // clicked view against these fields.
        menuInfoLogo.setOnClickListener(setOnClickListener);
        mAppText = (TextView) mViewGroup.findViewById(R.id.f_main_tab5_text_appinsert);
        mAppText.setOnClickListener(setOnClickListener);
        mNameText = (TextView) mViewGroup.findViewById(R.id.f_main_text_name);

        // 서비스 이용
        mMenuText1 = (TextView) mViewGroup.findViewById(R.id.f_main_tab5_btn_menu1);
        mMenuText2 = (TextView) mViewGroup.findViewById(R.id.f_main_tab5_btn_menu2);
        mMenuText3 = (TextView) mViewGroup.findViewById(R.id.f_main_tab5_btn_menu3);
        mMenuText4 = (TextView) mViewGroup.findViewById(R.id.f_main_tab5_btn_menu4);
        mMenuText5 = (TextView) mViewGroup.findViewById(R.id.f_main_tab5_btn_menu5);
        mMenuText6 = (TextView) mViewGroup.findViewById(R.id.f_main_tab5_btn_menu6);
        mMenuText7 = (TextView) mViewGroup.findViewById(R.id.f_main_tab5_btn_menu7);
        mMenuText8 = (TextView) mViewGroup.findViewById(R.id.f_main_tab5_btn_menu8);
        mMenuText9 = (TextView) mViewGroup.findViewById(R.id.f_main_tab5_btn_menu9);
        mMenuText10 = (TextView) mViewGroup.findViewById(R.id.f_main_tab5_btn_menu10);
        mMenuText11 = (TextView) mViewGroup.findViewById(R.id.f_main_tab5_btn_menu11);
        mMenuText12 = (TextView) mViewGroup.findViewById(R.id.f_main_tab5_btn_menu12);
        mMenuText13 = (TextView) mViewGroup.findViewById(R.id.f_main_tab5_btn_menu13);
        mMenuText14 = (TextView) mViewGroup.findViewById(R.id.f_main_tab5_btn_menu14);
        mMenuText15 = (TextView) mViewGroup.findViewById(R.id.f_main_tab5_btn_menu15);

        // The fifteen menu TextViews match none of the identity checks in setOnClickListener, so a
        // tap on any of them takes its fallback branch and loads the current mUrl.
        mMenuText1.setOnClickListener(setOnClickListener);
        mMenuText2.setOnClickListener(setOnClickListener);
        mMenuText3.setOnClickListener(setOnClickListener);
        mMenuText4.setOnClickListener(setOnClickListener);
        mMenuText5.setOnClickListener(setOnClickListener);
        mMenuText6.setOnClickListener(setOnClickListener);
        mMenuText7.setOnClickListener(setOnClickListener);
        mMenuText8.setOnClickListener(setOnClickListener);
        mMenuText9.setOnClickListener(setOnClickListener);
        mMenuText10.setOnClickListener(setOnClickListener);
        mMenuText11.setOnClickListener(setOnClickListener);
        mMenuText12.setOnClickListener(setOnClickListener);
        mMenuText13.setOnClickListener(setOnClickListener);
        mMenuText14.setOnClickListener(setOnClickListener);
        mMenuText15.setOnClickListener(setOnClickListener);

        // 하단 바로가기
        mLayoutSchedule = (LinearLayout) mViewGroup.findViewById(R.id.f_main_tab5_layout_schedule);
        mLayoutArea = (LinearLayout) mViewGroup.findViewById(R.id.f_main_tab5_layout_area);
        mLayoutCSonline = (LinearLayout) mViewGroup.findViewById(R.id.f_main_tab5_layout_csonline);
        // Bottom shortcuts go to setMenuOnClickListener, which picks a fixed path for each layout
        // by identity.
        mLayoutSchedule.setOnClickListener(setMenuOnClickListener);
        mLayoutArea.setOnClickListener(setMenuOnClickListener);
        mLayoutCSonline.setOnClickListener(setMenuOnClickListener);

        // Needs mViewGroup and mContext set beforehand; it builds the grid from the stored menu
        // list.
        initMenus();


        mMenuVersion = (TextView) mViewGroup.findViewById(R.id.f_main_tab5_text_version);
        // Setting a click listener replaces any earlier one, so each view still ends up with
        // exactly one listener.
        mLayoutArea.setOnClickListener(setMenuOnClickListener);
        mLayoutCSonline.setOnClickListener(setMenuOnClickListener);

        String versionName = Utils.getVersion(mContext);
        mMenuVersion.setText("멤버십 Ver " + versionName);

        // Each of these helpers looks up its own views from mViewGroup, so they only need to run
        // after inflation, not in any order among themselves.
        showLoginLayout();
        initStartbranName();
        initTopBanner();

        initDevHost();

        // The tutorial button is matched by its id inside setMenuOnClickListener, unlike the
        // shortcut layouts, which are matched against fields.
        mViewGroup.findViewById(R.id.ibTutorial).setOnClickListener(setMenuOnClickListener);
        recyclerView = mViewGroup.findViewById(R.id.menu_recyclerview);
        menuRecyclerViewAdapter = new MenuRecyclerViewAdapter(getContext());

        return mViewGroup;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Repeats on every start, so the level layout is hidden again after returning from another
        // screen.
        showLoginLayout();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Switches on resultCode alone; every run* helper uses request code 1000, so any of those
        // activities finishing with RESULT_OK returns MainActivity to tab 0.
        switch (resultCode) {
            case Activity.RESULT_OK:
                MainActivity mainActivity = (MainActivity) getActivity();
                // The fragment can already be detached when a result arrives, in which case
                // getActivity() is null and nothing happens.
                if (mainActivity != null) {
                    mainActivity.setCurrentTabBar(0);
                }

                break;
        }
    }

    /**
     * Returns early if called before onCreateView; otherwise it always hides the level layout.
     */
    public void showLoginLayout() {
        if (mViewGroup == null) {
            return;
        }
        UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE", "");
        mLevelLayout.setVisibility(View.GONE);
    }

    /**
     * Distinguishes its sources by reference equality, so it only works for the exact view
     * instances stored in the fields compared below.
     */
    private View.OnClickListener setOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (menuInfoLogo == view) {
                ((MainActivity) getActivity()).setLoadUrl("/ver1/memberlevel?param=app");

                // Firebase Event
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[메뉴]오렌지클래스");

            } else if (mAppText == view) {
                // This path is login-gated: when logged out, an alert appears and its confirm
                // callback opens the login page instead of this path.
                mUrl = "/ver1/m365mc/board/BoardV2/insert";
                if (!UserInfoPreferences.isLogin()) {
                    Utils.setAlertDialog(mContext, "로그인 후 이용 가능합니다.", setOnAlertClickListener);
                } else {
                    ((MainActivity) getActivity()).setLoadUrl(mUrl);
                }

                // Firebase Event
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[메뉴]개선사항");

            } else {
                ((MainActivity) getActivity()).setLoadUrl(mUrl);
            }
        }
    };

    // 상위 메뉴에 딸린 하위 메뉴 개수
    private int getChildCount(MenuItem parentItem, List<MenuItem> menulist) {
        int count = 0;
        for (int i = 0; i < menulist.size(); i++) {
            MenuItem item = menulist.get(i);
            boolean isParent = parentItem.getMenuDepth().equals("0");
            if ((!parentItem.getMenuName().equals(item.getMenuName()) || !item.getMenuDepth().equals("0")) && isParent) {
                if (!item.getMenuDepth().equals("1")) {
                    return count;
                }
                count++;
            }
        }
        return count;
    }

    // 메뉴 목록을 받아와서 디스플레이 하는 함수
    public void initMenus() {
        // A null list returns before removeAllViews, so any grid built by an earlier call stays on
        // screen unchanged.
        ArrayList<MenuItem> menulist = MenuPreferences.getList();
        if (null == menulist) {
            return;
        }
        // Total grid rows used by the parents so far; the final grid height is this count times
        // the row dimension.
        int rowcount = 0;
        GridLayout gridLayout = mViewGroup.findViewById(R.id.f_main_tab5_gl_menus);
        // Clearing first means repeated calls rebuild the grid rather than append to it.
        gridLayout.removeAllViews();
        // Column 0 holds parent items and columns 1 and 2 hold their children, two per row.
        gridLayout.setColumnCount(3);
        // childCount is the number of children of the most recently placed parent; childCounter
        // counts how many of those children have been added so far. Both are reset when a new
        // parent is reached.
        int childCount = 0;
        int childCounter = 0;

        for (int i = 0; i < menulist.size(); i++) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final MenuItem menuItem = menulist.get(i);
            View layout = null;
            GridLayout.LayoutParams layoutParams;
            // Default parameters give an undefined row and column with FILL alignment and weight
            // 1, so children flow into the next free cell; parents replace the row and column
            // specs below.
            layoutParams = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f), GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f));

            if (menuItem.getMenuDepth().equals("0")) {
                // depth 가 0이면 가장 상위 메뉴 붙이기
                layout = inflater.inflate(R.layout.f_main_tab5_grid_item, gridLayout, false);
                TextView textView = (TextView) layout.findViewById(R.id.f_main_tab5_grid_item_text);
                TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                // Text auto-sizes from 12 to 100 in steps of 2; the last argument, 2, is
                // TypedValue.COMPLEX_UNIT_SP.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 12, 100, 2, 2);
                textView.setText(menuItem.getMenuName());

                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty link makes the tap do nothing; a login flag of "Y" requires
                        // login before the path is loaded.
                        mUrl = menuItem.getMenuLink();
                        String loginw = menuItem.getLoginis();
                        if (!mUrl.isEmpty()) {
                            if (loginw.equals("Y")) {
                                if (!UserInfoPreferences.isLogin()) {
                                    Utils.setAlertDialog(mContext, "로그인 후 이용 가능합니다.", setOnAlertClickListener);
                                } else {
                                    ((MainActivity) getActivity()).setLoadUrl(mUrl);
                                }
                            } else {
                                ((MainActivity) getActivity()).setLoadUrl(mUrl);
                            }

                        }
                    }
                });

                // Finds the first depth "0" item with this parent's name, then counts the
                // consecutive depth "1" items after it, stopping at any other depth. Example:
                // [A(0), a1(1), a2(1), a3(1), B(0)] gives A a childCount of 3.
                childCount = 0;
                int tempDepth = 0;
                for (int j = 0; j < menulist.size(); j++) {
                    MenuItem item = menulist.get(j);
                    if (menuItem.getMenuName().equals(item.getMenuName())) {
                        if (item.getMenuDepth().equals("0")) {
                            tempDepth = 1;
                            continue;
                        }
                    }
                    if (tempDepth == 1) {
                        if (item.getMenuDepth().equals("1")) {
                            childCount++;
                        } else {
                            break;
                        }
                    }
                }

                if (childCount > 0) {
                    int cnt = 0;
                    // Children sit two per row, so the parent spans ceil(childCount / 2) rows. For
                    // 3 children it spans 2 rows starting at rowcount, and rowcount then advances
                    // by 2.
                    cnt = (int) Math.ceil((double) childCount / 2);
                    layoutParams.rowSpec = GridLayout.spec(rowcount, cnt);
                    layoutParams.columnSpec = GridLayout.spec(0, 1, 1f);
                    rowcount = rowcount + cnt;
                } else {
                    // A parent without children takes a single row.
                    layoutParams.rowSpec = GridLayout.spec(rowcount, 1);
                    layoutParams.columnSpec = GridLayout.spec(0, 1, 1f);
                    rowcount = rowcount + 1;
                }
                // Restarts the child tally so the last-child check below compares against this
                // parent's count.
                childCounter = 0;

            } else if (menuItem.getMenuDepth().equals("1")) {
                //하위메뉴
                DisplayMetrics metrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

                // Incremented before the layout checks, so it equals childCount exactly when this
                // is the parent's last child.
                childCounter++;
                layout = inflater.inflate(R.layout.f_main_tab5_grid_item2, gridLayout, false);
                TextView textView = (TextView) layout.findViewById(R.id.f_main_tab5_grid_item_text2);
                TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 12, 100, 2, 2);
                textView.setText(menuItem.getMenuName());

                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mUrl = menuItem.getMenuLink();
                        String loginw = menuItem.getLoginis();

                        // Firebase Event
                        Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[메뉴]" + menuItem.getMenuName());

                        if (!mUrl.isEmpty()) {
                            // A logged-out user tapping a login-gated item sees the alert and
                            // returns before any navigation; the alert's confirm listener loads
                            // the login page on its own.
                            if (loginw.equals("Y") && !UserInfoPreferences.isLogin()) {
                                if (mUrl.contains("mychart/my_guarantee"))
                                    mUrl = String.format(Const.WEB_URL, "/ver1/login?param=app");
                                Utils.setAlertDialog(mContext, "로그인 후 이용 가능합니다.", setOnAlertClickListener);
                                return;
                            }

                            // Substring tests run in this order and the first match wins. A link
                            // containing both "mychart/point" and "push" opens HomePointActivity,
                            // because that check comes first. A link matching none of them is
                            // loaded in MainActivity.
                            if (mUrl.contains("mychart/bodyInfo"))
                                runMyChartInbodyActivity();
                            else if (mUrl.contains("mychart/blood"))
                                runMyChartBloodActivity();
                            else if (mUrl.contains("mychart/my_doctor"))
                                runMyChartDoctorActivity();
                            else if (mUrl.contains("mychart/point"))
                                runHomePointActivity();
                            else if (mUrl.contains("push"))
                                runPushHistoryActivity();
                            else if (mUrl.contains("customer/cs"))
                                runVocActivity();
                            else if (mUrl.contains("mychart/sisul"))
                                runMyChartFatActivity();
                            else if (mUrl.contains("mychart/susul"))
                                runMyChartOpActivity();
                            else if (mUrl.contains("mychart/receipt"))
                                runMyChartPayActivity();
                            else if (mUrl.contains("mychart/my_guarantee"))
                                runGuaranteeActivity();
                            else
                                ((MainActivity) getActivity()).setLoadUrl(mUrl);
                        }
                    }
                });
                // With an odd number of children, the last one has no partner in its row, so it is
                // pinned to column 1 next to its parent. Example: with 3 children, the first two
                // fill a row and the third is placed in column 1 of the next row.
                if (childCount == childCounter) {
                    if (childCount % 2 == 1) {
                        layoutParams.columnSpec = GridLayout.spec(1, 1, 1f);
                    }
                }
            }
            // Items of any other depth, such as the "-1" top banner entry, leave layout null and
            // add nothing to the grid.
            if (layout != null)
                gridLayout.addView(layout, layoutParams);
        }

        // The cast requires the grid's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) gridLayout.getLayoutParams();
        // getDimension returns pixels and is truncated to int before multiplying. For example, a
        // 48 px row and a rowcount of 5 give a height of 240.
        layoutParams.height = (int) getResources().getDimension(R.dimen.tab5_menu_hight) * (rowcount);
        gridLayout.setLayoutParams(layoutParams);
    }


    private void addParentMenu() {
    }

    private void addChildMenu() {
    }

    // 하단 사용자 지점명 및 뷰
    public void initStartbranName() {
        // Hidden when no branch is selected, when the branch list is empty, or when parsing fails.
        // It is made visible before the search, so if no entry's code matches, it stays shown with
        // its existing text.
        tvStartbran = (TextView) mViewGroup.findViewById(R.id.tvStartbran);
        String selectedBranCode = UserInfoPreferences.getPreferences().getString("MEMBER_SELECTED_BRAN");

        if (selectedBranCode == null || selectedBranCode.isEmpty()) {
            tvStartbran.setVisibility(View.GONE);
            return;
        }
        String branlist = UserInfoPreferences.getPreferences().getString("MEMBER_BRAN_LIST");
        if (branlist == null || branlist.isEmpty()) {
            tvStartbran.setVisibility(View.GONE);
            return;
        }
        try {
            // Expects a JSON array of objects with "code" and "name"; a missing key throws and is
            // caught below, which hides the view.
            JSONArray jsonArray = new JSONArray(branlist);
            tvStartbran.setVisibility(View.VISIBLE);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String code = jsonObject.getString("code");
                if (selectedBranCode.equals(code)) {
                    tvStartbran.setText(jsonObject.getString("name"));
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            tvStartbran.setVisibility(View.GONE);
        }
    }

    // 최상단 배너
    private void initTopBanner() {
        // The banner comes from the menu list entry with depth "-1" and name "top_banner". It is
        // shown only when that entry's memo is "Y"; otherwise, or on any exception during lookup
        // or loading, it is hidden.
        ivTopBanner = (ImageView) mViewGroup.findViewById(R.id.ivTopBanner);
        try {
            MenuItem topBannerItem = null;
            ArrayList<MenuItem> menulist = MenuPreferences.getList();
            for (MenuItem item : menulist) {
                if (item.getMenuDepth().equals("-1") && item.getMenuName().equals("top_banner")) {
                    topBannerItem = item;
                    break;
                }
            }
            if (null == topBannerItem) {
                ivTopBanner.setVisibility(View.GONE);
                return;
            }

            if (!topBannerItem.getMenuMemo().equals("Y")) {
                ivTopBanner.setVisibility(View.GONE);
                return;
            }

            // Const.WEB_URL is used as a format string taking one path; the login URL is built the
            // same way.
            String icon = String.format(Const.WEB_URL, topBannerItem.getMenuIcon());
            String link = topBannerItem.getMenuLink();

            GlideUtils.loadImageUrl((Activity) mContext, ivTopBanner, null, null, icon);
            // link is effectively final, so the lambda captures the value read when the banner was
            // set up.
            ivTopBanner.setOnClickListener(v -> {
                ((MainActivity) getActivity()).setLoadUrl(link);
            });

        } catch (Exception e) {
            e.printStackTrace();
            ivTopBanner.setVisibility(View.GONE);
        }
    }

    // app / mnew HOST 전환
    private void initDevHost() {
        // The button starts invisible and becomes visible only if the background request lists the
        // stored barcode.
        btnHost = (Button) mViewGroup.findViewById(R.id.btnHost);
        String barcode = UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE");
        btnHost.setVisibility(View.INVISIBLE);

        // 로그인한 사용자만 dev 목록 api 확인 후 보여줌
        if (barcode.isEmpty())
            return;
        boolean bHostDev = SystemPreferences.getPreferences().getString("SYSTEM_HOST", "app").equals("mnew");
        // changeHost writes the preference back, so any stored value other than "mnew" becomes
        // "app" here.
        changeHost(bHostDev);
        btnHost.setOnClickListener(v -> {
            // The tag holds the Boolean set by changeHost; it is unboxed and negated to switch
            // host, and the alert tells the user the change applies only after a restart.
            changeHost(!(boolean) btnHost.getTag());
            String msg = "HOST 변경 시 앱을 재시작해야 적용됩니다.\n(쓸어올려서 완전히 종료)";
            Utils.setAlertDialog(mContext, msg, null);
        });

        // dev 사용자 체크 api
        DevListAsyncTask devListAsyncTask = new DevListAsyncTask();
        devListAsyncTask.execute();

    }

    private void changeHost(boolean bHostDev) {
        // Keeps the preference, background, label, text colour and tag in step; a background
        // resource of 0 removes the orange drawable.
        SystemPreferences.getPreferences().putString("SYSTEM_HOST", bHostDev ? "mnew" : "app");
        btnHost.setBackgroundResource(bHostDev ? R.drawable.shape_box_orange_bg_10dp : 0);
        btnHost.setText(!bHostDev ? "app" : "mnew");
        btnHost.setTextColor(bHostDev ? Color.WHITE : Color.BLACK);

        btnHost.setTag(bHostDev);
    }

    // dev 사용자 목록 확인용 api
    private class DevListAsyncTask extends AsyncTask<String, Integer, String> {

        @Override
        protected String doInBackground(String... strings) {
            // Posts an empty body and expects a JSON array of barcode strings in reply.
            String url = "https://mnew.clinic.example/api/appinfo/DevList";
            String result = ApiManager.getResponsePostFullUrl(url, "");
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // do-while(false) lets each failed check break out to the reset code below. Only a
            // barcode match returns early; an empty reply, a missing barcode, a parse error or no
            // match all reset the host to "app" and hide the button.
            do {
                if (result == null || result.isEmpty())
                    break;

                try {
                    String barcode = UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE");
                    if (barcode == null || barcode.isEmpty())
                        break;

                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        if (barcode.equals(jsonArray.getString(i))) {
                            // onPostExecute runs on the main thread, so changing the button's
                            // visibility here is allowed.
                            btnHost.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } while (false);
            SystemPreferences.getPreferences().putString("SYSTEM_HOST", "app");
            btnHost.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The three shortcut layouts are matched by reference and the tutorial button by id; each
     * branch loads its own fixed path and logs an analytics event.
     */
    private View.OnClickListener setMenuOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mLayoutSchedule == v) {
                // 진료일정
                ((MainActivity) getActivity()).setLoadUrl("/ver1/schedule");

                // Firebase Event
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[메뉴]집도의 진료일정");

            } else if (mLayoutArea == v) {
                ((MainActivity) getActivity()).setLoadUrl("/ver1/area");

                // Firebase Event
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[메뉴]지점안내");

            } else if (mLayoutCSonline == v) {
                ((MainActivity) getActivity()).setLoadUrl("/ver1/board/csonline/page/1");

                // Firebase Event
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[메뉴]문의하기");
            } else if (v.getId() == R.id.ibTutorial) {
                Intent intent = new Intent(mContext, TutorialActivity.class);
                // Passes isRetry as true when starting TutorialActivity from this menu.
                intent.putExtra("isRetry", true);
                startActivity(intent);

                // Firebase Event
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[메뉴]튜토리얼");
            }
        }
    };

    private void runMyChartInbodyActivity() {
        // Each run* helper uses request code 1000; onActivityResult ignores the code and reacts
        // only to RESULT_OK.
        Intent intent = new Intent(mContext, InbodyListActivity.class);
        startActivityForResult(intent, 1000);
    }

    private void runMyChartBloodActivity() {
        Intent intent = new Intent(mContext, BloodListActivity.class);
        startActivityForResult(intent, 1000);
    }

    private void runMyChartDoctorActivity() {
        Intent intent = new Intent(mContext, DoctorActivity.class);
        startActivityForResult(intent, 1000);
    }

    private void runHomePointActivity() {
        Intent intent = new Intent(mContext, HomePointActivity.class);
        startActivityForResult(intent, 1000);
    }

    private void runPushHistoryActivity() {
        Intent intent = new Intent(mContext, HomePushActivity.class);
        startActivityForResult(intent, 1000);
    }

    private void runVocActivity() {
        Intent intent = new Intent(mContext, HomeVocActivity.class);
        startActivityForResult(intent, 1000);
    }

    private void runMyChartFatActivity() {
        Intent intent = new Intent(mContext, FatActivity.class);
        startActivityForResult(intent, 1000);
    }

    private void runMyChartOpActivity() {
        Intent intent = new Intent(mContext, OpActivity.class);
        startActivityForResult(intent, 1000);
    }

    private void runMyChartPayActivity() {
        Intent intent = new Intent(mContext, PayActivity.class);
        startActivityForResult(intent, 1000);
    }

    private void runGuaranteeActivity() {
        Intent intent = new Intent(mContext, GuaranteeActivity.class);
        // Also passes close as false to GuaranteeActivity.
        intent.putExtra("close", false);
        startActivityForResult(intent, 1000);
    }

    /**
     * Confirm callback for every login-required alert in this screen: it loads the login page
     * built from Const.WEB_URL.
     */
    private SelectView.OnClickListener setOnAlertClickListener = new SelectView.OnClickListener() {
        @Override
        public void OnClick() {
            ((MainActivity) getActivity()).setLoadUrl(String.format(Locale.getDefault(), Const.WEB_URL, "/ver1/login"));
        }
    };

}
