/*
 * Runs the guarantee screen for a logged-in member against the stub server. The list fills with
 * two guarantees, and a row opens the detail, which back closes while the screen stays open. Then
 * the policy image is fetched. Expected dates are computed from today, because the seeded
 * treatments lie forty days back and each guarantee runs one year from its treatment day.
 */
package kr.co.mc365.mobile.hybrid.member;

import static kr.co.mc365.mobile.hybrid.AppTestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kr.co.mc365.mobile.hybrid.AppTestSupport;
import kr.co.mc365.mobile.hybrid.activity.GuaranteeActivity;
import kr.co.mc365.mobile.hybrid.fragment.GuaranteeMyFragment;
import kr.co.obtefen.membership.R;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GuaranteeTest {
    /** The member's guarantees at the chosen branch, one opened and closed by back, then the policy image. */
    @Test
    public void listsGuaranteesOpensOneAndShowsPolicy() {
        AppTestSupport.app();
        AppTestSupport.logIn();
        Intent intent = new Intent(AppTestSupport.app(), GuaranteeActivity.class).putExtra("close", false);
        GuaranteeActivity activity = Robolectric.buildActivity(GuaranteeActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvGuaranteeList);
        // Rows arrive asynchronously, so the test waits until two are laid out.
        assertTrue(runUntil(() -> list.getChildCount() == 2));
        String day = LocalDate.now().minusDays(40).format(DateTimeFormatter.ofPattern("yyyy.MM.dd"));
        // Compared as a set, so the order of the two body parts is not fixed; each row reads "date
        // | body part".
        assertEquals(Set.of(day + " | 복부", day + " | 옆구리"), new HashSet<>(Screens.rows(list, R.id.tvDateBody)));
        assertEquals(List.of("강남점", "강남점"), Screens.rows(list, R.id.tvStartbran));
        // The list asks for the next page once its last row shows; the seed has no more.
        assertTrue(runUntil(() -> String.valueOf(StubServer.lastRequest("/api/appinfo/SusulLst")).contains("page=1&limit=20")));
        // Still two rows: the extra page request added nothing.
        assertEquals(2, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        // The detail is shown inside the fragment tagged "0", not in a new activity.
        GuaranteeMyFragment mine = (GuaranteeMyFragment) activity.getSupportFragmentManager().findFragmentByTag("0");
        assertTrue(mine.isShowingGuarantee());
        assertEquals("P0001001", ((TextView) activity.findViewById(R.id.tvPsentry)).getText().toString());
        // The end date is the treatment day, forty days ago, moved one year on, with "까지"
        // appended.
        assertEquals(LocalDate.now().minusDays(40).plusYears(1).format(DateTimeFormatter.ofPattern("yyyy.MM.dd까지")),
                ((TextView) activity.findViewById(R.id.tvGuaranteeDate)).getText().toString());
        // Back while the detail is open closes only the detail; the activity keeps running.
        activity.onBackPressed();
        assertFalse(mine.isShowingGuarantee());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.chkGuaranteeInfo).performClick();
        // Not asserted: it only waits until the policy view is in the layout before looking it up.
        runUntil(() -> activity.findViewById(R.id.ivGuarantee) != null);
        ImageView policy = activity.findViewById(R.id.ivGuarantee);
        assertTrue(runUntil(() -> policy.getDrawable() != null));
        // The stub server logged a request for the policy image path, so the picture came from it.
        assertNotNull(StubServer.lastRequest("/i365mc/images/app/img_guarantee.png"));
    }
}
