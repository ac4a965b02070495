/*
 * Drives the photo review screens under Robolectric against StubServer's seed for member
 * AppTestSupport.BARCODE. Each test opens PhotoReviewActivity with open(cells), which waits until
 * the grid holds that many cells, counting both reviews and day titles. From there the test builds
 * the next screen from the intent the previous one started (AppTestSupport.nextStarted) and
 * returns its result with receiveResult. Assertions read the views and also the server rows,
 * through reviews(), review(idx) and newest(). A change made on one screen is thus checked on the
 * server first and then on the reloaded grid. Gallery and video pickers are answered with content
 * URIs that gallery() registers on the shadow content resolver, each with a display name and a
 * file stream.
 */
package kr.co.mc365.mobile.hybrid.photo_review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kr.co.mc365.mobile.hybrid.AppTestSupport;
import kr.co.mc365.mobile.hybrid.core.UFullPhotoView;
import kr.co.mc365.mobile.hybrid.photo_review.activity.PhotoReviewActivity;
import kr.co.mc365.mobile.hybrid.photo_review.activity.PhotoReviewFrameActivity;
import kr.co.mc365.mobile.hybrid.photo_review.activity.PhotoReviewUploadActivity;
import kr.co.mc365.mobile.hybrid.photo_review.activity.PhotoReviewZoomActivity;
import kr.co.mc365.mobile.hybrid.photo_review.adapter.PhotoReviewGridAdapter;
import kr.co.mc365.mobile.hybrid.photo_review.adapter.PhotoReviewUploadListAdapter;
import kr.co.mc365.mobile.hybrid.photo_review.item.PhotoReviewItem;
import kr.co.mc365.mobile.hybrid.photo_review.item.PhotoReviewUploadItem;
import kr.co.mc365.mobile.hybrid.photo_review.network.ApiManagerReview;
import kr.co.obtefen.membership.R;
import stubserver.StubServer;

/** The member's photo review against the stand-in server's seed: photos 9003 and 9001, video 9002. */
@RunWith(RobolectricTestRunner.class)
public class PhotoReviewTest {
    /**
     * Folder of the seeded review files. One test adds a fourth photo that points at the seeded
     * r2.jpg in this folder.
     */
    private static final String SEED_DIR = "https://app.clinic.example/uploads/seed/review/20240001";

    @Before
    public void setUp() {
        AppTestSupport.app();
        // Every test needs a signed-in member and granted permissions; the camera test later
        // denies CAMERA itself.
        AppTestSupport.logIn();
        AppTestSupport.grantPermissions();
    }

    @Test
    public void gridAndPagerShowTheReviewsAndJumpToAMonth() {
        // Back closes the screen also while its list is still being fetched.
        ShadowPausedAsyncTask.overrideExecutor(new PausedExecutorService());
        // The paused executor never runs the list task, so the fetch is still pending when Back is
        // pressed. reset() restores normal task running before the rest of the test.
        PhotoReviewActivity early = Robolectric.buildActivity(PhotoReviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhotoReviewActivity.class)).setup().get();
        early.onBackPressed();
        assertTrue(early.isFinishing());
        ShadowPausedAsyncTask.reset();

        // Six cells: each of the three seeded reviews under its own day title, with the title
        // first. Cell 1 is a photo and cell 3 the video.
        PhotoReviewActivity a = open(6);
        RecyclerView grid = a.findViewById(R.id.rvPhotoReviewGridList);
        View title = cell(grid, 0), photo = cell(grid, 1), video = cell(grid, 3);
        assertEquals(View.VISIBLE, title.findViewById(R.id.tvDate).getVisibility());
        assertEquals(View.GONE, title.findViewById(R.id.layoutPhoto).getVisibility());
        // Images load asynchronously, so the test waits until both cells show a server picture
        // rather than the error placeholder. Only the video cell shows the play icon.
        assertTrue(AppTestSupport.runUntil(() -> loaded(photo.findViewById(R.id.ivPhotoReview))
                && loaded(video.findViewById(R.id.ivPhotoReview))));
        assertEquals(View.GONE, photo.findViewById(R.id.ivVideo).getVisibility());
        assertEquals(View.VISIBLE, video.findViewById(R.id.ivVideo).getVisibility());

        // layoutSwitch swaps the grid for the pager, so the pager is looked up only after it
        // exists.
        a.findViewById(R.id.layoutSwitch).performClick();
        AppTestSupport.runUntil(() -> a.findViewById(R.id.viewPager) != null);
        ViewPager2 pager = a.findViewById(R.id.viewPager);
        TextView comment = a.findViewById(R.id.tvComment);
        // The pager opens on the first review and shows its comment once loaded. It holds the
        // three reviews, without titles.
        assertTrue(AppTestSupport.runUntil(() -> "람스 6회차 후".equals(comment.getText().toString())));
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals("앨범", ((TextView) a.findViewById(R.id.tvSeeType)).getText().toString());

        // The month list: all, then each month with reviews, newest first. The oldest month's first review is 9002 or 9001.
        List<String> months = monthJump(a);
        // The last month in the list is the oldest, and which review is oldest depends on the
        // seed's dates. The expected comment is chosen by comparing that month with month(9002).
        String oldest = months.get(months.size() - 1);
        String expected = oldest.equals(month(9002)) ? "운동 기록 영상" : "시술 전";
        assertEquals("전체 기간", months.get(0));
        assertTrue(AppTestSupport.runUntil(() -> expected.equals(comment.getText().toString())));
    }

    @Test
    public void zoomEditsCommentAndDatePlaysTheVideoAndDeletes() {
        PhotoReviewActivity a = open(6);
        RecyclerView grid = a.findViewById(R.id.rvPhotoReviewGridList);
        // Cell 3 is the video. Its selectedRow is 1 because titles are not counted: it is the
        // second review.
        cell(grid, 3).findViewById(R.id.ivPhotoReview).performClick();
        Intent zoomIntent = AppTestSupport.nextStarted(a);
        assertEquals(1, zoomIntent.getIntExtra("selectedRow", -1));
        PhotoReviewZoomActivity z = Robolectric.buildActivity(PhotoReviewZoomActivity.class, zoomIntent).setup().get();
        ViewPager2 pager = z.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        // The ratio edit is hidden while the pager shows a video.
        assertEquals(View.GONE, z.findViewById(R.id.layoutRatio).getVisibility());

        // A tap on the video asks the server for its play URL and hands it to a player.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // Waits until page 1 is laid out and its image set; a tap before that would hit an empty
        // view.
        assertTrue(AppTestSupport.runUntil(() -> pages.getLayoutManager().findViewByPosition(1) != null
                && ((ImageView) pages.getLayoutManager().findViewByPosition(1).findViewById(R.id.pvPhotoReview)).getDrawable() != null));
        // tap() sends a down and an up event at the view's centre.
        tap(pages.getLayoutManager().findViewByPosition(1).findViewById(R.id.pvPhotoReview));
        Intent[] play = new Intent[1];
        // The player intent starts only after the server answers with the play URL, so nextStarted
        // is polled until it returns one.
        assertTrue(AppTestSupport.runUntil(() -> (play[0] = AppTestSupport.nextStarted(z)) != null));
        assertEquals(Intent.ACTION_VIEW, play[0].getAction());
        assertEquals("https://api-vod-kr.kollus.com/play/mc-3fa9c1d2e7b8", play[0].getDataString());
        assertEquals("video/*", play[0].getType());

        // Opens the comment editor, which has its own calendar button for the date.
        z.findViewById(R.id.layoutComment).performClick();
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.etComment)).setText("운동 3주차");
        editor.findViewById(R.id.ibCalendar).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 2 is March and the stored reg reads
        // 2025-03-05 00:00:00, with the time zeroed.
        picker.updateDate(2025, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the picker's callback on the main looper so the chosen date reaches the editor
        // before Save is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.btnSave).performClick();
        // The save runs in the background, so the test waits until the server row carries the new
        // comment.
        assertTrue(AppTestSupport.runUntil(() -> "운동 3주차".equals(review(9002).get("comment"))));
        assertEquals("2025-03-05 00:00:00", review(9002).get("reg"));

        // Page 0 is review 9003. The confirm dialog's positive button deletes it, and the pager
        // drops to two pages.
        pager.setCurrentItem(0, false);
        z.findViewById(R.id.layoutDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppTestSupport.runUntil(() -> pager.getAdapter().getItemCount() == 2));
        assertNull(review(9003));

        // Back reports the change, and the grid reloads: 9002 now under 5 March 2025, 9001 under its own day.
        z.onBackPressed();
        // The zoom view reports RESULT_OK because reviews changed. Handing that result to the grid
        // screen makes it reload.
        assertEquals(Activity.RESULT_OK, shadowOf(z).getResultCode());
        shadowOf(a).receiveResult(zoomIntent, Activity.RESULT_OK, null);
        // Four cells after the reload: the two remaining reviews, each under its own day title.
        assertTrue(AppTestSupport.runUntil(() -> grid(a).getAdapter().getItemCount() == 4));
        PhotoReviewGridAdapter adapter = (PhotoReviewGridAdapter) grid(a).getAdapter();
        // The grid list includes titles, so positions 1 and 3 are reviews; 9001 now sorts before
        // the edited 9002.
        assertEquals(9001, adapter.getPhotoReviewList().get(1).getIdx());
        assertEquals("운동 3주차", adapter.getPhotoReviewList().get(3).getComment());
    }

    @Test
    public void splitCutAndRatioEditAreSavedAsReviews() {
        PhotoReviewActivity a = open(6);
        RecyclerView grid = a.findViewById(R.id.rvPhotoReviewGridList);
        // ibFrame switches the grid into frame-pick mode. Cells 1 and 5 are the two seeded photos,
        // and the default frame, 7, takes two.
        a.findViewById(R.id.ibFrame).performClick();
        cell(grid, 1).findViewById(R.id.ivPhotoReview).performClick();
        cell(grid, 5).findViewById(R.id.ivPhotoReview).performClick();
        // complete() copies the picks before clicking, because the grid clears its own selection.
        Intent frameIntent = complete(a);
        assertEquals(7, frameIntent.getIntExtra("frame", -1));

        PhotoReviewFrameActivity f = Robolectric.buildActivity(PhotoReviewFrameActivity.class, frameIntent).setup().get();
        View area = f.findViewById(R.id.layoutRatio);
        UFullPhotoView top = f.findViewById(R.id.fullPhoto1), bottom = f.findViewById(R.id.fullPhoto2);
        // Each photo is zoomed to fill its half of the square frame, with no empty margin.
        assertTrue(AppTestSupport.runUntil(() -> fills(top) && fills(bottom)));
        // The split-cut area is square, and each half is filled by its photo.
        assertEquals(area.getWidth(), area.getHeight());
        // The check button stores the cut in the cache folder under its new name, uploads it and
        // registers it as a new review, then finishes with RESULT_OK.
        f.findViewById(R.id.f_main_tab_webview_toolbar_iv_check).performClick();
        assertTrue(AppTestSupport.runUntil(f::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(f).getResultCode());

        // newest() is the last server row, which is the review just inserted.
        Map<String, Object> cut = newest();
        String name = (String) cut.get("pname");
        assertEquals("https://app.clinic.example/uploads/review/" + yearMonth(), cut.get("purl"));
        assertEquals("", cut.get("comment"));
        // movie 0 marks a photo; the server keeps these numbers as Long.
        assertEquals(0L, cut.get("movie"));
        // The saved bitmap has the area's on-screen pixel size, so the cut is drawn at the size
        // shown.
        Bitmap saved = BitmapFactory.decodeFile(new File(f.getCacheDir(), name).getPath());
        assertEquals(area.getWidth(), saved.getWidth());
        assertEquals(area.getHeight(), saved.getHeight());

        // The grid shows the cut first, under today's title, loaded from where it was stored.
        shadowOf(a).receiveResult(frameIntent, Activity.RESULT_OK, null);
        // Eight cells: the cut under a new title for today, plus the six earlier cells.
        assertTrue(AppTestSupport.runUntil(() -> grid(a).getAdapter().getItemCount() == 8));
        assertTrue(AppTestSupport.runUntil(() -> loaded(cell(grid(a), 1).findViewById(R.id.ivPhotoReview))));
        // lastRequest for the file's path is non-null only if the grid fetched the image from the
        // server.
        assertNotNull(StubServer.lastRequest("/uploads/review/" + yearMonth() + "/" + name));

        // Ratio edit of the cut from the zoom view, in the full ratio: the same review gets the new image.
        cell(grid(a), 1).findViewById(R.id.ivPhotoReview).performClick();
        Intent zoomIntent = AppTestSupport.nextStarted(a);
        PhotoReviewZoomActivity z = Robolectric.buildActivity(PhotoReviewZoomActivity.class, zoomIntent).setup().get();
        // The ratio edit is opened from the zoom view for row 0, which is the cut.
        z.findViewById(R.id.layoutRatio).performClick();
        Intent ratioIntent = AppTestSupport.nextStarted(z);
        assertEquals(0, ratioIntent.getIntExtra("selectedRow", -1));
        PhotoReviewFrameActivity r = Robolectric.buildActivity(PhotoReviewFrameActivity.class, ratioIntent).setup().get();
        // The same frame activity is reused, and its title tells the ratio edit apart from the
        // split cut.
        assertEquals("사진 비율 편집", ((TextView) r.findViewById(R.id.f_main_tab_webview_toolabr_text)).getText().toString());
        UFullPhotoView full = r.findViewById(R.id.fullPhoto);
        View ratioArea = r.findViewById(R.id.layoutRatio);
        assertTrue(AppTestSupport.runUntil(() -> fills(full)));
        assertEquals(ratioArea.getWidth(), ratioArea.getHeight());
        // ibRatioFull changes the square area to a taller one, and the photo is zoomed again to
        // fill it.
        r.findViewById(R.id.ibRatioFull).performClick();
        assertTrue(AppTestSupport.runUntil(() -> ratioArea.getHeight() > ratioArea.getWidth() && fills(full)));
        r.findViewById(R.id.f_main_tab_webview_toolbar_iv_check).performClick();
        assertTrue(AppTestSupport.runUntil(r::isFinishing));
        // The edit keeps the cut's idx but stores a new file name, so the server row is updated
        // rather than added.
        Map<String, Object> edited = newest();
        assertEquals(cut.get("idx"), edited.get("idx"));
        assertNotEquals(name, edited.get("pname"));
        // Passing r's result to z makes z report RESULT_OK when Back is pressed.
        shadowOf(z).receiveResult(ratioIntent, shadowOf(r).getResultCode(), null);
        z.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(z).getResultCode());
    }

    @Test
    public void uploadRegistersEachPickedPhotoAndVideo() throws IOException {
        PhotoReviewActivity a = open(6);
        a.findViewById(R.id.layoutUpload).performClick();
        Intent uploadIntent = AppTestSupport.nextStarted(a);
        PhotoReviewUploadActivity u = Robolectric.buildActivity(PhotoReviewUploadActivity.class, uploadIntent).setup().get();
        // Two photos come back in one chooser result as clip data, then one 12-second video (12000
        // ms, under the 30 s limit) comes back as data.
        pick(u, R.id.ibPhoto, gallery(u, "images", jpeg(u, "a.jpg"), jpeg(u, "b.jpg")));
        pick(u, R.id.ibVideo, gallery(u, "video", video(u, "c.mp4", 12000)));
        RecyclerView list = u.findViewById(R.id.rvUploadList);
        // Three items are listed, so the tutorial is hidden.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, u.findViewById(R.id.svTutorial).getVisibility());
        // Each item starts uploading as soon as it is picked. The test waits until no row's
        // progress bar is showing.
        assertTrue(AppTestSupport.runUntil(() -> list.getChildCount() == 3 && uploaded(list)));
        for (int i = 0; i < 3; i++) ((EditText) list.getChildAt(i).findViewById(R.id.etContent)).setText("메모 " + i);

        u.findViewById(R.id.btnUpload).performClick();
        assertTrue(AppTestSupport.runUntil(u::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(u).getResultCode());
        // Six rows: the three seeded reviews plus the three uploads appended in list order. The
        // photos are therefore at indices 3 and 4 and the video at 5.
        List<Map<String, Object>> reviews = reviews();
        assertEquals(6, reviews.size());
        for (int i = 0; i < 2; i++) {
            Map<String, Object> photo = reviews.get(3 + i);
            assertEquals("메모 " + i, photo.get("comment"));
            assertEquals(0L, photo.get("movie"));
            assertEquals("https://app.clinic.example/uploads/review/" + yearMonth(), photo.get("purl"));
        }
        Map<String, Object> video = reviews.get(5);
        assertEquals("메모 2", video.get("comment"));
        // For a video, purl holds the video service's upload key and pname its media content key,
        // as the server's media record confirms.
        assertEquals(1L, video.get("movie"));
        assertEquals("c.mp4", StubServer.state("media", (String) video.get("purl"), "name"));
        assertEquals(StubServer.state("media", (String) video.get("purl"), "mck"), video.get("pname"));

        // The grid shows the three first, under today's title.
        shadowOf(a).receiveResult(uploadIntent, Activity.RESULT_OK, null);
        // Ten cells: the six earlier ones plus the three new reviews under a single title for
        // today.
        assertTrue(AppTestSupport.runUntil(() -> grid(a).getAdapter().getItemCount() == 10));
        List<PhotoReviewItem> shown = ((PhotoReviewGridAdapter) grid(a).getAdapter()).getPhotoReviewList();
        // Within today the uploads appear in reverse order: the video with comment 2 comes first
        // at position 1, and comment 0 at position 3.
        assertEquals("메모 2", shown.get(1).getComment());
        assertEquals(PhotoReviewItem.MEDIA_TYPE.VIDEO, shown.get(1).getMediaType());
        assertEquals("메모 0", shown.get(3).getComment());
    }

    /** Frames 7 and 8 take 2 photos, 5 and 6 take 3, the 4-cut 4; videos are never picked. */
    @Test
    public void gridPicksAsManyPhotosAsTheFrameTakes() {
        // Adds a fourth review, a photo dated 2020-01-02 that reuses the seeded r2.jpg. That gives
        // four reviews under four titles, so eight cells.
        String uid = ApiManagerReview.requestActDecode(AppTestSupport.AUTOLOGIN);
        ApiManagerReview.requestPicInsertUpdate(-1L, "", SEED_DIR, "r2.jpg", uid, "", AppTestSupport.BARCODE, "2020-01-02 10:00:00", false);
        PhotoReviewActivity a = open(8);
        RecyclerView grid = a.findViewById(R.id.rvPhotoReviewGridList);
        TextView limit = a.findViewById(R.id.tvLimit);
        RadioGroup frames = a.findViewById(R.id.rgFrame);
        a.findViewById(R.id.ibFrame).performClick();
        // The counter shows picked over needed for the checked frame; the default frame takes 2.
        assertEquals("0/2", limit.getText().toString());
        // rbFrame9 is the 4-cut, and rbFrame5 takes three.
        frames.check(R.id.rbFrame9);
        assertEquals("0/4", limit.getText().toString());
        frames.check(R.id.rbFrame5);
        // Positions 1, 3, 5 and 7 are the four reviews, and position 3 is the video, which is
        // never picked. The three photos fill the limit, giving 3/3.
        for (int position : new int[]{1, 3, 5, 7}) cell(grid, position).findViewById(R.id.ivPhotoReview).performClick();
        assertEquals("3/3", limit.getText().toString());
        assertFalse(((PhotoReviewGridAdapter) grid.getAdapter()).getPhotoReviewList().get(3).isSelect());

        // Switching to frame 7, which takes two, trims the selection to 2/2, and a further pick is
        // refused with a toast.
        frames.check(R.id.rbFrame7);
        assertEquals("2/2", limit.getText().toString());
        cell(grid, 7).findViewById(R.id.ivPhotoReview).performClick();
        assertEquals("더 이상 선택할 수 없습니다.", ShadowToast.getTextOfLatestToast());
        // The 4-cut needs four photos but only two are picked, so completing shows a toast and
        // starts nothing.
        frames.check(R.id.rbFrame9);
        a.findViewById(R.id.ibComplete).performClick();
        assertEquals("사진을 4개 선택해주세요.", ShadowToast.getTextOfLatestToast());
        assertNull(AppTestSupport.nextStarted(a));
        // Frame 8 takes the two kept picks, 9003 then 9001, which are the first two selected: the
        // trim kept the earliest.
        frames.check(R.id.rbFrame8);
        Intent frameIntent = complete(a);
        assertEquals(8, frameIntent.getIntExtra("frame", -1));
        ArrayList<PhotoReviewItem> picked = frameIntent.getParcelableArrayListExtra("framePhotoReviewList");
        assertEquals(9003, picked.get(0).getIdx());
        assertEquals(9001, picked.get(1).getIdx());
        // The counter hides once the pick is complete.
        assertEquals(View.GONE, limit.getVisibility());
    }

    /** Frame 8 and 7 lay out 2 photos, 5 and 6 lay out 3, any other (the 4-cut sends 2) 4. */
    @Test
    public void frameEditorLaysOutTwoToFourPhotos() {
        // Collects only the member's photos from the server, leaving out the video.
        ArrayList<PhotoReviewItem> photos = new ArrayList<>();
        for (PhotoReviewItem item : ApiManagerReview.requestPicSelect(AppTestSupport.BARCODE, "")) {
            if (item.getMediaType() == PhotoReviewItem.MEDIA_TYPE.PHOTO) photos.add(item);
        }
        // Doubling the list gives at least four photos, so every frame has as many photos as it
        // lays out.
        photos.addAll(new ArrayList<>(photos));
        // Pairs of frame number and expected photo views; 2 stands for any frame not named.
        int[][] frameAndPhotos = {{8, 2}, {7, 2}, {5, 3}, {6, 3}, {2, 4}};
        for (int[] fp : frameAndPhotos) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoReviewFrameActivity.class)
                    .putParcelableArrayListExtra("framePhotoReviewList", photos).putExtra("frame", fp[0]);
            PhotoReviewFrameActivity f = Robolectric.buildActivity(PhotoReviewFrameActivity.class, intent).setup().get();
            ViewGroup container = f.findViewById(R.id.fragmentContainer);
            // The frame layout is added as a fragment after the activity starts, so the test waits
            // until the container has its single child.
            assertTrue(AppTestSupport.runUntil(() -> container.getChildCount() == 1));
            assertEquals("분할 컷 만들기", ((TextView) f.findViewById(R.id.f_main_tab_webview_toolabr_text)).getText().toString());
            ArrayList<View> views = new ArrayList<>();
            // Counts which of the four photo views the chosen layout contains.
            for (int id : new int[]{R.id.fullPhoto1, R.id.fullPhoto2, R.id.fullPhoto3, R.id.fullPhoto4}) {
                if (container.findViewById(id) != null) views.add(container.findViewById(id));
            }
            assertEquals("frame " + fp[0], fp[1], views.size());
        }
    }

    /** Up to 10 at once, videos of at most 30 s, and Upload only when every item is up. */
    @Test
    public void uploadListKeepsItsLimits() throws IOException {
        // Opened without the grid's intent, with an empty list.
        PhotoReviewUploadActivity u = Robolectric.buildActivity(PhotoReviewUploadActivity.class).setup().get();
        u.findViewById(R.id.btnUpload).performClick();
        assertEquals("사진 또는 동영상을 1개 이상 등록해주세요.", ShadowToast.getTextOfLatestToast());

        // 30001 ms is 1 ms over the limit, so the video is refused and the toast names its file.
        pick(u, R.id.ibVideo, gallery(u, "video", video(u, "long.mp4", 30001)));
        assertEquals("\"long.mp4\"이(가) 30초를 초과하여 등록되지 않았습니다.", ShadowToast.getTextOfLatestToast());
        File[] eleven = new File[11];
        for (int i = 0; i < eleven.length; i++) eleven[i] = jpeg(u, "p" + i + ".jpg");
        // Of the eleven picks only the first ten are added; the rest are refused with a toast.
        pick(u, R.id.ibPhoto, gallery(u, "images", eleven));
        RecyclerView list = u.findViewById(R.id.rvUploadList);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("한번에 최대 10개까지 등록할 수 있습니다.", ShadowToast.getTextOfLatestToast());
        // Runs pending main-thread work while the uploads are still going, so Upload is refused
        // with a wait message.
        shadowOf(Looper.getMainLooper()).idle();
        u.findViewById(R.id.btnUpload).performClick();
        assertEquals("아직 업로드중인 항목이 있습니다. 잠시만 기다려주세요.", ShadowToast.getTextOfLatestToast());

        // Typed comments stay with their items as rows scroll away and are reused for other items.
        for (int i = 0; i < list.getChildCount(); i++) ((EditText) list.getChildAt(i).findViewById(R.id.etContent)).setText("메모 " + i);
        List<PhotoReviewUploadItem> items = ((PhotoReviewUploadListAdapter) list.getAdapter()).getUploadList();
        // Scrolling seven row heights recycles rows onto other items. Each visible row must show
        // its own item's comment, and item 0 must still hold comment 0 though its row was reused.
        int rowHeight = list.getChildAt(0).getHeight();
        for (int step = 0; step < 7; step++) list.scrollBy(0, rowHeight);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            assertEquals(items.get(list.getChildAdapterPosition(row)).getComment(), ((EditText) row.findViewById(R.id.etContent)).getText().toString());
        }
        assertEquals("메모 0", items.get(0).getComment());
        list.scrollToPosition(0);
        // Waits for row 0 to be bound again after scrolling back.
        assertTrue(AppTestSupport.runUntil(() -> list.findViewHolderForAdapterPosition(0) != null));

        // Removes the item at position 0 ten times. The idle lets each removal settle before the
        // next lookup, and the empty list shows the tutorial again.
        for (int i = 0; i < 10; i++) {
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ibRemove).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, u.findViewById(R.id.svTutorial).getVisibility());
    }

    @Test
    public void uploadWithoutCameraPermissionSendsToSettings() {
        // Denies the camera after setUp granted it. The screen opens a dialog at start, and its
        // positive button sends the user to this package's app details settings and finishes.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.CAMERA);
        PhotoReviewUploadActivity u = Robolectric.buildActivity(PhotoReviewUploadActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = AppTestSupport.nextStarted(u);
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:kr.co.obtefen.membership", settings.getDataString());
        assertTrue(u.isFinishing());
    }

    // ---- helpers ----

    /** Opens the screen as the home tab's shortcut does and waits for the grid's cells (items plus day titles). */
    private static PhotoReviewActivity open(int cells) {
        // Built with an explicit intent for the screen, the same way the home tab's shortcut opens
        // it.
        PhotoReviewActivity a = Robolectric.buildActivity(PhotoReviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhotoReviewActivity.class)).setup().get();
        // Waits until the grid exists and holds exactly the given number of cells; a wrong count
        // fails here.
        assertTrue(AppTestSupport.runUntil(() -> grid(a) != null && grid(a).getAdapter().getItemCount() == cells));
        return a;
    }

    private static RecyclerView grid(Activity a) {
        return a.findViewById(R.id.rvPhotoReviewGridList);
    }

    private static View cell(RecyclerView grid, int position) {
        // Only laid-out rows have views, so the grid scrolls first. findViewByPosition returns
        // null if the position never gets laid out.
        grid.scrollToPosition(position);
        AppTestSupport.runUntil(() -> grid.getLayoutManager().findViewByPosition(position) != null);
        return grid.getLayoutManager().findViewByPosition(position);
    }

    /** A picture came from the server, not the error placeholder. */
    private static boolean loaded(ImageView view) {
        Drawable d = view.getDrawable();
        // img_jibang_6 is the placeholder shown when loading fails, compared through the resource
        // id Robolectric records on the drawable.
        return d != null && shadowOf(d).getCreatedFromResId() != R.drawable.img_jibang_6;
    }

    /** The image is drawn over the whole view. */
    private static boolean fills(UFullPhotoView view) {
        if (view.getDrawable() == null || view.getWidth() == 0) return false;
        // Maps the drawable's intrinsic bounds through the image matrix and allows 0.5 px for
        // rounding. For example, a 64x48 image scaled 5x maps to 320x240, which covers a 300x200
        // view.
        RectF drawn = new RectF(0, 0, view.getDrawable().getIntrinsicWidth(), view.getDrawable().getIntrinsicHeight());
        view.getImageMatrix().mapRect(drawn);
        return drawn.left <= 0.5f && drawn.top <= 0.5f && drawn.right >= view.getWidth() - 0.5f && drawn.bottom >= view.getHeight() - 0.5f;
    }

    private static void tap(View view) {
        // Both events share the down time t; the up follows 50 ms later.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
    }

    /** The month dialog's items; picks the last one. */
    private static List<String> monthJump(Activity a) {
        a.findViewById(R.id.layoutSearch).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<String> months = new ArrayList<>();
        // Reads each list item's text, then clicks the last item, the oldest month.
        for (int i = 0; i < dialog.getListView().getAdapter().getCount(); i++) months.add(dialog.getListView().getAdapter().getItem(i).toString());
        dialog.getListView().performItemClick(null, months.size() - 1, months.size() - 1);
        return months;
    }

    /**
     * Completes the frame pick. Android parcels the intent as it starts the activity; Robolectric
     * keeps the grid's own list, which the grid then clears, so the picks are taken first.
     */
    private static Intent complete(Activity a) {
        RecyclerView grid = grid(a);
        // Copies the selection before the click, since the click clears the grid's list; the copy
        // is attached to the started intent.
        ArrayList<PhotoReviewItem> picks = new ArrayList<>(((PhotoReviewGridAdapter) grid.getAdapter()).getSelectedList());
        a.findViewById(R.id.ibComplete).performClick();
        return AppTestSupport.nextStarted(a).putParcelableArrayListExtra("framePhotoReviewList", picks);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> reviews() {
        return (List<Map<String, Object>>) StubServer.state("members", AppTestSupport.BARCODE, "reviews");
    }

    private static Map<String, Object> review(long idx) {
        // idx is read as a Number and compared as a long; returns null once the row is deleted.
        for (Map<String, Object> r : reviews()) if (((Number) r.get("idx")).longValue() == idx) return r;
        return null;
    }

    private static Map<String, Object> newest() {
        List<Map<String, Object>> all = reviews();
        return all.get(all.size() - 1);
    }

    /** The server's folder for this month's uploads. */
    private static String yearMonth() {
        // Formats today as yyyyMM, the folder name in which the server stores this month's
        // uploads.
        return java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyyMM"));
    }

    private static String month(long idx) {
        Object d = review(idx).get("d");
        // d may be stored as a number or a string. For example, 20190305 becomes 2019-03.
        String day = d instanceof Number ? String.valueOf(((Number) d).longValue()) : (String) d;
        return day.substring(0, 4) + "-" + day.substring(4, 6);
    }

    private static boolean uploaded(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row whose progress bar is still showing has not finished uploading.
            if (list.getChildAt(i).findViewById(R.id.progressBar).getVisibility() != View.GONE) return false;
        }
        return true;
    }

    /** Answers the chooser the button opens with the gallery's picks. */
    private static void pick(Activity u, int button, Uri... picks) {
        u.findViewById(button).performClick();
        Intent chooser = AppTestSupport.nextStarted(u);
        // A single pick goes into the data field and several go into clip data, which is how a
        // gallery returns them.
        ClipData clip = ClipData.newRawUri("", picks[0]);
        for (int i = 1; i < picks.length; i++) clip.addItem(new ClipData.Item(picks[i]));
        Intent picked = new Intent();
        if (picks.length == 1) picked.setData(picks[0]);
        else picked.setClipData(clip);
        shadowOf(u).receiveResult(chooser, Activity.RESULT_OK, picked);
    }

    /** Gallery entries (name and content) for the files, as the media store serves them. */
    private static Uri[] gallery(Activity a, String kind, File... files) {
        Uri[] uris = new Uri[files.length];
        for (int i = 0; i < files.length; i++) {
            File f = files[i];
            // Each URI gets a cursor with the display name and a stream of the file, so the screen
            // can read both.
            uris[i] = Uri.parse("content://media.example/" + kind + "/" + f.getName());
            RoboCursor cursor = new RoboCursor();
            cursor.setColumnNames(Arrays.asList(MediaStore.Images.Media.DISPLAY_NAME));
            cursor.setResults(new Object[][]{{f.getName()}});
            shadowOf(a.getContentResolver()).setCursor(uris[i], cursor);
            shadowOf(a.getContentResolver()).registerInputStreamSupplier(uris[i], () -> {
                try {
                    return new FileInputStream(f);
                } catch (FileNotFoundException e) {
                    // The supplier cannot throw a checked exception, so the FileNotFoundException
                    // is wrapped in an unchecked one.
                    throw new IllegalStateException(e);
                }
            });
        }
        return uris;
    }

    private static File jpeg(Activity a, String name) throws IOException {
        File f = new File(a.getExternalCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A 64x48 bitmap compressed as a JPEG at quality 90.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** A video file; the copy the screen makes in its files folder reports the duration. */
    private static File video(Activity a, String name, int millis) throws IOException {
        File f = new File(a.getExternalCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // The 2048 zero bytes are only content; the duration comes from metadata.
            out.write(new byte[2048]);
        }
        // The duration is registered for the copy's path in the files folder, because the screen
        // reads it from that copy.
        ShadowMediaMetadataRetriever.addMetadata(a.getFilesDir() + "/" + name, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
        return f;
    }
}
