/*
 * Runs ApiManagerReview and FileUpload end to end against StubServer for member 20240002. The
 * first test has to keep its order. requestTokenKey fills the static FileUpload.accessToken that
 * the upload then reads. requestActDecode turns the autologin key into the uid that insert, update
 * and delete take. Each later select reads whatever the earlier insert, edit or delete left on the
 * server. The second test shows that requests the server refuses give null.
 */
package kr.co.mc365.mobile.hybrid.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import kr.co.mc365.mobile.hybrid.AppTestSupport;
import kr.co.mc365.mobile.hybrid.photo_review.item.PhotoReviewItem;
import kr.co.mc365.mobile.hybrid.photo_review.network.ApiManagerReview;
import kr.co.mc365.mobile.hybrid.photo_review.network.FileUpload;
import stubserver.StubServer;

/**
 * ApiManagerReview with the review image upload, for the seeded member 20240002, who has no
 * reviews of his own: what is saved is all a month's list shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewApiTest {
    /**
     * This seeded member has no reviews of his own, so every list size below counts only what this
     * test saves.
     */
    private static final String CODE = "20240002";

    @Before
    public void setUp() {
        AppTestSupport.app();
    }

    /** Token keys, then upload, insert, select by month, edit and delete, as the review screens chain them. */
    @Test
    public void reviewIsSavedListedByMonthEditedAndDeleted() throws Exception {
        // Must run before the upload: it stores the token that FileUpload uses, and the next line
        // checks it equals the server's token.
        assertTrue(ApiManagerReview.requestTokenKey());
        assertEquals(StubServer.state("kollus", "accessToken"), FileUpload.accessToken);

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.jpg");
        byte[] bytes = new byte[3000];
        // Each byte is i*7 cut to a byte (i=37 gives 259, stored as 3), so the content varies
        // along the file. A truncated or shifted upload therefore fails the download comparison
        // further on.
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 7);
        Files.write(photo.toPath(), bytes);
        // The returned map's furl and fname are what the insert and update below register as the
        // review's file.
        Map<String, String> up = FileUpload.uploadFile(FileUpload.UPLOAD_PATH.PHOTO_REVIEW_IMAGE, photo, "review_201903.jpg", null);
        assertEquals("review_201903.jpg", up.get("fname"));

        String uid = ApiManagerReview.requestActDecode("AL51B0D8AA93C2");
        assertEquals("seojun02", uid);
        // An idx of -1L makes this an insert. The date 2019-03-05 places the review in month
        // 2019-03, the only month it is listed under.
        PhotoReviewItem saved = ApiManagerReview.requestPicInsertUpdate(-1L, "첫 사진 & 메모", up.get("furl"), up.get("fname"),
                uid, "박서준", CODE, "2019-03-05 10:00:00", false);
        List<PhotoReviewItem> march = ApiManagerReview.requestPicSelect(CODE, "2019-03");
        assertEquals(1, march.size());
        assertEquals(saved.getIdx(), march.get(0).getIdx());
        assertEquals("첫 사진 & 메모", march.get(0).getComment());
        assertEquals(PhotoReviewItem.MEDIA_TYPE.PHOTO, march.get(0).getMediaType());
        // Downloading the listed file URL and comparing every byte proves the select points at the
        // very file that was uploaded.
        try (InputStream in = new URL(march.get(0).getFileUrl()).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        // A month without reviews gives an empty list, not null; null is kept for refused
        // requests.
        assertTrue(ApiManagerReview.requestPicSelect(CODE, "2019-04").isEmpty());
        // The year list always starts with its fixed first entry, followed by one entry per month
        // that has reviews, here only 2019-03.
        assertEquals(List.of("전체 기간", "2019-03"), ApiManagerReview.requestYearSelect(CODE));

        // Passing the saved idx instead of -1 updates that row, so the idx comes back unchanged.
        PhotoReviewItem edited = ApiManagerReview.requestPicInsertUpdate(saved.getIdx(), "수정한 메모", up.get("furl"), up.get("fname"),
                uid, "박서준", CODE, "2019-03-06 09:30:00", false);
        assertEquals(saved.getIdx(), edited.getIdx());
        // An empty month string selects across all months.
        assertEquals("수정한 메모", ApiManagerReview.requestPicSelect(CODE, "").get(0).getComment());

        assertTrue(ApiManagerReview.requestPicDelete(saved.getIdx(), uid));
        assertTrue(ApiManagerReview.requestPicSelect(CODE, "").isEmpty());
        // A second delete of the same idx returns false because the row no longer exists.
        assertFalse(ApiManagerReview.requestPicDelete(saved.getIdx(), uid));
    }

    /** A refused request (result false) comes back as null, never as an exception. */
    @Test
    public void refusedRequestsGiveNull() {
        // The server refuses member 29990000, so both selects return null rather than an empty
        // list.
        assertNull(ApiManagerReview.requestPicSelect("29990000", ""));
        assertNull(ApiManagerReview.requestYearSelect("29990000"));
        // The server takes dates as yyyy-MM-dd HH:mm:ss only.
        assertNull(ApiManagerReview.requestPicInsertUpdate(-1L, "메모", "https://app.clinic.example/uploads/review/201903", "a.jpg",
                "seojun02", "박서준", CODE, "2019-03-05", false));
    }
}
