/*
 * Lists bookings under the calendar in one of two modes chosen by setTodayList. Today mode shows a
 * time or a bullet per row; dated mode labels rows by date and groups consecutive rows of the same
 * date. Bookings accumulate through addBookingList, which redraws the list. clearList empties the
 * list without notifying, so the view only refreshes on the next notify call. The Context used for
 * colors is captured in onCreateViewHolder, so getBackgroundColor can only run after a holder has
 * been created, which is always the case inside onBindViewHolder.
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
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.itmes.BookingItem;

public class CalendarBookingAdapter extends RecyclerView.Adapter<CalendarBookingAdapter.ViewHolder> {
    private Context context;
    private List<BookingItem> bookingList = new ArrayList<>();
    private boolean isTodayList = false;

    /**
     * Parses stored booking dates in yyyyMMdd form; dateToString renders the day of month, a dot
     * and the locale's abbreviated weekday name.
     */
    private SimpleDateFormat stringToDate;
    private SimpleDateFormat dateToString;

    public CalendarBookingAdapter() {
        stringToDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        dateToString = new SimpleDateFormat("d. EE", Locale.getDefault());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.f_calendar_booking_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BookingItem bookingItem = bookingList.get(position);

        if (isTodayList) {
            // A trimmed time of "00:00" marks an all-time entry, which gets the highlight
            // background and a bullet in place of a time.
            boolean isAllTime = bookingItem.getBookTime().trim().equals("00:00");
            holder.layoutBooking.setBackgroundColor(getBackgroundColor(isAllTime));

            // Today mode hides both the date and time columns because the time is put inside the
            // content text instead.
            holder.tvDate.setVisibility(View.GONE);
            holder.tvTime.setVisibility(View.GONE);

            if (isAllTime) {
                String content = String.format(
                        Locale.getDefault(),
                        "\u2022 %s %s",
                        bookingItem.getBookType(),
                        bookingItem.getBookCmt()
                );
                holder.tvContent.setText(content);
            } else {
                String content = String.format(
                        Locale.getDefault(),
                        "%s %s",
                        bookingItem.getBookTime(),
                        bookingItem.getBookCmt()
                );
                holder.tvContent.setText(content);
            }
        } else {
            // Dated mode always uses the highlight color, whatever the booking time.
            holder.layoutBooking.setBackgroundColor(getBackgroundColor(true));
            try {
                // Only consecutive equal dates are grouped, so the list should be ordered by date
                // to get one label per day. A repeated date uses INVISIBLE rather than GONE,
                // keeping the column's width so the times stay aligned.
                if (position > 0) {
                    BookingItem before = bookingList.get(position - 1);
                    if (before.getBookDate().equals(bookingItem.getBookDate())) {
                        // Previous date String is same as current
                        holder.tvDate.setVisibility(View.INVISIBLE);
                    } else {
                        // Other date String
                        Date date = stringToDate.parse(bookingItem.getBookDate());
                        String dateString = dateToString.format(date);

                        holder.tvDate.setText(dateString);
                        holder.tvDate.setVisibility(View.VISIBLE);
                    }
                } else {
                    Date date = stringToDate.parse(bookingItem.getBookDate());
                    String dateString = dateToString.format(date);

                    holder.tvDate.setText(dateString);
                    holder.tvDate.setVisibility(View.VISIBLE);
                }
            } catch (ParseException | IndexOutOfBoundsException e) {
                holder.tvDate.setText(bookingItem.getBookDate());
                holder.tvDate.setVisibility(View.VISIBLE);
            }

            String time = bookingItem.getBookTime();
            // "00:00" means no specific time, so the time text is blanked while the view keeps its
            // space.
            if (time.trim().equals("00:00")) {
                holder.tvTime.setText("");
            } else {
                holder.tvTime.setText(time);
            }

            // Set explicitly because a recycled holder may have been bound in today mode, where
            // this view was GONE.
            holder.tvTime.setVisibility(View.VISIBLE);

            String content = String.format(
                    Locale.getDefault(),
                    "%s %s",
                    bookingItem.getBookType(),
                    bookingItem.getBookCmt()
            );
            holder.tvContent.setText(content);
        }
    }

    @Override
    public int getItemCount() {
        return bookingList.size();
    }

    /**
     * Appends to, and does not replace, the current rows, then redraws the whole list.
     */
    public void addBookingList(List<BookingItem> bookingList) {
        this.bookingList.addAll(bookingList);

        notifyDataSetChanged();
    }

    /**
     * No notify happens here, so the RecyclerView keeps showing the old rows until the next
     * notify, for example from addBookingList.
     */
    public void clearList() {
        this.bookingList.clear();
    }

    @ColorInt
    private int getBackgroundColor(boolean isAllTime) {
        if (isAllTime) {
            return context.getColor(R.color.colorImportant);
        } else {
            return Color.WHITE;
        }
    }

    /**
     * Takes effect only on the next bind, because no notify is issued.
     */
    public void setTodayList(boolean isToday) {
        this.isTodayList = isToday;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutBooking;
        TextView tvDate;
        TextView tvTime;
        TextView tvContent;

        ViewHolder(View itemView) {
            super(itemView);

            layoutBooking = itemView.findViewById(R.id.layoutBooking);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvContent = itemView.findViewById(R.id.tvContent);
        }
    }
}
