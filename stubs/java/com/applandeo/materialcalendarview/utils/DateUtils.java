// Working stand-in for Material-Calendar-View's DateUtils (see CalendarView).
package com.applandeo.materialcalendarview.utils;

import java.util.Calendar;

public final class DateUtils {
    private DateUtils() {}

    /** Today at midnight. */
    public static Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
