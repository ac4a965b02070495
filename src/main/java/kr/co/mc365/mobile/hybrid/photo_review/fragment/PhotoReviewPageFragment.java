/*
 * Shows the Singleton photo review list one item at a time in a ViewPager2, with the current
 * item's date and comment shown beside the pager. Each page change reads Singleton.photoReviewList
 * at the pager position, so pager positions must match list indices. ibEdit opens the zoom screen
 * for the current item. On return, the pager moves to Singleton.currentPosition, and after
 * RESULT_OK the adapter is rebuilt, or everything is cleared if the list became empty. btnMore
 * opens a comment viewer dialog for the current item.
 */
package kr.co.mc365.mobile.hybrid.photo_review.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.photo_review.Singleton;
import kr.co.mc365.mobile.hybrid.photo_review.activity.PhotoReviewZoomActivity;
import kr.co.mc365.mobile.hybrid.photo_review.adapter.PhotoReviewPageAdapter;
import kr.co.mc365.mobile.hybrid.photo_review.dialog.PhotoReviewCommentViewerDialog;
import kr.co.mc365.mobile.hybrid.photo_review.item.PhotoReviewItem;

public class PhotoReviewPageFragment extends Fragment implements View.OnClickListener {

    private Context context;

    private TextView tvRegDate;
    private TextView tvComment;
    private ViewPager2 viewPager;

    private ImageButton ibEdit;
    private Button btnMore;

    private PhotoReviewPageAdapter pageAdapter;

    /**
     * Matches the zoom result in onActivityResult.
     */
    private final int REQUEST_ZOOM_ACTIVITY = 1;

    public PhotoReviewPageFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.f_photo_review_page, container, false);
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

        if (requestCode == REQUEST_ZOOM_ACTIVITY) {
            // The position is restored even when the screen is cancelled. The empty check keeps
            // setCurrentItem from targeting an item that is not there.
            if (!Singleton.getInstance().photoReviewList.isEmpty()) {
                int currentPosition = Singleton.getInstance().currentPosition;
                viewPager.setCurrentItem(currentPosition, false);
            }
        }

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_ZOOM_ACTIVITY) {
            // If the zoom screen left the list empty, a fresh adapter replaces the old one and
            // both labels are blanked.
            if (Singleton.getInstance().photoReviewList.size() == 0) {
                pageAdapter = new PhotoReviewPageAdapter(getActivity());
                viewPager.setAdapter(pageAdapter);

                tvRegDate.setText("");
                tvComment.setText("");

            } else {
                // The adapter is rebuilt at currentPosition, and that item's comment is written
                // directly. The date label keeps whatever the page callback last set.
                refreshPhotoReviewList();

                int currentPosition = Singleton.getInstance().currentPosition;

                PhotoReviewItem photoReviewItem = Singleton.getInstance().photoReviewList.get(currentPosition);
                String comment = photoReviewItem.getComment();

                tvComment.setText(comment);
            }
        }
    }

    private void initView(View view) {
        tvRegDate = view.findViewById(R.id.tvRegDate);
        tvComment = view.findViewById(R.id.tvComment);

        viewPager = view.findViewById(R.id.viewPager);
        // Keeps one page loaded on each side of the current one.
        viewPager.setOffscreenPageLimit(1);  // page 미리 로드
        viewPager.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each page is inset 100px on both sides, and the transformer below shifts every
                // page by -150px per position. The page one step to the right therefore starts
                // 50px before the viewport's right edge, so 50px of it shows.
                outRect.left = 100;
                outRect.right = 100;
            }
        });
        viewPager.setPageTransformer((page, position) -> page.setTranslationX(position * -150));

        ibEdit = view.findViewById(R.id.ibEdit);
        btnMore = view.findViewById(R.id.btnMore);
    }

    private void initListener() {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // The position indexes the Singleton list directly, so the list must not change
                // without the adapter being rebuilt.
                PhotoReviewItem photoReviewItem = Singleton.getInstance().photoReviewList.get(position);

                tvRegDate.setText(Utils.getDynamicDateFormatPhotoReview(photoReviewItem.getRegDate()));
                tvComment.setText(photoReviewItem.getComment());
            }
        });

        ibEdit.setOnClickListener(this);
        btnMore.setOnClickListener(this);
    }

    private void setViewValue() {
        // Pages come from the adapter, which is built with the host activity. If the list is
        // empty, no page fires onPageSelected, so the labels are cleared here instead.
        pageAdapter = new PhotoReviewPageAdapter(getActivity());
        viewPager.setAdapter(pageAdapter);

        if (Singleton.getInstance().photoReviewList.size() == 0) {
            tvRegDate.setText("");
            tvComment.setText("");
        }
    }

    private void showCommentViewerDialog() {
        // Guards the index lookup below: with no items, only a toast appears.
        if (Singleton.getInstance().photoReviewList.size() == 0) {
            Toast.makeText(context, "등록된 사진이 없습니다.", Toast.LENGTH_SHORT).show();
            return;
        }

        int currentItem = viewPager.getCurrentItem();
        PhotoReviewItem photoReviewItem = Singleton.getInstance().photoReviewList.get(currentItem);

        new PhotoReviewCommentViewerDialog(context, photoReviewItem).show();
    }

    public void runZoomActivity() {
        // With no items there is nothing to zoom, so a toast appears and no screen opens.
        if (Singleton.getInstance().photoReviewList.size() == 0) {
            Toast.makeText(context, "등록된 사진이 없습니다.", Toast.LENGTH_SHORT).show();
            return;
        }

        int currentItem = viewPager.getCurrentItem();

        Intent intent = new Intent(context, PhotoReviewZoomActivity.class);
        // The pager's current index is passed as the row to zoom.
        intent.putExtra("selectedRow", currentItem);
        startActivityForResult(intent, REQUEST_ZOOM_ACTIVITY);
    }

    public void refreshPhotoReviewList() {
        int currentPosition = Singleton.getInstance().currentPosition;

        // A new adapter is built instead of notifying the old one. The jump to currentPosition is
        // immediate, with no smooth scroll.
        pageAdapter = new PhotoReviewPageAdapter(getActivity());
        viewPager.setAdapter(pageAdapter);
        viewPager.setCurrentItem(currentPosition, false);
    }

    public void scrollToMonth(String month) {
        if (month.isEmpty()) {
            // An empty month goes to the first page using the pager's default smooth scroll.
            viewPager.setCurrentItem(0);
            return;
        }

        int position = 0;
        for (PhotoReviewItem photoReviewItem : Singleton.getInstance().photoReviewList) {

            // Each item's date is formatted as yyyy-MM and compared with month. The first match
            // wins, and with no match the pager stays put.
            String regDate = photoReviewItem.getRegDateString("yyyy-MM");

            if (regDate.equals(month)) {
                viewPager.setCurrentItem(position);
                break;
            }

            position++;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.ibEdit) {
            runZoomActivity();

        } else if (id == R.id.btnMore) {
            showCommentViewerDialog();
        }
    }
}
