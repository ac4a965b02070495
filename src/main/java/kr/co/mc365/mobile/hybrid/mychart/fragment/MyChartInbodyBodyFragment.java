/*
 * Shows the body-composition part of an InBody result: measured water, protein, mineral, fat,
 * fat-free mass and weight, each beside its standard range. The map comes in through newInstance
 * as a serializable argument and onCreate reads it. onViewCreated runs initView before
 * setViewValue writes the values. Every value is shown as the raw string from the map without
 * parsing, so non-numeric text does not make this screen fail.
 */
package kr.co.mc365.mobile.hybrid.mychart.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import kr.co.obtefen.membership.R;

public class MyChartInbodyBodyFragment extends Fragment {

  /**
   * The names double as map keys through name(), and each BDST pair holds the low (L) and high (H)
   * end of one standard range.
   */
  private enum KEY {
    BD_WATER,    // BodyWater 체수분
    BD_PROTEIN,  // Protein 단백질
    BD_MINERAL,  // Mineral 무기질
    BD_FAT,      // BodyFat 지방
    BD_FATFREE,  // FatFree 제지방량
    BD_WEIGHT,   // Weight 몸무게
    BDST_WATERL,    // 표준체수분 - L
    BDST_WATERH,    // 표준체수분 - H
    BDST_PROTEINL,  // 표준단백질 - L
    BDST_PROTEINH,  // 표준단백질 - H
    BDST_MINERALL,  // 표준무기질 - L
    BDST_MINERALH,  // 표준무기질 - H
    BDST_FATL,      // 표준체지방량 - L
    BDST_FATH,      // 표준체지방량 - H
  }

  private Context context;
  private Map<String, String> inbodyMap;

  private TextView tvBdWater;
  private TextView tvBdProtein;
  private TextView tvBdMineral;
  private TextView tvBdFat;
  private TextView tvBdFatFree;
  private TextView tvBdWeight;
  private TextView tvBdstWater;
  private TextView tvBdstProtein;
  private TextView tvBdstMineral;
  private TextView tvBdstFat;

  public static MyChartInbodyBodyFragment newInstance(HashMap<String, String> inbodyMap) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("inbody", inbodyMap);
    MyChartInbodyBodyFragment fragment = new MyChartInbodyBodyFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    context = getContext();
    // There is no null check on getArguments, so the fragment must come from newInstance. The cast
    // assumes the stored map holds strings.
    inbodyMap = (Map<String, String>) getArguments().getSerializable("inbody");
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater
        .inflate(R.layout.f_mychart_inbody_body, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view,
      @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    initView(view);
    initListener();
    setViewValue();
  }

  private void initView(View view) {
    tvBdWater = view.findViewById(R.id.tvBdWater);
    tvBdProtein = view.findViewById(R.id.tvBdProtein);
    tvBdMineral = view.findViewById(R.id.tvBdMineral);
    tvBdFat = view.findViewById(R.id.tvBdFat);
    // The layout id is spelled tvBdFatfree, unlike the field name, and it must stay that way for
    // the lookup to find the view.
    tvBdFatFree = view.findViewById(R.id.tvBdFatfree);
    tvBdWeight = view.findViewById(R.id.tvBdWeight);
    tvBdstWater = view.findViewById(R.id.tvBdstWater);
    tvBdstProtein = view.findViewById(R.id.tvBdstProtein);
    tvBdstMineral = view.findViewById(R.id.tvBdstMineral);
    tvBdstFat = view.findViewById(R.id.tvBdstFat);
  }

  private void initListener() {
  }

  private void setViewValue() {
    // Values are shown exactly as stored, and a missing key passes null to setText.
    tvBdWater.setText(inbodyMap.get(KEY.BD_WATER.name()));
    tvBdProtein.setText(inbodyMap.get(KEY.BD_PROTEIN.name()));
    tvBdMineral.setText(inbodyMap.get(KEY.BD_MINERAL.name()));
    tvBdFat.setText(inbodyMap.get(KEY.BD_FAT.name()));
    tvBdFatFree.setText(inbodyMap.get(KEY.BD_FATFREE.name()));
    tvBdWeight.setText(inbodyMap.get(KEY.BD_WEIGHT.name()));

    // Each range is formatted as the low end, a line break, then "~" and the high end, so "30.1"
    // and "36.8" show as "30.1" above "~36.8". A missing bound prints as "null".
    tvBdstWater.setText(
        String.format("%s\n~%s", inbodyMap.get(KEY.BDST_WATERL.name()),
            inbodyMap.get(KEY.BDST_WATERH.name())));
    tvBdstProtein.setText(
        String.format("%s\n~%s", inbodyMap.get(KEY.BDST_PROTEINL.name()),
            inbodyMap.get(KEY.BDST_PROTEINH.name())));
    tvBdstMineral.setText(
        String.format("%s\n~%s", inbodyMap.get(KEY.BDST_MINERALL.name())
            , inbodyMap.get(KEY.BDST_MINERALH.name())));
    tvBdstFat.setText(
        String.format("%s\n~%s", inbodyMap.get(KEY.BDST_FATL.name()),
            inbodyMap.get(KEY.BDST_FATH.name())));
  }
}
