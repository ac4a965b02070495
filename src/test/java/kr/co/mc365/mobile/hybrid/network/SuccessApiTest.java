/*
 * Drives ApiManagerSuccess and FileUploadSuccess against StubServer for member idx 1002 on diary
 * date 20190305. The photo test uploads a file and registers its name with requestInsertPhoto. It
 * then lists, fetches, retags and deletes the photo, each step reading what the previous one left
 * on the server. The video test first shows that a bad token gives null. It then fetches tokens
 * with requestTokenKey, which FileUploadSuccess keeps in static fields for uploadKollus. Finally
 * it registers, lists and removes the video, both from the diary and from the video service. The
 * helpers make patterned bytes, write them to the cache folder and read URLs back.
 */
package kr.co.mc365.mobile.hybrid.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import kr.co.mc365.mobile.hybrid.AppTestSupport;
import kr.co.mc365.mobile.hybrid.success.data.SuccessUploadItem;
import kr.co.mc365.mobile.hybrid.success.network.ApiManagerSuccess;
import kr.co.mc365.mobile.hybrid.success.network.FileUploadSuccess;
import stubserver.StubServer;

/**
 * ApiManagerSuccess and FileUploadSuccess for the seeded member 20240002 (idx 1002), who has no
 * success media of his own, under diary entries no other test uses.
 */
@RunWith(RobolectricTestRunner.class)
public class SuccessApiTest {
    private static final String MEM_IDX = "1002";
    private static final String DATE = "20190305";

    @Before
    public void setUp() {
        AppTestSupport.app();
    }

    /** Upload a photo, register it, see it in the media list and served back, change its tag, delete it. */
    @Test
    public void photoIsUploadedRegisteredListedUpdatedAndDeleted() throws Exception {
        byte[] bytes = bytes(5000);
        File photo = file("crop.jpg", bytes);
        String name = "0_" + MEM_IDX + "_20190305100000.jpg";
        // sent keeps the last progress and max the listener saw. After the upload both must equal
        // the file size, 5000, which shows the full byte count was reported.
        int[] sent = new int[2];
        Map<String, String> up = FileUploadSuccess.uploadFile(FileUploadSuccess.UPLOAD_PATH.SUCCESS_IMAGE, photo, name,
                (progress, max) -> {
                    sent[0] = progress;
                    sent[1] = max;
                });
        // The file is stored under the name it was given, and that name is the one
        // requestInsertPhoto registers.
        assertEquals(name, up.get("fname"));
        assertArrayEquals(new int[]{5000, 5000}, sent);

        // The last two arguments, 1 and 501, are the same values the listing below filters by, so
        // the new row is found there. A positive seq means the insert succeeded.
        long seq = ApiManagerSuccess.requestInsertPhoto(MEM_IDX, DATE, 0, 1, name, 1, 501);
        assertTrue(seq > 0);
        List<SuccessUploadItem> list = ApiManagerSuccess.requestSelectMediaList(MEM_IDX, DATE, 1, 501, "");
        assertEquals(1, list.size());
        SuccessUploadItem item = list.get(0);
        assertEquals(seq, item.getSeq());
        assertEquals(SuccessUploadItem.MEDIA_TYPE.IMAGE, item.getMediaType());
        assertEquals(1, item.getAfterType());
        assertEquals(up.get("furl"), item.getFurl());
        // The served file must match the uploaded bytes exactly.
        assertArrayEquals(bytes, fetch(item.getFurl()));
        // Listing by the seqs the web page passes back finds the same row.
        assertEquals(seq, ApiManagerSuccess.requestSelectMediaList(MEM_IDX, DATE, 1, 0, String.valueOf(seq)).get(0).getSeq());

        // Changing the fourth argument from 1 to 2 is read back as afterType 2 in the next
        // listing.
        assertTrue(ApiManagerSuccess.requestUpdatePhoto(MEM_IDX, DATE, 0, 2, seq));
        assertEquals(2, ApiManagerSuccess.requestSelectMediaList(MEM_IDX, DATE, 1, 501, "").get(0).getAfterType());

        assertTrue(ApiManagerSuccess.requestDeletePhoto(MEM_IDX, DATE, 0, 2, name, seq));
        assertTrue(ApiManagerSuccess.requestSelectMediaList(MEM_IDX, DATE, 1, 501, "").isEmpty());
        // The delete also removes the served file, so opening its URL now throws
        // FileNotFoundException.
        assertThrows(FileNotFoundException.class, () -> fetch(item.getFurl()));
        // A name that was never uploaded is not registered.
        assertEquals(-1, ApiManagerSuccess.requestInsertPhoto(MEM_IDX, DATE, 0, 1, "missing.jpg", 1, 501));
    }

    /** The video service's flow (upload URL, upload, poll, channel attach) gives both keys; a wrong token gives null. */
    @Test
    public void videoServiceFlowGivesBothKeys() throws Exception {
        File video = file("clip.mp4", bytes(20000));
        // With an expired token set by hand, uploadKollus returns null instead of throwing.
        // requestTokenKey then replaces all three values.
        FileUploadSuccess.setTokenKey("expired", "cat", "ch");
        assertNull(FileUploadSuccess.uploadKollus(video, (progress, max) -> { }));

        assertTrue(ApiManagerSuccess.requestTokenKey());
        int[] sent = new int[1];
        Map<String, String> keys = FileUploadSuccess.uploadKollus(video, (progress, max) -> sent[0] = progress);
        // The last reported progress equals the 20000-byte file size.
        assertEquals(20000, sent[0]);
        String uploadFileKey = keys.get("uploadFileKey");
        // The media content key returned to the app must be the one the server recorded for this
        // upload key.
        assertEquals(StubServer.state("media", uploadFileKey, "mck"), keys.get("mediaContentKey"));
        assertEquals("clip.mp4", StubServer.state("media", uploadFileKey, "name"));

        // For a video, the two keys from the service are what gets registered. The listing returns
        // mediaContentKey as fname and uploadFileKey as furl.
        long seq = ApiManagerSuccess.requestInsertMovie(MEM_IDX, DATE, 1, 2, uploadFileKey, keys.get("mediaContentKey"), 2, 502);
        SuccessUploadItem item = ApiManagerSuccess.requestSelectMediaList(MEM_IDX, DATE, 2, 502, "").get(0);
        assertEquals(seq, item.getSeq());
        assertEquals(SuccessUploadItem.MEDIA_TYPE.VIDEO, item.getMediaType());
        assertEquals(keys.get("mediaContentKey"), item.getFname());
        assertEquals(uploadFileKey, item.getFurl());

        // Deleting the diary row does not touch the video service. The second call, with the
        // current access token, removes the media, after which the server keeps nothing under that
        // key.
        assertTrue(ApiManagerSuccess.requestDeleteMovie(MEM_IDX, DATE, 1, 2, uploadFileKey, seq));
        assertTrue(ApiManagerSuccess.requestDeleteMovieKollus(FileUploadSuccess.accessToken, uploadFileKey));
        assertNull(StubServer.state("media", uploadFileKey));
    }

    private static byte[] bytes(int size) {
        byte[] b = new byte[size];
        // i*31+7 cut to a byte gives a varying pattern, so a short or shifted copy fails the array
        // comparison.
        for (int i = 0; i < size; i++) b[i] = (byte) (i * 31 + 7);
        return b;
    }

    private static File file(String name, byte[] bytes) throws IOException {
        // Writing over an existing file of the same name replaces its content, so each test gets
        // the bytes it asked for.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), bytes);
        return f;
    }

    private static byte[] fetch(String url) throws IOException {
        // On a missing resource openStream throws FileNotFoundException, which the deleted-photo
        // check relies on.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
