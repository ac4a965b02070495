/*
 * Shows one photo review item inside a pager page. A PHOTO item loads its full file URL through
 * GlideUtils. Any other media type loads a thumbnail and shows the video icon. The item arrives
 * through the arguments Bundle built by newInstance and is read in onCreate, before setViewValue
 * uses it in onViewCreated. Taps on the image and zoom results are passed to the host
 * PhotoReviewActivity.
 */
package kr.co.mc365.mobile.hybrid.photo_review.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.photo_review.GlideUtils;
import kr.co.mc365.mobile.hybrid.photo_review.activity.PhotoReviewActivity;
import kr.co.mc365.mobile.hybrid.photo_review.item.PhotoReviewItem;

public class PhotoReviewPageItemFragment extends Fragment {

    private Context context;

    private ImageView ivPhotoReview;
    private ImageView ivVideo;
    private ProgressBar progressBar;

    private PhotoReviewItem photoReviewItem;

    private final int REQUEST_ZOOM_ACTIVITY = 1;

    public PhotoReviewPageItemFragment() {
        // Required empty public constructor
    }

    public static PhotoReviewPageItemFragment newInstance(PhotoReviewItem photoReviewItem) {
        Bundle args = new Bundle();
        // Putting the item in the arguments Bundle, rather than a field, lets the fragment manager
        // restore it when it recreates the fragment.
        args.putParcelable("photoReviewItem", photoReviewItem);

        PhotoReviewPageItemFragment fragment = new PhotoReviewPageItemFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();

        Bundle args = getArguments();
        // setViewValue reads photoReviewItem without a check, so the fragment needs arguments
        // holding the item, as newInstance supplies.
        if(args != null){
            photoReviewItem = args.getParcelable("photoReviewItem");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.f_photo_review_page_item, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
        initListener();
        setViewValue();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Asks the host activity to refresh the page fragment after a successful zoom result.
        if (requestCode == REQUEST_ZOOM_ACTIVITY) {
            ((PhotoReviewActivity) context).refreshPageFragment();
        }
    }

    private void initView(View view) {
        ivPhotoReview = view.findViewById(R.id.ivPhotoReview);
        ivVideo = view.findViewById(R.id.ivVideo);
        progressBar = view.findViewById(R.id.progressBar);
    }

    private void initListener() {
        // The tap goes to the activity's runZoomActivity, so the zoom screen is opened and handled
        // by the host, not by this fragment.
        ivPhotoReview.setOnClickListener(oView -> {
            ((PhotoReviewActivity) context).runZoomActivity();
        });
    }

    private void setViewValue() {
        if (photoReviewItem.getMediaType() == PhotoReviewItem.MEDIA_TYPE.PHOTO) {
            // GlideUtils gets the progress bar and video icon along with the image view, so the
            // loading display is managed there.
            GlideUtils.loadImageUrl((Activity) context, ivPhotoReview, progressBar, ivVideo, photoReviewItem.getFileUrl());

        } else {
            GlideUtils.loadThumbnailUrl((Activity) context, ivPhotoReview, progressBar, ivVideo, photoReviewItem.getThumbnailUrl(), photoReviewItem.getUrl());
        }

        // The video icon shows only for non-photo items, and the progress bar is made visible once
        // the load has been requested.
        ivVideo.setVisibility(photoReviewItem.getMediaType() == PhotoReviewItem.MEDIA_TYPE.PHOTO ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }
}
