// Working stand-in for Material-Calendar-View's CalendarUtils (see CalendarView).
package com.applandeo.materialcalendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class CalendarUtils {
    private CalendarUtils() {}

    /**
     * A drawable that draws text centred in its bounds.
     * @param typeface null for the default typeface
     * @param color a colour resource
     * @param size text size in sp
     */
    public static Drawable getDrawableText(Context context, final String text, Typeface typeface, int color, int size) {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getResources().getColor(color, context.getTheme()));
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, context.getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        return new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                Rect bounds = getBounds();
                float baseline = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2f;
                canvas.drawText(text, bounds.exactCenterX(), baseline, paint);
            }

            @Override
            public void setAlpha(int alpha) {
                paint.setAlpha(alpha);
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
                paint.setColorFilter(colorFilter);
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };
    }
}
