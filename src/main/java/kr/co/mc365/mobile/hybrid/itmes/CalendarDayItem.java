/*
 * Describes one calendar day by its date text, day number, weekday number and that day's bookings,
 * all fixed at construction and read-only afterwards.
 */
package kr.co.mc365.mobile.hybrid.itmes;

import java.util.List;

public class CalendarDayItem {
    private String dateString;
    private int day;
    private int dayOfWeek;
    /**
     * Keeps the reference passed to the constructor without copying it, and may be null when the
     * caller passes null.
     */
    private List<BookingItem> bookingList = null;

    public CalendarDayItem(String dateString, int day, int dayOfWeek, List<BookingItem> bookingList) {
        this.dateString = dateString;
        this.day = day;
        this.dayOfWeek = dayOfWeek;
        this.bookingList = bookingList;
    }

    public String getDateString() {
        return dateString;
    }

    public int getDay() {
        return day;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public List<BookingItem> getBookingList() {
        return bookingList;
    }
}
