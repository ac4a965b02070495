/*
 * Shows the first three photos of the hosting activity's frame review list in the frame3 layout.
 * The context captured in onCreate is cast to PhotoReviewFrameActivity once the view exists, so
 * this fragment works only inside that activity. The list must hold at least three items, or
 * get(2) in setViewValue throws.
 */
package kr.co.mc365.mobile.hybrid.photo_review.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.core.UFullPhotoView;
import kr.co.mc365.mobile.hybrid.photo_review.activity.PhotoReviewFrameActivity;
import kr.co.mc365.mobile.hybrid.photo_review.item.PhotoReviewItem;

public class PhotoReviewFrame3Fragment extends Fragment {
    private Context context;
    private UFullPhotoView fullPhoto1, fullPhoto2, fullPhoto3;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.f_photo_review_frame3, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView has to run before setViewValue, which uses the views it finds.
        initView(view);
        initListener();
        setViewValue();
    }

    private void initView(View view) {
        fullPhoto1 = view.findViewById(R.id.fullPhoto1);
        fullPhoto2 = view.findViewById(R.id.fullPhoto2);
        fullPhoto3 = view.findViewById(R.id.fullPhoto3);
    }

    private void setViewValue() {
        PhotoReviewFrameActivity activity = (PhotoReviewFrameActivity) context;
        ArrayList<PhotoReviewItem> photoReviewList = activity.getFramePhotoReviewList();

        // Photos go into slots by list position: index 0, 1 and 2 fill fullPhoto1, fullPhoto2 and
        // fullPhoto3. With a two-item list, the third call throws.
        fullPhoto1.setImage(photoReviewList.get(0).getFileUrl());
        fullPhoto2.setImage(photoReviewList.get(1).getFileUrl());
        fullPhoto3.setImage(photoReviewList.get(2).getFileUrl());
    }

    private void initListener() {

    }


}
