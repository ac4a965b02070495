/*
 * Shows the body-control targets of an InBody result: current weight, how much weight, fat and
 * muscle to add or lose, an obesity value and basal metabolic rate. The map arrives as a
 * serializable argument from newInstance and is read in onCreate. onViewCreated finds the views
 * and then fills them, so setViewValue must run after initView.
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

public class MyChartInbodyBodyControlFragment extends Fragment {

  /**
   * The constant names are the map keys, read through name(), so renaming one changes which entry
   * is looked up.
   */
  private enum KEY {
    WC_WEIGHT,       // Weight 몸무게
    WC_WEIGHTCNTR,   // WeightControl 가감체중
    WC_FATCNTR,      // FatControl 가감지방
    WC_MUSCLECNTR,   // MuscleControl 가감근육
    WC_BODY,         // 비만도
    WC_BASIC,        // 기초대사량
  }

  private Context context;
  private Map<String, String> inbodyMap;

  private TextView tvWcWeight;
  private TextView tvWcWeightCntr;
  private TextView tvWcWeightDesc;
  private TextView tvWcFatCntr;
  private TextView tvWcFatDesc;
  private TextView tvWcMuscleCntr;
  private TextView tvWcMuscleDesc;
  private TextView tvWcBody;
  private TextView tvWcBasic;

  public static MyChartInbodyBodyControlFragment newInstance(HashMap<String, String> inbodyMap) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("inbody", inbodyMap);
    MyChartInbodyBodyControlFragment fragment = new MyChartInbodyBodyControlFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    context = getContext();
    // getArguments is not null-checked, so the fragment must be created through newInstance. The
    // unchecked cast assumes the stored value maps strings to strings.
    inbodyMap = (Map<String, String>) getArguments().getSerializable("inbody");
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater
        .inflate(R.layout.f_mychart_inbody_body_control, container, false);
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
    tvWcWeight = view.findViewById(R.id.tvWcWeight);
    tvWcWeightCntr = view.findViewById(R.id.tvWcWeightCntr);
    tvWcWeightDesc = view.findViewById(R.id.tvWcWeightDesc);
    tvWcFatCntr = view.findViewById(R.id.tvWcFatCntr);
    tvWcFatDesc = view.findViewById(R.id.tvWcFatDesc);
    tvWcMuscleCntr = view.findViewById(R.id.tvWcMuscleCntr);
    tvWcMuscleDesc = view.findViewById(R.id.tvWcMuscleDesc);
    tvWcBody = view.findViewById(R.id.tvWcBody);
    tvWcBasic = view.findViewById(R.id.tvWcBasic);
  }

  private void initListener() {
  }

  private void setViewValue() {
    // String concatenation turns a missing value into the text "nullkg" rather than failing.
    tvWcWeight.setText(inbodyMap.get(KEY.WC_WEIGHT.name()) + "kg");

    tvWcWeightCntr.setText(inbodyMap.get(KEY.WC_WEIGHTCNTR.name()) + "kg");
    tvWcFatCntr.setText(inbodyMap.get(KEY.WC_FATCNTR.name()) + "kg");
    tvWcMuscleCntr.setText(inbodyMap.get(KEY.WC_MUSCLECNTR.name()) + "kg");

    tvWcBody.setText(inbodyMap.get(KEY.WC_BODY.name()));
    tvWcBasic.setText(inbodyMap.get(KEY.WC_BASIC.name()));

    // These three values must parse as floats. A missing or non-numeric value throws here and
    // leaves the three description labels unset, although the amounts above are already shown.
    float weightCntr = Float.parseFloat(inbodyMap.get(KEY.WC_WEIGHTCNTR.name()));
    float fatCntr = Float.parseFloat(inbodyMap.get(KEY.WC_FATCNTR.name()));
    float muscleCntr = Float.parseFloat(inbodyMap.get(KEY.WC_MUSCLECNTR.name()));

    // Only a negative target reads as "감량"; zero or positive reads as "증량". So -2.5 gives the
    // first and 0 gives the second.
    tvWcWeightDesc.setText(((weightCntr < 0) ? "감량" : "증량").concat("이 필요합니다."));
    tvWcFatDesc.setText(((fatCntr < 0) ? "감량" : "증량").concat("이 필요합니다."));
    tvWcMuscleDesc.setText(((muscleCntr < 0) ? "감량" : "증량").concat("이 필요합니다."));
  }
}
