/*
 * Shows one image fetched from the web server and fades it in once it loads. onCreateView inflates
 * the layout and finds the image view. onActivityCreated runs later and starts the Glide request,
 * so ivGuarantee is already set when the request's callbacks fire. The URL is built by inserting a
 * fixed image path into Const.WEB_URL with String.format.
 */
package kr.co.mc365.mobile.hybrid.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.Const;

public class GuaranteeInfoFragment extends Fragment {
    private Context context;

    private ImageView ivGuarantee;

    public GuaranteeInfoFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is taken once the fragment is attached; it is used later for Glide and for
        // loading the animation.
        context = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_guarantee_info, container, false);

        initialize(view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Disk and memory caching are both off, so each display downloads the image again and
        // shows whatever file the server currently holds.
        Glide.with(context)
                .load(String.format(Const.WEB_URL, "/i365mc/images/app/img_guarantee.png"))
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide, and no animation
                        // starts.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The fade-in starts on the view, then returning false lets Glide put the
                        // drawable into ivGuarantee itself.
                        ivGuarantee.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in));
                        return false;
                    }
                })
                .into(ivGuarantee);
    }

    private void initialize(View view) {
        ivGuarantee = view.findViewById(R.id.ivGuarantee);
    }
}
