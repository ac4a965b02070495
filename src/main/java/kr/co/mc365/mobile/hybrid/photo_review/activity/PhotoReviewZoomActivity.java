/*
 * Shows the photo and video review items held in the shared Singleton list in a swipeable pager,
 * starting at the row passed in the launching intent. From the current page the user can open the
 * frame screen for a photo, edit its comment, or delete it. Comment edits and deletes run as
 * AsyncTasks. Each task first exchanges the stored auto-login value for a token, then calls the
 * review API, and only after the server succeeds does it change the shared list. Every successful
 * change sets isEdited, so leaving through back or the toolbar returns RESULT_OK to the caller.
 */
package kr.co.mc365.mobile.hybrid.photo_review.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Date;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.photo_review.Singleton;
import kr.co.mc365.mobile.hybrid.photo_review.adapter.PhotoReviewZoomPageAdapter;
import kr.co.mc365.mobile.hybrid.photo_review.dialog.PhotoReviewCommentEditorDialog;
import kr.co.mc365.mobile.hybrid.photo_review.item.PhotoReviewItem;
import kr.co.mc365.mobile.hybrid.photo_review.network.ApiManagerReview;

public class PhotoReviewZoomActivity extends AppCompatActivity {

    /**
     * Refers to the activity itself and is used as the context for toasts, dialogs and intents.
     */
    private Context context                  = PhotoReviewZoomActivity.this;

    /* VIEW */
    private LinearLayout     layoutRatio;
    private ViewPager2       viewPager;
    private ProgressBar      progressBar;

    /* VALUE */
    private PhotoReviewZoomPageAdapter zoomPageAdapter;
    /**
     * Index in the shared list of the item to show first; -1 means no row was passed, and onCreate
     * then closes the screen.
     */
    private int                        selectedRow     = -1;

    /**
     * Set after a successful frame edit, comment save or delete; finishEdited reads it to decide
     * whether to report RESULT_OK.
     */
    private boolean isEdited = false;

    /* REQUEST CODE */
    private final int REQUEST_FRAME_ACTIVITY = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_photo_review_zoom);

        /* GET EXTRA */
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing key also yields -1, so a missing bundle and a missing extra both reach the
            // early exit below.
            selectedRow = extras.getInt("selectedRow", -1);
        }

        // The return after finish is needed: finish alone does not stop the rest of onCreate from
        // setting up views and listeners.
        if (selectedRow < 0) {
            Toast.makeText(context, "사진 정보를 받지 못했습니다.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Order matters, because initListener and setViewValue use the views that initView looks
        // up.
        initView();
        initListener();
        setViewValue();
    }

    @Override
    public void onBackPressed() {
        // Back goes through finishEdited so the edited flag is reported instead of the default
        // cancel result.
        finishEdited();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than OK, such as a cancelled frame screen, leaves the pages and the
        // edited flag untouched.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_FRAME_ACTIVITY) {
            // The adapter holds the page that launched the frame screen, as set in
            // runFrameActivity. Only that page's image is refreshed, and then the marker is
            // cleared to -1.
            int selectedPosition = zoomPageAdapter.getSelectedPosition();
            zoomPageAdapter.refreshFragmentImage(selectedPosition);
            zoomPageAdapter.setSelectedPosition(-1);

            isEdited = true;
        }
    }

    private void initView() {
        layoutRatio     = findViewById(R.id.layoutRatio);
        viewPager       = findViewById(R.id.viewPager);
        progressBar     = findViewById(R.id.progressBar);
    }

    private void initListener() {

        /* ViewPager2 */
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int currentPosition) {
                super.onPageSelected(currentPosition);
                // Stores the visible page in the shared Singleton, so anything that reads
                // currentPosition sees the page the user swiped to.
                Singleton.getInstance().currentPosition = currentPosition;

                PhotoReviewItem.MEDIA_TYPE mediaType = Singleton.getInstance().photoReviewList.get(currentPosition).getMediaType();
                // The ratio control is shown only for PHOTO items and hidden for any other media
                // type.
                layoutRatio.setVisibility(mediaType == PhotoReviewItem.MEDIA_TYPE.PHOTO ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void setViewValue() {
        // If selectedRow is past the end of the shared list, the item is treated as VIDEO so the
        // ratio control is hidden instead of indexing out of range. For example, a list of size 3
        // with selectedRow 3 gives VIDEO.
        PhotoReviewItem.MEDIA_TYPE mediaType = Singleton.getInstance().photoReviewList.size() > selectedRow ? Singleton.getInstance().photoReviewList.get(selectedRow).getMediaType() : PhotoReviewItem.MEDIA_TYPE.VIDEO;
        layoutRatio.setVisibility(mediaType == PhotoReviewItem.MEDIA_TYPE.PHOTO ? View.VISIBLE : View.GONE);

        /* ViewPager2 */
        zoomPageAdapter = new PhotoReviewZoomPageAdapter(this);
        viewPager.setAdapter(zoomPageAdapter);
        // Passing false jumps straight to selectedRow without a scroll animation.
        viewPager.setCurrentItem(selectedRow, false);

        // Hidden once the pager has an adapter; the async tasks show it again while a request
        // runs.
        progressBar.setVisibility(View.GONE);
    }

    private void runFrameActivity() {
        int currentPosition = viewPager.getCurrentItem();
        // Records the page so onActivityResult knows which fragment image to refresh when the
        // frame screen returns OK.
        zoomPageAdapter.setSelectedPosition(viewPager.getCurrentItem());

        Intent intent = new Intent(context, PhotoReviewFrameActivity.class);
        intent.putExtra("selectedRow", currentPosition);
        startActivityForResult(intent, REQUEST_FRAME_ACTIVITY);
    }

    private void finishEdited() {
        if (isEdited) {
            // When nothing was edited, no result is set, so the caller receives the default cancel
            // result.
            setResult(RESULT_OK);
        }
        finish();
    }

    private void deletePhotoReview() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
        builder.setTitle("삭제");
        builder.setMessage("선택한 미디어를 삭제하시겠습니까?");
        builder.setNegativeButton("아니오", null);
        builder.setPositiveButton("삭제", (dialogInterface, i) -> {
            int    currentPosition = viewPager.getCurrentItem();
            // The position is read when the user confirms, and the id of the item at that position
            // is the one sent for deletion.
            long   idx  = Singleton.getInstance().photoReviewList.get(currentPosition).getIdx();
            new DeleteAsyncTask(idx).execute();
        });
        builder.show();
    }

    private void showCommentEditorDialog() {
        int currentPosition = viewPager.getCurrentItem();
        PhotoReviewItem item = Singleton.getInstance().photoReviewList.get(currentPosition);

        PhotoReviewCommentEditorDialog dialog = new PhotoReviewCommentEditorDialog(context, item);
        dialog.setOnDismissListener(dialogInterface -> {
            // Only a dialog that reports an edit triggers a save; closing it unchanged sends
            // nothing.
            if (dialog.isEdited()) {
                Date regDate     = dialog.getRegDate();
                String comment = dialog.getComment();

                new UpdateCommentAsyncTask(regDate, comment).execute();
            }
        });
        dialog.show();
    }

    public void onClick(View view) {
        // Dispatches by view id. The four ids here are the same views that both async tasks
        // disable while a request is running.
        int id = view.getId();
        if (id == R.id.f_main_tab_webview_toolbar_iv_back ||
            id == R.id.f_main_tab_webview_toolbar_iv_close) {
            finishEdited();

        } else if (id == R.id.layoutRatio) {
            runFrameActivity();

        } else if (id == R.id.layoutComment) {
            showCommentEditorDialog();

        } else if (id == R.id.layoutDelete) {
            deletePhotoReview();
        }
    }


    /**
     * Saves one item's edited comment and date on the server, then copies both values into the
     * shared list.
     */
    private class UpdateCommentAsyncTask extends AsyncTask<String, Integer, Boolean> {

        Date       regDate;
        String     comment;
        PhotoReviewItem respItem;
        /**
         * Captured when the task is constructed, so the background call and the later list update
         * both target the item that was on screen when the save started.
         */
        int        position = viewPager.getCurrentItem();

        public UpdateCommentAsyncTask(Date regDate, String comment) {
            this.regDate = regDate;
            this.comment = comment;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Disabling back, close and the three action views stops the user from leaving or
            // starting another request until onPostExecute re-enables them.
            progressBar.setVisibility(View.VISIBLE);
            findViewById(R.id.f_main_tab_webview_toolbar_iv_back).setEnabled(false);
            findViewById(R.id.f_main_tab_webview_toolbar_iv_close).setEnabled(false);
            findViewById(R.id.layoutRatio).setEnabled(false);
            findViewById(R.id.layoutComment).setEnabled(false);
            findViewById(R.id.layoutDelete).setEnabled(false);
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            // Runs off the UI thread. A null or empty token ends the task as a failure without
            // calling the update API.
            String     tokenResp = ApiManagerReview.requestActDecode(UserInfoPreferences.getPreferences().getString("MEMBER_AUTOLOGIN"));
            if (tokenResp != null && !tokenResp.isEmpty()) {

                int currentPosition = position;
                PhotoReviewItem item = Singleton.getInstance().photoReviewList.get(currentPosition);

                // Sends the item's existing id, URL and file name together with the new comment,
                // the member name and barcode, the date formatted as yyyy-MM-dd HH:mm:ss, and a
                // flag that is true only for VIDEO items. A non-null response item counts as
                // success.
                respItem = ApiManagerReview.requestPicInsertUpdate(item.getIdx(), comment, item.getUrl(), item.getFileName(), tokenResp
                                                                 , UserInfoPreferences.getPreferences().getString("MEMBER_NAME"), UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE")
                                                                 , Utils.toString(regDate, "yyyy-MM-dd HH:mm:ss")
                                                                 , item.getMediaType() == PhotoReviewItem.MEDIA_TYPE.VIDEO);
                return respItem != null;
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean isSuccess) {
            super.onPostExecute(isSuccess);
            // Runs on the UI thread and re-enables the controls whether or not the save succeeded.
            progressBar.setVisibility(View.GONE);
            findViewById(R.id.f_main_tab_webview_toolbar_iv_back).setEnabled(true);
            findViewById(R.id.f_main_tab_webview_toolbar_iv_close).setEnabled(true);
            findViewById(R.id.layoutRatio).setEnabled(true);
            findViewById(R.id.layoutComment).setEnabled(true);
            findViewById(R.id.layoutDelete).setEnabled(true);

            if (isSuccess) {
                int currentPosition = position;
                // The local copy changes only after the server accepts the save; setRowList is
                // then called on the updated list.
                Singleton.getInstance().photoReviewList.get(currentPosition).setComment(comment);
                Singleton.getInstance().photoReviewList.get(currentPosition).setRegDate(regDate);
                Singleton.getInstance().setRowList();

                Toast.makeText(context, "사진 정보가 저장되었습니다.", Toast.LENGTH_SHORT).show();
                isEdited = true;

            } else {
                Toast.makeText(context, "사진 정보를 저장하는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Deletes one item by id on the server. On success it removes the item from the shared list
     * and rebuilds the pager.
     */
    private class DeleteAsyncTask extends AsyncTask<String, Integer, Boolean> {

        long             idx;
        /**
         * Captured when the task is constructed; onPostExecute removes the item at this index from
         * the list.
         */
        int              position = viewPager.getCurrentItem();

        public DeleteAsyncTask(long idx) {
            this.idx = idx;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            findViewById(R.id.f_main_tab_webview_toolbar_iv_back).setEnabled(false);
            findViewById(R.id.f_main_tab_webview_toolbar_iv_close).setEnabled(false);
            findViewById(R.id.layoutRatio).setEnabled(false);
            findViewById(R.id.layoutComment).setEnabled(false);
            findViewById(R.id.layoutDelete).setEnabled(false);
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            String tokenResp = ApiManagerReview.requestActDecode(UserInfoPreferences.getPreferences().getString("MEMBER_AUTOLOGIN"));
            if (tokenResp != null && !tokenResp.isEmpty()) {
                // The boolean returned by requestPicDelete is passed straight through as the
                // success flag.
                return ApiManagerReview.requestPicDelete(idx, tokenResp);
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean isSuccess) {
            super.onPostExecute(isSuccess);
            progressBar.setVisibility(View.GONE);
            findViewById(R.id.f_main_tab_webview_toolbar_iv_back).setEnabled(true);
            findViewById(R.id.f_main_tab_webview_toolbar_iv_close).setEnabled(true);
            findViewById(R.id.layoutRatio).setEnabled(true);
            findViewById(R.id.layoutComment).setEnabled(true);
            findViewById(R.id.layoutDelete).setEnabled(true);

            if (isSuccess) {
                int currentPosition = position;
                // remove(int) deletes by index and shifts later items down by one.
                Singleton.getInstance().photoReviewList.remove(currentPosition);
                Singleton.getInstance().setRowList();

                // A new adapter is attached rather than updating the old one, so the pager reloads
                // from the shorter list. It then returns to the same index, which now holds the
                // next item. For example, deleting index 2 of 5 shows what was index 3.
                zoomPageAdapter = new PhotoReviewZoomPageAdapter(PhotoReviewZoomActivity.this);
                viewPager.setAdapter(zoomPageAdapter);
                viewPager.setCurrentItem(currentPosition, false);
                isEdited = true;
            } else {
                Toast.makeText(context, "미디어 삭제 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
