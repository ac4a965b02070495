/*
 * Collects up to five photos and three videos into an upload list and, when finished, hands their
 * seq values back to the calling screen. onCreate reads the query extras, requests a token and
 * preloads media already on the server through two AsyncTasks. The photo and video dialogs call
 * back into the take/load methods, and each of those starts an activity under its own request
 * code. onActivityResult routes each result by that code: photos go through the crop screen
 * (request 203) before they are added, and videos are checked against a 30-second limit. The
 * tempMediaFile field carries the camera's output file from launch to result.
 */
package kr.co.mc365.mobile.hybrid.success.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.activity.AnimationActivity;
import kr.co.mc365.mobile.hybrid.activity.PictureActivity;
import kr.co.mc365.mobile.hybrid.activity.PictureReviewListActivity;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.success.adapter.SuccessUploadListAdapter;
import kr.co.mc365.mobile.hybrid.success.data.SuccessUploadItem;
import kr.co.mc365.mobile.hybrid.success.dialog.SuccessPhotoDialog;
import kr.co.mc365.mobile.hybrid.success.dialog.SuccessVideoDialog;
import kr.co.mc365.mobile.hybrid.success.network.ApiManagerSuccess;

/**
 * Implements both dialog callback interfaces, so each dialog can start a capture or pick flow
 * here, and the result comes back to this activity's onActivityResult.
 */
public class SuccessUploadActivity extends AnimationActivity implements SuccessPhotoDialog.OnSuccessPhotoCallback, SuccessVideoDialog.OnSuccessVideoCallback {

    /**
     * Points at this activity itself, and is used wherever a Context is needed, including inside
     * the inner AsyncTasks.
     */
    private Context context = this;

    private ScrollView svTutorial;
    private RecyclerView rvUploadList;
    private TextView tvPhotoCount;
    private TextView tvVideoCount;
    private ProgressBar progressBar;

    private SuccessUploadListAdapter uploadListAdapter;

    /**
     * Holds the camera output file between startActivityForResult and onActivityResult; it is null
     * when no capture is pending, and the take-picture and take-video branches reject a result if
     * it is null.
     */
    private File tempMediaFile;

    /**
     * Caps on list size; loadPhoto, loadVideo and the multi-select loops all compare the adapter
     * counts against these.
     */
    private final int MAX_PHOTO_COUNT = 5;
    private final int MAX_VIDEO_COUNT = 3;


    //startActivityForResult 요청 코드
    private final int REQUEST_ACTIVITY_TAKE_PICTURE   = 1;
    private final int REQUEST_ACTIVITY_PHOTO_ALBUM    = 2;
    private final int REQUEST_ACTIVITY_PHOTO_REVIEW   = 3;

    private final int REQUEST_ACTIVITY_FRAME_CUT    = 4;

    private final int REQUEST_ACTIVITY_TAKE_VIDEO     = 5;
    private final int REQUEST_ACTIVITY_VIDEO_ALBUM    = 6;
    private final int REQUEST_ACTIVITY_VIDEO_REVIEW   = 7;
    /**
     * Query parameters for the server media list, filled from the launching intent and passed
     * unchanged to MediaListAsyncTask.
     */
    private int imgListTyp = 0;
    private long tbDietIdx = 0;
    private String imgSeq = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_success_upload);


        //서버에서 이미지 가져오기 조건
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {

            // Missing numeric extras default to 0, while a missing imgSeq makes getString return
            // null, and that null is passed to the server request as it is.
            imgListTyp = extras.getInt("imgListTyp", 0);
            tbDietIdx  = extras.getLong("tbDietIdx", 0);
            imgSeq     = extras.getString("imgSeq");

        }



        // The order matters: initView must find the views before setViewValue uses them, and
        // setViewValue creates the adapter that both MediaListAsyncTask.onPostExecute and
        // onActivityResult write into.
        initView();
        initListener();
        setViewValue();
        checkPermissions(); // 권한 체크하기





        // 토큰 Key 받아오기
        new TokenKeyAsyncTask().execute();

        //서버에서 이미지 가져오기(AsyncTask를 통해서)
        String memIdx     = UserInfoPreferences.getPreferences().getString("MEMBER_IDX");
        // The media list is always requested for today's date, together with the stored member
        // index.
        String targetDate = Utils.getTodayString();

        // With execute(), AsyncTasks share one serial background executor, so this list request
        // runs only after the token request's doInBackground has returned.
        new MediaListAsyncTask(memIdx, targetDate, imgListTyp, tbDietIdx, imgSeq).execute();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed result marks any pending camera file for deletion at VM exit, then
        // clears the field so the next launch starts fresh; returning here also skips the count
        // refresh at the end.
        if(resultCode != RESULT_OK) {
            if(tempMediaFile != null) {
                tempMediaFile.deleteOnExit();
                tempMediaFile = null;
            }
            return;
        }


        // The crop screen's result is handled here, and then the if-chain below is still
        // evaluated; 203 matches none of codes 1 to 7, so control falls through to the count
        // refresh and list notify at the end.
        if (requestCode == 203){// CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203

            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            Uri resultUri = result.getUri();

            if (null != resultUri) {
                addUploadItemForCrop(resultUri); // CROP용
            } else {
                Toast.makeText(this, "이미지 편집 실패", Toast.LENGTH_SHORT).show();
            }

        }



        // Camera photos are not added directly: the captured temp file is sent to the crop screen,
        // and only the crop result (code 203) adds an item.
        if (requestCode == REQUEST_ACTIVITY_TAKE_PICTURE) {
            // 사진 찍기
            if (tempMediaFile == null) {
                Toast.makeText(context, "미디어를 가져오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                return;
            }
            startCrop(Uri.fromFile(tempMediaFile), null);
        } else if(requestCode == REQUEST_ACTIVITY_PHOTO_ALBUM) {
            // 사진 선택
            SuccessUploadItem.MEDIA_TYPE mediaType = SuccessUploadItem.MEDIA_TYPE.IMAGE;

            // A pick can come back as a single data URI with no ClipData, or as ClipData holding
            // several URIs; anything else is treated as an error.
            if (data != null && data.getData() != null && data.getClipData() == null) {
                // 한개의 이미지만 선택했을 경우
                startCrop(data.getData(), null);
            } else if (data == null || data.getClipData() == null) {
                Toast.makeText(context, "미디어를 가져오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                return;
            } else {
                ClipData clipData = data.getClipData();
                // The adapter count does not change until the crops return, so i is added to
                // estimate the count. Example with 3 photos present and 4 picked: i=0 and i=1
                // start crops (3 and 4 are under 5), while i=2 and i=3 each show the limit toast.
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    // 사진이 최대 개수에 도달하면 더 이상 추가하지 않음
                    if (uploadListAdapter.getPhotoCount() + i >= MAX_PHOTO_COUNT) {
                        String msg = String.format(Locale.getDefault(), "사진은 최대 %d개, 동영상은 %d개까지 등록할 수 있습니다.", MAX_PHOTO_COUNT, MAX_VIDEO_COUNT);
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    } else{
                        startCrop(clipData.getItemAt(i).getUri(), i);
                    }
                }
            }
        } else if (requestCode == REQUEST_ACTIVITY_PHOTO_REVIEW) {
            // 사진 리뷰에서 가져옴
            if (data != null) {
                String uriString = data.getDataString();

                // 선택한 파일을 복사해서 다른 위치에서 관리
                String filePath = Utils.downloadReviewFile(context, uriString);
                if (filePath != null) {
                    File file = new File(filePath);
                    if (file.exists()) {
                        startCrop(Uri.fromFile(file),null);
                    } else {
                        Toast.makeText(context, "파일을 찾을 수 없습니다.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "파일을 찾을 수 없습니다.", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(context, "사진 리뷰 데이터를 불러오지 못했습니다.", Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (requestCode == REQUEST_ACTIVITY_FRAME_CUT) {

            // The frame-cut screen returns a file path in the "filePath" extra, and that path is
            // added as an image with source type 3 and no cropping.
            if(data == null){
                Toast.makeText(context, "분할컷을 가져오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                return;
            }

            // getExtras() is read without a null check, so a non-null result Intent that has no
            // extras would throw here.
            String filePath = data.getExtras().getString("filePath");

             uploadListAdapter.addItem(SuccessUploadItem.MEDIA_TYPE.IMAGE, filePath, 3);

            File resetFile = new File(filePath);
            resetFile.deleteOnExit();
        }
        else if(requestCode == REQUEST_ACTIVITY_TAKE_VIDEO) {
            // 동영상 찍기
            // 동영상 재생시간 체크 : 30초이내

            if (tempMediaFile == null) {
                Toast.makeText(context, "미디어를 가져오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                return;
            }
            // A recorded video longer than 30 seconds is refused; tempMediaFile then stays set and
            // is replaced by the next capture.
            if (isOverVideoDuration(tempMediaFile.getPath())) {
                Toast.makeText(context, "30초 이내의 동영상만 등록할 수 있습니다.", Toast.LENGTH_SHORT).show();
                return;
            }

            // Videos from the camera or the gallery are both added with source type 2; cropped
            // photos use 1 and frame cuts use 3.
            int SOURCE_TYPE = 2;

            uploadListAdapter.addItem(SuccessUploadItem.MEDIA_TYPE.VIDEO, tempMediaFile.getPath(), SOURCE_TYPE);
            tempMediaFile.deleteOnExit();
            tempMediaFile = null;

        } else if(requestCode == REQUEST_ACTIVITY_VIDEO_ALBUM) {
            // 동영상 선택
            SuccessUploadItem.MEDIA_TYPE mediaType = SuccessUploadItem.MEDIA_TYPE.VIDEO;
            int SOURCE_TYPE = 2;
            // A single picked video skips the limit check in the loop below, but loadVideo has
            // already refused to open the dialog once 3 videos are present.
            if (data != null && data.getData() != null && data.getClipData() == null) {
                // 한개의 동영상만 선택했을 경우
                addUploadItem(data.getData(), mediaType, SOURCE_TYPE);
            } else if (data == null || data.getClipData() == null) {
                Toast.makeText(context, "미디어를 가져오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                return;
            } else {
                ClipData clipData = data.getClipData();
                for (int i = 0; i < clipData.getItemCount(); i++) {

                    // Unlike the photo loop, no i is added here: addUploadItem adds each video to
                    // the adapter within this pass, so the count is re-read as the loop goes.
                    // Videos refused for length are not counted.
                    if (uploadListAdapter.getVideoCount() >= MAX_VIDEO_COUNT) {
                        String msg = String.format(Locale.getDefault(), "사진은 최대 %d개, 동영상은 %d개까지 등록할 수 있습니다.", MAX_PHOTO_COUNT, MAX_VIDEO_COUNT);
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    } else{

                       addUploadItem(clipData.getItemAt(i).getUri(), mediaType, SOURCE_TYPE);
                    }



                }
            }
        } else if (requestCode == REQUEST_ACTIVITY_VIDEO_REVIEW) {

            // 동영상 리뷰에서 가져옴
            Bundle bundle = data.getExtras();
            // The review list returns server-side keys instead of a file, so the item is added
            // through the adapter overload that takes a file key and a media content key.
            if(bundle == null) {
                Toast.makeText(context, "동영상 정보가 잘못되었습니다.", Toast.LENGTH_SHORT).show();
                return;
            }

            String fileKey = bundle.getString("uploadFileKey");
            String mediaContentKey = bundle.getString("mediaContentKey");

            uploadListAdapter.addItem(SuccessUploadItem.MEDIA_TYPE.VIDEO, fileKey, mediaContentKey);
        }

        // Reached by every successful branch that did not return early, including the crop result,
        // so the "(n/max)" labels always follow the adapter.
        inputMediaCount();
        uploadListAdapter.notifyDataSetChanged();
    }


    /**
     * Permissions checked on entry: storage read, storage write and the camera.
     */
    private String[] mPermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * Collects every permission not yet granted; if even one is missing, the blocking dialog is
     * shown instead of asking at runtime.
     */
    private void checkPermissions() {
        List<String> needPermissions = new ArrayList<>();
        for(String per : mPermissions) {
            if(ContextCompat.checkSelfPermission(context, per) != PackageManager.PERMISSION_GRANTED) {
                needPermissions.add(per);
            }
        }

        if(!needPermissions.isEmpty()) {
            showRequestPermissionAlertDialog();
        }
    }

    /**
     * The dialog cannot be dismissed, and both buttons finish this activity; the positive button
     * first opens this app's system settings page so the user can grant the permissions there.
     */
    private void showRequestPermissionAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
        builder.setTitle(R.string.app_name);
        builder.setCancelable(false);
        builder.setMessage("권한이 없으면 해당 기능을 이용할 수 없습니다.\n설정 화면으로 이동하여 카메라, 사진 및 동영상 권한을 획득해주세요.");
        builder.setNegativeButton("거부", (dialog, which) -> {
            finish();
        });
        builder.setPositiveButton("이동", (dialog, which) -> {
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        });
        builder.show();
    }

    private void initView() {
        svTutorial    = findViewById(R.id.svTutorial);
        rvUploadList  = findViewById(R.id.rvUploadList);
        rvUploadList.setLayoutManager(new LinearLayoutManager(context));
        rvUploadList.setHasFixedSize(true);
        tvPhotoCount  = findViewById(R.id.tvPhotoCount);
        tvVideoCount  = findViewById(R.id.tvVideoCount);
        progressBar   = findViewById(R.id.progressBar);
    }


    /**
     * Opens the cropper library's crop activity with guidelines on, rotation allowed, flipping off
     * and no initial padding; its result returns under request code 203. The index argument is not
     * read.
     */
    private void startCrop(Uri resultUri,Integer index) {

        // start cropping activity for pre-acquired image saved on the device
        CropImage.activity(resultUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAllowRotation(true)
                .setAllowFlipping(false)
                .setCropMenuCropButtonTitle("Done")
                .setInitialCropWindowPaddingRatio(0)
                .start(this);


    }

    private void initListener() {

    }

    /**
     * Creates the adapter and shows zero counts such as "(0/5)" before any server data or picked
     * media arrive.
     */
    private void setViewValue() {
        svTutorial.setVisibility(View.VISIBLE);
        uploadListAdapter = new SuccessUploadListAdapter(context);
        rvUploadList.setAdapter(uploadListAdapter);

        tvPhotoCount.setText(String.format(Locale.getDefault(), "(0/%d)", MAX_PHOTO_COUNT));
        tvVideoCount.setText(String.format(Locale.getDefault(), "(0/%d)", MAX_VIDEO_COUNT));

        progressBar.setVisibility(View.GONE);
    }


    /**
     * Reads the adapter's current counts, so with 2 photos and 1 video the labels read "(2/5)" and
     * "(1/3)".
     */
    public void inputMediaCount() {
        tvPhotoCount.setText(String.format(Locale.getDefault(), "(%d/%d)", uploadListAdapter.getPhotoCount(), MAX_PHOTO_COUNT));
        tvVideoCount.setText(String.format(Locale.getDefault(), "(%d/%d)", uploadListAdapter.getVideoCount(), MAX_VIDEO_COUNT));
    }

    /**
     * The limit is checked before the dialog opens. The dialog gets this activity as its callback,
     * and takePicture, loadPhotoAlbum, loadPhotoReview and loadFrameCut below handle what it
     * picks.
     */
    private void loadPhoto() {
        if(uploadListAdapter.getPhotoCount() >= MAX_PHOTO_COUNT) {
            Toast.makeText(context, String.format(Locale.getDefault(), "사진은 최대 %d개 까지 등록할 수 있습니다.", MAX_PHOTO_COUNT), Toast.LENGTH_SHORT).show();
            return;
        }
        SuccessPhotoDialog photoDialog = new SuccessPhotoDialog(context, this);
        photoDialog.show();
    }

    /**
     * Builds the same camera intent as takePicture, storing the new temp file in tempMediaFile,
     * and returns null if the file cannot be created.
     */
    private Intent getPhotoCameraIntent() {
        try {
            tempMediaFile = createTempImageFile();
        } catch(IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "임시 파일 생성 중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            return null;
        }

        // The camera app writes into the temp file through this content URI, which comes from the
        // app's FileProvider authority.
        Uri cameraImageUri = FileProvider.getUriForFile(context, "kr.co.obtefen.membership.fileprovider", tempMediaFile);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);

        return takePictureIntent;
    }

    private Intent getImageAlbumIntent() {
        Intent albumIntent = new Intent(Intent.ACTION_PICK);
        albumIntent.setType("image/*");
        albumIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        return albumIntent;
    }

    /**
     * The millisecond timestamp is the file name prefix, and createTempFile appends a unique part
     * and ".jpg" inside the app cache directory.
     */
    private File createTempImageFile() throws IOException {
        String timeStamp = "" + System.currentTimeMillis();
        File storageDir = getCacheDir();
        File tempFile = File.createTempFile(timeStamp, ".jpg", storageDir);
        return tempFile;
    }

    /**
     * Streams the content URI into filePath and returns false on any IOException, so callers can
     * show an error and stop.
     */
    private boolean copyFile(Uri uri, String filePath) {
        try (InputStream inputStream = getContentResolver().openInputStream(uri);
             OutputStream outputStream = new FileOutputStream(filePath)) {
            int read = 0;
            byte[] buffer = new byte[1024];
            // read returns -1 at the end of the stream, which ends the loop; the
            // try-with-resources block also closes both streams after the explicit close calls.
            while((read = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            inputStream.close();
        } catch(IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }



    /**
     * Same gate as loadPhoto, but with the video limit of 3; the dialog then calls back into
     * takeVideo, loadVideoAlbum or loadVideoReview.
     */
    private void loadVideo() {
        if(uploadListAdapter.getVideoCount() >= MAX_VIDEO_COUNT) {
            Toast.makeText(context, String.format(Locale.getDefault(), "동영상은 최대 %d개 까지 등록할 수 있습니다.", MAX_VIDEO_COUNT), Toast.LENGTH_SHORT).show();
            return;
        }

        SuccessVideoDialog videoDialog = new SuccessVideoDialog(context, this);
        videoDialog.show();
    }

    /**
     * Video counterpart of getPhotoCameraIntent: creates an .mp4 temp file and returns a capture
     * intent that writes to it, or null if file creation fails.
     */
    private Intent getVideoCameraIntent() {
        try {
            tempMediaFile = createTempVideoFile();
        } catch(IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "임시 파일 생성 중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            return null;
        }

        Uri cameraVideoUri = FileProvider.getUriForFile(context, "kr.co.obtefen.membership.fileprovider", tempMediaFile);

        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraVideoUri);
        return takeVideoIntent;
    }

    private Intent getVideoAlbumIntent() {
        Intent albumIntent = new Intent(Intent.ACTION_PICK);
        albumIntent.setType("video/*");
        albumIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        return albumIntent;
    }

    private File createTempVideoFile() throws IOException {
        String timeStamp = "" + System.currentTimeMillis();
        File storageDir = getCacheDir();
        File tempFile = File.createTempFile(timeStamp, ".mp4", storageDir);
        return tempFile;
    }

    /**
     * The cropper hands back a file URI, so getPath gives the local path stored with source type
     * 1.
     */
    private void addUploadItemForCrop (Uri croppedUri) {
        // CROP 편집이 끝난 이미지를 그대로 목록에 추가
        uploadListAdapter.addItem(SuccessUploadItem.MEDIA_TYPE.IMAGE, croppedUri.getPath(), 1);
        uploadListAdapter.notifyDataSetChanged();


    }


    /**
     * Copies a picked content URI into app storage, fixes image rotation, enforces the video
     * length limit, and only then adds the item to the adapter.
     */
    private void addUploadItem(Uri uri, SuccessUploadItem.MEDIA_TYPE type, int SOURCE_TYPE) {
        // DISPLAY_NAME gives the copy its file name; the cursor is read only at its first row.
        String[] projection = { MediaStore.Images.ImageColumns.DISPLAY_NAME, MediaStore.Images.ImageColumns.ORIENTATION };

        // 이미지 회전각도 구하기 위해서
        Cursor dataCursor = getContentResolver().query(uri, projection, null, null, null);

        // Media.ORIENTATION은 Media테이블의 ORIENTATION 컬럼 값입니다
        int dNameIndex = dataCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DISPLAY_NAME);
        int orientationIndex = dataCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.ORIENTATION);
        dataCursor.moveToFirst();
        String displayName = dataCursor.getString(dNameIndex);
        String orientation = dataCursor.getString(orientationIndex);
        dataCursor.close();

        // Only the last name part of DISPLAY_NAME is kept, so the copy lands directly in the files
        // dir. For "clip.mp4" the path is <filesDir>/clip.mp4. A name already there gets its own
        // folder, so an earlier copy stays. A null name becomes the file name "null".
        File mediaFile = new File(getFilesDir(), new File(String.valueOf(displayName)).getName());
        if (mediaFile.exists()) {
            File copyDir = new File(getFilesDir(), String.valueOf(System.nanoTime()));
            copyDir.mkdirs();
            mediaFile = new File(copyDir, mediaFile.getName());
        }
        String filePath = mediaFile.getPath();
        if(!copyFile(uri, filePath)) {
            Toast.makeText(context, "미디어를 가져오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();

            return;
        }

        // Utils.getRotateImageFile produces a new file, and the list then holds that file's path;
        // the unrotated copy is only marked for deletion at VM exit.
        if (type == SuccessUploadItem.MEDIA_TYPE.IMAGE) {
            // 사진인 경우, 회전할 수 있으니 처리해야 한다.
            try {
                File newFile = Utils.getRotateImageFile(context, filePath);
                mediaFile.deleteOnExit();
                mediaFile = newFile;
                filePath = mediaFile.getPath();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(context, "사진을 가져오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // The length check runs on the local copy, after the copy has been made; a clip over 30
        // seconds is refused by name and never added.
        if (type == SuccessUploadItem.MEDIA_TYPE.VIDEO && isOverVideoDuration(filePath)) {
            // 동영상일 경우 재생시간 체크
            Toast.makeText(context, "\"" + displayName + "\"이(가) 30초를 초과하여 등록되지 않았습니다.", Toast.LENGTH_SHORT).show();
            return;
        }

        uploadListAdapter.addItem(type, filePath, SOURCE_TYPE);
        uploadListAdapter.notifyDataSetChanged();

        // deleteOnExit defers deletion until the VM exits, so the path just handed to the adapter
        // stays readable for the upload.
        mediaFile.deleteOnExit();
    }

    /**
     * Returns the duration in milliseconds from the file's metadata, or -1 when the metadata is
     * missing or not a number.
     */
    private long getVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);
        String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A null or non-numeric duration string throws while parsing; that is caught, and -1 is
        // returned.
        long videoDuration = -1;
        try {
            videoDuration = Long.parseLong(time);
            return videoDuration;
        } catch(Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    private boolean isOverVideoDuration(String path) {
        long duration = getVideoDuration(path);

        // 30초가 초과 되면
        if(duration > (30 * 1000)) {
            // The limit is strictly greater than 30000 ms, so a 30000 ms clip passes and a 30001
            // ms clip is refused; a -1 duration also passes.
            return true;
        } else {
            return false;
        }
    }

    /**
     * 튜토리얼 표시 여부 설정
     */
    public void setVisibleTutorial(boolean showTutorial) {
        svTutorial.setVisibility(showTutorial ? View.VISIBLE: View.GONE);
    }

    /**
     * 다이어트 데이터 getter
     */
    public long getTbDietIdx() {
        return tbDietIdx;
    }

    /**
     * 업로드 항목의 seq 목록을 결과로 전달하고 종료
     */
    public void sendParamsAndFinish() {
        // Joins every item's seq with a trailing pipe, so seqs 11 and 12 give "11|12|", and an
        // empty list gives "".
        StringBuilder builder = new StringBuilder();

        List<SuccessUploadItem> itemList = uploadListAdapter.getUploadList();
        for(SuccessUploadItem item : itemList) {
            builder.append(item.getSeq()).append( "|");
        }

        Intent intent = new Intent();
        intent.putExtra("seqs", builder.toString());
        setResult(RESULT_OK, intent);

        finish();
    }


    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Back, close and cancel all finish without a result. Photo and video open their dialogs, and
     * upload starts the adapter's upload only once every item reports it has ended.
     */
    public void onClick(View v) {

        int id = v.getId();

        if (id == R.id.f_main_tab_webview_toolbar_iv_back     //뒤로가기 버튼
                || id == R.id.f_main_tab_webview_toolbar_iv_close //닫기 버튼
                || id == R.id.btnCancel) {
            finish();
        } else if (id == R.id.layoutPhoto) {
            loadPhoto();
        } else if (id == R.id.layoutVideo) {
            loadVideo();
        } else if (id == R.id.btnUpload) {
            // 사진, 동영상 업로드
            // 업로드 되지 않은 것이 있으면 업로드 하지 않음
            List<SuccessUploadItem> uploadList = uploadListAdapter.getUploadList();
            // A single item that has not ended blocks the whole upload, and the toast asks the
            // user to wait.
            for(SuccessUploadItem item : uploadList) {
                if(!item.isEnded()) {
                    Toast.makeText(context, "아직 업로드중인 항목이 있습니다. 잠시만 기다려주세요.", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // The progress bar stays visible after updateAllItem; hideProgressBar is the public
            // way to hide it again.
            progressBar.setVisibility(View.VISIBLE);
            uploadListAdapter.updateAllItem();
        }
    }



    /**
     * Stores a new .jpg in tempMediaFile before launching the camera, because the result branch
     * for code 1 reads that field to find the photo.
     */
    @Override
    public void takePicture() {

        try {
            tempMediaFile = createTempImageFile();
        } catch(IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "임시 파일 생성 중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            return;
        }

        Uri cameraImageUri = FileProvider.getUriForFile(context, "kr.co.obtefen.membership.fileprovider", tempMediaFile);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);

        startActivityForResult(takePictureIntent, REQUEST_ACTIVITY_TAKE_PICTURE);

    }

    @Override
    public void loadPhotoAlbum() {

        Intent gallery = new Intent(Intent.ACTION_PICK);
        // Uses the image directory MIME type and allows multiple selection, so the result arrives
        // either as one data URI or as ClipData.
        gallery.setType("vnd.android.cursor.dir/image");
        gallery.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true); // 여러 장 선택 가능 지정
        startActivityForResult(gallery, REQUEST_ACTIVITY_PHOTO_ALBUM);
    }

    @Override
    public void loadPhotoReview() {

        // 사진 리뷰로부터 파일 가져오기
        Intent intent = new Intent(context, PictureReviewListActivity.class);
        // The review list returns a data URI string, which the result branch copies with
        // Utils.downloadReviewFile before cropping.
        startActivityForResult(intent, REQUEST_ACTIVITY_PHOTO_REVIEW);



    }


    @Override
    public void loadFrameCut() {
        // 분할컷 사진 가져오기
        Intent intent = new Intent(context, PictureActivity.class);
        // Tells the frame-cut screen it was opened from native code; its result is a file path in
        // the "filePath" extra.
        intent.putExtra("nativeCall", true);                           // Native 에서 진입제어

        startActivityForResult(intent, REQUEST_ACTIVITY_FRAME_CUT);



    }



    @Override
    public void takeVideo() {

        try {
            // Same pattern as takePicture, but the .mp4 file receives the recording, which is
            // length-checked when code 5 returns.
            tempMediaFile = createTempVideoFile();
        } catch(IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "임시 파일 생성 중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            return ;
        }

        Uri cameraVideoUri = FileProvider.getUriForFile(context, "kr.co.obtefen.membership.fileprovider", tempMediaFile);

        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraVideoUri);

        startActivityForResult(takeVideoIntent, REQUEST_ACTIVITY_TAKE_VIDEO);


    }

    @Override
    public void loadVideoAlbum() {

        Intent gallery = new Intent(Intent.ACTION_PICK);
        gallery.setType("video/*");
        gallery.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(gallery, REQUEST_ACTIVITY_VIDEO_ALBUM);
    }

    @Override
    public void loadVideoReview() {
        // The same review screen as for photos, switched to videos by the "isVideo" extra; its
        // result carries file and content keys rather than a file.
        Intent intent = new Intent(context, PictureReviewListActivity.class);
        intent.putExtra("isVideo", true);
        startActivityForResult(intent, REQUEST_ACTIVITY_VIDEO_REVIEW);
    }

    /**
     * Fetches the token needed for the API calls in the background; if the request returns false,
     * the screen shows a toast and closes.
     */
    private class TokenKeyAsyncTask extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(String... strings) {

            return ApiManagerSuccess.requestTokenKey();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            if (!result) {
                // 토큰을 받을 수 없으면 종료
                Toast.makeText(context, "필요한 정보를 받아오지 못했습니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    //서버에서 이미지 가져오기 (AsyncTask)
    private class MediaListAsyncTask extends AsyncTask<String, Integer, Boolean> {

        /**
         * Written on the background thread and read in onPostExecute; it stays null if the request
         * fails, and that null triggers the error toast.
         */
        List<SuccessUploadItem> mediaList;

        String memIdx;
        String date;
        int imgListTyp;
        long tbDietIdx;
        String imgSeq;

        public MediaListAsyncTask(String memIdx, String date, int imgListTyp, long tbDietIdx, String imgSeq) {
            this.memIdx      = memIdx;
            this.date        = date;
            this.imgListTyp  = imgListTyp;
            this.tbDietIdx   = tbDietIdx;
            this.imgSeq      = imgSeq;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Shown on the UI thread before the request and hidden again in onPostExecute, whether
            // the request succeeded or not.
            progressBar.setVisibility(View.VISIBLE);


        }

        @Override
        protected Boolean doInBackground(String... strings) {

            mediaList = ApiManagerSuccess.requestSelectMediaList(memIdx, date, imgListTyp, tbDietIdx, imgSeq);
            return null;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            progressBar.setVisibility(View.GONE);

            // On success, the server items are appended to the adapter and the count labels are
            // refreshed to include them.
            if (mediaList == null) {
                Toast.makeText(context, "데이터를 불러오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            } else {

                uploadListAdapter.addItemList(mediaList);

                inputMediaCount();



            }
        }
    }


}
