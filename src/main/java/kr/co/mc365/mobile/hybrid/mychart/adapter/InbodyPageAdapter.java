/*
 * Hands a ViewPager2 one fragment per position, each created on demand from the one result map
 * given to the constructor.
 */
package kr.co.mc365.mobile.hybrid.mychart.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.HashMap;

import kr.co.mc365.mobile.hybrid.mychart.fragment.MyChartInbodyBodyControlFragment;
import kr.co.mc365.mobile.hybrid.mychart.fragment.MyChartInbodyBodyFragment;
import kr.co.mc365.mobile.hybrid.mychart.fragment.MyChartInbodyBodyManageFragment;
import kr.co.mc365.mobile.hybrid.mychart.fragment.MyChartInbodyMuscleFragment;
import kr.co.mc365.mobile.hybrid.mychart.fragment.MyChartInbodyNutritionFragment;
import kr.co.mc365.mobile.hybrid.mychart.fragment.MyChartInbodyObesityFragment;

/**
 * The six pages of one InBody result, in the order of InbodyContentActivity's tab titles. Every page
 * is built from the same result map.
 */
public class InbodyPageAdapter extends FragmentStateAdapter {

    /**
     * Held by reference and not copied here; every page is given this same map.
     */
    private HashMap<String, String> inbodyMap;

    public InbodyPageAdapter(@NonNull FragmentActivity fragmentActivity, HashMap<String, String> inbodyMap) {
        super(fragmentActivity);
        this.inbodyMap = inbodyMap;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions 0 to 4 have their own case; 5, and any other value, falls to the default
        // weight-control page.
        switch (position) {
            case 0:
                return MyChartInbodyBodyFragment.newInstance(inbodyMap);          // 체성분분석
            case 1:
                return MyChartInbodyMuscleFragment.newInstance(inbodyMap);        // 골격근/지방
            case 2:
                return MyChartInbodyObesityFragment.newInstance(inbodyMap);       // 비만진단
            case 3:
                return MyChartInbodyNutritionFragment.newInstance(inbodyMap);     // 영양평가
            case 4:
                return MyChartInbodyBodyManageFragment.newInstance(inbodyMap);    // 체중관리
            default:
                return MyChartInbodyBodyControlFragment.newInstance(inbodyMap);   // 체중조절
        }
    }

    @Override
    public int getItemCount() {
        // Must agree with the five cases plus the default in createFragment; a larger count would
        // show the default page more than once.
        return 6;
    }
}
