/*
 * Shows one banner image in a retained fragment and passes taps to a listener. The owner builds it
 * with a context and a BannerItem and calls setOnSelectItemListener before the user can tap.
 * onCreateView loads the item's image URL into the image view with Glide. On a click it puts the
 * item's link in the clicked view's tag, so the listener reads the link from the single View it
 * receives. Built with the no-argument constructor, the item is null, so the inflated layout is
 * returned with no image and no click handler.
 */
package kr.co.mc365.mobile.hybrid.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.interfaces.SelectView;
import kr.co.mc365.mobile.hybrid.itmes.BannerItem;

public class BannerItemFragment extends Fragment {
    private ViewGroup mViewGroup;
    private Context mContext;
    private BannerItem mBannerItem;
    private SelectView.OnSelectItemListener mOnSelectItemListener;

    private ImageView bannerImg;

    public BannerItemFragment() {
    }

    public BannerItemFragment(Context context, BannerItem bannerItem) {
        this.mContext = context;
        this.mBannerItem = bannerItem;
    }

    public void setOnSelectItemListener(SelectView.OnSelectItemListener listener) {
        this.mOnSelectItemListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps mContext, mBannerItem and the listener across configuration
        // changes, because they are set only through the constructor and the setter.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewGroup = (ViewGroup) inflater.inflate(R.layout.f_banner_item, container, false);
        if (mBannerItem == null)
            return mViewGroup;

        String bnrImg = mBannerItem.getBnrImg();

        bannerImg = mViewGroup.findViewById(R.id.f_banner_item_img);
        mViewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is set on every click just before the callback, so it always holds this
                // banner's current link.
                view.setTag(mBannerItem.getBnrLink());
                mOnSelectItemListener.OnSelectItem(view);
            }
        });
        Glide.with(mContext).load(bnrImg).into(bannerImg);

        return mViewGroup;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
