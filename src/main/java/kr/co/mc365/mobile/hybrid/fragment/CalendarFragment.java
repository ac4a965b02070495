/*
 * Builds one month of a calendar for CalendarActivity and lists bookings for the selected day,
 * week or month below it. onCreate reads the "month" argument, whose dots are stripped to give
 * yyyyMM, and an end date from SusulInfoPreferences. onCreateView wires the views and starts
 * CalendarThread. The thread walks 42 days from the Sunday on or before the first of the month and
 * posts each CalendarDayItem to a main-thread Handler, which appends it to CalendarDayAdapter. A
 * final message selects a day and fills CalendarBookingAdapter for the current tab.
 */
package kr.co.mc365.mobile.hybrid.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.activity.CalendarActivity;
import kr.co.mc365.mobile.hybrid.adapter.CalendarBookingAdapter;
import kr.co.mc365.mobile.hybrid.adapter.CalendarDayAdapter;
import kr.co.mc365.mobile.hybrid.common.SusulInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.itmes.BookingItem;
import kr.co.mc365.mobile.hybrid.itmes.CalendarDayItem;
import kr.co.mc365.mobile.hybrid.itmes.SusulLamsAfterItem;

public class CalendarFragment extends Fragment implements View.OnClickListener {
    private String monthString;
    private String endDateString;
    private CalendarActivity calendarActivity;
    private Context mContext;

    private TextView tvMonth;
    private TextView tvDate;

    private ImageButton btnPrev;
    private ImageButton btnNext;

    private RecyclerView rvCalendar;
    private CalendarDayAdapter calendarAdapter;
    private CalendarBookingAdapter bookingAdapter;
    private CalendarThread calendarThread;

    private ProgressBar progressBar;

    private TabLayout tabLayout;
    private RecyclerView rvBookingList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        // The cast means this fragment can only be hosted by CalendarActivity; any other host
        // throws ClassCastException here.
        calendarActivity = (CalendarActivity) mContext;
        Bundle bundle = getArguments();
        if (bundle != null) {
            monthString = bundle.getString("month");
        }

        // Only the first element's end date is used; if the list is null or empty, endDateString
        // stays null, which setTodayBookingList shows as a "none" comment.
        List<SusulLamsAfterItem> slaList = SusulInfoPreferences.gutSusulLamsAfterList();
        if (slaList != null && slaList.size() > 0) {
            endDateString = slaList.get(0).getEnddate();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_calendar, container, false);

        initView(view);
        initListener();
        setViewValue();
        // The thread must start after setViewValue, because its handler writes into
        // calendarAdapter and assumes the views exist.
        startCalendarThread();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Interrupting ends the loop at its next Thread.sleep; the reference is cleared only when
        // the thread was still running.
        if (calendarThread != null) {
            if (calendarThread.isAlive()) {
                calendarThread.interrupt();
                calendarThread = null;
            }
        }
    }

    private void initView(View v) {
        tvMonth = v.findViewById(R.id.tvMonth);
        tvDate = v.findViewById(R.id.tvDate);

        btnPrev = v.findViewById(R.id.btnPrev);
        btnNext = v.findViewById(R.id.btnNext);

        rvCalendar = v.findViewById(R.id.rvCalendar);
        // Seven columns, one per weekday starting Sunday, so the 42 cells form six rows.
        rvCalendar.setLayoutManager(new GridLayoutManager(mContext, 7));
        rvCalendar.setHasFixedSize(true);
        rvCalendar.setItemAnimator(null);

        rvBookingList = v.findViewById(R.id.rvBookingList);
        rvBookingList.setLayoutManager(new LinearLayoutManager(mContext));
        rvBookingList.setHasFixedSize(true);

        progressBar = v.findViewById(R.id.progressBar);

        tabLayout = v.findViewById(R.id.tabLayout);
    }

    private void initListener() {
        btnPrev.setOnClickListener(this);
        btnNext.setOnClickListener(this);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Adding the first tab in setViewValue selects it and fires this listener while
                // the adapter is still empty, so this guard skips that call.
                if (calendarAdapter.getItemCount() > 0) {
                    CalendarDayItem item = calendarAdapter.getSelectedDayItem(calendarAdapter.getSelectedPosition());
                    switch (tab.getPosition()) {
                        case 0:
                            setTodayBookingList(item);
                            break;
                        case 1:
                            setWeekBookingList(item);
                            break;
                        case 2:
                            setMonthBookingList(item);
                            break;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setViewValue() {
        tvMonth.setText(monthString);

        // The adapter starts empty and is filled cell by cell by CalendarThread; it is given the
        // yyyyMM form of the month.
        calendarAdapter = new CalendarDayAdapter(this, new ArrayList<>(), monthString.replace(".", ""));
        rvCalendar.setAdapter(calendarAdapter);

        bookingAdapter = new CalendarBookingAdapter();
        rvBookingList.setAdapter(bookingAdapter);

        // The tab order must match cases 0, 1 and 2 in the tab listener and in
        // setBottomBookingList.
        tabLayout.addTab(tabLayout.newTab().setText("Today"));
        tabLayout.addTab(tabLayout.newTab().setText("Week"));
        tabLayout.addTab(tabLayout.newTab().setText("Month"));
    }

    /**
     * Appends "01" to a yyyyMM string to parse the first day of that month; it returns null on a
     * parse failure, which CalendarThread reports as message -1.
     */
    private Date getFirstDay(String year_month) {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        try {
            date = sdf.parse(year_month + "01");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Keeps bookings whose book date contains the given yyyyMMdd string, then sorts them by
     * trimmed book time as text, so "09:00" sorts before "10:00" only because the times are
     * zero-padded. Returns an empty list when no bookings are stored. It reads the stored bookings
     * again on each call, once per calendar cell.
     */
    private List<BookingItem> getMonthBookingList(String date) {
        List<BookingItem> items = UserInfoPreferences.getBookingList();
        List<BookingItem> monthList = new ArrayList<>();
        if (items == null) return monthList;

        for (BookingItem item : items) {
            if (item.getBookDate().contains(date)) {
                monthList.add(item);
            }
        }

        // List.sort needs API level 24; older devices use Collections.sort with the same
        // comparator.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            monthList.sort((o1, o2) -> o1.getBookTime().trim().compareTo(o2.getBookTime().trim()));
        } else {
            Collections.sort(monthList, (o1, o2) -> o1.getBookTime().trim().compareTo(o2.getBookTime().trim()));
        }

        return monthList;
    }

    /**
     * Refreshes the lower list for a given day according to the selected tab; if no tab is
     * selected (position -1), nothing changes.
     */
    public void setBottomBookingList(CalendarDayItem item) {
        int tabPosition = tabLayout.getSelectedTabPosition();

        switch (tabPosition) {
            case 0:
                setTodayBookingList(item);
                break;
            case 1:
                setWeekBookingList(item);
                break;
            case 2:
                setMonthBookingList(item);
                break;
        }
    }

    @SuppressLint("StringFormatMatches")
    private void setTodayBookingList(CalendarDayItem item) {
        String dateString = item.getDateString();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        SimpleDateFormat sdfTitle = new SimpleDateFormat("d. EE", Locale.getDefault());
        Date date;
        try {
            date = sdf.parse(dateString);
            tvDate.setText(sdfTitle.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
            tvDate.setText(item.getDateString());
        }

        // The result of Utils.getDateDay is shown as a countdown: 0 gives "D-Day", 3 gives "D-3",
        // and a negative value or a missing end date gives the "none" comment.
        int termDate = Utils.getDateDay(dateString, endDateString);
        // This made-up row carries the end-date countdown and is listed first, with time "00:00".
        BookingItem eventItem = new BookingItem();
        eventItem.setBookDate(dateString);
        eventItem.setBookTime("00:00");
        eventItem.setBookType("주기적 종료일");

        if (endDateString == null || endDateString.isEmpty() || termDate < 0) {
            eventItem.setBookCmt("없음");
        } else {
            if (termDate == 0) {
                eventItem.setBookCmt("D-Day");
            } else {
                eventItem.setBookCmt(String.format(Locale.getDefault(), "D-%d", termDate));
            }
        }

        List<BookingItem> list = item.getBookingList();
        if (list == null) {
            Toast.makeText(mContext, "일일 데이터를 불러오는 도중 오류가 발생 했습니다.", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Copying keeps the inserted countdown row out of the day item's own list, so
            // reselecting the day does not add a second row.
            list = new ArrayList<>(item.getBookingList());
        }

        list.add(0, eventItem);

        bookingAdapter.setTodayList(true);
        bookingAdapter.clearList();
        bookingAdapter.addBookingList(list);
    }

    private void setWeekBookingList(CalendarDayItem item) {
        String startDate = null;
        String endDate = null;

        try {
            String dateString = item.getDateString();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            SimpleDateFormat sdfTitle = new SimpleDateFormat("MM월 d일 (EE)", Locale.getDefault());
            Date date = sdf.parse(dateString);

            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // Calendar.DAY_OF_WEEK counts Sunday as 1 and Monday as 2, and weeks here run Monday
            // to Sunday. Sunday moves back 6 days, and any other day moves back dayOfWeek - 2. For
            // example, Wednesday (4) moves back 2 to Monday, and the +6 below reaches Sunday.
            if (item.getDayOfWeek() == 1) {
                cal.add(Calendar.DATE, -6);
            } else {
                cal.add(Calendar.DATE, -item.getDayOfWeek() + 2);
            }
            String startStr = sdfTitle.format(cal.getTime());
            // The yyyyMMdd bounds go to the adapter for the query, while the titles use the
            // localized pattern.
            startDate = sdf.format(cal.getTime());

            cal.add(Calendar.DATE, +6);
            String endStr = sdfTitle.format(cal.getTime());
            endDate = sdf.format(cal.getTime());

            tvDate.setText(String.format(Locale.getDefault(), "%s ~ %s", startStr, endStr));
        } catch (ParseException e) {
            e.printStackTrace();
            tvDate.setText(item.getDateString());
            Toast.makeText(mContext, "주간 날짜 설정 중 오류가 발생 했습니다.", Toast.LENGTH_SHORT).show();
            return;
        }

        List<BookingItem> list = calendarAdapter.getSelectedWeekItemList(startDate, endDate);
        // A null list from the adapter is treated as a load failure, and the previous list stays
        // on screen.
        if (list == null) {
            Toast.makeText(mContext, "주간 데이터를 불러오는 도중 오류가 발생 했습니다.", Toast.LENGTH_SHORT).show();
            return;
        }

        bookingAdapter.setTodayList(false);
        bookingAdapter.clearList();
        bookingAdapter.addBookingList(list);
    }

    private void setMonthBookingList(CalendarDayItem item) {
        // Calendar.MONTH is zero-based, so a parsed month of 05 gives 4, and adding 1 shows 5 with
        // the month suffix.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM", Locale.getDefault());
        String currentMonth = monthString.replace(".", "");
        Date date;

        try {
            date = sdf.parse(currentMonth);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            currentMonth = String.format(Locale.getDefault(), "%d월", cal.get(Calendar.MONTH) + 1);
            tvDate.setText(currentMonth);
        } catch (ParseException e) {
            e.printStackTrace();
            tvDate.setText(item.getDateString());
        }

        // The list comes from the adapter, not from the item; the item is only used for the
        // fallback title.
        List<BookingItem> list = calendarAdapter.getAllBookingList();

        bookingAdapter.setTodayList(false);
        bookingAdapter.clearList();
        bookingAdapter.addBookingList(list);
    }

    private void startCalendarThread() {
        // A new thread is created each time the view is created, because onDestroyView interrupts
        // and drops the old one.
        calendarThread = new CalendarThread(monthString.replace(".", ""));
        calendarThread.start();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnPrev) {
            calendarActivity.movePrevMonth();
        } else if (id == R.id.btnNext) {
            calendarActivity.moveNextMonth();
        }
    }

    private class CalendarThread extends Thread {
        private String month;

        public CalendarThread(String month) {
            this.month = month;
            // The constructor runs on the thread that creates it, the main thread here, so it may
            // change the progress bar's visibility.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void run() {
            super.run();

            try {
                Date sdDate = getFirstDay(month);
                if (sdDate == null) {
                    handler.sendEmptyMessage(-1);
                    return;
                }

                Calendar cal = Calendar.getInstance();
                cal.setTime(sdDate);
                // This moves back to the Sunday of the first week. If the first falls on a
                // Wednesday (DAY_OF_WEEK 4), it moves back 3 days. At most 6 leading days plus 31
                // days of the month is 37, so 42 cells always cover the month.
                cal.add(Calendar.DATE, -(cal.get(Calendar.DAY_OF_WEEK) - 1));
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

                // 현재 날짜
                String todayDate = Utils.getTodayString();
                int selectedPosition = -1;

                for (int i = 0; i < 42; i++) {
                    String date = sdf.format(cal.getTime());
                    int day_current = cal.get(Calendar.DATE);
                    int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
                    // Bookings for each cell are read and sorted here on the worker thread, not on
                    // the main thread.
                    List<BookingItem> list = getMonthBookingList(date);

                    Message msg = new Message();
                    msg.what = 0;
                    msg.arg1 = i;
                    msg.obj = new CalendarDayItem(date, day_current, dayOfWeek, list);
                    handler.sendMessage(msg);

                    // Pausing 16 ms per cell, about 672 ms for 42 cells, makes the cells appear
                    // one by one and gives interrupt() a point to stop the loop.
                    Thread.sleep(16);

                    cal.add(Calendar.DATE, 1);
                    // Today is chosen only if it lies inside the displayed month; a today in a
                    // neighbouring month's leading or trailing cells leaves selectedPosition at
                    // -1.
                    if (date.contains(month)) {
                        if (date.equals(todayDate)) {
                            selectedPosition = i;
                        }
                    }
                }

                // This message is queued after all 42 cell messages, and the handler processes
                // them in order, so the adapter already holds every cell when the selection runs.
                Message msg = new Message();
                msg.what = 1;
                msg.arg1 = selectedPosition;
                handler.sendMessage(msg);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        /**
         * Built in a field initializer during the constructor on the main thread, this Handler
         * binds to the main looper, so its callback can touch views.
         */
        Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                switch (msg.what) {
                    case -1:
                        Toast.makeText(mContext, "달력 세팅 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                        break;
                    case 0:
                        int position = msg.arg1;
                        CalendarDayItem item = (CalendarDayItem) msg.obj;
                        // arg1 equals the insertion index, because cell messages arrive in the
                        // order they were sent.
                        calendarAdapter.addItem(item);
                        calendarAdapter.notifyItemInserted(position);
                        break;
                    case 1:
                        int sltPosition = msg.arg1;
                        // -1 means today is not in this month, so the selection falls back to the
                        // adapter's first-day position.
                        if (sltPosition < 0) {
                            sltPosition = calendarAdapter.getFirstDayPosition();
                            setBottomBookingList(calendarAdapter.getSelectedDayItem(sltPosition));
                            calendarAdapter.setSelectedPosition(sltPosition);
                            calendarAdapter.notifyItemChanged(sltPosition);
                        } else {
                            setBottomBookingList(calendarAdapter.getSelectedDayItem(sltPosition));
                            calendarAdapter.setSelectedPosition(sltPosition);
                            calendarAdapter.notifyItemChanged(sltPosition);
                        }
                        progressBar.setVisibility(View.GONE);
                        break;
                }
                // Returning false lets the Handler's own handleMessage run afterwards, which does
                // nothing here.
                return false;
            }
        });
    }
}
