/*
 * Exercises the success-story upload screen against `StubServer` by driving the real UI. Each test
 * opens `SuccessUploadActivity` through `open()` and picks media from the camera, album, review
 * list or split-cut screen. It feeds back the results those screens would return, then waits with
 * `runUntil` until the adapter reports items ended. It checks the counters, row views and the
 * server rows found by `rows(tbDietIdx)`. Helpers create the JPEG and video files and fake gallery
 * content Uris. They also run the crop and review screens so their results can be passed back to
 * the screen in the order it started them.
 */
package kr.co.mc365.mobile.hybrid.success;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.preference.PowerPreference;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kr.co.mc365.mobile.hybrid.AppTestSupport;
import kr.co.mc365.mobile.hybrid.activity.PictureActivity;
import kr.co.mc365.mobile.hybrid.activity.PictureReviewListActivity;
import kr.co.mc365.mobile.hybrid.activity.PictureReviewVideoActivity;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.success.activity.SuccessUploadActivity;
import kr.co.mc365.mobile.hybrid.success.adapter.SuccessUploadListAdapter;
import kr.co.mc365.mobile.hybrid.success.data.SuccessUploadItem;
import kr.co.mc365.mobile.hybrid.success.network.ApiManagerSuccess;
import kr.co.mc365.mobile.hybrid.success.network.FileUploadSuccess;
import kr.co.obtefen.membership.R;
import stubserver.StubServer;

/**
 * Success-story uploads, started as the web page's bridge starts the screen. Each test
 * registers under its own diary entry (tbDietIdx), so the server rows it checks are its own.
 */
@RunWith(RobolectricTestRunner.class)
public class SuccessUploadTest {

    /**
     * Runs before each test so every screen opens logged in, with permissions granted and a member
     * index in the `USERINFO` preferences.
     */
    @Before
    public void setUp() {
        AppTestSupport.app();
        AppTestSupport.logIn();
        AppTestSupport.grantPermissions();
        // what the member-info call stores for the seeded member
        PowerPreference.getFileByName("USERINFO").put("MEMBER_IDX", "1001");
    }

    @Test
    public void listedAndNewItemsAreTaggedAndUploadReturnsTheirSeqs() throws Exception {
        // `imgSeq` "7001|" lists one item already on the entry, so the screen starts with one
        // photo counted and the tutorial hidden.
        SuccessUploadActivity a = open(6101, "7001|");
        assertEquals("(1/5)", text(a, R.id.tvPhotoCount));
        assertEquals(View.GONE, a.findViewById(R.id.svTutorial).getVisibility());
        assertEquals(View.VISIBLE, row(a, 0).findViewById(R.id.ivType).getVisibility());

        // Adds a video from the review list. `ended == 2` counts the listed item plus the new one
        // once its transfer finishes.
        fromReviewList(a, pick(a, R.id.layoutVideo, R.id.btnReview));
        assertTrue(AppTestSupport.runUntil(() -> ended(a) == 2));
        // Choosing the "after" tag on the new row shows its type icon. On upload this choice is
        // stored as `radio` 2 in the server row.
        row(a, 1).findViewById(R.id.rbTypeAfter).performClick();
        assertEquals(View.VISIBLE, row(a, 1).findViewById(R.id.ivType).getVisibility());
        a.findViewById(R.id.btnUpload).performClick();
        assertTrue(AppTestSupport.runUntil(a::isFinishing));

        // Only the newly added item becomes a row under entry 6101; the listed item 7001 is not
        // counted here.
        assertEquals(1, rows(6101).size());
        Map<String, Object> added = rows(6101).get(0);
        assertEquals(2L, added.get("radio"));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The result keeps the incoming seqs and appends the new row's seq, each one followed by a
        // pipe, for example "7001|" plus seq 42 gives "7001|42|".
        assertEquals("7001|" + added.get("seq") + "|", shadowOf(a).getResultIntent().getStringExtra("seqs"));
    }

    @Test
    public void cameraPhotoIsCroppedUploadedAndRegistered() throws Exception {
        SuccessUploadActivity a = open(6102, "");
        ShadowActivity.IntentForResult camera = pick(a, R.id.layoutPhoto, R.id.btnCamera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera writes to the `EXTRA_OUTPUT` file, so the test writes a JPEG there before
        // returning `RESULT_OK` with no data `Intent`.
        jpeg(output(a, camera));
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // A camera photo goes through the crop screen before it is uploaded; the item ends only
        // after the crop result is handed back.
        crop(a);
        assertTrue(AppTestSupport.runUntil(() -> ended(a) == 1));

        assertEquals("(1/5)", text(a, R.id.tvPhotoCount));
        Map<String, Object> row = rows(6102).get(0);
        assertEquals(1L, row.get("typ"));
        // The uploaded file must exist on the stub server under the success upload path, named as
        // in the registered row.
        assertNotNull(StubServer.state("files", "/uploads/success/" + row.get("name")));
    }

    @Test
    public void albumPhotosAreCroppedUpToFiveAndThenRefused() throws Exception {
        SuccessUploadActivity a = open(6103, "");
        ShadowActivity.IntentForResult album = pick(a, R.id.layoutPhoto, R.id.btnAlbum);
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        ClipData clip = null;
        // Six picked images, one more than the photo limit, are joined into one `ClipData` as a
        // multi-select gallery answer would be.
        for (int i = 1; i <= 6; i++) {
            Uri uri = gallery(a, "content://gallery.example/images/" + i, jpeg(new File(a.getExternalCacheDir(), "p" + i + ".jpg")));
            if (clip == null) clip = ClipData.newRawUri("", uri);
            else clip.addItem(new ClipData.Item(uri));
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(a).receiveResult(album.intent, Activity.RESULT_OK, picked);
        // Over-picking shows the limit toast. Only five crops follow, and after them no further
        // activity is started, so the sixth image is dropped.
        assertEquals("사진은 최대 5개, 동영상은 3개까지 등록할 수 있습니다.", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 5; i++) crop(a);
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        assertTrue(AppTestSupport.runUntil(() -> ended(a) == 5));
        assertEquals(5, rows(6103).size());

        // With five photos registered, tapping the photo area again refuses with the per-photo
        // limit message instead of opening the dialog.
        a.findViewById(R.id.layoutPhoto).performClick();
        assertEquals("사진은 최대 5개 까지 등록할 수 있습니다.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reviewPhotoIsDownloadedCroppedAndRegistered() throws Exception {
        SuccessUploadActivity a = open(6104, "");
        // A review photo is downloaded by the screen and then cropped like a camera or album
        // photo, and it is registered as `typ` 1.
        fromReviewList(a, pick(a, R.id.layoutPhoto, R.id.btnReview));
        crop(a);
        assertTrue(AppTestSupport.runUntil(() -> ended(a) == 1));
        assertEquals(1L, rows(6104).get(0).get("typ"));
    }

    @Test
    public void splitCutIsRegisteredWithoutTagChoiceAndDeleted() throws Exception {
        SuccessUploadActivity a = open(6105, "");
        // names the upload will choose in the next seconds are taken (another upload at the same
        // place in the list), so the server stores it under a name of its own
        long now = System.currentTimeMillis();
        for (int s = 0; s < 10; s++) {
            // Each taken name follows the pattern `0_` + member index + `_` + a second-resolution
            // timestamp, covering the next ten seconds from now.
            String taken = "0_1001_" + Utils.toString(new Date(now + s * 1000L), "yyyyMMddHHmmss") + ".jpg";
            assertNotNull(FileUploadSuccess.uploadFile(FileUploadSuccess.UPLOAD_PATH.SUCCESS_IMAGE, jpeg(new File(a.getCacheDir(), "x.jpg")), taken, null));
        }
        // With those names already on the server, the split-cut upload must be stored under a
        // server-chosen name, which the row shows as starting with "r".
        frameCut(a);
        assertTrue(AppTestSupport.runUntil(() -> ended(a) == 1));
        Map<String, Object> row = rows(6105).get(0);
        assertEquals(3L, row.get("typ"));
        assertTrue(((String) row.get("name")).startsWith("r"));
        // Split cuts get no before/after choice, so the row's tag group is invisible but still
        // takes up its space.
        assertEquals(View.INVISIBLE, row(a, 0).findViewById(R.id.rgType).getVisibility());

        // Deleting the only row clears the server row and the uploaded file, drops the count to
        // zero and shows the tutorial again.
        delete(a, 0);
        assertTrue(AppTestSupport.runUntil(() -> "(0/5)".equals(text(a, R.id.tvPhotoCount))));
        assertTrue(rows(6105).isEmpty());
        assertNull(StubServer.state("files", "/uploads/success/" + row.get("name")));
        assertEquals(View.VISIBLE, a.findViewById(R.id.svTutorial).getVisibility());
    }

    @Test
    public void cameraVideoGoesThroughTheVideoServiceAndIsDeletedThere() throws Exception {
        SuccessUploadActivity a = open(6106, "");
        ShadowActivity.IntentForResult camera = pick(a, R.id.layoutVideo, R.id.btnCamera);
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.intent.getAction());
        // The capture file only needs a few header bytes; the 12-second duration the screen reads
        // comes from metadata registered for that path.
        ShadowMediaMetadataRetriever.addMetadata(video(output(a, camera)).getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "12000");
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertTrue(AppTestSupport.runUntil(() -> ended(a) == 1));

        assertEquals("(1/3)", text(a, R.id.tvVideoCount));
        Map<String, Object> row = rows(6106).get(0);
        assertEquals(2L, row.get("typ"));
        String key = (String) row.get("key");
        // Camera videos go to the video service. The row's `mck` must match the one the media
        // store on the stub server keeps under the row's key.
        assertEquals(row.get("mck"), StubServer.state("media", key, "mck"));

        delete(a, 0);
        assertTrue(AppTestSupport.runUntil(() -> "(0/3)".equals(text(a, R.id.tvVideoCount))));
        assertTrue(rows(6106).isEmpty());
        // Deleting a camera video also removes its entry from the video service.
        assertNull(StubServer.state("media", key));
    }

    @Test
    public void reviewVideoIsRegisteredByItsKeysAndItsDeleteKeepsTheReviewsVideo() throws Exception {
        SuccessUploadActivity a = open(6107, "");
        fromReviewList(a, pick(a, R.id.layoutVideo, R.id.btnReview));
        assertTrue(AppTestSupport.runUntil(() -> ended(a) == 1));
        Map<String, Object> row = rows(6107).get(0);
        // A review video is registered by its existing keys as `typ` 4, not uploaded again.
        assertEquals(4L, row.get("typ"));
        String key = (String) row.get("key");
        assertNotNull(StubServer.state("media", key));

        delete(a, 0);
        assertTrue(AppTestSupport.runUntil(() -> "(0/3)".equals(text(a, R.id.tvVideoCount))));
        assertTrue(rows(6107).isEmpty());
        // Unlike a camera video, deleting a review video leaves its entry in the video service,
        // since it still belongs to the review.
        assertNotNull(StubServer.state("media", key));
    }

    @Test
    public void albumVideosOverThirtySecondsAreRefused() throws Exception {
        SuccessUploadActivity a = open(6108, "");
        ShadowActivity.IntentForResult album = pick(a, R.id.layoutVideo, R.id.btnAlbum);
        Uri longer = gallery(a, "content://gallery.example/video/1", video(new File(a.getExternalCacheDir(), "long.mp4")));
        Uri limit = gallery(a, "content://gallery.example/video/2", video(new File(a.getExternalCacheDir(), "limit.mp4")));
        // Durations are registered under the files-dir path with the cursor's display name, not
        // where the test wrote the file. 30001 ms is over the limit and 30000 ms is exactly at it.
        ShadowMediaMetadataRetriever.addMetadata(a.getFilesDir() + "/long.mp4", MediaMetadataRetriever.METADATA_KEY_DURATION, "30001");
        ShadowMediaMetadataRetriever.addMetadata(a.getFilesDir() + "/limit.mp4", MediaMetadataRetriever.METADATA_KEY_DURATION, "30000");
        ClipData clip = ClipData.newRawUri("", longer);
        clip.addItem(new ClipData.Item(limit));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(a).receiveResult(album.intent, Activity.RESULT_OK, picked);

        // Only the longer video is refused, with a toast naming its file; the 30000 ms one is
        // accepted as the one registered row.
        assertTrue(ShadowToast.showedToast("\"long.mp4\"이(가) 30초를 초과하여 등록되지 않았습니다."));
        assertTrue(AppTestSupport.runUntil(() -> ended(a) == 1));
        assertEquals(1, rows(6108).size());
    }

    @Test
    public void uploadWaitsForTransfersAndStaysOpenWhenTheServerRefuses() throws Exception {
        SuccessUploadActivity a = open(6109, "");
        frameCut(a);
        // Tapping upload while a transfer is still running only shows a wait toast and does not
        // submit.
        a.findViewById(R.id.btnUpload).performClick();
        assertEquals("아직 업로드중인 항목이 있습니다. 잠시만 기다려주세요.", ShadowToast.getTextOfLatestToast());

        assertTrue(AppTestSupport.runUntil(() -> ended(a) == 1));
        Map<String, Object> row = rows(6109).get(0);
        // the entry's photo was removed elsewhere (e.g. on the web page) in the meantime
        assertTrue(ApiManagerSuccess.requestDeletePhoto("1001", (String) row.get("d"), 0, 0, (String) row.get("name"), (Long) row.get("seq")));
        a.findViewById(R.id.btnUpload).performClick();
        // A refused upload shows the data-change error and leaves the screen open, with its
        // spinner hidden again.
        assertTrue(AppTestSupport.runUntil(() -> "데이터를 변경하는 도중 오류가 발생했습니다.".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(a.isFinishing());
        assertEquals(View.GONE, spinner(a).getVisibility());
    }

    // ---- the screen, as the bridge opens it, and the other apps' answers ----

    /** Opens the screen as JavaScriptInterface.runSuccessUploadActivity does and waits for the server's list. */
    private static SuccessUploadActivity open(long tbDietIdx, String imgSeq) {
        // The extras mirror the web bridge's launch: list type 1, the diary entry index and the
        // pipe-separated seqs already attached.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuccessUploadActivity.class);
        intent.putExtra("imgListTyp", 1);
        intent.putExtra("tbDietIdx", tbDietIdx);
        intent.putExtra("imgSeq", imgSeq);
        SuccessUploadActivity a = Robolectric.buildActivity(SuccessUploadActivity.class, intent).setup().get();
        // The spinner hides once the server's list has loaded, so callers can assume rows and
        // counters are filled.
        assertTrue(AppTestSupport.runUntil(() -> spinner(a).getVisibility() == View.GONE));
        return a;
    }

    /** Taps the photo or video area, then a source in its dialog; returns the request it started. */
    private static ShadowActivity.IntentForResult pick(Activity a, int area, int button) {
        // The area opens a dialog of sources. The button is looked up in the latest dialog, and
        // the returned request is the one the tap started, or null if none.
        a.findViewById(area).performClick();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        return shadowOf(a).getNextStartedActivityForResult();
    }

    /** Answers the split-cut request as PictureActivity does when called natively. */
    private static void frameCut(Activity a) throws IOException {
        // The split-cut source must start `PictureActivity` with `nativeCall` set; its answer is a
        // `filePath` extra naming a JPEG.
        ShadowActivity.IntentForResult req = pick(a, R.id.layoutPhoto, R.id.btnFrameCut);
        assertEquals(PictureActivity.class.getName(), req.intent.getComponent().getClassName());
        assertTrue(req.intent.getBooleanExtra("nativeCall", false));
        Intent result = new Intent().putExtra("filePath", jpeg(new File(a.getCacheDir(), "frame.jpg")).getPath());
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, result);
    }

    /** Runs the review list the screen started, picks its first item (a video through its preview) and hands back the result. */
    private static void fromReviewList(Activity a, ShadowActivity.IntentForResult req) {
        Activity list = Robolectric.buildActivity(PictureReviewListActivity.class, req.intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.rvPictureReviewList);
        assertTrue(AppTestSupport.runUntil(() -> rv.getChildCount() > 0));
        // Tapping the first review picks it directly for a photo. For a video it first starts a
        // preview screen, detected below by a pending started activity.
        rv.getChildAt(0).findViewById(R.id.ivReview).performClick();
        ShadowActivity.IntentForResult video = shadowOf(list).getNextStartedActivityForResult();
        if (video != null) {
            Activity preview = Robolectric.buildActivity(PictureReviewVideoActivity.class, video.intent).setup().get();
            preview.findViewById(R.id.f_main_tab_webview_toolbar_iv_check).performClick();
            // The preview's check button sets its result, which goes back to the list first. The
            // list's own result then goes back to the upload screen.
            shadowOf(list).receiveResult(video.intent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        }
        shadowOf(a).receiveResult(req.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    /** Runs the crop screen the activity started next, taps its crop button and hands back its result. */
    @SuppressWarnings("unchecked")
    private static void crop(Activity a) {
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        // The crop request is recognised by its request code, so a different pending activity
        // fails here instead of being fed the wrong result.
        assertEquals(203, req.requestCode);
        Activity crop = Robolectric.buildActivity(CropImageActivity.class, req.intent).setup().get();
        ArrayList<View> done = new ArrayList<>();
        // The crop screen's confirm control is found by its "Done" text; if none is found,
        // `get(0)` throws.
        crop.getWindow().getDecorView().findViewsWithText(done, "Done", View.FIND_VIEWS_WITH_TEXT);
        done.get(0).performClick();
        shadowOf(a).receiveResult(req.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    /** The gallery's content Uri for a file, with the columns its media store answers. */
    private static Uri gallery(Activity a, String uri, File f) {
        Uri u = Uri.parse(uri);
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Arrays.asList(MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.Images.ImageColumns.ORIENTATION));
        // The content resolver answers with a display name and orientation 0 for this Uri, and
        // streams the real file for the Uri's contents.
        cursor.setResults(new Object[][]{{f.getName(), "0"}});
        shadowOf(a.getContentResolver()).setCursor(u, cursor);
        shadowOf(a.getContentResolver()).registerInputStreamSupplier(u, () -> {
            try {
                return new FileInputStream(f);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        return u;
    }

    /** The file behind the camera's EXTRA_OUTPUT (the FileProvider's cache path). */
    private static File output(Activity a, ShadowActivity.IntentForResult camera) {
        // The camera Uri's last path segment names the file in the cache dir that the screen will
        // read after capture.
        return new File(a.getCacheDir(), ((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment());
    }

    private static File jpeg(File f) throws IOException {
        try (OutputStream out = new FileOutputStream(f)) {
            // A blank 400x300 bitmap gives a decodable JPEG for the crop and upload steps.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    private static File video(File f) throws IOException {
        try (OutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        return f;
    }

    private static void delete(Activity a, int position) {
        row(a, position).findViewById(R.id.ibRemove).performClick();
        // Deleting asks for confirmation, so the positive button of the latest alert must be
        // pressed for the delete to happen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    // ---- what the screen and the server hold ----

    private static View row(Activity a, int position) {
        // Returns the row's view only if the `RecyclerView` has laid out that position; otherwise
        // `findViewHolderForAdapterPosition` gives null and this throws.
        return ((RecyclerView) a.findViewById(R.id.rvUploadList)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The screen's own spinner (each row has one with the same id, found first). */
    private static View spinner(Activity a) {
        ViewGroup frame = (ViewGroup) a.findViewById(R.id.svTutorial).getParent();
        // The screen's spinner is taken as the last child of the tutorial's parent, because
        // looking it up by id would return a row's spinner.
        return frame.getChildAt(frame.getChildCount() - 1);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int ended(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rvUploadList);
        int n = 0;
        // Counts items whose transfer has ended, whether new or listed, as the signal that
        // background uploads have finished.
        for (SuccessUploadItem item : ((SuccessUploadListAdapter) rv.getAdapter()).getUploadList()) if (item.isEnded()) n++;
        return n;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> rows(long tbDietIdx) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Object o : (List<Object>) StubServer.state("members", AppTestSupport.BARCODE, "success")) {
            // Keeps only the member's success rows whose `num` equals the entry index. Going
            // through `Number` accepts both Integer and Long values from the stub state.
            if (((Number) ((Map<String, Object>) o).get("num")).longValue() == tbDietIdx) l.add((Map<String, Object>) o);
        }
        return l;
    }
}
