/*
 * Shows four tutorial images in a ViewPager with a row of page marks. Arrows move one page at a
 * time. The underlined text or the close button stores SYSTEM_TUTORIAL=Y in SystemPreferences and
 * finishes. mTutorialPosition is shared by the page listener, the arrow handler and the mark
 * builder. With the "isRetry" extra, the text starts hidden behind a close button and appears only
 * while idle on the last page. Without the extra, the text is always shown and is relabelled on
 * the last page.
 */
package kr.co.mc365.mobile.hybrid.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.adapter.BannerPagerAdapter;
import kr.co.mc365.mobile.hybrid.common.SystemPreferences;
import kr.co.mc365.mobile.hybrid.fragment.TutorialItemFragment;

public class TutorialActivity extends AppCompatActivity {

	private Context mContext;

	private ImageView mIvPrev, mIvNext;
	private TextView mTextTutorialNext;
	private ImageButton ibClose;
	private ViewPager mTutorialPager;
	private BannerPagerAdapter mTutorialPagerAdapter;
	private LinearLayout mTutorialPagerMark;
	private int mTutorialPosition = 0;
	private boolean isRetry = false;


	@Override
	protected void onCreate (Bundle savedIstanceState) {
		super.onCreate(savedIstanceState);
		setContentView(R.layout.a_tutorial);

		Intent intent = getIntent();
		if(intent != null) {
			Bundle bundle = intent.getExtras();
			if(bundle != null) {
				// Defaults to false when the extra is absent.
				isRetry = bundle.getBoolean("isRetry", false);
			}
		}

		mContext = this;

		mIvPrev = (ImageView)findViewById(R.id.a_tutorial_iv_prev);
		mIvPrev.setOnClickListener(setOnClickListener);
		mIvNext = (ImageView)findViewById(R.id.a_tutorial_iv_next);
		mIvNext.setOnClickListener(setOnClickListener);
		mTutorialPager = (ViewPager)findViewById(R.id.a_tutorial_viewPager);
		mTutorialPagerMark = (LinearLayout)findViewById(R.id.a_tutorial_ll_pagerMark);
		mTextTutorialNext = (TextView)findViewById(R.id.a_tutorial_tv_next);
		mTextTutorialNext.setPaintFlags(mTextTutorialNext.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		mTextTutorialNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goNextActivity();
			}
		});
		ibClose = (ImageButton) findViewById(R.id.ibClose);
		ibClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goNextActivity();
			}
		});

		if(isRetry) {
			// The label is set but hidden; the page listener reveals it on the last page.
			mTextTutorialNext.setText("닫기");
			mTextTutorialNext.setVisibility(View.GONE);
			ibClose.setVisibility(View.VISIBLE);
		} else {
			mTextTutorialNext.setVisibility(View.VISIBLE);
			ibClose.setVisibility(View.GONE);
		}

		InitTutorial();
	}

	private void goNextActivity() {
		// Records that the tutorial was seen, then returns to whatever launched this screen.
		SystemPreferences.getPreferences().put("SYSTEM_TUTORIAL", "Y");
		finish();
	}

	private ViewPager.OnPageChangeListener setOnPageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrollStateChanged(int position) {
			if(isRetry) {
				// The parameter holds a scroll state, not a page; index 3 is the last of the four
				// pages, so the text shows only once paging has settled there.
				mTextTutorialNext.setVisibility(mTutorialPosition == 3 && position == ViewPager.SCROLL_STATE_IDLE ? View.VISIBLE : View.GONE);
			} else {
				if(mTutorialPosition == 3 && position == ViewPager.SCROLL_STATE_IDLE) {
					mTextTutorialNext.setText("시작하기");
				}
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {
			// The old mark must be reset before mTutorialPosition is overwritten, since that field
			// is the old page's index.
			mTutorialPagerMark.getChildAt(mTutorialPosition).setBackgroundResource( getPageSelect( false ) );
			mTutorialPagerMark.getChildAt(position).setBackgroundResource( getPageSelect( true ) );
			mTutorialPosition = position;
		}
	};

	private View.OnClickListener setOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if(v == mIvPrev) {
				// ViewPager clamps out-of-range items, so prev on page 0 or next on page 3 stays
				// put.
				mTutorialPager.setCurrentItem(mTutorialPosition - 1);
			} else if(v == mIvNext) {
				mTutorialPager.setCurrentItem(mTutorialPosition + 1);
			}
		}
	};

	private void InitTutorial() {
		int position = 0;

		mTutorialPosition = position;
		mTutorialPagerAdapter = new BannerPagerAdapter(getSupportFragmentManager());
		mTutorialPager.setAdapter(mTutorialPagerAdapter);
		mTutorialPager.setOnPageChangeListener(setOnPageChangeListener);

		ArrayList<Integer> tutorials = new ArrayList<>();
		tutorials.add(R.drawable.tutorial_1);
		tutorials.add(R.drawable.tutorial_2);
		tutorials.add(R.drawable.tutorial_3);
		tutorials.add(R.drawable.tutorial_4);

		// Pages follow the list order, each fragment getting one drawable id.
		for(int i = 0; i < tutorials.size(); i++) {
			TutorialItemFragment target = new TutorialItemFragment(mContext, tutorials.get(i));
			mTutorialPagerAdapter.addFragment(target);
		}
		mTutorialPagerAdapter.notifyDataSetChanged();

		// Built after the fragments are added so getCount gives one mark per page.
		InitPageMark();
	}

	private void InitPageMark() {
		mTutorialPagerMark.removeAllViews();
		mTutorialPagerMark.removeAllViewsInLayout();

		int markWidth = (int)mContext.getResources().getDimension(R.dimen.tutorial_tab);
		int markHeight = (int)mContext.getResources().getDimension(R.dimen.tutorial_tab);

		for(int i = 0; i < mTutorialPagerAdapter.getCount(); i++) {
			ImageView mark = new ImageView(mContext);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(markWidth, markHeight);
			// Marks are spaced by 10 raw pixels on the right, not density-scaled.
			lp.setMargins(0, 0, 10, 0);
			mark.setLayoutParams(lp);

			if(i == mTutorialPosition) {
				mark.setBackgroundResource( getPageSelect( true ) );
			} else {
				mark.setBackgroundResource( getPageSelect( false ) );
			}
			mTutorialPagerMark.addView(mark);
		}
	}

	private int getPageSelect( boolean isSelect ) {
		return isSelect ? R.drawable.ic_ico_tutorial_nav_active : R.drawable.ic_ico_tutorial_nav;
	}
}
