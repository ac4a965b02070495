/*
 * Runs the launch screen: once runtime permissions are settled, it checks the network and two
 * server endpoints, preloads member and content data into the preference stores, checks the store
 * version, and then opens MainActivity or an update dialog. Control goes checkPermissions, then
 * the permission dialog and its result, then checkWebServer, ServerCheckAsyncTask, initialize and
 * initService, which fires up to twelve counted background requests through WorkInThread. Every
 * request reports to setOnResultListener, which parses the JSON, saves item lists in the
 * preference classes and bumps the shared mAPICount. A main-looper Runnable polls once a second
 * until that count reaches mAPITotalCount. Only then does getVersionMarket scrape the Play Store
 * page, and setVersionOnResultListener picks showUpdateDialog or goNextActivity.
 */
package kr.co.mc365.mobile.hybrid.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lorremex.network.http.BHttpException;
import com.lorremex.util.WorkInThread;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.Const;
import kr.co.mc365.mobile.hybrid.MainApplication;
import kr.co.mc365.mobile.hybrid.common.JijumInfoPref;
import kr.co.mc365.mobile.hybrid.common.MenuPreferences;
import kr.co.mc365.mobile.hybrid.common.SusulInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.UserWeightPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.core.PrefUtil;
import kr.co.mc365.mobile.hybrid.core.ULog;
import kr.co.mc365.mobile.hybrid.dialog.UpdateDialog;
import kr.co.mc365.mobile.hybrid.itmes.BannerItem;
import kr.co.mc365.mobile.hybrid.itmes.BookingItem;
import kr.co.mc365.mobile.hybrid.itmes.JijumItem;
import kr.co.mc365.mobile.hybrid.itmes.MainMenuItem;
import kr.co.mc365.mobile.hybrid.itmes.MenuItem;
import kr.co.mc365.mobile.hybrid.itmes.NoticeItem;
import kr.co.mc365.mobile.hybrid.itmes.SusulInfoItem;
import kr.co.mc365.mobile.hybrid.itmes.SusulLamsAfterItem;
import kr.co.mc365.mobile.hybrid.itmes.UserPointItem;
import kr.co.mc365.mobile.hybrid.itmes.UserWeightItem;
import kr.co.mc365.mobile.hybrid.itmes.YouTubePlayerItem;
import kr.co.mc365.mobile.hybrid.network.API;
import kr.co.mc365.mobile.hybrid.network.MobileAppApi;
import kr.co.mc365.mobile.hybrid.util.UNetwork;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * The single layout shows one of three states: the loading animation, a network-check image or a
 * system-check image. The last two replace the loader, and nothing in this class moves on from
 * them.
 */
public class IntroActivity extends AppCompatActivity {

    private static final String TAG = "IntroActivity";
    private Context mContext;

    private TextView textVersion;
    private ImageView ivBackground, ivLoading, ivSystemCheck;

    /**
     * The same code is passed to requestPermissions and checked in onRequestPermissionsResult, so
     * results for any other request code are ignored.
     */
    private final int PERMISSION_MULTIPLE = 1234; //권한 요청용 코드
    /**
     * Used below API 33. INTERNET and ACCESS_NETWORK_STATE are normal permissions granted at
     * install, so checkSelfPermission reports them as granted and only the storage and camera
     * entries can reach the request list.
     */
    private String[] mPermissions =
            {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.INTERNET,
                    Manifest.permission.ACCESS_NETWORK_STATE
            };
    /**
     * Used from API 33 (TIRAMISU) on. The storage entries are dropped and POST_NOTIFICATIONS is
     * added, because notifications need a runtime grant from that level.
     */
    private String[] mPermissions33 =
            {
                    Manifest.permission.CAMERA,
                    Manifest.permission.INTERNET,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.POST_NOTIFICATIONS
            };

    /**
     * Created in initService and used to repost the completion poll every second until all counted
     * responses are in.
     */
    private Handler mAPIHandler = null;
    /**
     * Incremented once per counted response on every path: success, error code, JSON error or
     * onFail. It is reset in initialize before any request starts.
     */
    private int mAPICount = 0;
    /**
     * The number of responses the poll waits for. initService sets it to 6, 7 or 12 depending on
     * login and chart state.
     */
    private int mAPITotalCount = 6;
    private ArrayList<BookingItem> mBookingList;
    /**
     * Taken from the launching intent's "UrlString" extra and handed on unchanged to MainActivity.
     * It stays null when the extra is absent.
     */
    private String mUrlString = null;
    private boolean isLivedOracle = false;

    /**
     * Kept so that showUpdateDialog can dismiss an earlier dialog before it shows a new one.
     */
    private Dialog mDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_intro);

        mContext = this;
        ivBackground = findViewById(R.id.ivBackground);
        ivLoading = findViewById(R.id.ivLoading);
        // Glide loads the loading drawable into ivLoading so the loader shows while the checks
        // run.
        Glide.with(mContext).load(R.drawable.intro_loading_241216).into(ivLoading);
        ivSystemCheck = findViewById(R.id.ivSystemCheck);
        // Hidden at start. It is shown only when the network or server check fails, and then it
        // replaces the loader.
        ivSystemCheck.setVisibility(View.GONE);

        textVersion = (TextView) findViewById(R.id.a_intro_text_version);
        // The layout's text is used as a format pattern. For example, a pattern "Ver %s" with
        // version "2.0.1" becomes "Ver 2.0.1".
        String strVersion = textVersion.getText().toString();
        textVersion.setText(String.format(strVersion, Utils.getVersion(mContext)));

        Intent intent = getIntent();
        if (intent != null) {
            mUrlString = intent.getStringExtra("UrlString");
        }

        // 권한 확인
        checkPermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_MULTIPLE) {
            if (grantResults.length > 0) {
                // grantResults is indexed by the permissions index; the platform gives both arrays
                // the same length.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        showNoPermissionToast();
                    }
                }

                checkWebServer();
            } else {
                showNoPermissionToast();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.screenBrightness = 1.0f;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onPause() {
        super.onPause();

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.screenBrightness = -1.0f;
        getWindow().setAttributes(lp);
    }

    /**
     * Collects only the permissions not yet granted for the running API level. For example, on API
     * 34 with camera and notifications denied, the list is [CAMERA, POST_NOTIFICATIONS]. A
     * non-empty list leads to the explanation dialog first; an empty one goes straight to the
     * server check.
     */
    private void checkPermissions() {
        List<String> permissionList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            for (String permission : mPermissions33) {
                int result = ContextCompat.checkSelfPermission(mContext, permission);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(permission);
                }
            }
        } else {
            for (String permission : mPermissions) {
                int result = ContextCompat.checkSelfPermission(mContext, permission);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(permission);
                }
            }
        }

        if (!permissionList.isEmpty()) { /* 해당 권한이 없는 경우 권한 요청 */
            showRequestPermissionAlertDialog(permissionList);
        } else  { /* 해당 권한이 있는 경우 웹서버 상태 확인 */
            checkWebServer();
        }
    }

    /**
     * Sets up the barcode view before any check, so the member barcode is visible even when the
     * network or system-check image replaces the loader.
     */
    private void checkWebServer() {

        /* 바코드 표시 ui 뷰 설정 */
        initBarcode();

        // With no connection, the loader is hidden and the network-check image is shown. No server
        // call is made and the flow stops.
        if (!UNetwork.isConnectedNetwork(mContext)) {
            ivBackground.setVisibility(View.INVISIBLE);
            ivLoading.setVisibility(View.INVISIBLE);
            ivSystemCheck.setImageResource(R.drawable.img_network_check);
            ivSystemCheck.setVisibility(View.VISIBLE);
        } else {
            // The server check runs off the main thread, and its boolean result arrives in
            // onPostExecute on the main thread.
            new ServerCheckAsyncTask().execute();
        }
    }

    private void initBarcode() {
        // Shows the barcode area only for a logged-in chart user. INVISIBLE keeps the area's space
        // in the layout, so the screen does not reflow between the two cases.
        LinearLayout mLlBarcode = (LinearLayout) findViewById(R.id.dialog_update_ll_Barcode);
        ImageView mIvBarcode = (ImageView) findViewById(R.id.a_intro_iv_barcode);

        if (UserInfoPreferences.isLogin() && UserInfoPreferences.isChart()) {
            mLlBarcode.setVisibility(View.VISIBLE);
        } else {
            mLlBarcode.setVisibility(View.INVISIBLE);
        }

        // The image loads only when the file at barcodeImageFilePath exists; otherwise the
        // ImageView keeps whatever the layout gave it.
        File imgFile = new File(MainApplication.barcodeImageFilePath);
        if(!imgFile.exists()) {
            imgFile = null;
        }

        if (imgFile != null) {
            // Both the disk and the memory cache are skipped, so a file rewritten at the same path
            // is decoded fresh and not served from an earlier load.
            Glide.with(mContext).load(imgFile).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).fitCenter()).into(mIvBarcode);
        }
    }

    /**
     * Runs only after both server checks pass. It resets the counter before any request is issued,
     * so responses from this run start counting at zero.
     */
    private void initialize() {
        mAPICount = 0;

        ULog.setVisible(false);
        MainApplication.parsePush(getIntent());
        pushRegister();

        Window window = getWindow();
        // These flags let the intro show over the lock screen and turn the display on.
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        // An empty or absent auto-login id makes Logout wipe the stored member data before
        // initService runs, so initService reads its barcode and login state after the wipe. Both
        // branches end in initService.
        String sUserAutoLoginID = UserInfoPreferences.getPreferences().getString("MEMBER_AUTOLOGIN", "");
        if(sUserAutoLoginID == null ||  sUserAutoLoginID.equals("")){
            Logout();
            initService();
        } else{
            initService();
        }
    }

    /**
     * Issues the startup requests and sets the expected response count to match. Worked counts: a
     * logged-out user has 6 list requests; a logged-in user adds GET_MEMINFO for 7; a chart user
     * adds points, booking, weight and two surgery lists for 12. GET_JIJUMINFO, started from the
     * GET_MEMINFO response, is never counted.
     */
    private void initService() {
        String sUserBarcode = UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE", "");
        mAPITotalCount = 6;
        getSisusulMenuList("new_sisusul", sUserBarcode);
        getMovListAPI("");
        getBnrListAPI("");
        getBbrListAPI("");
        getMainMenuListAPI(sUserBarcode);
        getMenuList("ALL", sUserBarcode);
        if (UserInfoPreferences.isLogin()) {
            mAPITotalCount = 7;
            getMemInfo(sUserBarcode, UserInfoPreferences.getPreferences().getString("MEMBER_AUTOLOGIN", ""));

            // The branch code is read now, before the GET_MEMINFO response rewrites
            // MEMBER_SELECTED_BRAN, so the chart requests below use the value stored by an earlier
            // run.
            String sBranCode = UserInfoPreferences.getPreferences().getString("MEMBER_SELECTED_BRAN", "");    // 소지점 정보
            if(UserInfoPreferences.isChart()) {  // 전산차트 사용 여부
                mAPITotalCount = 12;
                getPointListAPI(sUserBarcode, "1", "5");
                // The offsets -180 and 180 given to Utils.getSumDate form the start and end of the
                // booking query range.
                getBooking(sUserBarcode, sBranCode, Utils.getSumDate(-180), Utils.getSumDate(180));
                getWeightListAPI(sUserBarcode, sBranCode);
                getSusulLams(sUserBarcode, sBranCode);
                getSusulLamsAfter(sUserBarcode, sBranCode);
            }
        }

        // 모든 API 응답이 끝날 때까지 1초마다 확인
        mAPIHandler = new Handler(Looper.getMainLooper());
        // The first run is posted at once, and later runs are posted 1000 ms apart. If the count
        // never reaches the total, polling goes on and the version check is never started.
        mAPIHandler.post(new Runnable() {
            @Override
            public void run() {
                // ">=" ends the poll as soon as the count is reached. For example, a chart user
                // with 11 of 12 responses waits another second; once the 12th arrives, the next
                // tick calls getVersionMarket exactly once.
                if (mAPICount >= mAPITotalCount) {
                    mAPIHandler.removeCallbacks(this);
                    getVersionMarket();
                } else {
                    mAPIHandler.postDelayed(this, 1000);
                }
            }
        });
    }

    /**
     * Builds a form body from key/value pairs, POSTs it and returns the response text, or null if
     * any exception occurs. For example, {{"a","1"},{"b","2"}} gives "a=1&b=2". A row's first
     * element becomes the key followed by "=", and any further elements are appended after it with
     * no separator.
     */
    private static String getResultString(String address, String[][] param) {
        HttpURLConnection con = null;
        try {
            URL goUrl = new URL(address);
            con = (HttpURLConnection) goUrl.openConnection();
            con.setRequestMethod("POST");     /* GET, POST */
            StringBuffer urlData = new StringBuffer();
            if (param != null) {
                for (int i = 0; i < param.length; i++) {
                    for (int k = 0; k < param[i].length; k++) {
                        if (k == 0) {
                            urlData.append(param[i][k]).append("=");
                        } else {
                            urlData.append(param[i][k]);
                        }
                    }
                    // "&" goes only between rows, so the body never ends with a separator.
                    if (i != param.length - 1)
                        urlData.append("&");
                }
            }
            OutputStreamWriter outStream = new OutputStreamWriter(con.getOutputStream());
            PrintWriter writer = new PrintWriter(outStream);
            writer.write(urlData.toString());
            writer.flush();

            StringBuilder sb = new StringBuilder();
            BufferedInputStream tmp = new BufferedInputStream(con.getInputStream());
            BufferedReader br = new BufferedReader(new InputStreamReader(tmp));
            // readLine drops line breaks, so a response spread over several lines is joined into
            // one string.
            while (true) {
                String b1 = br.readLine();
                if (b1 == null) {
                    break;
                }
                sb.append(b1);
            }
            br.close();
            // Removes every U+FEFF character, the byte order mark, wherever it appears, so the
            // result starts with the payload itself.
            return sb.toString().replace("\uFEFF", "");// BOM 제거(웹서버에서 발생하는 특수문자 제거)
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
        return null;
    }

    public void goNextActivity() {
        Intent intent = new Intent(mContext, MainActivity.class);
        // The EVENT_REFRESH action is passed on only when the intent that opened this activity
        // carried it. The URL extra is passed even when it is null.
        if(getIntent() != null && "EVENT_REFRESH".equals(getIntent().getAction())) {
            intent.setAction("EVENT_REFRESH");
        }
        intent.putExtra("UrlString", mUrlString);
        startActivity(intent);
        // Finishing removes the intro from the back stack, so Back from the main screen does not
        // return here.
        finish();
    }

    private void pushRegister() {
        String refreshedToken = "";
        // Requests a token only while the push-check flag is false. A successful token sets the
        // flag and stores the token, so later launches skip this. There is no failure listener, so
        // after a failure the flag stays false and the next launch tries again.
        if (!PrefUtil.isPushCheck(this)) {
            try {
                FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new OnSuccessListener<String>() {
                    @Override
                    public void onSuccess(String token) {
                        if (token != null) {
                            PrefUtil.setPushCheck(IntroActivity.this, true);
                            PrefUtil.setPushToken(IntroActivity.this, token);
                            Log.v(TAG, "Already registered === registration id ===== " + token);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so its only exit is the confirm button, which opens the
     * system permission prompt. The answer comes back through onRequestPermissionsResult with
     * PERMISSION_MULTIPLE.
     */
    private void showRequestPermissionAlertDialog(List<String> permissionList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
        builder.setTitle(R.string.app_name);
        builder.setCancelable(false);
        builder.setMessage("365mc 멤버십 앱 사용을 위한 권한을 확인합니다.");
        builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The cast holds because onCreate sets mContext to this activity.
                ActivityCompat.requestPermissions((IntroActivity) mContext, permissionList.toArray(new String[permissionList.size()]), PERMISSION_MULTIPLE);
            }
        });

        builder.show();
    }

    private void showNoPermissionToast() {
        Toast toast = Toast.makeText(mContext, "권한을 허용하지 않을 시 일부 기능을 이용하지 못할 수 있습니다.", Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * One listener is shared by every data request. `what` is the API constant's ordinal supplied
     * when the WorkInThread was built. GET_JIJUMINFO is left out of counting on every path,
     * because it is an extra request not included in mAPITotalCount. Every other counted API adds
     * one on success, on the "1000" code, on a JSON error and on onFail, so the poll always gets
     * its count.
     */
    private WorkInThread.OnResultListener setOnResultListener = new WorkInThread.OnResultListener() {
        @Override
        public boolean onSuccess(int what, Bundle data) {
            try {
                String strResult = "";
                JSONObject jObject = null;
                JSONObject mObject = null;

                // The raw response text put under "resp" by the request's doWork.
                strResult = (String) data.getSerializable("resp");
                jObject = new JSONObject(strResult);

                // If error_code is missing, getString throws and the catch below counts the
                // response and shows a toast.
                String strErrorCode = jObject.getString("error_code");

                Log.d("JJAN_DEBUG", jObject.toString());
                // "1000" is handled as a failure here. The response is counted except for
                // GET_JIJUMINFO, a toast names the API and the code, and nothing is stored.
                if(strErrorCode.equals("1000")){
                    if (API.valueOf(what) != API.GET_JIJUMINFO) {
                        mAPICount++;
                    }
                    API code = API.valueOf(what);
                    String strMsg = "Service : " + code.name() + " 호출에 실패 하였습니다. 실패 코드 : " + strErrorCode;
                    Toast.makeText(mContext, strMsg, Toast.LENGTH_SHORT).show();
                    return false;
                }

                switch (API.valueOf(what)) {
                    // Copies each member field into UserInfoPreferences one by one. If a key is
                    // missing, getString throws partway through: keys before it stay written,
                    // later ones keep their old values, no branch info is requested, and the catch
                    // counts the response.
                    case GET_MEMINFO:
                        strResult = jObject.getString("mem_level_code");
                        UserInfoPreferences.getPreferences().put("MEMBER_LEVEL_CODE", strResult);
                        strResult = jObject.getString("mem_level");
                        UserInfoPreferences.getPreferences().put("MEMBER_LEVEL", strResult);
                        strResult = jObject.getString("mem_point");
                        UserInfoPreferences.getPreferences().put("MEMBER_POINT", strResult);
                        strResult = jObject.getString("mem_barcode_url");
                        UserInfoPreferences.getPreferences().put("MEMBER_BARCODE_URL", strResult);
                        strResult = jObject.getString("mem_isEmr");
                        UserInfoPreferences.getPreferences().put("MEMBER_ISEMR", strResult);
                        strResult = jObject.getString("mem_name");
                        UserInfoPreferences.getPreferences().put("MEMBER_NAME", strResult);
                        strResult = jObject.getString("mem_barcode");
                        UserInfoPreferences.getPreferences().put("MEMBER_BARCODE", strResult);
                        strResult = jObject.getString("mem_licence");
                        UserInfoPreferences.getPreferences().put("MEMBER_LICENCE", strResult);
                        strResult = jObject.getString("mem_psentry");
                        UserInfoPreferences.getPreferences().put("MEMBER_PSENTRY", strResult);
                        strResult = jObject.getString("mem_concnt");
                        UserInfoPreferences.getPreferences().put("MEMBER_CONCNT", strResult);
                        strResult = jObject.getString("mem_disedate");
                        UserInfoPreferences.getPreferences().put("MEMBER_DISEDATE", strResult);
                        strResult = jObject.getString("mem_jijumcode");
                        UserInfoPreferences.getPreferences().put("MEMBER_JIJUMCODE", strResult);
                        strResult = jObject.getString("mem_idx");
                        UserInfoPreferences.getPreferences().put("MEMBER_IDX", strResult);
                        strResult = jObject.getString("mem_point_used");
                        UserInfoPreferences.getPreferences().put("MEMBER_POINT_USED", strResult);
                        strResult = jObject.getString("mem_bran_list");
                        UserInfoPreferences.getPreferences().put("MEMBER_BRAN_LIST", strResult);
                        // mem_jijumcode is also written to MEMBER_SELECTED_BRAN, which replaces
                        // any branch chosen earlier.
                        strResult = jObject.getString("mem_jijumcode");
                        UserInfoPreferences.getPreferences().put("MEMBER_SELECTED_BRAN", strResult);
                        strResult = jObject.getString("mem_survey_cnt");
                        UserInfoPreferences.getPreferences().put("MEMBER_SURVEY_CNT", strResult);

                        /* 지점정보 가져오기 */
                        strResult = jObject.getString("mem_jijumcode");
                        // The branch-info request starts before this response is counted. Its own
                        // result is never counted, so the poll can finish and move on before it
                        // arrives.
                        getJijumInfo(strResult);
                        ++mAPICount;
                        break;

                    case GET_JIJUMINFO:
                        // Each element is bound by JijumItem.bindData, and the whole list is saved
                        // at once only after every element has parsed.
                        List<JijumItem> jijumList = new ArrayList<JijumItem>();
                        String jList = jObject.getString("jijum_list");
                        JSONArray jArray = new JSONArray(jList);

                        for (int i = 0; i < jArray.length(); i++) {
                            mObject = jArray.getJSONObject(i);
                            JijumItem jijumItem = new JijumItem();
                            jijumItem.bindData(mObject);
                            jijumList.add(jijumItem);
                        }

                        JijumInfoPref.putJijumInfoList(mContext, jijumList);
                        break;

                    case GET_BOOKING:
                        // The stored list is set to null before parsing, so a failed parse leaves
                        // null rather than older data. For example, with 5 items where the third
                        // lacks "book_cmt", getString throws, the stored booking list stays null,
                        // and the catch adds one to the count.
                        UserInfoPreferences.putBookingList(null);
                        // getJSONArray throws when "list" is missing, so that case also goes to
                        // the catch and is counted.
                        jArray = jObject.getJSONArray("list");
                        if (jArray != null) {
                            ArrayList<BookingItem> bookingList = new ArrayList<BookingItem>();
                            for (int i = 0; i < jArray.length(); i++) {
                                mObject = jArray.getJSONObject(i);
                                BookingItem item = new BookingItem();

                                item.setBookDate(mObject.getString("book_date"));
                                // JSON keys are case-sensitive, so "book_Time" must match the
                                // server's spelling exactly.
                                item.setBookTime(mObject.getString("book_Time"));
                                item.setBookType(mObject.getString("book_type"));
                                item.setBookTit(mObject.getString("book_tit"));
                                item.setBookCmt(mObject.getString("book_cmt"));

                                bookingList.add(item);
                            }

                            UserInfoPreferences.putBookingList(bookingList);
                        }
                        ++mAPICount;
                        break;

                    // Uses the same clear-first pattern as booking. Each item takes 15 fields, and
                    // any one of them missing abandons the whole list.
                    case GET_SUSUL_LAMS:
                        SusulInfoPreferences.putSusulInfoList(null);
                        jArray = jObject.getJSONArray("list");
                        if (jArray != null) {
                            ArrayList<SusulInfoItem> sList = new ArrayList<SusulInfoItem>();
                            for (int i = 0; i < jArray.length(); i++) {
                                mObject = jArray.getJSONObject(i);
                                SusulInfoItem item = new SusulInfoItem();
                                item.setPsentry(mObject.getString("PSENTRY"));
                                item.setType(mObject.getString("TYPE"));
                                item.setLocalbran(mObject.getString("LOCALBRAN"));
                                item.setSetdate(mObject.getString("SETDATE"));
                                item.setPackageName(mObject.getString("PACKAGE_NAME"));
                                item.setL_Size(mObject.getString("L_SIZE"));
                                item.setR_Size(mObject.getString("R_SIZE"));
                                item.setVitBw(mObject.getString("VIT_BW"));
                                item.setMaSlipCode(mObject.getString("MA_SLIPCODE"));
                                item.setMaSlipCodeName(mObject.getString("MA_SLIPCODE_NAME"));
                                item.setDoctor(mObject.getString("DOCTOR"));
                                item.setDoctorName(mObject.getString("DOCTOR_NAME"));
                                item.setMarkIs(mObject.getString("MARK_IS"));
                                item.setLinkUrl(mObject.getString("LINK_URL"));
                                item.setDoctorUrl(mObject.getString("DOCTOR_URL"));
                                sList.add(item);
                            }
                            SusulInfoPreferences.putSusulInfoList(sList);
                        }
                        ++mAPICount;
                        break;

                    // Same clear-first pattern. The server's "PACKAGE" value is stored through
                    // setPackageCode.
                    case GET_SUSUL_LAMS_AFTER:
                        SusulInfoPreferences.putSusulLamsAfterList(null);
                        jArray = jObject.getJSONArray("list");
                        if (jArray != null) {
                            ArrayList<SusulLamsAfterItem> sList = new ArrayList<SusulLamsAfterItem>();
                            for (int i = 0; i < jArray.length(); i++) {
                                mObject = jArray.getJSONObject(i);
                                SusulLamsAfterItem item = new SusulLamsAfterItem();
                                item.setPsentry(mObject.getString("PSENTRY"));
                                item.setType(mObject.getString("TYPE"));
                                item.setLocalbran(mObject.getString("LOCALBRAN"));
                                item.setSetdate(mObject.getString("SETDATE"));
                                item.setPackageCode(mObject.getString("PACKAGE"));
                                item.setEnddate(mObject.getString("ENDDATE"));
                                item.setSiTotal(mObject.getString("SI_TOTAL"));
                                item.setSiCnt(mObject.getString("SI_CNT"));
                                item.setAddCnt(mObject.getString("SI_CNT_ADD"));
                                item.setAfterDate(mObject.getString("AFTER_DATE"));

                                sList.add(item);
                            }
                            SusulInfoPreferences.putSusulLamsAfterList(sList);
                        }
                        ++mAPICount;
                        break;

                    case GET_MENULIST:
                        MenuPreferences.putList(null);
                        jArray = jObject.getJSONArray("list");
                        if (jArray != null) {
                            ArrayList<MenuItem> mList = new ArrayList<MenuItem>();
                            for (int i = 0; i < jArray.length(); i++) {
                                mObject = jArray.getJSONObject(i);
                                MenuItem item = new MenuItem();
                                item.setMenuName(mObject.getString("Menu_name"));
                                item.setMenuDepth(mObject.getString("Menu_depth"));
                                item.setMenuSort(mObject.getString("Menu_sort"));
                                item.setMenuIcon(mObject.getString("Menu_Icon"));
                                item.setMenuLink(mObject.getString("Menu_link"));
                                item.setMenuMemo(mObject.getString("Menu_memo"));
                                item.setLoginis(mObject.getString("loginis"));
                                // Only an exact "Y" gives true. Any other value, including "y" or
                                // "", gives false.
                                item.setIsExternal(mObject.getString("is_external").equals("Y") ? true : false);

                                mList.add(item);
                            }
                            MenuPreferences.putList(mList);
                        }
                        ++mAPICount;
                        break;

                    // The same response shape as the full menu list but without the icon and
                    // external fields. It is stored in its own list because it came from the
                    // GET_SISUSUL_MENULIST request.
                    case GET_SISUSUL_MENULIST:
                        MenuPreferences.putSisusulList(null);
                        jArray = jObject.getJSONArray("list");
                        if (jArray != null) {
                            ArrayList<MenuItem> mList = new ArrayList<MenuItem>();
                            for (int i = 0; i < jArray.length(); i++) {
                                mObject = jArray.getJSONObject(i);
                                MenuItem item = new MenuItem();
                                item.setMenuName(mObject.getString("Menu_name"));
                                item.setMenuDepth(mObject.getString("Menu_depth"));
                                item.setMenuSort(mObject.getString("Menu_sort"));
                                item.setMenuLink(mObject.getString("Menu_link"));
                                item.setMenuMemo(mObject.getString("Menu_memo"));
                                item.setLoginis(mObject.getString("loginis"));

                                mList.add(item);
                            }
                            MenuPreferences.putSisusulList(mList);
                        }
                        ++mAPICount;
                        break;

                    // Video list with the same clear-first pattern, stored through
                    // MenuPreferences.putYoutubeList.
                    case GET_MOVELIST:
                        MenuPreferences.putYoutubeList(null);
                        jArray = jObject.getJSONArray("list");
                        if (jArray != null) {
                            ArrayList<YouTubePlayerItem> mList = new ArrayList<YouTubePlayerItem>();
                            for (int i = 0; i < jArray.length(); i++) {
                                mObject = jArray.getJSONObject(i);
                                YouTubePlayerItem item = new YouTubePlayerItem();
                                item.setVideoId(mObject.getString("video_id"));
                                item.setMovLink(mObject.getString("mov_link"));
                                item.setMovImg(mObject.getString("mov_img"));
                                item.setMovMemo(mObject.getString("mov_memo"));
                                item.setMovType(mObject.getString("mov_type"));
                                item.setMovSort(mObject.getString("mov_sort"));
                                mList.add(item);
                            }
                            MenuPreferences.putYoutubeList(mList);
                        }
                        ++mAPICount;
                        break;

                    // Banner list with the same clear-first pattern. As with menus, is_external is
                    // true only for "Y".
                    case GET_BNRLIST:
                        MenuPreferences.putBnnerList(null);
                        jArray = jObject.getJSONArray("list");
                        if (jArray != null) {
                            ArrayList<BannerItem> mList = new ArrayList<BannerItem>();
                            for (int i = 0; i < jArray.length(); i++) {
                                mObject = jArray.getJSONObject(i);
                                BannerItem item = new BannerItem();
                                item.setBnrMemo(mObject.getString("bnr_memo"));
                                item.setBnrImg(mObject.getString("bnr_img"));
                                item.setBnrLink(mObject.getString("bnr_link"));
                                item.setBnrSort(mObject.getString("bnr_sort"));
                                item.setExternal(mObject.getString("is_external").equals("Y") ? true : false);

                                mList.add(item);
                            }
                            MenuPreferences.putBnnerList(mList);
                        }
                        ++mAPICount;
                        break;

                    // Notice list with the same clear-first pattern. bbs_isNew is kept as the raw
                    // string.
                    case GET_BBSLIST:
                        MenuPreferences.putNoticeList(null);
                        jArray = jObject.getJSONArray("list");
                        if (jArray != null) {
                            ArrayList<NoticeItem> mList = new ArrayList<NoticeItem>();
                            for (int i = 0; i < jArray.length(); i++) {
                                mObject = jArray.getJSONObject(i);
                                NoticeItem item = new NoticeItem();
                                item.setBbsTitle(mObject.getString("bbs_title"));
                                item.setBbsLink(mObject.getString("bbs_link"));
                                item.setBbsDate(mObject.getString("bbs_date"));
                                item.setBbsSort(mObject.getString("bbs_sort"));
                                item.setBbsisNew(mObject.getString("bbs_isNew"));
                                item.setBbsType(mObject.getString("bbs_type"));

                                mList.add(item);
                            }
                            MenuPreferences.putNoticeList(mList);
                        }
                        ++mAPICount;
                        break;

                    case GET_WEIGHTLIST:
                        // The summary values are written before the list is cleared. If one of
                        // them is missing, the values before it stay written and the stored weight
                        // list is not cleared.
                        strResult = jObject.getString("sisusulType");
                        UserWeightPreferences.getPreferences().put(UserWeightPreferences.SISUSUL_TYPE, strResult);
                        strResult = jObject.getString("end_date");
                        UserWeightPreferences.getPreferences().put("END_DATE", strResult);
                        strResult = jObject.getString("min_weight");
                        UserWeightPreferences.getPreferences().put("MIN_WEIGHT", strResult);
                        strResult = jObject.getString("now_weight");
                        UserWeightPreferences.getPreferences().put("NOW_WEIGHT", strResult);
                        strResult = jObject.getString("goal_weight");
                        UserWeightPreferences.getPreferences().put("GOAL_WEIGHT", strResult);
                        strResult = jObject.getString("residual_weight");
                        UserWeightPreferences.getPreferences().put("RESIDUAL_WEIGHT", strResult);

                        UserWeightPreferences.putUserWeightList(null);
                        jArray = jObject.getJSONArray("list");
                        if (jArray != null) {
                            ArrayList<UserWeightItem> mList = new ArrayList<UserWeightItem>();
                            for (int i = 0; i < jArray.length(); i++) {
                                mObject = jArray.getJSONObject(i);
                                UserWeightItem item = new UserWeightItem();
                                item.setPsentry(mObject.getString("PSENTRY"));
                                item.setMedDate(mObject.getString("MEDDATE"));
                                item.setVITBW(mObject.getString("VIT_BW"));

                                mList.add(item);
                            }
                            UserWeightPreferences.putUserWeightList(mList);
                        }
                        ++mAPICount;
                        break;

                    case GET_POINT:
                        // Point history, limited by the "1" and "5" passed as rownum and rowstep
                        // in initService, with the same clear-first pattern.
                        UserInfoPreferences.putPointList(null);
                        jArray = jObject.getJSONArray("list");
                        if (jArray != null) {
                            ArrayList<UserPointItem> mList = new ArrayList<UserPointItem>();
                            for (int i = 0; i < jArray.length(); i++) {
                                mObject = jArray.getJSONObject(i);
                                UserPointItem item = new UserPointItem();
                                item.setSETDATE(mObject.getString("SETDATE"));
                                item.setPOINT(mObject.getString("POINT"));
                                item.setPOINTNAME(mObject.getString("POINTNAME"));

                                mList.add(item);
                            }
                            UserInfoPreferences.putPointList(mList);
                        }
                        ++mAPICount;
                        break;

                    case GET_MAINMENU:
                        // Unlike the other lists, the stored main menu is not cleared first. The
                        // earlier list is read at the next step to carry over check dates, and it
                        // stays in place until the new list is complete.
                        jArray = jObject.getJSONArray("main_list");
                        if (jArray != null) {
                            ArrayList<MainMenuItem> mList = new ArrayList<MainMenuItem>();

                            ArrayList<MainMenuItem> mainMenuList = MenuPreferences.getMainMenuList();
                            for (int i = 0; i < jArray.length(); i++) {
                                mObject = jArray.getJSONObject(i);
                                MainMenuItem item = new MainMenuItem();
                                item.setMainItemCode(mObject.getString("item_code"));
                                item.setMainTitle(mObject.getString("title"));
                                item.setMainType(mObject.getString("type"));
                                item.setMainNewIcon(mObject.getString("NewIcon"));
                                item.setMainLastDate(mObject.getString("LastDate"));
                                item.setMainLink(mObject.getString("Link"));
                                item.setLoginis(mObject.getString("loginis"));

                                // icon_url and external are optional. A missing one is caught here
                                // so the item is still kept. Both sit in one try, so a missing
                                // icon_url also skips reading external.
                                try {
                                    item.setIconUrl(mObject.getString("icon_url"));
                                    item.setExternal(mObject.getString("external").equals("Y") ? true : false);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // A server "D" badge is checked against the saved item with the
                                // same title. The saved check date is copied over, and the badge
                                // stays "D" only if LastDate sorts after it. With no saved list at
                                // all, the badge stays "D".
                                if (mObject.getString("NewIcon").equals("D")) {
                                    if (mainMenuList != null) {
                                        for (int j = 0; j < mainMenuList.size(); j++) {
                                            // Items are matched by title. When no saved title
                                            // matches, the item keeps the server's "D" and gets no
                                            // check date. When several saved items share a title,
                                            // the last match decides.
                                            if (mObject.getString("title").equals(mainMenuList.get(j).getMainTitle())) {
                                                String LastDate = mObject.getString("LastDate");
                                                String CheckDate = mainMenuList.get(j).getCheckDate();

                                                item.setCheckDate(CheckDate);
                                                // This is a plain string comparison. For example,
                                                // LastDate "b" against CheckDate "a" is positive and
                                                // gives "D"; equal strings give "N".
                                                if (LastDate.compareTo(CheckDate) > 0) {
                                                    item.setMainNewIcon("D");
                                                } else {
                                                    item.setMainNewIcon("N");
                                                }
                                            }
                                        }
                                    } else {
                                        item.setMainNewIcon("D");
                                    }
                                }
                                mList.add(item);
                            }
                            MenuPreferences.putMainMenuList(mList);
                        }
                        ++mAPICount;
                        break;

                    default:
                        break;
                }
            } catch (JSONException e) {
                // A JSON error still counts the response, except for GET_JIJUMINFO, and the toast
                // includes the parser message. Data already written by the failing case stays as
                // it is.
                if (API.valueOf(what) != API.GET_JIJUMINFO) {
                    ++mAPICount;
                }
                API code = API.valueOf(what);
                String strMsg = "Service : " + code.name() + "\nJSONException : " + e.getMessage();
                Toast.makeText(mContext, strMsg, Toast.LENGTH_SHORT).show();
            }
            return true;
        }

        @Override
        public void onFail(int what, int code, String aMessage) {
            if (API.valueOf(what) != API.GET_JIJUMINFO) {
                ++mAPICount;
            }
            API api = API.valueOf(what);
            String strMsg = "Service : " + api.name() + "\nCode : " + code + "\nMessage : " + aMessage;
            Toast.makeText(mContext, strMsg, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Handles only the version response. It decides the final step of the intro.
     */
    private WorkInThread.OnResultListener setVersionOnResultListener = new WorkInThread.OnResultListener() {
        @Override
        public boolean onSuccess(int what, Bundle data) {
            String strResult = "";

            switch (API.valueOf(what)) {
                case GET_VERSION_MARKET:
                    strResult = (String) data.getSerializable("resp");

                    String strVersion = Utils.getVersion(mContext);
                    // The versions are compared character by character. For example, "2.1.0"
                    // against an installed "2.0.9" differs at index 2 with '1' greater than '0',
                    // so the update dialog opens. An empty scraped string sorts before any
                    // non-empty version, so the app moves on to the main screen.
                    if (strResult.compareTo(strVersion) > 0 && strVersion != "") {
                        showUpdateDialog();
                    } else {
                        goNextActivity();
                    }
                    break;

                default:
                    break;
            }
            return true;
        }

        @Override
        public void onFail(int what, int code, String aMessage) {
            API api = API.valueOf(what);
            String strMsg = "Service : " + api.name() + "\nCode : " + code + "\nMessage : " + aMessage;
            Toast.makeText(mContext, strMsg, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Wipes local member state: PrefUtil storage, the three preference stores, every WebView
     * cookie and session cookie, and the saved barcode image, so later barcode lookups find no
     * file. Cookie removal completes asynchronously, and its callbacks only log the boolean
     * result.
     */
    private void Logout() {
        PrefUtil.setClear(mContext);

        UserInfoPreferences.getPreferences().clear();
        UserWeightPreferences.getPreferences().clear();
        SusulInfoPreferences.getPreferences().clear();
        CookieManager webCookieManager = CookieManager.getInstance();
        webCookieManager.removeAllCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {
                Log.d("onReceiveValue removeAllCookies", value.toString());
            }
        });
        webCookieManager.removeSessionCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {
                Log.d("onReceiveValue removeSessionCookies", value.toString());
            }
        });

        File imgFile = new File(MainApplication.barcodeImageFilePath);
        if(imgFile.exists()) {
            imgFile.delete();
        }
    }

    /**
     * Each request method follows this pattern: the blocking API call runs in doWork, the raw
     * response goes under "resp", and the API ordinal given here tells the shared listener which
     * case parses it. The parameter bundle is empty because the arguments are captured as final
     * locals.
     */
    private void getMemInfo(final String user_code, final String autoLogin) {
        Bundle param = new Bundle();
        new WorkInThread(mContext, API.GET_MEMINFO.ordinal(), setOnResultListener) {
            @Override
            public void doWork(Bundle aData) throws BHttpException {
                String resp = MobileAppApi.getMemInfoAPI(user_code, autoLogin);

                aData.putSerializable("resp", resp);
            }
        }.setData(param).setProgress(false).start();
    }

    /**
     * Started only from the GET_MEMINFO response. It reports through the same listener but is
     * never counted.
     */
    private void getJijumInfo(final String jijum_code) {
        Bundle param = new Bundle();
        new WorkInThread(mContext, API.GET_JIJUMINFO.ordinal(), setOnResultListener) {
            @Override
            public void doWork(Bundle aData) throws BHttpException {
                String resp = MobileAppApi.getJijumInfoAPI(jijum_code);

                aData.putSerializable("resp", resp);
            }
        }.setData(param).setProgress(false).start();
    }

    /**
     * The date bounds come from initService, which uses offsets of 180 on either side.
     */
    private void getBooking(final String user_code, final String bran_code, final String s_date, final String e_date) {
        Bundle param = new Bundle();
        new WorkInThread(mContext, API.GET_BOOKING.ordinal(), setOnResultListener) {
            @Override
            public void doWork(Bundle aData) throws BHttpException {
                String resp = MobileAppApi.getBookingAPI(user_code, bran_code, s_date, e_date);

                aData.putSerializable("resp", resp);
            }
        }.setData(param).setProgress(false).start();
    }

    private void getSusulLams(final String user_code, final String bran_code) {
        Bundle param = new Bundle();
        new WorkInThread(mContext, API.GET_SUSUL_LAMS.ordinal(), setOnResultListener) {
            @Override
            public void doWork(Bundle aData) throws BHttpException {
                String resp = MobileAppApi.getSusulLamsAPI(user_code, bran_code);

                aData.putSerializable("resp", resp);
            }
        }.setData(param).setProgress(false).start();
    }

    private void getSusulLamsAfter(final String user_code, final String bran_code) {
        Bundle param = new Bundle();
        new WorkInThread(mContext, API.GET_SUSUL_LAMS_AFTER.ordinal(), setOnResultListener) {
            @Override
            public void doWork(Bundle aData) throws BHttpException {
                String resp = MobileAppApi.getSusulLamsAfterAPI(user_code, bran_code);

                aData.putSerializable("resp", resp);
            }
        }.setData(param).setProgress(false).start();
    }

    /**
     * Sends type "ALL" from initService. The response fills the full menu list.
     */
    private void getMenuList(final String type, final String user_code) {
        Bundle param = new Bundle();
        new WorkInThread(mContext, API.GET_MENULIST.ordinal(), setOnResultListener) {
            @Override
            public void doWork(Bundle aData) throws BHttpException {
                String resp = MobileAppApi.getMenuListAPI(type, user_code);

                aData.putSerializable("resp", resp);
            }
        }.setData(param).setProgress(false).start();
    }

    /**
     * Calls the same menu endpoint as getMenuList but is tagged GET_SISUSUL_MENULIST, so its
     * response goes to the separate menu case.
     */
    private void getSisusulMenuList(final String type, final String user_code) {
        Bundle param = new Bundle();
        new WorkInThread(mContext, API.GET_SISUSUL_MENULIST.ordinal(), setOnResultListener) {
            @Override
            public void doWork(Bundle aData) throws BHttpException {
                String resp = MobileAppApi.getMenuListAPI(type, user_code);

                aData.putSerializable("resp", resp);
            }
        }.setData(param).setProgress(false).start();
    }

    public void getMovListAPI(final String type) {
        Bundle param = new Bundle();
        new WorkInThread(mContext, API.GET_MOVELIST.ordinal(), setOnResultListener) {
            @Override
            public void doWork(Bundle aData) throws BHttpException {
                String resp = MobileAppApi.getMovListAPI(type);

                aData.putSerializable("resp", resp);
            }
        }.setData(param).setProgress(false).start();
    }

    public void getBnrListAPI(final String type) {
        Bundle param = new Bundle();
        new WorkInThread(mContext, API.GET_BNRLIST.ordinal(), setOnResultListener) {
            @Override
            public void doWork(Bundle aData) throws BHttpException {
                String resp = MobileAppApi.getBnrListAPI(type);

                aData.putSerializable("resp", resp);
            }
        }.setData(param).setProgress(false).start();
    }

    public void getBbrListAPI(final String type) {
        Bundle param = new Bundle();
        new WorkInThread(mContext, API.GET_BBSLIST.ordinal(), setOnResultListener) {
            @Override
            public void doWork(Bundle aData) throws BHttpException {
                String resp = MobileAppApi.getBbsListAPI(type);

                aData.putSerializable("resp", resp);
            }
        }.setData(param).setProgress(false).start();
    }

    /**
     * rownum and rowstep are passed through as strings; initService supplies "1" and "5".
     */
    public void getPointListAPI(final String user_code, final String rownum, final String rowstep) {
        Bundle param = new Bundle();
        new WorkInThread(mContext, API.GET_POINT.ordinal(), setOnResultListener) {
            @Override
            public void doWork(Bundle aData) throws BHttpException {
                String resp = MobileAppApi.getPointListAPI(user_code, rownum, rowstep);

                aData.putSerializable("resp", resp);
            }
        }.setData(param).setProgress(false).start();
    }

    public void getWeightListAPI(final String user_code, final String bran_code) {
        Bundle param = new Bundle();
        new WorkInThread(mContext, API.GET_WEIGHTLIST.ordinal(), setOnResultListener) {
            @Override
            public void doWork(Bundle aData) throws BHttpException {
                String resp = MobileAppApi.getWeightListAPI(user_code, bran_code);

                aData.putSerializable("resp", resp);
            }
        }.setData(param).setProgress(false).start();
    }

    /**
     * The response is merged with the saved main menu so that badge check dates carry over.
     */
    public void getMainMenuListAPI(final String user_code) {
        Bundle param = new Bundle();
        new WorkInThread(mContext, API.GET_MAINMENU.ordinal(), setOnResultListener) {
            @Override
            public void doWork(Bundle aData) throws BHttpException {
                String resp = MobileAppApi.getMainMenuListAPI(user_code);

                aData.putSerializable("resp", resp);
            }
        }.setData(param).setProgress(false).start();
    }

    /**
     * Reads the released version from the public Play Store details page for this package. If the
     * page or its data cannot be read, it stores an empty string, which makes the listener go on
     * to the main screen.
     */
    private void getVersionMarket() {
        Bundle param = new Bundle();
        new WorkInThread(mContext, API.GET_VERSION_MARKET.ordinal(), setVersionOnResultListener) {
            @Override
            public void doWork(Bundle aData) throws BHttpException {
                // Matches three single digits separated by dots. For example, the text "v3.4.1
                // build" yields "3.4.1".
                String REGEX = "\\d\\.\\d\\.\\d";
                String jsonArea = "data";
                String resp = "";
                try {
                    // The package name is used as the id query value for the store page.
                    String appName = IntroActivity.this.getPackageName(); //ex)com.google.app
                    Document doc = Jsoup.connect("https://play.google.com/store/apps/details?id=" + appName).get();
                    Elements scriptTags = doc.select("script");

                    // 스토어 페이지 스크립트 데이터에서 첫 번째 x.x.x 형식 문자열을 버전으로 사용
                    for (Element tag : scriptTags) {
                        String data = tag.data();
                        // Only script tags that contain both markers are parsed; all other tags
                        // are skipped.
                        if (data.contains("AF_initDataCallback") && data.contains("data:")) {
                            // Strips the call prefix and every ")" in the text, including any
                            // inside string values, before JSON parsing.
                            String dataJson = data.replace("AF_initDataCallback(","").replace(")","");
                            try {
                                Pattern p = Pattern.compile(REGEX);
                                JSONObject json = new JSONObject(dataJson);
                                JSONArray arr = json.getJSONArray(jsonArea);

                                // Walks three levels of nested arrays under "data". At the second
                                // and third levels, elements that are not arrays are skipped. A
                                // non-array element at the first level makes getJSONArray throw,
                                // and that abandons this tag.
                                for (int i = 0; i < arr.length(); i++) {
                                    JSONArray in01 = arr.getJSONArray(i);
                                    for (int j = 0; j < in01.length(); j++) {
                                        if (in01.get(j) instanceof JSONArray) {
                                            JSONArray in02 = in01.getJSONArray(j);
                                            for (int k = 0; k < in02.length(); k++) {
                                                if (in02.get(k) instanceof JSONArray) {
                                                    JSONArray in03 = in02.getJSONArray(k);
                                                    for (int l = 0; l < in03.length(); l++) {
                                                        Matcher m = p.matcher(in03.getString(l));

                                                        // The first match ends the search. The isEmpty
                                                        // checks after each loop break out level by level,
                                                        // up to the script-tag loop.
                                                        if (m.find()) {
                                                            resp = m.group();
                                                            if (!resp.isEmpty()) break;
                                                        }
                                                    }
                                                }
                                                if (!resp.isEmpty()) break;
                                            }
                                        }
                                        if (!resp.isEmpty()) break;
                                    }
                                    if (!resp.isEmpty()) break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (!resp.isEmpty()) break;
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                aData.putSerializable("resp", resp);
            }
        }.setData(param).setProgress(false).start();
    }

    /**
     * Checks the main web server and the database test endpoint, and returns true only when both
     * succeed. onPostExecute either continues the startup or shows the system-check image.
     */
    private class ServerCheckAsyncTask extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(String... strings) {
            HttpsURLConnection connection = null;
            HttpURLConnection oracleConnection = null;
            try {
                // 메인 웹서버 체크
                URL url = new URL(String.format(Const.WEB_URL, ""));
                connection = (HttpsURLConnection) url.openConnection();
                // getResponseCode sends the request. Only status 200 counts as success.
                int resCode = connection.getResponseCode();
                boolean isWebServerOk = resCode == HttpsURLConnection.HTTP_OK;

                // 오라클 서버 체크
                String sUserBarcode = UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE", "");
                URL oracleUrl = new URL(String.format(Locale.getDefault(), Const.WEB_URL, String.format(Locale.getDefault(),"/api/appinfo/OracleTest?user_code=%s", sUserBarcode)));
                oracleConnection = (HttpURLConnection) oracleUrl.openConnection();
                oracleConnection.setRequestMethod("GET");

                StringBuilder sb = new StringBuilder();
                // getInputStream throws an IOException for an error status, so a failing test
                // endpoint ends in the catch and the check returns false.
                BufferedInputStream tmp = new BufferedInputStream(oracleConnection.getInputStream());
                BufferedReader br = new BufferedReader(new InputStreamReader(tmp));
                while (true) {
                    String b1 = br.readLine();
                    if (b1 == null) {
                        break;
                    }
                    sb.append(b1);
                }
                br.close();
                JSONObject result = new JSONObject(sb.toString());
                // The "list" field must be exactly "OK". A missing field throws a JSONException,
                // which also makes the check return false.
                boolean isOracleOk = result.getString("list").equals("OK");
                // The web-server result is held until the database check finishes, and both must
                // be true.
                return isWebServerOk && isOracleOk;

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // Both connections are disconnected on every path, including after an early return
                // or an exception.
                if (connection != null) {
                    connection.disconnect();
                }
                if (oracleConnection != null) {
                    oracleConnection.disconnect();
                }
            }

            // Reached only through one of the caught exceptions, so any error counts as the
            // servers being down.
            return false;
        }

        @Override
        protected void onPostExecute(Boolean bRet) {
            super.onPostExecute(bRet);

            // On failure, the loader is replaced by the system-check image and startup stops. On
            // success, initialize starts the data requests.
            if (!bRet) {
                ivBackground.setVisibility(View.INVISIBLE);
                ivLoading.setVisibility(View.INVISIBLE);
                ivSystemCheck.setImageResource(R.drawable.img_system_check);
                ivSystemCheck.setVisibility(View.VISIBLE);
            } else {
                initialize();
            }
        }
    }

    /**
     * Passes the saved barcode file, or null when none exists, to the update dialog. Any dialog
     * already showing is dismissed first, so two update dialogs never stack.
     */
    private void showUpdateDialog() {
        File imgFile = new File(MainApplication.barcodeImageFilePath);
        if(!imgFile.exists()) {
            imgFile = null;
        }

        if(mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }

        mDialog = new UpdateDialog(mContext, imgFile);
        mDialog.show();
    }

    /**
     * Deletes depth-first. Children are removed before their parent, and the first failed deletion
     * returns false at once, leaving the remaining entries in place. For example, a folder holding
     * a/x deletes x, then a, then the folder. A plain file skips the loop and is deleted directly.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }
}
