/*
 * Previews one video review picked in PictureReviewListActivity: it shows the thumbnail, plays the
 * video on tap and confirms the choice to the caller. The three keys arrive as extras. Tapping the
 * thumbnail runs LoadVideoUrlAsyncTask, which first calls requestActDecode with the stored
 * auto-login value and, only if that gives a non-empty string, passes it with mediaContentKey to
 * requestVideoPlayUrl. The resulting URL is opened with an implicit video intent. The check button
 * returns mediaContentKey and uploadFileKey with RESULT_OK, which the list activity forwards to
 * its own caller.
 */
package kr.co.mc365.mobile.hybrid.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.photo_review.GlideUtils;
import kr.co.mc365.mobile.hybrid.photo_review.network.ApiManagerReview;

public class PictureReviewVideoActivity extends AppCompatActivity {

    private Context context = this;

    private ImageView ivReview, ivVideo;

    private String mediaContentKey;
    private String uploadFileKey;
    private String thumbnailUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a_picture_review_video);

        Bundle bundle = getIntent().getExtras();
        // Without extras all three keys stay null.
        if (bundle != null) {
            mediaContentKey = bundle.getString("mediaContentKey");
            uploadFileKey = bundle.getString("uploadFileKey");
            thumbnailUrl = bundle.getString("thumbnailUrl");
        }

        initView();
        initListener();
        setViewValue();
    }

    private void initView() {
        ivReview = (ImageView) findViewById(R.id.ivReview);
        ivVideo = (ImageView) findViewById(R.id.ivVideo);
    }

    private void initListener() {
        // A fresh task is started on every tap, because an AsyncTask instance runs only once; the
        // key is captured through its constructor.
        ivReview.setOnClickListener(v -> new LoadVideoUrlAsyncTask(mediaContentKey).execute());

        findViewById(R.id.f_main_tab_webview_toolbar_iv_back).setOnClickListener((v) -> finish());

        // Only the two keys are returned; thumbnailUrl is not part of the result.
        findViewById(R.id.f_main_tab_webview_toolbar_iv_check).setOnClickListener((v) -> {
            Intent intent = new Intent();
            intent.putExtra("mediaContentKey", mediaContentKey);
            intent.putExtra("uploadFileKey", uploadFileKey);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void setViewValue() {
        // The cast holds because context is this activity.
        GlideUtils.loadThumbnailUrl((Activity) context, ivReview, null, null, thumbnailUrl, uploadFileKey);
    }

    private class LoadVideoUrlAsyncTask extends AsyncTask<String, Integer, String> {

        String mediaContentKey;

        private LoadVideoUrlAsyncTask(String mediaContentKey) {
            this.mediaContentKey = mediaContentKey;
        }

        @Override
        protected String doInBackground(String... params) {
            String autoLogin = UserInfoPreferences.getPreferences().getString("MEMBER_AUTOLOGIN");

            String actDecode = ApiManagerReview.requestActDecode(autoLogin);
            // Stops before asking for the play URL; the null result makes onPostExecute show the
            // error toast.
            if (actDecode == null || actDecode.isEmpty()) return null;

            String videoPlayUrl = ApiManagerReview.requestVideoPlayUrl(actDecode, mediaContentKey);
            return videoPlayUrl;
        }

        @Override
        protected void onPostExecute(String videoPlayUrl) {
            super.onPostExecute(videoPlayUrl);
            if ((videoPlayUrl == null || videoPlayUrl.isEmpty())) {
                Toast.makeText(context, "동영상 재생 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                return;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(videoPlayUrl), "video/*");
            context.startActivity(intent);
        }
    }
}
