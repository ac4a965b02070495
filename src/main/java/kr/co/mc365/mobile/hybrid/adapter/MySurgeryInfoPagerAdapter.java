package kr.co.mc365.mobile.hybrid.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

/** The my-chart tab's surgery cards: ViewPager pages from fragments added in page order. */
public class MySurgeryInfoPagerAdapter extends BannerPagerAdapter {

    public MySurgeryInfoPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }
}
