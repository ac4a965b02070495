/*
 * Shows point earning and spending history from string maps and lets the list be filtered by type
 * and month. The caller fills the displayed list through getPointList, then calls backupList to
 * copy it into backupMaps. setFilterType then rebuilds the displayed list from that copy, so both
 * lists share the same map objects. Rows need SETDATE as yyyyMMddHHmmss and POINT as a signed
 * integer string.
 */
package kr.co.mc365.mobile.hybrid.mychart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.common.Utils;

public class PointListAdapter extends RecyclerView.Adapter<PointListAdapter.ViewHolder> {


  private Context context;
  private List<Map<String, String>> pointMaps = new ArrayList<>();
  private List<Map<String, String>> backupMaps = new ArrayList<>();

  /**
   * The constant names are used as map keys through name(), so they must match the row field names
   * exactly.
   */
  private enum KEY {
    SETDATE,
    POINT,
    POINTNAME,
    BRANCHNAME,
  }

  public PointListAdapter(Context context) {
    this.context = context;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // inflate the layout file
    View localView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.a_home_point_item, parent, false);
    return new ViewHolder(localView);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    Map<String, String> stringStringMap = pointMaps.get(position);
    String pointName = stringStringMap.get(KEY.POINTNAME.name());
    long point = Long.parseLong(stringStringMap.get(KEY.POINT.name()));
    String setdate = stringStringMap.get(KEY.SETDATE.name());
    // The sign decides the label and colour: negative points are "사용" in gray, and zero and above
    // are "적립" in orange.
    String type = point < 0 ? "사용" : "적립";
    String branchName = stringStringMap.get(KEY.BRANCHNAME.name());

    holder.tvContent.setText(pointName);
    // A plus sign is added only for non-negative values, since %d prints the minus itself. 1200
    // gives "+1,200P", -500 gives "-500P" and 0 gives "+0P".
    holder.tvPoint
        .setText(String.format(Locale.getDefault(), "%s%,dP", (point < 0) ? "" : "+", point));
    holder.tvPoint.setTextColor(
        context.getResources().getColor((point < 0) ? R.color.mychart_gray : R.color.mychart_orange));
    holder.tvDateStartbran.setText(
        Utils.getDateFormat(setdate, "yyyyMMddHHmmss", "yyyy-MM-dd") + " " + branchName);
    holder.tvType.setText(type);
  }

  @Override
  public int getItemCount() {
    return pointMaps.size();
  }

  public List<Map<String, String>> getPointList() {
    return pointMaps;
  }

  /**
   * Appends rather than replaces, so a second call puts each entry into backupMaps twice and later
   * filtered results show it twice.
   */
  public void backupList() {
    backupMaps.addAll(pointMaps);
  }

  public void setFilterType(String type, String yyyyMM) {
    // List 초기화
    pointMaps.clear();
    for (Map<String, String> backupMap : backupMaps) {
      // 날짜 String format 맞추기
      String setdate = backupMap.get(KEY.SETDATE.name());
      String yyyyMM_ = Utils.getDateFormat(setdate, "yyyyMMddHHmmss", "yyyy-MM");
      // 연월 조건 비교
      if (!yyyyMM.isEmpty() && !yyyyMM_.equals(yyyyMM)) {
        continue;
      }
      // 타입 조건 비교 (적립, 사용, 전체)
      long point = Long.parseLong(backupMap.get(KEY.POINT.name()));
      // "S" keeps zero and positive points, "U" keeps negative ones and "A" keeps all. Any other
      // type leaves the list empty, and each continue stops a row from being added twice.
      if (type.equals("S") && point >= 0) {
        pointMaps.add(backupMap);
        continue;
      }
      if (type.equals("U") && point < 0) {
        pointMaps.add(backupMap);
        continue;
      }
      if (type.equals("A")) {
        pointMaps.add(backupMap);
      }
    }
    notifyDataSetChanged();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    TextView tvContent;
    TextView tvPoint;
    TextView tvDateStartbran;
    TextView tvType;


    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      tvContent = itemView.findViewById(R.id.tvContent);
      tvPoint = itemView.findViewById(R.id.tvPoint);
      tvDateStartbran = itemView.findViewById(R.id.tvDateStartbran);
      tvType = itemView.findViewById(R.id.tvType);
    }
  }
}
