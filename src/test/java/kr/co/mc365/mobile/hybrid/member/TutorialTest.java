/*
 * Checks the tutorial screen in three ways. On a first run, the next arrow pages it to the start
 * button, which records the tutorial as seen in SystemPreferences and finishes. After a recreate,
 * the pictures must still load. When the intent carries the isRetry extra, the start text is
 * hidden and the screen closes by its close button. Page changes in ViewPager are animated, so the
 * first test draws the window on every wait to move the animation on.
 */
package kr.co.mc365.mobile.hybrid.member;

import static kr.co.mc365.mobile.hybrid.AppTestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import kr.co.mc365.mobile.hybrid.AppTestSupport;
import kr.co.mc365.mobile.hybrid.activity.TutorialActivity;
import kr.co.mc365.mobile.hybrid.common.SystemPreferences;
import kr.co.obtefen.membership.R;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
    /** The first-run tutorial pages through four pictures and, once done, is not due again. */
    @Test
    public void firstRunTutorialPagesToStartAndIsMarkedSeen() {
        AppTestSupport.app();
        // An intent with no extras is the first-run case, because isRetry is absent.
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, new Intent()).setup().get();
        ViewPager pager = tutorial.findViewById(R.id.a_tutorial_viewPager);
        // There are four pages with one marker each, and on a first run the close button stays
        // hidden.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, ((LinearLayout) tutorial.findViewById(R.id.a_tutorial_ll_pagerMark)).getChildCount());
        assertEquals(View.GONE, tutorial.findViewById(R.id.ibClose).getVisibility());
        // Three taps move from page 0 to page 3. Each wait expects the scroll offset to be page ×
        // width, so the third tap waits for 3 × width. expected copies the loop counter because
        // the lambda needs an effectively final value.
        for (int page = 1; page <= 3; page++) {
            tutorial.findViewById(R.id.a_tutorial_iv_next).performClick();
            int expected = page;
            assertTrue(runUntil(() -> drawn(tutorial) && pager.getScrollX() == expected * pager.getWidth()));
        }
        TextView next = tutorial.findViewById(R.id.a_tutorial_tv_next);
        // Only on the last page does the next label read as the start text. Tapping it stores "Y"
        // and finishes synchronously.
        assertTrue(runUntil(() -> drawn(tutorial) && "시작하기".contentEquals(next.getText())));
        next.performClick();
        assertEquals("Y", SystemPreferences.getPreferences().getString(SystemPreferences.SYSTEM_TUTORIAL));
        assertTrue(tutorial.isFinishing());
    }

    /** Built again by Android, as on a turn of the phone, the tutorial still shows its pictures. */
    @Test
    public void rebuiltTutorialStillShowsItsPictures() {
        AppTestSupport.app();
        ActivityController<TutorialActivity> controller = Robolectric.buildActivity(TutorialActivity.class, new Intent()).setup();
        // recreate replaces the activity instance, and controller.get() then returns the new one.
        // The picture check runs against the rebuilt screen.
        controller.recreate();
        ImageView picture = controller.get().findViewById(R.id.f_tutorial_iv_item);
        assertNotNull(picture.getDrawable());
    }

    /** Draws a frame, as the screen would, so the pager's page animation moves on. */
    private static boolean drawn(TutorialActivity activity) {
        // Always returns true, so it is only used for its side effect. Placed first in the &&
        // chains, it draws a frame on every poll before the pager's position is compared.
        View root = activity.getWindow().getDecorView();
        // Draws into a throwaway bitmap the size of the window.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        return true;
    }

    /** Opened again from the menu, it closes by its close button instead. */
    @Test
    public void retryFromMenuShowsCloseButton() {
        AppTestSupport.app();
        // isRetry true is the menu variant. It hides the start text and finishes through ibClose.
        Intent retry = new Intent(AppTestSupport.app(), TutorialActivity.class).putExtra("isRetry", true);
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, retry).setup().get();
        assertEquals(View.GONE, tutorial.findViewById(R.id.a_tutorial_tv_next).getVisibility());
        tutorial.findViewById(R.id.ibClose).performClick();
        assertTrue(tutorial.isFinishing());
    }
}
