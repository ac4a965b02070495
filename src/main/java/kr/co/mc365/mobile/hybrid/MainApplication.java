/*
 * Sets up the process: builds file paths and the web host, watches process lifecycle events and
 * starts TaskService. It also holds static state shared across the app, such as the parsed push
 * from FCMReceiver. When the app as a whole pauses or stops, the barcode widget is refreshed.
 */
package kr.co.mc365.mobile.hybrid;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import kr.co.mc365.mobile.hybrid.activity.IntroActivity;
import kr.co.mc365.mobile.hybrid.common.SystemPreferences;
import kr.co.mc365.mobile.hybrid.core.ULog;
import kr.co.mc365.mobile.hybrid.core.UString;
import kr.co.mc365.mobile.hybrid.networkdata.PushItem;
import kr.co.mc365.mobile.hybrid.widget.BarcodeAppWidget;

public class MainApplication extends Application implements LifecycleEventObserver {

    private static final String TAG = "MainApplication";

    public static Intent widgetServiceIntent = null;
    public static String widgetImageDirectoryPath; // 회원 위젯 저장주소
    public static String storagePath; //회원 바코드 저장주소
    public static String barcodeImageFilePath;
    public static String userBarcode = null;

    public static String beforeToken;

    @Override
    public void onCreate() {
        ULog.i(null, TAG, "onCreate()");

        // The path ends in a slash so file names can be appended, e.g. files dir ".../files" gives
        // ".../files/membership/barcode_h.png".
        storagePath = this.getFilesDir().getPath() + "/membership/";
        barcodeImageFilePath = storagePath + "barcode_h.png";
        Const.HOST = String.format("%s.clinic.example", SystemPreferences.getPreferences().getString("SYSTEM_HOST", "app"));
        Const.WEB_URL = "https://" + Const.HOST + "%s";

        super.onCreate();
        // ProcessLifecycleOwner reports events for the whole app, not one activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        startWidgetService(this);
    }

    /**
     * startService can throw, for example when background starts are not allowed; the failure is
     * only logged.
     */
    public static void startWidgetService(Context context){
        try {
            widgetServiceIntent = new Intent(context, TaskService.class);
            context.startService(new Intent(context, TaskService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isPictureCallWebView = false;

    //앱을 스스로 재시작
    public static void restartApplication(Context context) {
        Intent intent = new Intent(context, IntroActivity.class);
        context.startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    @Override
    public void onTerminate() {
        ULog.i(null, TAG, "onTerminate()");
        super.onTerminate();
    }


    public static void parsePush(Intent intent){
        String pid = intent.getStringExtra(FCMReceiver.PUSH_PID);
        String privacy = intent.getStringExtra(FCMReceiver.PUSH_PRIVATE);
        String barcode = intent.getStringExtra(FCMReceiver.PUSH_USER_CODE);
        String title = intent.getStringExtra(FCMReceiver.PUSH_TITLE);
        String message = intent.getStringExtra(FCMReceiver.PUSH_MSG);
        String privatemsg = intent.getStringExtra(FCMReceiver.PUSH_PMSG);
        String link = intent.getStringExtra(FCMReceiver.PUSH_LINK);
        // Defaults to 0 when the extra is missing.
        int notiId = intent.getIntExtra(FCMReceiver.PUSH_NOTI_ID, 0);

        // Without a pid the previous pushInfo is kept; privacy is true only for exactly "Y".
        if (!UString.isEmpty(pid)) {
            pushInfo = new PushItem();
            pushInfo.setpId(pid);
            pushInfo.setPrivacy("Y".equals(privacy));
            pushInfo.setBarcode(barcode);
            pushInfo.setTitle(title);
            pushInfo.setMessage(message);
            pushInfo.setPrivatemessage(privatemsg);
            pushInfo.setLink(link);
            pushInfo.setNotiId(notiId);
            ULog.e( "Application",pushInfo.toString());
        }
    }

    public static PushItem pushInfo;

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY || event == Lifecycle.Event.ON_STOP) {
            new BarcodeAppWidget().updateBackgroundWidget(this);
        }
    }


}
