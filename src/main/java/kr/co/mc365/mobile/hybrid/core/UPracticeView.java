/*
 * Card view that shows the member's point balance, the current year and month, and the most recent
 * point earn/use rows. The refresh button spins its icon and, for a logged-in member with the
 * chart flag set, chains two background requests. getMemInfo stores the balance and points used,
 * then calls getPointListAPI, which stores the history rows and calls initList to redraw at most
 * five of them. Data passes between these steps through UserInfoPreferences rather than through
 * fields. Because of that, initList and setTotalPoint can also be called on their own to redraw
 * from whatever was last stored.
 */
package kr.co.mc365.mobile.hybrid.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorremex.network.http.BHttpException;
import com.lorremex.util.WorkInThread;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.adapter.PracticeAdapter;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.itmes.PracticeItem;
import kr.co.mc365.mobile.hybrid.itmes.UserPointItem;
import kr.co.mc365.mobile.hybrid.network.API;
import kr.co.mc365.mobile.hybrid.network.MobileAppApi;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UPracticeView extends FrameLayout {
    private Context mContext;
    public UPracticeView(Context context) {
        super(context);
        mContext =context;
        init(context);
    }

    public UPracticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext =context;
        init(context);
    }

    public UPracticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext =context;
        init(context);
    }

    private ViewGroup mViewGroup;
    public CheckBox mCheOpen;
    public LinearLayout mDetailLayout;
    private RecyclerView mPracticeListView;
    private LinearLayout mInfoLayout;
    public TextView mTextInfo;
    public TextView mTextMore;
    private TextView mTextToday;
    private TextView mTextScore;

    /**
     * Rows built by the latest initList call and handed to a new adapter. The list is rebuilt from
     * scratch on each call.
     */
    private ArrayList<PracticeItem> mPracticeList;
    private TextView mPoint;
    private ImageButton refreshButton;

    protected void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // During construction the view has no parent, so getRootView returns this frame and the
        // layout is inflated straight into it. With attachToRoot true, the returned group is this
        // frame too.
        mViewGroup = (ViewGroup) inflater.inflate(R.layout.u_practice,(ViewGroup)getRootView(),true);
        mTextScore = mViewGroup.findViewById(R.id.u_practice_myPractice_tv_score);
        mCheOpen = mViewGroup.findViewById(R.id.u_practice_myPractice_cb_open);
        mDetailLayout = mViewGroup.findViewById(R.id.u_practice_myPractice_ll_detail);
        mPracticeListView = mViewGroup.findViewById(R.id.u_practice_myPractice_rv_list);
        mPracticeListView.setLayoutManager(new LinearLayoutManager(mContext));
        mInfoLayout = mViewGroup.findViewById(R.id.u_practice_myPractice_ll_info);
        mTextInfo = mViewGroup.findViewById(R.id.u_practice_myPractice_tv_info);
        mTextMore=mViewGroup.findViewById(R.id.u_practice_myPractice_tv_more);
        mTextToday = mViewGroup.findViewById(R.id.u_practice_myPractice_tv_date);
        // Shows the current date as a four-digit year, a dot and a two-digit month, in the default
        // locale and time zone. It is set once here and not updated on refresh.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM");
        String strToday = format.format(new Date());
        mTextToday.setText(strToday);
        mPoint = mViewGroup.findViewById(R.id.u_practice_myPractice_tv_score);

        refreshButton = mViewGroup.findViewById(R.id.refreshButton);
        refreshButton.setOnClickListener(view -> {
            // Either value defaults to an empty string when absent. The barcode is used both for
            // the member info request and as the member id of the point list request.
            String barcode = UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE",  "");
            String autologin = UserInfoPreferences.getPreferences().getString("MEMBER_AUTOLOGIN", "");
            // Without login and the chart flag, a tap does nothing, not even the spin.
            if(UserInfoPreferences.isLogin() && UserInfoPreferences.isChart()){
                // The spin is stopped once the point list is stored, or when a request fails.
                rotationImage(refreshButton);
                getMemInfo(barcode, autologin);
            }
        });

        new Handler(Looper.getMainLooper()).postDelayed(() -> {

        }, 90);
    }

    /**
     * Loads anim_rotate2 anew on each call and starts it on the given view, replacing any
     * animation already running there.
     */
    private void rotationImage(View view){
        Animation animate = AnimationUtils.loadAnimation(mContext,R.anim.anim_rotate2);
        view.startAnimation(animate);
    }
    private void stopRotation(View view){
        view.clearAnimation();
    }


    /**
     * Stores the point balance and points used, then requests the first five history rows. A
     * missing field stops the spin and the reply is treated as failed.
     */
    private void getMemInfo(String userCode, String userKey){
        Bundle b = new Bundle();
        // The request type is the enum position of GET_MEMINFO, and the empty Bundle is the data
        // bundle that doWork fills. The progress display is turned off, so only the spinning icon
        // signals work.
        new WorkInThread(mContext, API.GET_MEMINFO.ordinal(), new WorkInThread.OnResultListener() {
            @Override
            public boolean onSuccess(int requestType, Bundle data) {
                // The raw JSON text is read from the "resp" key that doWork writes.
                String resp = (String) data.getSerializable("resp");
                try {
                    JSONObject json = new JSONObject(resp);
                    // getString also accepts numeric JSON values and stores their text form, so
                    // 1200 becomes "1200". initList and setTotalPoint later parse that text with
                    // Integer.parseInt.
                    UserInfoPreferences.getPreferences().put("MEMBER_POINT", json.getString("mem_point"));
                    UserInfoPreferences.getPreferences().put("MEMBER_POINT_USED", json.getString("mem_point_used"));
                    // The spin is left running here, and getPointListAPI stops it. Rows 1 to 5 are
                    // requested, which matches the count initList shows.
                    getPointListAPI(userCode, "1", "5");
                } catch (JSONException e) {
                    stopRotation(refreshButton);
                    return false;
                }

                return true;
            }

            @Override
            public void onFail(int requestType, int result, String msg) {
                stopRotation(refreshButton);
            }
        }){
            @Override
            public void doWork(Bundle bundle) throws BHttpException {
                try{
                    // Runs off the main thread. The result of the blocking API call is stored
                    // under "resp" for onSuccess.
                    bundle.putSerializable("resp", MobileAppApi.getMemInfoAPI(userCode, userKey));
                }catch (Exception ex){
                    throw ex;
                }
            }
        }.setData(b).setProgress(false).start();
    }
    /*
    회원 포인트적립 및 사용 API
     */
    public void getPointListAPI(String loginUserId,String rownum, String rowstep){
        // Returns at once. The request runs on a worker thread, and its reply is handled in
        // onSuccess or onFail. rownum and rowstep are passed through as strings, for example "1"
        // and "5" for the first five rows.
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.GET_POINT.ordinal(), new WorkInThread.OnResultListener() {
            @Override
            public boolean onSuccess(int requestType, Bundle data) {
                String resp = (String) data.getSerializable("resp");
                try {
                    JSONObject json = new JSONObject(resp);
                    // A reply without error_code throws JSONException, which stops the spin and
                    // fails the reply.
                    String errCode = json.getString("error_code");
                    Log.d("JJAN_DEBUG", resp);
                    // Error code "1000" is a failure. A toast shows the API name and code, the
                    // stored list is left as it was and the spin stops.
                    if(errCode.equals("1000")) {
                        // Maps the numeric request type back to its API constant so the toast can
                        // name it, here GET_POINT.
                        API type = API.valueOf(requestType);
                        Toast.makeText(mContext, "Service : " + type.name() + " 호출에 실패 하였습니다. 실패 코드 : " +errCode, Toast.LENGTH_SHORT).show();
                        stopRotation(refreshButton);
                        return false;
                    }

                    JSONArray jsonArray= json.getJSONArray("list");
                    // A missing or non-array "list" makes getJSONArray throw, not return null, and
                    // that stops the spin and fails the reply below.
                    if (jsonArray != null) {
                        ArrayList<UserPointItem> list = new ArrayList<>();
                        // Every row needs SETDATE, POINT and POINTNAME. If any of them is missing,
                        // the loop throws before putPointList, so a partly bad reply stores
                        // nothing and the previous list stays.
                        for(int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jo = jsonArray.getJSONObject(i);
                            UserPointItem item = new UserPointItem();
                            item.setSETDATE(jo.getString("SETDATE"));
                            item.setPOINT(jo.getString("POINT"));
                            item.setPOINTNAME(jo.getString("POINTNAME"));
                            list.add(item);
                        }
                        UserInfoPreferences.putPointList(list);
                        // Redraws at most five rows from the list just stored. This also refreshes
                        // the balance that getMemInfo saved.
                        initList( 5);
                        stopRotation(refreshButton);
                    }
                } catch (JSONException e) {
                    stopRotation(refreshButton);
                    return false;
                }

                return true;
            }

            @Override
            public void onFail(int requestType, int result, String msg) {
                stopRotation(refreshButton);
            }
        }){
            @Override
            public void doWork(Bundle bundle) throws BHttpException {
                try{
                    bundle.putSerializable("resp", MobileAppApi.getPointListAPI(loginUserId, rownum, rowstep));
                }catch (Exception ex){
                    throw ex;
                }
            }
        }.setData(b).setProgress(false).start();
    }

    /**
     * Rebuilds the rows from the stored point list rather than from a reply. It can therefore be
     * called before any refresh and shows whatever was saved last.
     */
    public void initList(int listSize){
        ArrayList<UserPointItem> list = UserInfoPreferences.getPointList();
        mPracticeList = new ArrayList<>();
        // With no stored list or an empty one, a single row is shown instead, with "-" as its date
        // and a message that there is no history this month.
        if(list == null || list.size() <= 0){
            PracticeItem item = new PracticeItem("-" , "이번 달 적립/사용 내역이 없습니다", "");
            mPracticeList.add(item);
        }else{
           // Shows the first min(listSize, stored count) rows. With listSize 5, three stored rows
           // give 3 rows and eight stored rows give 5.
           int itemCnt  = listSize >= list.size() ? list.size() : listSize;
            for(int i = 0; i < itemCnt; i++){
                // SETDATE is read with the yyyyMMddHHmmss pattern and reformatted with dd, so only
                // the day part shows in the date column.
                String period = Utils.getDateFormat(list.get(i).getSETDATE(), "yyyyMMddHHmmss", "dd");
                String title = list.get(i).getPOINTNAME();
                // POINT is parsed as a double, so text that is not a number throws
                // NumberFormatException here, and this method does not catch it.
                double tmpPoint = Double.parseDouble(list.get(i).getPOINT());
                String point = UString.toPriceWon(tmpPoint)+"점";
                PracticeItem item = new PracticeItem(period , title, point);
                mPracticeList.add(item);
            }
        }

        // The balance defaults to "0" when none is stored. A stored value that is not a plain
        // integer, such as "12.5", throws NumberFormatException.
        int mPoint = Integer.parseInt(UserInfoPreferences.getPreferences().getString("MEMBER_POINT", "0"));
        mTextScore.setText(UString.toPriceWon(mPoint));
        // A new adapter is created on each call, replacing the previous adapter and its rows.
        PracticeAdapter  adapter = new PracticeAdapter(mContext, mPracticeList);
        mPracticeListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Takes a View visibility constant (VISIBLE, INVISIBLE or GONE) and applies it to both the
     * open check box and the info layout.
     */
    public void setPopupYn(int popupViewYn){
        mCheOpen.setVisibility(popupViewYn);
        mInfoLayout.setVisibility(popupViewYn);
    }

    /**
     * Redraws only the balance from the stored MEMBER_POINT, with the same "0" default and integer
     * parsing as initList. The list is left untouched.
     */
    public void setTotalPoint(){
        int mPoint = Integer.parseInt(UserInfoPreferences.getPreferences().getString("MEMBER_POINT", "0"));
        mTextScore.setText(UString.toPriceWon(mPoint));
    }



}
