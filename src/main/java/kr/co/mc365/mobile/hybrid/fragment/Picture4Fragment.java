/*
 * Holds three picture pieces in one fragment and reports whether one or all three hold an image.
 * onCreateView inflates the layout and finds the pieces. onViewCreated gives each piece the shared
 * callback and shows or hides its before/after button and mark according to the host activity's
 * flag. The other public methods work on the piece fields, so they depend on the view having been
 * created first.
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
 * 화상 조각 3개 프래그먼트
 */
public class Picture4Fragment extends Fragment
{
    private UPicturePiece picturePiece1;
    private UPicturePiece picturePiece2;
    private UPicturePiece picturePiece3;
    private Context context = null;
    /**
     * Shared by all three pieces; it remains null when neither the constructor nor the host
     * supplies one.
     */
    private UPicturePiece.OnPictureCallback callback = null;

    public Picture4Fragment()
    {

    }

    /**
     * Only this constructor sets context and callback. The no-argument one leaves both null until
     * onAttach fills them from the host activity.
     */
    public Picture4Fragment(Context context, UPicturePiece.OnPictureCallback callback)
    {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);

        // Values from the constructor are kept; the attached context fills only what is still
        // null.
        if(this.context == null)
            this.context = context;
        if(this.callback == null && context instanceof UPicturePiece.OnPictureCallback)
            this.callback = (UPicturePiece.OnPictureCallback)context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle saveInstance)
    {
        View view = inflater.inflate(R.layout.f_picture4, viewGroup, false);
        initView(view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle saveInstance)
    {
        super.onViewCreated(view, saveInstance);

        // initView has already run inside onCreateView, so the pieces are assigned here.
        picturePiece1.setOnPictureCallback(callback);
        picturePiece2.setOnPictureCallback(callback);
        picturePiece3.setOnPictureCallback(callback);

        // The host must be a PictureActivity, or this cast fails with ClassCastException.
        boolean isBeforeAfter = ((PictureActivity)context).isBeforeAfter();

        picturePiece1.setVisibleBeforeAfterButton(isBeforeAfter);
        picturePiece1.setVisibleBeforeAfterMark(isBeforeAfter);
        picturePiece2.setVisibleBeforeAfterButton(isBeforeAfter);
        picturePiece2.setVisibleBeforeAfterMark(isBeforeAfter);
        picturePiece3.setVisibleBeforeAfterButton(isBeforeAfter);
        picturePiece3.setVisibleBeforeAfterMark(isBeforeAfter);
    }

    private void initView(View view)
    {
        picturePiece1 = view.findViewById(R.id.picturePiece1);
        picturePiece2 = view.findViewById(R.id.picturePiece2);
        picturePiece3 = view.findViewById(R.id.picturePiece3);
    }

    public boolean isExistsPicture()
    {
        // Returns true at the first piece with a bitmap, checking in order 1, 2, 3.
        if(picturePiece1.isExistsBitmap())
            return true;
        else if(picturePiece2.isExistsBitmap())
            return true;
        else if(picturePiece3.isExistsBitmap())
            return true;

        return false;
    }

    public boolean isCompletedPicture()
    {
        // The nested tests mean all three pieces must hold bitmaps; with pieces 1 and 2 filled and
        // 3 empty, the inner check fails and false is returned.
        if(picturePiece1.isExistsBitmap() && picturePiece2.isExistsBitmap())
        {
            if(picturePiece3.isExistsBitmap())
                return true;
        }

        return false;
    }

    public void hideRemoveMenu()
    {
        picturePiece1.hideRemoveLayout();
        picturePiece2.hideRemoveLayout();
        picturePiece3.hideRemoveLayout();
    }

    /**
     * Overrides, for all three pieces, the visibility set from the activity flag.
     */
    public void setVisibleBeforeAfterButton(boolean isVisible)
    {
        picturePiece1.setVisibleBeforeAfterButton(isVisible);
        picturePiece2.setVisibleBeforeAfterButton(isVisible);
        picturePiece3.setVisibleBeforeAfterButton(isVisible);
    }

    public void setVisibleBeforeAfterMark(boolean isVisible)
    {
        picturePiece1.setVisibleBeforeAfterMark(isVisible);
        picturePiece2.setVisibleBeforeAfterMark(isVisible);
        picturePiece3.setVisibleBeforeAfterMark(isVisible);
    }
}
