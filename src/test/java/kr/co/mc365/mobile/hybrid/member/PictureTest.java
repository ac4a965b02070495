/*
 * Exercises the picture composer PictureActivity. The main test closes the first-visit tutorial
 * and switches from the default frame (tag "8") to the three-piece one (tag "4"). It fills one
 * piece each from the camera, the album and a review photo, and each goes through the crop screen.
 * The saved file must be a square JPEG as wide as the frame container. Results between activities
 * are passed by hand with receiveResult: take the next started intent, build or fake its answer,
 * then hand it back. The other tests check the ratio toggle on a phone-sized screen, and that
 * saving needs every piece while back on an empty frame cancels.
 */
package kr.co.mc365.mobile.hybrid.member;

import static kr.co.mc365.mobile.hybrid.AppTestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

import kr.co.mc365.mobile.hybrid.AppTestSupport;
import kr.co.mc365.mobile.hybrid.activity.PictureActivity;
import kr.co.mc365.mobile.hybrid.activity.PictureReviewListActivity;
import kr.co.mc365.mobile.hybrid.activity.PictureTutorialActivity;
import kr.co.mc365.mobile.hybrid.fragment.Picture4Fragment;
import kr.co.obtefen.membership.R;

@RunWith(RobolectricTestRunner.class)
public class PictureTest {
    /** A three-piece frame filled by camera, album and a review photo, each cropped, saved as one JPEG. */
    @Test
    public void framesCameraAlbumAndReviewPhotosIntoOneSavedPicture() throws Exception {
        AppTestSupport.app();
        AppTestSupport.logIn();
        Intent start = new Intent(AppTestSupport.app(), PictureActivity.class).putExtra("nativeCall", true);
        PictureActivity picture = Robolectric.buildActivity(PictureActivity.class, start).setup().get();
        // The first visit shows the frame tutorial, which its close button ends.
        Intent tutorial = AppTestSupport.nextStarted(picture);
        assertEquals(PictureTutorialActivity.class.getName(), tutorial.getComponent().getClassName());
        // The tutorial runs as its own activity, built from the captured intent.
        PictureTutorialActivity guide = Robolectric.buildActivity(PictureTutorialActivity.class, tutorial).setup().get();
        guide.findViewById(R.id.ibClose).performClick();
        assertTrue(guide.isFinishing());

        // Tag "8" is the frame shown first, and the test waits until it is attached.
        assertTrue(runUntil(() -> picture.getSupportFragmentManager().findFragmentByTag("8") != null));
        picture.findViewById(R.id.rbFrame4).performClick();
        assertTrue(runUntil(() -> picture.getSupportFragmentManager().findFragmentByTag("4") != null));
        // This frame holds three pieces, picturePiece1 to picturePiece3, each filled below.
        Picture4Fragment frame = (Picture4Fragment) picture.getSupportFragmentManager().findFragmentByTag("4");

        tap(frame, R.id.picturePiece1, R.id.btnTakePicture);
        Intent camera = AppTestSupport.nextStarted(picture);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera app writes the photo through the app's FileProvider Uri (a file in filesDir).
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Only the last path segment of the output Uri is used, so the file lands in filesDir
        // under that name.
        File shot = new File(picture.getFilesDir(), output.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(shot)) {
            // A solid red 600x400 photo saved as JPEG at quality 90.
            photo(Color.RED).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera's answer carries no data; the photo is already at the output Uri the composer
        // chose.
        shadowOf(picture).receiveResult(camera, Activity.RESULT_OK, null);
        // Each source leads to the crop screen before its piece is filled.
        cropInto(picture);

        tap(frame, R.id.picturePiece2, R.id.btnAlbum);
        Intent album = AppTestSupport.nextStarted(picture);
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // The album photo is written to cacheDir and handed back as a file Uri in the result's
        // data.
        File picked = new File(picture.getCacheDir(), "album.jpg");
        try (OutputStream out = new FileOutputStream(picked)) {
            photo(Color.BLUE).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(picture).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        cropInto(picture);

        tap(frame, R.id.picturePiece3, R.id.btnReview);
        Intent reviews = AppTestSupport.nextStarted(picture);
        PictureReviewListActivity list = Robolectric.buildActivity(PictureReviewListActivity.class, reviews).setup().get();
        RecyclerView grid = list.findViewById(R.id.rvPictureReviewList);
        // Two reviews are seeded, and the first one is picked.
        assertTrue(runUntil(() -> grid.getChildCount() == 2));
        grid.getChildAt(0).findViewById(R.id.ivReview).performClick();
        // The review list answers with the chosen photo's address as the result's data.
        assertEquals("https://app.clinic.example/uploads/seed/review/20240001/r3.jpg", shadowOf(list).getResultIntent().getDataString());
        // The list's result code and intent are forwarded to the composer unchanged.
        shadowOf(picture).receiveResult(reviews, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        cropInto(picture);

        // The frame reports complete only after all three crops have arrived.
        assertTrue(runUntil(frame::isCompletedPicture));
        // The toolbar check saves the composite and returns its path in the "filePath" extra.
        picture.findViewById(R.id.f_main_tab_webview_toolbar_iv_check).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picture).getResultCode());
        String saved = shadowOf(picture).getResultIntent().getStringExtra("filePath");
        Bitmap composite;
        try (FileInputStream in = new FileInputStream(saved)) {
            composite = BitmapFactory.decodeStream(in);
        }
        assertNotNull(composite);
        assertEquals(picture.findViewById(R.id.fragmentContainer).getWidth(), composite.getWidth());
        // Square and as wide as the container, so the composite is drawn at the frame's own size.
        assertEquals(composite.getWidth(), composite.getHeight());
    }

    /** The ratio button switches the frame from square to the full area and back (on a phone's screen). */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void ratioButtonSwitchesTheFrameBetweenSquareAndFull() {
        AppTestSupport.app();
        PictureActivity picture = Robolectric.buildActivity(PictureActivity.class, new Intent().putExtra("nativeCall", true)).setup().get();
        View frame = picture.findViewById(R.id.fragmentContainer);
        // The area is the parent of the ratio layout; in full mode the frame takes its height.
        View area = (View) picture.findViewById(R.id.layoutRatio).getParent();
        assertTrue(runUntil(() -> picture.getSupportFragmentManager().findFragmentByTag("8") != null));
        // Square is the starting state.
        assertTrue(runUntil(() -> frame.getHeight() == frame.getWidth()));

        picture.findViewById(R.id.ibRatio).performClick();
        assertTrue(runUntil(() -> frame.getHeight() == area.getHeight() && frame.getHeight() > frame.getWidth()));
        picture.findViewById(R.id.ibRatio).performClick();
        // A second press restores the square.
        assertTrue(runUntil(() -> frame.getHeight() == frame.getWidth()));
    }

    /** Saving waits for every piece of the frame; leaving an empty frame asks nothing. */
    @Test
    public void incompleteFrameIsNotSavedAndEmptyOneClosesAtOnce() {
        AppTestSupport.app();
        // No nativeCall extra and no login in this test.
        PictureActivity picture = Robolectric.buildActivity(PictureActivity.class, new Intent()).setup().get();
        assertTrue(runUntil(() -> picture.getSupportFragmentManager().findFragmentByTag("8") != null));
        picture.findViewById(R.id.f_main_tab_webview_toolbar_iv_check).performClick();
        // Saving with empty pieces shows this notice and keeps the screen open.
        assertEquals("사진을 모두 등록해주세요.", Screens.dialogMessage());
        assertFalse(picture.isFinishing());
        picture.onBackPressed();
        // Back on an empty frame finishes at once with RESULT_CANCELED, and no dialog is checked
        // in between.
        assertTrue(picture.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picture).getResultCode());
    }

    /**
     * Solid-colour 600x400 bitmap; the colours differ so each source's photo is distinct.
     */
    private static Bitmap photo(int color) {
        Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /**
     * Finds the piece view inside the fragment and presses the given button within that piece.
     */
    private static void tap(Picture4Fragment frame, int piece, int button) {
        View slot = frame.getView().findViewById(piece);
        slot.findViewById(button).performClick();
    }

    /** Runs the crop screen the composer started, taps its crop button and hands back its result. */
    private static void cropInto(PictureActivity picture) {
        // The crop request must be the next intent the composer started.
        Intent request = AppTestSupport.nextStarted(picture);
        assertEquals(CropImageActivity.class.getName(), request.getComponent().getClassName());
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, request).setup().get();
        // Reached by position: the content root's first child holds a bar as its second child, and
        // the crop action is that bar's last child.
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // The crop result goes back to the composer under the request that started the crop.
        shadowOf(picture).receiveResult(request, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
    }
}
