/*
 * Shows a swipeable guide of images taken from the SplashResp passed in the "splash" extra, one
 * ViewPager page per item. The prev and next buttons and swipes both move a shared current index,
 * and the prev and next buttons are disabled at the first and last pages. Go opens MainActivity
 * with the current item's link. Close and back open MainActivity with no link, and every exit path
 * finishes this screen.
 */
package kr.co.mc365.mobile.hybrid.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.core.ULog;
import kr.co.mc365.mobile.hybrid.dialog.CusPopupDialog;
import kr.co.mc365.mobile.hybrid.networkdata.SplashItem;
import kr.co.mc365.mobile.hybrid.networkdata.SplashResp;
import kr.co.mc365.mobile.hybrid.util.image.DrawableLoader;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener{
	private static final String TAG = "SplashActivity";

	private CusPopupDialog mCustomPopup;
	private Context mContext;

	private ViewPager vp_guide;
	private Button btn_go, btn_prev, btn_next, btn_close;

	private ViewPagerAdapter mAdapter;
	private int mCurrentViewPager;
	private List<SplashItem> mSplash;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		ULog.i(null, TAG, "onCreate(Bundle savedInstanceState)");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_splash);

		this.mContext = this;

		// The extra must be present and hold a SplashResp; its item list backs the pager, so the
		// list size is the page count.
		SplashResp resp = (SplashResp)getIntent().getSerializableExtra("splash");
		mSplash = resp.getSplash();
		
		initView();
		initViewPager();
	}
	
	@Override
	protected void onDestroy() {
	    super.onDestroy();
	}
	
	@Override
	public void onResume() {
	    super.onResume();
	}
	
	@Override
	public void onPause() {
	    super.onPause();
	}
	
	/**
	 * Back and the close button both start MainActivity with no link before the default back
	 * handling finishes this screen.
	 */
	@Override
	public void onBackPressed() {
	    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
	    startActivity(intent);

	    super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_close) {
			onBackPressed();
		} else if (v.getId() == R.id.btn_go) {
			Intent intent = new Intent(SplashActivity.this, MainActivity.class);
			// Go passes the current page's link to MainActivity under Extra_URL_OPTION and then
			// finishes.
			intent.putExtra("Extra_URL_OPTION", mSplash.get(mCurrentViewPager).getLink());
			startActivity(intent);
			finish();
		} else if (v.getId() == R.id.btn_prev) {
			// Prev and next change the shared index first, toggle the buttons at the ends, then
			// animate the pager.
			--mCurrentViewPager;
			
			if(mCurrentViewPager == 0) {
				btn_prev.setEnabled(false);
			}
			
			btn_next.setEnabled(true);

			vp_guide.setCurrentItem(mCurrentViewPager, true);
		} else if (v.getId() == R.id.btn_next) {
			++mCurrentViewPager;
			btn_prev.setEnabled(true);
			// With 3 items, index 2 is the last page, so reaching it disables next.
			if(mCurrentViewPager >= mAdapter.getCount() - 1) {
				btn_next.setEnabled(false);
			}
			vp_guide.setCurrentItem(mCurrentViewPager, true);
		}
	}

	private void initView() {
		vp_guide = findViewById(R.id.vp_guide);

		btn_go = findViewById(R.id.btn_go);
		btn_go.setOnClickListener(this);

		btn_prev = findViewById(R.id.btn_prev);
		btn_prev.setOnClickListener(this);

		btn_next = findViewById(R.id.btn_next);
		btn_next.setOnClickListener(this);
		
		btn_close = findViewById(R.id.btn_close);
		btn_close.setOnClickListener(this);
	}

	private void initViewPager() {
		mAdapter = new ViewPagerAdapter();
		vp_guide.setAdapter(mAdapter);
		vp_guide.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// Swipes land here too, so this keeps the index and both buttons in step with the
				// visible page whichever way it changed.
				mCurrentViewPager = position;

				ULog.e(TAG, "page selected : " + position);
				
				if(mCurrentViewPager == 0) {
					btn_prev.setEnabled(false);
				} else {
					btn_prev.setEnabled(true);
				}
				
				if(mCurrentViewPager >= mAdapter.getCount() - 1) {
					btn_next.setEnabled(false);
				} else {
					btn_next.setEnabled(true);
				}
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		// The index is still at its default of 0 here, so the pager starts on the first item.
		vp_guide.setCurrentItem(mCurrentViewPager);
	}

	class ViewPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return mSplash.size();
		}
		
		/**
		 * Each page is a new center-cropped ImageView whose thumbnail DrawableLoader loads; the
		 * view itself is returned as the page key and is removed again in destroyItem.
		 */
		@Override
		public Object instantiateItem(View pager, int position) {
			ImageView iv = new ImageView(SplashActivity.this);
			iv.setScaleType(ImageView.ScaleType.CENTER_CROP);

			DrawableLoader loader = DrawableLoader.getInstance();
			loader.displayImage(SplashActivity.this, mSplash.get(position).getThumb(), iv);

			((ViewPager) pager).addView(iv, 0);
			
			return iv;
		}

		@Override
		public void destroyItem(View pager, int position, Object view) {
			((ViewPager) pager).removeView((View) view);
		}

		@Override
		public boolean isViewFromObject(View pager, Object obj) {
			return pager == (View) obj;
		}

		@Override
		public void finishUpdate(View container) {}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {}

		@Override
		public Parcelable saveState() { return null; }

		@Override
		public void startUpdate(View container) {}
	}
}
