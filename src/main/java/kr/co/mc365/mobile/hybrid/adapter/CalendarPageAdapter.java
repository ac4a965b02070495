/*
 * Pages one CalendarFragment per month string, passing that string under the "month" argument key.
 * FragmentPagerAdapter calls getItem only when the FragmentManager does not already hold that
 * page's fragment, so each call builds a new one. The page count equals the list size.
 */
package kr.co.mc365.mobile.hybrid.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import kr.co.mc365.mobile.hybrid.fragment.CalendarFragment;

public class CalendarPageAdapter extends FragmentPagerAdapter {
    private List<String> monthStringDatas;

    public CalendarPageAdapter(FragmentManager fm, List<String> monthStringDatas) {
        super(fm);
        this.monthStringDatas = monthStringDatas;
    }

    @Override
    public Fragment getItem(int position) {
        CalendarFragment fragment = new CalendarFragment();

        Bundle bundle = new Bundle();
        bundle.putString("month", monthStringDatas.get(position));

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return monthStringDatas.size();
    }
}
