/*
 * Drives the push path end to end inside Robolectric. Each test feeds a data map through
 * `receive()` into a fresh `FCMReceiver` and then inspects the posted notification. From that
 * notification it follows the content and full-screen intents into `MainActivity`,
 * `GCMPopupActivity` and `IntroActivity`. The first test logs in, starts the app and registers a
 * token, then waits for the read receipt to land in `StubServer` state. The second checks picture
 * versus text notifications, per-push notification ids and privacy fields through the static
 * `MainApplication.pushInfo`. It then clears that static so later tests do not see it.
 */
package kr.co.mc365.mobile.hybrid.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import kr.co.mc365.mobile.hybrid.AppTestSupport;
import kr.co.mc365.mobile.hybrid.FCMReceiver;
import kr.co.mc365.mobile.hybrid.MainApplication;
import kr.co.mc365.mobile.hybrid.activity.GCMPopupActivity;
import kr.co.mc365.mobile.hybrid.activity.IntroActivity;
import kr.co.mc365.mobile.hybrid.activity.MainActivity;
import kr.co.mc365.mobile.hybrid.core.PrefUtil;
import kr.co.mc365.mobile.hybrid.network.MobileAppApi;
import kr.co.obtefen.membership.R;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Builds and creates a new `FCMReceiver` for every call and hands it a `RemoteMessage`
     * carrying only the data map. The notification is read back from the shadow
     * `NotificationManager`, so calls within one test accumulate there.
     */
    private static Notification receive(Map<String, String> data) {
        FCMReceiver service = Robolectric.buildService(FCMReceiver.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build());
        NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(nm).getAllNotifications();
        // Takes the most recently posted notification. If the receiver posted nothing, `all.size()
        // - 1` is -1 and `get` throws, which fails the test at this point rather than later on a
        // null.
        return all.get(all.size() - 1);
    }

    /** Data message → notification → popup and tap → MainActivity → read receipt. */
    @Test
    public void pushPostsNotificationPopupAndReadReceipt() throws Exception {
        Application app = AppTestSupport.app();
        // Login and permissions come before the launch, so the intro can pass its start-up checks
        // and open the main screen instead of a login or permission step.
        AppTestSupport.logIn();
        AppTestSupport.grantPermissions();
        // The member has used the app before: the intro has run its start-up and opened the main screen.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("kr.co.obtefen.membership", IntroActivity.class.getName());
        IntroActivity start = Robolectric.buildActivity(IntroActivity.class, launch).setup().get();
        // `runUntil` polls until the intro has started its next activity; the assertion fails if
        // that never happens within its limit.
        assertTrue(AppTestSupport.runUntil(() -> AppTestSupport.nextStarted(start) != null));
        // What the web page's token check leaves: the token stored and known to the server.
        PrefUtil.setPushToken(app, "tok-20240001");
        // Registers the same token on the stub server, so the read receipt checked at the end can
        // carry `token=tok-20240001` and be matched to this member.
        MobileAppApi.postToken("tok-20240001", "robolectric", AppTestSupport.BARCODE, "4.2.3");

        // Title and message contain HTML markup. Expected handling: `<b>` is dropped from the
        // title, and `<br>` in the message becomes `\r\n`, as the next two assertions pin down.
        Notification n = receive(Map.of("pid", "PU1003", "isprivate", "N", "barcode", AppTestSupport.BARCODE,
                "title", "<b>오늘 시술 안내</b>", "message", "오늘 15:00<br>람스 시술", "link", "/ver1/mychart/booking"));
        assertEquals("오늘 시술 안내", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("오늘 15:00\r\n람스 시술", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Robolectric keeps the `Intent` wrapped in the `PendingIntent`, so the test can check
        // where a tap would go and with which pid and link extras.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("PU1003", tap.getStringExtra(FCMReceiver.PUSH_PID));
        assertEquals("/ver1/mychart/booking", tap.getStringExtra(FCMReceiver.PUSH_LINK));

        // The popup Android shows over the lock screen; its button goes on through the intro.
        Intent popupIntent = shadowOf(n.fullScreenIntent).getSavedIntent();
        // Starts the popup from the full-screen intent's saved `Intent`, so it receives exactly
        // the extras the receiver packed.
        GCMPopupActivity popup = Robolectric.buildActivity(GCMPopupActivity.class, popupIntent).setup().get();
        assertEquals("오늘 시술 안내", ((TextView) popup.findViewById(R.id.alert_title)).getText().toString());
        assertEquals("오늘 15:00\r\n람스 시술", ((TextView) popup.findViewById(R.id.alert_body)).getText().toString());
        // Cancel does not simply close the popup. It starts `IntroActivity` with the same pid and
        // finishes the popup, as checked below.
        popup.findViewById(R.id.alert_btn_cancel).performClick();
        Intent intro = AppTestSupport.nextStarted(popup);
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
        assertEquals("PU1003", intro.getStringExtra(FCMReceiver.PUSH_PID));
        assertTrue(popup.isFinishing());

        // The tap on the notification.
        Robolectric.buildActivity(MainActivity.class, tap).setup();
        assertTrue(AppTestSupport.runUntil(() -> {
            // `String.valueOf` turns a missing request into the text "null", which fails the
            // `contains` checks. `runUntil` therefore keeps polling instead of throwing.
            String receipt = String.valueOf(StubServer.lastRequest("/api/receiveMsg"));
            if (!receipt.contains("token=tok-20240001") || !receipt.contains("pid=PU1003")) return false;
            // Besides the request, the stub server's record for this member must mark push
            // `PU1003` as read. Any other pid is skipped, and a missing pid keeps polling.
            for (Object push : (List<?>) StubServer.state("members", AppTestSupport.BARCODE, "pushes")) {
                if ("PU1003".equals(((Map<?, ?>) push).get("pid"))) return Boolean.TRUE.equals(((Map<?, ?>) push).get("read"));
            }
            return false;
        }));
    }

    /** A thumbnail that downloads makes a picture notification, one that fails a text one, as does no title; each push keeps its own id. */
    @Test
    public void pushPictureFallbackIdsAndPrivacy() {
        Application app = AppTestSupport.app();
        // `isprivate` "Y" with a `privatemsg`, plus a thumbnail URL the stub server serves, is
        // expected to give a notification carrying `EXTRA_PICTURE`.
        Notification picture = receive(Map.of("pid", "P1", "isprivate", "Y", "title", "사진", "message", "m1",
                "privatemsg", "개인", "thumb", "http://membership.example/api/barcode_image.php?barcode=1&size=big"));
        assertNotNull(picture.extras.get(Notification.EXTRA_PICTURE));
        // `MainApplication.pushInfo` is a static holding the last received push, so these checks
        // read state set by the `receive` call above.
        assertTrue(MainApplication.pushInfo.isPrivacy());
        assertEquals("개인", MainApplication.pushInfo.getPrivatemessage());

        // A thumbnail URL that fails to download must not drop the push; it falls back to a plain
        // text notification.
        Notification text = receive(Map.of("pid", "P2", "isprivate", "N", "title", "글", "message", "m2",
                "thumb", "http://membership.example/api/missing.png"));
        assertNull(text.extras.get(Notification.EXTRA_PICTURE));
        assertEquals("m2", text.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Two pushes must leave two notifications. If both used the same id, the second would
        // replace the first and the count would be 1.
        assertEquals(2, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
        // The tap intent's `PUSH_NOTI_ID` must equal the push index stored in `PrefUtil` after the
        // latest push, tying each notification to its own id.
        assertEquals(PrefUtil.getPushIndex(app), shadowOf(text.contentIntent).getSavedIntent().getIntExtra(FCMReceiver.PUSH_NOTI_ID, -1));
        assertEquals("P2", MainApplication.pushInfo.getpId());

        // A push that has no title still posts its text, and its popup opens with an empty title.
        Notification untitled = receive(Map.of("pid", "P3", "isprivate", "N", "message", "m3"));
        assertEquals("m3", untitled.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // A missing title is expected to reach the popup as an empty string, not as null text.
        GCMPopupActivity popup = Robolectric.buildActivity(GCMPopupActivity.class, shadowOf(untitled.fullScreenIntent).getSavedIntent()).setup().get();
        assertEquals("", ((TextView) popup.findViewById(R.id.alert_title)).getText().toString());
        MainApplication.pushInfo = null; // no main screen took it; don't hand it to the next test's
    }
}
