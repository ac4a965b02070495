/*
 * Builds a tab with three sections: a YouTube list whose entries play in an embedded WebView, a
 * banner carousel with page-indicator dots, and a notice list with a pinned header notice. Each
 * section reads its data from MenuPreferences and is set up from onActivityCreated in a fixed
 * order, because the WebView's first page depends on the YouTube list already being loaded. Banner
 * setup is posted to the main looper from both onActivityCreated and onStart, and each run
 * replaces the pager's adapter and dots. Clicks either load a URL through MainActivity.setLoadUrl
 * or open an ACTION_VIEW intent, and each click is logged with
 * Utils.logFirebaseAnalyticsButtonClickEvents.
 */
package kr.co.mc365.mobile.hybrid.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.Const;
import kr.co.mc365.mobile.hybrid.activity.MainActivity;
import kr.co.mc365.mobile.hybrid.adapter.BannerPagerAdapter2;
import kr.co.mc365.mobile.hybrid.adapter.NoticeAdapter;
import kr.co.mc365.mobile.hybrid.adapter.YouTubePlayerAdapter;
import kr.co.mc365.mobile.hybrid.common.MenuPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.interfaces.SelectView;
import kr.co.mc365.mobile.hybrid.itmes.BannerItem;
import kr.co.mc365.mobile.hybrid.itmes.NoticeItem;
import kr.co.mc365.mobile.hybrid.itmes.YouTubePlayerItem;

public class MainTab4Fragment extends Fragment {

    private Context mContext;
    private ViewGroup mViewGroup;
    private ViewPager2 mBannerPager;
    private RecyclerView mYouTubeView;
    private RecyclerView mNoticeView;
    private BannerPagerAdapter2 mBannerPagerAdapter;
    private YouTubePlayerAdapter mYouTubePlayerAdapter;
    private NoticeAdapter mNoticeAdapter;
    private TextView noticeInfo;
    private LinearLayout mBannerPagerMark;
    /**
     * Index of the dot currently drawn as active; onPageSelected reads it to switch that dot off
     * before switching on the new one, and BannerInit resets it to 0 for each new adapter.
     */
    private int mBannerPosition = 0;
    private ArrayList<NoticeItem> mBbrList;
    private ArrayList<BannerItem> mBnrList;
    private ArrayList<YouTubePlayerItem> mYouTubeList;
    private NoticeItem mBbrItem;
    private MyYoutubeFragment mMyYoutubeFragment;
    private WebView mVideoViewer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the adapters, banner fragments, toasts and analytics calls made later in this
        // class.
        mContext = getContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; every init method looks up its views
        // through this root, so they can only run after onCreateView.
        mViewGroup = (ViewGroup) inflater.inflate(R.layout.f_main_tab4, container, false);
        return mViewGroup;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: YoutubeInit fills mYouTubeList, which VideoWebViewInit reads to choose
        // the first video; with the calls swapped the WebView would fall back to the fixed media
        // URL.
        YoutubeInit();      //# 1. 마이유튜브 페이지
        VideoWebViewInit(); //# 2. 동영상 웹뷰 세팅
        // Posted rather than called, so banner setup runs after this method returns, which is
        // after NoticeInit.
        new Handler(Looper.getMainLooper()).post(() -> {
            BannerInit();   //# 3. 배너 초기화
        });
        NoticeInit();       //# 4. 공지사항 초기화
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted again on every start, so returning to the tab rebuilds the banners from the
        // currently stored list; on the first start this runs in addition to the post from
        // onActivityCreated.
        new Handler(Looper.getMainLooper()).post(() -> {
            BannerInit();
        });
    }

    /**
     * Pauses the video WebView while the tab is hidden and resumes it when shown; the null checks
     * cover a hint that arrives before VideoWebViewInit has run.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // fragment visible
            if(mVideoViewer != null){
                mVideoViewer.onResume();
            }
        } else {
            // fragment invisible
            if(mVideoViewer != null) {
                mVideoViewer.onPause();
            }
        }
    }

    //# 1. 마이유튜브 페이지
    private void YoutubeInit() {
        mYouTubeView = (RecyclerView) mViewGroup.findViewById(R.id.f_main_tab4_youtube_view);
        mYouTubeView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mYouTubePlayerAdapter = new YouTubePlayerAdapter(mContext);
        mYouTubePlayerAdapter.setOnSelectItemListener(setOYouTubeSelectItemListener);
        mYouTubeView.setAdapter(mYouTubePlayerAdapter);

        // The list is passed to the adapter as returned and is also kept for VideoWebViewInit's
        // choice of the first video.
        mYouTubeList = MenuPreferences.getYoutubeList();
        mYouTubePlayerAdapter.setYouTubePlayerList(mYouTubeList);
        mYouTubePlayerAdapter.notifyDataSetChanged();
    }

    //# 1.1 마이유튜브 리스트 선택
    private SelectView.OnSelectItemListener setOYouTubeSelectItemListener = new SelectView.OnSelectItemListener() {
        @Override
        public void OnSelectItem(View v) {
            // The adapter has to store its ViewHolder as the clicked view's tag, or this cast
            // fails; only the video id and the title are used below.
            YouTubePlayerAdapter.ViewHolder holder = (YouTubePlayerAdapter.ViewHolder) v.getTag();
            String sVideo = holder.strVideo;
            String sVideoTitle = holder.textTitle.getText().toString();
            String sVideoId = holder.strVideoId;
            // The id is put into Const.WEB_URL's format slot, so id abc becomes the site's
            // /youtube?video_id=abc page.
            String sVideos = String.format(Const.WEB_URL, "/youtube?video_id=" + sVideoId);
            // mVideoViewer is already set at this point because VideoWebViewInit runs straight
            // after YoutubeInit, before any item can be clicked.
            mVideoViewer.loadUrl(sVideos);
            Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[소식/이벤트]" + sVideoTitle);
        }
    };

    //# 2. 동영상 웹뷰 세팅
    private void VideoWebViewInit() {
        mVideoViewer = mViewGroup.findViewById(R.id.f_main_tab4_videoViewer);
        mVideoViewer.setWebChromeClient(new WebChromeClient());
        mVideoViewer.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.d("WebView", "▶ onPageStarted: " + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.d("WebView", "✅ onPageFinished: " + url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Log.e("WebView", "❌ Error: " + error.getDescription());
            }
        });

        WebSettings settings = mVideoViewer.getSettings();
        // JavaScript, DOM storage, pop-up windows and playback without a user gesture let the
        // loaded player page start and run its media by itself.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setSupportMultipleWindows(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setDomStorageEnabled(true);
        // ✅ 2. HTTP 이미지·미디어만 허용 (스크립트는 차단)
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // ✅ 3. 서드파티 쿠키 허용
        CookieManager.getInstance().setAcceptCookie(true);
        // Third-party cookies are enabled for this WebView only, and the app-wide cookie switch is
        // turned on alongside.
        CookieManager.getInstance().setAcceptThirdPartyCookies(mVideoViewer, true);

        // ✅ 4. GPU 가속 및 렌더링 모드 설정
        mVideoViewer.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Starts with the first stored YouTube entry; with a null or empty list a fixed media file
        // URL is loaded directly instead.
        if (mYouTubeList != null && !mYouTubeList.isEmpty()) {
            String sVideoId = mYouTubeList.get(0).getVideoId();
            String sVideos = String.format(Const.WEB_URL, "/youtube?video_id=" + sVideoId);
            mVideoViewer.loadUrl(sVideos);
        } else {
            mVideoViewer.loadUrl("http://video.example/upload/promo/Theater_30s_SEOUL_F_b.mp4");
        }
    }

    //# 3. 배너 초기화
    private void BannerInit() {
        // The new adapter starts on page 0, so the active dot has to match.
        mBannerPosition = 0;

        LinearLayout bannerLayout = (LinearLayout)mViewGroup.findViewById(R.id.bannerLayout);
        // The banner box spans the full screen width in pixels and gets a fixed aspect ratio: a
        // width of 1080 gives a height of (int)(1080 * 0.84277344) = 910.
        int width = mContext.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        //294 349
        LinearLayout.LayoutParams bannerParam = new LinearLayout.LayoutParams(width, (int)(width*0.84277344f));
        bannerLayout.setLayoutParams(bannerParam);

        mBannerPager = (ViewPager2) mViewGroup.findViewById(R.id.f_main_tab4_banner_Pager);
        // A fresh adapter is built on each call, so the banners from an earlier run are replaced
        // rather than appended.
        mBannerPagerAdapter = new BannerPagerAdapter2 (getActivity());
        mBannerPager.setAdapter(mBannerPagerAdapter);
        mBannerPager.registerOnPageChangeCallback(setOnPageChangeListener);

        mBnrList = MenuPreferences.getBnnerList();
        // Nothing is stored when the start-up's banner request failed; the tab then has no banners.
        if (mBnrList == null) mBnrList = new ArrayList<>();
        for (int i = 0; i < mBnrList.size(); i++) {
            BannerItem item = mBnrList.get(i);
            // One page fragment per stored banner; item is captured per iteration so the click
            // handler checks that banner's own isExternal flag.
            BannerItemFragment fragment = new BannerItemFragment(mContext, mBnrList.get(i));
            fragment.setOnSelectItemListener(v -> {
                try {
                    //# 배너 상세 페이지 이동 (WebView)
                    String url = v.getTag().toString();
                    // An empty link returns early, so nothing is loaded and the click is not
                    // logged either.
                    if (url.isEmpty()) return;
                    // Internal links load inside MainActivity; external ones go to whichever app
                    // handles ACTION_VIEW, and a missing handler or a host that is not
                    // MainActivity throws into the catch below.
                    if (item.isExternal() == false) {
                        ((MainActivity) getActivity()).setLoadUrl(url);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        ((MainActivity) getActivity()).startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, "배너 링크 연결에 실패하였습니다.", Toast.LENGTH_SHORT).show();
                }
                // Runs after a failed attempt as well, so failed banner clicks are still counted.
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[소식/이벤트]배너클릭");
            });
            mBannerPagerAdapter.addFragment(fragment);
        }
        // Keeps every banner page alive. Without banners the default stays, because ViewPager2
        // rejects a limit of 0.
        if (mBannerPagerAdapter.getItemCount() > 0)
            mBannerPager.setOffscreenPageLimit(mBannerPagerAdapter.getItemCount());
        // One refresh after all fragments have been added.
        mBannerPagerAdapter.notifyDataSetChanged();

        //# Banner Mark Init
        InitPageMark();
    }

    private ViewPager2.OnPageChangeCallback setOnPageChangeListener = new ViewPager2.OnPageChangeCallback() {

        // Needs a dot at both the old and the new index, which InitPageMark provides by creating
        // one per page; going from page 0 to page 2 resets dot 0, activates dot 2 and stores 2.
        @Override
        public void onPageSelected(int position) {
            //# 이전 마크 false 처리
            View bmLayout = mBannerPagerMark.getChildAt(mBannerPosition);
            bmLayout.setBackgroundResource(getPageSelect(false));
            //# 새로운 마크 true 처리
            bmLayout = mBannerPagerMark.getChildAt(position);
            bmLayout.setBackgroundResource(getPageSelect(true));
            mBannerPosition = position;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

    };

    //# 배너 페이지 마크 이벤트
    private void InitPageMark() {
        mBannerPagerMark = mViewGroup.findViewById(R.id.f_main_tab4_banner_PagerMark);
        // Clears the dots of any earlier BannerInit run so the count matches the current adapter.
        mBannerPagerMark.removeAllViews();
        mBannerPagerMark.removeAllViewsInLayout();
        for (int i = 0; i < mBannerPagerAdapter.getItemCount(); i++) {
            ImageView imgView = new ImageView(mContext);
            // Each dot is 30 by 30 pixels with a 10 pixel gap on its right.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(30, 30);
            params.setMargins(0, 0, 10, 0);
            imgView.setLayoutParams(params);
            if (i == mBannerPosition)
                imgView.setBackgroundResource(getPageSelect(true));
            else
                imgView.setBackgroundResource(getPageSelect(false));
            mBannerPagerMark.addView(imgView);
        }
    }

    /**
     * Maps the selected flag to the active or inactive dot drawable.
     */
    private int getPageSelect(boolean bSelect) {
        if (bSelect)
            return R.drawable.ic_ico_banner_nav_active;
        else
            return R.drawable.ic_ico_banner_nav;
    }

    //# 4. 공지사항 초기화
    private void NoticeInit() {
        mNoticeView = (RecyclerView) mViewGroup.findViewById(R.id.f_main_tab4_notice_view);
        mNoticeView.setLayoutManager(new LinearLayoutManager(getActivity()));
        noticeInfo = mViewGroup.findViewById(R.id.f_main_tab4_notice_info);
        noticeInfo.setOnClickListener(setOnClickListener);

        // With a null or empty list no adapter is attached and the header keeps its layout text.
        mBbrList = MenuPreferences.getNoticeList();
        textTop = (TextView) mViewGroup.findViewById(R.id.f_main_tab4_text_top);
        if (mBbrList != null && mBbrList.size() > 0) {
            // The header notice is chosen before type "2" entries are removed from mBbrList, and
            // TopNotice reads the list again from MenuPreferences.
            TopNotice();
            // Walks backwards so each removal only shifts entries already checked: types [1, 2, 2]
            // are removed at index 2, then index 1, which leaves [1].
            for(int i = mBbrList.size()-1; i >= 0 ; i --){
                if(mBbrList.get(i).getBbsType().equals("2")){
                    mBbrList.remove(i);
                }
            }
            mNoticeAdapter = new NoticeAdapter(mContext, mBbrList);
            mNoticeAdapter.setOnSelectItemListener(setOnSelectItemListener);
            mNoticeView.setAdapter(mNoticeAdapter);
        }
    }

    /**
     * Requires textTop to be set and the stored list to be non-null, which NoticeInit guarantees
     * before calling; the first type "2" entry wins, otherwise the first type "1", and if neither
     * exists the header gets no text and no click listener.
     */
    public void TopNotice(){
        for(int i = 0; i < MenuPreferences.getNoticeList().size(); i ++){
            if(MenuPreferences.getNoticeList().get(i).getBbsType().equals("2")){
                noticeTop = MenuPreferences.getNoticeList().get(i).getBbsTitle();
                noticeTopURL = MenuPreferences.getNoticeList().get(i).getBbsLink();
                // The title is rendered as HTML, and a null title shows as empty text.
                textTop.setText((noticeTop != null ? Html.fromHtml(noticeTop): ""));
                textTop.setOnClickListener(setOnClickListener);
                return;
            }
        }
        for(int i = 0; i < MenuPreferences.getNoticeList().size(); i ++){
            if(MenuPreferences.getNoticeList().get(i).getBbsType().equals("1")) {
                noticeTop = MenuPreferences.getNoticeList().get(i).getBbsTitle();
                noticeTopURL = MenuPreferences.getNoticeList().get(i).getBbsLink();
                textTop.setText((noticeTop != null ? Html.fromHtml(noticeTop) : ""));
                textTop.setOnClickListener(setOnClickListener);
                return;
            }
        }
    }
    private TextView textTop;
    private String noticeTop;
    /**
     * Link for the header notice; it stays unset when TopNotice finds nothing, but the header then
     * has no listener, so it is never used.
     */
    private String noticeTopURL;
    //# 4.1 공지사항 리스트 선택
    private SelectView.OnSelectItemListener setOnSelectItemListener = new SelectView.OnSelectItemListener() {
        @Override
        public void OnSelectItem(View v) {
            // Expects the NoticeAdapter ViewHolder as the view's tag; the item's link is loaded in
            // MainActivity and its title is logged.
            NoticeAdapter.ViewHolder holder = (NoticeAdapter.ViewHolder) v.getTag();
            String sTitle = holder.textTitle.getText().toString();
            String sContents = holder.textContents.getText().toString();
            String strBBSLink = holder.strBBSLink;
            ((MainActivity) getActivity()).setLoadUrl(strBBSLink);
            Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[소식/이벤트]" + sTitle);
        }
    };

    //# 5. 공지사항 리스트 전체 선택
    private View.OnClickListener setOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The header loads the link chosen by TopNotice, while the full-list view loads a
            // fixed relative board path.
            if(textTop == v) {
                ((MainActivity) getActivity()).setLoadUrl(noticeTopURL);
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[소식/이벤트]상단 공지");
            } else if(noticeInfo == v){
                ((MainActivity) getActivity()).setLoadUrl("/ver1/board/notice/page/1");
                Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[소식/이벤트]전체공지");
            }
        }
    };
}
