/*
 * Shows the highlighted chart entry's y value as a kilogram label, and places the marker box
 * centred above that point; the chart library calls refreshContent with the entry before drawing,
 * then getOffset to position it.
 */
package kr.co.mc365.mobile.hybrid.mychart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import kr.co.obtefen.membership.R;

/**
 * Chart marker that shows the weight of the highlighted entry.
 */
public class WeightMarkerView extends MarkerView {

    private TextView tvContentHead;

    public WeightMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        // The layout passed in must hold a view with id tvContentHead.
        tvContentHead = findViewById(R.id.tvContentHead);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The float is concatenated as it is, so y 62.5 shows " 62.5Kg " and 70 shows " 70.0Kg ".
        tvContentHead.setText(" " + e.getY() + "Kg ");

        // Called after the text is set, so the marker is measured and laid out with the new label.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centred above the point, 30 px clear of it.
        return new MPPointF(-(getWidth() / 2), -(getHeight() + 30));
    }
}
