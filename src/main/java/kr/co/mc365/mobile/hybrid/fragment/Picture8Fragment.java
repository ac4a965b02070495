/*
 * Works like the f_picture7 fragment but inflates f_picture8. It holds two picture pieces, the
 * first checked as before and the second as after. Context and callback are taken from the
 * constructor, or from the host in onAttach for a fragment built without arguments. onCreateView
 * finds the pieces, and onViewCreated then attaches the callback and applies the host's
 * before/after setting. The public methods forward to both pieces and need the view to exist
 * first.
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

public class Picture8Fragment extends Fragment {
    private Context context;
    private UPicturePiece.OnPictureCallback callback;
    private UPicturePiece picturePiece1;
    private UPicturePiece picturePiece2;

    public Picture8Fragment() { }
    public Picture8Fragment(Context context, UPicturePiece.OnPictureCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Constructor values take precedence: each field is set from the host only while it is
        // still null, and the callback only if the host implements OnPictureCallback.
        if(this.context == null)
            this.context = context;
        if(this.callback == null && context instanceof UPicturePiece.OnPictureCallback)
            this.callback = (UPicturePiece.OnPictureCallback)context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Adds no behaviour beyond the base class.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_picture8, container, false);
        // Must run before onViewCreated, which uses picturePiece1 and picturePiece2 straight away.
        initView(view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        picturePiece1.setOnPictureCallback(callback);
        picturePiece2.setOnPictureCallback(callback);

        // Relies on the host being a PictureActivity; the flag it returns drives both the buttons
        // and the marks below.
        boolean isVisible = ((PictureActivity)context).isBeforeAfter();

        picturePiece1.setVisibleBeforeAfterButton(isVisible);
        picturePiece1.setVisibleBeforeAfterMark(isVisible);
        // Sets the first piece to before and the second to after, so the pair always starts in
        // that order.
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
        // One filled piece is enough here. For example, a bitmap only in picturePiece1 gives true,
        // while isCompletedPicture still gives false.
        if (picturePiece1.isExistsBitmap() || picturePiece2.isExistsBitmap()) {
            return true;
        }
        else {
            return false;
        }
    }

    public boolean isCompletedPicture() {
        // Requires both pieces to hold a bitmap.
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
     * Lets the host switch the before/after buttons on both pieces after creation, apart from the
     * value applied in onViewCreated.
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
