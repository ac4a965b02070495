/*
 * Renders a month grid of CalendarDayItem cells, including days from adjacent months, and tracks
 * which cell is selected. A day belongs to the shown month when its date string contains
 * monthString; other days are dimmed and skipped by getAllBookingList, getFirstDayItem and
 * getFirstDayPosition. bindBookingData attaches bookings to matching days and returns the cell
 * positions to refresh, and onBindViewHolder then draws up to three labelled bars plus a "+n"
 * badge. A tap tells the owning CalendarFragment to show that day's bookings and moves the
 * selection border by redrawing the old and new cells. Colors come from the Context captured in
 * onCreateViewHolder.
 */
package kr.co.mc365.mobile.hybrid.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.fragment.CalendarFragment;
import kr.co.mc365.mobile.hybrid.itmes.BookingItem;
import kr.co.mc365.mobile.hybrid.itmes.CalendarDayItem;

public class CalendarDayAdapter extends RecyclerView.Adapter<CalendarDayAdapter.ViewHolder> {
    private CalendarFragment fragment;
    private Context context;
    private List<CalendarDayItem> calendarItemList;
    /**
     * -1 means no cell is selected; onClick only notifies the old position when it is not
     * negative.
     */
    private int selectedPosition = -1;

    /**
     * Captured once at construction and compared by equality with each item's date string to find
     * today's cell.
     */
    private String todayString;
    private String monthString;

    /**
     * Opacity applied to cells outside the shown month.
     */
    private final float alpha = 0.2f;

    public CalendarDayAdapter(CalendarFragment fragment, List<CalendarDayItem> calendarItemList, String monthString) {
        this.fragment = fragment;
        this.calendarItemList = calendarItemList;

        this.monthString = monthString;
        todayString = Utils.getTodayString();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.f_calendar_day_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CalendarDayItem item = calendarItemList.get(position);

        // A substring test, so monthString must occur inside the date strings of this month's days
        // and in no others; matching days get full opacity.
        boolean otherMonth = !item.getDateString().contains(monthString);
        float alpha = this.alpha;
        if (otherMonth) {
            alpha = this.alpha;
        } else {
            alpha = 1.0f;
        }
        holder.layoutDay.setAlpha(alpha);

        // Every bind sets the border, so a recycled cell never keeps a stale selection; resource
        // id 0 clears the background.
        int selectedId;
        if (position == selectedPosition) {
            selectedId = R.drawable.shape_view_calendar_selected_border;
        } else {
            selectedId = 0;
        }
        holder.layoutDay.setBackgroundResource(selectedId);

        int background;
        // Today's number gets a filled background and, below, white text that overrides the
        // weekday color.
        if (item.getDateString().equals(todayString)) {
            background = R.drawable.shape_view_calendar_today;
        } else {
            background = 0;
        }
        holder.tvDay.setBackgroundResource(background);

        holder.tvDay.setText(String.valueOf(item.getDay()));

        int textColor;
        // Sunday and Saturday get their own colors, today's white replaces either, and a "휴진"
        // booking in the loop below then overrides all of these.
        switch (item.getDayOfWeek()) {
            case Calendar.SUNDAY:
                textColor = Color.parseColor("#B80000");
                break;
            case Calendar.SATURDAY:
                textColor = Color.parseColor("#3379b7");
                break;
            default:
                textColor = Color.BLACK;
                break;
        }
        if (item.getDateString().equals(todayString)) {
            textColor = Color.WHITE;
        }
        holder.tvDay.setTextColor(textColor);

        // All rows and the badge are hidden first because a recycled holder may come from a day
        // with more bookings than this one.
        holder.tvContent1.setVisibility(View.INVISIBLE);
        holder.tvContent2.setVisibility(View.INVISIBLE);
        holder.tvContent3.setVisibility(View.INVISIBLE);
        holder.viewBar1.setVisibility(View.INVISIBLE);
        holder.viewBar2.setVisibility(View.INVISIBLE);
        holder.viewBar3.setVisibility(View.INVISIBLE);
        holder.tvBadge.setText("");

        List<BookingItem> bookingList = item.getBookingList();
        if (bookingList != null && bookingList.size() > 0) {
            // The loop runs at most four times: indices 0 to 2 fill the three rows and index 3
            // only writes the badge. With 5 bookings three rows show and the badge reads "+2";
            // with exactly 3 the loop breaks at i = 3 and no badge appears.
            for (int i = 0; i < 4; i++) {
                if (i >= bookingList.size()) {
                    break;
                }
                BookingItem bookingItem = bookingList.get(i);

                String content = getBookTypeContent(bookingItem);
                int colorContent = getTextColor(bookingItem.getBookType());
                int colorView = getBarColor(bookingItem.getBookType());

                // Exact string match on the type, so a "휴진" booking at any of the first four
                // indices, including the badge index, recolors the day number.
                boolean isHoliday = bookingItem.getBookType().equals("휴진");

                if (isHoliday) {
                    holder.tvDay.setTextColor(colorContent);
                }

                if (i == 0) {
                    holder.tvContent1.setText(content);
                    holder.tvContent1.setTextColor(colorContent);
                    holder.tvContent1.setVisibility(View.VISIBLE);

                    holder.viewBar1.setBackgroundColor(colorView);
                    holder.viewBar1.setVisibility(View.VISIBLE);
                } else if (i == 1) {
                    holder.tvContent2.setText(content);
                    holder.tvContent2.setTextColor(colorContent);
                    holder.tvContent2.setVisibility(View.VISIBLE);

                    holder.viewBar2.setBackgroundColor(colorView);
                    holder.viewBar2.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    holder.tvContent3.setText(content);
                    holder.tvContent3.setTextColor(colorContent);
                    holder.tvContent3.setVisibility(View.VISIBLE);

                    holder.viewBar3.setBackgroundColor(colorView);
                    holder.viewBar3.setVisibility(View.VISIBLE);
                } else {
                    // Count of bookings that do not fit into the three rows
                    holder.tvBadge.setText(String.format(Locale.getDefault(), "+%d", bookingList.size() - 3));
                    break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return calendarItemList.size();
    }

    /**
     * Neither add method notifies, so the caller must refresh the grid.
     */
    public void addItemList(List<CalendarDayItem> itemList) {
        this.calendarItemList.addAll(itemList);
    }

    public void addItem(CalendarDayItem item) {
        this.calendarItemList.add(item);
    }

    /**
     * Looks up only by the given position, independent of selectedPosition.
     */
    public CalendarDayItem getSelectedDayItem(int position) {
        return this.calendarItemList.get(position);
    }

    /**
     * Collects bookings of in-month days only, in grid order, so bookings bound to adjacent-month
     * days are left out.
     */
    public List<BookingItem> getAllBookingList() {
        List<BookingItem> bookingList = new ArrayList<>();
        for (CalendarDayItem item : this.calendarItemList) {
            if (item.getDateString().contains(monthString)) {
                if (item.getBookingList() != null && item.getBookingList().size() > 0) {
                    bookingList.addAll(item.getBookingList());
                }
            }
        }

        return bookingList;
    }

    /**
     * Both bounds are inclusive, so a Monday-to-Sunday week keeps both ends. Returns null, not a
     * list, if any date string is null or fails to parse.
     */
    public List<BookingItem> getSelectedWeekItemList(String startDateString, String endDateString) {
        List<BookingItem> bookingList = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        try {
            Date startDate = format.parse(startDateString);
            Date endDate = format.parse(endDateString);
            for (CalendarDayItem item : this.calendarItemList) {
                // Every item's date is parsed with the same pattern, so one unparseable or null
                // date makes the whole call return null.
                Date itemDate = format.parse(item.getDateString());

                // The negated before and after checks make the range inclusive: a day equal to the
                // start or the end date passes.
                if (!itemDate.before(startDate) && !itemDate.after(endDate)) {
                    if (item.getBookingList() != null && item.getBookingList().size() > 0) {
                        bookingList.addAll(item.getBookingList());
                    }
                }
            }

            return bookingList;
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * Returns the first in-month day in grid order, or null when none matches; getFirstDayPosition
     * gives its index, or -1.
     */
    public CalendarDayItem getFirstDayItem() {
        for (CalendarDayItem item : calendarItemList) {
            if (item.getDateString().contains(monthString)) {
                return item;
            }
        }
        return null;
    }

    public int getFirstDayPosition() {
        for (int i = 0; i < calendarItemList.size(); i++) {
            if (calendarItemList.get(i).getDateString().contains(monthString)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * For each booking, scans the grid in order and adds the booking to the first day with an
     * equal date string; a booking with no matching day is dropped. Positions are listed once
     * each, so two bookings on cell 9 give [9]. Day booking lists are changed in place and must be
     * non-null, and binding the same list twice duplicates entries. Nothing is notified here, so
     * the caller refreshes the returned positions.
     */
    public List<Integer> bindBookingData(List<BookingItem> bookingList) {
        List<Integer> positionList = new ArrayList<>();
        for (BookingItem bookingItem : bookingList) {
            int position = 0;
            for (CalendarDayItem item : calendarItemList) {
                if (item.getDateString().equals(bookingItem.getBookDate())) {
                    item.getBookingList().add(bookingItem);

                    if (!positionList.contains(position)) {
                        positionList.add(position);
                    }
                    break;
                }
                position++;
            }
        }
        return positionList;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout layoutDay;
        TextView tvDay;
        TextView tvContent1;
        TextView tvContent2;
        TextView tvContent3;
        TextView tvBadge;
        View viewBar1;
        View viewBar2;
        View viewBar3;

        ViewHolder(View itemView) {
            super(itemView);

            layoutDay = itemView.findViewById(R.id.layoutDay);
            layoutDay.setOnClickListener(this);

            tvDay = itemView.findViewById(R.id.tvDay);
            tvContent1 = itemView.findViewById(R.id.tvContent1);
            tvContent2 = itemView.findViewById(R.id.tvContent2);
            tvContent3 = itemView.findViewById(R.id.tvContent3);
            tvBadge = itemView.findViewById(R.id.tvBadge);
            viewBar1 = itemView.findViewById(R.id.viewBar1);
            viewBar2 = itemView.findViewById(R.id.viewBar2);
            viewBar3 = itemView.findViewById(R.id.viewBar3);
        }

        @Override
        public void onClick(View v) {
            // Shows the day's bookings, then redraws the old and new cells so the border moves.
            // selectedPosition is set after the notify calls, which is fine because rebinding
            // happens on the next layout pass, by which time the new value is in place.
            int position = getAdapterPosition();
            CalendarDayItem item = calendarItemList.get(position);

            setBottomBookingList(item);

            if (selectedPosition >= 0) {
                notifyItemChanged(selectedPosition);
            }
            notifyItemChanged(position);
            selectedPosition = position;
        }
    }

    /**
     * "시술" prefixes the type to the comment, "휴진" shows only the comment, and every other type,
     * listed or not, falls through to show just the type name.
     */
    private String getBookTypeContent(BookingItem item) {
        String content;
        switch (item.getBookType()) {
            case "시술":
                content = item.getBookType() + " " + item.getBookCmt();
                break;
            case "휴진":
                content = item.getBookCmt();
                break;
            case "예약":
            case "추천":
            case "진료":
            case "실밥제거":
            default:
                content = item.getBookType();
                break;
        }
        return content;
    }

    /**
     * Only "휴진" has its own text color; every other type uses defaultBlack.
     */
    @ColorInt
    private int getTextColor(String bookType) {
        if (bookType.equals("휴진")) {
            return getResourceColor(R.color.colorBarHoliday);
        } else {
            return getResourceColor(R.color.defaultBlack);
        }
    }

    @ColorInt
    private int getBarColor(String bookType) {
        // Unknown types fall back to colorBarDefault.
        switch (bookType) {
            case "예약":
                return getResourceColor(R.color.colorBarBook);
            case "추천":
                return getResourceColor(R.color.colorBarRecommend);
            case "시술":
                return getResourceColor(R.color.colorBarFat);
            case "실밥제거":
                return getResourceColor(R.color.colorBarRemove);
            case "진료":
                return getResourceColor(R.color.colorBarTreat);
            case "휴진":
                return getResourceColor(R.color.colorBarHoliday);
            default:
                return getResourceColor(R.color.colorBarDefault);
        }
    }

    @ColorInt
    private int getResourceColor(@ColorRes int resId) {
        return context.getColor(resId);
    }

    private void setBottomBookingList(CalendarDayItem item) {
        fragment.setBottomBookingList(item);
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    /**
     * Does not redraw; the caller must notify the affected cells.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
