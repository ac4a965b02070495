// Working stand-in for Material-Calendar-View's EventDay (the tree carried a modified copy of that
// library; no published version has the members the app calls): a day of the calendar with the
// drawable shown under it and the colour of its number.
package com.applandeo.materialcalendarview;

import java.util.Calendar;

public class EventDay {
    private final Calendar mDay;
    final int mImageResource;
    final int mLabelColor;

    public EventDay(Calendar day, int imageResource, int labelColor) {
        mDay = day;
        mImageResource = imageResource;
        mLabelColor = labelColor;
    }

    /** A day without an event, as handed to OnDayClickListener. */
    EventDay(Calendar day) {
        this(day, 0, 0);
    }

    public Calendar getCalendar() {
        return mDay;
    }
}
