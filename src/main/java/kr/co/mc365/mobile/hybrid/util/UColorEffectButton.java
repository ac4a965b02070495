package kr.co.mc365.mobile.hybrid.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** A button that dims while it is pressed (the popups' OK and cancel buttons). */
public class UColorEffectButton extends AppCompatButton {
    public UColorEffectButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed ? 0.6f : 1f);
    }
}
