/*
 * Builds the "my chart" tab: a login overlay, a weight summary with a line chart, one check box
 * per treatment round with a D-day line, a pager of surgery records with page dots, and four menu
 * tiles that open detail activities. All data is read from preference stores and bound into views
 * found in the inflated root, so every Init method needs onCreateView to have run first. onStart
 * reloads the weight, round and surgery sections each time the tab starts. Clicks go to shared
 * listeners that match the clicked view by identity. When a launched activity returns RESULT_OK,
 * MainActivity switches to tab 0.
 */
package kr.co.mc365.mobile.hybrid.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.activity.MainActivity;
import kr.co.mc365.mobile.hybrid.adapter.MySurgeryInfoPagerAdapter;
import kr.co.mc365.mobile.hybrid.common.SusulInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.UserWeightPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.core.ULineChart;
import kr.co.mc365.mobile.hybrid.interfaces.SelectView;
import kr.co.mc365.mobile.hybrid.itmes.SusulInfoItem;
import kr.co.mc365.mobile.hybrid.itmes.SusulLamsAfterItem;
import kr.co.mc365.mobile.hybrid.itmes.UserWeightItem;
import kr.co.mc365.mobile.hybrid.mychart.activity.BloodListActivity;
import kr.co.mc365.mobile.hybrid.mychart.activity.DoctorActivity;
import kr.co.mc365.mobile.hybrid.mychart.activity.FatActivity;
import kr.co.mc365.mobile.hybrid.mychart.activity.InbodyListActivity;
import kr.co.mc365.mobile.hybrid.mychart.activity.OpActivity;
import kr.co.mc365.mobile.hybrid.mychart.activity.PayActivity;
import kr.co.mc365.mobile.hybrid.mychart.activity.WeightActivity;

public class MainTab2Fragment extends Fragment {
    /**
     * Taken from getContext() in onCreate and used later to inflate items, show the alert, build
     * intents and log analytics events.
     */
    private Context mContext;
    private TextView mFrameText;
    private FrameLayout mFrameLayout;
    private LinearLayout mLayoutWhite;
    /**
     * Root of the inflated layout. Every view lookup in the Init methods goes through it.
     */
    private ViewGroup mViewGroup;
    private View mViewUnderLine;
    public static int Minweigth = 0;

    //시술
    private LinearLayout mLayoutSisul;
    private LinearLayout mLinearBodyInfo;
    private LinearLayout mLinearBlood;
    private LinearLayout mLinearDoctor;
    private LinearLayout mLinearReceipt;

    //수술
    private LinearLayout mLayoutSusul;
    private TextView mSusulTextDate;
    private TextView mSusulTextSlipName;
    private ViewPager mSusulPager;
    private MySurgeryInfoPagerAdapter mSusulPagerAdapter;

    private ImageButton mSusulBtnPrev;
    private ImageButton mSusulBtnNext;
    private LinearLayout mSusulPagerMark;

    private LinearLayout myWeightLayout;

    /**
     * Index of the selected surgery page. SusulInit resets it to 0 and onPageSelected updates it.
     * InitPageMark reads it to choose the highlighted dot.
     */
    private int mSusulPosition = 0;
    /**
     * Surgery records from SusulInfoPreferences. After SusulInit it always holds at least one
     * item, because an empty result is replaced by a single placeholder.
     */
    private ArrayList<SusulInfoItem> mSusulInfoList;

    //시수(시술차수)
    private LinearLayout noneDataLayout;
    private LinearLayout mysusulLayout;
    private LinearLayout mSisusulLayout;
    private LinearLayout mSisusulCheckboxLayout;
    private TextView mSisusulDay;
    private TextView mSisusulCount;
    private TextView tvDdayGuide;
    /**
     * Stays 0 until the global layout listener records a positive width. The polling runnable in
     * SisusulInit waits for it before building the check boxes.
     */
    private int mSisusulCheckboxWidth = 0;

    //체중 변화
    private TextView WeightGoalText;
    private TextView MinWeightText;
    private TextView GoalWeightText;
    private TextView ResidualWeightText;
    /**
     * Weight strings read in WeightInit. Each falls back to "-" when the preference is missing.
     */
    private String minWeight;
    private String goalWeight;
    private String residualWeight;

    private LinearLayout mLinearLayout;
    // 시수
    private LinearLayout mSisusulService;
    private LinearLayout nodataLayout;
    private TextView nodataText;
    private LinearLayout myAllWeight;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, which the fragment framework handles. Kept
        // in a field so later Init calls can look up views.
        mViewGroup = (ViewGroup)inflater.inflate(R.layout.f_main_tab2, container, false);

        mLayoutWhite = (LinearLayout)mViewGroup.findViewById(R.id.f_main_tab2_ll_white);
        mFrameLayout = (FrameLayout)mViewGroup.findViewById(R.id.f_main_tab2_framelayout);

        mFrameText = (TextView)mViewGroup.findViewById(R.id.f_main_tab2_frame_text2);
        // The chart-link text uses the general click listener. The four menu tiles below share
        // setMenuOnClickListener.
        mFrameText.setOnClickListener(setOnClickListener);

        mLinearBodyInfo = (LinearLayout)mViewGroup.findViewById(R.id.f_main_tab2_bodyinfo);
        mLinearBodyInfo.setOnClickListener(setMenuOnClickListener);
        mLinearBlood = (LinearLayout)mViewGroup.findViewById(R.id.f_main_tab2_blood);
        mLinearBlood.setOnClickListener(setMenuOnClickListener);
        mLinearDoctor = (LinearLayout)mViewGroup.findViewById(R.id.f_main_tab2_doctor);
        mLinearDoctor.setOnClickListener(setMenuOnClickListener);
        mLinearReceipt = (LinearLayout)mViewGroup.findViewById(R.id.f_main_tab2_receipt);
        mLinearReceipt.setOnClickListener(setMenuOnClickListener);

        return mViewGroup;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Posting to the main looper runs SusulInit after this callback returns instead of inside
        // it.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post( ()->{
            // 수술
            SusulInit();
        });
    }

    @Override
    public void onStart() {
        // WeightInit and SisusulInit run at once. SusulInit is posted, so it runs after
        // showLoginLayout, and the posted run and the one from onActivityCreated both rebuild the
        // pager. Returning from a detail activity restarts the fragment and so redisplays fresh
        // preference data.
        super.onStart();
        //체중변화
        WeightInit();
        SisusulInit();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(()->{
            SusulInit();
        });
        // 차트 설정
        showLoginLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            if(!UserInfoPreferences.isLogin()){
                Utils.setAlertDialog(mContext, "로그인 후 이용 가능합니다.", setOnAlertClickListener);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode){
            case Activity.RESULT_OK:
                break;
            default:
                return;
        }
        // getActivity() can be null when the fragment is detached, hence the guard.
        MainActivity mainActivity = (MainActivity)getActivity();
        if(mainActivity != null){
            mainActivity.setCurrentTabBar(0);
        }
    }

    /**
     * Covers three states. Logged in with a linked chart hides the frame overlay. Logged in
     * without a chart shows the frame but hides its white layer. Logged out shows both. The login
     * and chart flags come from UserInfoPreferences.
     */
    public void showLoginLayout(){
        if(UserInfoPreferences.isLogin()){
            if(UserInfoPreferences.isChart()) {
                mFrameLayout.setVisibility(LinearLayout.GONE);
            }else{
                mFrameLayout.setVisibility(LinearLayout.VISIBLE);
                mLayoutWhite.setVisibility(LinearLayout.GONE);
            }
        }else{
            mFrameLayout.setVisibility(LinearLayout.VISIBLE);
            mLayoutWhite.setVisibility(LinearLayout.VISIBLE);
        }
    }

    // ****************************************************************************************************************************************************
    // **********                                                     시수(시술차수) & 체중변화                                                             **********
    // ****************************************************************************************************************************************************
    public void SisusulInit() {
        mLayoutSisul = (LinearLayout)mViewGroup.findViewById(R.id.f_main_tab2_sisusul_ll_allinfo);
        mLayoutSisul.setOnClickListener( setOnClickListener );
        //전체 시수
        nodataLayout = (LinearLayout)mViewGroup.findViewById(R.id.f_main_tab2_textlayout_nodata);

        //시수(시술차수)
        mSisusulService = (LinearLayout)mViewGroup.findViewById(R.id.f_main_tab2_sisusul_service);
        nodataText = (TextView)mViewGroup.findViewById(R.id.f_main_tab2_sisusul_text);
        nodataText.setPaintFlags(nodataText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        nodataText.setOnClickListener( setOnClickListener );
        tvDdayGuide = (TextView)mViewGroup.findViewById(R.id.tvDdayGuide);
        mSisusulLayout = (LinearLayout) mViewGroup.findViewById(R.id.f_main_tab2_sisusul_ll_layout);
        mSisusulCheckboxLayout = (LinearLayout) mViewGroup.findViewById(R.id.f_main_tab2_sisusul_ll_checkbox);
        mSisusulDay = (TextView) mViewGroup.findViewById(R.id.f_main_tab2_sisusul_tv_day);
        mSisusulCount = (TextView) mViewGroup.findViewById(R.id.f_main_tab2_sisusul_tv_count);


        this.mSusulLamsAfterList = SusulInfoPreferences.gutSusulLamsAfterList();
        if( this.mSusulLamsAfterList != null && this.mSusulLamsAfterList.size() > 0 ) {
            nodataLayout.setVisibility(LinearLayout.GONE);

            mSisusulService.setVisibility(LinearLayout.VISIBLE);

            //오늘날짜 가져오기(D-day 환산)
            SimpleDateFormat formatter = new SimpleDateFormat( "yyyyMMdd");
            Calendar calendar = Calendar.getInstance();
            // Today is formatted as yyyyMMdd so it has the same layout as the stored end date
            // passed to Utils.getDateDay.
            String nowdate = String.valueOf( formatter.format( calendar.getTime() ) );

            String dday = mSusulLamsAfterList.get(0).getEnddate();
            // The end date is sliced as yyyyMMdd: characters 4–6 are the month and 6–8 the day.
            // parseInt drops leading zeros, so month digits "03" show as 3. A shorter string
            // throws StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
            int day_month = Integer.parseInt(dday.substring(4,6));
            int day_day = Integer.parseInt(dday.substring(6,8));
            int ndday = Utils.getDateDay(nowdate, dday);

            // A getDateDay result of 0 shows the D-Day label. Any other value is printed after
            // "D-" as returned.
            if(ndday == 0){
                tvDdayGuide.setText("주기적 종료일");
                mSisusulDay.setText("D-Day(" + day_month + "월" + day_day + "일" + ")");
            }else {
                tvDdayGuide.setText("주기적 종료일까지");
                mSisusulDay.setText("D-" + ndday + "(" + day_month + "월" + day_day + "일" + ")");

            }
            // Clears boxes from an earlier run right away, so old rounds are not shown while the
            // new width is awaited.
            mSisusulCheckboxLayout.removeAllViews();
            // 체크박스 영역의 너비가 정해질 때까지 1초 간격으로 다시 확인
            this.mSisusulHandler = new Handler(Looper.getMainLooper());
            // The runnable runs once immediately. While the recorded width is 0 it reposts itself
            // every 1000 ms. Once the width is positive it drops any pending copy and builds the
            // boxes once with that width.
            this.mSisusulHandler.post(new Runnable() {
                @Override
                public void run() {
                    if( mSisusulCheckboxWidth > 0 ) {
                        mSisusulHandler.removeCallbacks(this);
                        SisusulData(mSisusulCheckboxWidth);
                    }else{
                        mSisusulHandler.postDelayed(this, 1000);
                    }
                }
            });

            // The listener is registered on the check-box row's observer but measures getView(),
            // the fragment's whole root. That root width is what SisusulData divides among the
            // rounds.
            this.mViewTreeObserver = mSisusulCheckboxLayout.getViewTreeObserver();
            this.mViewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    if (getView() == null) return; // the tab's own screen is gone (a web page took its place)
                    int nWidth = getView().getWidth();
                    mSisusulCheckboxWidth = nWidth;
                    // The listener stays registered until a positive width is seen, so a 0 width
                    // from an early pass is overwritten on the next layout.
                    if (nWidth > 0) {
                        mSisusulCheckboxLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }else{
            // INVISIBLE rather than GONE keeps the service block's space in the layout while the
            // no-data message shows.
            nodataLayout.setVisibility(LinearLayout.VISIBLE);

            mSisusulService.setVisibility(LinearLayout.INVISIBLE);
        }

    }

    /**
     * Reads the total and completed round counts from the first record and builds one inflated
     * item per round, numbered from 1. A non-numeric count throws NumberFormatException. A total
     * of 0 or less leaves the row empty.
     */
    public void SisusulData(int chkWidth) {

        int totalCount = Integer.parseInt( mSusulLamsAfterList.get(0).getSiTotal() );
        int chkCount = Integer.parseInt( this.mSusulLamsAfterList.get(0).getSiCnt() );
        int gapCount = Integer.parseInt( this.mSusulLamsAfterList.get(0).getAddCnt() );

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Removing all views first means repeated calls replace the row instead of appending to
        // it.
        mSisusulCheckboxLayout.removeAllViews();
        for(int idx = 1; idx <= totalCount; idx++){
            ViewGroup sisusulView = (ViewGroup)inflater.inflate(R.layout.f_main_tab2_sisusul_item, mSisusulCheckboxLayout, false);
            TextView checkText = (TextView)sisusulView.findViewById(R.id.f_main_tab2_sisusul_item_text);
            CheckBox checkBox = (CheckBox)sisusulView.findViewById(R.id.f_main_tab2_sisusul_item_checkbox);
            if( totalCount > 6 ) {
                // With more than 6 rounds, each box is shrunk to a square. The side is the root
                // width split by the count, minus 4 px per round. For example, a 1080 px width and
                // 10 rounds give 1080 / 10 − 40 = 68 px. With 6 or fewer rounds, or a side that
                // comes out at 0 or less, the layout's own size is kept.
                int setWidth = ( chkWidth / totalCount ) - ( totalCount * 4 );
                if (setWidth > 0) checkBox.setLayoutParams(new LinearLayout.LayoutParams(setWidth, setWidth));
            }
            //CheckBox위에 글자처리
            if( idx < chkCount ){
                checkText.setText(idx+"회");
                checkText.setVisibility(LinearLayout.INVISIBLE);
                checkBox.setText("완료");
                checkBox.setTextColor(getResources().getColor(R.color.text_white));
                checkBox.setChecked(true);
            }else if( idx == chkCount ){
                checkText.setText(idx+"회");
                checkText.setVisibility(LinearLayout.VISIBLE);
                checkBox.setText("완료");
                checkBox.setTextColor(getResources().getColor(R.color.text_white));
                checkBox.setChecked(true);
            }else{
                checkText.setText(idx+"회");
                checkText.setVisibility(LinearLayout.INVISIBLE);
                checkBox.setText(idx+"회");
                checkBox.setTextColor(getResources().getColor(R.color.text_sisusul_check));
                checkBox.setChecked(false);
            }

            mSisusulCheckboxLayout.addView(sisusulView);
        }
    }

    /**
     * Fills the goal label and the three weight strings from UserWeightPreferences. The label
     * defaults to "목표" when no type is stored. It then binds the line chart. The summary and
     * description are shown only when the stored weight list is non-null and non-empty.
     */
    public void WeightInit() {
        WeightGoalText = (TextView)mViewGroup.findViewById(R.id.f_main_tab2_text_goal);
        MinWeightText = (TextView)mViewGroup.findViewById(R.id.f_main_tab2_text_minweight);
        GoalWeightText = (TextView)mViewGroup.findViewById(R.id.f_main_tab2_text_goalweight);
        ResidualWeightText = (TextView)mViewGroup.findViewById(R.id.f_main_tab2_text_residualweight);

        myWeightLayout = (LinearLayout)mViewGroup.findViewById(R.id.f_main_tab2_text_myweight);

        myAllWeight = (LinearLayout)mViewGroup.findViewById(R.id.f_main_tab2_myweight);
        myAllWeight.setOnClickListener( setOnClickListener );

        TextView tvWeightDesc = mViewGroup.findViewById(R.id.tvWeightDesc);

        minWeight = UserWeightPreferences.getPreferences().getString("MIN_WEIGHT", "-");
        goalWeight = UserWeightPreferences.getPreferences().getString("GOAL_WEIGHT", "-");
        residualWeight = UserWeightPreferences.getPreferences().getString("RESIDUAL_WEIGHT", "-");
        String sisusulType = UserWeightPreferences.getPreferences().getString(UserWeightPreferences.SISUSUL_TYPE, "목표");

        //line chart
        WeightGoalText.setText(sisusulType);
        MinWeightText.setText(minWeight);
        GoalWeightText.setText(goalWeight);
        ResidualWeightText.setText(residualWeight);
        ULineChart uLineChart = (ULineChart)mViewGroup.findViewById(R.id.f_main_tab2_uLineChart);
        // The chart is bound on every call, so each onStart refreshes it from the current context.
        uLineChart.bindLineChart(mContext);

        ArrayList<UserWeightItem> weightItems = UserWeightPreferences.getUserWeightList();
        if (weightItems == null || weightItems.size() < 1){
            myWeightLayout.setVisibility(LinearLayout.GONE);
            tvWeightDesc.setVisibility(View.GONE);
        }else{
            myWeightLayout.setVisibility(LinearLayout.VISIBLE);
            tvWeightDesc.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only page selection matters here. It records the position, shows that record's date
     * converted from yyyyMMdd to yyyy.MM.dd along with its slip name, and redraws the dots.
     */
    private ViewPager.OnPageChangeListener setOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {}

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
        @Override
        public void onPageSelected(int position) {
            mSusulPosition = position;

            String date = mSusulInfoList.get(position).getSetdate();
            String chTime = Utils.getDateFormat(date, "yyyyMMdd", "yyyy.MM.dd");
            mSusulTextDate.setText(chTime);
            mSusulTextSlipName.setText(mSusulInfoList.get(position).getMaSlipCodeName());
            InitPageMark();
        }
    };
    /**
     * Matches the clicked view against stored fields by reference. The surgery buttons and layout
     * are assigned only in SusulInit, and the round views only in SisusulInit, so those branches
     * match only after that Init has run. Each branch acts first and then logs an analytics event.
     */
    private View.OnClickListener setOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if( mSusulBtnPrev == view ) {
                // getItem offsets the current page by -1 or +1. ViewPager clamps the index to the
                // adapter range, so prev on the first page and next on the last page leave the
                // page unchanged.
                mSusulPager.setCurrentItem(getItem(-1), true);
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[나의차트]수술 <");
            }else if( mSusulBtnNext == view ) {
                mSusulPager.setCurrentItem(getItem(+1), true);
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[나의차트]수술 >");
            }else if( mFrameText == view ) {
                MainActivity mainActivity = (MainActivity)getActivity();
                // Opens the chart-linking web path inside the main activity.
                mainActivity.setLoadUrl("/ver1/m365mc/mychart/chartfind", "1");
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[나의차트]전자차트 연동");
            }else if( mLayoutSisul == view ){
                runMyChartFatActivity();
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[나의차트]전체 시술 내역");
            }else if( mLayoutSusul == view ){
                runMyChartOpActivity();
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[나의차트]전체 수술 내역");
            }else if( nodataText == view ){
                runMyChartFatActivity();
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[나의차트]일반시술 내역 보기");
            }else if( myAllWeight == view ){
                runMyChartWeightActivity();
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[나의차트]전체 체중 변화");
            }
        }
    };

    /**
     * Dispatches the four menu tiles bound in onCreateView to their detail activities, logging
     * each tap.
     */
    private View.OnClickListener setMenuOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if( mLinearBodyInfo == v ) {
                runMyChartInbodyActivity();
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[나의차트]체성분 검사");
            }else if( mLinearBlood == v ){
                runMyChartBloodActivity();
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[나의차트]혈액 검사");
            }else if( mLinearDoctor == v ){
                runMyChartDoctorActivity();
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[나의차트]내 집도의");
            }else if( mLinearReceipt == v ){
                runMyChartPayActivity();
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[나의차트]결제수납");
            }
        }
    };

    private SelectView.OnClickListener setOnAlertClickListener = new SelectView.OnClickListener() {
        @Override
        public void OnClick() {
            // The confirm action of the login alert loads the login path in the main activity.
            MainActivity mainActivity = (MainActivity)getActivity();
            mainActivity.setLoadUrl("/ver1/login", "1");
        }
    };

    /**
     * Round records from SusulInfoPreferences, reloaded by each SisusulInit call. SisusulData
     * reads only the first element.
     */
    private  ArrayList<SusulLamsAfterItem> mSusulLamsAfterList;
    private ViewTreeObserver mViewTreeObserver;
    private Handler mSisusulHandler = null;
    /**
     * Rebuilds one 30×30 px dot per adapter page, each with a 10 px right margin. The dot at
     * mSusulPosition uses the selected drawable from getPageSelect(true), and the rest use
     * getPageSelect(false).
     */
    private void InitPageMark() {
        this.mSusulPagerMark.removeAllViews();
        for(int index = 0; index < this.mSusulPagerAdapter.getCount(); index++) {
            ImageView img = new ImageView(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(30, 30);
            layoutParams.setMargins(0, 0, 10, 0);
            img.setLayoutParams(layoutParams);
            if(index == this.mSusulPosition) {
                img.setBackgroundResource(getPageSelect(true));
            }else {
                img.setBackgroundResource(getPageSelect(false));
            }
            this.mSusulPagerMark.addView(img);
        }
    }

    /**
     * Returns the current pager index plus the offset. Out-of-range results are left for ViewPager
     * to clamp.
     */
    private int getItem(int index) {
        return mSusulPager.getCurrentItem() + index;
    }

    /**
     * Maps the selected state to one drawable and the unselected state to another for the page
     * dots.
     */
    private int getPageSelect(boolean select) {
        if( select == true ) {
            return R.drawable.btn_next;
        }else {
            return R.drawable.btn_prev;
        }
    }

    private void runMyChartWeightActivity() {
        Intent intent = new Intent(mContext, WeightActivity.class);
        // Every launcher uses request code 1000, and onActivityResult reacts only to the result
        // code.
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
    private void runMyChartInbodyActivity() {
        Intent intent = new Intent(mContext, InbodyListActivity.class);
        startActivityForResult(intent, 1000);
    }
    private void runMyChartBloodActivity() {
        Intent intent = new Intent(mContext, BloodListActivity.class);
        startActivityForResult(intent, 1000);
    }
    private void runMyChartPayActivity() {
        Intent intent = new Intent(mContext, PayActivity.class);
        startActivityForResult(intent, 1000);
    }
    private void runMyChartDoctorActivity() {
        Intent intent = new Intent(mContext, DoctorActivity.class);
        startActivityForResult(intent, 1000);
    }

    /**
     * Rebinds the surgery views and builds a fresh pager adapter from SusulInfoPreferences.
     * Because a new adapter replaces the old one on each call, the repeated runs from
     * onActivityCreated and onStart do not stack pages.
     */
    public void SusulInit() {
        mLayoutSusul = (LinearLayout)mViewGroup.findViewById(R.id.f_main_tab2_susul_ll_allinfo);
        mLayoutSusul.setOnClickListener( setOnClickListener );

        LinearLayout linearLayout = (LinearLayout)mViewGroup.findViewById(R.id.f_main_tab2_susul_ll_layout);
        mSusulBtnPrev = (ImageButton)mViewGroup.findViewById(R.id.f_main_tab2_susul_btn_prev);
        mSusulBtnPrev.setOnClickListener( setOnClickListener );

        mSusulBtnNext = (ImageButton)mViewGroup.findViewById(R.id.f_main_tab2_susul_btn_next);
        mSusulBtnNext.setOnClickListener( setOnClickListener );

        noneDataLayout = (LinearLayout)mViewGroup.findViewById(R.id.f_main_tab2_sisusul_layout);
        mysusulLayout = (LinearLayout)mViewGroup.findViewById(R.id.f_main_tab2_sisusul_layout2);

        mSusulTextDate = (TextView)mViewGroup.findViewById(R.id.f_main_tab2_susul_tv_date);
        mSusulTextSlipName = (TextView)mViewGroup.findViewById(R.id.f_main_tab2_susul_tv_slipname);
        // Reset so the first dot is highlighted to match the new adapter's first page.
        mSusulPosition = 0;
        mSusulPager = (ViewPager)mViewGroup.findViewById(R.id.f_main_tab2_susul_Pager);
        // The adapter is built on getFragmentManager(), the manager that holds this fragment.
        mSusulPagerAdapter = new MySurgeryInfoPagerAdapter(getFragmentManager());
        mSusulPager.setAdapter(mSusulPagerAdapter);
        mSusulPager.setOnPageChangeListener(setOnPageChangeListener);

        mSusulPagerMark = (LinearLayout)mViewGroup.findViewById(R.id.f_main_tab2_Myinfo_PagerMark);

        this.mSusulInfoList = SusulInfoPreferences.getSusulInfoList();
        if( this.mSusulInfoList != null && this.mSusulInfoList.size() > 0 ) {
            noneDataLayout.setVisibility(LinearLayout.GONE);
            mysusulLayout.setVisibility(LinearLayout.VISIBLE);
        }else {
            // 데이터가 없으면 빈 항목 하나로 페이저를 채움
            this.mSusulInfoList = new ArrayList<>();
            SusulInfoItem infoItem = new SusulInfoItem();
            infoItem.setPackageName("");
            this.mSusulInfoList.add(infoItem);
            noneDataLayout.setVisibility(LinearLayout.VISIBLE);
            mysusulLayout.setVisibility(LinearLayout.GONE);
        }

        // The first record's date and slip name are shown at once, because onPageSelected does not
        // fire for the initial page.
        String mSusulChangeTime = mSusulInfoList.get(0).getSetdate();
        String changedChTimesusul = Utils.getDateFormat(mSusulChangeTime, "yyyyMMdd", "yyyy.MM.dd");

        mSusulTextDate.setText(changedChTimesusul);
        mSusulTextSlipName.setText(mSusulInfoList.get(0).getMaSlipCodeName());

        for (int idx = 0; idx < mSusulInfoList.size(); idx++) {
            // One page fragment per record, each built with the context and its item.
            MySurgeryInfoItemFragment scrinfoItemFragment = new MySurgeryInfoItemFragment(mContext, mSusulInfoList.get(idx));
            this.mSusulPagerAdapter.addFragment(scrinfoItemFragment);
        }
        mSusulPagerAdapter.notifyDataSetChanged();
        InitPageMark();
        // getItem(0) is the pager's current index, so this re-selects the current page after the
        // adapter swap.
        mSusulPager.setCurrentItem(getItem(0), true);
    }
}
