/*
 * Lets the user gather photos and videos from the camera or the gallery into an upload list, then
 * sends every entry to the review server. onClick opens a chooser under REQUEST_PHOTO or
 * REQUEST_VIDEO, and onActivityResult routes the result. A camera shot is read back from
 * tempMediaFile, which building the camera intent sets and the result handler clears. Gallery Uris
 * go through addUploadItem, which copies them into app storage, compresses images and drops videos
 * longer than 30 s. On upload, UploadAsyncTask posts each item and puts the responses at the front
 * of the shared Singleton list.
 */
package kr.co.mc365.mobile.hybrid.photo_review.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.activity.PictureActivity;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.photo_review.Singleton;
import kr.co.mc365.mobile.hybrid.photo_review.adapter.PhotoReviewUploadListAdapter;
import kr.co.mc365.mobile.hybrid.photo_review.item.PhotoReviewItem;
import kr.co.mc365.mobile.hybrid.photo_review.item.PhotoReviewUploadItem;
import kr.co.mc365.mobile.hybrid.photo_review.item.PhotoReviewUploadItem.MEDIA_TYPE;
import kr.co.mc365.mobile.hybrid.photo_review.network.ApiManagerReview;

public class PhotoReviewUploadActivity extends AppCompatActivity {

    /**
     * Holds the activity itself and is used wherever toasts, dialogs and the adapter need a
     * Context.
     */
    private Context context = this;

    private ScrollView svTutorial;
    private RecyclerView rvUploadList;
    private PhotoReviewUploadListAdapter uploadListAdapter;

    /**
     * Only one pending capture file exists at a time; opening a second chooser replaces the
     * reference before the first result arrives.
     */
    private File tempMediaFile;
    /**
     * The request codes must differ, since onActivityResult picks its branch only by comparing
     * against them.
     */
    private final int REQUEST_PHOTO = 1;
    private final int REQUEST_VIDEO = 2;
    private final int REQUEST_FRAME = 3;

    // 권한
    private String[] mPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
    };

    //권한 33버전
    private String[] mPermissions33 = {
            Manifest.permission.CAMERA
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before setViewValue, which uses the views it finds. The permission
        // check runs last, so its dialog appears over a built screen.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a_photo_review_upload);

        initView();
        initListener();
        setViewValue();

        checkPermissions();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This runs for any request code, so a cancelled camera, gallery or frame request all end
        // here.
        if (resultCode != Activity.RESULT_OK) { //취소, 실패시 임시 파일 삭제
            if (tempMediaFile != null) {
                tempMediaFile.deleteOnExit();
                tempMediaFile = null;
            }
            return;
        }

        if (requestCode == REQUEST_PHOTO || requestCode == REQUEST_VIDEO) {
            //사진, 동영상 구분
            PhotoReviewUploadItem.MEDIA_TYPE selectedType = MEDIA_TYPE.IMAGE;
            // The default of IMAGE only matters for codes this branch does not handle, and only
            // the photo and video codes reach it.
            if (requestCode == REQUEST_PHOTO) {
                selectedType = MEDIA_TYPE.IMAGE;
            } else if (requestCode == REQUEST_VIDEO) {
                selectedType = MEDIA_TYPE.VIDEO;
            }

            // A camera launched with EXTRA_OUTPUT writes into tempMediaFile and may return no
            // Intent or no Uri, so that case is treated as a camera result.
            if (data == null || (data.getData() == null && data.getClipData() == null)) { //카메라
                if (tempMediaFile == null) {
                    Toast.makeText(context, "미디어를 가져오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only videos get the length check; photos go straight to compression.
                if (selectedType == MEDIA_TYPE.VIDEO && isOverVideoDuration(tempMediaFile.getPath())) {
                    Toast.makeText(context, "30초 이내의 동영상만 등록할 수 있습니다.", Toast.LENGTH_SHORT).show();
                    return;
                }

                try {
                    final MEDIA_TYPE finalSelectedType = selectedType;
                    // A video is kept as the captured file, while a photo is replaced by the
                    // compressed file from Utils. Both paths are marked for deletion when the
                    // process exits.
                    File resultFile = finalSelectedType == MEDIA_TYPE.VIDEO ? tempMediaFile : Utils.compressImageFile(context, tempMediaFile.getPath());
                    uploadListAdapter.addItem(selectedType, resultFile.getPath());
                    tempMediaFile.deleteOnExit();
                    resultFile.deleteOnExit();
                    tempMediaFile = null;

                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "이미지를 가져오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                }
            } else { //앨범
                if (data.getData() != null && data.getClipData() == null) { //한 개 선택
                    Uri fileUri = data.getData();
                    addUploadItem(fileUri, selectedType);
                } else { //여러개 선택
                    // Multiple selection arrives as ClipData because the pick intents set
                    // EXTRA_ALLOW_MULTIPLE.
                    ClipData clipData = data.getClipData();
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        // The limit is checked before each item against the adapter's current
                        // count. With 8 items listed and 5 picked, and each add raising the count
                        // by one, two are added and the third check shows the toast and stops.
                        if (uploadListAdapter.getItemCount() >= 10) {
                            Toast.makeText(context, "한번에 최대 10개까지 등록할 수 있습니다.", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        Uri fileUri = clipData.getItemAt(i).getUri();
                        addUploadItem(fileUri, selectedType);
                    }
                }
            }
        } else if (requestCode == REQUEST_FRAME) {
            if (data == null) {
                Toast.makeText(context, "분할컷을 가져오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                return;
            }

            // PictureActivity is expected to return the saved image path under the "filePath"
            // extra. That image is added without the compression camera photos get.
            String filePath = data.getExtras().getString("filePath");
            uploadListAdapter.addItem(MEDIA_TYPE.IMAGE, filePath);
            new File(filePath).deleteOnExit();
        }

    }

    //권한 확인
    private void checkPermissions() {
        List<String> needPermissionList = new ArrayList<>();

        // From API 33 only the camera permission is checked; older versions also check storage
        // read and write.
        if (Build.VERSION.SDK_INT >= 33){ //33버전
            for (String permission : mPermissions33) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    needPermissionList.add(permission);
                }
            }
        } else{
            for (String permission : mPermissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    needPermissionList.add(permission);
                }
            }
        }

        // Missing permissions are not requested at runtime here. The dialog either sends the user
        // to the app's settings or closes the screen.
        if (!needPermissionList.isEmpty()) {
            showRequestPermissionAlertDialog();
        }
    }

    //현재 권한이 없음을 알림
    private void showRequestPermissionAlertDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
        alert.setTitle(R.string.app_name);
        // Not cancelable, so the user has to pick one of the two buttons, and both of them finish
        // the activity.
        alert.setCancelable(false);
        alert.setMessage("권한이 없으면 해당 기능을 이용할 수 없습니다.\n" +
                "설정 화면으로 이동하여 카메라, 사진 및 동영상 권한을 획득해주세요.");
        alert.setNegativeButton("거부", (dialog, which) -> {
            finish();
        });
        alert.setPositiveButton("이동", (dialog, which) -> {
            // Opens the system settings page for this package. Reopening the upload screen
            // afterwards runs the check again from onCreate.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

            finish();
        });
        alert.show();
    }


    private void initView() {
        svTutorial = findViewById(R.id.svTutorial);

        rvUploadList = findViewById(R.id.rvUploadList);
        rvUploadList.setLayoutManager(new LinearLayoutManager(context));
        rvUploadList.setHasFixedSize(true);
    }


    private void initListener() {

    }

    private void setViewValue() {

        // The tutorial starts visible, and setVisibleTutorial can hide it later.
        svTutorial.setVisibility(View.VISIBLE);

        // Every result handler and the upload task read this adapter, so it must exist before any
        // activity result arrives.
        uploadListAdapter = new PhotoReviewUploadListAdapter(context);
        rvUploadList.setAdapter(uploadListAdapter);

    }

    //사진 가져오기
    private void takePhoto() {
        // The gallery pick is the chooser's main target, and the camera is offered as an extra
        // initial intent.
        Intent intent = Intent.createChooser(getImageAlbumIntent(), "사진을 불러올 방법을 선택하세요.");
        // Building the camera intent creates tempMediaFile before the chooser opens, so the file
        // exists even if the gallery is chosen. If that creation fails, no camera intent is
        // added to the initial intents.
        Intent cameraIntent = getPhotoCameraIntent();
        if (cameraIntent != null) {
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent});
        }
        // The chosen app's result returns to onActivityResult with REQUEST_PHOTO, whether it came
        // from the gallery or the camera.
        startActivityForResult(intent, REQUEST_PHOTO);
    }

    //카메라
    private Intent getPhotoCameraIntent() {
        try {
            tempMediaFile = createTempImageFile();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "임시 파일 생성 중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            return null;
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT points the camera at a content Uri that FileProvider builds for the cache
        // file. The picture is written there and is not returned in the Intent.
        Uri imageUri = FileProvider.getUriForFile(context, "kr.co.obtefen.membership.fileprovider",tempMediaFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        return intent;
    }

    //갤러리
    private Intent getImageAlbumIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Lets the gallery return several images at once, which arrive as ClipData.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        return intent;
    }

    private File createTempImageFile() throws IOException {
        // The current millisecond count is the prefix, and createTempFile adds a unique number
        // before ".jpg" in the cache directory.
        return File.createTempFile("" + System.currentTimeMillis(), ".jpg", getCacheDir());
    }

    //Uri의 내용을 지정한 경로의 파일로 복사
    private boolean copyFile(Uri uri, String dst) {

        // Both streams are closed by try-with-resources. Any IOException returns false, and dst
        // may then hold a partial copy.
        try (InputStream input = getContentResolver().openInputStream(uri);
             OutputStream output = new FileOutputStream(dst)) {

            byte[] buffer = new byte[1024];
            int length;
            // The loop copies 1024-byte chunks until read returns -1 at the end of the stream.
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0 /*offset*/, length);
            }

            output.close();
            input.close();

            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

    }


    //동영상 가져오기
    private void takeVideo() {
        Intent intent = Intent.createChooser(getVideoAlbumIntent(), "동영상을 불러올 방법을 선택하세요.");
        // As with photos, building the camera intent sets tempMediaFile before the chooser opens.
        Intent cameraIntent = getVideoCameraIntent();
        if (cameraIntent != null) {
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent});
        }
        startActivityForResult(intent, REQUEST_VIDEO);
    }

    //동영상 촬영
    private Intent getVideoCameraIntent() {
        try {
            tempMediaFile = createTempVideoFile();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "임시 파일 생성 중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            return null;
        }

        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        Uri videoUri = FileProvider.getUriForFile(context, "kr.co.obtefen.membership.fileprovider",tempMediaFile);
        // The recording is written to the .mp4 cache file through the FileProvider Uri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
        return intent;
    }

    //동영상 갤러리
    private Intent getVideoAlbumIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        return intent;
    }

    private File createTempVideoFile() throws IOException {
        // Same naming as the image temp file, but with an ".mp4" suffix.
        return File.createTempFile("" + System.currentTimeMillis(), ".mp4", getCacheDir());
    }


    /* 분할컷 가져오기 */
    private void takeFrame() {
        Intent intent = new Intent(context, PictureActivity.class);
        // The "nativeCall" flag goes to PictureActivity, whose result comes back under
        // REQUEST_FRAME.
        intent.putExtra("nativeCall", true);
        startActivityForResult(intent, REQUEST_FRAME);
    }


    private void addUploadItem(Uri uri, PhotoReviewUploadItem.MEDIA_TYPE mediaType) {
        //선택한 파일을 앱 내부로 복사
        String[] projection = {MediaStore.Images.Media.DISPLAY_NAME};
        // Only the first row's display name is read. It names the local copy and appears in the
        // too-long video message.
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
        cursor.moveToFirst();
        String fname = cursor.getString(column_index_data);
        cursor.close();

        // getName keeps only the last path segment of the display name, so the copy lands directly
        // in the files directory. A name already there gets its own folder, so an earlier copy stays.
        File copy = new File(getFilesDir(), new File(fname).getName());
        if (copy.exists()) {
            File copyDir = new File(getFilesDir(), String.valueOf(System.nanoTime()));
            copyDir.mkdirs();
            copy = new File(copyDir, copy.getName());
        }
        String copyPath = copy.getPath();
        // A failed copy adds nothing to the list and shows an error.
        if (!copyFile(uri, copyPath)) {
            Toast.makeText(context, "미디어를 가져오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            return;
        }

        // For images the compressed file becomes the path that gets listed, and the uncompressed
        // copy is marked for deletion.
        if (mediaType == MEDIA_TYPE.IMAGE) {
            try {
                File compressedFile = Utils.compressImageFile(context, copyPath);
                new File(copyPath).deleteOnExit();
                copyPath = compressedFile.getPath();

            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(context, "사진을 가져오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // The duration is read from the local copy. For example, 31000 ms is rejected here while
        // 30000 ms passes.
        if (mediaType == MEDIA_TYPE.VIDEO && isOverVideoDuration(copyPath)) {
            Toast.makeText(context, "\"" + fname + "\"이(가) 30초를 초과하여 등록되지 않았습니다.", Toast.LENGTH_SHORT).show();
            return;
        }

        // The adapter receives a path inside app storage, never the original Uri.
        uploadListAdapter.addItem(mediaType, copyPath);
        new File(copyPath).deleteOnExit();
    }


    //동영상 길이 체크
    private long getVideoDuration(String filePath) {

        // Reads the duration metadata, which is a millisecond string, and releases the retriever
        // in finally even if setDataSource throws.
        MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
        String duration;
        try {
            metaRetriever.setDataSource(filePath);
            duration = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } finally {
            try {
                metaRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Missing or non-numeric metadata makes parseLong throw, and that is caught, so -1 is
        // returned.
        long l = -1;
        try {
            l = Long.parseLong(duration);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return l;
    }


    private boolean isOverVideoDuration(String filePath) {
        // The limit is 30000 ms, that is 30 s. An unknown duration of -1 does not count as too
        // long.
        return getVideoDuration(filePath) > 30000;
    }


    //튜토리얼
    public void setVisibleTutorial(boolean show) {
        // A public method, so code outside this activity can also show or hide the tutorial.
        svTutorial.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    public void onClick(View v) {
        final int id = v.getId();

        // Back, close and cancel all finish the screen without setting a result.
        if (id == R.id.f_main_tab_webview_toolbar_iv_back || id == R.id.f_main_tab_webview_toolbar_iv_close || id == R.id.btnCancel) {
            finish();
        } else if (id == R.id.ibPhoto) {
            takePhoto();
        } else if (id == R.id.ibVideo) {
            takeVideo();
        } else if (id == R.id.btnUpload) {
            // An upload needs at least one listed item, and every item must report isEnded before
            // the task starts.
            if (uploadListAdapter.getUploadList().size() == 0) {
                Toast.makeText(context, "사진 또는 동영상을 1개 이상 등록해주세요.", Toast.LENGTH_SHORT).show();
                return;
            }

            for (PhotoReviewUploadItem item : uploadListAdapter.getUploadList()) {
                if (!item.isEnded()) {
                    Toast.makeText(context, "아직 업로드중인 항목이 있습니다. 잠시만 기다려주세요.", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            new UploadAsyncTask().execute();
        }

    }

    //사진, 동영상 업로드 처리
    private class UploadAsyncTask extends AsyncTask<String, Integer, Boolean> {

        /**
         * Shown in onPreExecute and dismissed in onPostExecute, both on the main thread, and not
         * cancelable while the task runs.
         */
        ProgressDialog dialog;
        /**
         * Filled in list order by doInBackground and read by onPostExecute only after it returns
         * true.
         */
        ArrayList<PhotoReviewItem> respItemList = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            dialog = new ProgressDialog(context, R.style.MyAlertDialogStyle);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage("등록중입니다...");
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();

        }

        @Override
        protected Boolean doInBackground(String... strings) {

            // The stored MEMBER_AUTOLOGIN value is sent to requestActDecode, and an empty or null
            // result aborts before any item is posted.
            String memberNo = UserInfoPreferences.getPreferences().getString("MEMBER_AUTOLOGIN");
            String resultSeq = ApiManagerReview.requestActDecode(memberNo);
            if (resultSeq == null || resultSeq.isEmpty()) return false;

            for (PhotoReviewUploadItem item : uploadListAdapter.getUploadList()) {
                // Each item is sent with -1L, its comment, furl and fname, the decoded sequence,
                // stored member fields, the current time as "yyyy-MM-dd HH:mm:ss" and a video
                // flag.
                PhotoReviewItem respItem = ApiManagerReview.requestPicInsertUpdate(-1L, item.getComment(), item.getFurl(), item.getFname(),
                        resultSeq, UserInfoPreferences.getPreferences().getString("MEMBER_NAME"), UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE"),
                        Utils.toString(new Date(), "yyyy-MM-dd HH:mm:ss"), item.getMediaType() == MEDIA_TYPE.VIDEO);
                // The first null response stops the loop and returns false. Items already sent are
                // not undone here.
                if (respItem == null) return false;

                respItemList.add(respItem);
            }


            return true;

        }

        @Override
        protected void onPostExecute(Boolean resp) {
            super.onPostExecute(resp);

            dialog.dismiss();

            if (resp) {
                // On success the responses are reversed and inserted at index 0. Uploading A, B
                // and C leaves C, B, A ahead of the existing entries.
                Singleton.getInstance().currentPosition = 0;

                Collections.reverse(respItemList);
                Singleton.getInstance().photoReviewList.addAll(0, respItemList);
                Singleton.getInstance().setRowList();

                // RESULT_OK tells the caller that new entries were added to the Singleton list.
                setResult(RESULT_OK);
                finish();
            } else {
                // On failure the activity stays open with its list intact, so the user can press
                // upload again.
                Toast.makeText(context, "미디어 업로드 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            }

        }
    }

}
