/*
 * Shows two picture pieces from the f_picture7 layout and sets the first up as the before picture
 * and the second as the after picture. The context and callback come from the constructor, or from
 * the host in onAttach when the fragment was built through the empty constructor. onCreateView
 * must find the pieces before onViewCreated or any public method runs, because all of them use the
 * piece fields. The host's isBeforeAfter decides whether the before/after controls show, and the
 * query methods report whether one or both pieces hold a bitmap.
 */
package kr.co.mc365.mobile.hybrid.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.activity.PictureActivity;
import kr.co.mc365.mobile.hybrid.core.UPicturePiece;

public class Picture7Fragment extends Fragment {
    private Context context;
    private UPicturePiece.OnPictureCallback callback;
    private UPicturePiece picturePiece1;
    private UPicturePiece picturePiece2;

    public Picture7Fragment() { }
    public Picture7Fragment(Context context, UPicturePiece.OnPictureCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only null fields are filled, so constructor values win. A host that does not implement
        // OnPictureCallback leaves callback null, and that null is passed on to both pieces.
        if(this.context == null)
            this.context = context;
        if(this.callback == null && context instanceof UPicturePiece.OnPictureCallback)
            this.callback = (UPicturePiece.OnPictureCallback)context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.f_picture7, container, false);
        // Fills the piece fields that onViewCreated reads right after this returns.
        initView(view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        picturePiece1.setOnPictureCallback(callback);
        picturePiece2.setOnPictureCallback(callback);

        // The context is cast to PictureActivity, so only that activity can host this fragment.
        boolean isVisible = ((PictureActivity)context).isBeforeAfter();

        picturePiece1.setVisibleBeforeAfterButton(isVisible);
        picturePiece1.setVisibleBeforeAfterMark(isVisible);
        // The first piece starts with its before option checked and the second with its after
        // option, whether or not the controls are visible.
        picturePiece1.checkBeforeButton();

        picturePiece2.setVisibleBeforeAfterButton(isVisible);
        picturePiece2.setVisibleBeforeAfterMark(isVisible);
        picturePiece2.checkAfterButton();
    }

    private void initView(View view) {
        picturePiece1 = view.findViewById(R.id.picturePiece1);
        picturePiece2 = view.findViewById(R.id.picturePiece2);
    }

    public boolean isExistsPicture() {
        // True when at least one piece has a bitmap. With only the second piece filled, this gives
        // true while isCompletedPicture gives false.
        if (picturePiece1.isExistsBitmap() || picturePiece2.isExistsBitmap()) {
            return true;
        }
        else {
            return false;
        }
    }

    public boolean isCompletedPicture() {
        // Needs a bitmap in both pieces; one empty piece makes the set incomplete.
        if (picturePiece1.isExistsBitmap() && picturePiece2.isExistsBitmap()) {
            return true;
        }
        else {
            return false;
        }
    }

    public void hideRemoveMenu() {
        picturePiece1.hideRemoveLayout();
        picturePiece2.hideRemoveLayout();
    }

    /**
     * Both setters act on both pieces, so they must only be called after onCreateView has run.
     */
    public void setVisibleBeforeAfterButton(boolean isVisible) {
        picturePiece1.setVisibleBeforeAfterButton(isVisible);
        picturePiece2.setVisibleBeforeAfterButton(isVisible);
    }

    public void setVisibleBeforeAfterMark(boolean isVisible) {
        picturePiece1.setVisibleBeforeAfterMark(isVisible);
        picturePiece2.setVisibleBeforeAfterMark(isVisible);
    }
}
