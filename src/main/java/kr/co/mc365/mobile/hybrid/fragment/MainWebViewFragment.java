/*
 * Hosts one web page in a UWebView under a toolbar with a title, a back icon and a close icon,
 * built once the activity exists from the fragment arguments "url", "title", "tab" and "close".
 * The host is either MainActivity or WebViewActivity, and the cast that succeeds in onCreate
 * decides where back, close, login and logout events go. The page reports events through
 * UWebView's listener as "&"-joined key=value strings, and the "type" key selects a title change,
 * a token update, login, logout or a tab move. A login starts a background member-info request
 * whose JSON reply is written into user preferences. File-chooser, speech and video-review
 * activity results are passed back into the page as file callbacks or javascript: calls.
 */
package kr.co.mc365.mobile.hybrid.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lorremex.network.http.BHttpException;
import com.lorremex.util.WorkInThread;
import com.preference.Preference;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.Const;
import kr.co.mc365.mobile.hybrid.MainApplication;
import kr.co.mc365.mobile.hybrid.activity.MainActivity;
import kr.co.mc365.mobile.hybrid.activity.WebViewActivity;
import kr.co.mc365.mobile.hybrid.common.JijumInfoPref;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.core.PrefUtil;
import kr.co.mc365.mobile.hybrid.core.UString;
import kr.co.mc365.mobile.hybrid.core.UWebView;
import kr.co.mc365.mobile.hybrid.interfaces.JavaScriptInterface;
import kr.co.mc365.mobile.hybrid.itmes.JijumItem;
import kr.co.mc365.mobile.hybrid.network.API;
import kr.co.mc365.mobile.hybrid.network.MobileAppApi;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainWebViewFragment extends Fragment {
    private Context mContext;

    /**
     * Assigned only in initWebView, which runs from onActivityCreated; onDestroy and
     * onActivityResult use it without a null check.
     */
    public UWebView mUWebView;
    /**
     * Filled from the "tab" argument in initWebView and handed to MainActivity on close, on logout
     * and after member info loads; it is null before initWebView runs.
     */
    public String mTab = null;
    private TextView mWebTextView;
    private ImageView mWebViewBack;
    private ImageView mWebViewClose;
    private ViewGroup mViewGroup;

    /**
     * After onCreate at most one of these two is set. Methods that need the host test
     * mMainActivity first; some fall back to webViewActivity and others simply skip the call.
     */
    private MainActivity mMainActivity;
    private WebViewActivity webViewActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();

        try{
            // When the host is not a MainActivity the cast throws and the catch casts to
            // WebViewActivity instead; a host of any other type makes that second cast throw out
            // of onCreate.
            mMainActivity = (MainActivity) getActivity();
        }catch (ClassCastException e){
            webViewActivity = (WebViewActivity) getActivity();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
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
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Depends on initWebView having already assigned mUWebView, and releases the web view
        // together with the fragment.
        mUWebView.close();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewGroup = (ViewGroup) inflater.inflate(R.layout.f_main_tab_webview, container, false);
        return mViewGroup;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initWebView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Codes 1 and 2 with RESULT_OK deliver one file to the page's pending mFilePathCallback,
        // then clear the callback so it is never answered twice. A cancelled code 1 or 2 does not
        // match here and falls through to the final else, which answers with null.
        if ((requestCode == 1 || requestCode == 2) && resultCode == Activity.RESULT_OK) {
            MainApplication.isPictureCallWebView = false;

            if (mUWebView.mFilePathCallback == null) {
                super.onActivityResult(requestCode, resultCode, intent);
                return;
            }

            // The array always has exactly one element, and that element is null when getResultUri
            // finds neither intent data nor a camera path.
            Uri results[] = new Uri[]{getResultUri(intent)};

            mUWebView.mFilePathCallback.onReceiveValue(results);
            mUWebView.mFilePathCallback = null;

        } else if(requestCode == JavaScriptInterface.REQUEST_RECORD) {
            try{
                if(intent != null) {
                    ArrayList<String> results = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // JSONObject.quote turns the first recognized phrase into a quoted, escaped
                    // JavaScript string literal, so text containing quotes such as say "hi" stays
                    // inside the argument of messageToInputBox.
                    mUWebView.loadUrl("javascript:messageToInputBox(" + JSONObject.quote(results.get(0)) + ")");

                }
            }catch(NullPointerException e){}
        } else if(requestCode == JavaScriptInterface.REQUEST_REVIEW_VIDEO && resultCode == Activity.RESULT_OK){
            Bundle bundle = intent.getExtras();

            if(bundle == null){
                Toast.makeText( mContext, "동영상 정보가 잘못되었습니다.", Toast.LENGTH_SHORT).show();
            }else{
                String resultPath = bundle.getString("mediaContentKey");
                String uploadKey = bundle.getString("uploadFileKey");

                // Both bundle values are quoted the same way before selectVideoAnd is called in
                // the page.
                mUWebView.loadUrl("javascript:selectVideoAnd(" + JSONObject.quote(resultPath) + ", " + JSONObject.quote(uploadKey) + ")");
            }
        }else {
            // Every other result, including a cancelled picker, answers both pending upload
            // callbacks with null and then clears them, so the page's file input is not left
            // waiting.
            MainApplication.isPictureCallWebView = false;

            if (mUWebView.mFilePathCallback != null) {
                mUWebView.mFilePathCallback.onReceiveValue(null);
            }
            if (mUWebView.mUploadMessage != null) {
                mUWebView.mUploadMessage.onReceiveValue(null);
            }

            mUWebView.mFilePathCallback = null;
            mUWebView.mUploadMessage = null;

            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Called by the toolbar back icon and forwards to the host's own back handling.
     */
    public void onBackPressed() {
        if(mMainActivity != null){
            mMainActivity.onBackPressed();
        }else{
            webViewActivity.onBackPressed();
        }
    }

    private void initWebView() {
        mWebViewBack = (ImageView) mViewGroup.findViewById(R.id.f_main_tab_webview_toolbar_iv_back);
        mWebViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The "close" argument defaults to false, which keeps the layout's icon and passes "0" to
        // setRemoveWebView. When it is true, the icon changes and mTab is passed instead. Under
        // WebViewActivity both cases finish the activity.
        if(!getArguments().getBoolean("close", false)) {
            mWebViewClose = (ImageView) mViewGroup.findViewById(R.id.f_main_tab_webview_toolbar_iv_close);
            mWebViewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mMainActivity != null){
                        mMainActivity.setRemoveWebView("0");
                    }else{
                        webViewActivity.finish();
                    }
                }
            });
        } else {
            mWebViewClose = (ImageView) mViewGroup.findViewById(R.id.f_main_tab_webview_toolbar_iv_close);
            mWebViewClose.setImageResource(R.drawable.ic_ico_navi_close);
            mWebViewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mMainActivity != null){
                        mMainActivity.setRemoveWebView(mTab);
                    }else{
                        webViewActivity.finish();
                    }
                }
            });
        }

        mWebTextView = (TextView) mViewGroup.findViewById(R.id.f_main_tab_webview_toolabr_text);

        mUWebView = (UWebView) mViewGroup.findViewById(R.id.f_main_tab_webview_uWebView);

        // The fragment, the event listener and the JavaScript interface are all attached before
        // setLoadUrl, so the first page loaded can already reach them.
        mUWebView.setFragment(this);
        mUWebView.setOnEventListenter(setOnEventListenter);

        mUWebView.setJavascriptInterface(new JavaScriptInterface(this));

        String url = getArguments().getString("url");

        mTab = getArguments().getString("tab");

        setLoadUrl(url, getArguments().getString("title"));
    }

    /**
     * Sets the toolbar title and loads url with os, app_ver and autologin query parameters added;
     * it is public so the page can be reloaded with another url. A non-null title is rendered as
     * HTML. A null title under MainActivity makes mViewPagerCount 0 to 4 pick the matching tabData
     * label, and any other count, or a WebViewActivity host, keeps the current text.
     */
    public void setLoadUrl(String url, String title){
        String[] tabData = {"홈", "나의 차트", "주의사항", "소식/이벤트", "메뉴"};

        if(title != null) {
            mWebTextView.setText(Html.fromHtml(title));
        }else{
            if(mMainActivity != null) {
                if (mMainActivity.mViewPagerCount == 0) {
                    mWebTextView.setText(tabData[0]);
                } else if (mMainActivity.mViewPagerCount == 1) {
                    mWebTextView.setText(tabData[1]);
                } else if (mMainActivity.mViewPagerCount == 2) {
                    mWebTextView.setText(tabData[2]);
                } else if (mMainActivity.mViewPagerCount == 3) {
                    mWebTextView.setText(tabData[3]);
                } else if (mMainActivity.mViewPagerCount == 4) {
                    mWebTextView.setText(tabData[4]);
                }
            }
        }

        String app_ver = Utils.getVersion(mContext);

        Preference preference = UserInfoPreferences.getPreferences();
        // A stored null is turned into "", so the autologin parameter is never the text "null".
        String autoLogin = preference.getString("MEMBER_AUTOLOGIN", "")==null ? "" : preference.getString("MEMBER_AUTOLOGIN", "");

        // A url that contains no "http" anywhere is treated as relative and formatted into
        // Const.WEB_URL.
        if(!url.contains("http")){
            url = String.format(Const.WEB_URL, url);
        }

        // The appended "%s" markers are filled by the String.format below, for example "/a?b=1"
        // becomes "...?b=1&os=and&app_ver=1.2&autologin=Y". Any other '%' already in the URL is
        // doubled first so that it stays literal.
        url = url.replace("%", "%%");
        // The choice between "&" and "?param=app&" depends on whether the url already has a query
        // string, so "/a" ends as "/a?param=app&os=and&app_ver=...".
        if(url.contains("?")) {
            url += "&os=and&app_ver=%s&autologin=%s";
        }else {
            url += "?param=app&os=and&app_ver=%s&autologin=%s";
        }

        // Exactly two unescaped %s markers remain, filled in order by app_ver and autoLogin, while
        // every doubled %% collapses back to a single %.
        String loadUrl = String.format(url, app_ver, autoLogin);
        mUWebView.loadUrl(loadUrl);
    }

    /**
     * Splits the action string on "&" and each pair at its first "=", so
     * "type=title&pagename=A%20B" yields type and pagename, and "a=b=c" yields key a with value
     * "b=c". For a repeated key the last value wins. A pair without "=" gets index -1, and
     * substring(0, -1) then throws.
     */
    private UWebView.EventListener setOnEventListenter = new UWebView.EventListener() {
        @Override
        public void onLogin(String action) {
            String MEMBER_BARCODE = null;
            String MEMBER_TOKEN = null;

            String [] actions = action.split("&");
            HashMap<String, String> hashmap = new HashMap<String, String>();

            for(int i = 0; i < actions.length; i++){
                int index = actions[i].indexOf("=");
                String key = actions[i].substring(0, index); //0 ~ index
                String value = actions[i].substring(index + 1);

                hashmap.put(key,value);
            }

            String type = hashmap.get("type");

            if ("title".equals(type)) {
                String pageTitle = hashmap.get("pagename");

                try {
                    // Decoding turns "A%20B" into "A B" and "+" into a space. UTF-8 is always
                    // supported in Java, so the fallback title is effectively never shown.
                    pageTitle = URLDecoder.decode(pageTitle, "utf-8");
                    mWebTextView.setText(pageTitle);
                } catch (UnsupportedEncodingException e) {
                    mWebTextView.setText("365MC");
                }
            } else if("tokenChk".equals(type)) {
                //업데이트 된 토큰 서버에 적용하기
                MEMBER_BARCODE = hashmap.get("barcode");
                MEMBER_TOKEN = hashmap.get("token");

                // A token update reaches the server only through MainActivity; under
                // WebViewActivity it is dropped.
                if(mMainActivity != null){
                    mMainActivity.onUpdatePushToken(MEMBER_TOKEN, MEMBER_BARCODE);
                }

            } else if ("logout".equals(type)){
                String logOut = hashmap.get("logout");

                // Acts only when logout is exactly "Y". It clears the in-memory barcode and token
                // and the stored widget point, deletes the widget image, then tells MainActivity
                // to log out and to set up its API services as logged out.
                if("Y".equals(logOut)){
                    MainApplication.userBarcode = "";
                    MainApplication.beforeToken = "";

                    UserInfoPreferences.getPreferences().remove("WIDGET_POINT");

                    String prevMemBarCode = UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE");
                    // The widget image name comes from the stored barcode, so barcode 123 gives
                    // storagePath + "widget_123.png".
                    String fileName = MainApplication.storagePath + "widget_" + prevMemBarCode + ".png";

                    File file = new File(fileName);

                    if(file.exists()) file.delete();

                    if(mMainActivity != null){
                        mMainActivity.logout();
                        mMainActivity.setApiServices(false, mTab);
                    }
                }
            } else if ("login".equals(type)){
                MEMBER_BARCODE = hashmap.get("barcode");
                MEMBER_TOKEN = hashmap.get("token");
                String p_sEntry = hashmap.get("psentry_is");
                String autologin = hashmap.get("autologin");

                MainApplication.userBarcode = MEMBER_BARCODE;
                // beforeToken is reset to null first and set only for a non-empty token other than
                // "0", so "token=0" leaves it null.
                MainApplication.beforeToken = null;

                if(!UString.isEmpty(MEMBER_TOKEN) && !"0".equals(MEMBER_TOKEN)) {
                    MainApplication.beforeToken = MEMBER_TOKEN;
                }

                if(!UString.isEmpty(autologin)) {
                    UserInfoPreferences.getPreferences().put("MEMBER_AUTOLOGIN", autologin);
                }

                if(!UString.isEmpty(p_sEntry)){
                    PrefUtil.setIsPsentry(mContext, p_sEntry);
                }

                // The old barcode image is deleted on every login. A new one is downloaded only
                // when the barcode is non-empty, psentry_is is "Y" and the host is MainActivity.
                File file = new File(MainApplication.barcodeImageFilePath);

                if(file.exists())
                    file.delete();

                if(!MEMBER_BARCODE.isEmpty() && p_sEntry.equals("Y")) {
                    String url = Utils.getBarcodeImageUrl(MainApplication.userBarcode, true, false, false);

                    if(mMainActivity != null) {
                        mMainActivity.downloadBarcodeImage(url, MainApplication.barcodeImageFilePath);
                    }
                }

                // The barcode and the EMR flag are written before refreshWidget runs; a later
                // successful getMemInfo overwrites both with server values.
                UserInfoPreferences.getPreferences().put("MEMBER_BARCODE", MEMBER_BARCODE);
                UserInfoPreferences.getPreferences().put("MEMBER_ISEMR", p_sEntry);
                if(mMainActivity != null) {
                    mMainActivity.refreshWidget();
                }

                // A member-info request is made only for a non-empty barcode, and the stored
                // autologin value travels with it.
                if(!MEMBER_BARCODE.isEmpty()) {
                    getMemInfo(MainApplication.userBarcode, autologin);
                }
            } else if("app".equals(type)){
                String move = null;

                // The "go" value is used only with a MainActivity host; under WebViewActivity the
                // event does nothing.
                if(mMainActivity != null){
                    move = hashmap.get("go");
                    mMainActivity.setTagsMoveItem(move);
                }
            } else {
                // An unknown or missing type shows a toast naming it, with null when the key is
                // absent.
                Toast.makeText(mContext, "jscall type : " + type + " 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Prefers the intent's data string, such as a picked content URI, and otherwise falls back to
     * the camera photo path stored on the web view. It returns null when neither is present, for
     * example on a camera capture that returned no intent and had no saved path.
     */
    private Uri getResultUri(Intent intent) {
        Uri result = null;

        if(intent != null && !UString.isEmpty(intent.getDataString())) {
            result = Uri.parse(intent.getDataString());
        }
        else if(mUWebView.mCameraPhotoPath != null) {
            result = Uri.parse(mUWebView.mCameraPhotoPath);
        }

        return result;
    }

    /**
     * Runs getMemInfoAPI on a WorkInThread with a progress indicator. The ordinal of GET_MEMINFO
     * is the service type that routes the reply to the GET_MEMINFO case of setNewOnResultListener,
     * and the reply bundle carries "resp" and "userCode".
     */
    public void getMemInfo(final String userCode, final String autologin){
        Bundle bundle = new Bundle();
        new WorkInThread(mContext, API.GET_MEMINFO.ordinal(), setNewOnResultListener) {
            @Override
            public void doWork(Bundle response) throws BHttpException {
                String resp = MobileAppApi.getMemInfoAPI(userCode, autologin);

                response.putSerializable("resp", resp);
                response.putSerializable("userCode", userCode);
            }
        }.setData(bundle).setProgress(true).start();
    }

    /**
     * Same pattern as getMemInfo, but without a progress indicator; its reply reaches the
     * GET_JIJUMINFO case, which stores the branch list.
     */
    private void getJijumInfo(final String jijumCode){
        Bundle bundle = new Bundle();
        new WorkInThread(mContext, API.GET_JIJUMINFO.ordinal(), setNewOnResultListener) {
            @Override
            public void doWork(Bundle response) throws BHttpException {
                String resp = MobileAppApi.getJijumInfoAPI(jijumCode);

                response.putSerializable("resp", resp);
            }
        }.setData(bundle).setProgress(false).start();
    }

    /**
     * Parses the "resp" string as JSON. An error_code of "1000" shows a toast and returns false,
     * and any other code continues to the per-service handling. A JSONException, including one
     * from a missing error_code, only shows a toast, and the method still returns true.
     */
    private WorkInThread.OnResultListener setNewOnResultListener = new WorkInThread.OnResultListener() {

        @Override
        public boolean onSuccess(int serviceType, Bundle response) {

            try {
                String resp = (String) response.getSerializable("resp");
                JSONObject obj = new JSONObject(resp);

                String error_code = obj.getString("error_code");

                if (error_code.equals("1000")) {
                    // serviceType is the ordinal that getMemInfo or getJijumInfo passed to
                    // WorkInThread, mapped back to its API constant.
                    String servicetype = API.valueOf(serviceType).name();
                    String message = "Service : " + servicetype + " 호출에 실패 하였습니다. 실패 코드 : " + error_code;

                    Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                    return false;
                }

                switch (API.valueOf(serviceType)) {
                    case GET_MEMINFO:
                        // Each getString throws if its key is missing, so a reply lacking a later
                        // field leaves the earlier keys already written and skips setApiServices.
                        UserInfoPreferences.getPreferences().put("MEMBER_LEVEL_CODE", obj.getString("mem_level_code"));
                        UserInfoPreferences.getPreferences().put("MEMBER_LEVEL", obj.getString("mem_level"));
                        UserInfoPreferences.getPreferences().put("MEMBER_POINT", obj.getString("mem_point"));
                        UserInfoPreferences.getPreferences().put("MEMBER_BARCODE_URL", obj.getString("mem_barcode_url"));
                        UserInfoPreferences.getPreferences().put("MEMBER_ISEMR", obj.getString("mem_isEmr"));
                        UserInfoPreferences.getPreferences().put("MEMBER_NAME", obj.getString("mem_name"));
                        UserInfoPreferences.getPreferences().put("MEMBER_BARCODE", obj.getString("mem_barcode"));
                        UserInfoPreferences.getPreferences().put("MEMBER_LICENCE", obj.getString("mem_licence"));
                        UserInfoPreferences.getPreferences().put("MEMBER_PSENTRY", obj.getString("mem_psentry"));
                        UserInfoPreferences.getPreferences().put("MEMBER_CONCNT", obj.getString("mem_concnt"));
                        UserInfoPreferences.getPreferences().put("MEMBER_DISEDATE", obj.getString("mem_disedate"));
                        UserInfoPreferences.getPreferences().put("MEMBER_JIJUMCODE", obj.getString("mem_jijumcode"));
                        UserInfoPreferences.getPreferences().put("MEMBER_BRAN_LIST", obj.getString("mem_bran_list"));
                        // The selected branch is reset to the member's home branch code on every
                        // member-info load.
                        UserInfoPreferences.getPreferences().put("MEMBER_SELECTED_BRAN", obj.getString("mem_jijumcode"));

                        if(mMainActivity != null){
                            mMainActivity.setApiServices(true, mTab);
                        }
                        break;
                    case GET_JIJUMINFO:
                        List<JijumItem> jijumInfoList = new ArrayList<>();
                        // jijum_list holds a JSON array inside a string, so it is parsed a second
                        // time. Each element is bound to a JijumItem, and the whole list is saved
                        // through JijumInfoPref.
                        String jijumList = obj.getString("jijum_list");
                        JSONArray jarray = new JSONArray(jijumList);

                        for(int i=0; i < jarray.length(); i++) {
                            JSONObject subObj = jarray.getJSONObject(i);
                            JijumItem info = new JijumItem();
                            info.bindData(subObj);
                            jijumInfoList.add(info);
                        }

                        JijumInfoPref.putJijumInfoList(mContext, jijumInfoList);
                        break;
                }

            } catch (JSONException e) {
                String servicetype = API.valueOf(serviceType).name();
                Toast.makeText(mContext, "Service : " + servicetype + "\nJSONException : " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            return true;
        }

        @Override
        public void onFail(int serviceType, int errorCode, String errorMessage) {
            String servicetype = API.valueOf(serviceType).name();

            Toast.makeText(mContext, "Service : " + servicetype + "\nCode : " + errorCode + "\nMessage : " + errorMessage, Toast.LENGTH_SHORT).show();
        }
    };
}
