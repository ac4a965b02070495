/*
 * Chart marker that, when a point is highlighted, shows the user's current weight read from shared
 * preferences rather than the highlighted entry's value, then lets MarkerView do its own refresh;
 * getOffset places the marker above the touched point.
 */
package kr.co.mc365.mobile.hybrid.core;

import android.content.Context;
import com.preference.Preference;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.common.UserWeightPreferences;

public class MymarkerView extends MarkerView {

    private TextView tvContent;

    public MymarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Preference userWeightPreferences = UserWeightPreferences.getPreferences();
        // The weight is read on every refresh, so a newly saved value shows the next time a point
        // is highlighted; "0" is shown when none is stored.
        String nowWeight = userWeightPreferences.getString("NOW_WEIGHT", "0");

        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            tvContent.setText(" 현재 " + nowWeight + "Kg ");
        } else {
            tvContent.setText(" 현재 " + nowWeight + "Kg ");
        }

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally on the point and lifts it by its own height plus 30 px;
        // a 120x50 marker gets the offset (-60, -80).
        return new MPPointF(-(getWidth() / 2), -(getHeight() + 30));
    }
}
