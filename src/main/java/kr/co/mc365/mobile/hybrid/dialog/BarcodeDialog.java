/*
 * Shows a full-screen, top-aligned dialog with a barcode image, the user's stored weight figures,
 * an end-date countdown, a notice of unwritten post-procedure questionnaires and a guarantee
 * section with a row of stamps. Both constructors store their arguments and then call initDialog,
 * which reads preferences and shows or hides each section. The chart and stamp sections wait for
 * layout: a global-layout listener copies the measured size into a field, and a main-thread
 * runnable checks that field every second until it is positive, then calls initMyWeight or
 * setAfterStamp once.
 */
package kr.co.mc365.mobile.hybrid.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.activity.MainActivity;
import kr.co.mc365.mobile.hybrid.activity.SurveyListActivity;
import kr.co.mc365.mobile.hybrid.common.SusulInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.UserWeightPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.core.BaseDialog;
import kr.co.mc365.mobile.hybrid.core.ULineChart;
import kr.co.mc365.mobile.hybrid.core.UPracticeView;
import kr.co.mc365.mobile.hybrid.core.UString;
import kr.co.mc365.mobile.hybrid.itmes.SusulLamsAfterItem;
import kr.co.mc365.mobile.hybrid.itmes.UserWeightItem;
import kr.co.mc365.mobile.hybrid.networkdata.PushItem;

public class BarcodeDialog extends BaseDialog {
    /**
     * May be null, in which case setBarcodeImage hides the whole barcode block.
     */
    private File mBarcodeImageFile;
    private PushItem mPushItem;
    private Context context;

    private TextView dday;
    private TextView WeightGoalText;
    private TextView dNowWeight;
    private TextView dMinweightText;
    private TextView dGoalWeightText;
    private TextView dResidualWeightText;

    private ULineChart barcodeLinechart;
    private LinearLayout barcodeLinechartLayout;

    /**
     * Measured height of the chart container, written by the global-layout listener; it stays 0
     * until layout, and the polling runnable waits for it to become positive.
     */
    private int mLinechartHeight = 0;
    /**
     * Measured width of the stamp row, filled the same way and passed to setAfterStamp.
     */
    private int mAfterWidth = 0;
    private Handler mLineHandler;

    private LinearLayout nowWeightLayout;
    private LinearLayout goalWeightLayout;

    private TextView tvDdayGuide;
    private ImageView iv4;

    private LinearLayout mLayoutBarcode;

    public BarcodeDialog(Context context, File fileBarcode) {
        super(context);
        this.context = context;
        this.mBarcodeImageFile = fileBarcode;
        // initDialog runs only after the fields are assigned, because it reads mBarcodeImageFile
        // and context.
        initDialog();
    }

    public BarcodeDialog(Context context, File fileBarcode, PushItem item) {
        super(context);
        this.context = context;
        this.mBarcodeImageFile = fileBarcode;
        this.mPushItem = item;
        initDialog();
    }

    private void initDialog() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_barcode);
        // The transparent window background lets the layout's own shapes show, and the screen
        // behind is dimmed to 70%.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getWindow().setDimAmount(0.7f);

        setCanceledOnTouchOutside(true);

        // 다이얼로그 사이즈 설정
        WindowManager.LayoutParams lpWindow = getWindow().getAttributes();
        lpWindow.width = WindowManager.LayoutParams.MATCH_PARENT;
        lpWindow.height = WindowManager.LayoutParams.MATCH_PARENT;
        lpWindow.gravity = Gravity.TOP;
        getWindow().setAttributes(lpWindow);

        mLayoutBarcode = findViewById(R.id.layoutBarcode);

        // This must follow the mLayoutBarcode lookup, because a null file hides that layout.
        setBarcodeImage(mBarcodeImageFile);

        nowWeightLayout = (LinearLayout) findViewById(R.id.dialog_barcode_layout); //현재체중 레이아웃
        goalWeightLayout = (LinearLayout) findViewById(R.id.dialog_barcode_layout2); //목표체중 레이아웃

        // Any stored weight entry shows both weight blocks. A null or empty list keeps the space
        // of the current-weight block (INVISIBLE) but removes the goal block entirely (GONE).
        ArrayList<UserWeightItem> mUserWeightItem = UserWeightPreferences.getUserWeightList();

        if (mUserWeightItem != null && mUserWeightItem.size() > 0) {
            nowWeightLayout.setVisibility(View.VISIBLE);
            goalWeightLayout.setVisibility(View.VISIBLE);
        } else {
            nowWeightLayout.setVisibility(View.INVISIBLE);
            goalWeightLayout.setVisibility(View.GONE);
        }

        tvDdayGuide = findViewById(R.id.textView7);
        iv4 = findViewById(R.id.imageView4);

        barcodeLinechartLayout = (LinearLayout) findViewById(R.id.dialog_barcode_weight_mlayout);// 차트 mlayout
        barcodeLinechart = (ULineChart) findViewById(R.id.dialog_barcode_linechart); //linechart

        // 차트 레이아웃의 높이가 정해질 때까지 기다린 뒤 체중 정보 표시
        mLineHandler = new Handler(Looper.getMainLooper());
        // If the height is still 0, the runnable checks again a second later. Once the height is
        // positive, it fills the weight section once and does not post itself again.
        mLineHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mLinechartHeight > 0) {
                    mLineHandler.removeCallbacks(this);
                    initMyWeight();

                } else {
                    mLineHandler.postDelayed(this, 1000);
                }
            }
        });

        // This listener is not removed, so the height is re-read on every layout pass; only the
        // value present when the runnable next fires is used.
        barcodeLinechartLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mLinechartHeight = barcodeLinechartLayout.getHeight();
            }
        });


        // 작성하지 않은 시술/수술 후 문진 안내
        initAfterSurvey();

        // 초고객 만족 보증서 발급안내
        mLayoutGuarantee = findViewById(R.id.layoutGuarantee);
        // The first entry of this list drives the guarantee section. initGuarantee and
        // setAfterStamp read the same list again through the field.
        mSusulLamsAfterList = SusulInfoPreferences.gutSusulLamsAfterList();

        if (mSusulLamsAfterList == null || mSusulLamsAfterList.size() <= 0) {
            mLayoutGuarantee.setVisibility(View.GONE);

        } else {
            String sisusulKind = mSusulLamsAfterList.get(0).getType();
            // getSiTotal must hold a decimal integer string, or Integer.parseInt throws from
            // inside the constructor.
            int sisusulTotal = Integer.parseInt(mSusulLamsAfterList.get(0).getSiTotal());

            // Only an entry typed "susul" or "SU" with a nonzero total shows the guarantee section
            // and starts the stamp setup; any other type hides the section.
            if (sisusulKind.equals("susul") || sisusulKind.equals("SU")) {
                if (sisusulTotal == 0) {
                    mLayoutGuarantee.setVisibility(View.GONE);

                } else {
                    mLayoutGuarantee.setVisibility(View.VISIBLE);

                    initGuarantee();
                }

            } else {
                mLayoutGuarantee.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs once from the polling runnable after the chart container is measured. It gives the
     * chart that exact height, fills the countdown and weight texts, sets up the practice view and
     * attaches the two close listeners, so those buttons respond only after this has run.
     */
    private void initMyWeight() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) barcodeLinechart.getLayoutParams();
        params.height = mLinechartHeight;
        barcodeLinechart.setLayoutParams(params);

        // Today's date as yyyyMMdd is compared by Utils.getDateDay with the first entry's end
        // date; the sign of the result picks the branch below.
        String getTime = new SimpleDateFormat("yyyyMMdd").format(new Date());

        dday = (TextView) findViewById(R.id.dialog_barcode_text_dday);
        TextView weightDesc = findViewById(R.id.tvWeightDesc);

        ArrayList<SusulLamsAfterItem> items = SusulInfoPreferences.gutSusulLamsAfterList();

        // With no entries, the countdown, its guide text, its icon and the weight description are
        // hidden but keep their space.
        if (items == null || items.size() == 0) {
            dday.setVisibility(View.INVISIBLE);
            tvDdayGuide.setVisibility(View.INVISIBLE);
            iv4.setVisibility(View.INVISIBLE);
            weightDesc.setVisibility(View.INVISIBLE);

        } else {
            String strEnddate = items.get(0).getEnddate();
            int day = Utils.getDateDay(getTime, strEnddate);
            dday.setVisibility(View.VISIBLE);
            tvDdayGuide.setVisibility(View.VISIBLE);
            iv4.setVisibility(View.VISIBLE);
            weightDesc.setVisibility(View.VISIBLE);

            // A result of 0 shows D-Day. A negative value hides the countdown group, as an empty
            // list does. A positive value n shows D-n, so 12 gives "D-12".
            if (day == 0) {
                tvDdayGuide.setText("주기적 종료일");
                dday.setText("D-Day");

            } else if (day < 0) {
                dday.setVisibility(View.INVISIBLE);
                tvDdayGuide.setVisibility(View.INVISIBLE);
                iv4.setVisibility(View.INVISIBLE);

                weightDesc.setVisibility(View.INVISIBLE);

            } else {
                tvDdayGuide.setText("주기적 종료일까지");
                dday.setText("D-" + day);
            }
        }

        WeightGoalText = (TextView) findViewById(R.id.dialog_barcode_text_goal);

        dNowWeight = (TextView) findViewById(R.id.dialog_barcode_text_nowweight);
        dMinweightText = (TextView) findViewById(R.id.dialog_barcode_text_minweight);
        dGoalWeightText = (TextView) findViewById(R.id.dialog_barcode_text_goalweight);
        dResidualWeightText = (TextView) findViewById(R.id.dialog_barcode_text_residualweight);

        // A missing weight key shows "-", and a missing type key shows the fixed default label;
        // stored values are shown as they are, with no formatting.
        String mNOW_WEIGHT = UserWeightPreferences.getPreferences().getString("NOW_WEIGHT", "-");
        String mMINWEIGHT = UserWeightPreferences.getPreferences().getString("MIN_WEIGHT", "-");
        String mGOAL_WEIGHT = UserWeightPreferences.getPreferences().getString("GOAL_WEIGHT", "-");
        String mRESIDUAL_WEIGHT = UserWeightPreferences.getPreferences().getString("RESIDUAL_WEIGHT", "-");
        String sisusulType = UserWeightPreferences.getPreferences().getString(UserWeightPreferences.SISUSUL_TYPE, "목표");

        WeightGoalText.setText(sisusulType);
        dNowWeight.setText(mNOW_WEIGHT);
        dMinweightText.setText(mMINWEIGHT);
        dGoalWeightText.setText(mGOAL_WEIGHT);
        dResidualWeightText.setText(mRESIDUAL_WEIGHT);

        initPractice();

        TextView mBtnClose = findViewById(R.id.btnClose);

        mBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Stores today's date under POPUP_TODAY_HIDDEN, overwriting any earlier value, and then
        // closes the dialog.
        TextView tvChecked = findViewById(R.id.dialog_barcode_tv_today_hidden);
        tvChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String date = UString.getCurrentDate("yyyyMMdd");

                UserInfoPreferences.getPreferences().put("POPUP_TODAY_HIDDEN", date);

                dismiss();
            }
        });
    }

    private void initPractice() {
        UPracticeView mPracticeView = (UPracticeView) findViewById(R.id.dialog_barcode_UPracticeView);

        mPracticeView.initList(3);
        mPracticeView.setPopupYn(View.GONE);
    }

    /**
     * A null file hides the barcode block; otherwise Glide loads the file asynchronously into
     * ivBarcode.
     */
    private void setBarcodeImage(File fileBarcode) {
        if (fileBarcode == null) {
            mLayoutBarcode.setVisibility(View.GONE);

        } else {
            ImageView ivBarcode = findViewById(R.id.ivBarcode);

            Glide.with(context)
                    .load(fileBarcode)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).fitCenter())
                    .into(ivBarcode);
        }
    }

    /**
     * Guarantee state: the post-procedure list is set by initDialog, and the stamp row container
     * is set by initGuarantee.
     */
    private LinearLayout mLayoutGuarantee;
    private ArrayList<SusulLamsAfterItem> mSusulLamsAfterList;
    private LinearLayout mLayoutAfterStamp;

    /**
     * Called only when the guarantee section is visible and the first list entry has a nonzero
     * total. It wires the link button, shows the end date, clears the stamp row and waits for the
     * row's width before drawing stamps.
     */
    private void initGuarantee() {
        // The context must be a MainActivity when the link is tapped, or the cast in the handler
        // throws; the handler loads the guarantee page, logs the click and closes this dialog.
        findViewById(R.id.btnLink).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 초고객 만족 보증서 페이지로 이동
                ((MainActivity) context).setLoadUrl("/ver1/mychart/guarantee");

                Utils.logFirebaseAnalyticsButtonClickEvents(context, "[팝업]초고객만족 보증서 발급 안내");

                dismiss();
            }
        });

        // The end date is read as yyyyMMdd-style text, with characters 4–5 as the month and 6–7 as
        // the day: a tail of 0315 gives 3 and 15 and the text 3월 15일. A string shorter than 8
        // characters throws.
        String strEnddate = mSusulLamsAfterList.get(0).getEnddate();
        int month = Integer.parseInt(strEnddate.substring(4, 6));
        int day = Integer.parseInt(strEnddate.substring(6, 8));

        TextView tvEndDate = findViewById(R.id.tvEndDate);
        tvEndDate.setText(String.format(Locale.getDefault(), "%d월 %d일", month, day));

        mLayoutAfterStamp = findViewById(R.id.layoutAfterStamp);
        // Clearing first stops stamps from stacking on views already in the row, since
        // setAfterStamp only appends.
        mLayoutAfterStamp.removeAllViews();

        // 스탬프 레이아웃의 너비가 정해질 때까지 기다린 뒤 스탬프 표시
        Handler handler = new Handler(Looper.getMainLooper());
        // This is the same wait-for-layout loop as the chart's: it checks every second until the
        // row's width is positive, then draws the stamps once.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mAfterWidth > 0) {
                    handler.removeCallbacks(this);
                    setAfterStamp(mAfterWidth);

                } else {
                    handler.postDelayed(this, 1000);
                }
            }
        });

        mLayoutAfterStamp.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mAfterWidth = mLayoutAfterStamp.getWidth();
            }
        });


    }

    private RelativeLayout mLayoutStampParent;

    /**
     * Fills the stamp row with one inflated item for each unit of the first entry's total and
     * marks the first count of them as done. The completion image is shown only when every stamp
     * is done.
     */
    private void setAfterStamp(int width) {
        int sisusulTotal = Integer.parseInt(mSusulLamsAfterList.get(0).getSiTotal());
        int sisusulCnt = Integer.parseInt(mSusulLamsAfterList.get(0).getSiCnt());

        mLayoutStampParent = findViewById(R.id.layoutStampParent);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A negative top margin of 100 px raises the stamp parent over the view above it.
        lp.topMargin = -100;
        mLayoutStampParent.setLayoutParams(lp);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A total of 0 or less adds no stamps.
        for (int i = 1; i <= sisusulTotal; i++) {
            // Inflating with the row as parent but attachToRoot false gives the item the row's
            // layout params; the item is attached by addView below.
            ViewGroup viewGuide = (ViewGroup) inflater.inflate(R.layout.dialog_sisusul_item, mLayoutAfterStamp, false);
            ImageView ivStamp = viewGuide.findViewById(R.id.ivSisusulItem);

            // Six or fewer stamps keep their layout size. Above six, each becomes a square of
            // width/total - total*4 px, e.g. width 1000 and total 8 give 125 - 32 = 93 px; a size
            // that comes out at 0 or less keeps the layout size.
            if (sisusulTotal > 6) {
                int size = (width / sisusulTotal) - (sisusulTotal * 4);
                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(size, size);
                if (size > 0) ivStamp.setLayoutParams(llp);
            }

            // Positions 1 to 6 get numbered "off" icons; positions above 6 keep the image from the
            // item layout.
            if (i == 1) {
                ivStamp.setImageResource(R.drawable.ic_ico_stamp_off_1);

            } else if (i == 2) {
                ivStamp.setImageResource(R.drawable.ic_ico_stamp_off_2);

            } else if (i == 3) {
                ivStamp.setImageResource(R.drawable.ic_ico_stamp_off_3);

            } else if (i == 4) {
                ivStamp.setImageResource(R.drawable.ic_ico_stamp_off_4);

            } else if (i == 5) {
                ivStamp.setImageResource(R.drawable.ic_ico_stamp_off_5);

            } else if (i == 6) {
                ivStamp.setImageResource(R.drawable.ic_ico_stamp_off_6);
            }

            // Done positions 1–5 get the shared completed icon, and position 6 gets its own "on"
            // icon; done positions above 6 keep their earlier image. For example, total 6 and
            // count 4 give four completed stamps followed by off icons 5 and 6.
            if (i <= sisusulCnt) {
                if (i < 6) {
                    ivStamp.setImageResource(R.drawable.ic_ico_stamp_on_complete);

                } else if (i == 6) {
                    ivStamp.setImageResource(R.drawable.ic_ico_stamp_on_6);
                }
            }

            mLayoutAfterStamp.addView(viewGuide);
        }

        ImageView ivStampComplete = findViewById(R.id.ivStampComplete);

        // The completion mark needs the count to equal the total exactly; a count above the total
        // also hides it.
        if (sisusulCnt != sisusulTotal) {
            ivStampComplete.setVisibility(View.GONE);
        } else {
            ivStampComplete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the unwritten-questionnaire notice based on the stored MEMBER_SURVEY_CNT. A value that
     * fails to parse hides the notice and returns before any text or click handler is set; a value
     * of 0 hides the notice but still sets both.
     */
    private void initAfterSurvey() {
        LinearLayout mLayoutSurvey = findViewById(R.id.layoutSurvey);

        int afterCnt;
        String memberSurveyCnt = UserInfoPreferences.getPreferences().getString("MEMBER_SURVEY_CNT");

        try {
            afterCnt = Integer.parseInt(memberSurveyCnt);
            mLayoutSurvey.setVisibility(afterCnt == 0 ? View.GONE : View.VISIBLE);

        } catch (Exception e) {
            mLayoutSurvey.setVisibility(View.GONE);
            return;
        }

        TextView tvAfterSurvey = findViewById(R.id.tvAfterSurvey);
        tvAfterSurvey.setText(String.format(Locale.getDefault(), "작성하지 않은 시술/수술 후 증상 온라인 문진이 %d건 있습니다.\n작성하러 가기\uD83D\uDC46", afterCnt));

        mLayoutSurvey.setFocusable(true);
        mLayoutSurvey.setClickable(true);
        mLayoutSurvey.setOnClickListener(view -> {
            Intent intent = new Intent(context, SurveyListActivity.class);
            // Opens the survey list with the stored member barcode, or an empty string if none is
            // stored, and then closes this dialog.
            intent.putExtra("barcode", UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE", ""));
            context.startActivity(intent);
            dismiss();
        });
    }
}
