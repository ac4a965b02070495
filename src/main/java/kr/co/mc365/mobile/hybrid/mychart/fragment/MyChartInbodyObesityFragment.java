/*
 * Draws three bar gauges for BMI, body fat and waist-hip ratio, with their standard ranges printed
 * as text. The string map goes from newInstance through the arguments to onCreate. onViewCreated
 * binds the views, and setViewValue parses nine values into float fields and sets the range texts.
 * One-time global layout callbacks then draw each bar from those fields. No graph maximum comes
 * from the map: each bar's maximum is its upper standard bound plus a fixed margin.
 */
package kr.co.mc365.mobile.hybrid.mychart.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.core.UInbodyBar;

public class MyChartInbodyObesityFragment extends Fragment {

    private Context context;
    private Map<String, String> inbodyMap;

    private TextView tvObstBmi;
    private TextView tvObstFat;
    private TextView tvObstWaisthip;
    private UInbodyBar barBmi;
    private UInbodyBar barFat;
    private UInbodyBar barWaisthip;

    /**
     * Written only by setViewValue and read by the layout callbacks. Each stays 0.0f if its entry
     * is missing or not numeric.
     */
    private float
        obstBmiL = 0.0f // 표준하한
        ,obstBmiH = 0.0f // 표준상한
        ,obstFatL = 0.0f // 표준하한
        ,obstFatH = 0.0f // 표준상한
        ,obstWaisthipL = 0.0f // 표준하한
        ,obstWaisthipH = 0.0f // 표준상한
        ,obBmi = 0.0f // 나의 수치
        ,obFat = 0.0f // 나의 수치
        ,obWaisthip = 0.0f // 나의 수치
    ;

    public static MyChartInbodyObesityFragment newInstance(HashMap<String, String> inbodyMap) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("inbody", inbodyMap);

        MyChartInbodyObesityFragment fragment = new MyChartInbodyObesityFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The constant names are the map keys: OBST_*L/H give the standard bounds and OB_* the
     * measured values, e.g. "OB_BMI".
     */
    private enum KEY {
        OBST_BMIL,
        OBST_BMIH,
        OBST_FATL,
        OBST_FATH,
        OBST_WAISTHIPL,
        OBST_WAISTHIPH,
        OB_BMI,
        OB_FAT,
        OB_WAISTHIP,
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        inbodyMap = (Map<String, String>) getArguments().getSerializable("inbody");
    }

    @Nullable
    @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_mychart_inbody_obesity, container, false);
        return view;
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initListener();

        setViewValue();

        // Runs once on the first layout pass, then removes itself. The maximum is the upper bound
        // plus 30, so an 18.5 to 25.0 range gives createColorBar(18.5, 25.0, 55.0).
        barBmi.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                barBmi.createColorBar(obstBmiL, obstBmiH, (obstBmiH+30));
                barBmi.drawBar(obBmi);
                barBmi.getViewTreeObserver().removeOnGlobalLayoutListener( this );
            }
        });

        barFat.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Uses the same margin of 30 for body fat, so an upper bound of 28.0 gives a
                // maximum of 58.0.
                barFat.createColorBar(obstFatL, obstFatH, (obstFatH+30));
                barFat.drawBar(obFat);
                barFat.getViewTreeObserver().removeOnGlobalLayoutListener( this );
            }
        });
        barWaisthip.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Ratios are small numbers, so the margin is 0.3 rather than 30: an upper bound of
                // 0.90 gives a maximum of about 1.20.
                barWaisthip.createColorBar(obstWaisthipL, obstWaisthipH, (obstWaisthipH+0.3f));
                barWaisthip.setDotCount(2);
                barWaisthip.drawBar(obWaisthip);
                barWaisthip.getViewTreeObserver().removeOnGlobalLayoutListener( this );
            }
        });
    }

    private void initView(View view) {
        tvObstBmi = view.findViewById(R.id.tvObstBmi);
        tvObstFat = view.findViewById(R.id.tvObstFat);
        tvObstWaisthip = view.findViewById(R.id.tvObstWaisthip);

        barBmi = view.findViewById(R.id.barBmi);
        barFat = view.findViewById(R.id.barFat);
        barWaisthip = view.findViewById(R.id.barWaisthip);
    }

    private void initListener() {
    }

    private void setViewValue() {
        // Each value is parsed on its own. A missing or non-numeric value leaves only that field at
        // 0.0f; the others are still read, and the range text below is still set.
        try{
            obstBmiL = parseValue(KEY.OBST_BMIL);
            obstBmiH = parseValue(KEY.OBST_BMIH);
            obstFatL = parseValue(KEY.OBST_FATL);
            obstFatH = parseValue(KEY.OBST_FATH);
            obstWaisthipL = parseValue(KEY.OBST_WAISTHIPL);
            obstWaisthipH = parseValue(KEY.OBST_WAISTHIPH);
            obBmi = parseValue(KEY.OB_BMI);
            obFat = parseValue(KEY.OB_FAT);
            obWaisthip = parseValue(KEY.OB_WAISTHIP);
        }catch (Exception e){
            e.printStackTrace();
        }

        tvObstBmi.setText(String.format(Locale.getDefault(), "* 표준범위: %.1f ~ %.1f", obstBmiL, obstBmiH));
        tvObstFat.setText(String.format(Locale.getDefault(), "* 표준범위: %.1f ~ %.1f", obstFatL, obstFatH));
        // The ratio range prints with two decimals, e.g. "0.80 ~ 0.90", while the BMI and fat
        // ranges use one. Digits and the decimal separator follow the default locale.
        tvObstWaisthip.setText(String.format(Locale.getDefault(), "* 표준범위: %.2f ~ %.2f", obstWaisthipL, obstWaisthipH));
    }

    /**
     * Converts one entry and returns 0.0f, after printing the trace, if the entry is absent or not
     * numeric. setViewValue's try therefore never sees an exception from here. For example, "23.4"
     * gives 23.4f and "n/a" gives 0.0f.
     */
    private float parseValue(KEY key) {
        try{
            return Float.parseFloat(inbodyMap.get(key.name()));
        }catch (Exception e){
            e.printStackTrace();
            return 0.0f;
        }
    }
}
