/*
 * Holds a single picture piece from the f_picture9 layout, shown at its original size. Context and
 * callback come from the constructor, or from the host in onAttach when they were not given.
 * onViewCreated wires the callback and applies the host activity's before/after visibility, but it
 * checks neither a before nor an after option. Because there is only one piece, the existence and
 * completion checks give the same answer, and getBitmap exposes that piece's image.
 */
package kr.co.mc365.mobile.hybrid.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.activity.PictureActivity;
import kr.co.mc365.mobile.hybrid.core.UPicturePiece;

public class Picture9Fragment extends Fragment {
    private Context context;
    private UPicturePiece.OnPictureCallback callback;
    private UPicturePiece picturePiece1;

    public Picture9Fragment() { }
    public Picture9Fragment(Context context, UPicturePiece.OnPictureCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only fields still null are taken from the host, and the callback only when the host
        // implements OnPictureCallback.
        if(this.context == null)
            this.context = context;
        if(this.callback == null && context instanceof UPicturePiece.OnPictureCallback)
            this.callback = (UPicturePiece.OnPictureCallback)context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_picture9, container, false);
        // Sets picturePiece1, which every later method in this class dereferences.
        initView(view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        picturePiece1.setOnPictureCallback(callback);
        // Sets the single piece to its original size, which the two-piece fragments do not do.
        picturePiece1.setOriginalSize();

        // The host must be a PictureActivity for this cast to succeed.
        boolean isVisible = ((PictureActivity)context).isBeforeAfter();

        picturePiece1.setVisibleBeforeAfterButton(isVisible);
        picturePiece1.setVisibleBeforeAfterMark(isVisible);
    }

    private void initView(View view) {
        picturePiece1 = view.findViewById(R.id.picturePiece1);
    }

    public boolean isExistsPicture() {
        // With one piece, this and isCompletedPicture both return whether that piece has a bitmap.
        if (picturePiece1.isExistsBitmap()) {
            return true;
        }
        else {
            return false;
        }
    }

    public boolean isCompletedPicture() {
        if (picturePiece1.isExistsBitmap()) {
            return true;
        }
        else {
            return false;
        }
    }

    public void hideRemoveMenu() {
        picturePiece1.hideRemoveLayout();
    }

    public void setVisibleBeforeAfterButton(boolean isVisible) {
        picturePiece1.setVisibleBeforeAfterButton(isVisible);
    }

    public void setVisibleBeforeAfterMark(boolean isVisible) {
        picturePiece1.setVisibleBeforeAfterMark(isVisible);
    }

    /**
     * Returns whatever the piece reports, so it depends on the view having been created.
     */
    public Bitmap getBitmap() { return picturePiece1.getBitmap(); }
}
