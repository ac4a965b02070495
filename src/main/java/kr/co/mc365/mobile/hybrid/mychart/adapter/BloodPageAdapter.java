/*
 * Supplies ViewPager2 with one MyChartBloodFragment per BloodItem, building each page from that
 * item's content JSON string.
 */
package kr.co.mc365.mobile.hybrid.mychart.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kr.co.mc365.mobile.hybrid.mychart.fragment.MyChartBloodFragment;
import kr.co.mc365.mobile.hybrid.mychart.items.BloodItem;

public class BloodPageAdapter extends FragmentStateAdapter {

    /**
     * Held by reference, so the page count follows the caller's list; changes to it need a notify
     * call on this adapter.
     */
    private List<BloodItem> bloodList;

    public BloodPageAdapter(@NonNull FragmentActivity fragmentActivity, List<BloodItem> bloodList) {
        super(fragmentActivity);
        this.bloodList = bloodList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return MyChartBloodFragment.newInstance(bloodList.get(position).getContentJsonString());
    }

    @Override
    public int getItemCount() {
        return bloodList.size();
    }
}
