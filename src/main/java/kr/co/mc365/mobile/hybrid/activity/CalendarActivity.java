/*
 * Shows a month-by-month calendar in a ViewPager with twelve pages, from six months before the
 * current month to five months after, and opens on the current month. setViewValue builds the
 * month labels once and hands them to CalendarPageAdapter; movePrevMonth and moveNextMonth step
 * the pager one page while staying inside the list, and onClick closes the screen.
 */
package kr.co.mc365.mobile.hybrid.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.adapter.CalendarPageAdapter;

public class CalendarActivity extends AppCompatActivity {

    private ViewPager viewPager;
    private CalendarPageAdapter calendarPageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_calendar);
        initView();
        setViewValue();
    }

    private void initView() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
    }

    private void setViewValue() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        String currentYM = sdf.format(calendar.getTime());

        // Rewinds six months so the twelve labels run from -6 to +5 months and the current month
        // sits at index 6.
        calendar.add(Calendar.MONTH, -6);

        int currentPagePosition = 0;
        List<String> ymList = new ArrayList<>();
        for(int i=0; i<12; i++) {
            String ym = sdf.format(calendar.getTime());
            // Labels keep only year and month, so day-of-month clamping during month arithmetic
            // never changes which page matches.
            if(ym.equals(currentYM)) {
                currentPagePosition = i;
            }
            ymList.add(ym);
            calendar.add(Calendar.MONTH, 1);
        }
        calendarPageAdapter = new CalendarPageAdapter(getSupportFragmentManager(), ymList);
        viewPager.setAdapter(calendarPageAdapter);
        viewPager.setCurrentItem(currentPagePosition);
    }

    public void movePrevMonth() {
        int idx = viewPager.getCurrentItem();
        // Stops at the first page instead of passing -1 to the pager; moveNextMonth guards the
        // last page the same way.
        if(idx > 0) {
            viewPager.setCurrentItem(idx-1);
        }
    }

    public void moveNextMonth() {
        int idx = viewPager.getCurrentItem();
        if(idx < calendarPageAdapter.getCount()-1) {
            viewPager.setCurrentItem(idx+1);
        }
    }

    public void onClick(View v) {
        if(v.getId() == R.id.btnClose) {
            finish();
        }
    }
}
