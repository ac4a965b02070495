/*
 * Lets the user either build a new split-cut image from a frame fragment (no selected row) or
 * re-crop an existing photo review at a 1:1 or full-height ratio. onCreate reads the intent
 * extras, decides the mode and waits for the first layout to size the framed area before showing
 * the fragment or the stored photo. The completion button captures the framed area as a JPEG in
 * the cache directory, and an AsyncTask uploads it and inserts or updates the review through the
 * API. On success the shared Singleton photo list is updated in place and the activity finishes
 * with RESULT_OK.
 */
package kr.co.mc365.mobile.hybrid.photo_review.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.core.UFullPhotoView;
import kr.co.mc365.mobile.hybrid.photo_review.Singleton;
import kr.co.mc365.mobile.hybrid.photo_review.fragment.PhotoReviewFrame1Fragment;
import kr.co.mc365.mobile.hybrid.photo_review.fragment.PhotoReviewFrame2Fragment;
import kr.co.mc365.mobile.hybrid.photo_review.fragment.PhotoReviewFrame3Fragment;
import kr.co.mc365.mobile.hybrid.photo_review.fragment.PhotoReviewFrame4Fragment;
import kr.co.mc365.mobile.hybrid.photo_review.fragment.PhotoReviewFrame5Fragment;
import kr.co.mc365.mobile.hybrid.photo_review.item.PhotoReviewItem;
import kr.co.mc365.mobile.hybrid.photo_review.network.ApiManagerReview;
import kr.co.mc365.mobile.hybrid.photo_review.network.FileUpload;

public class PhotoReviewFrameActivity extends AppCompatActivity {

    /**
     * Points at the activity itself and is reused for every Toast, including the one shown from
     * the async task's onPostExecute.
     */
    private Context context = this;

    private LinearLayout layoutRatio;
    private FrameLayout fragmentContainer;
    private TextView tvActivityTitle;
    private UFullPhotoView fullPhoto;
    private ImageButton ibRatioSquare, ibRatioFull;
    private ProgressBar progressBar;

    /**
     * Index into Singleton's photoReviewList of the review being edited; -1 means a new image is
     * being composed.
     */
    private int selectedRow = -1;
    private ArrayList<PhotoReviewItem> framePhotoReviewList;
    private boolean isInsert = false;
    /**
     * Last flag passed to switchFragment, replayed when a ratio button rebuilds the fragment.
     */
    private boolean isSwitch = false;
    /**
     * Frame code from the extras that selects which frame fragment switchFragment shows.
     */
    private int frame = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_photo_review_frame);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            selectedRow = bundle.getInt("selectedRow", -1);
            framePhotoReviewList = bundle.getParcelableArrayList("framePhotoReviewList");
            // Bundle.getInt without a default yields 0 when the key is absent, which falls to the
            // default branch in switchFragment.
            frame = bundle.getInt("frame");
        }

        // Finishes only when both the row and the list are missing; returning here also skips the
        // layout listener below, since initView never ran.
        if (selectedRow < 0 && framePhotoReviewList == null) {
            Toast.makeText(context, "사진 정보가 받아오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        } else {
            initView();
            initListener();
            setViewValue();
            // Set after setViewValue, which reads selectedRow directly rather than this flag.
            isInsert = (selectedRow < 0);
        }

        ViewTreeObserver viewTreeObserver = layoutRatio.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Width is only known after layout, so the square is made here; for a width of
                // 1080 px the height becomes 1080 px, matching the square button shown as selected
                // by default.
                layoutRatio.getLayoutParams().height = layoutRatio.getWidth();
                // Removed at once so the sizing and the content setup run only on the first layout
                // pass.
                layoutRatio.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                fragmentContainer.setVisibility(isInsert ? View.VISIBLE : View.GONE);
                fullPhoto.setVisibility(isInsert ? View.GONE : View.VISIBLE);

                if (isInsert) switchFragment(false);
                else setImagePhotoView();
            }
        });
    }

    private void initView() {
        layoutRatio = findViewById(R.id.layoutRatio);
        fragmentContainer = findViewById(R.id.fragmentContainer);
        tvActivityTitle = findViewById(R.id.f_main_tab_webview_toolabr_text);
        fullPhoto = findViewById(R.id.fullPhoto);
        ibRatioSquare = findViewById(R.id.ibRatioSquare);
        ibRatioFull = findViewById(R.id.ibRatioFull);
        progressBar = findViewById(R.id.progressBar);
    }

    private void setViewValue() {
        tvActivityTitle.setText(selectedRow < 0 ? "분할 컷 만들기" : "사진 비율 편집");
        ibRatioSquare.setImageResource(R.drawable.btn_photo_review_square_on);
        ibRatioFull.setImageResource(R.drawable.btn_photo_review_full_off);
        progressBar.setVisibility(View.GONE);
    }

    private void initListener() {

    }

    /**
     * Replaces the container's fragment with a new instance on each call, so nothing kept in the
     * previous instance carries over. Frame 5 maps to Frame3, 6 to Frame4, 7 to Frame2, 8 to
     * Frame1, and any other value, such as 0 or -1, to Frame5.
     */
    private void switchFragment(boolean isSwitch) {
        this.isSwitch = isSwitch;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment;
        switch (frame) {
            case 5:
                fragment = new PhotoReviewFrame3Fragment();
                fragmentTransaction.replace(R.id.fragmentContainer, fragment, "3");
                break;
            case 6:
                fragment = new PhotoReviewFrame4Fragment();
                fragmentTransaction.replace(R.id.fragmentContainer, fragment, "4");
                break;
            case 7:
                fragment = new PhotoReviewFrame2Fragment();
                fragmentTransaction.replace(R.id.fragmentContainer, fragment, "2");
                break;
            case 8:
                fragment = new PhotoReviewFrame1Fragment();
                fragmentTransaction.replace(R.id.fragmentContainer, fragment, "1");
                break;
            default:
                fragment = new PhotoReviewFrame5Fragment();
                fragmentTransaction.replace(R.id.fragmentContainer, fragment, "5");
                break;
        }
        fragmentTransaction.commit();
    }

    /**
     * Returns the list from the extras as received; in edit mode it can be null.
     */
    public ArrayList<PhotoReviewItem> getFramePhotoReviewList() {
        return framePhotoReviewList;
    }

    /**
     * Dispatches by view id for the toolbar back and check buttons and the two ratio buttons.
     */
    public void onClick(View view) {
        int id = view.getId();
        // 닫기
        if (id == R.id.f_main_tab_webview_toolbar_iv_back) {
            finish();
        }
        // 완료
        else if (id == R.id.f_main_tab_webview_toolbar_iv_check) {
            savePhotoReview();
        }
        // 비율 1:1
        else if (id == R.id.ibRatioSquare) {
            ibRatioSquare.setImageResource(R.drawable.btn_photo_review_square_on);
            ibRatioFull.setImageResource(R.drawable.btn_photo_review_full_off);

            // Square height is taken from the current width; the fragment is then rebuilt or the
            // photo reloaded so the content lays out in the new bounds.
            layoutRatio.getLayoutParams().height = layoutRatio.getWidth();
            if (isInsert) switchFragment(isSwitch);
            else setImagePhotoView();
        }
        // 비율 전체 화면
        else if (id == R.id.ibRatioFull) {
            ibRatioSquare.setImageResource(R.drawable.btn_photo_review_square_off);
            ibRatioFull.setImageResource(R.drawable.btn_photo_review_full_on);

            // MATCH_PARENT lets the framed area take the full height its parent allows instead of
            // a square.
            layoutRatio.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            if (isInsert) switchFragment(isSwitch);
            else setImagePhotoView();
        }
    }

    /**
     * Captures whatever layoutRatio currently draws, so the saved image follows the chosen ratio
     * and the fragment or photo contents. Any IOException only shows a toast and no upload starts.
     */
    private void savePhotoReview() {
        try {
            layoutRatio.setDrawingCacheEnabled(true);
            Bitmap captureBitmap = layoutRatio.getDrawingCache();
            // Named by the current time in milliseconds so each save writes a new file.
            File imageFile = new File(getCacheDir().toString() + "/" + System.currentTimeMillis() + ".jpg");
            FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
            captureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            // Closed before the task starts so the upload reads a fully written file.
            fileOutputStream.close();

            SavePhotoReviewAsyncTask savePhotoReviewAsyncTask = new SavePhotoReviewAsyncTask(imageFile);
            savePhotoReviewAsyncTask.execute();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "이미지 저장 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears first, then sets the image on the next layout pass so the view has its size for the
     * new ratio; the listener removes itself, firing once per call.
     */
    private void setImagePhotoView() {
        fullPhoto.clearImage();
        fullPhoto.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                fullPhoto.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                fullPhoto.setImage(Singleton.getInstance().photoReviewList.get(selectedRow).getFileUrl());
            }
        });
    }

    /**
     * Runs in order: onPreExecute locks the controls, doInBackground obtains the decoded value,
     * uploads the file and saves the review, and onPostExecute unlocks the controls and updates
     * the shared list.
     */
    private class SavePhotoReviewAsyncTask extends AsyncTask<String, Integer, Boolean> {
        private File imageFile;
        private PhotoReviewItem respItem;

        public SavePhotoReviewAsyncTask(File file) {
            imageFile = file;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Disabling the toolbar and ratio buttons keeps a second save or a ratio change from
            // starting while the upload runs.
            progressBar.setVisibility(View.VISIBLE);
            findViewById(R.id.f_main_tab_webview_toolbar_iv_back).setEnabled(false);
            findViewById(R.id.f_main_tab_webview_toolbar_iv_check).setEnabled(false);
            findViewById(R.id.ibRatioSquare).setEnabled(false);
            findViewById(R.id.ibRatioFull).setEnabled(false);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            // Uses the stored MEMBER_AUTOLOGIN value; a null or empty result stops the task before
            // any upload.
            String actDecode = ApiManagerReview.requestActDecode(UserInfoPreferences.getPreferences().getString("MEMBER_AUTOLOGIN"));
            if (actDecode == null || actDecode.isEmpty()) return false;

            Map<String, String> fileResult = FileUpload.uploadFile(FileUpload.UPLOAD_PATH.PHOTO_REVIEW_IMAGE, imageFile, imageFile.getName(), null);
            // A null upload result ends the task as a failure before the review is saved.
            if (fileResult == null) return false;

            String furl = fileResult.get("furl");
            String fname = fileResult.get("fname");

            // A new item gets idx -1, an empty comment and the current time as its registration
            // date, while an edit keeps the existing item's idx, comment and date so only the
            // image changes.
            PhotoReviewItem photoReviewItem = selectedRow >= 0 ? Singleton.getInstance().photoReviewList.get(selectedRow) : null;
            long idx = (selectedRow < 0 ? -1 : photoReviewItem.getIdx());
            String comment = (selectedRow < 0 ? "" : photoReviewItem.getComment());
            String regDate = (selectedRow < 0 ? Utils.toString(new Date(), "yyyy-MM-dd HH:mm:ss") : photoReviewItem.getRegDateString("yyyy-MM-dd HH:mm:ss"));

            respItem = ApiManagerReview.requestPicInsertUpdate(
                    idx,
                    comment,
                    furl,
                    fname,
                    actDecode,
                    UserInfoPreferences.getPreferences().getString("MEMBER_NAME"),
                    UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE"),
                    regDate,
                    false);
            // Success is defined solely by the API returning an item.
            return (respItem != null);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // Controls are re-enabled on both outcomes so the user can retry after a failure
            // toast.
            progressBar.setVisibility(View.GONE);
            findViewById(R.id.f_main_tab_webview_toolbar_iv_back).setEnabled(true);
            findViewById(R.id.f_main_tab_webview_toolbar_iv_check).setEnabled(true);
            findViewById(R.id.ibRatioSquare).setEnabled(true);
            findViewById(R.id.ibRatioFull).setEnabled(true);

            if (result) {
                if (selectedRow < 0) {
                    // New items go to the front of the shared list and setRowList is then called;
                    // edits get the selected row number and replace the old item in place.
                    Singleton.getInstance().photoReviewList.add(0, respItem);
                    Singleton.getInstance().setRowList();
                } else {
                    respItem.setRow(selectedRow);
                    Singleton.getInstance().photoReviewList.set(selectedRow, respItem);
                }
                // Resets the shared current position to 0 after both inserts and edits.
                Singleton.getInstance().currentPosition = 0;

                // Reports success to the launching activity before closing.
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                Toast.makeText(context, "이미지 등록 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
