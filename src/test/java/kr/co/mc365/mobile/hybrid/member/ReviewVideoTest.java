/*
 * Checks the video branch of the review list. Opened with isVideo true, the list is titled "동영상
 * 리뷰" and shows the member's single seeded video review. Tapping it starts
 * PictureReviewVideoActivity with the media content key and the upload file key. That screen loads
 * a thumbnail from a snapshot path derived from the upload key, and tapping the thumbnail sends
 * the play address to an external video player. Confirming returns both keys to the list, which
 * then finishes with RESULT_OK carrying them.
 */
package kr.co.mc365.mobile.hybrid.member;

import static kr.co.mc365.mobile.hybrid.AppTestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kr.co.mc365.mobile.hybrid.AppTestSupport;
import kr.co.mc365.mobile.hybrid.activity.PictureReviewListActivity;
import kr.co.mc365.mobile.hybrid.activity.PictureReviewVideoActivity;
import kr.co.obtefen.membership.R;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ReviewVideoTest {
    /** The member's video reviews (as the web page's bridge opens them); one played, then chosen. */
    @Test
    public void videoReviewIsPlayedAndChosen() {
        AppTestSupport.app();
        AppTestSupport.logIn();
        Intent open = new Intent(AppTestSupport.app(), PictureReviewListActivity.class).putExtra("isVideo", true);
        PictureReviewListActivity list = Robolectric.buildActivity(PictureReviewListActivity.class, open).setup().get();
        assertEquals("동영상 리뷰", ((TextView) list.findViewById(R.id.f_main_tab_webview_toolabr_text)).getText().toString());
        RecyclerView grid = list.findViewById(R.id.rvPictureReviewList);
        // One seeded video review, so one row.
        assertTrue(runUntil(() -> grid.getChildCount() == 1));
        grid.getChildAt(0).findViewById(R.id.ivReview).performClick();

        Intent show = AppTestSupport.nextStarted(list);
        assertEquals(PictureReviewVideoActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("mc-3fa9c1d2e7b8", show.getStringExtra("mediaContentKey"));
        assertEquals("3fa9c1d2e7b84a60b1c2d3e4f5a6b7c8", show.getStringExtra("uploadFileKey"));
        PictureReviewVideoActivity video = Robolectric.buildActivity(PictureReviewVideoActivity.class, show).setup().get();
        ImageView thumbnail = video.findViewById(R.id.ivReview);
        assertTrue(runUntil(() -> thumbnail.getDrawable() != null));
        // The snapshot path comes from the upload key: a fixed prefix, the key's first six
        // characters as a folder, then the whole key plus ".jpg".
        assertNotNull(StubServer.lastRequest("/uploads/online_snapshot/540/3fa9c1/3fa9c1d2e7b84a60b1c2d3e4f5a6b7c8.jpg"));

        thumbnail.performClick();
        // One-slot array, because the lambda can't assign a local; it keeps the intent that ended
        // the wait.
        Intent[] player = new Intent[1];
        // The player intent may start only after the tap returns, so the test waits for it.
        assertTrue(runUntil(() -> (player[0] = AppTestSupport.nextStarted(video)) != null));
        assertEquals(Intent.ACTION_VIEW, player[0].getAction());
        assertEquals("video/*", player[0].getType());
        // The play address ends in the media content key.
        assertEquals("https://api-vod-kr.kollus.com/play/mc-3fa9c1d2e7b8", player[0].getDataString());

        video.findViewById(R.id.f_main_tab_webview_toolbar_iv_check).performClick();
        // The video screen's answer is handed back to the list by hand, since the list started it.
        shadowOf(list).receiveResult(show, shadowOf(video).getResultCode(), shadowOf(video).getResultIntent());
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // Both keys pass through the list into its own result unchanged.
        assertEquals("3fa9c1d2e7b84a60b1c2d3e4f5a6b7c8", shadowOf(list).getResultIntent().getStringExtra("uploadFileKey"));
        assertEquals("mc-3fa9c1d2e7b8", shadowOf(list).getResultIntent().getStringExtra("mediaContentKey"));
    }
}
