/*
 * Feeds the photo zoom pager with one page fragment per item and lets a page be removed in place.
 * items, itemIds and fragments are parallel lists indexed by page position, and each change in
 * this adapter updates all three together. Each page gets an id from a counter that only grows, so
 * after a removal the remaining pages keep their ids and ViewPager2 can tell which saved fragment
 * to discard.
 */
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
 * The items of the shared Singleton list are taken up front. Later changes to that
 * list are not seen; only removeItem changes the page set.
 */
public class PhotoReviewZoomPageAdapter extends FragmentStateAdapter {

    private ArrayList<PhotoReviewZoomItemFragment> fragments = new ArrayList<>();
    private ArrayList<PhotoReviewItem> items = new ArrayList<>();
    private ArrayList<Long> itemIds = new ArrayList<>();
    /**
     * Never reused, so a removed page's id cannot be handed to a new page.
     */
    private long nextItemId = 0;
    private int selectedPosition = -1;

    public PhotoReviewZoomPageAdapter(@NonNull FragmentActivity fa) {
        super(fa);

        for(PhotoReviewItem item : Singleton.getInstance().photoReviewList) {
            items.add(item);
            itemIds.add(nextItemId++);
            fragments.add(PhotoReviewZoomItemFragment.newInstance(item));
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The pager may build a page again after its old fragment is gone. The new fragment
        // replaces the stored one, so refreshFragmentImage reaches the fragment actually on
        // screen.
        PhotoReviewZoomItemFragment fragment = PhotoReviewZoomItemFragment.newInstance(items.get(position));
        fragments.set(position, fragment);
        return fragment;
    }

    @Override
    public long getItemId(int position) {
        return itemIds.get(position);
    }

    @Override
    public boolean containsItem(long itemId) {
        // ViewPager2 uses this together with getItemId to decide which kept fragments still belong
        // to a page; the id of a removed page returns false.
        return itemIds.contains(itemId);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    public void refreshFragmentImage(int position) {
        // The page's own position is passed to the fragment, and a page built again later shows
        // the same item.
        items.set(position, Singleton.getInstance().photoReviewList.get(position));
        fragments.get(position).refreshPhotoViewImage(position);
    }

    public void removeItem(int position) {
        // All three lists shrink together so that positions and ids stay aligned. For example,
        // removing page 1 when the ids are 0, 1, 2 leaves ids 0 and 2 at positions 0 and 1.
        fragments.remove(position);
        items.remove(position);
        itemIds.remove(position);
        notifyItemRemoved(position);
    }

    public void setSelectedPosition(int position) {
        // Only stored here; nothing in this adapter reads it.
        selectedPosition = position;
    }

    public int getSelectedPosition() {
            return selectedPosition;
    }
}
