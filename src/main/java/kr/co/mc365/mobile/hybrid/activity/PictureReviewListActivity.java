/*
 * Lists the member's photo reviews, or video reviews when the isVideo extra is true, in a
 * three-column grid filled from a server request, and hands the user's pick back to the caller.
 * onCreate reads the flag, builds the views and an adapter over the shared reviewItems list, then
 * starts PictureReviewListAsyncTask. That task fetches JSON off the main thread, then on the main
 * thread appends parsed items to reviewItems and notifies the adapter. A picked picture returns
 * its Uri at once. A picked video opens PictureReviewVideoActivity, and only its RESULT_OK result
 * is forwarded unchanged to this activity's caller.
 */
package kr.co.mc365.mobile.hybrid.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.Const;
import kr.co.mc365.mobile.hybrid.adapter.PictureReviewAdapter;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.itmes.ReviewImageItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PictureReviewListActivity extends AppCompatActivity implements PictureReviewAdapter.OnReviewCallback {

    private Context context = this;

    private ProgressBar progressBar;
    private RecyclerView rvPictureReviewList;
    private PictureReviewAdapter pictureReviewAdapter;
    /**
     * The adapter is built over this same list instance and the task appends into it, so the field
     * must not be reassigned to a new list.
     */
    private List<ReviewImageItem> reviewItems = new ArrayList<>();

    /**
     * Changes the title, adds flag=movie to the request and switches how each item's url field is
     * split.
     */
    private boolean isVideo = false;

    private final int REQUEST_VIDEO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a_picture_review_list);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Stays false when the extra is missing or when the intent carries no extras at all.
            isVideo = bundle.getBoolean("isVideo", false);

            if (isVideo) {
                TextView tvTitle = (TextView) findViewById(R.id.f_main_tab_webview_toolabr_text);
                tvTitle.setText("동영상 리뷰");
            }
        }

        initView();
        initListener();
        setViewValue();

        new PictureReviewListAsyncTask().execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes and cancelled results are ignored, so this list stays open for
        // another choice.
        if (requestCode == REQUEST_VIDEO) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    private void initView() {
        rvPictureReviewList = (RecyclerView) findViewById(R.id.rvPictureReviewList);
        rvPictureReviewList.setLayoutManager(new GridLayoutManager(context, 3));
        rvPictureReviewList.setHasFixedSize(true);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
    }

    private void initListener() {
        findViewById(R.id.f_main_tab_webview_toolbar_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setViewValue() {
        pictureReviewAdapter = new PictureReviewAdapter(context, reviewItems, this);
        rvPictureReviewList.setAdapter(pictureReviewAdapter);
        // The bar starts hidden; the task shows it in onPreExecute and hides it again in
        // onPostExecute.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void selectedPicture(Uri uri) {
        Intent intent = new Intent();
        intent.setData(uri);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void selectedVideo(String index, String videoUrl, String thumbUrl) {
        Intent intent = new Intent(context, PictureReviewVideoActivity.class);
        intent.putExtra("mediaContentKey", index);
        intent.putExtra("uploadFileKey", videoUrl);
        intent.putExtra("thumbnailUrl", thumbUrl);
        startActivityForResult(intent, REQUEST_VIDEO);
    }

    private class PictureReviewListAsyncTask extends AsyncTask<String, Integer, String> {

        private String barcode;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressBar.setVisibility(View.VISIBLE);
            // Read on the main thread before the background step runs; an unstored barcode gives
            // an empty string.
            barcode = UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE", "");
        }

        @Override
        protected String doInBackground(String... params) {
            // For barcode "A1" this gives "/api/appinfo/Picture?user_code=A1", and for videos
            // "/api/appinfo/Picture?user_code=A1&flag=movie"; the barcode is inserted without URL
            // encoding.
            String target = String.format("/api/appinfo/Picture?user_code=%s", barcode);
            if (isVideo) {
                target += "&flag=movie";
            }

            HttpURLConnection urlConnection = null;
            BufferedReader bufferedReader = null;
            try {
                // Const.WEB_URL serves as a format pattern whose placeholder receives the path
                // built above.
                URL url = new URL(String.format(Const.WEB_URL, target));
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");

                StringBuilder result = new StringBuilder();
                bufferedReader = new BufferedReader(new InputStreamReader(new BufferedInputStream(urlConnection.getInputStream())));
                String line;
                // Lines are joined without separators, which leaves a JSON body intact.
                while ((line = bufferedReader.readLine()) != null) {
                    result.append(line);
                }

                return result.toString();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }

            // Reached only after a caught exception; onPostExecute treats this null the same as an
            // empty body.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressBar.setVisibility(View.GONE);

            // A failed request or empty body only shows the generic error toast and leaves the
            // grid empty.
            if (s == null || s.isEmpty()) {
                Toast.makeText(context, "리뷰 리스트를 불러오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                return;
            }

            try {
                JSONObject jsonObject = new JSONObject(s);
                // A missing "result" or "error_code" key throws JSONException, which is caught at
                // the end without a toast.
                boolean isSuccess = jsonObject.getBoolean("result");
                if (!isSuccess) {
                    String error_code = jsonObject.getString("error_code");
                    Toast.makeText(context, "리뷰 리스트를 불러오는 도중 오류가 발생했습니다.\nError Code: " + error_code, Toast.LENGTH_SHORT).show();
                    return;
                }

                int list_count = jsonObject.getInt("list_count");
                // Either a non-positive list_count or an empty list array ends with the "no
                // reviews" toast.
                if (list_count <= 0) {
                    Toast.makeText(context, "등록된 리뷰가 없습니다.", Toast.LENGTH_SHORT).show();
                    return;
                }

                JSONArray jsonList = jsonObject.getJSONArray("list");
                if (jsonList.length() <= 0) {
                    Toast.makeText(context, "등록된 리뷰가 없습니다.", Toast.LENGTH_SHORT).show();
                    return;
                }

                for (int i = 0; i < jsonList.length(); i++) {
                    JSONObject jsonItem = jsonList.getJSONObject(i);
                    int idx = jsonItem.getInt("idx");
                    String url = jsonItem.getString("url");
                    String date = jsonItem.getString("photo_date");
                    if (isVideo) {
                        // Video urls hold two parts joined by a slash: "abc/def" gives split[0]
                        // "abc" and split[1] "def", passed as the second and fourth constructor
                        // arguments respectively.
                        String[] split = url.split("/");
                        reviewItems.add(new ReviewImageItem(idx, split[1], date, split[0]));
                    } else {
                        reviewItems.add(new ReviewImageItem(idx, url, date));
                    }
                }

                // One notification after every item is appended redraws the whole grid at once.
                pictureReviewAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
