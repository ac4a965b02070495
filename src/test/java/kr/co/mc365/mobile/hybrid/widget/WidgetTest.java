/*
 * Robolectric tests check BarcodeAppWidget through the view ShadowAppWidgetManager inflates for a
 * created widget, comparing its texts and visibilities with the StubServer's data and the stored
 * login. The first test reaches the main screen through the launcher with a logged-in member,
 * saves the barcode image as a web login would, then checks the card and the refreshes that come
 * from the main screen going to the background and from TaskService.onTaskRemoved. The second
 * walks the widget's states in order: logged out, not chart-linked, online, offline with the last
 * points kept, and without the saved widget image. refreshed() marks an update by blanking the
 * points and waiting for new text, so each trigger must redraw tvPoint.
 */
package kr.co.mc365.mobile.hybrid.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kr.co.mc365.mobile.hybrid.AppTestSupport;
import kr.co.mc365.mobile.hybrid.Const;
import kr.co.mc365.mobile.hybrid.MainApplication;
import kr.co.mc365.mobile.hybrid.TaskService;
import kr.co.mc365.mobile.hybrid.activity.IntroActivity;
import kr.co.mc365.mobile.hybrid.activity.MainActivity;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.interfaces.WebViewInterface;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.obtefen.membership.R;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    /**
     * The text of one TextView in the widget's view.
     */
    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    /** Blanks the points so the next update shows whether it came. */
    private static boolean refreshed(View widget, Runnable trigger) {
        ((TextView) widget.findViewById(R.id.tvPoint)).setText("");
        // runUntil answers false if the points never come back, so the result says whether the
        // trigger caused an update.
        trigger.run();
        return AppTestSupport.runUntil(() -> !text(widget, R.id.tvPoint).isEmpty());
    }

    /** The member's card on the home screen, refreshed when placed, when the app leaves the foreground and from TaskService. */
    @Test
    public void widgetShowsBarcodePointsAndGoalsAndRefreshes() {
        // Logging in and granting permissions come before the launch, so that the intro goes on to
        // the main screen.
        Application app = AppTestSupport.app();
        AppTestSupport.logIn();
        AppTestSupport.grantPermissions();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("kr.co.obtefen.membership", IntroActivity.class.getName());
        ActivityController<IntroActivity> intro = Robolectric.buildActivity(IntroActivity.class, launch).setup();
        Intent[] next = new Intent[1];
        // Waits for whatever the intro starts next, without checking its class as mainScreen does,
        // and then ends the intro before the main screen is built.
        assertTrue(AppTestSupport.runUntil(() -> (next[0] = AppTestSupport.nextStarted(intro.get())) != null));
        intro.pause().stop().destroy();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        // The web login saves the member's barcode image (WebViewNewActivity's login event).
        WebViewInterface.getInstance().downloadBarcodeImage(
                Utils.getBarcodeImageUrl(AppTestSupport.BARCODE, true, false, false), MainApplication.barcodeImageFilePath);
        assertTrue(AppTestSupport.runUntil(() -> new File(MainApplication.barcodeImageFilePath).exists()));

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Creating the widget runs the provider's update; getViewFor gives the inflated view the
        // assertions read.
        View widget = widgets.getViewFor(widgets.createWidget(BarcodeAppWidget.class, R.layout.widget_barcode));
        assertTrue(AppTestSupport.runUntil(() -> !text(widget, R.id.tvPoint).isEmpty()));
        long points = 0;
        // The expected points are the sum of every point entry the StubServer holds for the
        // member, e.g. entries of 1200 and 300 give 1500, shown as "1,500" with the default
        // locale's grouping.
        for (Object p : (List<?>) StubServer.state("members", AppTestSupport.BARCODE, "points")) points += ((Number) ((Map<?, ?>) p).get("point")).longValue();
        assertEquals(String.format(Locale.getDefault(), "%,d", points), text(widget, R.id.tvPoint));
        assertEquals(AppTestSupport.BARCODE, text(widget, R.id.tvBarcodeNumber));
        assertNotNull(((BitmapDrawable) ((ImageView) widget.findViewById(R.id.ivBarcode)).getDrawable()).getBitmap());
        assertEquals("하루 물 2L 마시기", text(widget, R.id.textView31));
        // The icon imageView19 shares a parent with the first goal, so both sit in the same row.
        assertEquals(widget.findViewById(R.id.imageView19).getParent(), widget.findViewById(R.id.textView31).getParent());
        assertEquals("만보 걷기", text(widget, R.id.textView30));
        assertEquals("야식 먹지 않기", text(widget, R.id.textView32));
        // On success the popup and the message stay hidden, and the time line ends with "기준".
        assertEquals(View.INVISIBLE, widget.findViewById(R.id.popupLayout).getVisibility());
        assertEquals(View.INVISIBLE, widget.findViewById(R.id.tvMessage).getVisibility());
        assertTrue(text(widget, R.id.tvDateTime).endsWith("기준"));

        // Pausing and stopping the main screen takes the app out of the foreground, which must
        // update the widget.
        assertTrue(refreshed(widget, () -> main.pause().stop()));
        // A fresh TaskService has its onTaskRemoved called with the main screen's intent.
        assertTrue(refreshed(widget, () -> Robolectric.buildService(TaskService.class).create().get().onTaskRemoved(next[0])));
    }

    /** The messages instead of the card, and the last good points when the server can't be reached. */
    @Test
    public void widgetMessagesAndCachedPoints() {
        Application app = AppTestSupport.app();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        View widget = widgets.getViewFor(widgets.createWidget(BarcodeAppWidget.class, R.layout.widget_barcode));
        // Without a login the widget shows only the login message and hides the barcode layout.
        assertEquals("앱에서 로그인을 해주세요.", text(widget, R.id.tvMessage));
        assertEquals(View.INVISIBLE, widget.findViewById(R.id.layoutBarcode).getVisibility());

        AppTestSupport.logIn();
        // With MEMBER_ISEMR set to "N" a refresh shows the chart-link message instead of the card.
        UserInfoPreferences.getPreferences().put("MEMBER_ISEMR", "N");
        widget.findViewById(R.id.refreshLayout).performClick();
        assertTrue(AppTestSupport.runUntil(() -> text(widget, R.id.tvMessage).equals("차트연동 후 사용해주세요.")));

        UserInfoPreferences.getPreferences().put("MEMBER_ISEMR", "Y");
        new File(MainApplication.storagePath).mkdirs(); // where the login saves the barcode image
        assertTrue(refreshed(widget, () -> widget.findViewById(R.id.refreshLayout).performClick()));
        // The points and time from this online refresh are kept for the offline comparison below.
        String asOf = text(widget, R.id.tvDateTime), points = text(widget, R.id.tvPoint);

        // The format keeps its %s so paths still fit in; a host under .invalid, a reserved name,
        // never resolves.
        Const.WEB_URL = "https://offline.invalid%s"; // the server can't be reached
        assertTrue(refreshed(widget, () -> widget.findViewById(R.id.refreshLayout).performClick()));
        // Offline, the widget still refreshes but shows the last points and time, opens the popup
        // and hides the first goal.
        assertEquals(points, text(widget, R.id.tvPoint));
        assertEquals(asOf, text(widget, R.id.tvDateTime));
        assertEquals(View.VISIBLE, widget.findViewById(R.id.popupLayout).getVisibility());
        assertEquals(View.INVISIBLE, widget.findViewById(R.id.textView31).getVisibility());

        // With the saved widget image removed as well, the next refresh can only show the retry
        // message.
        new File(MainApplication.storagePath, "widget_" + AppTestSupport.BARCODE + ".png").delete();
        widget.findViewById(R.id.refreshLayout).performClick();
        assertTrue(AppTestSupport.runUntil(() -> text(widget, R.id.tvMessage).equals("잠시 후 앱을 다시 실행해주세요.")));
    }
}
