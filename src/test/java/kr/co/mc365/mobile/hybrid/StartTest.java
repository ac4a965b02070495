package kr.co.mc365.mobile.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import kr.co.mc365.mobile.hybrid.activity.IntroActivity;
import kr.co.mc365.mobile.hybrid.activity.MainActivity;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void loggedInMemberStartsIntoMainScreenWithData() {
        AppTestSupport.app();
        AppTestSupport.logIn();
        AppTestSupport.grantPermissions();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("kr.co.obtefen.membership", IntroActivity.class.getName());
        ActivityController<IntroActivity> intro = Robolectric.buildActivity(IntroActivity.class, launch).setup();

        Intent[] next = new Intent[1];
        assertTrue(AppTestSupport.runUntil(() -> (next[0] = AppTestSupport.nextStarted(intro.get())) != null
                && MainActivity.class.getName().equals(next[0].getComponent().getClassName())));
        assertEquals("김하늘", UserInfoPreferences.getPreferences().getString("MEMBER_NAME"));
        assertNotNull(UserInfoPreferences.getBookingList());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        AppTestSupport.runUntil(() -> false);
        assertNotNull(main.findViewById(kr.co.obtefen.membership.R.id.a_main_tabLayout));
    }
}
