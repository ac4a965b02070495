/*
 * Displays blood test results passed in as a JSON array string. newInstance stores the string in
 * the arguments, onCreate parses it into a list of maps, and onViewCreated hands those maps to a
 * BloodContentListAdapter. If there were no arguments or parsing failed, the list stays null and a
 * toast is shown in place of the list.
 */
package kr.co.mc365.mobile.hybrid.mychart.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.mychart.adapter.BloodContentListAdapter;

import org.json.JSONArray;
import org.json.JSONException;

public class MyChartBloodFragment extends Fragment {

  private Context context;

  private RecyclerView rvBloodContentList;

  private List<Map<String,String>> contentList;

  /**
   * Keeping the raw text in the arguments lets onCreate rebuild the list whenever the system
   * recreates the fragment.
   */
  public static MyChartBloodFragment newInstance(String blood) {
    Bundle bundle = new Bundle();
    bundle.putString("content", blood);
    MyChartBloodFragment fragment = new MyChartBloodFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    context = getContext();
    Bundle arguments = getArguments();
    if (arguments != null) {
      String content = arguments.getString("content");
      try {
        contentList = Utils.toMapList(new JSONArray(content));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater
        .inflate(R.layout.f_mychart_blood_content, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view,
      @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (contentList == null) {
      Toast.makeText(context, "혈액검사 데이터를 받는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
      return;
    }
    rvBloodContentList = view.findViewById(R.id.rvBloodContentList);
    // Tells RecyclerView that changes to its content do not resize the view itself, so it can skip
    // a full relayout.
    rvBloodContentList.setHasFixedSize(true);
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    rvBloodContentList.setLayoutManager(layoutManager);
    BloodContentListAdapter cacheAdapter = new BloodContentListAdapter(context);
    // Rows are added before setAdapter, so the first layout shows them without any change
    // notification.
    cacheAdapter.getContentList().addAll(contentList);
    rvBloodContentList.setAdapter(cacheAdapter);
  }
}
