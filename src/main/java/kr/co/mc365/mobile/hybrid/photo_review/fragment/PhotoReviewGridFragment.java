/*
 * Shows the shared photo review list from Singleton as a three-column grid in which title items
 * fill a whole row, and lets the user pick a set number of photos for a frame layout.
 * onViewCreated builds the views, wires the listeners and sets browse mode, then loads the list.
 * The checked frame in rgFrame drives getLimitSelect, and both the adapter and the tvLimit counter
 * use that limit. ibFrame enters select mode, and ibComplete opens the frame screen only when the
 * selection count equals the limit. Results from the frame or zoom screens reload the list through
 * the hosting PhotoReviewActivity, and Singleton.currentPosition is treated as a row to scroll
 * back to.
 */
package kr.co.mc365.mobile.hybrid.photo_review.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.preference.Preference;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.common.UpDownAnimation;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.photo_review.Singleton;
import kr.co.mc365.mobile.hybrid.photo_review.activity.PhotoReviewActivity;
import kr.co.mc365.mobile.hybrid.photo_review.activity.PhotoReviewFrameActivity;
import kr.co.mc365.mobile.hybrid.photo_review.activity.PhotoReviewZoomActivity;
import kr.co.mc365.mobile.hybrid.photo_review.adapter.PhotoReviewGridAdapter;
import kr.co.mc365.mobile.hybrid.photo_review.item.PhotoReviewItem;

public class PhotoReviewGridFragment extends Fragment implements View.OnClickListener {

    /**
     * Captured in onCreate; the casts to PhotoReviewActivity later on require the host activity to
     * be that class.
     */
    private Context context;

    private LinearLayout layoutButton;
    private TextView tvLimit;

    private ImageButton ibFrame;
    private ImageButton ibCancel;
    private ImageButton ibComplete;

    private RadioGroup rgFrame;

    private RecyclerView rvGridList;

    private PhotoReviewGridAdapter photoReviewGridAdapter;

    /**
     * Tells the two launched screens apart in onActivityResult, although both lead to the same
     * reload.
     */
    private final int REQUEST_FRAME_ACTIVITY = 1;
    private final int REQUEST_ZOOM_ACTIVITY = 2;

    public PhotoReviewGridFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.f_photo_review_grid, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
        initListener();
        setViewValue();

        refreshPhotoReviewList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This runs before the result check, so a cancelled frame or zoom screen still brings the
        // grid back to the row stored in Singleton.currentPosition.
        scrollToRow(Singleton.getInstance().currentPosition);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // The hosting activity reloads the list using the stored member barcode, or an empty
        // string if none is saved.
        if (requestCode == REQUEST_FRAME_ACTIVITY || requestCode == REQUEST_ZOOM_ACTIVITY) {
            Preference pref = UserInfoPreferences.getPreferences();
            String memberBarcode = pref.getString("MEMBER_BARCODE", "");
            ((PhotoReviewActivity) context).loadPhotoReviewList(memberBarcode, "");
        }
    }

    private void initView(View view) {
        layoutButton = view.findViewById(R.id.layoutButton);
        tvLimit = view.findViewById(R.id.tvLimit);
        ibFrame = view.findViewById(R.id.ibFrame);
        ibCancel = view.findViewById(R.id.ibCancel);
        ibComplete = view.findViewById(R.id.ibComplete);

        rgFrame = view.findViewById(R.id.rgFrame);

        rvGridList = view.findViewById(R.id.rvPhotoReviewGridList);
        // The span lookup reads the adapter's list, so the adapter must exist before the first
        // layout; setViewValue creates it right after initView.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {

                PhotoReviewItem photoReviewItem = photoReviewGridAdapter.getPhotoReviewList().get(i);

                // A title takes all 3 spans, so each heading sits alone on its row, while every
                // other item takes 1, giving three photos per row.
                if (photoReviewItem.isTitle()) {
                    return 3;
                }

                return 1;
            }
        });
        rvGridList.setLayoutManager(layoutManager);
        rvGridList.setHasFixedSize(true);
        // With no item animator, the full notifyDataSetChanged redraws happen without change
        // animations.
        rvGridList.setItemAnimator(null);
    }

    private void initListener() {
        ibFrame.setOnClickListener(this);
        ibCancel.setOnClickListener(this);
        ibComplete.setOnClickListener(this);

        rvGridList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d("JJAN_DEBUG", "onScrollStateChanged: " + newState);

                // Dragging slides the button bar up by its own height, out of view, and idle
                // slides it back. The settling state changes nothing, so the bar stays hidden
                // until scrolling fully stops.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    layoutButton.animate().translationY(-layoutButton.getHeight()).setDuration(300).start();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    layoutButton.animate().translationY(0).setDuration(300).start();
                }
            }
        });

        rgFrame.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The new limit goes to the adapter before cutOverSelectItem, so trimming works
                // against the new frame. For example, 3 selected with frame 7 (limit 2) first
                // shows "3/2" in red.
                int limitSelect = getLimitSelect();

                tvLimit.setText(photoReviewGridAdapter.getSelectedCount() + "/" + limitSelect);
                tvLimit.setTextColor((photoReviewGridAdapter.getSelectedCount()) >= limitSelect ? Color.RED : Color.BLACK);

                photoReviewGridAdapter.setLimitSelect(limitSelect);
                photoReviewGridAdapter.cutOverSelectItem();
            }
        });
    }

    /**
     * Browse mode: the counter and the cancel and complete buttons start hidden, and only ibFrame
     * shows.
     */
    private void setViewValue() {
        tvLimit.setText("");
        tvLimit.setVisibility(View.GONE);

        ibCancel.setVisibility(View.GONE);
        ibComplete.setVisibility(View.GONE);

        // The adapter must exist before rbFrame7 is checked below, because the checked-change
        // listener reads it.
        photoReviewGridAdapter = new PhotoReviewGridAdapter(context, this);
        rvGridList.setAdapter(photoReviewGridAdapter);

        rgFrame.startAnimation(new UpDownAnimation(1, 1, 1, 0, 100, rgFrame, true));

        rgFrame.check(R.id.rbFrame7);
    }

    /**
     * Replaces the adapter's list with the current Singleton list, redraws everything, then
     * restores the stored row.
     */
    public void refreshPhotoReviewList() {
        ArrayList<PhotoReviewItem> photoReviewList = Singleton.getInstance().photoReviewList;

        photoReviewGridAdapter.setPhotoReviewList(photoReviewList);
        photoReviewGridAdapter.notifyDataSetChanged();

        scrollToRow(Singleton.getInstance().currentPosition);
    }

    /**
     * row is compared with PhotoReviewItem.getRow, not with adapter positions. The scan counts
     * title items too, so row 5 found at index 7 scrolls to position 7. Rows below 3 jump to the
     * top. If no item has that row, nothing scrolls.
     */
    private void scrollToRow(int row) {
        if (row < 3) {
            rvGridList.scrollToPosition(0);
            return;
        }

        int position = 0;
        for (PhotoReviewItem photoReviewItem : photoReviewGridAdapter.getPhotoReviewList()) {
            if (photoReviewItem.getRow() == row) {
                rvGridList.scrollToPosition(position);
                break;
            }

            position++;
        }
    }

    public void inputLimitTextView(int selectCount, int limitSelect) {
        // Uses the same "count/limit" text and red-at-limit rule as the frame listener, with
        // digits in the default locale.
        tvLimit.setText(String.format(Locale.getDefault(), "%d/%d", selectCount, limitSelect));
        tvLimit.setTextColor(selectCount >= limitSelect ? Color.RED : Color.BLACK);
    }

    // region Select Mode
    public boolean isSelectMode() {
        return photoReviewGridAdapter.isSelectMode();
    }

    public void setSelectMode(boolean selectMode) {
        // Entering or leaving select mode swaps ibFrame for the cancel and complete pair, resets
        // the counter to 0 and clears the adapter's selection, so a new session starts empty.
        photoReviewGridAdapter.setSelectMode(selectMode);

        ibFrame.setVisibility(selectMode ? View.GONE : View.VISIBLE);
        ibCancel.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        ibComplete.setVisibility(selectMode ? View.VISIBLE : View.GONE);

        int limitSelect = getLimitSelect();
        tvLimit.setText(selectMode ? "0/" + limitSelect : "");
        tvLimit.setTextColor(Color.BLACK);
        tvLimit.setVisibility(selectMode ? View.VISIBLE : View.GONE);

        photoReviewGridAdapter.setLimitSelect(limitSelect);

        if (selectMode) {
            // The two modes run UpDownAnimation on rgFrame with mirrored arguments over 300 ms.
            rgFrame.startAnimation(new UpDownAnimation(1, 1, 0, 1, 300, rgFrame, false));
        } else {
            rgFrame.startAnimation(new UpDownAnimation(1, 1, 1, 0, 300, rgFrame, true));
        }

        // The frame choice returns to rbFrame7. If this changes the checked button, the listener
        // redraws the counter with limit 2.
        rgFrame.check(R.id.rbFrame7);

        photoReviewGridAdapter.clearSelectedList();
        photoReviewGridAdapter.notifyDataSetChanged();
    }

    private int getLimitSelect() {
        // Frames 7 and 8 need 2 photos, and frames 5 and 6 need 3. Any other id, including no
        // selection, falls through to 4.
        int checkedRadioButtonId = rgFrame.getCheckedRadioButtonId();

        if (checkedRadioButtonId == R.id.rbFrame7 || checkedRadioButtonId == R.id.rbFrame8) {
            return 2;
        } else if (checkedRadioButtonId == R.id.rbFrame5 || checkedRadioButtonId == R.id.rbFrame6) {
            return 3;
        }

        return 4;
    }
    // endregion

    // region Run Activity
    private int getFrameNo() {
        // This is the frame number sent to the frame screen. If none of the four buttons is
        // checked, it falls back to 2.
        int checkedRadioButtonId = rgFrame.getCheckedRadioButtonId();

        if (checkedRadioButtonId == R.id.rbFrame7) {
            return 7;
        } else if (checkedRadioButtonId == R.id.rbFrame8) {
            return 8;
        } else if (checkedRadioButtonId == R.id.rbFrame5) {
            return 5;
        } else if (checkedRadioButtonId == R.id.rbFrame6) {
            return 6;
        }

        return 2;
    }

    private void runFrameActivity() {
        Intent intent = new Intent(context, PhotoReviewFrameActivity.class);
        // Sends the adapter's selected items as a Parcelable list, together with the frame number.
        intent.putParcelableArrayListExtra("framePhotoReviewList", photoReviewGridAdapter.getSelectedList());
        intent.putExtra("frame", getFrameNo());
        // Starting from the fragment routes the result back to this fragment's onActivityResult.
        startActivityForResult(intent, REQUEST_FRAME_ACTIVITY);
    }

    public void runZoomActivity(int row) {
        Intent intent = new Intent(context, PhotoReviewZoomActivity.class);
        // The row goes out under "selectedRow", the same key the page view uses for its current
        // item.
        intent.putExtra("selectedRow", row);
        startActivityForResult(intent, REQUEST_ZOOM_ACTIVITY);
    }
    // endregion

    // region Other
    public void scrollToMonth(String month) {
        // An empty month jumps straight to the top, with no animation.
        if (month.isEmpty()) {
            rvGridList.scrollToPosition(0);
            return;
        }

        int position = photoReviewGridAdapter.getPositionEqualMonth(month);

        // A negative position means the adapter found no match, and the list stays where it is.
        if (position >= 0) {
            RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(context) {
                @Override
                protected int getVerticalSnapPreference() {
                    // SNAP_TO_START puts the target item at the top of the list instead of
                    // scrolling only far enough to show it.
                    return LinearSmoothScroller.SNAP_TO_START;
                }
            };

            smoothScroller.setTargetPosition(position);
            rvGridList.getLayoutManager().startSmoothScroll(smoothScroller);
        }
    }
    // endregion

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.ibFrame) {
            setSelectMode(true);

        } else if (id == R.id.ibCancel) {
            setSelectMode(false);

        } else if (id == R.id.ibComplete) {
            // Proceeds only in select mode with exactly the required count, so 1 of 2 shows the
            // toast. runFrameActivity reads the selection, so it must run before
            // setSelectMode(false) clears it.
            if (photoReviewGridAdapter.isSelectMode() && photoReviewGridAdapter.getSelectedCount() == photoReviewGridAdapter.getLimitSelect()) {
                runFrameActivity();
                setSelectMode(false);

            } else {
                // Otherwise a short toast names the number of photos the current frame requires.
                Toast.makeText(context, "사진을 " + photoReviewGridAdapter.getLimitSelect() + "개 선택해주세요.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
