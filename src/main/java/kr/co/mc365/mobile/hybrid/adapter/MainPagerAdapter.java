/*
 * Supplies a ViewPager's pages from a caller-owned fragment list and lets one slot be swapped
 * between a tab fragment and a web view page. setShowWebView removes the current fragment from the
 * FragmentManager, replaces its list slot, and remembers it in mFragment. getItemPosition then
 * reports that remembered fragment as gone, or every page when the refresh flag is on, so the
 * pager rebuilds it. The caller must call notifyDataSetChanged after setShowWebView for the pager
 * to pick up the change.
 */
package kr.co.mc365.mobile.hybrid.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import kr.co.mc365.mobile.hybrid.fragment.MainTab1Fragment;
import kr.co.mc365.mobile.hybrid.fragment.MainTab2Fragment;
import kr.co.mc365.mobile.hybrid.fragment.MainTab3Fragment;
import kr.co.mc365.mobile.hybrid.fragment.MainTab4Fragment;
import kr.co.mc365.mobile.hybrid.fragment.MainTab5Fragment;
import kr.co.mc365.mobile.hybrid.fragment.MainWebViewFragment;

public class MainPagerAdapter extends FragmentStatePagerAdapter {
    private Context mContext;

    private FragmentManager mFragmentManager;
    private ArrayList<Fragment> mFragmentList;
    /**
     * The fragment most recently swapped out by setShowWebView; getItemPosition compares each page
     * against it.
     */
    private Fragment mFragment;

    private int mindex = 0;
    private boolean misRefresh = false;

    public MainPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<Fragment> fragment) {
        super(fragmentManager);
        this.mContext = context;
        this.mFragmentManager = fragmentManager;
        this.mFragmentList = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // With refresh off, only the swapped-out fragment is reported as POSITION_NONE and other
        // pages keep their place; with refresh on, every page is reported gone and recreated.
        if(!misRefresh){
            if(object.equals(mFragment)){
                return POSITION_NONE;
            }else{
                return POSITION_UNCHANGED;
            }
        }else{
            return POSITION_NONE;
        }
    }

    public void setShowWebView(int index, Fragment fragment, String link, boolean isRefresh){
        mindex = index;
        mFragment = fragment;
        // commitNowAllowingStateLoss runs the removal at once, before the list slot is replaced,
        // and does not fail if the activity state has already been saved.
        mFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();

        misRefresh = isRefresh;

        mFragmentList.remove(index); //이전에 로드된 Fragment 삭제.

        // Toggles the slot: a web view goes back to its tab by index, for example index 2 becomes
        // a new MainTab3Fragment; any other fragment is replaced by a new MainWebViewFragment
        // whose "url" argument is the link.
        if(fragment instanceof MainWebViewFragment){
            switch (index) {
                case 0:
                    fragment = new MainTab1Fragment();
                    break;
                case 1:
                    fragment = new MainTab2Fragment();
                    break;
                case 2:
                    fragment = new MainTab3Fragment();
                    break;
                case 3:
                    fragment = new MainTab4Fragment();
                    break;
                case 4:
                    fragment = new MainTab5Fragment();
                    break;
            }
            //원래 탭 화면으로 복원.
            mFragmentList.add(index, fragment);
        } else {
            Fragment webViewFragment = new MainWebViewFragment();

            Bundle bundle = new Bundle(1);
            bundle.putString("url", link);
            webViewFragment.setArguments(bundle);

            mFragmentList.add(index, webViewFragment);
        }
    }

    public void isRefresh(boolean isRefresh){
        misRefresh = isRefresh;
    }
}
