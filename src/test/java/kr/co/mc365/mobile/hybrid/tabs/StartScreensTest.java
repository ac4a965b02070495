package kr.co.mc365.mobile.hybrid.tabs;

import static kr.co.mc365.mobile.hybrid.AppTestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import kr.co.mc365.mobile.hybrid.AppTestSupport;
import kr.co.mc365.mobile.hybrid.MainApplication;
import kr.co.mc365.mobile.hybrid.activity.IntroActivity;
import kr.co.mc365.mobile.hybrid.activity.MainActivity;
import kr.co.mc365.mobile.hybrid.activity.NoticeActivity;
import kr.co.mc365.mobile.hybrid.activity.SplashActivity;
import kr.co.mc365.mobile.hybrid.activity.SurveyListActivity;
import kr.co.mc365.mobile.hybrid.activity.TalkPopupActivity;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.core.UString;
import kr.co.mc365.mobile.hybrid.core.UWebView;
import kr.co.mc365.mobile.hybrid.dialog.BarcodeDialog;
import kr.co.mc365.mobile.hybrid.dialog.UpdateDialog;
import kr.co.obtefen.membership.R;
import stubserver.StubServer;

/** The talk popup's deep link, the splash guide, the barcode card and the update prompt. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    /**
     * Reads a TextView inside a dialog by id; a missing id throws a NullPointerException.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The manifest routes the deep link to the talk popup, which loads the page after "link=". */
    @Test
    public void talkPopupOpensFromItsDeepLinkAndLoadsTheLinkedPage() {
        AppTestSupport.app();
        // The link value holds a full URL with its own query; Uri.getQueryParameter("link") would
        // stop at &from=push, so the expected load shows that the popup takes everything after
        // "link=".
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("membership://talk?link=https://app.clinic.example/ver1/talk?room=7&from=push"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // resolveActivity checks the manifest's intent filters alone, without starting anything.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(TalkPopupActivity.class.getName(), target.activityInfo.name);

        TalkPopupActivity popup = Robolectric.buildActivity(TalkPopupActivity.class, link).setup().get();
        UWebView page = popup.findViewById(R.id.a_talk_popup_uWebview);
        assertEquals("https://app.clinic.example/ver1/talk?room=7&from=push", shadowOf(page).getLastLoadedUrl());
        popup.findViewById(R.id.a_talk_popup_toolbar_iv_close).performClick();
        // The close button finishes the popup at once, so no wait is needed.
        assertTrue(popup.isFinishing());

        // Without a link there is nothing to show: an alert, then the popup closes.
        TalkPopupActivity empty = Robolectric.buildActivity(TalkPopupActivity.class, new Intent(Intent.ACTION_VIEW)).setup().get();
        android.app.AlertDialog alert = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Finishing follows the alert's confirmation and is awaited.
        assertTrue(runUntil(empty::isFinishing));

        // A link to a page off the app's own site is refused the same way, and nothing loads.
        Intent elsewhere = new Intent(Intent.ACTION_VIEW, Uri.parse("membership://talk?link=https://elsewhere.example/talk"));
        TalkPopupActivity outside = Robolectric.buildActivity(TalkPopupActivity.class, elsewhere).setup().get();
        // A link to another host is refused before anything loads, so the web view's last loaded
        // URL stays null.
        assertNull(shadowOf((WebView) outside.findViewById(R.id.a_talk_popup_uWebview)).getLastLoadedUrl());
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(runUntil(outside::isFinishing));
    }

    /** The main screen fetches the guide and opens it; its pages step with prev/next, "go" opens the page's link. */
    @Test
    public void splashGuideFromTheMainScreenPagesThroughAndOpensItsLink() {
        MainActivity main = Tabs.start();
        Intent guide = AppTestSupport.nextStarted(main); // the start screen Tabs.start waited for
        assertEquals(SplashActivity.class.getName(), guide.getComponent().getClassName());

        // The guide intent is replayed into a SplashActivity of its own.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, guide).setup().get();
        ViewPager pages = splash.findViewById(R.id.vp_guide);
        View prev = splash.findViewById(R.id.btn_prev);
        View forward = splash.findViewById(R.id.btn_next);
        assertEquals(2, pages.getAdapter().getCount());
        // Waits until the last attached page's ImageView has a drawable, so the image has loaded.
        assertTrue(runUntil(() -> pages.getChildCount() > 0 && ((ImageView) pages.getChildAt(pages.getChildCount() - 1)).getDrawable() != null));
        // Prev and next are enabled by position: on the first page only next, and on the last of
        // the two pages only prev.
        assertFalse(prev.isEnabled());
        assertTrue(forward.isEnabled());
        forward.performClick();
        assertEquals(1, pages.getCurrentItem());
        assertTrue(prev.isEnabled());
        assertFalse(forward.isEnabled());

        splash.findViewById(R.id.btn_go).performClick();
        Intent go = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), go.getComponent().getClassName());
        // The go button restarts MainActivity with the second page's link in Extra_URL_OPTION and
        // finishes the splash.
        assertEquals("https://app.clinic.example/ver1/guide/2", go.getStringExtra("Extra_URL_OPTION"));
        assertTrue(splash.isFinishing());
        // The guided main screen may start other activities first, so started intents are taken
        // one by one until a NoticeActivity appears or none remain.
        MainActivity guided = Robolectric.buildActivity(MainActivity.class, go).setup().get();
        Intent notice;
        do {
            notice = AppTestSupport.nextStarted(guided);
        } while (notice != null && !NoticeActivity.class.getName().equals(notice.getComponent().getClassName()));
        assertNotNull(notice);
        NoticeActivity page = Robolectric.buildActivity(NoticeActivity.class, notice).setup().get();
        // The notice page loads the guide link carried by the extra.
        assertEquals("https://app.clinic.example/ver1/guide/2", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        // A second splash from the same intent checks close: it also returns to MainActivity, but
        // without the URL extra.
        SplashActivity closed = Robolectric.buildActivity(SplashActivity.class, guide).setup().get();
        closed.findViewById(R.id.btn_close).performClick();
        Intent back = shadowOf(closed).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertNull(back.getStringExtra("Extra_URL_OPTION"));
        assertTrue(closed.isFinishing());
    }

    /** The barcode card of a member with a chart: barcode, weights, countdown, points, survey reminder, hide today. */
    @Test
    public void barcodeCardShowsTheMembersCardAndHidesForToday() {
        MainActivity first = Tabs.start();
        File barcode = new File(MainApplication.barcodeImageFilePath);
        // The first start downloads the barcode image into the app's barcode file, and the card is
        // only checked after a second start finds the file holding bytes.
        first.downloadBarcodeImage(Utils.getBarcodeImageUrl(AppTestSupport.BARCODE, true, false, false), barcode.getPath());
        assertTrue(runUntil(() -> barcode.length() > 0));

        // Clearing the recorded dialogs leaves the search below with only those shown by the
        // second MainActivity.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class, first.getIntent()).setup();
        BarcodeDialog card = null;
        // Keeps the last BarcodeDialog shown; if there is none, card stays null and the next use
        // fails with a NullPointerException.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof BarcodeDialog) card = (BarcodeDialog) d;
        // Copied to an effectively final local so the lambdas below can capture it.
        BarcodeDialog dialog = card;
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layoutBarcode).getVisibility());
        assertTrue(runUntil(() -> ((ImageView) dialog.findViewById(R.id.ivBarcode)).getDrawable() != null));
        // The D-18 countdown matches the 18 days the chart tab shows for the same member.
        assertTrue(runUntil(() -> text(dialog, R.id.dialog_barcode_text_dday).equals("D-18")));
        // Current, goal, lowest and remaining weight; 73.6 − 68.0 = 5.6.
        assertEquals("73.6 68.0 73.6 5.6", text(dialog, R.id.dialog_barcode_text_nowweight) + " " + text(dialog, R.id.dialog_barcode_text_goalweight)
                + " " + text(dialog, R.id.dialog_barcode_text_minweight) + " " + text(dialog, R.id.dialog_barcode_text_residualweight));
        assertEquals(View.GONE, dialog.findViewById(R.id.layoutGuarantee).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layoutSurvey).getVisibility());

        // Hide-for-today dismisses the card and stores today's date as yyyyMMdd under
        // POPUP_TODAY_HIDDEN.
        dialog.findViewById(R.id.dialog_barcode_tv_today_hidden).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(UString.getCurrentDate("yyyyMMdd"), UserInfoPreferences.getPreferences().getString("POPUP_TODAY_HIDDEN"));
        // A new BarcodeDialog is built and shown directly, whatever the stored hide date, to check
        // the survey link.
        BarcodeDialog again = new BarcodeDialog(first, barcode);
        again.show();
        again.findViewById(R.id.layoutSurvey).performClick();
        Intent surveys = shadowOf(first).getNextStartedActivity();
        assertEquals(SurveyListActivity.class.getName(), surveys.getComponent().getClassName());
        // The survey list receives the member's barcode, and the card closes once it opens.
        assertEquals(AppTestSupport.BARCODE, surveys.getStringExtra("barcode"));
        assertFalse(again.isShowing());
    }

    /** A newer version in the store stops the start-up at the update prompt; "next" goes on, "update" opens the store. */
    @Test
    public void newerStoreVersionShowsTheUpdatePrompt() {
        AppTestSupport.app();
        AppTestSupport.grantPermissions();
        // The reported store version, 4.3.0, is above the 4.2.3 the app sends as app_ver, and it
        // is set before IntroActivity starts.
        StubServer.setStoreVersion("4.3.0");
        // An explicit launcher intent starts IntroActivity the way the home screen would.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("kr.co.obtefen.membership", IntroActivity.class.getName());
        Activity intro = Robolectric.buildActivity(IntroActivity.class, launch).setup().get();
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog));
        Dialog prompt = ShadowDialog.getLatestDialog();
        // The prompt's barcode area stays GONE.
        assertEquals(View.GONE, prompt.findViewById(R.id.dialog_update_ll_Barcode).getVisibility());
        // No activity starts while the prompt is open: start-up stops here.
        assertNull(shadowOf(intro).getNextStartedActivity());

        // Next carries on to MainActivity and finishes the intro.
        prompt.findViewById(R.id.dialog_update_btn_next).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());

        Activity again = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain Activity hosts a new UpdateDialog with a null second argument; its update button
        // is clicked without the dialog being shown.
        new UpdateDialog(again, null).findViewById(R.id.dialog_update_btn_update).performClick();
        Intent store = shadowOf(again).getNextStartedActivity();
        // The update button opens the store listing for the app's package and finishes the host
        // activity.
        assertEquals("https://play.google.com/store/apps/details?id=kr.co.obtefen.membership", store.getDataString());
        assertTrue(again.isFinishing());
    }
}
