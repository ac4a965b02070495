/*
 * Shows the protein, mineral and animal-fat intake assessments as preselected radio buttons read
 * from a string map. The map travels through the fragment arguments from newInstance to onCreate.
 * After inflation, initView binds the groups and setViewValue checks one button in each. Nothing
 * listens for changes, so the selection is display only.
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

public class MyChartInbodyNutritionFragment extends Fragment {

    private Context context;
    private Map<String, String> inbodyMap;

    private RadioGroup rgFdProtein;
    private RadioGroup rgFdMineral;
    private RadioGroup rgFdFat;

    public static MyChartInbodyNutritionFragment newInstance(HashMap<String, String> inbodyMap) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("inbody", inbodyMap);

        MyChartInbodyNutritionFragment fragment = new MyChartInbodyNutritionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Constant names, via name(), are the map keys that setViewValue reads.
     */
    private enum KEY {
        FD_PROTEIN, // 단백질 섭취 분석 : 0:부족 1:적정
        FD_MINERAL, // 무기질 섭취 분석 : 0:부족 1:적정
        FD_FAT, // 동물성지방 섭취 분석 : 0:부족 1:적정 2:과다
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        inbodyMap = (Map<String, String>) getArguments().getSerializable("inbody");
    }

    @Nullable
    @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_mychart_inbody_nutrition, container, false);
        return view;
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initListener();

        setViewValue();
    }

    private void initView(View view) {
        rgFdProtein = view.findViewById(R.id.rgFdProtein);
        rgFdMineral = view.findViewById(R.id.rgFdMineral);
        rgFdFat = view.findViewById(R.id.rgFdFat);
    }

    private void initListener() {
    }

    /**
     * Protein and mineral are treated as binary: exactly "1" checks the High button, and every
     * other string, including "0" or "2", checks Low, so one button is always selected.
     */
    private void setViewValue() {
        String value;

        value = inbodyMap.get(KEY.FD_PROTEIN.name());
        rgFdProtein.check(value.equals("1") ? R.id.rbFdProteinHigh : R.id.rbFdProteinLow);

        value = inbodyMap.get(KEY.FD_MINERAL.name());
        rgFdMineral.check(value.equals("1") ? R.id.rbFdMineralHigh : R.id.rbFdMineralLow);

        // Fat uses a switch instead: "0" selects Low, "1" High and "2" Over. Unlike the two groups
        // above, any other code leaves this group as inflated.
        switch(inbodyMap.get(KEY.FD_FAT.name())){
            case "0":
                rgFdFat.check(R.id.rbFdFatLow);
                break;
            case "1":
                rgFdFat.check(R.id.rbFdFatHigh);
                break;
            case "2":
                rgFdFat.check(R.id.rbFdFatOver);
                break;
        }
    }
}
