/*
 * Checks four dialog types against a plain Robolectric activity host: a list chooser, a one- or
 * two-button alert, a loading dialog and an event banner popup. Each test builds a dialog and
 * finds its views by resource id. It then clicks or presses back and asserts on what the callbacks
 * recorded, whether the dialog still shows, which intent was started next and what was written to
 * SystemPreferences. The app is prepared before the host activity is built, and each test gets a
 * fresh host.
 */
package kr.co.mc365.mobile.hybrid.member;

import static kr.co.mc365.mobile.hybrid.AppTestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import kr.co.mc365.mobile.hybrid.AppTestSupport;
import kr.co.mc365.mobile.hybrid.activity.WebViewNewActivity;
import kr.co.mc365.mobile.hybrid.common.SystemPreferences;
import kr.co.mc365.mobile.hybrid.core.UString;
import kr.co.mc365.mobile.hybrid.dialog.CusPopupDialog;
import kr.co.mc365.mobile.hybrid.dialog.CustomListDialog;
import kr.co.mc365.mobile.hybrid.dialog.EventPopupDialog;
import kr.co.mc365.mobile.hybrid.dialog.LoadingDialog;
import kr.co.mc365.mobile.hybrid.itmes.BaseItem;
import kr.co.obtefen.membership.R;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * Bare activity that only serves as the dialogs' context; a new one is built before every
     * test.
     */
    private Activity host;

    @Before
    public void setUp() {
        // The app is set up before the host activity is built from it.
        AppTestSupport.app();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The list chooser (MainTab1's survey menu) hands back the tapped item; cancel just closes. */
    @Test
    public void listChooserReturnsTappedItem() {
        List<BaseItem> items = new ArrayList<>();
        items.add(new BaseItem("nps", "모바일 만족도"));
        items.add(new BaseItem("survey", "시술/수술 후 증상 온라인 문진"));
        List<String> chosen = new ArrayList<>();
        // The callback records only the tapped item's code, so chosen shows which row, if any,
        // fired it.
        CustomListDialog dialog = new CustomListDialog(host, item -> chosen.add(item.code), items);
        dialog.setTitle("메뉴를 선택하세요.");
        dialog.setTextSize(20f);
        dialog.setTextHeight(75f);
        dialog.notifyListAdapter();
        dialog.show();
        RecyclerView rows = dialog.findViewById(R.id.rvList);
        // Rows appear in list order and show each item's name, not its code.
        assertEquals(List.of("모바일 만족도", "시술/수술 후 증상 온라인 문진"), Screens.rows(rows, R.id.tvName));
        // Index 1 is the second item, so the recorded code must be "survey", and the dialog closes
        // itself after the tap.
        rows.getChildAt(1).performClick();
        assertEquals(List.of("survey"), chosen);
        assertFalse(dialog.isShowing());

        // A fresh dialog with the same items, this time closed by its cancel button.
        CustomListDialog again = new CustomListDialog(host, item -> chosen.add(item.code), items);
        again.show();
        again.findViewById(R.id.btnCancel).performClick();
        assertFalse(again.isShowing());
        // Still one entry: cancelling closes the dialog without calling the item callback.
        assertEquals(1, chosen.size());
    }

    /** The alert shows its texts and buttons; the one-button form has no cancel and ignores back. */
    @Test
    public void alertShowsTextsAndRunsItsButtons() {
        List<String> clicks = new ArrayList<>();
        // The constructor shows the alert itself; no show call comes before isShowDialog is
        // checked.
        CusPopupDialog two = new CusPopupDialog(host, "알림", "저장할까요?", "확인", v -> clicks.add("ok"), "취소", v -> clicks.add("cancel"));
        assertTrue(two.isShowDialog());
        // The alert is reached through the latest dialog Robolectric tracked, and its root view is
        // used to find the other fields.
        View root = ShadowDialog.getLatestDialog().findViewById(R.id.alert_title).getRootView();
        assertEquals("알림", ((TextView) root.findViewById(R.id.alert_title)).getText().toString());
        assertEquals("저장할까요?", ((TextView) root.findViewById(R.id.alert_body)).getText().toString());
        assertEquals("취소", ((TextView) root.findViewById(R.id.alert_btn_cancel)).getText().toString());
        root.findViewById(R.id.alert_btn_cancel).performClick();
        root.findViewById(R.id.alert_btn_ok).performClick();
        // Each button runs its own listener, in click order; the first click did not stop the
        // second from reaching its listener.
        assertEquals(List.of("cancel", "ok"), clicks);
        // hideDialog is what closes it; isShowDialog then reports false.
        two.hideDialog();
        assertFalse(two.isShowDialog());

        // Only one button text and a null listener: the one-button form.
        CusPopupDialog one = new CusPopupDialog(host, "알림", "점검 중입니다.", "확인", null);
        View oneRoot = ShadowDialog.getLatestDialog().findViewById(R.id.alert_title).getRootView();
        assertEquals(View.GONE, oneRoot.findViewById(R.id.alert_btn_cancel).getVisibility());
        // Back on the one-button alert is ignored, so it still shows afterwards.
        ShadowDialog.getLatestDialog().onBackPressed();
        assertTrue(one.isShowDialog());
    }

    /** The loading picture is one of the branch pictures and the dialog can't be cancelled. */
    @Test
    public void loadingShowsBranchPicture() {
        LoadingDialog loading = new LoadingDialog(host);
        loading.show();
        assertNotNull(((ImageView) loading.findViewById(R.id.ivJibang)).getDrawable());
        // Back is ignored here too, so the loading dialog stays up.
        loading.onBackPressed();
        assertTrue(loading.isShowing());
    }

    /** The event popup (MainActivity's banner): image from the server, login gate, link, and both hide choices. */
    @Test
    public void eventPopupGatesLinkOnLoginAndStoresHideChoices() {
        String image = "https://app.clinic.example/images/banner/home.png";
        // The same image, link and flags are reused for all three popups below.
        EventPopupDialog popup = new EventPopupDialog(host, image, "/ver1/event/view?id=31", true, true, false);
        popup.show();
        ImageView picture = popup.findViewById(R.id.ivPopup);
        // The picture loads asynchronously from the image address, so the test waits for a
        // drawable before tapping.
        assertTrue(runUntil(() -> picture.getDrawable() != null));

        picture.performClick();
        // While logged out, a tap only shows the login notice: the popup stays open and nothing is
        // started.
        assertEquals("로그인 후 이용 가능합니다.", Screens.dialogMessage());
        assertTrue(popup.isShowing());
        assertNull(AppTestSupport.nextStarted(host));

        AppTestSupport.logIn();
        picture.performClick();
        // Once logged in, the same tap opens the web screen with the popup's link as its "url"
        // extra and closes the popup.
        Intent web = AppTestSupport.nextStarted(host);
        assertEquals(WebViewNewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("/ver1/event/view?id=31", web.getStringExtra("url"));
        assertFalse(popup.isShowing());

        EventPopupDialog today = new EventPopupDialog(host, image, "/ver1/event/view?id=31", true, true, false);
        today.show();
        today.findViewById(R.id.btnTodayHidden).performClick();
        // The today button stores today's date as yyyyMMdd under EVENT_TODAY_HIDDEN.
        assertEquals(UString.getCurrentDate("yyyyMMdd"), SystemPreferences.getPreferences().getString("EVENT_TODAY_HIDDEN"));
        EventPopupDialog never = new EventPopupDialog(host, image, "/ver1/event/view?id=31", true, true, false);
        never.show();
        never.findViewById(R.id.btnInfinityHidden).performClick();
        // The infinity button stores the image address itself under EVENT_INFINITY_HIDDEN and
        // closes the popup.
        assertEquals(image, SystemPreferences.getPreferences().getString("EVENT_INFINITY_HIDDEN"));
        assertFalse(never.isShowing());
    }
}
