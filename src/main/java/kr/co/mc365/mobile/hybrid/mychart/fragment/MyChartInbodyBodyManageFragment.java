/*
 * Shows the weight, muscle and fat analysis results as preselected radio buttons. newInstance
 * stores a string map in the fragment arguments, and onCreate reads it back. After inflation,
 * initView binds the three radio groups and setViewValue checks one button in each from the map's
 * codes. No listeners are attached, so the groups only display values.
 */
package kr.co.mc365.mobile.hybrid.mychart.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import kr.co.obtefen.membership.R;

public class MyChartInbodyBodyManageFragment extends Fragment {

    private Context context;
    /**
     * Holds codes keyed by KEY constant names, e.g. "WT_WEIGHT" -> "1". It is filled in onCreate
     * and read only by setViewValue.
     */
    private Map<String, String> inbodyMap;

    private RadioGroup rgWtWeight;
    private RadioGroup rgWtMuscle;
    private RadioGroup rgWtFat;

    /**
     * Keeps the map in the arguments Bundle under "inbody" rather than in a field, so the
     * framework hands it back when it recreates the fragment.
     */
    public static MyChartInbodyBodyManageFragment newInstance(HashMap<String, String> inbodyMap) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("inbody", inbodyMap);

        MyChartInbodyBodyManageFragment  fragment = new MyChartInbodyBodyManageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only the constant names matter here: setViewValue looks up map entries with name(), so
     * renaming a constant changes the key it reads.
     */
    private enum KEY {
        WT_WEIGHT, // 체중 분석 0:낮음 1:표준 2:높음
        WT_MUSCLE, // 근육 분석 0:낮음 1:표준 2:높음
        WT_FAT, // 체지방 분석 0:부족 1:적정 2:과다
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        inbodyMap = (Map<String, String>) getArguments().getSerializable("inbody");
    }

    @Nullable
    @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_mychart_inbody_body_manage, container, false);
        return view;
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before setViewValue, which calls check on the groups that initView
        // binds.
        initView(view);
        initListener();

        setViewValue();
    }

    private void initView(View view) {
        rgWtWeight = view.findViewById(R.id.rgWtWeight);
        rgWtMuscle = view.findViewById(R.id.rgWtMuscle);
        rgWtFat = view.findViewById(R.id.rgWtFat);
    }

    private void initListener() {
    }

    /**
     * Each switch turns a code into a button: "0", "1" and "2" select the low, standard and high
     * button of that group. Any other code matches no case and leaves the group as the layout
     * inflated it.
     */
    private void setViewValue() {
        switch(inbodyMap.get(KEY.WT_WEIGHT.name())){
            case "0":
                rgWtWeight.check(R.id.rbWtWeightLow);
                break;
            case "1":
                rgWtWeight.check(R.id.rbWtWeightStandard);
                break;
            case "2":
                rgWtWeight.check(R.id.rbWtWeightHigh);
                break;
        }

        switch(inbodyMap.get(KEY.WT_MUSCLE.name())){
            case "0":
                rgWtMuscle.check(R.id.rbWtMuscleLow);
                break;
            case "1":
                rgWtMuscle.check(R.id.rbWtMuscleStandard);
                break;
            case "2":
                rgWtMuscle.check(R.id.rbWtMuscleHigh);
                break;
        }

        switch(inbodyMap.get(KEY.WT_FAT.name())){
            case "0":
                rgWtFat.check(R.id.rbWtFatLow);
                break;
            case "1":
                rgWtFat.check(R.id.rbWtFatStandard);
                break;
            case "2":
                rgWtFat.check(R.id.rbWtFatHigh);
                break;
        }
    }
}
