/*
 * Shows one picture piece in a fragment, reports whether it holds an image, and forwards
 * visibility changes to it. onCreateView inflates the layout and finds the piece. onViewCreated
 * then hands it the picture callback and sets its before/after button and mark from the host
 * activity's flag. The public methods read or change that piece, so they need the view to exist
 * first.
 */
package kr.co.mc365.mobile.hybrid.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.activity.PictureActivity;
import kr.co.mc365.mobile.hybrid.core.UPicturePiece;

/**
 * 단일 화상 프래그먼트
 */
public class Picture1Fragment extends Fragment
{
    private UPicturePiece picturePiece1;
    private Context context = null;
    /**
     * Passed to the piece as given; it stays null if neither the constructor nor the host activity
     * supplies one.
     */
    private UPicturePiece.OnPictureCallback callback = null;

    public Picture1Fragment()
    {

    }

    /**
     * Only this constructor sets context and callback. The no-argument one leaves both null until
     * onAttach fills them from the host activity.
     */
    public Picture1Fragment(Context context, UPicturePiece.OnPictureCallback callback)
    {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);

        // A constructor value wins; the attached context is used only when none was given.
        if(this.context == null)
            this.context = context;
        if(this.callback == null && context instanceof UPicturePiece.OnPictureCallback)
            this.callback = (UPicturePiece.OnPictureCallback)context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle saveInstance)
    {
        View view = inflater.inflate(R.layout.f_picture1, viewGroup, false);
        initView(view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle saveInstance)
    {
        super.onViewCreated(view, saveInstance);
        picturePiece1.setOnPictureCallback(callback);

        // The context must be a PictureActivity, otherwise this cast throws ClassCastException.
        boolean isBeforeAfter = ((PictureActivity)context).isBeforeAfter();

        picturePiece1.setVisibleBeforeAfterButton(isBeforeAfter);
        picturePiece1.setVisibleBeforeAfterMark(isBeforeAfter);

    }

    private void initView(View view)
    {
        picturePiece1 = view.findViewById(R.id.picturePiece1);
    }

    public boolean isExistsPicture()
    {
        if(picturePiece1.isExistsBitmap())
            return true;

        return false;
    }

    /**
     * With a single piece, having a bitmap and being complete are the same test, so this matches
     * isExistsPicture.
     */
    public boolean isCompletedPicture()
    {
        if(picturePiece1.isExistsBitmap())
            return true;

        return false;
    }

    public void hideRemoveMenu()
    {
        picturePiece1.hideRemoveLayout();
    }

    public void setVisibleBeforeAfterButton(boolean isVisible)
    {
        picturePiece1.setVisibleBeforeAfterButton(isVisible);
    }

    public void setVisibleBeforeAfterMark(boolean isVisible)
    {
        picturePiece1.setVisibleBeforeAfterMark(isVisible);
    }
}
