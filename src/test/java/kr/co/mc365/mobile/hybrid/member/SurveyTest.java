/*
 * Drives the survey list and survey page under Robolectric against the stub server's seeded
 * member, checking what each screen shows, what each tap starts and what the server stores.
 * Activities are never launched for the test: each one is built from the intent that the previous
 * screen handed to AppTestSupport.nextStarted. Before any screen is built, setUp logs in and
 * stores the member name that the submit dialog later quotes. runUntil waits on a condition, and
 * its result is asserted wherever the test depends on it.
 */
package kr.co.mc365.mobile.hybrid.member;

import static kr.co.mc365.mobile.hybrid.AppTestSupport.BARCODE;
import static kr.co.mc365.mobile.hybrid.AppTestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import kr.co.mc365.mobile.hybrid.AppTestSupport;
import kr.co.mc365.mobile.hybrid.activity.SurveyListActivity;
import kr.co.mc365.mobile.hybrid.activity.SurveyPageActivity;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.obtefen.membership.R;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SurveyTest {
    /**
     * Order matters: the app is prepared before the login, and the name is put after logging in.
     */
    @Before
    public void setUp() {
        AppTestSupport.app();
        AppTestSupport.logIn();
        UserInfoPreferences.getPreferences().put("MEMBER_NAME", "김하늘");
    }

    /** The open survey from the list (as MainTab1 opens it), answered, submitted, then shown done. */
    @Test
    public void openSurveyIsAnsweredSubmittedAndShownDone() {
        // openList returns only after both seeded rows are laid out. The test taps rows by index,
        // so the open survey must come first.
        SurveyListActivity list = openList(BARCODE);
        RecyclerView rows = list.findViewById(R.id.rvSurveyList);
        assertEquals(List.of("지방흡입 복부", "람스 허벅지"), Screens.rows(rows, R.id.tvPackageName));
        assertEquals(List.of("D-9", "참여 완료"), Screens.rows(rows, R.id.tvAvailable));
        // The count of one unanswered survey matches the single row that is not yet done.
        assertEquals("작성하지 않은 문진이 1건 있습니다.", ((TextView) list.findViewById(R.id.tvMsg2)).getText().toString());

        // Tapping the open row starts SurveyPageActivity. The test builds that page itself from
        // the intent the list started.
        rows.getChildAt(0).performClick();
        Intent open = AppTestSupport.nextStarted(list);
        assertEquals(SurveyPageActivity.class.getName(), open.getComponent().getClassName());
        SurveyPageActivity page = Robolectric.buildActivity(SurveyPageActivity.class, open).setup().get();
        RecyclerView questions = page.findViewById(R.id.rvSurvey);
        // The questions load asynchronously, so the test waits for both rows before reading the
        // title and the questions.
        assertTrue(runUntil(() -> questions.getChildCount() == 2));
        assertEquals("지방흡입 후 증상 문진", ((TextView) page.findViewById(R.id.f_main_tab_webview_toolabr_text)).getText().toString());
        assertEquals(List.of("시술 부위 통증은 어느 정도인가요?", "붓기가 있나요?"), Screens.rows(questions, R.id.tvRadioTitle));
        // Submit stays disabled until every question has an answer. After the first answer it is
        // still off; after the second it turns on.
        assertFalse(page.findViewById(R.id.btnSubmit).isEnabled());

        answer(questions, 0, 1);
        assertFalse(page.findViewById(R.id.btnSubmit).isEnabled());
        answer(questions, 1, 1);
        assertTrue(page.findViewById(R.id.btnSubmit).isEnabled());
        page.findViewById(R.id.btnSubmit).performClick();
        // The dialog only appears once the submission has answered. Waiting for it here makes sure
        // the server state read next already holds the saved survey.
        assertTrue(runUntil(() -> "감사합니다.\n김하늘님께 실천지수 3,000점이 지급 되었습니다.".equals(Screens.dialogMessage())));
        // state returns a plain object, so the cast is unchecked. The path leads to the member's
        // first survey record.
        @SuppressWarnings("unchecked")
        Map<String, Object> saved = (Map<String, Object>) StubServer.state("members", BARCODE, "surveys", "0");
        assertEquals(Boolean.TRUE, saved.get("done"));
        // Tapping option index 1 of each question is stored as icode 2, with an empty text field.
        assertEquals("[{qcode=Q1, icode=2, text=}, {qcode=Q2, icode=2, text=}]", saved.get("answers").toString());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog must finish the page with RESULT_OK.
        assertTrue(runUntil(page::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The list and the page were built separately, so the page's result is handed to the list
        // by hand. The next wait shows that this makes the list reload with the first row marked
        // done.
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, new Intent());
        assertTrue(runUntil(() -> rows.getChildCount() == 2 && "참여 완료".equals(Screens.rows(rows, R.id.tvAvailable).get(0))));
    }

    /** A finished survey only says so; a barcode other than the member's closes the list. */
    @Test
    public void doneSurveyAndOtherMemberAreRefused() {
        SurveyListActivity list = openList(BARCODE);
        ((RecyclerView) list.findViewById(R.id.rvSurveyList)).getChildAt(1).performClick();
        // A finished survey shows a dialog, and nextStarted returning null proves no page was
        // started.
        assertEquals("참여 완료한 설문입니다.", Screens.dialogMessage());
        assertNull(AppTestSupport.nextStarted(list));

        // This barcode differs from the one the login used, so the list refuses it during setup.
        Intent other = new Intent(AppTestSupport.app(), SurveyListActivity.class).putExtra("barcode", "20240002");
        SurveyListActivity refused = Robolectric.buildActivity(SurveyListActivity.class, other).setup().get();
        assertEquals("로그인된 사용자 정보와 설문지 정보가 다릅니다.", Screens.dialogMessage());
        // The list finishes only after its refusal dialog is dismissed.
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(runUntil(refused::isFinishing));
    }

    /**
     * Builds the list for a barcode, as the main tab does, and waits until both seeded surveys are
     * laid out.
     */
    private static SurveyListActivity openList(String barcode) {
        Intent intent = new Intent(AppTestSupport.app(), SurveyListActivity.class).putExtra("barcode", barcode);
        SurveyListActivity list = Robolectric.buildActivity(SurveyListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvSurveyList);
        assertTrue(runUntil(() -> rows.getChildCount() == 2));
        return list;
    }

    /** Taps one option of one question. */
    private static void answer(RecyclerView questions, int question, int option) {
        // Each question row holds its own nested list of options. The test waits until the wanted
        // option has been laid out before tapping it.
        RecyclerView options = questions.getChildAt(question).findViewById(R.id.rvRadio);
        runUntil(() -> options.getChildCount() > option);
        options.getChildAt(option).performClick();
        // The condition is already true. Callers check the submit button straight after this,
        // relying on whatever runUntil processes before it returns.
        runUntil(() -> true);
    }
}
