package kr.co.mc365.mobile.hybrid.photo_review.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kr.co.mc365.mobile.hybrid.photo_review.Singleton;
import kr.co.mc365.mobile.hybrid.photo_review.fragment.PhotoReviewPageItemFragment;
import kr.co.mc365.mobile.hybrid.photo_review.item.PhotoReviewItem;

/**
 * One page per item of the shared Singleton list, taken when the adapter is built, so a pager
 * position is an index into that list. A new adapter is set after the list changes.
 */
public class PhotoReviewPageAdapter extends FragmentStateAdapter {

    private ArrayList<PhotoReviewItem> items;

    public PhotoReviewPageAdapter(@NonNull FragmentActivity fa) {
        super(fa);
        items = new ArrayList<>(Singleton.getInstance().photoReviewList);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return PhotoReviewPageItemFragment.newInstance(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
