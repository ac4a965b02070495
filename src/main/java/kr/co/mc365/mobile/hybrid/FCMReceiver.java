/*
 * Turns each incoming Firebase message into a system notification whose tap and full-screen
 * intents carry the push fields as extras. Before that, it checks whether this app's package owns
 * the top task, and it may download a thumbnail to use as the large icon. Each push gets a new id
 * from a counter kept in preferences. That id is the notification id, the PendingIntent request
 * code and an extra, so earlier notifications stay in place. The same intent goes to
 * MainApplication.parsePush, which stores it as the current push. A separate worker-thread path
 * reports a received push id to the server, fetching the FCM token once and caching it.
 */
package kr.co.mc365.mobile.hybrid;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.widget.Toast;

import com.lorremex.network.http.BHttpException;
import com.lorremex.util.WorkInThread;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.activity.GCMPopupActivity;
import kr.co.mc365.mobile.hybrid.activity.MainActivity;
import kr.co.mc365.mobile.hybrid.core.PrefUtil;
import kr.co.mc365.mobile.hybrid.core.ULog;
import kr.co.mc365.mobile.hybrid.network.API;
import kr.co.mc365.mobile.hybrid.network.MobileHybridApi;
import kr.co.mc365.mobile.hybrid.networkdata.MobileHybridResp;
import kr.co.mc365.mobile.hybrid.networkdata.SplashResp;
import kr.co.mc365.mobile.hybrid.util.PushTextConvertor;

import org.json.JSONException;

public class FCMReceiver extends FirebaseMessagingService {
    private String TAG = getClass().getSimpleName();

    /**
     * Extra keys for the notification intent; MainApplication.parsePush reads the same constants
     * back, so both sides change together.
     */
    public static final String PUSH_PID = "push_pid";
    public static final String PUSH_PRIVATE = "push_private";
    public static final String PUSH_USER_CODE = "push_user_barcode";
    public static final String PUSH_TITLE = "push_title";
    public static final String PUSH_MSG = "push_msg";
    public static final String PUSH_PMSG = "push_private_msg";
    public static final String PUSH_LINK = "push_link";
    public static final String PUSH_NOTI_ID = "push_noti_id";
    public static final String PUSH_IMG_LINK = "push_image_link";

    public static final String PROJECT_ID = "YOUR_FCM_SENDER_ID";
    private final String SEVICE_PACKAGE_NAME = "kr.co.obtefen.membership";
    private Context mContext;
    private NotificationManager mNotiMgr;
    private Intent gcmIntent;
    /**
     * Written by isServiceRunning at the start of every message and read in handleMessage to
     * choose how the target intent is built; static, so other classes see the latest value.
     */
    public static boolean isServiceFound;

    public FCMReceiver() {
    }

    public interface OnAlarmListener {
        public void OnAlarmListener(String pid, String title, String msg);
    }

    /**
     * Static, so one listener is shared by every instance and stays until replaced.
     */
    public static OnAlarmListener mOnAlarmListener;

    public static void setOnAlarmListener(OnAlarmListener onAlarmListener) {
        mOnAlarmListener = onAlarmListener;
    }

    /**
     * Bound to the main looper, so the listener runs on the UI thread whichever thread sends;
     * msg.obj must be a Bundle with "pid", "title" and "msg" keys.
     */
    public Handler mAlarmHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            String pid = ((Bundle)msg.obj).getString("pid");
            String title = ((Bundle)msg.obj).getString("title");
            String message = ((Bundle)msg.obj).getString("msg");
            mOnAlarmListener.OnAlarmListener(pid, title, message);
        }
    };

    /**
     * Maps the short key prefix to the long one, e.g. "gcm.n.title" becomes
     * "gcm.notification.title"; keys without the prefix come back unchanged.
     */
    private static String keyWithOldPrefix(String key) {
        return !key.startsWith("gcm.n.") ? key : key.replace("gcm.n.", "gcm.notification.");
    }


    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Must be set first, because isServiceRunning and handleMessage both read mContext.
        mContext = getApplicationContext();
        ULog.d(TAG, "onReceive");


        // The return value is not needed here; the call matters for the static flag it sets.
        isServiceRunning();

        String pID = message.getData().get("pid");
        String imgURL = message.getData().get("thumb");

        // The thumbnail is fetched synchronously before posting; a bad URL or I/O error posts the
        // notification without a large icon, and undecodable data also yields a null bitmap.
        if (imgURL != null && !imgURL.isEmpty()) {
            try {
                Bitmap bitmap;
                // try-with-resources closes the connection stream even if decoding throws.
                try (InputStream in = new URL(imgURL).openConnection().getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                handleMessage(mContext, message.getData(), bitmap);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                handleMessage(mContext, message.getData(), null);

            } catch (IOException mE) {
                mE.printStackTrace();
                handleMessage(mContext, message.getData(), null);
            }
        } else {
            handleMessage(mContext, message.getData(), null);
        }

        Log.d(TAG, "Message data payload: " + message.getData());
    }

    /**
     * 메세지 전달 결과 처리
     *
     * @param context
     * @param pushData
     * @param largeIcon
     */
    private void handleMessage(Context context, Map<String, String> pushData, Bitmap largeIcon) {
        // Absent keys come back null and are passed on as null extras.
        String pid = pushData.get("pid");
        String isprivate = pushData.get("isprivate");
        String usercode = pushData.get("barcode");
        String title = pushData.get("title");
        String msg = pushData.get("message");
        msg = PushTextConvertor.textLine(msg);
        // The title is rendered as HTML only for display, with null shown as empty text; the raw
        // string is what goes into the intent.
        Spanned titleContent = Html.fromHtml(title == null ? "" : title);
        String pmsg = pushData.get("privatemsg");
        String imgURL = pushData.get("thumb");
        String linkURL = pushData.get("link");


        ULog.e(TAG, "pushMessage => pid : " + pid + ", isprivate : " + isprivate + ", usercode : " + usercode);
        ULog.e(TAG, "title : " + title + "\nmessage : " + msg + "\npmsg : " + pmsg + "\nlink : " + linkURL + "\nthumb : " + imgURL);


        // Both branches open MainActivity: an explicit class when the app is on top and its
        // activity exists, otherwise by package and class name strings.
        if (isServiceFound && (MainActivity.gMainActivity != null)) {
            gcmIntent = new Intent(mContext.getApplicationContext(), MainActivity.class);
        } else {
            gcmIntent = new Intent();
            gcmIntent.setClassName("kr.co.obtefen.membership", "kr.co.mc365.mobile.hybrid.activity.MainActivity");
        }

        /// 전달받은 데이터를 Intent에 담아 전달
        gcmIntent.putExtra(PUSH_PID, pid);
        gcmIntent.putExtra(PUSH_PRIVATE, isprivate);
        gcmIntent.putExtra(PUSH_USER_CODE, usercode);
        gcmIntent.putExtra(PUSH_TITLE, title);
        gcmIntent.putExtra(PUSH_MSG, msg);
        gcmIntent.putExtra(PUSH_PMSG, pmsg);
        gcmIntent.putExtra(PUSH_LINK, linkURL);

        // Incremented and saved before use, e.g. a stored 41 gives 42 as the extra, the request
        // code and the notification id.
        int idx = PrefUtil.getPushIndex(mContext) + 1;

        PrefUtil.setPushIndex(mContext, idx);
        gcmIntent.putExtra(PUSH_NOTI_ID, idx);

        // Copies the extras into MainApplication.pushInfo, but only when pid is non-empty.
        MainApplication.parsePush(gcmIntent);
        PendingIntent contentIntent;
        // From API 31 a mutability flag must be given explicitly; older versions also add
        // FLAG_ONE_SHOT, so that tap intent can be sent only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentIntent = PendingIntent.getActivity(mContext, idx, gcmIntent, PendingIntent.FLAG_MUTABLE);
        } else {
            contentIntent = PendingIntent.getActivity(mContext, idx, gcmIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);
        }
        mNotiMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification.Builder mCompat;

        // Creating the channel on every message is allowed; a channel that already exists keeps
        // the user's settings.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            String channelId ="mc365id";
            String channelDescription = "mc365channel";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channelId,channelDescription,importance);
            mNotiMgr.createNotificationChannel(channel);
            mCompat = new Notification.Builder(mContext, channel.getId());
        }else {
            mCompat = new Notification.Builder(mContext);
        }


        // The full-screen intent is how Android shows GCMPopupActivity over the lock screen.
        mCompat.setSmallIcon(R.mipmap.ic_launcher)
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true)
                .setContentTitle(titleContent)
                .setContentIntent(contentIntent)
                .setContentText(msg)
                .setLargeIcon(largeIcon)
                .setStyle(new Notification.BigTextStyle())
                .setFullScreenIntent(PendingIntent.getActivity(mContext, idx, new Intent(gcmIntent).setClass(mContext, GCMPopupActivity.class), PendingIntent.FLAG_IMMUTABLE), true);


        // This style replaces the BigTextStyle set in the chain above; with an image, the picture
        // fills the expanded view, and bigLargeIcon(null) hides the large icon there.
        Notification.Style style;
        if (largeIcon == null) {
            style = new Notification.BigTextStyle();
        } else {
            style = new Notification.BigPictureStyle().bigPicture(largeIcon).bigLargeIcon((Bitmap) null);
        }

        mCompat.setStyle(style);

        Notification mNoti = mCompat.build();

        // Because idx is new for each push, this adds a notification rather than replacing the
        // previous one.
        mNotiMgr.notify(idx, mNoti);

    }


    //백그라운드 서비스 상태 확인 및 플래그 세팅
    private boolean isServiceRunning() {

        // Reset first so a true left over from an earlier message cannot carry over.
        isServiceFound = false;


        ActivityManager mActivityManager;
        // Asks for at most one task, the most recent one the system reports to this app.
        int mRecentMax = 1;

        mActivityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> mRecentTaskInfos = mActivityManager.getRunningTasks(mRecentMax);
        for (int i = 0; i < mRecentTaskInfos.size(); i++) {
            ULog.i(TAG, "AppList : " + mRecentTaskInfos.get(i).baseActivity.getPackageName());
            if (mRecentTaskInfos.get(i).baseActivity.getPackageName().equals(SEVICE_PACKAGE_NAME)) {
                isServiceFound = true;
                break;
            } else
                isServiceFound = false;
        }
        ULog.e(TAG, "isServiceRunning : " + isServiceFound);


        return isServiceFound;
    }

    /**
     * Reports push pId to the server on a WorkInThread worker without a progress dialog; doWork
     * stores the response under "resp", which onSuccess reads back.
     */
    private void updateReceivePush(String pId) {
        Bundle params = new Bundle();

        new WorkInThread(mContext, API.RECEIVE_PUSH.ordinal(), new WorkInThread.OnResultListener() {

            @Override
            public boolean onSuccess(int serviceId, Bundle resultData) {
                MobileHybridResp result = (MobileHybridResp) resultData.getSerializable("resp");
                // A missing response still counts as handled.
                if (result == null) {
                    return true;
                }
                // Every service id reaches only a default branch, so non-200 codes lead to no
                // extra action.
                if (result.getCode() != 200) {
                    switch (API.valueOf(serviceId)) {
                        default:
                            break;
                    }
                }
                switch (API.valueOf(serviceId)) {
                    case POST_TOKEN:
                        SplashResp response = (SplashResp) result;
                        break;

                    default:
                        break;
                }

                return true;
            }

            @Override
            public void onFail(int serviceId, int errCode, String errMsg) {
                // Failures are shown to the user as a short toast naming the service, error code
                // and message.
                String msg = "Service : " + API.valueOf(serviceId).name() + "\nCode : " + errCode + "\nMessage : " + errMsg;

                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

        }) {
            @Override
            public void doWork(Bundle bundle) throws BHttpException, IOException, JSONException {
                // getPushToken runs here on the worker thread, where the blocking Tasks.await is
                // allowed; on the main thread it would throw.
                bundle.putSerializable("resp", MobileHybridApi.receivePushMessage(getPushToken(), pId));
            }
        }.setData(params).setProgress(false).start();
    }

    private String getPushToken() {
        String pushTkn = "";
        // The token is fetched from Firebase only until the check flag is set; later calls return
        // the cached token. A failed fetch leaves "" and the flag unset, so the next call tries
        // again.
        if (!PrefUtil.isPushCheck(mContext)) {
            try {

                pushTkn = Tasks.await(FirebaseMessaging.getInstance().getToken());

                if (pushTkn != null) {
                    PrefUtil.setPushCheck(mContext, true);
                    PrefUtil.setPushToken(mContext, pushTkn);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            pushTkn = PrefUtil.getPushToken(mContext);
        }
        ULog.d(TAG, "FCM Push registered === registration id ===== " + pushTkn);


        return pushTkn;
    }
}
