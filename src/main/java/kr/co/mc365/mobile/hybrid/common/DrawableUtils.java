package kr.co.mc365.mobile.hybrid.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;

import androidx.core.content.ContextCompat;

import com.andrognito.pinlockview.R;
import com.applandeo.materialcalendarview.CalendarUtils;

/**
 * 캘린더 표시용 Drawable을 만들어주는 util 클래스
 */
public class DrawableUtils {
    private DrawableUtils() {}

    /**
     * 가운데 텍스트가 들어가는 원형 도형 Drawable을 반환하는 함수
     * @param context
     * @param labelText
     * @return
     */
    public static Drawable getCircleDrawableWithText(Context context, String labelText) {
        // 원형 도형 생성
        Drawable circle = ContextCompat.getDrawable(context, R.drawable.dot_empty);
        // 도형 가운데 들어갈 TextDrawable 생성
        Drawable text = CalendarUtils.getDrawableText(context, labelText, null, android.R.color.white, 12);

        // Layer order matters: the circle is drawn first and the text on top of it.
        Drawable[] drawables = new Drawable[] {circle, text};
        return new LayerDrawable(drawables);
    }

    /**
     * 원의 양 끝을 잘라낸 듯한 Drawable을 반환하는 함수
     * @param context
     * @return
     */
    public static Drawable getThreeDots(Context context) {
        Drawable drawableDots = ContextCompat.getDrawable(context, R.drawable.dot_empty);
        // The insets of 100 on the left and right are raw pixels, not dp. On narrow bounds they
        // cut off the circle's sides.
        InsetDrawable insetDrawableDots = new InsetDrawable(drawableDots, 100, 0, 100, 0);

        return insetDrawableDots;
    }
}
