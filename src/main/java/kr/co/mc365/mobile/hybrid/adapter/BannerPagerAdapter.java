/*
 * Backs a ViewPager with fragments held in memory. The pager reads getCount and getItem by
 * position, so fragments should be added before the adapter is attached, or be followed by
 * notifyDataSetChanged. Only the page on screen is resumed.
 */
package kr.co.mc365.mobile.hybrid.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/** ViewPager pages from a list of fragments added in page order. */
public class BannerPagerAdapter extends FragmentStatePagerAdapter {

    private final ArrayList<Fragment> fragments = new ArrayList<>();

    public BannerPagerAdapter(@NonNull FragmentManager fm) {
        // With this behavior, pages off screen are kept at most started and never resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position past the list size throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
