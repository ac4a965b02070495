/*
 * Backs a ViewPager2 with fragments held in memory. The pager asks for getItemCount and then
 * createFragment by position, and the FragmentActivity passed to the constructor hosts the pages.
 */
package kr.co.mc365.mobile.hybrid.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/** ViewPager2 pages from a list of fragments added in page order. */
public class BannerPagerAdapter2 extends FragmentStateAdapter {

    private final ArrayList<Fragment> fragments = new ArrayList<>();

    public BannerPagerAdapter2(@NonNull FragmentActivity fa) {
        super(fa);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the stored instance for the position instead of building a new one.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
