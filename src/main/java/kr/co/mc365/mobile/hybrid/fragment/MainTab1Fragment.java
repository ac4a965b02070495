/*
 * Builds and drives the home tab: a barcode strip, a switch between login prompt, barcode and
 * chart link, a menu grid, a booking calendar with a seven-day summary, a practice-points panel,
 * branch details and branch choice, and two promotional bands. onActivityCreated wires the
 * sections in a fixed order, reading their content from the preference stores
 * (UserInfoPreferences, MenuPreferences, SystemPreferences, JijumInfoPref). One shared
 * checked-change listener expands and collapses the sections. Most taps log an event through Utils
 * and either pass a path to the hosting MainActivity's setLoadUrl or start another activity. The
 * public refresh methods re-read the stores and need the views bound by onActivityCreated first,
 * and the barcode image is a file that refreshBarcodeImage rewrites on a background thread and
 * setBarcodeImage reloads.
 */
package kr.co.mc365.mobile.hybrid.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.EventDay;
import com.applandeo.materialcalendarview.listeners.OnDayClickListener;
import com.applandeo.materialcalendarview.utils.DateUtils;
import com.lorremex.network.http.BHttpException;
import com.lorremex.util.WorkInThread;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.Const;
import kr.co.mc365.mobile.hybrid.MainApplication;
import kr.co.mc365.mobile.hybrid.activity.CalendarActivity;
import kr.co.mc365.mobile.hybrid.activity.GuaranteeActivity;
import kr.co.mc365.mobile.hybrid.activity.HomePointActivity;
import kr.co.mc365.mobile.hybrid.activity.HomePushActivity;
import kr.co.mc365.mobile.hybrid.activity.MainActivity;
import kr.co.mc365.mobile.hybrid.activity.SurveyListActivity;
import kr.co.mc365.mobile.hybrid.adapter.BookingAdapter;
import kr.co.mc365.mobile.hybrid.adapter.JijumWorkListAdapter;
import kr.co.mc365.mobile.hybrid.common.JijumInfoPref;
import kr.co.mc365.mobile.hybrid.common.MenuPreferences;
import kr.co.mc365.mobile.hybrid.common.SystemPreferences;
import kr.co.mc365.mobile.hybrid.common.UpDownAnimation;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.core.UPracticeView;
import kr.co.mc365.mobile.hybrid.core.UString;
import kr.co.mc365.mobile.hybrid.dialog.CustomListDialog;
import kr.co.mc365.mobile.hybrid.interfaces.SelectView;
import kr.co.mc365.mobile.hybrid.itmes.BaseItem;
import kr.co.mc365.mobile.hybrid.itmes.BookingItem;
import kr.co.mc365.mobile.hybrid.itmes.JijumItem;
import kr.co.mc365.mobile.hybrid.itmes.MainMenuItem;
import kr.co.mc365.mobile.hybrid.itmes.UserPointItem;
import kr.co.mc365.mobile.hybrid.network.API;
import kr.co.mc365.mobile.hybrid.network.MobileAppApi;
import kr.co.mc365.mobile.hybrid.photo_review.activity.PhotoReviewActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CustomListCallback so the branch picker dialog built in initStartbranList can hand
 * the chosen entry back through selectItem.
 */
public class MainTab1Fragment extends Fragment implements CustomListDialog.CustomListCallback {
    private final String TAG = getClass().getName();

    /**
     * Set from getActivity() in onCreate and used both as the Context and, by cast, as
     * MainActivity; those casts throw ClassCastException if the host is any other activity.
     */
    private Context mContext;

    /**
     * Root inflated in onCreateView; every init method finds its views under it, so none of them
     * can run before onCreateView.
     */
    private ViewGroup mViewGroup;

    //알림정보
    private ImageView pushAlarm;


    //바로가기버튼
    private GridLayout mGridLayout;

    //로그아웃
    private LinearLayout mLogoutLayout;

    //로그인
    private LinearLayout mLoginLayout;


    //챠트
    private FrameLayout mChartLayout;

    //챠트이미지
    private ImageView mImageConnect;

    //챠트연동버튼
    private Button mBtnConnect;

    /**
     * Target of the sharp barcode load in setBarcodeImage; Glide's hold on it is cleared before
     * each manual refresh.
     */
    private ImageView mBarcode;

    private ImageButton ibRefresh;
    /**
     * Loaded once in initBarcode and restarted on every refresh tap.
     */
    private Animation rotateAnim;

    private LinearLayout mLinearBarcode;
    private TextView textBarcodeClose;

    /**
     * Link of the first menu entry whose type is "push", taken in initGridLayout.
     */
    private String pushURL;

    private FrameLayout mFramePush;

    /**
     * Bound in initSchedul; setBooking draws on it only when it is non-null.
     */
    private CalendarView calendarView;

    /**
     * Snapshot of the stored menu list taken when the fragment object is created; the grid,
     * walkfat and banner sections read this snapshot, while badge handling reloads the list from
     * MenuPreferences.
     */
    private ArrayList<MainMenuItem> meinMenuItem = MenuPreferences.getMainMenuList();

    private LinearLayout mLayoutMail;
    private LinearLayout mLayoutKakao;
    private LinearLayout mLayoutPhone;

    /**
     * Replaced by each initDetailSchedul call with an adapter over an empty list; the day-click
     * listener then swaps its contents.
     */
    private BookingAdapter mBookingAdapter;
    private RecyclerView	 mBookingView;
    /**
     * Bookings from UserInfoPreferences, sorted by book date in setBooking; null when nothing is
     * stored, which the day listener and initDetailSchedul both check.
     */
    private ArrayList<BookingItem> mBookingList;
    private BookingItem mBookingItem;
    
	/**
	 * mItemLayout holds the booking list and mTextLayout the one-line summary; every branch that
	 * touches them sets one visible and the other gone.
	 */
	private LinearLayout	mItemLayout;
	private LinearLayout	mTextLayout;
	/**
	 * The summary reads as three parts: the booking type or a notice, a day count, and a closing
	 * word.
	 */
	private TextView	mBookingText1;
	private TextView	mBookingText2;
	private TextView	mBookingText3;
    private TextView tvStartbranName;

    /**
     * On a calendar day tap, collects the bookings whose yyyyMMdd date equals the tapped day and
     * shows them in the list; a day with none gets one placeholder item titled "일정없음". Filtering,
     * placeholder and adapter update all sit inside the null check, so with no stored bookings a
     * tap changes nothing. mBookingAdapter must already exist, which setBooking ensures through
     * initDetailSchedul.
     */
    private OnDayClickListener setOnDayClickListener = new OnDayClickListener() {;
        @Override
        public void onDayClick(EventDay eventDay) {
            SimpleDateFormat          simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
            Calendar		 calendar = Calendar.getInstance();

            Date date = eventDay.getCalendar().getTime();
            // yyyyMMdd matches the stored book date form, so plain string equality selects the
            // day.
            String searchDate = simpleDateFormat.format(date);
            ArrayList<BookingItem> mDateList = new ArrayList<>();

            if (mBookingList != null) {
                for (int i = 0; i < mBookingList.size(); i++)
                {
                    if (searchDate.equals(mBookingList.get(i).getBookDate()))
                    {

                        mDateList.add(mBookingList.get(i));
                        mItemLayout.setVisibility(View.VISIBLE);
                        mTextLayout.setVisibility(View.GONE);
                    }
                }
            if(mDateList.size()<=0){
                // This local item shadows the mBookingItem field; only its title is set.
                BookingItem mBookingItem = new BookingItem();
                mBookingItem.setBookTit("일정없음");
                mDateList.add(mBookingItem);
                mItemLayout.setVisibility(View.VISIBLE);
                mTextLayout.setVisibility(View.GONE);
            }

            mBookingAdapter.setBookingList(mDateList);
            mBookingAdapter.notifyDataSetChanged();
            }

        }
    };

    /**
     * The four boxes the shared listener below tells apart by reference.
     */
    private CheckBox chePracticeOpen;
    private CheckBox cheScheduleOpen;
    private CheckBox cheToolbarBarcode;
    private CheckBox chkJijumOpen;

    /**
     * One listener serves four check boxes and tells them apart by identity; a checked state plays
     * UpDownAnimation with (…, 0, 1, 500, view, false) on its section and an unchecked state plays
     * (…, 1, 0, 500, view, true).
     */
    private CompoundButton.OnCheckedChangeListener setOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (buttonView.equals(cheToolbarBarcode)) {
                // The choice is stored so onActivityCreated restores it next time, where an absent
                // value counts as checked.
                SystemPreferences.getPreferences()
                        .put("SYSTEM_BARCODE", cheToolbarBarcode.isChecked());
                if (cheToolbarBarcode.isChecked()) {
                    mLinearBarcode.startAnimation(new UpDownAnimation(1, 1, 0, 1, 500, mLinearBarcode, false));
                    // While the strip shows, the toolbar box is hidden; the strip's close text
                    // unchecks it, which brings the box back.
                    cheToolbarBarcode.setVisibility(View.GONE);
                } else {
                    mLinearBarcode.startAnimation(new UpDownAnimation(1, 1, 1, 0, 500, mLinearBarcode, true));
                    cheToolbarBarcode.setVisibility(View.VISIBLE);
                }
            } else if (buttonView.equals(chePracticeOpen)) {
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[홈]내 실천지수" + isChecked);
                if (chePracticeOpen.isChecked()) {
                    // mCheOpen is the same box as chePracticeOpen (see initPractice); setChecked
                    // with the state it already has fires no second callback.
                    mUPracticeView.mCheOpen.setChecked(isChecked);
                    linearPracticeDetail.startAnimation(new UpDownAnimation(1, 1, 0, 1, 500, linearPracticeDetail, false));
                } else {
                    linearPracticeDetail.startAnimation(new UpDownAnimation(1, 1, 1, 0, 500, linearPracticeDetail, true));
                }
            } else if (buttonView.equals(cheScheduleOpen)) {
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[홈]내 일정" + isChecked);
                if (cheScheduleOpen.isChecked()) {
                    cheScheduleOpen.setText("일정닫기");
                    linearScheduleDetail.startAnimation(new UpDownAnimation(1, 1, 0, 1, 500, linearScheduleDetail, false));
                } else {
                    // Collapsing rebuilds the seven-day summary and a fresh empty adapter, undoing
                    // whatever a day tap had listed.
                    initDetailSchedul();
                    cheScheduleOpen.setText("전체일정");
                    linearScheduleDetail.startAnimation(new UpDownAnimation(1, 1, 1, 0, 500, linearScheduleDetail, true));
                }
            } else if (buttonView.equals(chkJijumOpen)) {
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[홈]지점 정보" + isChecked);
                if (chkJijumOpen.isChecked()) {
                    linearJijumDetail.startAnimation(new UpDownAnimation(1, 1, 0, 1, 500, linearJijumDetail, false));
                    // Branch details and the today row swap: expanding one collapses the other.
                    linearToday.startAnimation(new UpDownAnimation(1, 1, 1, 0, 500, linearToday, true));
                } else {
                    linearJijumDetail.startAnimation(new UpDownAnimation(1, 1, 1, 0, 500, linearJijumDetail, true));
                    linearToday.startAnimation(new UpDownAnimation(1, 1, 0, 1, 500, linearToday, false));
                }
            }
        }
    };

    /**
     * Shared by the two practice links, which it tells apart by reference.
     */
    private View.OnClickListener setPracticeOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == textPracticeInfo) {
                ((MainActivity) getActivity()).setLoadUrl("/ver1/pointposter");
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[홈]실천지수 적립방법");
            } else if (view == textPracticeMore) {
                runHomePointActivity();
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[홈]전체내역보기");
            }
        }
    };

    /**
     * Taken from mUPracticeView in initPractice and animated by the shared listener.
     */
    private LinearLayout	linearPracticeDetail;

    private String mUrl;
    /**
     * Bottom menu: the first layout sends a path to the web view, the other two hand an
     * ACTION_VIEW link and an ACTION_DIAL number to the system.
     */
    private View.OnClickListener setMenuOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mLayoutMail == view) {
                ((MainActivity) getActivity()).setLoadUrl("/ver1/customer/mail?param=app");
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[홈]비용안내");

            } else if (mLayoutKakao == view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://pf.kakao.com/_example"));
                ((MainActivity) getActivity()).startActivity(intent);
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[홈]카톡상담");
            } else if (mLayoutPhone == view) {
                // ACTION_DIAL only fills in the dialer; it places no call and needs no call
                // permission.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:1500-0000"));
                ((MainActivity) getActivity()).startActivity(intent);
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[홈]고객센터");
            }
        }
    };
	
	private LinearLayout	linearScheduleDetail;

    /**
     * Shown while branch details are collapsed; chkJijumOpen swaps it with linearJijumDetail.
     */
    private LinearLayout	linearToday;

    private TextView		tvToday;
    //지점정보
    private LinearLayout	linearJijum;
    private TextView		tvJijumInfo;
    private TextView		tvJijumHoliday;
    private LinearLayout	linearHoliday;
    private TextView		tvJijumWorkday;
    private LinearLayout	linearWorkday;
    
    /**
     * Bound in initJijum only when a branch entry is stored.
     */
    private LinearLayout	linearJijumDetail;

    private RecyclerView rvJijumWorkList;

    /**
     * Branch choices parsed from MEMBER_BRAN_LIST in initStartbranList; this list object is handed
     * to the picker dialog and refilled in place.
     */
    private List<BaseItem> branList = new ArrayList<>();

    /**
     * Owns the practice views that initPractice pulls out: mCheOpen, mDetailLayout, mTextInfo and
     * mTextMore.
     */
    private UPracticeView mUPracticeView;

    // Badges by their item's index in meinMenuItem, as the grid cells' ids are.
    private SparseArray<ImageView> mNewIconImage;

    /**
     * Login prompt action; unlike the other setLoadUrl calls, it passes the path already formatted
     * into Const.WEB_URL.
     */
    private SelectView.OnClickListener setOnAlertClickListener = new SelectView.OnClickListener() {
        @Override
        public void OnClick() {
            ((MainActivity)getActivity()).setLoadUrl(String.format(Locale.getDefault(), Const.WEB_URL, "/ver1/login"));
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the fragment's life; every later section reads it as its Context.
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mViewGroup = (ViewGroup)inflater.inflate(R.layout.f_main_tab1, container, false);
        return mViewGroup;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Wires the sections in an order later steps depend on: initToolbar binds cheToolbarBarcode
     * and pushAlarm, which showLoginLayout and initGridLayout touch; initBarcode and initLogin
     * bind mBarcode and mImageConnect before setBarcodeImage draws into them; initSchedul binds
     * the calendar and booking views before setBooking fills them.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initToolbar();

        initBarcode();

        initSchedul();

        initBottomMenu();

        initGridLayout();

        initLogin();

        initJijum();

        setBooking();

        initPractice();
        
        // Second pass now that every view exists; initLogin already ran it once.
        showLoginLayout();

        initStartbranList();

        initWalkFatMarketing();

        initBanner();

        // Restores the strip; setChecked fires the listener only when the stored value differs
        // from the box's current state, so the animation is also started here directly.
        boolean isBarcode = SystemPreferences.getPreferences().getBoolean("SYSTEM_BARCODE", true);
        cheToolbarBarcode.setChecked(isBarcode);
        if (isBarcode) {
            mLinearBarcode.startAnimation(new UpDownAnimation(1, 1, 0, 1, 500, mLinearBarcode, false));
        } else {
            mLinearBarcode.startAnimation(new UpDownAnimation(1, 1, 1, 0, 500, mLinearBarcode, true));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Binds the three areas (logged-out prompt, logged-in barcode, chart link), hides all of them,
     * then lets showLoginLayout pick one.
     */
    private void initLogin() {
        mLogoutLayout = mViewGroup.findViewById(R.id.f_main_tab1_ll_logout);
        mLogoutLayout.setVisibility(View.GONE);

        // The login button passes "0" as a second argument to setLoadUrl, unlike the other taps.
        Button btnLogin = mViewGroup.findViewById(R.id.f_main_tab1_btn_login);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).setLoadUrl("/ver1/login", "0");
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[홈]로그인");
            }
        });

        mLoginLayout = mViewGroup.findViewById(R.id.f_main_tab1_ll_login);
        mLoginLayout.setVisibility(View.GONE);

        mChartLayout = mViewGroup.findViewById(R.id.f_main_tab1_ll_chart);
        mChartLayout.setVisibility(View.GONE);

        mImageConnect = mViewGroup.findViewById(R.id.f_main_tab1_iv_connect);

        mBtnConnect = mViewGroup.findViewById(R.id.f_main_tab1_btn_connect);
        mBtnConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).setLoadUrl("/ver1/m365mc/mychart/chartfind");
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[홈]차트연동");
            }
        });

        showLoginLayout();
    }

    /**
     * Picks the area from two stored values: an empty MEMBER_BARCODE means logged out; a barcode
     * with MEMBER_ISEMR "N" shows the chart link over a blurred barcode; any other MEMBER_ISEMR
     * shows the sharp barcode. MEMBER_ISEMR is read with "N" as its default, so a barcode without
     * that key lands on the chart branch.
     */
    public void showLoginLayout() {
        String barcode = UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE", "");
        String isEmr = UserInfoPreferences.getPreferences().getString("MEMBER_ISEMR", "N");

        if (!barcode.isEmpty()) {
            cheToolbarBarcode.setVisibility(View.VISIBLE);
            mLogoutLayout.setVisibility(View.GONE);
            mLoginLayout.setVisibility(View.VISIBLE);
            mChartLayout.setVisibility(View.GONE);
            setBarcodeImage(false);

            // Overrides the visibility just set above and redraws the barcode blurred into the
            // chart image instead.
            if ("N".equals(isEmr)) {
                cheToolbarBarcode.setVisibility(View.GONE);
                mLogoutLayout.setVisibility(View.GONE);
                mLoginLayout.setVisibility(View.GONE);
                mChartLayout.setVisibility(View.VISIBLE);
                setBarcodeImage(true);
            }
        } else {
            cheToolbarBarcode.setVisibility(View.GONE);
            mLogoutLayout.setVisibility(View.VISIBLE);
            mLoginLayout.setVisibility(View.GONE);
            mChartLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the push icon, the barcode toggle and the guarantee button; the push badge starts
     * hidden until initGridLayout finds a flagged push entry.
     */
    private void initToolbar() {
        pushAlarm = mViewGroup.findViewById(R.id.f_main_tab1_iv_tbNew);
        pushAlarm.setVisibility(View.GONE);
        mFramePush = mViewGroup.findViewById(R.id.f_main_tab1_frame_push);
        mFramePush.setOnClickListener(v -> {
            runPushHistoryActivity();
            Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[홈]푸시");
        });

        cheToolbarBarcode = mViewGroup.findViewById(R.id.f_main_tab1_toolbar_cbBarcode);
        cheToolbarBarcode.setOnCheckedChangeListener(setOnCheckedChangeListener);

        ImageButton ibGuarantee = mViewGroup.findViewById(R.id.f_main_tab1_iv_guarantee);
        // Login is read only at this point; nothing else in this class changes the button's
        // visibility.
        if (UserInfoPreferences.isLogin()) {
            ibGuarantee.setVisibility(View.VISIBLE);
            ibGuarantee.setOnClickListener(v -> {
                runGuaranteeActivity();
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[홈]보증서");
            });
        } else {
            ibGuarantee.setVisibility(View.GONE); // 로그인 하지 않은 경우에는 표시하지 않음
        }
    }

    /**
     * Binds the barcode strip, its close text and its refresh button, which downloads a new image
     * for the stored barcode.
     */
    private void initBarcode() {
        mLinearBarcode			= mViewGroup.findViewById(R.id.f_main_tab1_ll_barcode);

        mBarcode = mViewGroup.findViewById(R.id.f_main_tab1_iv_barcode);

        textBarcodeClose = mViewGroup.findViewById(R.id.f_main_tab1_tv_barcode_close);
        textBarcodeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecking goes through the shared listener, which saves the choice and
                // collapses the strip.
                cheToolbarBarcode.setChecked(false);
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[홈]바코드 닫기");
            }
        });

        rotateAnim = AnimationUtils.loadAnimation(mContext, R.anim.anim_rotate);

        ibRefresh = mViewGroup.findViewById(R.id.ibRefresh);
        ibRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 회전 애니메이션 시작
                ibRefresh.startAnimation(rotateAnim);

                // Drops any load or image Glide holds for the view before the file behind it is
                // rewritten.
                Glide.with(mContext).clear(mBarcode);

                String urlString = Utils.getBarcodeImageUrl(UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE", ""), true, false, false);
                refreshBarcodeImage(urlString, MainApplication.barcodeImageFilePath);
            }
        });
    }

    /**
     * Re-fills the practice list with pointMonth and rewrites the saved-amount line; does nothing
     * before initPractice has bound the view.
     */
    public void refreshMyPoint(int pointMonth) {
        if (mUPracticeView != null) {
            mUPracticeView.initList(pointMonth);
            setPointUsed();
        }

    }

    /**
     * Pulls child views out of UPracticeView and starts it with 5, the same argument setPractic
     * uses.
     */
    public void initPractice() {
        mUPracticeView = mViewGroup.findViewById(R.id.f_main_tab1_UPracticeView);
        mUPracticeView.initList(5);
        // Unchecked before the listener is attached, so no animation plays; the setChecked(false)
        // that follows changes nothing and so fires nothing.
        mUPracticeView.mCheOpen.setChecked(false);

        chePracticeOpen = mUPracticeView.mCheOpen;
        chePracticeOpen.setOnCheckedChangeListener(setOnCheckedChangeListener);
        chePracticeOpen.setChecked(false);

        linearPracticeDetail = mUPracticeView.mDetailLayout;
        // Starts the details collapsed, passing 0 where the toggles pass 500.
        linearPracticeDetail.startAnimation(new UpDownAnimation(1, 1, 1, 0, 0, linearPracticeDetail, true));

        textPracticeInfo = mUPracticeView.mTextInfo;
        textPracticeInfo.setOnClickListener(setPracticeOnClickListener);

        textPracticeMore = mUPracticeView.mTextMore;
        textPracticeMore.setOnClickListener(setPracticeOnClickListener);

        setPointUsed();
    }

    private TextView textPracticeInfo;
    private TextView textPracticeMore;
    private TextView textPracticeScore;

    /**
     * Fetches the point history off the main thread through WorkInThread: doWork calls
     * MobileAppApi.getPointListAPI and stores the raw reply under "resp", and onSuccess reads it
     * back, parses it and saves the rows. The three arguments pass through unchanged, and the
     * progress display is turned off.
     */
    public void getPointListAPI(String ST_CODE, String ROWNUM, String ROWSTEP) {
        Bundle param = new Bundle();
        new WorkInThread(mContext, API.GET_POINT.ordinal(), new WorkInThread.OnResultListener() {
            @Override
            public boolean onSuccess(int which, Bundle data) {
                String resp = (String) data.getSerializable("resp");

                try {
                    JSONObject res = new JSONObject(resp);
                    String error_code = res.getString("error_code");
Log.d("JJAN_DEBUG", resp);
                    // error_code "1000" is treated as failure: a toast names the API looked up
                    // from which, and nothing is stored.
                    if (error_code.equals("1000")) {
                        String codeName = API.valueOf(which).name();
                        Toast.makeText(mContext, "Service : " + codeName + " 호출에 실패 하였습니다. 실패 코드 : " + error_code, Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    // Each row must carry SETDATE, POINT and POINTNAME; getString throws on an
                    // absent key, which ends in the RuntimeException below.
                    JSONArray	resultList = res.getJSONArray("list");
                    if (resultList != null) {
                        ArrayList<UserPointItem> pointList = new ArrayList<>();
                        for (int i=0; i<resultList.length(); i++) {
                            JSONObject list = resultList.getJSONObject(i);

                            UserPointItem rowItem = new UserPointItem();
                            rowItem.setSETDATE(list.getString("SETDATE"));
                            rowItem.setPOINT(list.getString("POINT"));
                            rowItem.setPOINTNAME( list.getString("POINTNAME"));
                            pointList.add(rowItem);
                        }
                        // Replaces the stored point list; this method does not redraw the practice
                        // view itself.
                        UserInfoPreferences.putPointList(pointList);

                        Toast.makeText(mContext, "실천지수 갱신완료", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    // Malformed JSON escapes as an unchecked exception rather than going through
                    // onFail.
                    throw new RuntimeException(e);
                }

                // Every path through onSuccess returns false.
                return false;
            }

            @Override
            public void onFail(int which, int action, String message) {

            }
        }) {
            @Override
            public void doWork(Bundle param) throws BHttpException {
                String resp = MobileAppApi.getPointListAPI(ST_CODE, ROWNUM, ROWSTEP);

                param.putSerializable("resp", resp);
            }
        }.setData(param).setProgress(false).start();
    }

    public void setTotalPoint() {
        mUPracticeView.setTotalPoint();
    }

    /**
     * Shows the stored MEMBER_POINT_USED negated, so a stored "-12000" reads as 12,000 with the
     * default locale's grouping from %,d. Any value parseLong rejects, null included, is printed
     * and leaves the amount at 0.
     */
    public void setPointUsed() {
        String used = UserInfoPreferences.getPreferences().getString("MEMBER_POINT_USED");

        long nUsed = 0;
        try {
            nUsed = Long.parseLong(used) * -1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView tvPoint = mViewGroup.findViewById(R.id.tvPointUsed);
        tvPoint.setText(String.format("실천지수 사용으로 총 %,d 원 절약했어요.", nUsed));
    }

    /**
     * Binds the schedule box, the summary and list views, the list's layout manager and the
     * calendar, then starts the detail panel collapsed with 0 in the slot where the toggles pass
     * 500.
     */
    private void initSchedul() {
        cheScheduleOpen = mViewGroup.findViewById(R.id.f_main_tab1_schedule_cb_open);
        cheScheduleOpen.setOnCheckedChangeListener(setOnCheckedChangeListener);
        cheScheduleOpen.setChecked(false);

        mItemLayout = mViewGroup.findViewById(R.id.f_main_tab1_item_layout);
        mTextLayout = mViewGroup.findViewById(R.id.f_main_tab1_text_layout);
        mBookingText1 = mViewGroup.findViewById(R.id.f_main_tab1_booking_text1);
        mBookingText2 = mViewGroup.findViewById(R.id.f_main_tab1_booking_text2);
        mBookingText3 = mViewGroup.findViewById(R.id.f_main_tab1_booking_text3);

        mBookingView = mViewGroup.findViewById(R.id.f_main_tab1_recycleview_booking);
        mBookingView.setLayoutManager(new LinearLayoutManager(getActivity()));

        calendarView = mViewGroup.findViewById(R.id.f_main_tab1_schedule_calendarView);
        calendarView.setAbbreviationsBarVisibility(View.GONE);
        calendarView.setOnDayClickListener(setOnDayClickListener);

        linearScheduleDetail = mViewGroup.findViewById(R.id.f_main_tab1_schedule_ll_detail);
        linearScheduleDetail.startAnimation(new UpDownAnimation(1, 1, 1, 0, 0, linearScheduleDetail, true));

        // The calendar button opens the separate CalendarActivity screen.
        mViewGroup.findViewById(R.id.btnCalendar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CalendarActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Writes the seven-day summary from mBookingList: the first booking in list order whose type
     * contains one of four keywords and whose count from Utils.getDateDay(today, date) is between
     * 0 and 7 wins. Because setBooking sorts by date, the scan meets earlier dates first. It also
     * replaces mBookingAdapter with a new adapter over an empty list.
     */
    private void initDetailSchedul() {
         SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        Date temp = new Date();
        String searchDate = simpleDateFormat.format(temp);
        ArrayList<BookingItem> mDateList = new ArrayList<>();

        if (mBookingList != null) {
            boolean checkView = false;
            for (int i = 0; i < mBookingList.size(); i++) {
                String date = mBookingList.get(i).getBookDate();
                String type = mBookingList.get(i).getBookType();
                
                if(type.contains("예약") || type.contains("시술") || type.contains("추천") || type.contains("실밥제거")) {
                    // A count of 0 shows "당일"; a count of 3, for example, shows the type, "3일" and
                    // "남았어요". Counts below 0 or above 7 are skipped and the scan goes on.
                    int resultDate = Utils.getDateDay(searchDate, date);
                    if (resultDate == 0) {
                        mItemLayout.setVisibility(View.GONE);
                        mTextLayout.setVisibility(View.VISIBLE);
                        mBookingText1.setText(type);
                        mBookingText2.setText("당일");
                        mBookingText3.setText("입니다");
                        checkView = true;
                        break;
                    } else if (resultDate > 0 && resultDate <= 7) {
                        mItemLayout.setVisibility(View.GONE);
                        mTextLayout.setVisibility(View.VISIBLE);
                        mBookingText1.setText(type);
                        mBookingText2.setText(resultDate + "일");
                        mBookingText3.setText("남았어요");
                        checkView = true;
                        break;
                    }
                }
            }

            // No match here, or no bookings at all below, gives the same "일주일 이내 일정이 없습니다." line
            // with the other two parts emptied.
            if (checkView == false) {
                mItemLayout.setVisibility(View.GONE);
                mTextLayout.setVisibility(View.VISIBLE);
                mBookingText1.setText("일주일 이내 일정이 없습니다.");
                mBookingText2.setText("");
                mBookingText3.setText("");
            }
        } else {
            mItemLayout.setVisibility(View.GONE);
            mTextLayout.setVisibility(View.VISIBLE);
            mBookingText1.setText("일주일 이내 일정이 없습니다.");
            mBookingText2.setText("");
            mBookingText3.setText("");
        }

       
        // mDateList is never filled above, so the list starts empty until a day tap sets its
        // contents.
        mBookingAdapter = new BookingAdapter(mContext, mDateList);
        mBookingView.setAdapter(mBookingAdapter);
    }
    
    void initBottomMenu() {
        mLayoutMail = mViewGroup.findViewById(R.id.f_main_tab1_layout_mail);
        mLayoutKakao = mViewGroup.findViewById(R.id.f_main_tab1_layout_kakao);
        mLayoutPhone = mViewGroup.findViewById(R.id.f_main_tab1_layout_phone);

        mLayoutMail.setOnClickListener(setMenuOnClickListener);
        mLayoutKakao.setOnClickListener(setMenuOnClickListener);
        mLayoutPhone.setOnClickListener(setMenuOnClickListener);
    }


    /**
     * Builds one grid cell per "main" entry, four to a row, and sizes the grid height from the row
     * count. Each cell's view id is its index in meinMenuItem, which both the click handler and
     * mNewIconImage key on. The scan stops at the first "push" entry, so main entries listed after
     * it get no cell.
     */
    public void initGridLayout() {
        // With no stored menu, the grid, its height and mNewIconImage are all left untouched.
        if(meinMenuItem==null)
            return;
        int index;

        mGridLayout= mViewGroup.findViewById(R.id.f_main_tab1_gridLayout);
        // Cleared first so a repeat call does not stack cells.
        mGridLayout.removeAllViews();

        int menuCount = 0;
        for(MainMenuItem menuItem : meinMenuItem)
        {
            if(menuItem.getMainType().equals("main"))
                menuCount++;
        }

        // Ceiling division: 9 entries give 9/4 = 2 plus 1 for the remainder, so 3 rows; 8 give
        // exactly 2.
        int line = menuCount / 4 + ((menuCount % 4) == 0 ? 0 : 1);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mGridLayout.getLayoutParams();
        // The dimension is truncated to int before multiplying, so 80.6 px per row and 3 rows give
        // 240.
        params.height = (int) getResources().getDimension(R.dimen.mein_menu_line_height) * line;
        mGridLayout.setLayoutParams(params);

        // Recreated on each build; only cells added below get entries.
        mNewIconImage = new SparseArray<>();

        for(index = 0 ; index < meinMenuItem.size() ; index++)
        {
            if(meinMenuItem.get(index).getMainType().equals("push"))
            {
                pushURL = meinMenuItem.get(index).getMainLink();
                // Only "Y" shows the toolbar badge; nothing here hides it again.
                if (meinMenuItem.get(index).getMainNewIcon().equals("Y")) {

                    pushAlarm.setVisibility(View.VISIBLE);
                }
                break;
            }

            if(meinMenuItem.get(index).getMainType().equals("main"))
            {
                String itemCode = meinMenuItem.get(index).getMainItemCode();
                LayoutInflater linf = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View v = linf.inflate(R.layout.f_main_tab1_grid_item, mGridLayout, false);

                final int setId = index;
                // The index doubles as the view id, which the click handler reads back with getId
                // to find its entry.
                v.setId(setId);

                v.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        TextView mText = v.findViewById(R.id.f_main_tab1_grid_item_text);
                        Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[홈]" + mText.getText().toString());

                        int id = v.getId();

                        // Looks up the tapped entry in the snapshot, not in the stored list.
                        mUrl = meinMenuItem.get(id).getMainLink();
                        // Titles containing "인식단그림" get "?os=and" appended, and only on the
                        // external-link path.
                        String is = meinMenuItem.get(id).getMainTitle().contains("인식단그림") ? "?os=and" : "";

                        final String loginis  = meinMenuItem.get(id).getLoginis();
                        // External entries leave the app through ACTION_VIEW and skip the login
                        // check.
                        if (meinMenuItem.get(id).isExternal()) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mUrl + is));
                            ((MainActivity) getActivity()).startActivity(intent);
                        } else {
                            // Login-gated entries: a logged-out user gets an alert whose button
                            // opens the login page; the photo review path and the survey item open
                            // native screens instead of the web view.
                            if (loginis.equals("Y")) {
                                if (!UserInfoPreferences.isLogin()) {
                                    Utils.setAlertDialog(mContext,
                                            "로그인 후 이용 가능합니다.", setOnAlertClickListener);
                                } else {
                                    if (mUrl.contains("/ver1/picture")) {
                                        runPhotoReviewActivity();
                                    } else if(mUrl.contains("ver1/board/satisfaction_list") && itemCode.equals("ico_home_linkarea_satis_after")) {
                                        showNpsSurveyDialog();
                                    } else {
                                        ((MainActivity)getActivity()).setLoadUrl(mUrl);
                                    }
                                }
                            } else {
                                // This path switches MainActivity to tab 2 instead of loading a
                                // page, casting mContext where the other branches cast
                                // getActivity().
                                if (mUrl.contains("/ver1/caution_main")) {
                                    ((MainActivity)mContext).setCurrentTabBar(2);
                                } else {
                                    ((MainActivity)getActivity()).setLoadUrl(mUrl);
                                }
                            }
                        }

                        // After any tap, an entry flagged "D" gets the current yyyyMMddHHmmss as
                        // its check date, its badge is hidden and the list is saved back. The
                        // match compares i with the cell's index, so it relies on the stored list
                        // keeping the snapshot's order.
                        ArrayList<MainMenuItem> items = MenuPreferences.getMainMenuList();
                        for(int i = 0 ; i < items.size() ; i++)
                        {
                            if(items.get(i).getMainType().equals("main") && setId == i)
                            {
                                if(items.get(i).getMainNewIcon().equals("D")) {
                                    String currentDate = UString.getCurrentDate("yyyyMMddHHmmss");
                                    items.get(i).setCheckDate(currentDate);
                                    // The badge comes from mNewIconImage under the same index; "Y"
                                    // badges stay shown.
                                    mNewIconImage.get(i).setVisibility(View.GONE);
                                    MenuPreferences.putMainMenuList(items);
                                }
                            }
                        }
                    }
                });

                ImageView mImage = v.findViewById(R.id.f_main_tab1_grid_item_image);

                // Local drawable named "ic_" plus the item code; getIdentifier gives 0 when no
                // such drawable exists.
                int resID = mContext.getResources().getIdentifier("ic_" + meinMenuItem.get(index).getMainItemCode(), "drawable", mContext.getPackageName());
                String mainimage = meinMenuItem.get(index).getIconUrl();

                if (mainimage != null && !mainimage.isEmpty()) {
                    // A remote icon path is formatted into Const.WEB_URL, and the local drawable
                    // serves only as the error fallback.
                    String imageUrl = String.format(Locale.getDefault(), Const.WEB_URL, mainimage);
                    Glide.with(mContext)
                            .load(imageUrl)
                            .error(resID)
                            .into(mImage);
                } else {
                    // This item code is drawn with the review drawable instead of its own.
                    if(meinMenuItem.get(index).getMainItemCode().equals("ico_home_linkarea_04")) {
                        resID = mContext.getResources().getIdentifier("ic_ico_home_linkarea_review", "drawable", mContext.getPackageName());
                    }
                    mImage.setImageResource(resID);
                }

                TextView textView = v.findViewById(R.id.f_main_tab1_grid_item_text);
                // Stored titles carry a literal backslash-n, which is turned into a real line
                // break.
                textView.setText(meinMenuItem.get(index).getMainTitle().replace("\\n", "\n"));

                ImageView mImageView = v.findViewById(R.id.ff_main_tab1_grid_item_image_New);
                // Both "Y" and "D" show the cell's badge.
                if(meinMenuItem.get(index).getMainNewIcon().equals("Y") || meinMenuItem.get(index).getMainNewIcon().equals("D"))
                {
                    mImageView.setVisibility(View.VISIBLE);
                }
                else
                {
                    mImageView.setVisibility(View.GONE);
                }

                mNewIconImage.put(index, mImageView);

                // An undefined position with FILL and weight 1 on both axes, plus the zero width
                // and height below, makes the cells share the grid's space equally.
                GridLayout.LayoutParams param1 = new GridLayout.LayoutParams(
                        GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f),
                        GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f));

                param1.height = 0;
                param1.width = 0;
                mGridLayout.addView(v, param1);
            }
        }
    }

    /**
     * Re-reads the stored menu one second later on the main thread and sets each main entry's
     * badge from its flag. Only indexes that got a cell are touched, and unflagged badges become
     * INVISIBLE and keep their space, where the first build used GONE. initGridLayout must have
     * built mNewIconImage first.
     */
    public void setMenuNewicon() {

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                ArrayList<MainMenuItem> items = MenuPreferences.getMainMenuList();
                for(int i = 0 ; i < items.size() ; i++)
                {
                    if(items.get(i).getMainType().equals("main") && mNewIconImage.get(i) != null) {
                        if (items.get(i).getMainNewIcon().equals("Y") || items.get(i).getMainNewIcon().equals("D")) {
                            mNewIconImage.get(i).setVisibility(View.VISIBLE);
                        } else {
                            mNewIconImage.get(i).setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        }, 1000);

    }
    
    /**
     * Fills the branch card from the first stored branch entry. With none stored, the card is
     * hidden and the method returns before linearJijumDetail, linearToday and chkJijumOpen are
     * bound, leaving them null.
     */
    public void initJijum() {
        linearJijum = mViewGroup.findViewById(R.id.linearJijum);

        List<JijumItem> jijumItemList = JijumInfoPref.getJijumInfoList(mContext);

        if (jijumItemList == null || jijumItemList.size() == 0) {
            linearJijum.setVisibility(View.GONE);
            return;
        }

        JijumItem jijumItem = jijumItemList.get(0);

        linearJijumDetail = mViewGroup.findViewById(R.id.linearJijumDetail);
        // Starts collapsed, with 500 in the slot where the other start-up collapses pass 0.
        linearJijumDetail.startAnimation(new UpDownAnimation(1, 1, 1, 0, 500, linearJijumDetail, true));
		
		//오늘날짜
        linearHoliday = mViewGroup.findViewById(R.id.linearHoliday);
        linearWorkday = mViewGroup.findViewById(R.id.linearWorkday);
        linearToday = mViewGroup.findViewById(R.id.linearToday);

        tvToday = mViewGroup.findViewById(R.id.tvToday);
        // Today's yyyyMMdd string reformatted for display, with (E) adding the weekday.
        tvToday.setText(Utils.getDateFormat(Utils.getTodayString(), "yyyyMMdd", "yyyy년 M월 d일 (E)"));

        //지점정보
        tvJijumInfo = mViewGroup.findViewById(R.id.tvJijumInfo);
        tvJijumInfo.setText(jijumItem.getJijumName() + " 진료안내");
        
		//지점정보-휴무일
        tvJijumHoliday = mViewGroup.findViewById(R.id.tvJijumHoliday);
        // Closed days are joined by spaces for the one-line label; the dialog text turns each
        // space into a line break, so it lists one day per line. An empty list hides the row.
        if (jijumItem.getJijumClosedList().size() == 0) {
            linearHoliday.setVisibility(View.GONE);
        } else {
            String d = "";
            for (Map<String, String> closeInfo : jijumItem.getJijumClosedList()) {
                String closeDate = closeInfo.get("close_date");
                if (!d.isEmpty()) {
                    d += " ";
                }
                d += Utils.getDateFormat(closeDate, "yyyyMMdd", "M.d(E)");
            }
            // Copied into a final local because the click listener captures it.
            String finalD = d.replace(" ", "\n");
            tvJijumHoliday.setText(d);

            tvJijumHoliday.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
                    builder.setTitle("휴무일");
                    builder.setMessage(finalD);
                    builder.setPositiveButton("닫기", null);
                    builder.show();
                }
            });
        }

		//지점정보-진료일
		tvJijumWorkday = mViewGroup.findViewById(R.id.tvJijumWorkday);
        // Extra working days follow the same scheme as the closed days above.
        if (jijumItem.getJijumOpenList().size() == 0) {
            linearWorkday.setVisibility(View.GONE);
        } else {
            String d = "";
            for (Map<String, String> closeInfo : jijumItem.getJijumOpenList()) {
                String openDate = closeInfo.get("open_date");
                if (!d.isEmpty()) {
                    d += " ";
                }
                d += Utils.getDateFormat(openDate, "yyyyMMdd", "M.d(E)");
            }
            String finalD1 = d.replace(" ", "\n");
            tvJijumWorkday.setText(d);
            tvJijumWorkday.setOnClickListener(v -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
                builder.setTitle("진료일");
                builder.setMessage(finalD1);
                builder.setPositiveButton("닫기", null);
                builder.show();
            });
        }

        // Bound after the card's views so the shared listener can animate linearJijumDetail and
        // linearToday.
        chkJijumOpen = mViewGroup.findViewById(R.id.chkJijumOpen);
        chkJijumOpen.setOnCheckedChangeListener(setOnCheckedChangeListener);
        chkJijumOpen.setChecked(false);

        rvJijumWorkList = mViewGroup.findViewById(R.id.rvJijumWorkList);
        rvJijumWorkList.setHasFixedSize(true);
        rvJijumWorkList.setLayoutManager(new LinearLayoutManager(mContext));

        // The list's rows come straight from the branch entry.
        JijumWorkListAdapter adapter = new JijumWorkListAdapter(mContext, jijumItem.getJijumWorkList());
        rvJijumWorkList.setAdapter(adapter);

        View btnJijumRoad = mViewGroup.findViewById(R.id.btnJijumRoad);
        btnJijumRoad.setOnClickListener(v -> {
            Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[홈]지점 오시는길");
            // Hands the branch's app URL to Utils.runWebViewNewActivity.
            Utils.runWebViewNewActivity(mContext, jijumItem.getJijumAppUrl());
        });

        View btnJijumCall = mViewGroup.findViewById(R.id.btnJijumCall);
        btnJijumCall.setOnClickListener(v -> {
            Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[홈]지점 전화하기");
            // Opens the dialer prefilled with the branch's stored number.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + jijumItem.getJijumTelephone()));
            ((MainActivity) getActivity()).startActivity(intent);
        });

        // Starts from the open-branch layout; a closed branch then swaps in the close notice.
        LinearLayout layoutJijumDetailContent = mViewGroup.findViewById(R.id.linearJijumDetailContent);
        TextView    tvJijumCloseMsg = mViewGroup.findViewById(R.id.tvJijumCloseMsg);
        layoutJijumDetailContent.setVisibility(View.VISIBLE);  // 리스트 내용 표시
        tvJijumCloseMsg.setVisibility(View.GONE); // 지점 종료 안내 숨김

        if (jijumItem.isOpen() == false) { // 영업 종료 지점일 경우
            layoutJijumDetailContent.setVisibility(View.GONE);  // 리스트 내용 숨김
            tvJijumCloseMsg.setVisibility(View.VISIBLE); // 지점 종료 안내 표시

            // A stored close title and message take precedence; when either is empty, text built
            // from the branch's app name is used.
            if (jijumItem.getCloseTitle().isEmpty() == false)
            {
                tvJijumInfo.setText(jijumItem.getCloseTitle());
            } else {
                tvJijumInfo.setText(jijumItem.getJijumNameApp() + " 운영 종료 안내");
            }

            if (jijumItem.getCloseMsg().isEmpty() == false)
            {
                tvJijumCloseMsg.setText(jijumItem.getCloseMsg());
            } else {
                String msg = jijumItem.getJijumNameApp() + "과 가까운 지점에서\n관리 받기 원하시는 분들은 \n" +
                        "1500-0000 고객센터로 문의 부탁드립니다.";
                tvJijumCloseMsg.setText(msg);
            }

        }
    }
    
    /**
     * Fills the start-branch picker from MEMBER_BRAN_LIST, a JSON array of objects with "code" and
     * "name". An empty value or malformed JSON hides the picker; otherwise the label shows the
     * name whose code equals MEMBER_SELECTED_BRAN, or stays blank when none matches.
     */
    private void initStartbranList() {
        tvStartbranName = mViewGroup.findViewById(R.id.tvName);
        tvStartbranName.setText("");

        LinearLayout layoutStartbran = mViewGroup.findViewById(R.id.layoutStartbran);

        layoutStartbran.setOnClickListener(v -> {
            // The dialog receives branList itself and reports the choice to selectItem on this
            // fragment.
            CustomListDialog dialog = new CustomListDialog(mContext, MainTab1Fragment.this, branList);
            dialog.show();
        });

        String branList_s = UserInfoPreferences.getPreferences().getString("MEMBER_BRAN_LIST");
        if (branList_s != null && !branList_s.isEmpty()) {
            try {
                JSONArray array = new JSONArray(branList_s);
                // Cleared before refilling so repeated calls don't duplicate entries.
                branList.clear();
                String[] items = new String[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    String code = item.getString("code");
                    String name = item.getString("name");
                    branList.add(new BaseItem(code, name));
                    items[i] = name;
                }

                String selectedCode = UserInfoPreferences.getPreferences().getString("MEMBER_SELECTED_BRAN");
                if (selectedCode != null && !selectedCode.isEmpty()) {
                    for (int i = 0; i < branList.size(); i++) {
                        if (selectedCode.equals(branList.get(i).code)) {
                            tvStartbranName.setText(branList.get(i).name);
                            break;
                        }
                    }
                }
            } catch (JSONException e) {
                // Entries parsed before the error stay in branList.
                e.printStackTrace();

                layoutStartbran.setVisibility(View.GONE);
            }
        } else {
            layoutStartbran.setVisibility(View.GONE);
        }
    }

    /**
     * Dialog callback; forwards the chosen entry to refreshStartbran.
     */
    @Override
    public void selectItem(BaseItem item) {
        refreshStartbran(item);
    }

    /**
     * Shows and stores the chosen branch code, then asks MainActivity to reload the branch info,
     * weight list, the loadSusulLamsAfter and loadSusulLams lists and the bookings for the stored
     * barcode and that code.
     */
    public void refreshStartbran(BaseItem item) {
        tvStartbranName.setText(item.name);
		UserInfoPreferences.getPreferences().put("MEMBER_SELECTED_BRAN", item.code);

        String barcode = UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE");

        ((MainActivity)mContext).loadJijumInfo(item.code);
        ((MainActivity)mContext).loadWeightList(barcode, item.code);
        ((MainActivity)mContext).loadSusulLamsAfter(barcode, item.code);
        ((MainActivity)mContext).loadSusulLams(barcode, item.code);

        ((MainActivity)mContext).loadBooking(barcode, item.code);
    }

    /**
     * Shows the walkfat band from the first "walkfat" menu entry, whose title holds the image
     * address. An absent entry or a passed end date (getMainLastDate, yyyyMMddHHmmss) hides
     * layoutWalkFat2, while walkFatLayout itself is only looked up. Any exception while parsing or
     * comparing the date is printed and the band stays shown.
     */
    private void initWalkFatMarketing() {
        RelativeLayout walkFatLayout = mViewGroup.findViewById(R.id.layoutWalkFat);
        ConstraintLayout walkFatLayout2 = mViewGroup.findViewById(R.id.layoutWalkFat2);

        MainMenuItem foundItem = null;
        for (MainMenuItem item : meinMenuItem) {
            if (item.getMainType().equals("walkfat")) {
                foundItem = item;
                break;
            }
        }

        if (foundItem == null) {
            walkFatLayout2.setVisibility(View.GONE);
            return;
        } else {
            try {
                Date date = Utils.toDate(foundItem.getMainLastDate(), "yyyyMMddHHmmss");
                // 현재 날짜가 종료 날짜보다 이후 일경우 배너 표시하지 않음
                if (new Date(System.currentTimeMillis()).after(date)) {
                    walkFatLayout2.setVisibility(View.GONE);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            String imagePath = foundItem.getMainTitle();
            ImageView ivWalkFatAnim = mViewGroup.findViewById(R.id.ivWalkFatAnim);
            Glide.with(mContext).load(imagePath).into(ivWalkFatAnim);

            View bannerLinkButton1 = mViewGroup.findViewById(R.id.bannerLinkButton1);
            bannerLinkButton1.setOnClickListener(v -> {
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[홈]띠배너 참한실천");
                if (!UserInfoPreferences.isLogin()) {
                    // Keeps the target in mUrl before prompting; the prompt's own action opens the
                    // login page.
                    mUrl = String.format(Const.WEB_URL, "/ver1/cham/main_mission");
                    Utils.setAlertDialog(mContext, "로그인 후 이용 가능합니다.", setOnAlertClickListener);
                } else {
                    ((MainActivity)getActivity()).setLoadUrl(String.format(Const.WEB_URL, "/ver1/cham/main_mission"));
                }

            });

            View bannerLinkButton2 = mViewGroup.findViewById(R.id.bannerLinkButton2);
            bannerLinkButton2.setOnClickListener(v -> {
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[홈]띠배너 걷지방");

                // An ACTION_VIEW with no handler throws ActivityNotFoundException, which is caught
                // here and shown as a toast.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://app.clinic.example/ver1/andiosmove?os=and"));
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, "연결 링크 주소가 잘못 되었습니다.", Toast.LENGTH_SHORT).show();
                }
            });

            View bannerLinkButton3 = mViewGroup.findViewById(R.id.bannerLinkButton3);
            bannerLinkButton3.setOnClickListener(v -> {
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[홈]띠배너 걷지방(신)");

                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://app.clinic.example/ver1/andiosmove?os=and&act=walk"));
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, "연결 링크 주소가 잘못 되었습니다.", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Same pattern as the walkfat band, for the first "banner" entry: hidden when absent or past
     * its end date, image taken from the title, target from the link. Logged-out taps store the
     * link in mUrl and prompt for login.
     */
    private void initBanner() {
        RelativeLayout layoutBanner = mViewGroup.findViewById(R.id.layoutBanner);

        MainMenuItem foundItem = null;
        for (MainMenuItem item : meinMenuItem) {
            if (item.getMainType().equals("banner")) {
                foundItem = item;
                break;
            }
        }

        if (foundItem == null) {
            layoutBanner.setVisibility(View.GONE);
            return;
        } else {
            try {
                Date date = Utils.toDate(foundItem.getMainLastDate(), "yyyyMMddHHmmss");
                // 현재 날짜가 종료 날짜보다 이후 일경우 배너 표시하지 않음
                if (new Date(System.currentTimeMillis()).after(date)) {
                    layoutBanner.setVisibility(View.GONE);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String imagePath = foundItem.getMainTitle();
            ImageView ivBanner = mViewGroup.findViewById(R.id.ivBanner);
            Glide.with(mContext).load(imagePath).into(ivBanner);

            String banner_link = foundItem.getMainLink();
            layoutBanner.setOnClickListener(v -> {
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[홈]빼틀");
                // A failure in setLoadUrl is caught and shown as the bad-link toast.
                try {
                    if (!UserInfoPreferences.isLogin()) {
                        mUrl = banner_link;
                        Utils.setAlertDialog(mContext, "로그인 후 이용 가능합니다.", setOnAlertClickListener);
                    } else {
                        ((MainActivity) getActivity()).setLoadUrl(banner_link);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, "연결 링크 주소가 잘못 되었습니다.", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Loads the stored barcode file if it exists; when it doesn't, both images are left as they
     * are. islock true puts it blurred (radius 25) into the chart image; false puts it sharp into
     * mBarcode, skipping Glide's disk and memory caches because the file is rewritten in place at
     * the same path.
     */
    public void setBarcodeImage(boolean islock) {
        File imageFile = new File(MainApplication.barcodeImageFilePath);
        if (!imageFile.exists())
            imageFile = null;

        if (imageFile != null) {
            if (islock) {
                Glide.with(mContext)
                        .load(imageFile)
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(25)))
                        .into(mImageConnect);
            } else {
                Glide.with(mContext)
                        .load(imageFile)
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .fitCenter())
                        .into(mBarcode);
            }
        }
    }

    private void runHomePointActivity() {
        Intent intent = new Intent(mContext, HomePointActivity.class);
        startActivity(intent);
    }

    private void runPushHistoryActivity() {
        Intent intent = new Intent(mContext, HomePushActivity.class);
        startActivity(intent);
    }

    private void runPhotoReviewActivity() {
        Intent intent = new Intent(mContext, PhotoReviewActivity.class);
        startActivity(intent);
    }

    /**
     * Starts for a result under request code 1000, with "close" set to false.
     */
    private void runGuaranteeActivity() {
        Intent intent = new Intent(mContext, GuaranteeActivity.class);
        intent.putExtra("close", false);
        startActivityForResult(intent, 1000);
    }

    /**
     * Offers two choices: "nps" loads the satisfaction list page, and "survey" opens
     * SurveyListActivity with the stored barcode, empty when none is stored.
     */
    private void showNpsSurveyDialog() {
        List<BaseItem> itemList = new ArrayList<>();
        itemList.add(new BaseItem("nps", "모바일 만족도"));
        itemList.add(new BaseItem("survey", "시술/수술 후 증상 온라인 문진"));

        CustomListDialog dialog = new CustomListDialog(mContext, select -> {
            switch (select.code) {
                case "nps":
                    ((MainActivity)MainTab1Fragment.this.getActivity()).setLoadUrl("/ver1/board/satisfaction_list");
                    break;
                case "survey":
                    Intent intent = new Intent(mContext, SurveyListActivity.class);
                    intent.putExtra("barcode", UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE", ""));
                    startActivity(intent);
                    break;
            }
        }, itemList);
        dialog.setTitle("메뉴를 선택하세요.");
        dialog.setTextSize(20f);
        dialog.setTextHeight(75f);
        dialog.notifyListAdapter();
        dialog.show();
    }

    /**
     * Re-fills the practice list with 5, leaving the saved-amount line untouched.
     */
    public void setPractic() {
        if (mUPracticeView != null) {
            mUPracticeView.initList(5);
        }
    }

    /**
     * Reloads the bookings, sorts them by book date and sorts each into the calendar: types with
     * "예약" or "시술" go to the first selection set, "추천" or "실밥제거" to the second, "휴진" and "진료"
     * become icon events, and any other type is left off. The checks run in that order, so a type
     * holding keywords from two groups lands in the earlier one. Without calendarView the list is
     * still loaded but nothing is drawn.
     */
    public void setBooking(){

        this.mBookingList = UserInfoPreferences.getBookingList();

        List<EventDay> events = new ArrayList<>();
        List<Calendar> selectedDaysScheduled = new ArrayList<>();
        List<Calendar> selectedDaysRecommanded = new ArrayList<>();

        if (mBookingList != null)
        {
            // yyyyMMdd strings compare lexically in date order, so compareTo sorts
            // chronologically.
            Collections.sort(mBookingList, new Comparator<Object>() {
                @Override
                public int compare(Object arg0, Object arg1) {

                    BookingItem member0 = (BookingItem)arg0;
                    BookingItem member1 = (BookingItem)arg1;
                    return member0.getBookDate().compareTo(member1.getBookDate());
                }
            });

            for (int i = 0; i < mBookingList.size(); i++)
            {
                BookingItem item = mBookingList.get(i);

                String type = item.getBookType();
                Calendar calendar = getCalendarDateTime(item.getBookDate(), item.getBookTime());

                if (type.contains("예약") || type.contains("시술")) {
                    selectedDaysScheduled.add(calendar);
                } else if (type.contains("추천") || type.contains("실밥제거")) {
                    selectedDaysRecommanded.add(calendar);
                } else if (type.contains("휴진")) {
                    // Color.parseColor takes #RRGGBB hex here.
                    events.add(new EventDay(calendar, R.drawable.ic_lbl_closed, Color.parseColor("#B80000")));
                } else if (type.contains("진료")) {
                    events.add(new EventDay(calendar, R.drawable.ic_lbl_work, Color.parseColor("#000000")));
                }
            }
        }
        if(calendarView != null) {
            calendarView.setEvents(events);
            calendarView.setSelected1Days("일정", selectedDaysScheduled);
            calendarView.setSelected2Days("내원 권장기간", selectedDaysRecommanded);

            // Rebuilds the seven-day summary from the freshly sorted list.
            initDetailSchedul();
        }
    }
    /**
     * Builds a Calendar from the yyyyMMdd date; timeString is never read, so the time fields stay
     * as DateUtils.getCalendar returned them. A date shorter than eight characters throws from
     * substring.
     */
    private Calendar getCalendarDateTime(String dateString, String timeString)
    {
        int year = Integer.parseInt(dateString.substring(0,4));
        // Calendar months start at 0, so "03" becomes index 2.
        int month = Integer.parseInt(dateString.substring(4,6)) - 1;
        int day = Integer.parseInt(dateString.substring(6,8));

        Calendar calendar1 = DateUtils.getCalendar();
        calendar1.set(year, month, day);

        return calendar1;
    }

    /**
     * Downloads the barcode image on a new thread, decodes it, writes it as PNG to
     * destinationBarcodePath and posts setBarcodeImage(false) to the main thread; any IOException
     * along the way posts an error toast instead. Views are touched only from the posted
     * runnables.
     */
    private void refreshBarcodeImage(final String urlString, final String destinationBarcodePath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // URL로부터 이미지 가져오기
                    URL url = new URL(urlString);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    Bitmap myBitmap;
                    // disconnect runs in finally, so the connection is released even when
                    // connecting or decoding throws.
                    try {
                        connection.setDoInput(true);
                        connection.connect();
                        try (InputStream input = connection.getInputStream()) {
                            myBitmap = BitmapFactory.decodeStream(input);
                        }
                    } finally {
                        connection.disconnect();
                    }
                    // A reply that is not an image keeps the stored barcode and ends in the error toast.
                    if (myBitmap == null) throw new IOException("not an image: " + urlString);

                    // 이미지 저장 디렉토리 생성
                    File storageDir = new File(MainApplication.storagePath);
                    // The storage directory is created on first use; the result of mkdirs is not
                    // checked.
                    if (!storageDir.exists()) {
                        storageDir.mkdirs();
                    }

                    // 이미지 파일 생성
                    try (FileOutputStream outputStream = new FileOutputStream(destinationBarcodePath)) {
                        // PNG is lossless, so the quality value 100 has no effect.
                        myBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream); // 이미지 저장
                    } catch (Exception e) {
                        // A failed write deletes the partial file so a later load doesn't read a
                        // truncated image, then rethrows the exception.
                        new File(destinationBarcodePath).delete();
                        throw e;
                    }

                    // 이미지 표시
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run()  {
                            setBarcodeImage(false);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run()  {
                            Toast.makeText(mContext, "바코드 세팅 도중 오류가 발생 했습니다. 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }
}
