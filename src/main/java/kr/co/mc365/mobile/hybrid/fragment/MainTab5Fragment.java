/*
 * Builds the menu tab: it inflates the layout, sends fixed buttons to paths loaded through
 * MainActivity.setLoadUrl, and fills a three-column grid from the MenuPreferences list. In that
 * grid each depth "0" item is a parent in column 0, spanning rows for its depth "1" children,
 * which take the other two columns. It also shows the selected branch name from stored JSON and an
 * optional top banner taken from a depth "-1" menu item. A host toggle button stays hidden until a
 * background request returns a list that contains the member's barcode. Click handlers share mUrl,
 * and native screens opened with request code 1000 return through onActivityResult to tab 0.
 */
package kr.co.mc365.mobile.hybrid.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.gridlayout.widget.GridLayout;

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
 * A simple {@link Fragment} subclass.
 */
public class MainTab5Fragment extends Fragment {

    /**
     * Root view inflated in onCreateView; every init method looks views up from it, so they must
     * run after inflation, and showLoginLayout returns early while it is null.
     */
    private ViewGroup mViewGroup;

    private TextView mNameText,mAppText,tvStartbran;
    private TextView mMenuText1, mMenuText2, mMenuText3, mMenuText4, mMenuText5, mMenuText6, mMenuText7, mMenuText8, mMenuText9, mMenuText10,mMenuText11,mMenuText12;
    private TextView mMenuText13, mMenuText14, mMenuText15;
    private TextView mMyPointText, mMyLevelText, mMenuVersion;
    private LinearLayout mLayoutSchedule, mLayoutArea, mLayoutCSonline;
    private Button btnHost;

    private ImageView mMyLevelImg;

    private int mPoint;
    private String mMyLevel, mMemberName, formattedStringPrice, mMyPoint;
    private Context mContext;

    /**
     * Link of the most recent menu click, written by the grid item listeners and by
     * setOnClickListener, and read by setOnClickListener's fallback branch, so its value depends
     * on click order.
     */
    private String mUrl;
    private LinearLayout mLevelLayout;

    private ImageView ivTopBanner;
    private ImageView menuInfoLogo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once here, before onCreateView, which uses it to inflate grid items, build
        // intents, log analytics and show alerts.
        this.mContext = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        mViewGroup = (ViewGroup) inflater.inflate(R.layout.f_main_tab5, container, false);
        ImageView ivSetting = mViewGroup.findViewById(R.id.f_main_tab5_iv_setting);
        // Visibility is decided once at inflation from the login state; onStart does not re-check
        // it.
        if(UserInfoPreferences.isLogin()) {
            ivSetting.setVisibility(View.VISIBLE);
        } else {
            ivSetting.setVisibility(View.GONE);
        }

        ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity)getActivity()).setLoadUrl("/appcon");
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext,"[메뉴]톱니바퀴");
            }
        });

        mMyLevelImg = mViewGroup.findViewById(R.id.f_main_tab5_img_mylevel);
        mMyPointText = mViewGroup.findViewById(R.id.f_main_tab5_text_mypoint);
        mMyLevelText = mViewGroup.findViewById(R.id.f_main_tab5_text_mylevel);
        mLevelLayout = mViewGroup.findViewById(R.id.f_main_tab5_level_layout);
        menuInfoLogo = mViewGroup.findViewById(R.id.f_main_tab5_menu_info);
        // menuInfoLogo and mAppText share setOnClickListener, which tells them apart by view
        // reference.
        menuInfoLogo.setOnClickListener(setOnClickListener);
        mAppText = mViewGroup.findViewById(R.id.f_main_tab5_text_appinsert);
        mAppText.setOnClickListener(setOnClickListener);
        mNameText = mViewGroup.findViewById(R.id.f_main_text_name);
        mMenuText1 = mViewGroup.findViewById(R.id.f_main_tab5_btn_menu1);
        mMenuText2 = mViewGroup.findViewById(R.id.f_main_tab5_btn_menu2);
        mMenuText3 = mViewGroup.findViewById(R.id.f_main_tab5_btn_menu3);
        mMenuText4 = mViewGroup.findViewById(R.id.f_main_tab5_btn_menu4);
        mMenuText5 = mViewGroup.findViewById(R.id.f_main_tab5_btn_menu5);
        mMenuText6 = mViewGroup.findViewById(R.id.f_main_tab5_btn_menu6);
        mMenuText7 = mViewGroup.findViewById(R.id.f_main_tab5_btn_menu7);
        mMenuText8 = mViewGroup.findViewById(R.id.f_main_tab5_btn_menu8);
        mMenuText9 = mViewGroup.findViewById(R.id.f_main_tab5_btn_menu9);
        mMenuText10 = mViewGroup.findViewById(R.id.f_main_tab5_btn_menu10);
        mMenuText11 = mViewGroup.findViewById(R.id.f_main_tab5_btn_menu11);
        mMenuText12 = mViewGroup.findViewById(R.id.f_main_tab5_btn_menu12);
        mMenuText13 = mViewGroup.findViewById(R.id.f_main_tab5_btn_menu13);
        mMenuText14 = mViewGroup.findViewById(R.id.f_main_tab5_btn_menu14);
        mMenuText15 = mViewGroup.findViewById(R.id.f_main_tab5_btn_menu15);
        // None of these fifteen views matches the references checked in setOnClickListener, so a
        // tap on any of them takes its fallback branch and loads whatever mUrl currently holds.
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

        mLayoutSchedule = mViewGroup.findViewById(R.id.f_main_tab5_layout_schedule);
        mLayoutArea = mViewGroup.findViewById(R.id.f_main_tab5_layout_area);
        mLayoutCSonline = mViewGroup.findViewById(R.id.f_main_tab5_layout_csonline);
        // These layouts go through setMenuOnClickListener, which compares the clicked view with
        // these same field references.
        mLayoutSchedule.setOnClickListener(setMenuOnClickListener);
        mLayoutArea.setOnClickListener(setMenuOnClickListener);
        mLayoutCSonline.setOnClickListener(setMenuOnClickListener);

        // Needs mViewGroup assigned above, since it finds the grid through it.
        initMenus();

        // 메뉴 버전
        mMenuVersion = mViewGroup.findViewById(R.id.f_main_tab5_text_version);
        // 지점안내
        mLayoutArea.setOnClickListener(setMenuOnClickListener);
        //상담문의하기
        mLayoutCSonline.setOnClickListener(setMenuOnClickListener);

        final String version = Utils.getVersion(mContext);
        final String menuVersion = "멤버십 Ver " + version;
        mMenuVersion.setText(menuVersion);

        // Called again from onStart, so the level layout is hidden each time the fragment becomes
        // visible.
        showLoginLayout();

        initStartbranName();

        initTopBanner();

        initDevHost();

        // The tutorial button is matched by its id in setMenuOnClickListener rather than by a
        // stored field.
        mViewGroup.findViewById(R.id.ibTutorial).setOnClickListener(setMenuOnClickListener);

        return mViewGroup;
    }

    private void addParentMenu() {
    }

    private void addChildMenu() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        showLoginLayout();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results switch tabs; requestCode is not checked, so any activity this
        // fragment started that returns OK has the same effect.
        if(resultCode != Activity.RESULT_OK) {
            return;
        }

        final MainActivity activity = (MainActivity)getActivity();
        // getActivity returns null once the fragment is detached, so the tab switch is skipped
        // then.
        if(activity == null) {
            return;
        }

        // Chart screens are started with request code 1000; a successful return moves the host to
        // tab 0.
        activity.setCurrentTabBar(0);
    }

    /**
     * Dispatches by comparing the clicked view against the layout fields, then by id for the
     * tutorial button; a view matching none of them does nothing.
     */
    private View.OnClickListener setMenuOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mLayoutSchedule == view) {
                 ((MainActivity) getActivity()).setLoadUrl("/ver1/schedule");
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext,"[메뉴]집도의 진료일정");
            } else if (mLayoutArea == view) {
                ((MainActivity) getActivity()).setLoadUrl("/ver1/area");
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext,"[메뉴]지점안내");
            } else if (mLayoutCSonline == view) {
                ((MainActivity) getActivity()).setLoadUrl("/ver1/board/csonline/page/1");
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext,"[메뉴]문의하기");
            } else if(view.getId() == R.id.ibTutorial) {
                final Intent intent = new Intent(mContext,TutorialActivity.class);
                // The tutorial is started with isRetry set to true when opened from this menu.
                intent.putExtra("isRetry",true);
                startActivity(intent);

                Utils.logFirebaseAnalyticsButtonClickEvents(mContext,"[메뉴]튜토리얼");
            }
        }
    };

    /**
     * Has no effect before onCreateView has assigned mViewGroup; otherwise it hides the level
     * layout.
     */
    public void showLoginLayout() {
        if(mViewGroup == null) {
            return;
        }

        UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE", "");

        mLevelLayout.setVisibility(View.GONE);
    }

    /**
     * Walks the whole list from index 0 and skips depth "0" items whose name equals the parent's.
     * While the parent has depth "0", it counts depth "1" items and stops at the first item of any
     * other depth; a parent of another depth returns 0.
     */
    private int getChildCount(MenuItem parentItem, List<MenuItem> menuItems) {
        int count = 0;
        for (int i =0;i<menuItems.size();i++) {
            final MenuItem childItem = menuItems.get(i);
            boolean isParent = parentItem.getMenuDepth().equals("0") ? true : false;
            if((parentItem.getMenuName().equals(childItem.getMenuName())) && childItem.getMenuDepth().equals("0")) {
                continue;
            } else if (isParent){
                if(childItem.getMenuDepth().equals("1")) {
                    //부모메뉴와 1단계 자식수 만들기
                    ++count;
                }else{
                    break;
                }
            }
        }
        return count;

    }

    /**
     * Rebuilds the grid from the stored menu list in list order. Depth "0" items become parent
     * cells, depth "1" items become child cells, and all other depths are skipped. A null list
     * returns at once and leaves the grid as it was.
     */
    public void initMenus() {
        ArrayList<MenuItem> items = MenuPreferences.getList();
        if(items == null) {
            return;
        }

        GridLayout mLlInflater = mViewGroup.findViewById(R.id.f_main_tab5_gl_menus);
        // Clearing first keeps repeated calls from stacking duplicate cells.
        mLlInflater.removeAllViews();
        // Three columns: column 0 holds the parent, and columns 1 and 2 take its children two per
        // row.
        mLlInflater.setColumnCount(3);
        LayoutInflater inflater = null;

        //지금까지 사용한 그리드 행 수
        int maxRowCnt = 0;
        //현재 부모 메뉴의 자식 수
        int childCount = 0;
        // Counts children placed since the last parent; reset to 0 at each parent and compared
        // with childCount to find the last child.
        int nthCol = 0; // 해당 그리드 열의 값을 담당해줄 변수
        for (int i = 0; i < items.size(); i++) {

            inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view;
            final MenuItem menuItem = items.get(i);
            // Default specs leave row and column undefined with weight 1, so children flow into
            // free cells by GridLayout's automatic placement; parent cells replace both specs
            // below.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f), GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f));
            if (menuItem.getMenuDepth().equals("0")) {
                view = inflater.inflate(R.layout.f_main_tab5_grid_item, mLlInflater,false);
                TextView tv = view.findViewById(R.id.f_main_tab5_grid_item_text);
                tv.setText(menuItem.getMenuName());
                DisplayMetrics metrics = new DisplayMetrics();
                metrics = getResources().getDisplayMetrics();

                // The factor falls as screen density rises: at 480 dpi it is 0.75, giving 10.5
                // dip; at 360 dpi it is 1, giving 14 dip.
                float mScaleWidth = (float) 360 / (float) metrics.densityDpi;
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mScaleWidth * 14);

                // Parent clicks ignore an empty link and show the login alert when the item
                // requires login ("Y") and the user is logged out; otherwise the link loads in the
                // web view.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mUrl = menuItem.getMenuLink();
                        String loginIs = menuItem.getLoginis();
                        if(!mUrl.isEmpty()) {
                            if (loginIs.equals("Y")) {
                                if (!UserInfoPreferences.isLogin()) {
                                    Utils.setAlertDialog(mContext,"로그인 후 이용 가능합니다.",setOnAlertClickListener);
                                } else {
                                    ((MainActivity) getActivity()).setLoadUrl(mUrl);
                                }
                            } else {
                                ((MainActivity) getActivity()).setLoadUrl(mUrl);
                            }
                        }
                    }
                });

                childCount = 0;

                // firstFind becomes true at the depth "0" item with this parent's name, and the
                // loop then counts the consecutive depth "1" items after it. For [A0, a1, a2, a3,
                // B0], parent A gets 3, and the loop stops at B0.
                boolean firstFind = false;
                for (int j =0; j<items.size();j++) {
                    final MenuItem childItem = items.get(j);
                    if((menuItem.getMenuName().equals(childItem.getMenuName())) && childItem.getMenuDepth().equals("0")) {
                        firstFind = true;

                    } else if (firstFind){
                        if(childItem.getMenuDepth().equals("1")) {
                            //부모메뉴와 1단계 자식수 만들기
                            ++childCount;
                        }else{
                            //1단계가 아닌 메뉴가 나오면 중단
                            break;
                        }
                    }
                }
                int rowSpan = 1;
                // 높이
                if(childCount > 0) {
                    // Two children share a row: 3 children give ceil(1.5) = 2 rows, 4 give 2, 1
                    // gives 1; a parent with no children still takes 1 row.
                    rowSpan = (int)Math.ceil(childCount/2.0);
                    // The parent starts at the first unused row, maxRowCnt, in column 0.
                    params.rowSpec = GridLayout.spec(maxRowCnt,rowSpan);
                    params.columnSpec = GridLayout.spec(0,1,1f);
                } else {
                    params.rowSpec = GridLayout.spec(maxRowCnt,1);
                    params.columnSpec = GridLayout.spec(0,1,1f);
                }

                nthCol = 0;
                // Advancing by rowSpan makes the next parent start below this group's children;
                // the final total also sets the grid height.
                maxRowCnt = maxRowCnt + rowSpan;

            } else if(menuItem.getMenuDepth().equals("1")) {
                DisplayMetrics metrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // One-based position of this child under the most recent parent, since the parent
                // branch reset it to 0.
                ++nthCol;
                view = inflater.inflate(R.layout.f_main_tab5_grid_item2, mLlInflater,false);
                TextView tv = view.findViewById(R.id.f_main_tab5_grid_item_text2);
                tv.setText(menuItem.getMenuName());
                metrics = getResources().getDisplayMetrics();

               float mScaleWidth = (float) 360 / (float) metrics.densityDpi;
               tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mScaleWidth * 14);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mUrl = menuItem.getMenuLink();
                        String loginIs = menuItem.getLoginis();
                            // Logged before any check, so the event is recorded even when the link
                            // is empty or login is refused.
                            Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[메뉴]" + menuItem.getMenuName());
                        if(!mUrl.isEmpty()) {
                            // When login is required and missing, the alert is shown and the click
                            // ends here. A guarantee link is first rewritten to the login address
                            // in mUrl, which a later tap on a menu text view would then load
                            // through setOnClickListener.
                            if (loginIs.equals("Y") && !UserInfoPreferences.isLogin()) {
                                if(mUrl.contains("mychart/my_guarantee")) {
                                    //로그인체크 mychart 로그인 부터
                                    mUrl = String.format(Const.WEB_URL, "/ver1/login?param=app");
                                }
                                Utils.setAlertDialog(mContext, "로그인 후 이용 가능합니다.", setOnAlertClickListener);
                                return;
                            }

                            // External items open in another app through ACTION_VIEW and also log
                            // a fixed event.
                            if (menuItem.isExternal()) {
                                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mUrl));
                                mContext.startActivity(intent);

                                Utils.logFirebaseAnalyticsButtonClickEvents(mContext,"[홈]카톡상담");

                            }else if(mUrl.contains("mychart/bodyInfo")){
                                runMyChartInbodyActivity();
                            }else if(mUrl.contains("mychart/blood")){
                                runMyChartBloodActivity();
                            }else if(mUrl.contains("mychart/my_doctor")){
                                runMyChartDoctorActivity();
                            }else if(mUrl.contains("mychart/point")){
                                runHomePointActivity();
                            }else if(mUrl.contains("push")){
                                runPushHistoryActivity();
                            }else if(mUrl.contains("customer/cs")){
                                runVocActivity();
                            }else if(mUrl.contains("mychart/sisul")){
                                runMyChartFatActivity();
                            }else if(mUrl.contains("mychart/susul")){
                                runMyChartOpActivity();
                            }else if(mUrl.contains("mychart/receipt")){
                                runMyChartPayActivity();
                            }else if(mUrl.contains("mychart/my_guarantee")){
                                runGuaranteeActivity();
                            }else {
                                ((MainActivity) getActivity()).setLoadUrl(mUrl);
                            }
                        }
                    }
                });

                //자식 수가 홀수면 마지막 자식 메뉴는 두 번째 열에 배치
                if (childCount == nthCol && (childCount) % 2 == 1) {
                    // With an odd child count, the last child is forced into column 1. With 3
                    // children, children 1 and 2 fill row r, and child 3 (nthCol 3 equals
                    // childCount 3) goes to column 1 of row r+1.
                    params.columnSpec = GridLayout.spec(1,1,1f);
                }
            } else {
                // Items of other depths, such as the "-1" banner entry, add no cell.
                view = null;
            }
            if(view != null) {
                mLlInflater.addView(view, params);
            }
        }
        // The cast requires the grid's parent to be a LinearLayout. The height is rows times the
        // tab5_menu_hight dimension, truncated to int before multiplying, so 5 rows give 5 times
        // that truncated value.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLlInflater.getLayoutParams();
            layoutParams.height = ((int) getResources().getDimension(R.dimen.tab5_menu_hight) * maxRowCnt);
            mLlInflater.setLayoutParams(layoutParams);
    }

    /**
     * Shows the name of the stored selected branch by finding its code in the stored branch JSON
     * array; an empty code, an empty list or a parse failure hides the view.
     */
    public void initStartbranName() {
        tvStartbran = mViewGroup.findViewById(R.id.tvStartbran);
        String memBran = UserInfoPreferences.getPreferences().getString("MEMBER_SELECTED_BRAN");
        if(memBran == null || memBran.isEmpty()) {
            tvStartbran.setVisibility(View.GONE);
            return;
        }

        final String memBranList = UserInfoPreferences.getPreferences().getString("MEMBER_BRAN_LIST");
        if(memBranList == null || memBranList.isEmpty()) {
            tvStartbran.setVisibility(View.GONE);
            return;
        }

        try {
            final JSONArray jsonArray = new JSONArray(memBranList);
            // Made visible before the search, so if no code matches, the view stays visible with
            // the text it already had.
            tvStartbran.setVisibility(View.VISIBLE);

            // Each element must be an object with "code" and "name"; the first matching code wins.
            for (int i = 0; i < jsonArray.length(); i++) {
                final JSONObject object = jsonArray.getJSONObject(i);
                final String code = object.getString("code");
                if (memBran.equals(code)) {
                    final String name = object.getString("name");
                    tvStartbran.setText(name);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any JSON error, such as a missing key, hides the label rather than leaving partial
            // text.
            tvStartbran.setVisibility(View.GONE);
        }
    }

    // 개선사항
    private View.OnClickListener setOnClickListener = new View.OnClickListener() {
        // Handles the level info logo and the suggestion text by reference; every other view
        // sharing this listener loads the current mUrl.
        @Override
        public void onClick(View view) {
            if(menuInfoLogo == view) {
                ((MainActivity) getActivity()).setLoadUrl("/ver1/memberlevel?param=app");

                Utils.logFirebaseAnalyticsButtonClickEvents(mContext,"[메뉴]오렌지클래스");

            }else if(mAppText == view){
                // mUrl is set even when the login alert is shown, so it stays as the last link for
                // the fallback branch.
                mUrl = "/ver1/m365mc/board/BoardV2/insert";

                if(!UserInfoPreferences.isLogin()) {
                    Utils.setAlertDialog(mContext,"로그인 후 이용 가능합니다.",setOnAlertClickListener);
                } else {
                    ((MainActivity) getActivity()).setLoadUrl(mUrl);
                }
                // Logged whether or not the user is logged in.
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext,"[메뉴]개선사항");

            }else {
                ((MainActivity) getActivity()).setLoadUrl(mUrl);
            }
        }
    };

    /**
     * The alert's confirm action loads the login path formatted into Const.WEB_URL with the
     * default locale.
     */
    private SelectView.OnClickListener setOnAlertClickListener = new SelectView.OnClickListener() {
        @Override
        public void OnClick() {
            ((MainActivity) getActivity()).setLoadUrl(String.format(Locale.getDefault(), Const.WEB_URL, "/ver1/login"));
        }
    };

    /**
     * Finds the first item with depth "-1" named "top_banner" and shows it only when its memo is
     * "Y". A null list makes the for-each throw, and the catch hides the banner.
     */
    private void initTopBanner() {
        ivTopBanner = mViewGroup.findViewById(R.id.ivTopBanner);
        try {
            final ArrayList<MenuItem> menuItems = MenuPreferences.getList();
            MenuItem topBanner = null;
            for (MenuItem menuItem : menuItems) {
                final String menuDepth = menuItem.getMenuDepth();
                final String menuName = menuItem.getMenuName();

                if(menuDepth.equals("-1") && menuName.equals("top_banner")) {
                    topBanner = menuItem;
                    break;
                }
            }

            if(topBanner == null) {
                ivTopBanner.setVisibility(View.GONE);
                return;
            }

            final String memo = topBanner.getMenuMemo();
            if(!memo.equals("Y")) {
                ivTopBanner.setVisibility(View.GONE);
                return;
            }

            // The icon path is formatted into Const.WEB_URL to build the image address; the click
            // target is the item's link as stored.
            final String img = String.format(Const.WEB_URL, topBanner.getMenuIcon());
            final String url = topBanner.getMenuLink();
            // The cast requires mContext to be an Activity.
            GlideUtils.loadImageUrl((Activity)mContext, ivTopBanner, null, null, img);
            ivTopBanner.setOnClickListener(view -> {
                ((MainActivity) getActivity()).setLoadUrl(url);
            });
        } catch (Exception e) {
            e.printStackTrace();
            ivTopBanner.setVisibility(View.GONE);
        }
    }

    /**
     * The host button starts invisible. For a member with a non-empty barcode, it applies the
     * stored host, wires the toggle and then asks the background task whether to reveal the
     * button.
     */
    private void initDevHost() {
        btnHost = mViewGroup.findViewById(R.id.btnHost);
        final String code = UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE");
        btnHost.setVisibility(View.INVISIBLE);

        if(code.isEmpty()) {
            return;
        }

        final String systemHost = SystemPreferences.getPreferences().getString("SYSTEM_HOST", "app");
        // "app" is the default when nothing is stored; any stored value other than "mnew" is
        // treated as app.
        changeHost(systemHost.equals("mnew"));

        btnHost.setOnClickListener(view -> {
            // The tag holds the current choice as a Boolean set by changeHost, so changeHost must
            // run above before this listener can fire, or unboxing the tag would fail.
            changeHost(!(Boolean) btnHost.getTag());
            // The new host is only stored here; the alert tells the user it takes effect after a
            // full restart.
            Utils.setAlertDialog(mContext, "HOST 변경 시 앱을 재시작해야 적용됩니다.\n(쓸어올려서 완전히 종료)", null);
        });

        new DevListAsyncTask().execute();
    }

    /**
     * Persists the choice and restyles the button; the tag is written last and read by the toggle
     * listener.
     */
    private void changeHost(boolean isMnew) {
        SystemPreferences.getPreferences().putString("SYSTEM_HOST", isMnew ? "mnew" : "app");
        // Resource id 0 clears the background for the "app" state.
        btnHost.setBackgroundResource(isMnew ? R.drawable.shape_box_orange_bg_10dp : 0);
        btnHost.setText(isMnew ? "mnew" : "app");
        btnHost.setTextColor(isMnew ? 0xffffffff : 0xff000000);
        btnHost.setTag(isMnew);
    }

    /**
     * Each native screen uses request code 1000, so onActivityResult treats them all alike.
     */
    private void runMyChartInbodyActivity(){
            final Intent intent = new Intent(mContext, InbodyListActivity.class);
            startActivityForResult(intent, 1000);
        }

    private void runMyChartBloodActivity(){
            final Intent intent = new Intent(mContext, BloodListActivity.class);
            startActivityForResult(intent, 1000);
    }

    private void runMyChartDoctorActivity(){
            final Intent intent = new Intent(mContext, DoctorActivity.class);
            startActivityForResult(intent, 1000);
    }

    private void runHomePointActivity() {
        final Intent intent = new Intent(mContext, HomePointActivity.class);
        startActivityForResult(intent, 1000);
    }

    private void runPushHistoryActivity() {
        final Intent intent = new Intent(mContext, HomePushActivity.class);
        startActivityForResult(intent, 1000);
    }

    private void runVocActivity() {
        final Intent intent = new Intent(mContext, HomeVocActivity.class);
        startActivityForResult(intent, 1000);
    }

    private void runMyChartFatActivity(){
        final Intent intent = new Intent(mContext, FatActivity.class);
        startActivityForResult(intent, 1000);
    }

    private void runMyChartOpActivity(){
        final Intent intent = new Intent(mContext, OpActivity.class);
        startActivityForResult(intent, 1000);
    }

    private void runMyChartPayActivity(){
        final Intent intent = new Intent(mContext, PayActivity.class);
        startActivityForResult(intent, 1000);
    }

    private void runGuaranteeActivity() {
        final Intent intent = new Intent(mContext, GuaranteeActivity.class);
        // The guarantee screen gets close=false when opened from this menu.
        intent.putExtra("close", false);
        startActivityForResult(intent, 1000);
    }



    /**
     * Fetches a JSON array of member codes off the main thread and, back on the main thread, shows
     * the host button only if the stored barcode is in it.
     */
    private class DevListAsyncTask extends AsyncTask<String, Integer, String> {

        @Override
        protected String doInBackground(String... voids) {
            // Sends an empty POST body and returns the raw response string.
            return ApiManager.getResponsePostFullUrl("https://dev.clinic.example/api/appinfo/DevList", "");
        }

        @Override
        protected void onPostExecute(String returnValue) {
            super.onPostExecute(returnValue);

            // Any path that reaches the end resets the stored host to "app" and hides the button:
            // a null or empty response, a missing barcode, no match or a parse failure.
            if(returnValue != null && !returnValue.isEmpty()) {
                try {
                    final String code = UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE");
                    if(code != null && !code.isEmpty()) {
                        final JSONArray jsonArray = new JSONArray(returnValue);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            final String userCode = jsonArray.getString(i);
                            // A match reveals the button and returns early, so the stored host
                            // choice is kept.
                            if(code.equals(userCode)) {
                                btnHost.setVisibility(View.VISIBLE);
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A member not in the list loses an earlier "mnew" choice here, even though changeHost
            // may already have applied it to the button.
            SystemPreferences.getPreferences().putString("SYSTEM_HOST", "app");
            btnHost.setVisibility(View.INVISIBLE);
        }
    }

}
