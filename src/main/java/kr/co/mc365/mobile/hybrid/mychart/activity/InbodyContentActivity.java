/*
 * Shows one body composition record passed in through the intent. onCreate takes the serialized
 * map under the "inbody" extra and finishes at once if it is absent. Otherwise, setViewValue
 * writes the header fields from the map and from the stored licence value, then hands the same map
 * to InbodyPageAdapter behind a tab strip. The toolbar toggle animates the header and flips
 * isShowingUserInfo to track its state.
 */
package kr.co.mc365.mobile.hybrid.mychart.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.HashMap;
import java.util.Locale;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.activity.AnimationActivity;
import kr.co.mc365.mobile.hybrid.common.UpDownAnimation;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.mychart.adapter.InbodyPageAdapter;

public class InbodyContentActivity extends AnimationActivity {

    private Context context = this;

    private HashMap<String, String> inbodyMap;

    private LinearLayout layoutUserInfo;
    private TextView tvUserName;
    private TextView tvDateTime;
    private TextView tvHeight;
    private TextView tvSex;
    private TextView tvAge;
    private TextView tvStartbran;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;

    /**
     * Starts true, so the first toggle tap runs the second animation call in onClick.
     */
    private boolean isShowingUserInfo = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_mychart_inbody_content);
        //
        Intent intent = getIntent();
        if(intent != null) {
            Bundle bundle = intent.getExtras();
            if(bundle != null) {
                // The extra is cast to a HashMap of strings. A missing extra leaves inbodyMap
                // null, which triggers the early finish below.
                inbodyMap = (HashMap<String, String>) bundle.getSerializable("inbody");
            }
        }
        //empty
        if(inbodyMap == null) {
            Toast.makeText(context, "체성분 데이터를 작성 도중 오류가 발생하였습니다.", Toast.LENGTH_SHORT).show();
            finish();
            // Returning skips initView and setViewValue, which would otherwise read the null map.
            return;
        }
        //
        initView();
        initListener();
        setViewValue();
    }

    //화면연결
    private void initView() {
        layoutUserInfo = findViewById(R.id.layoutUserInfo);
        //
        tvUserName = findViewById(R.id.tvUserName);
        //
        tvStartbran = findViewById(R.id.tvStartbran);
        //
        tvDateTime = findViewById(R.id.tvDateTime);
        //
        tvHeight = findViewById(R.id.tvHeight);
        //
        tvSex = findViewById(R.id.tvSex);
        //
        tvAge = findViewById(R.id.tvAge);
        //
        tabLayout = findViewById(R.id.tabLayout);
        //
        viewPager = findViewById(R.id.viewPager);
        // Keeps two pages on each side of the current one built, so nearby tabs are not rebuilt
        // when swiped to.
        viewPager.setOffscreenPageLimit(2);
    }

    //리스너
    private void initListener() {

    }

    private void setViewValue(){
        //이름
        tvUserName.setText(inbodyMap.get(KEY.PSNAME.name()));
        //지점
        tvStartbran.setText(inbodyMap.get(KEY.JIJUM.name()));
        //날짜
        String dateTime = Utils.getDateFormat(inbodyMap.get(KEY.PRODATE.name()), "yyyyMMddHHmm", "yyyy.MM.dd HH:mm");
        tvDateTime.setText(dateTime);
        //신장
        int height = (int) Float.parseFloat(inbodyMap.get(KEY.MU_HEIGHT.name()));
        tvHeight.setText(String.format(Locale.getDefault(), "%dcm", height));
        //성별 나이
        String licence = UserInfoPreferences.getPreferences().getString("MEMBER_LICENCE", "");
        //
        String sex = Utils.getSex(licence);
        tvSex.setText(sex);
        //
        String age = Utils.getAge(licence);
        tvAge.setText(age);

        //pager view
        InbodyPageAdapter adapter = new InbodyPageAdapter(this, inbodyMap);
        viewPager.setAdapter(adapter);

        // Titles cover positions 0 to 5, and any other position gets no text.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText("체성분분석");
                    break;
                case 1:
                    tab.setText("골격근/지방");
                    break;
                case 2:
                    tab.setText("비만진단");
                    break;
                case 3:
                    tab.setText("영양평가");
                    break;
                case 4:
                    tab.setText("체중관리");
                    break;
                case 5:
                    tab.setText("체중조절");
                    break;
            }
        }).attach();

        // The code treats the TabLayout's first child as the container of tab views and gives each
        // one 10-pixel left and right margins. This runs after attach so that the tabs already
        // exist.
        ViewGroup viewGroup = (ViewGroup) tabLayout.getChildAt(0);
        LinearLayout.LayoutParams layoutParams;
        int k = viewGroup.getChildCount();
        for (int j = 0; j < k; j++) {
            layoutParams = (LinearLayout.LayoutParams)viewGroup.getChildAt(j).getLayoutParams();
            layoutParams.setMargins(10,0,10,0);
        }

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.f_main_tab_webview_toolbar_iv_back:
                finish();
                break;
            case R.id.f_main_tab_webview_toolbar_iv_updown:
                // The two animations differ only in the order of the third and fourth arguments
                // and in the final flag.
                if(!isShowingUserInfo){
                    layoutUserInfo.startAnimation(new UpDownAnimation(1.0f, 1.0f, 0.0f, 1.0f, 500, layoutUserInfo, false));
                } else {
                    layoutUserInfo.startAnimation(new UpDownAnimation(1.0f, 1.0f, 1.0f, 0.0f, 500, layoutUserInfo, true));
                }
                isShowingUserInfo = !isShowingUserInfo;
                break;
        }
    }

    /**
     * Constant names are used through name() as keys into inbodyMap, so each one must match a key
     * in the passed map exactly.
     */
    private enum KEY {
        PSNAME,
        JIJUM,
        PRODATE,
        MU_HEIGHT;

    }

}
