/*
 * Screen that shows the member's photo reviews either as a grid or as pages, one fragment at a
 * time inside fragmentContainer. On creation it reads the stored barcode and requests a token key
 * in the background; the list load starts only if that succeeds, and a failure closes the screen.
 * Each list load fills the shared Singleton list, fetches the month list once, and then recreates
 * the fragment for the current mode. The isSwitch flag picks the mode, false for grid and true for
 * pages, and every lookup finds the matching fragment by its tag, "1" or "2".
 */
package kr.co.mc365.mobile.hybrid.photo_review.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.activity.AnimationActivity;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.photo_review.Singleton;
import kr.co.mc365.mobile.hybrid.photo_review.fragment.PhotoReviewGridFragment;
import kr.co.mc365.mobile.hybrid.photo_review.fragment.PhotoReviewPageFragment;
import kr.co.mc365.mobile.hybrid.photo_review.item.PhotoReviewItem;
import kr.co.mc365.mobile.hybrid.photo_review.network.ApiManagerReview;

public class PhotoReviewActivity extends AnimationActivity {

    /**
     * The activity itself, kept so the inner tasks and the dialog have a context for toasts,
     * dialogs and intents.
     */
    private Context context = this;

    // View
    private TextView tvSeeType;
    private ImageView ivSeeType;
    private ProgressBar progressBar;

    // Boolean
    private boolean isSwitch = false;

    // Barcode, Month
    private String barcode;
    /**
     * Filled by the first successful list load only; in the search dialog entry 0 becomes an empty
     * month string.
     */
    private List<String> monthList = new ArrayList<>();

    // Request
    private final int REQUEST_UPLOAD = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_photo_review);

        initView();
        initListener();
        setViewValue();

        // The token request must finish first, since the list load is started only from its
        // success path.
        new TokenKeyAsyncTask().execute();
    }

    @Override
    public void onBackPressed() {
        backPress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A new list replaces the shared one, so the next opening of this screen starts empty;
        // code still holding the old list keeps its items.
        Singleton.getInstance().photoReviewList = new ArrayList<>();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled uploads are ignored; only an OK upload result refreshes the fragment of the
        // current mode, and the null checks cover a screen whose fragment is not attached yet.
        if(resultCode != RESULT_OK) return;

        if(REQUEST_UPLOAD == requestCode) {
            FragmentManager fragmentManager = getSupportFragmentManager();

            if(!isSwitch) {
                PhotoReviewGridFragment fragment = (PhotoReviewGridFragment) fragmentManager.findFragmentByTag("1");
                if(fragment != null) fragment.refreshPhotoReviewList();
            } else {
                PhotoReviewPageFragment fragment = (PhotoReviewPageFragment) fragmentManager.findFragmentByTag("2");
                if(fragment != null) fragment.refreshPhotoReviewList();
            }
        }
    }

    private void initView() {
        // Falls back to an empty string when no barcode is stored, and that value is still sent
        // with every list request.
        barcode = UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE", "");

        tvSeeType = findViewById(R.id.tvSeeType);
        ivSeeType = findViewById(R.id.ivSeeType);

        progressBar = findViewById(R.id.progressBar);
    }

    private void initListener() {
    }

    private void setViewValue() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Each call builds a new fragment, so switching or reloading drops the state of the fragment
     * that was showing; the label and icon are set for the mode just chosen.
     */
    private void switchFragment(boolean isSwitch) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        if(!isSwitch) {
            fragmentTransaction.replace(R.id.fragmentContainer, new PhotoReviewGridFragment(), "1");
            ivSeeType.setImageResource(R.drawable.selector_photo_review_list);
            tvSeeType.setText("사진보기");
        } else {
            fragmentTransaction.replace(R.id.fragmentContainer, new PhotoReviewPageFragment(), "2");
            ivSeeType.setImageResource(R.drawable.selector_photo_review_slide);
            tvSeeType.setText("앨범");
        }

        // The commit runs the transaction later, so findFragmentByTag may not see the new fragment
        // right away.
        fragmentTransaction.commitAllowingStateLoss();

        // Set after the transaction so later tag lookups use the mode now shown.
        this.isSwitch = isSwitch;
    }

    private void runUploadActivity() {
        startActivityForResult(new Intent(context, PhotoReviewUploadActivity.class), REQUEST_UPLOAD);
    }

    private void showSearchDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
        builder.setTitle("날짜 선택");
        builder.setItems(monthList.toArray(new CharSequence[0]), (dialog, which) -> {
            // which is the tapped index: tapping entry 0 passes "", tapping entry 2 passes
            // monthList.get(2).
            String month = (which == 0) ? "" : monthList.get(which);

            FragmentManager fragmentManager = getSupportFragmentManager();

            if(!isSwitch) {
                PhotoReviewGridFragment fragment = (PhotoReviewGridFragment) fragmentManager.findFragmentByTag("1");
                fragment.scrollToMonth(month);
            } else {
                PhotoReviewPageFragment fragment = (PhotoReviewPageFragment) fragmentManager.findFragmentByTag("2");
                fragment.scrollToMonth(month);
            }
        });
        builder.show();
    }

    /**
     * Each call starts its own background task; the first call after the token request passes ""
     * as the month.
     */
    public void loadPhotoReviewList(String barcode, String month) {
        new PhotoReviewListAsyncTask(barcode, month).execute();
    }

    /**
     * Looks up the page fragment by tag "2", so it expects page mode to be showing.
     */
    public void refreshPageFragment() {
        PhotoReviewPageFragment fragment = (PhotoReviewPageFragment) getSupportFragmentManager().findFragmentByTag("2");
        fragment.refreshPhotoReviewList();
    }

    public void runZoomActivity() {
        PhotoReviewPageFragment fragment = (PhotoReviewPageFragment) getSupportFragmentManager().findFragmentByTag("2");
        fragment.runZoomActivity();
    }

    /**
     * In grid mode, back first leaves select mode, then closes the activity, also while no grid
     * is shown yet. In page mode it returns to the grid.
     */
    private void backPress() {
        if(!isSwitch) {
            PhotoReviewGridFragment fragment = (PhotoReviewGridFragment) getSupportFragmentManager().findFragmentByTag("1");
            if(fragment == null) {
                finish();
                return;
            }

            if(fragment.isSelectMode()) {
                fragment.setSelectMode(false);
                return;
            }
            finish();
        } else {
            // In page mode back rebuilds the grid instead of closing the screen.
            switchFragment(false);
        }
    }

    /**
     * Dispatches clicks by view id; the switch button flips between grid and page mode.
     */
    public void onClick(View v){
        int id = v.getId();
        if(id == R.id.f_main_tab_webview_toolbar_iv_back) {
            backPress();
        } else if(id == R.id.f_main_tab_webview_toolbar_iv_close) {
            finish();
        } else if(id == R.id.layoutSwitch) {
            switchFragment(!isSwitch);
        } else if(id == R.id.layoutUpload) {
            runUploadActivity();
        } else if(id == R.id.layoutSearch) {
            showSearchDialog();
        }
    }

    /**
     * Fetches the token key off the main thread; onPostExecute runs on the main thread, where it
     * may finish the screen or start the list load.
     */
    private class TokenKeyAsyncTask extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(String... strings) {
            return ApiManagerReview.requestTokenKey();
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);

            if(!aBoolean) {
                Toast.makeText(context, "필요한 정보를 받아오지 못했습니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                loadPhotoReviewList(barcode, "");
            }
        }
    }

    /**
     * The monthList field here shadows the activity's own list, which is reached as
     * PhotoReviewActivity.this.monthList.
     */
    private class PhotoReviewListAsyncTask extends AsyncTask<String, Integer, Boolean> {

        String barcode, month;
        ArrayList<PhotoReviewItem> itemList;
        List<String> monthList;

        public PhotoReviewListAsyncTask(String barcode, String month) {
            this.barcode = barcode;
            this.month = month;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the background work, so the progress bar shows for
            // the whole load.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            itemList = ApiManagerReview.requestPicSelect(barcode, month);
            // Months are fetched only while the activity's list is still empty, so later loads
            // leave this task's monthList null.
            if(PhotoReviewActivity.this.monthList.isEmpty()) {
                monthList = ApiManagerReview.requestYearSelect(barcode);
            }

            // Fails when the item request gave null, or when neither list of months exists; e.g. a
            // reload with months already stored succeeds even though this task fetched none.
            return !(itemList == null || (PhotoReviewActivity.this.monthList == null && monthList == null));
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);

            progressBar.setVisibility(View.GONE);

            if(!aBoolean) {
                Toast.makeText(context, "리스트를 불러오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            } else {
                // The shared list field is public and may be reassigned, so it is recreated if
                // null before reuse.
                if(Singleton.getInstance().photoReviewList == null) {
                    Singleton.getInstance().photoReviewList = new ArrayList<>();
                }
                // Clearing and refilling the same list object lets every holder of that reference
                // see the new items.
                Singleton.getInstance().photoReviewList.clear();
                Singleton.getInstance().photoReviewList.addAll(itemList);

                // Months are copied only when this task fetched them; otherwise the stored months
                // stay as they were.
                if(!(PhotoReviewActivity.this.monthList == null || monthList == null)) {
                    PhotoReviewActivity.this.monthList.clear();
                    PhotoReviewActivity.this.monthList.addAll(monthList);
                }

                // Keeps the current mode but replaces its fragment, which is how the view is
                // rebuilt from the refreshed list.
                switchFragment(isSwitch);
            }
        }
    }
}
