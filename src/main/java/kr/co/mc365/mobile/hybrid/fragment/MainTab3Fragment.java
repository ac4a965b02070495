/*
 * Shows a menu screen whose titles, button labels and texts come from a menu list held in
 * MenuPreferences, and opens an entry's link in MainActivity when it is tapped. onCreateView binds
 * the views and attaches one shared click listener; onActivityCreated then reads the list and
 * fills the views through Menuin. Views are filled by fixed index: entries 0 to 5 are required and
 * entry 6 is optional. Text sizes are scaled from the screen density. A click maps its view to the
 * same index, loads that entry's link with setLoadUrl and logs an analytics event with a fixed
 * label.
 */
package kr.co.mc365.mobile.hybrid.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.activity.MainActivity;
import kr.co.mc365.mobile.hybrid.common.MenuPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.itmes.MenuItem;

public class MainTab3Fragment extends Fragment {
	private Context mContext;
    private ViewGroup mViewGroup;

    private Button btnMenu1_a, btnMenu1_b, btnMenu2_a, btnMenu2_b;
	 private LinearLayout layoutMenu3, layoutMenu4,layoutMenu5;

    private TextView tvMenu1, tvMenu2, tvMenu3, tvMenu3Content, tvMenu4, tvMenu4Content, tvMenu5, tvMenu5Content;


    /**
     * Order matters. Entries 0 and 1 feed the first group, 2 and 3 the second, and 4, 5 and 6 the
     * three tappable layouts. The field stays null until onActivityCreated, and stays null if the
     * preferences return nothing; the views then keep their layout text and clicks do nothing.
     */
    private ArrayList<MenuItem> MenuList;

    /**
     * Holds the link of the last tapped entry. It is written before each load and not read
     * elsewhere in this class.
     */
    private String mMenulink;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = getContext();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewGroup = (ViewGroup) inflater.inflate(R.layout.f_main_tab3, container, false);
        tvMenu1 = mViewGroup.findViewById(R.id.tvMenu1);

        btnMenu1_a = mViewGroup.findViewById(R.id.btnMenu1_a);
        btnMenu1_b = mViewGroup.findViewById(R.id.btnMenu1_b);

        tvMenu2 = mViewGroup.findViewById(R.id.tvMenu2);

        btnMenu2_a = mViewGroup.findViewById(R.id.btnMenu2_a);
        btnMenu2_b = mViewGroup.findViewById(R.id.btnMenu2_b);

        layoutMenu3 = mViewGroup.findViewById(R.id.layoutMenu3);

        tvMenu3 = mViewGroup.findViewById(R.id.tvMenu3);
        tvMenu3Content = mViewGroup.findViewById(R.id.tvMenu3Content);

        layoutMenu4 = mViewGroup.findViewById(R.id.layoutMenu4);

        tvMenu4  = mViewGroup.findViewById(R.id.tvMenu4);
        tvMenu4Content = mViewGroup.findViewById(R.id.tvMenu4Content);

        layoutMenu5 = mViewGroup.findViewById(R.id.layoutMenu5);

        tvMenu5  = mViewGroup.findViewById(R.id.tvMenu5);
        tvMenu5Content = mViewGroup.findViewById(R.id.tvMenu5Content);

        // One listener serves all seven targets and tells them apart by comparing the clicked view
        // with these fields.
        btnMenu1_a.setOnClickListener(setOnClickListener);
        btnMenu1_b.setOnClickListener(setOnClickListener);
        btnMenu2_a.setOnClickListener(setOnClickListener);
        btnMenu2_b.setOnClickListener(setOnClickListener);

        layoutMenu3.setOnClickListener(setOnClickListener);
        layoutMenu4.setOnClickListener(setOnClickListener);
        layoutMenu5.setOnClickListener(setOnClickListener);

        return mViewGroup;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list is read once per activity creation and is not refreshed afterwards while the
        // fragment lives.
        MenuList = MenuPreferences.getSisusulList();
        if (MenuList != null) Menuin();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void Menuin() {

        int densityDpi = getResources().getDisplayMetrics().densityDpi;
        // Example: at 480 dpi the ratio is 360/480 = 0.75, giving 21 dip titles and 10.5 dip
        // content. At 360 dpi the ratio is 1, giving 28 and 14.
        float size_ratio = 360F / (float)densityDpi;
        float title_ratio = 28F * size_ratio;
        float content_ratio = 14F * size_ratio;

        // The first group's title comes from entry 0's name; entry 1 supplies only a button label,
        // and its name is not shown.
        tvMenu1.setText(MenuList.get(0).getMenuName());
        tvMenu1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, title_ratio);

        btnMenu1_a.setText(MenuList.get(0).getMenuMemo());
        btnMenu1_a.setTextSize(TypedValue.COMPLEX_UNIT_DIP,content_ratio);

        btnMenu1_b.setText(MenuList.get(1).getMenuMemo());
        btnMenu1_b.setTextSize(TypedValue.COMPLEX_UNIT_DIP,content_ratio);

        tvMenu2.setText(MenuList.get(2).getMenuName());
        tvMenu2.setTextSize(TypedValue.COMPLEX_UNIT_DIP,title_ratio);

        btnMenu2_a.setText(MenuList.get(2).getMenuMemo());
        btnMenu2_a.setTextSize(TypedValue.COMPLEX_UNIT_DIP,content_ratio);

        btnMenu2_b.setText(MenuList.get(3).getMenuMemo());
        btnMenu2_b.setTextSize(TypedValue.COMPLEX_UNIT_DIP,content_ratio);

        // Entries 4 to 6 each fill a title and a content text, unlike the button groups above.
        tvMenu3.setText(MenuList.get(4).getMenuName());
        tvMenu3.setTextSize(TypedValue.COMPLEX_UNIT_DIP,title_ratio);
        tvMenu3Content.setText(MenuList.get(4).getMenuMemo().replace("\\n","\n")); // 문자 그대로의 \n 을 줄바꿈으로 변환
        tvMenu3Content.setTextSize(TypedValue.COMPLEX_UNIT_DIP,content_ratio);

        tvMenu4.setText(MenuList.get(5).getMenuName());
        tvMenu4.setTextSize(TypedValue.COMPLEX_UNIT_DIP,title_ratio);
        tvMenu4Content.setText(MenuList.get(5).getMenuMemo().replace("\\n","\n"));
        tvMenu4Content.setTextSize(TypedValue.COMPLEX_UNIT_DIP,content_ratio);

        // Without a seventh entry, tvMenu5 and tvMenu5Content keep their layout text, and the
        // matching click branch is skipped.
        if (MenuList.size() > 6) {
            tvMenu5.setText(MenuList.get(6).getMenuName());
            tvMenu5.setTextSize(TypedValue.COMPLEX_UNIT_DIP,title_ratio);
            tvMenu5Content.setText(MenuList.get(6).getMenuMemo().replace("\\n","\n"));
            tvMenu5Content.setTextSize(TypedValue.COMPLEX_UNIT_DIP,content_ratio);
        }
    }

    private View.OnClickListener setOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Guards taps that arrive before the list is loaded or when preferences returned null.
            if (MenuList == null) return;

            if (v == btnMenu1_a) {
                // The host activity must be MainActivity; otherwise the cast throws a
                // ClassCastException.
                mMenulink = MenuList.get(0).getMenuLink();
                ((MainActivity) getActivity()).setLoadUrl(mMenulink);
                // The logged label is fixed per target and does not follow the menu name sent by
                // the server.
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[주의사항]지방흡입 주의사항");

            } else if (v == btnMenu1_b) {
                mMenulink = MenuList.get(1).getMenuLink();
                ((MainActivity) getActivity()).setLoadUrl(mMenulink);
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[주의사항]지방흡입 감정변화");

            } else if (v == btnMenu2_a) {
                mMenulink = MenuList.get(2).getMenuLink();
                ((MainActivity) getActivity()).setLoadUrl(mMenulink);
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[주의사항]람스 주의사항");

            } else if (v == btnMenu2_b) {
                mMenulink = MenuList.get(3).getMenuLink();
                ((MainActivity) getActivity()).setLoadUrl(mMenulink);
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[주의사항]람스 감정변화");

            } else if (v == layoutMenu3) {
                mMenulink = MenuList.get(4).getMenuLink();
                ((MainActivity) getActivity()).setLoadUrl(mMenulink);
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[주의사항]허파고리");

            } else if (v == layoutMenu4) {
                mMenulink = MenuList.get(5).getMenuLink();
                ((MainActivity) getActivity()).setLoadUrl(mMenulink);
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[주의사항]기타 프로그램");

            } else if (v == layoutMenu5 && MenuList.size() > 6) {
                mMenulink = MenuList.get(6).getMenuLink();
                ((MainActivity) getActivity()).setLoadUrl(mMenulink);
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[주의사항]줄기세포");
            }
        }
    };
}
