/*
 * Shows blood test results one page at a time in a ViewPager2, starting at the position passed in
 * the intent extras, and moves between pages only through the previous and next buttons. onCreate
 * reads the list and position, reverses the list and mirrors the position to match, then runs
 * initView, initListener and setViewValue in that order, because the later two use the views that
 * initView finds. currentPagePosition is shared by setViewValue and onClick and must stay equal to
 * the pager's current item, since it also selects which entry's date fills tvDate.
 */
package kr.co.mc365.mobile.hybrid.mychart.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Collections;
import java.util.List;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.activity.AnimationActivity;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.mychart.adapter.BloodPageAdapter;
import kr.co.mc365.mobile.hybrid.mychart.items.BloodItem;

public class BloodContentActivity extends AnimationActivity {
    private Context context;

    private List<BloodItem> bloodList;
    private int currentPagePosition = -1;

    private TextView tvDate;
    private ImageButton ibPrev;
    private ImageButton ibNext;
    private ViewPager2 viewPager;
    private BloodPageAdapter pageAdapter;

    /**
     * context is kept as the activity itself so the Toast calls have one to use.
     */
    public BloodContentActivity() {
        this.context = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_mychart_blood_content);

        Bundle bundle = getIntent().getExtras();

        if(bundle == null){
            Toast.makeText(context, "혈액검사 데이터 작성 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        bloodList = bundle.getParcelableArrayList("bloodList");
        // Bundle.getInt gives 0 when the "position" key is absent.
        currentPagePosition = bundle.getInt("position");

        if(bloodList == null){
            Toast.makeText(context, "혈액검사 데이터 작성 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        Collections.reverse(bloodList);

        // After reversing, the same entry sits at the mirrored index: with 5 items, an incoming
        // position of 1 becomes (5 - 1) - 1 = 3.
        currentPagePosition = (bloodList.size() - 1) - currentPagePosition;

        initView();
        initListener();
        setViewValue();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // views are not initialised when onCreate finished early
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageCallback);
        }
    }

    private void initView() {
        tvDate = findViewById(R.id.tvDate);
        ibPrev = findViewById(R.id.ibPrev);
        ibNext = findViewById(R.id.ibNext);
        viewPager = findViewById(R.id.viewPager);
        // Swiping is disabled so the pager moves only through onClick, which keeps
        // currentPagePosition and the date text in step with the visible page.
        viewPager.setUserInputEnabled(false);
    }

    private void initListener() {
        viewPager.registerOnPageChangeCallback(pageCallback);
    }

    private void setViewValue() {
        String labDate = bloodList.get(currentPagePosition).getLabDate();
        tvDate.setText(Utils.getDateFormat(labDate, "yyyyMMdd", "yyyy.MM.dd E요일"));

        pageAdapter = new BloodPageAdapter(this, bloodList);
        viewPager.setAdapter(pageAdapter);
        viewPager.setCurrentItem(currentPagePosition, false);
    }

    public void onClick(View view) {
        int viewId = view.getId();

        if(viewId == R.id.f_main_tab_webview_toolbar_iv_back || viewId == R.id.f_main_tab_webview_toolbar_iv_close){
            finish();
        }else if(viewId == R.id.ibPrev){
            if(currentPagePosition > 0){
                // The pre-decrement moves the index before the lookup, so the date shown belongs
                // to the page being opened, and the guard keeps the index from dropping below 0.
                String labDate = bloodList.get(--currentPagePosition).getLabDate();
                tvDate.setText(Utils.getDateFormat(labDate, "yyyyMMdd", "yyyy.MM.dd E요일"));

                viewPager.setCurrentItem(currentPagePosition);
            }
        }else if(viewId == R.id.ibNext){
            if(currentPagePosition < pageAdapter.getItemCount()-1){
                String labDate = bloodList.get(++currentPagePosition).getLabDate();
                tvDate.setText(Utils.getDateFormat(labDate, "yyyyMMdd", "yyyy.MM.dd E요일"));

                viewPager.setCurrentItem(currentPagePosition);
            }
        }
    }

    private ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            // Hides the previous button on the first page and the next button on the last, so the
            // bounds checked in onClick match what can be clicked.
            ibPrev.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            ibNext.setVisibility(position == pageAdapter.getItemCount()-1 ? View.INVISIBLE : View.VISIBLE);
        }
    };
}
