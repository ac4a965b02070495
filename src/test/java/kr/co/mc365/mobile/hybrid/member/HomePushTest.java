/*
 * Checks the push history screen for a logged-in member. The request carries only the member code,
 * and the three seeded pushes show newest first with title, content and date. Tapping a row opens
 * a web screen only when that push has a link.
 */
package kr.co.mc365.mobile.hybrid.member;

import static kr.co.mc365.mobile.hybrid.AppTestSupport.BARCODE;
import static kr.co.mc365.mobile.hybrid.AppTestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import kr.co.mc365.mobile.hybrid.AppTestSupport;
import kr.co.mc365.mobile.hybrid.activity.HomePushActivity;
import kr.co.mc365.mobile.hybrid.activity.WebViewNewActivity;
import kr.co.obtefen.membership.R;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomePushTest {
    /** The member's pushes, newest first; a push with a link opens it, one without doesn't. */
    @Test
    public void historyListsPushesAndOpensLinkedOne() {
        AppTestSupport.app();
        AppTestSupport.logIn();
        HomePushActivity activity = Robolectric.buildActivity(HomePushActivity.class, new Intent()).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvPushList);
        // Rows load asynchronously, so the test waits for exactly three.
        assertTrue(runUntil(() -> list.getChildCount() == 3));
        assertEquals("user_code=" + BARCODE, StubServer.lastRequest("/api/appinfo/push"));
        assertEquals(List.of("오늘 시술 안내", "식단을 지키세요", "실밥제거 안내"), Screens.rows(list, R.id.tvTitle));
        assertEquals("오늘 15:00 람스 시술이 예정되어 있습니다.", Screens.rows(list, R.id.tvContent).get(0));
        DateTimeFormatter dots = DateTimeFormatter.ofPattern("yyyy.MM.dd");
        // Dates show as yyyy.MM.dd, and the second row is the push sent two days ago.
        assertEquals(LocalDate.now().minusDays(2).format(dots), Screens.rows(list, R.id.tvDate).get(1));

        list.getChildAt(1).performClick();
        // The second push has no link, so tapping it starts nothing.
        assertNull(AppTestSupport.nextStarted(activity));
        list.getChildAt(0).performClick();
        // The first push carries a link, which is handed to the web screen as its "url" extra.
        Intent web = AppTestSupport.nextStarted(activity);
        assertEquals(WebViewNewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("/ver1/mychart/booking", web.getStringExtra("url"));
    }
}
