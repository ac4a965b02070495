/*
 * Shows one tutorial image, given as a drawable resource id, in the f_tutorial_item layout. The id
 * is kept both in a field and in the fragment arguments, so onAttach can restore it after the
 * fragment is rebuilt. onCreateView then loads the drawable through the stored context.
 */
package kr.co.mc365.mobile.hybrid.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.interfaces.SelectView;

public class TutorialItemFragment extends Fragment {
    private ViewGroup mViewGroup;
    private Context mContext;
    private int mTutorialImage;
    private ImageView mIvTutorial;
    private SelectView.OnSelectItemListener mOnSelectItemListener;

    public TutorialItemFragment() {

    }

    public TutorialItemFragment(Context context, int tutorialImage) {
        mContext = context;
        mTutorialImage = tutorialImage;
        // Kept in the arguments too, which Android hands back to a fragment it rebuilds.
        Bundle args = new Bundle();
        args.putInt("tutorialImage", tutorialImage);
        setArguments(args);
    }

    /**
     * A fragment that Android rebuilds through the empty constructor takes its context and image
     * from here.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (mContext == null)
            mContext = context;
        // An id of 0 counts as not yet set, which is the case after the empty constructor, so the
        // value is read back from the arguments.
        if (mTutorialImage == 0 && getArguments() != null)
            mTutorialImage = getArguments().getInt("tutorialImage");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewGroup = (ViewGroup) inflater.inflate(R.layout.f_tutorial_item, container, false);
        mIvTutorial = mViewGroup.findViewById(R.id.f_tutorial_iv_item);
        // Uses mContext, which comes from the constructor or from onAttach, to load the drawable
        // for mTutorialImage.
        mIvTutorial.setImageDrawable(mContext.getResources().getDrawable(mTutorialImage));
        return mViewGroup;
    }
}
