package kr.co.mc365.mobile.hybrid.photo_review.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kr.co.mc365.mobile.hybrid.photo_review.Singleton;
import kr.co.mc365.mobile.hybrid.photo_review.fragment.PhotoReviewZoomItemFragment;
import kr.co.mc365.mobile.hybrid.photo_review.item.PhotoReviewItem;

/**
 * One page fragment is built per item of the shared Singleton list up front. Later changes to that
 * list are not seen; only removeItem changes the page set.
 */
public class PhotoReviewZoomPageAdapter extends FragmentStateAdapter {

    private ArrayList<PhotoReviewZoomItemFragment> fragments = new ArrayList<>();
    private int selectedPosition = -1;

    public PhotoReviewZoomPageAdapter(@NonNull FragmentActivity fa) {
        super(fa);

        for(PhotoReviewItem item : Singleton.getInstance().photoReviewList) {
            fragments.add(PhotoReviewZoomItemFragment.newInstance(item));
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    public void refreshFragmentImage(int position) {
        // The page's own position is passed to the fragment.
        fragments.get(position).refreshPhotoViewImage(position);
    }

    /**
     * selectedPosition is not adjusted when a page is removed.
     */
    public void removeItem(int position) {
        fragments.remove(position);
        notifyItemRemoved(position);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public int getSelectedPosition() {
            return selectedPosition;
    }
}
