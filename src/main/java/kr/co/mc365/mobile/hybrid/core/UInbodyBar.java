/*
 * Three-section gauge: the outer layout holds three caption texts and a background area, and an
 * inner ColorBar draws a rounded bar in that area whose length and colour show where a value falls
 * among the low, middle and high ranges. createColorBar must run after the background has a size
 * and before drawBar or setDotCount; the bar keeps the last value and repaints it on every draw.
 */
package kr.co.mc365.mobile.hybrid.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import kr.co.obtefen.membership.R;

public class UInbodyBar extends LinearLayout {
    private Context context;

    private RelativeLayout layoutBg;
    private TextView tvLowDesc, tvMiddleDesc, tvMaxDesc;
    private ColorBar colorBar;

    public UInbodyBar(Context context) {
        super(context);
        this.context = context;
        initialize();
    }

    public UInbodyBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initialize();
    }

    public UInbodyBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initialize();
    }

    private void initialize(){
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = inflater.inflate(R.layout.u_inbody_bar, this, false);

        layoutBg = root.findViewById(R.id.layoutBg);
        tvLowDesc = root.findViewById(R.id.tvLowDesc);
        tvMiddleDesc = root.findViewById(R.id.tvMiddleDesc);
        tvMaxDesc = root.findViewById(R.id.tvMaxDesc);

        addView(root);
    }

    public void setTextLowDesc(String text){
        tvLowDesc.setText(text);
    }

    public void setTextMiddleDesc(String text){
        tvMiddleDesc.setText(text);
    }

    public void setTextMaxDesc(String text){
        tvMaxDesc.setText(text);
    }

    public void createColorBar(float middleStartVal, float highStartVal, float maxGrade){
        colorBar = new ColorBar(context);
        layoutBg.addView(colorBar);

        // Reads layoutBg's current size, so before layout the bar is set up with zero width and
        // height; each call also adds another ColorBar to layoutBg.
        colorBar.initialize(layoutBg.getWidth(), layoutBg.getHeight(), middleStartVal, highStartVal, maxGrade);
    }

    public void drawBar(float drawingVal){
        colorBar.drawBar(drawingVal);
    }

    public void setDotCount(int dotCnt){
        colorBar.setDotCount(dotCnt);
    }

    private class ColorBar extends View{
        private Context context;
        private Paint paint;

        private float drawingValue = 0;
        private float radius = 20;
        private float centerY = 0;

        private float lowGrade, middleGrade, maxGrade;
        private int lowWidth, middleWidth, maxWidth;
        private float top, bottom;
        private int viewHeight;

        private int dotCnt = 1;

        public ColorBar(Context context) {
            super(context);
            this.context = context;
        }

        public ColorBar(Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
            this.context = context;
        }

        public ColorBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            this.context = context;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            // The comparisons are strict, so a value equal to a threshold falls in the lower
            // section; exactly highStartVal is drawn as middle.
            if(drawingValue > middleGrade){
                paint.setColor(context.getResources().getColor(R.color.mychart_orange));
                drawHighGrade(canvas);
            }else if(drawingValue > lowGrade){
                paint.setColor(context.getResources().getColor(R.color.mychart_inbody_middle));
                drawMiddleGrade(canvas);
            }else{
                paint.setColor(context.getResources().getColor(R.color.mychart_inbody_low));
                drawLowGrade(canvas);
            }
        }

        public void initialize(int width, int height, float middleStartVal, float highStartVal, float maxGrade){
            this.paint = new Paint();

            // The stroke is half the view height, so lines drawn with it are as thick as the band
            // between top and bottom.
            this.paint.setStrokeWidth(height / 2f);
            this.paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, context.getResources().getDisplayMetrics()));

            // the bar is split into three equal sections: low, middle, high
            this.lowWidth = width / 3;
            // With width 300: lowWidth 100, middleWidth 200, maxWidth 300; integer division leaves
            // any remainder in the last section.
            this.middleWidth = this.lowWidth * 2;
            this.maxWidth = width;
            this.viewHeight = height;

            this.lowGrade = middleStartVal;
            this.middleGrade = highStartVal;
            this.maxGrade = maxGrade;

            // With height 40: stroke 20, centerY 20, top (40 - 20) / 2 = 10, bottom 30, giving a
            // 20 px band centred vertically.
            this.centerY = height / 2f;
            this.top = (height - this.centerY) / 2f;
            this.bottom = top + this.centerY;
        }

        public void drawBar(float drawingVal){
            this.drawingValue = drawingVal;

            invalidate();
        }

        private void drawHighGrade(Canvas canvas){
            // Maps the value linearly from [middleGrade, maxGrade] onto [middleWidth, maxWidth];
            // with 200/300 px, a 25 to 35 range and a value of 30, endX is 200 + 100 * 5 / 10 =
            // 250.
            float endX = middleWidth + ((maxWidth - middleWidth) * (drawingValue - middleGrade)) / (maxGrade - middleGrade);

            // The bar is drawn before the section fills because each fill changes the shared paint
            // colour that onDraw set for it.
            drawRoundBarToEnd(canvas, middleWidth, endX);

            this.fillLowGrade(canvas);
            this.fillMiddleGrade(canvas);

            drawText(canvas, endX);
        }

        private void drawMiddleGrade(Canvas canvas){
            // With low 18.5, high 25 and boundaries at 100/200 px, a value of 21.75 gives 100 +
            // 100 * 3.25 / 6.5 = 150.
            float endX = (float)lowWidth + ((middleWidth - lowWidth) * (drawingValue - lowGrade)) / (middleGrade - lowGrade);

            drawRoundBarToEnd(canvas, lowWidth, endX);

            this.fillLowGrade(canvas);

            drawText(canvas, endX);
        }

        private void drawLowGrade(Canvas canvas){
            // Scales from zero at x 0: with lowGrade 18.5 and lowWidth 100, a value of 9.25 ends
            // at x 50.
            float endX = (drawingValue * lowWidth) / lowGrade;

            drawRoundBarToEnd(canvas, 0f, endX);

            drawText(canvas, endX);
        }

        private void drawRoundBarToEnd(Canvas canvas, float beginX, float endX){
            float drawingWidth = endX - beginX;

            // keep a minimum width so the rounded end can be drawn
            if(drawingWidth < 20f){
                endX = endX + (20f - drawingWidth);
            }
            // The flat part stops 20 px before the end, where the 40 px wide rounded rectangle
            // with radius 20 overlaps it to form the round cap.
            canvas.drawLine(beginX, centerY, endX - 20f, centerY, paint);

            RectF rectF = new RectF(endX - 40f, top, endX, bottom);
            canvas.drawRoundRect(rectF, radius, radius, paint);
        }

        private void drawText(Canvas canvas, float endX){
            String formatText = "%."+dotCnt+"f";
            // The default dotCnt of 1 builds "%.1f", so 21.75 shows as 21.8; the default locale
            // may use a comma as the decimal separator.
            String drawText =  String.format(Locale.getDefault(), formatText, drawingValue);

            Rect bounds = new Rect();
            paint.getTextBounds(drawText, 0, drawText.length(), bounds);

            paint.setColor(context.getResources().getColor(R.color.mychart_white));
            // Right-aligns the label 20 px inside the bar end and centres it in the band: bottom
            // 30, stroke 20 and text 14 px high give a baseline of 27. The paint stays white,
            // which onDraw overwrites first on the next draw.
            canvas.drawText(drawText, endX - bounds.width() - 20f, bottom - (paint.getStrokeWidth() - bounds.height()) / 2f, paint);
        }

        private void fillLowGrade(Canvas canvas){
            paint.setColor(context.getResources().getColor(R.color.mychart_inbody_low));
            canvas.drawLine(0, centerY, lowWidth, centerY, paint);
        }

        private void fillMiddleGrade(Canvas canvas){
            paint.setColor(context.getResources().getColor(R.color.mychart_inbody_middle));
            canvas.drawLine(lowWidth, centerY, middleWidth, centerY, paint);
        }

        public void setDotCount(int dotCnt){
            this.dotCnt = dotCnt;
        }
    }
}
