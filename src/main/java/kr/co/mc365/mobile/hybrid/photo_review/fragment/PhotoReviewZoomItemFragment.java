/*
 * Shows one photo-review entry full-screen. The item arrives through the arguments bundle built by
 * newInstance, onCreate restores it, and onViewCreated then binds the views, attaches the tap
 * handler and loads the image, in that order. Photos load their full file URL into the PhotoView,
 * while videos show a thumbnail plus a play icon. Tapping a video fetches a playback URL on a
 * background thread and hands it to an external viewer. refreshPhotoViewImage lets the fragment be
 * reused for another entry of the shared Singleton list.
 */
package kr.co.mc365.mobile.hybrid.photo_review.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.preference.Preference;
import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.photo_review.GlideUtils;
import kr.co.mc365.mobile.hybrid.photo_review.Singleton;
import kr.co.mc365.mobile.hybrid.photo_review.item.PhotoReviewItem;
import kr.co.mc365.mobile.hybrid.photo_review.network.ApiManagerReview;
import kr.co.mc365.mobile.hybrid.photoview.OnPhotoTapListener;
import kr.co.mc365.mobile.hybrid.photoview.PhotoView;

public class PhotoReviewZoomItemFragment extends Fragment {
    private Context context;
    private PhotoView pvPhotoReview;
    private ImageView ivVideo;
    private ProgressBar progressBar;
    private PhotoReviewItem photoReviewItem;

    /**
     * The item is parceled into the arguments so it survives fragment recreation, and onCreate
     * reads it back under the same key.
     */
    public static PhotoReviewZoomItemFragment newInstance(PhotoReviewItem photoReviewItem) {
        Bundle args = new Bundle();
        args.putParcelable("photoReviewItem", photoReviewItem);
        PhotoReviewZoomItemFragment fragment = new PhotoReviewZoomItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is captured once here and used later for the Glide calls, the toast and the
        // video intent.
        context = getContext();
        Bundle args = getArguments();
        // Without arguments photoReviewItem stays null, and initListener and setViewValue would
        // then fail on getMediaType.
        if (args != null) {
            photoReviewItem = args.getParcelable("photoReviewItem");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.a_photo_review_zoom_item, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: initListener and setViewValue dereference the views that initView looks
        // up.
        initView(view);
        initListener();
        setViewValue();
    }

    private void initView(View view) {
        pvPhotoReview = (PhotoView) view.findViewById(R.id.pvPhotoReview);
        ivVideo = (ImageView) view.findViewById(R.id.ivVideo);
        progressBar = (ProgressBar)view.findViewById(R.id.progressBar);
    }

    private void initListener() {
        // Only a video item gets a tap handler. The media type is checked once here, so a fragment
        // first built for a photo gets no handler even if refreshPhotoViewImage later swaps in a
        // video.
        if(PhotoReviewItem.MEDIA_TYPE.VIDEO == photoReviewItem.getMediaType()) {
            pvPhotoReview.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(ImageView view, float x, float y) {
                    // The field is read at tap time, so after a refresh the current item's file
                    // name is sent as the media content key.
                    new LoadVideoUrlAsyncTask(photoReviewItem.getFileName()).execute();
                }
            });
        }
    }

    /**
     * Runs both on view creation and on refresh, so it sets every view from the current item; the
     * scale levels above keep minimum, middle and maximum within a millionth of 1, so the view
     * barely zooms.
     */
    private void setViewValue() {
        // 스케일 최대 레벨 설정
        pvPhotoReview.setScaleLevels(1f, 1.000001f, 1.000002f);

        // Photos load url + "/" + fileName; videos load a thumbnail built from url, which needs
        // url to be at least six characters long.
        if(PhotoReviewItem.MEDIA_TYPE.PHOTO == photoReviewItem.getMediaType())
            GlideUtils.loadImageUrl((Activity)context, pvPhotoReview, progressBar, ivVideo, photoReviewItem.getFileUrl());
        else
            GlideUtils.loadThumbnailUrl((Activity)context, pvPhotoReview, progressBar, ivVideo, photoReviewItem.getThumbnailUrl(), photoReviewItem.getUrl());

        // The play icon shows for every non-photo type, that is VIDEO.
        ivVideo.setVisibility(PhotoReviewItem.MEDIA_TYPE.PHOTO == photoReviewItem.getMediaType() ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * position indexes Singleton.getInstance().photoReviewList, and an out-of-range value throws
     * IndexOutOfBoundsException. Only the item and the images change; the tap handler choice made
     * in initListener is not re-evaluated.
     */
    public void refreshPhotoViewImage(int position) {
        photoReviewItem = Singleton.getInstance().photoReviewList.get(position);
        setViewValue();
    }

    /**
     * Makes two network calls in sequence on a background thread: first it decodes the stored
     * login value, then it requests a play URL with the result.
     */
    private class LoadVideoUrlAsyncTask extends AsyncTask<String, Integer, String> {
        String mediaContentKey;

        private LoadVideoUrlAsyncTask(String mediaContentKey) {
            this.mediaContentKey = mediaContentKey;
        }

        @Override
        protected String doInBackground(String... strings) {
            Preference userInfo = UserInfoPreferences.getPreferences();
            String uid = userInfo.getString("MEMBER_AUTOLOGIN");
            // A failed decode returns null, and the check below then skips the second request.
            uid = ApiManagerReview.requestActDecode(uid);

            String videoUrl = null;
            // A null or empty decoded uid leaves videoUrl null, which onPostExecute reports with a
            // toast.
            if(uid != null && uid.isEmpty() == false)
                videoUrl = ApiManagerReview.requestVideoPlayUrl(uid, mediaContentKey);

            return videoUrl;
        }

        @Override
        protected void onPostExecute(String videoUrl) {
            super.onPostExecute(videoUrl);
            // Null covers any network or parse failure; empty covers an empty response body.
            if(videoUrl == null || videoUrl.isEmpty()) {
                Toast.makeText(context, "동영상 재생 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(videoUrl), "video/*");
                context.startActivity(intent);
            }
        }
    }
}
