/*
 * Checks the point history screen against the member's seeded point records, read straight from
 * the stub server's state. The expected total, the used-points rows and the one-month count are
 * all recomputed from that seed. The test therefore holds for any seed with negative points and
 * more than one month. The screen's request asks for every record in one page, whose size equals
 * the record count.
 */
package kr.co.mc365.mobile.hybrid.member;

import static kr.co.mc365.mobile.hybrid.AppTestSupport.BARCODE;
import static kr.co.mc365.mobile.hybrid.AppTestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kr.co.mc365.mobile.hybrid.AppTestSupport;
import kr.co.mc365.mobile.hybrid.activity.HomePointActivity;
import kr.co.mc365.mobile.hybrid.activity.WebViewNewActivity;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.obtefen.membership.R;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomePointTest {
    /** Total and history (counted, then fetched whole), narrowed to used points, then to one month; the notice. */
    @Test
    public void historyWithTotalTypeAndMonthFilters() {
        AppTestSupport.app();
        AppTestSupport.logIn();
        // The name on the screen comes from the stored member name, which is set before the
        // activity starts.
        UserInfoPreferences.getPreferences().put("MEMBER_NAME", "김하늘");
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> points = (List<Map<String, Object>>) StubServer.state("members", BARCODE, "points");
        long total = 0;
        // Sum of every record's signed point value, earned and used alike; for example 5000, 3000
        // and -1500 give 6500.
        for (Map<String, Object> p : points) total += ((Number) p.get("point")).longValue();

        HomePointActivity activity = Robolectric.buildActivity(HomePointActivity.class, new Intent()).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvPointList);
        assertTrue(runUntil(() -> list.getAdapter().getItemCount() == points.size()));
        // Fetched whole: rownum 1 with rowstep equal to the number of records.
        assertEquals("user_code=" + BARCODE + "&rownum=1&rowstep=" + points.size(), StubServer.lastRequest("/api/appinfo/point"));
        // Shown with locale grouping, so 6500 reads "6,500" where the locale groups with commas.
        assertEquals(String.format(Locale.getDefault(), "%,d", total), text(activity, R.id.tvTotPoint));
        assertEquals("김하늘", text(activity, R.id.tvUserName));

        // rbUsing keeps only negative records, each shown signed with a P suffix, for example
        // "-1,500P".
        activity.findViewById(R.id.rbUsing).performClick();
        List<String> used = new ArrayList<>();
        for (Map<String, Object> p : points) {
            long point = ((Number) p.get("point")).longValue();
            if (point < 0) used.add(String.format(Locale.getDefault(), "%,dP", point));
        }
        assertEquals(used, Screens.rows(list, R.id.tvPoint));

        // Back to all records before the month filter, so the month count is taken over the whole
        // history.
        activity.findViewById(R.id.rbAll).performClick();
        activity.findViewById(R.id.ibDateFilter).performClick();
        AlertDialog months = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 is the whole period, and item 1 is the newest month in "yyyy-MM" form.
        assertEquals("전체기간", months.getListView().getAdapter().getItem(0).toString());
        String newest = months.getListView().getAdapter().getItem(1).toString();
        months.getListView().performItemClick(null, 1, 1);
        int inMonth = 0;
        // Each record's "d" value starts with year and month digits, so "yyyyMMdd..." becomes
        // "yyyy-MM" for the comparison.
        for (Map<String, Object> p : points) if (p.get("d").toString().replaceAll("(\\d{4})(\\d{2}).*", "$1-$2").equals(newest)) inMonth++;
        assertEquals(inMonth, list.getAdapter().getItemCount());
        // Guards the seed: the newest month must hold some but not all records, or the filter
        // would prove nothing.
        assertTrue(inMonth > 0 && inMonth < points.size());

        activity.findViewById(R.id.ibAnnounce).performClick();
        Intent notice = AppTestSupport.nextStarted(activity);
        assertEquals(WebViewNewActivity.class.getName(), notice.getComponent().getClassName());
        // The notice button opens the point notice page in the web screen, passed as its "url"
        // extra.
        assertEquals("https://app.clinic.example/ver1/pointposter", notice.getStringExtra("url"));
    }

    /**
     * Reads the current text of the TextView with the given id on the activity.
     */
    private static String text(HomePointActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
