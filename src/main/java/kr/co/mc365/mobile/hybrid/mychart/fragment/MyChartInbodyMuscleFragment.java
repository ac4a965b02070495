/*
 * Draws three bar gauges for weight, muscle mass and body fat, each with its standard range
 * printed beneath. newInstance puts a string map in the arguments and onCreate reads it back.
 * onViewCreated binds the views, then setViewValue parses twelve numbers into float fields and
 * writes the range texts. Drawing each bar waits for a one-time global layout callback that reads
 * those same fields. Parsing therefore finishes before any bar is drawn, because setViewValue runs
 * synchronously first.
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

public class MyChartInbodyMuscleFragment extends Fragment {

    private Context context;
    private Map<String, String> inbodyMap;

    private TextView tvMustWeight;
    private TextView tvMustMuscle;
    private TextView tvMustFat;
    private UInbodyBar barWeight;
    private UInbodyBar barMuscle;
    private UInbodyBar barFat;

    /**
     * setViewValue parses these once and the layout callbacks read them. L/H are a standard range,
     * gr* the graph maximum and mu* the measured value. Each stays 0.0f when its entry is missing
     * or not numeric.
     */
    private float
        mustWeightL = 0.0f // 표준하한
        ,mustWeightH = 0.0f // 표준상한
        ,mustMuscleL = 0.0f // 표준하한
        ,mustMuscleH = 0.0f // 표준상한
        ,mustFatL = 0.0f // 표준하한
        ,mustFatH = 0.0f // 표준상한
        ,grWeight = 0.0f
        ,grMuscle = 0.0f
        ,grFat = 0.0f
        ,muWeight = 0.0f // 나의 수치
        ,muMuscle = 0.0f // 나의 수치
        ,muFat = 0.0f // 나의 수치
    ;

    public static MyChartInbodyMuscleFragment newInstance(HashMap<String, String> inbodyMap) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("inbody", inbodyMap);

        MyChartInbodyMuscleFragment fragment = new MyChartInbodyMuscleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The constant names double as map keys through name(); e.g. KEY.MU_FAT reads the entry
     * "MU_FAT".
     */
    private enum KEY {
        MUST_WEIGHTL, // 표준하한-체중
        MUST_WEIGHTH, // 표준상한-체중
        MUST_MUSCLEL, // 표준하한-근육량
        MUST_MUSCLEH, // 표준상한-근육량
        MUST_FATL, // 표준하한-체지방
        MUST_FATH, // 표준상한-체지방
        GR_WEIGHT, // 그래프 MAX 체중
        GR_MUSCLE, // 그래프 MAX 근육량
        GR_FAT, // 그래프 MAX 체지방
        MU_WEIGHT, // 그래프 체중(kg)
        MU_MUSCLE, // 그래프 근육량(kg)
        MU_FAT, // 그래프 체지방(%)
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        inbodyMap = (Map<String, String>) getArguments().getSerializable("inbody");
    }

    @Nullable
    @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_mychart_inbody_muscle, container, false);
        return view;
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initListener();

        setViewValue();

        // Fires on the first layout pass after the view is attached. It hands the range and
        // maximum to createColorBar, then drawBar places the measured value, and the listener then
        // removes itself so the bar is built once.
        barWeight.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                barWeight.createColorBar(mustWeightL, mustWeightH, grWeight);
                barWeight.drawBar(muWeight);
                barWeight.getViewTreeObserver().removeOnGlobalLayoutListener( this );
            }
        });

        barMuscle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                barMuscle.createColorBar(mustMuscleL, mustMuscleH, grMuscle);
                barMuscle.drawBar(muMuscle);
                barMuscle.getViewTreeObserver().removeOnGlobalLayoutListener( this );
            }
        });

        barFat.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Whenever the measured value is below 100, this replaces the graph maximum with
                // 100, so the supplied GR_FAT only applies at 100 or more. For example, muFat 28.5
                // with GR_FAT 45 is drawn with maximum 100. The field itself is overwritten.
                if(muFat < 100){
                    grFat = 100;
                }
                barFat.createColorBar(mustFatL, mustFatH, grFat);
                barFat.drawBar(muFat);
                barFat.getViewTreeObserver().removeOnGlobalLayoutListener( this );
            }
        });
    }

    private void initView(View view) {
        tvMustWeight = view.findViewById(R.id.tvMustWeight);
        tvMustMuscle = view.findViewById(R.id.tvMustMuscle);
        tvMustFat = view.findViewById(R.id.tvMustFat);

        barWeight = view.findViewById(R.id.barWeight);
        barMuscle = view.findViewById(R.id.barMuscle);
        barFat = view.findViewById(R.id.barFat);
    }

    private void initListener() {
    }

    private void setViewValue() {
        // Each value is parsed on its own, since Float.parseFloat throws on null and on bad text.
        // A missing or non-numeric value leaves only that field at 0.0f; the others are still
        // read. The range text below is still set either way, e.g. "0.0 ~
        // 0.0".
        try{
            mustWeightL = parseValue(KEY.MUST_WEIGHTL);
            mustWeightH = parseValue(KEY.MUST_WEIGHTH);
            mustMuscleL = parseValue(KEY.MUST_MUSCLEL);
            mustMuscleH = parseValue(KEY.MUST_MUSCLEH);
            mustFatL = parseValue(KEY.MUST_FATL);
            mustFatH = parseValue(KEY.MUST_FATH);

            grWeight = parseValue(KEY.GR_WEIGHT);
            grMuscle = parseValue(KEY.GR_MUSCLE);
            grFat = parseValue(KEY.GR_FAT);

            muWeight = parseValue(KEY.MU_WEIGHT);
            muMuscle = parseValue(KEY.MU_MUSCLE);
            muFat = parseValue(KEY.MU_FAT);

        }catch (Exception e){
            e.printStackTrace();
        }

        // Values print with one decimal, e.g. "* 표준범위: 18.5 ~ 24.9". The default locale picks the
        // decimal separator, so some devices show "18,5".
        tvMustWeight.setText(String.format(Locale.getDefault(), "* 표준범위: %.1f ~ %.1f", mustWeightL, mustWeightH));
        tvMustMuscle.setText(String.format(Locale.getDefault(), "* 표준범위: %.1f ~ %.1f", mustMuscleL, mustMuscleH));
        tvMustFat.setText(String.format(Locale.getDefault(), "* 표준범위: %.1f ~ %.1f", mustFatL, mustFatH));
    }

    /**
     * Returns 0.0f on any parse failure instead of throwing, so one bad entry does not stop the
     * rest of setViewValue. For example, "63.2" gives 63.2f, while "" or "abc" gives 0.0f after
     * the stack trace is printed.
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
