// Working stand-in for Material-Calendar-View's CalendarView (the tree carried a modified copy of
// that library; setSelected1Days/setSelected2Days are in no published version): a month view with a
// header (month, previous/next), an optional weekday bar, a 6x7 day grid and a legend. Event days
// show their drawable and label colour; the two selected day sets are highlighted in two colours,
// each named in the legend; a tapped day goes to the OnDayClickListener.
package com.applandeo.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applandeo.materialcalendarview.listeners.OnDayClickListener;
import com.applandeo.materialcalendarview.utils.DateUtils;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CalendarView extends LinearLayout {
    private static final int SELECTED1_COLOR = 0xFF4A7FD4;
    private static final int SELECTED2_COLOR = 0xFFF0A43C;

    private final Calendar mMonth = DateUtils.getCalendar();
    private final TextView mTitle;
    private final LinearLayout mAbbreviationsBar;
    private final LinearLayout mGrid;
    private final TextView mLegend1;
    private final TextView mLegend2;
    private List<EventDay> mEvents = new ArrayList<>();
    private List<Calendar> mSelected1 = new ArrayList<>();
    private List<Calendar> mSelected2 = new ArrayList<>();
    private OnDayClickListener mOnDayClickListener;

    /**
     * The layout's attributes reach only LinearLayout here; the library's own CalendarView
     * attributes, such as its header colour or calendar type, are not read by this stub.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mMonth.set(Calendar.DAY_OF_MONTH, 1);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.addView(monthButton("‹", -1));
        mTitle = cell(18);
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        header.addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(monthButton("›", 1));
        addView(header);

        mAbbreviationsBar = new LinearLayout(context);
        String[] weekdays = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            TextView name = cell(12);
            name.setText(weekdays[(mMonth.getFirstDayOfWeek() - 1 + i) % 7 + 1]);
            mAbbreviationsBar.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(mAbbreviationsBar);

        mGrid = new LinearLayout(context);
        mGrid.setOrientation(VERTICAL);
        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(context);
            for (int i = 0; i < 7; i++) {
                week.addView(cell(14), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            mGrid.addView(week);
        }
        addView(mGrid);

        LinearLayout legend = new LinearLayout(context);
        legend.setGravity(Gravity.END);
        mLegend1 = legendItem(legend, SELECTED1_COLOR);
        mLegend2 = legendItem(legend, SELECTED2_COLOR);
        addView(legend, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        showMonth();
    }

    public void setAbbreviationsBarVisibility(int visibility) {
        mAbbreviationsBar.setVisibility(visibility);
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        mOnDayClickListener = listener;
    }

    public void setEvents(List<EventDay> events) {
        mEvents = events;
        showMonth();
    }

    /** Highlights days in the first colour and names them in the legend. */
    public void setSelected1Days(String label, List<Calendar> days) {
        mSelected1 = days;
        setLegend(mLegend1, label);
        showMonth();
    }

    /** Highlights days in the second colour and names them in the legend. */
    public void setSelected2Days(String label, List<Calendar> days) {
        mSelected2 = days;
        setLegend(mLegend2, label);
        showMonth();
    }

    private void showMonth() {
        mTitle.setText(new SimpleDateFormat("yyyy.MM", Locale.getDefault()).format(mMonth.getTime()));
        Calendar day = (Calendar) mMonth.clone();
        day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7));
        for (int i = 0; i < 42; i++) {
            showDay((TextView) ((LinearLayout) mGrid.getChildAt(i / 7)).getChildAt(i % 7), (Calendar) day.clone());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private void showDay(TextView cell, final Calendar day) {
        final EventDay event = findEvent(day);
        boolean inMonth = day.get(Calendar.MONTH) == mMonth.get(Calendar.MONTH);
        int highlight = !inMonth ? 0 : contains(mSelected1, day) ? SELECTED1_COLOR : contains(mSelected2, day) ? SELECTED2_COLOR : 0;

        cell.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
        cell.setTextColor(!inMonth ? Color.LTGRAY : event != null ? event.mLabelColor : highlight != 0 ? Color.WHITE : Color.DKGRAY);
        cell.setBackground(highlight != 0 ? swatch(highlight, dp(8)) : null);
        cell.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, inMonth && event != null ? event.mImageResource : 0);
        cell.setOnClickListener(v -> {
            if (mOnDayClickListener != null) {
                mOnDayClickListener.onDayClick(event != null ? event : new EventDay(day));
            }
        });
    }

    private EventDay findEvent(Calendar day) {
        for (EventDay event : mEvents) {
            if (sameDay(event.getCalendar(), day)) {
                return event;
            }
        }
        return null;
    }

    private static boolean contains(List<Calendar> days, Calendar day) {
        for (Calendar selected : days) {
            if (sameDay(selected, day)) {
                return true;
            }
        }
        return false;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    private TextView monthButton(String text, final int months) {
        TextView button = cell(20);
        button.setText(text);
        button.setPadding(dp(16), dp(4), dp(16), dp(4));
        button.setOnClickListener(v -> {
            mMonth.add(Calendar.MONTH, months);
            showMonth();
        });
        return button;
    }

    private TextView legendItem(LinearLayout legend, int color) {
        TextView item = cell(12);
        GradientDrawable mark = swatch(color, dp(2));
        mark.setBounds(0, 0, dp(10), dp(10));
        item.setCompoundDrawables(mark, null, null, null);
        item.setCompoundDrawablePadding(dp(4));
        item.setVisibility(GONE);
        legend.addView(item);
        return item;
    }

    private static void setLegend(TextView item, String label) {
        item.setText(label);
        item.setVisibility(label != null ? VISIBLE : GONE);
    }

    private TextView cell(int textSp) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSp);
        cell.setPadding(dp(4), dp(6), dp(4), dp(6));
        return cell;
    }

    private static GradientDrawable swatch(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
