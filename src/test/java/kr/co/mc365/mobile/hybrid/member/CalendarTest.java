/*
 * Tests CalendarActivity's month page: the booking list under its day, week and month tabs, paging
 * to the next month, and a month with no stored bookings. Bookings are either fetched from the
 * StubServer through MobileAppApi and stored as start-up would store them, or built by hand. The
 * activity is then opened, and each check waits for the pager's month fragments to finish
 * building. The activity field links openCurrentMonth, which sets it, to monthsBuilt, which reads
 * its fragments.
 */
package kr.co.mc365.mobile.hybrid.member;

import static kr.co.mc365.mobile.hybrid.AppTestSupport.BARCODE;
import static kr.co.mc365.mobile.hybrid.AppTestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kr.co.mc365.mobile.hybrid.AppTestSupport;
import kr.co.mc365.mobile.hybrid.activity.CalendarActivity;
import kr.co.mc365.mobile.hybrid.common.SusulInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.itmes.BookingItem;
import kr.co.mc365.mobile.hybrid.itmes.SusulLamsAfterItem;
import kr.co.mc365.mobile.hybrid.network.MobileAppApi;
import kr.co.obtefen.membership.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class CalendarTest {
    /**
     * yyyyMMdd dates have a fixed width, so comparing them as strings orders them by day.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    private CalendarActivity activity;

    @Before
    public void setUp() {
        AppTestSupport.app();
    }

    /** The bookings start-up stored, by day, week (Mon–Sun) and month, from MainTab1's button. */
    @Test
    public void monthPageListsMemberBookingsForTodayWeekAndMonth() throws Exception {
        AppTestSupport.logIn();
        // Fetches bookings from 180 days before today to 180 days after, and reads each field
        // under the JSON key given, including book_Time.
        JSONArray list = new JSONObject(MobileAppApi.getBookingAPI(BARCODE, "B01", Utils.getSumDate(-180), Utils.getSumDate(180))).getJSONArray("list");
        ArrayList<BookingItem> bookings = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject o = list.getJSONObject(i);
            bookings.add(booking(o.getString("book_date"), o.getString("book_Time"), o.getString("book_type"), o.getString("book_cmt")));
        }
        UserInfoPreferences.putBookingList(bookings);
        SusulLamsAfterItem program = new SusulLamsAfterItem();
        // Only the ENDDATE of the program list's first entry is stored.
        program.setEnddate(new JSONObject(MobileAppApi.getSusulLamsAfterAPI(BARCODE, "B01")).getJSONArray("list").getJSONObject(0).getString("ENDDATE"));
        SusulInfoPreferences.putSusulLamsAfterList(new ArrayList<>(List.of(program)));

        View page = openCurrentMonth();
        // The first tab, today, is expected to list the program's end-date line before today's
        // booking.
        assertEquals(List.of("• 주기적 종료일 D-18", "15:00 시술 30분 전 도착해 주세요."), rows(page));

        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        // With Monday as the first day, setting DAY_OF_WEEK moves to this week's Monday: on a
        // Wednesday that is two days back, and adding 6 below gives the Sunday.
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        String monday = DAY.format(c.getTime());
        c.add(Calendar.DATE, 6);
        String sunday = DAY.format(c.getTime());
        String month = Utils.getTodayString().substring(0, 6);
        List<String> week = new ArrayList<>(), all = new ArrayList<>();
        for (BookingItem b : bookings) {
            // Expected rows join type and comment with a space, in stored order.
            String text = b.getBookType() + " " + b.getBookCmt();
            // Both ends are inclusive, matching a Monday to Sunday week.
            if (b.getBookDate().compareTo(monday) >= 0 && b.getBookDate().compareTo(sunday) <= 0) week.add(text);
            if (b.getBookDate().startsWith(month)) all.add(text);
        }
        select(page, 1);
        assertEquals(week, rows(page));
        select(page, 2);
        assertEquals(all, rows(page));

        page.findViewById(R.id.btnNext).performClick();
        // The current month is page 6, so next moves the pager to 7.
        assertEquals(7, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        // Waits for the newly kept months to finish as well, so no builder runs past the test.
        assertTrue(runUntil(this::monthsBuilt));
    }

    /** Week bounds: Monday and Sunday belong to the week; the next Monday doesn't. */
    @Test
    public void weekListKeepsItsMondayAndSunday() {
        AppTestSupport.logIn();
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        ArrayList<BookingItem> bookings = new ArrayList<>();
        bookings.add(booking(DAY.format(c.getTime()), "10:00", "예약", "월요일"));
        c.add(Calendar.DATE, 6);
        bookings.add(booking(DAY.format(c.getTime()), "11:00", "진료", "일요일"));
        c.add(Calendar.DATE, 1);
        // The day after Sunday is the next week's Monday, which must not be listed.
        bookings.add(booking(DAY.format(c.getTime()), "12:00", "예약", "다음 주"));
        UserInfoPreferences.putBookingList(bookings);

        View page = openCurrentMonth();
        select(page, 1);
        assertEquals(List.of("예약 월요일", "진료 일요일"), rows(page));
    }

    /** A visitor who never logged in has no stored bookings: the month still draws, with no rows. */
    @Test
    public void monthDrawsWithoutStoredBookings() {
        View page = openCurrentMonth();
        // With no program stored, the end-date line still shows, as the only row.
        assertEquals(List.of("• 주기적 종료일 없음"), rows(page));
    }

    private static BookingItem booking(String date, String time, String type, String cmt) {
        BookingItem b = new BookingItem();
        b.setBookDate(date);
        b.setBookTime(time);
        b.setBookType(type);
        // The title repeats the type; none of these checks read it.
        b.setBookTit(type);
        b.setBookCmt(cmt);
        return b;
    }

    /** Opens the calendar as MainTab1's button does and waits for the current month's 42 days on screen. */
    private View openCurrentMonth() {
        activity = Robolectric.buildActivity(CalendarActivity.class, new Intent()).setup().get();
        // FragmentPagerAdapter tags each page android:switcher:<pager id>:<position>; position 6
        // is the month shown on opening.
        View page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":6").getView();
        RecyclerView days = page.findViewById(R.id.rvCalendar);
        // 42 cells make a six-week grid of seven days; monthsBuilt also waits for the neighbouring
        // months the pager keeps.
        assertTrue(runUntil(() -> days.getChildCount() == 42 && monthsBuilt()));
        return page;
    }

    /** Every month the pager keeps ready has built its days (so no worker outlives the test). */
    private boolean monthsBuilt() {
        return activity.getSupportFragmentManager().getFragments().stream()
                .allMatch(f -> f.getView().findViewById(R.id.progressBar).getVisibility() == View.GONE);
    }

    private static void select(View page, int tab) {
        ((TabLayout) page.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        // A condition that is already true returns after a single 200 ms run of the main looper,
        // giving the selected tab's list one pass to update.
        runUntil(() -> true);
    }

    private static List<String> rows(View page) {
        // Reads the tvContent text of each row in the booking list.
        return Screens.rows(page.findViewById(R.id.rvBookingList), R.id.tvContent);
    }
}
