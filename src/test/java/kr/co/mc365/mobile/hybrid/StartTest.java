/*
 * Checks that a returning member's start-up, run from the launcher against the StubServer's seed
 * data, reaches MainActivity and stores the member's name, bookings, branch list and current
 * weight in preferences.
 */
package kr.co.mc365.mobile.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kr.co.mc365.mobile.hybrid.common.JijumInfoPref;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.UserWeightPreferences;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void loggedInMemberStartsIntoMainScreenWithData() {
        AppTestSupport.app();
        AppTestSupport.logIn();
        // Null if MainActivity was not started within 20 s, which the first assertion reports.
        Intent main = AppTestSupport.startUp();

        assertNotNull(main);
        assertEquals("김하늘", UserInfoPreferences.getPreferences().getString("MEMBER_NAME"));
        assertNotNull(UserInfoPreferences.getBookingList());

        assertEquals("강남점", JijumInfoPref.getJijumInfoList(RuntimeEnvironment.getApplication()).get(0).getJijumName());
        assertEquals("73.6", UserWeightPreferences.getPreferences().getString("NOW_WEIGHT"));
    }
}
