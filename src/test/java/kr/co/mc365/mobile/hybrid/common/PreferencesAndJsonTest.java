/*
 * Checks response objects filled from JSON and the preference helpers for login state and the
 * stored booking list; each test expects empty preferences at its start.
 */
package kr.co.mc365.mobile.hybrid.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kr.co.mc365.mobile.hybrid.itmes.BookingItem;
import kr.co.mc365.mobile.hybrid.networkdata.SplashResp;

/** The rules the jobs rest on: responses filled from JSON, and the stored login and lists. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesAndJsonTest {

    @Test
    public void jsonFillsResponseSubclassAndItsItems() throws Exception {
        SplashResp resp = new SplashResp(new JSONObject(
                "{\"code\":200,\"splash\":[{\"link\":\"/ver1/event\",\"thumb\":\"https://app.clinic.example/s1.png\"},"
                        + "{\"link\":\"/ver1/notice\",\"thumb\":\"https://app.clinic.example/s2.png\"}]}"));

        assertEquals(200, resp.getCode());
        assertEquals(2, resp.getSplash().size());
        assertEquals("/ver1/notice", resp.getSplash().get(1).getLink());
        assertEquals("https://app.clinic.example/s1.png", resp.getSplash().get(0).getThumb());
        // A JSON object with no code field leaves the code at 0.
        assertEquals(0, new SplashResp(new JSONObject("{}")).getCode());
    }

    @Test
    public void loginNeedsBarcodeAndChartNeedsAnythingButN() {
        assertFalse(UserInfoPreferences.isLogin());
        assertFalse(UserInfoPreferences.isChart());

        UserInfoPreferences.getPreferences().put(UserInfoPreferences.MEMBER_BARCODE, "20240001");
        UserInfoPreferences.getPreferences().put(UserInfoPreferences.MEMBER_ISEMR, "N");
        // A barcode alone is enough for isLogin, while an ISEMR of N keeps isChart false.
        assertTrue(UserInfoPreferences.isLogin());
        assertFalse(UserInfoPreferences.isChart());

        UserInfoPreferences.getPreferences().put(UserInfoPreferences.MEMBER_ISEMR, "Y");
        assertTrue(UserInfoPreferences.isChart());

        // Clearing the file removes the barcode, so the member counts as logged out again.
        UserInfoPreferences.getPreferences().clear();
        assertFalse(UserInfoPreferences.isLogin());
    }

    @Test
    public void bookingListSurvivesStoreAndRead() {
        // When nothing is stored the list reads back as null, not as an empty list.
        assertNull(UserInfoPreferences.getBookingList());
        BookingItem item = new BookingItem();
        item.setBookDate("20261217");
        item.setBookTime("15:00");
        item.setBookType("시술");
        item.setBookTit("람스 7회차");
        // Only the date, type and title are compared after the read; the time and comment are set
        // but not checked.
        item.setBookCmt("");
        ArrayList<BookingItem> list = new ArrayList<>();
        list.add(item);

        // The list is written to preferences and read back, so each checked field must survive
        // that round trip.
        UserInfoPreferences.putBookingList(list);
        List<BookingItem> read = UserInfoPreferences.getBookingList();

        assertEquals(1, read.size());
        assertEquals("20261217", read.get(0).getBookDate());
        assertEquals("시술", read.get(0).getBookType());
        assertEquals("람스 7회차", read.get(0).getBookTit());
    }
}
