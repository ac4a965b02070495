/*
 * Drives the customer-voice form for a logged-in member. openForm starts the activity and waits
 * for the server's branch list under the "지점 선택" placeholder; choosing index 1 in every test
 * depends on that wait. Two tests fill every field with fillAll, register, and read the newest
 * stored entry from the stub server's state to check what was sent. The third presses register
 * after each field to walk the validation messages in their order. click lets runUntil run after
 * each tap, while type only sets text.
 */
package kr.co.mc365.mobile.hybrid.member;

import static kr.co.mc365.mobile.hybrid.AppTestSupport.BARCODE;
import static kr.co.mc365.mobile.hybrid.AppTestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import kr.co.mc365.mobile.hybrid.AppTestSupport;
import kr.co.mc365.mobile.hybrid.activity.HomeVocActivity;
import kr.co.obtefen.membership.R;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeVocTest {
    /**
     * Rebuilt before each test by openForm.
     */
    private HomeVocActivity activity;

    /** Opens the form as MainTab5 does and waits for the server's branches under the placeholder. */
    @Before
    public void openForm() {
        AppTestSupport.app();
        AppTestSupport.logIn();
        activity = Robolectric.buildActivity(HomeVocActivity.class, new Intent()).setup().get();
        Spinner branches = activity.findViewById(R.id.spinStartbran);
        // Index 0 is the placeholder, so more than one item means the branches arrived.
        assertTrue(runUntil(() -> branches.getCount() > 1));
        assertEquals("지점 선택", branches.getItemAtPosition(0));
        assertEquals("강남점", branches.getItemAtPosition(1));
    }

    /** A filled form reaches the server with the member, branch, split phone and reply channel. */
    @Test
    public void filledFormIsRegistered() {
        fillAll();
        click(R.id.btnRegist);
        // A successful registration finishes the screen and shows a toast.
        assertTrue(runUntil(activity::isFinishing));
        assertEquals("고객의 소리가 등록되었습니다.", ShadowToast.getTextOfLatestToast());
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> vocs = (List<Map<String, Object>>) StubServer.state("vocs");
        // The newest entry in the stub's list is the one this test just sent.
        Map<String, Object> voc = vocs.get(vocs.size() - 1);
        assertEquals(BARCODE, voc.get("user_code"));
        assertEquals("hanul01", voc.get("uid"));
        // Branch index 1 is stored as its code, not its display name.
        assertEquals("B01", voc.get("jijum_gubun"));
        assertEquals("제안", voc.get("counsel_gubun"));
        // The eight typed digits arrive as three parts: "12345678" becomes 010, 1234 and 5678.
        assertEquals("010/1234/5678", voc.get("hphone1") + "/" + voc.get("hphone2") + "/" + voc.get("hphone3"));
        // Comes from the email spinner choice in fillAll, since no host is typed there.
        assertEquals("gmail.com", voc.get("email2"));
        // The rbReplyPraise choice made in fillAll arrives as feedback "칭찬".
        assertEquals("칭찬", voc.get("feedback"));
        assertEquals("Y", voc.get("agree"));
    }

    /** Text with "&" and "+" reaches the server as typed, not split into other fields. */
    @Test
    public void typedTextReachesServerWhole() {
        fillAll();
        // Replaces the title fillAll set with characters that would split a form-encoded body if
        // they were sent unescaped.
        type(R.id.etTitle, "1+1 예약 & 변경");
        click(R.id.btnRegist);
        assertTrue(runUntil(activity::isFinishing));
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> vocs = (List<Map<String, Object>>) StubServer.state("vocs");
        assertEquals("1+1 예약 & 변경", vocs.get(vocs.size() - 1).get("subject"));
    }

    /** The checks run in the form's order and stop at the first empty or bad field. */
    @Test
    public void checksStopAtFirstEmptyOrBadField() {
        expect("지점이 선택되지 않았습니다.");
        ((Spinner) activity.findViewById(R.id.spinStartbran)).setSelection(1);
        expect("구분이 선택되지 않았습니다.");
        click(R.id.rbVocTypeSuggest);
        expect("이름이 입력되지 않았습니다.");
        type(R.id.etName, "김하늘");
        // Five digits are rejected; the eight typed next pass.
        type(R.id.etHandphone, "12345");
        expect("휴대전화가 제대로 입력되지 않았습니다.");
        type(R.id.etHandphone, "12345678");
        type(R.id.etEmailAddr, "hanul");
        // With only the address part typed, the email check fails until a host is given.
        expect("이메일이 입력되지 않았습니다.");
        type(R.id.etEmailHost, "example.com");
        type(R.id.etTitle, "예약 문의");
        // The title "예약 문의" passes, so the next stop is the empty content.
        expect("내용이 입력되지 않았습니다.");
        type(R.id.etContent, "상담 시간을 바꾸고 싶습니다");
        // The counter shows typed length over the 200 limit, so the 15-character content gives "15
        // / 200".
        assertEquals("15 / 200", ((TextView) activity.findViewById(R.id.tvContentLimit)).getText().toString());
        expect("비밀번호가 입력되지 않았습니다.");
        type(R.id.etPassword, "1234");
        expect("답변 받을 곳을 선택하지 않았습니다.");
        click(R.id.rbReplySms);
        click(R.id.rbReplyEmail);
        // Reply choices exclude each other: picking email unchecks SMS.
        assertFalse(((RadioButton) activity.findViewById(R.id.rbReplySms)).isChecked());
        expect("개인정보 취급 방침에 동의해주세요.");
        // Every press stopped at a message, so the form never finished.
        assertFalse(activity.isFinishing());
    }

    private void fillAll() {
        ((Spinner) activity.findViewById(R.id.spinStartbran)).setSelection(1);
        click(R.id.rbVocTypeSuggest);
        type(R.id.etName, "김하늘");
        type(R.id.etHandphone, "12345678");
        type(R.id.etEmailAddr, "hanul");
        ((Spinner) activity.findViewById(R.id.spinEmail)).setSelection(4);
        // Called with a condition that already holds, as click does, before typing resumes after
        // the spinner choice.
        runUntil(() -> true);
        type(R.id.etTitle, "예약 문의");
        type(R.id.etContent, "상담 시간을 바꾸고 싶습니다");
        type(R.id.etPassword, "1234");
        click(R.id.rbReplyPraise);
        click(R.id.chkAgree);
    }

    /**
     * Presses register and requires this exact text as the message of the dialog shown next.
     */
    private void expect(String message) {
        click(R.id.btnRegist);
        assertEquals(message, Screens.dialogMessage());
    }

    /**
     * Each tap is followed by runUntil with an always-true condition before the next step.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        runUntil(() -> true);
    }

    /**
     * Sets the text directly; no key events are sent.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
