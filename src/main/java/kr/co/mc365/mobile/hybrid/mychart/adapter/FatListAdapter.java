/*
 * Shows one row per record map with its date, name, body part, two counts, size and weight. The
 * list is supplied by the caller and kept by reference, so addItemList and clearList change the
 * caller's list as well. Missing or empty numeric fields are treated as zero before formatting.
 */
package kr.co.mc365.mobile.hybrid.mychart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.common.Utils;

/**********************************************************
 * 설명   : 마이차트 - 지방분사 - 리스트 어댑터
 **********************************************************/
public class FatListAdapter extends RecyclerView.Adapter<FatListAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate, tvFatName, tvBodyName, tvSize, tvSetAssign, tvDrfrequen, tvWeight;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvFatName = itemView.findViewById(R.id.tvFatName);
            tvBodyName = itemView.findViewById(R.id.tvBodyName);
            tvSize = itemView.findViewById(R.id.tvSize);
            tvSetAssign = itemView.findViewById(R.id.tvSetAssign);
            tvDrfrequen = itemView.findViewById(R.id.tvDrfrequen);
            tvWeight = itemView.findViewById(R.id.tvWeight);
        }
    }

    /**
     * Shared with the caller; no copy is made in the constructor.
     */
    private List<Map<String, String>> fatMaps;
    private Context context;

    public FatListAdapter(Context context, List<Map<String, String>> fatMaps) {
        this.context = context;
        this.fatMaps = fatMaps;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_mychart_fat_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Map<String, String> fatMap = fatMaps.get(position);

        String date = fatMap.get("SETDATE");
        // SETDATE is expected as yyyyMMdd and is shown as yyyy.MM.dd.
        date = Utils.getDateFormat(date, "yyyyMMdd", "yyyy.MM.dd");
        holder.tvDate.setText(date);

        holder.tvFatName.setText(fatMap.get("FATNAME"));

        String setAssignCount = fatMap.get("SETASSIGN");
        String drfrequenCount = fatMap.get("DRFREQUEN");
        // Null or empty counts become "0", so a missing SETASSIGN shows as 0회; a non-numeric value
        // makes parseInt throw NumberFormatException.
        int setAssignCount_ = Integer.parseInt(setAssignCount == null || setAssignCount.isEmpty() ? "0" : setAssignCount);
        int drfrequenCount_ = Integer.parseInt(drfrequenCount == null || drfrequenCount.isEmpty() ? "0" : drfrequenCount);

        holder.tvSetAssign.setText(String.format(Locale.getDefault(), "%d회", setAssignCount_));
        holder.tvDrfrequen.setText(String.format(Locale.getDefault(), "%d회", drfrequenCount_));

        holder.tvBodyName.setText(fatMap.get("BODYNAME"));

        String sizeStr = fatMap.get("RSIZE");
        // The size prints with one decimal in the device locale, so "12.34" shows as 12.3cm and a
        // missing value as 0.0cm.
        float size = Float.parseFloat(sizeStr == null || sizeStr.isEmpty() ? "0" : sizeStr);
        holder.tvSize.setText(String.format(Locale.getDefault(), "%.1fcm", size));

        String weightStr = fatMap.get("WEIGHT");
        float weight = Float.parseFloat(weightStr == null || weightStr.isEmpty() ? "0" : weightStr);
        holder.tvWeight.setText(String.format(Locale.getDefault(), "%.1fkg", weight));
    }

    @Override
    public int getItemCount() {
        return fatMaps.size();
    }

    /**
     * Appends the new maps and notifies only the inserted range: with 10 rows and 5 new ones the
     * range starts at 15 - 5 = 10 with count 5, and an empty list notifies a range of zero.
     */
    public void addItemList(List<Map<String, String>> newInbodyList) {
        // 기존 리스트에 새 항목을 추가한다
        fatMaps.addAll(newInbodyList);
        // 추가된 아이템 범위로 노티피케이션함
        notifyItemRangeInserted(fatMaps.size() - newInbodyList.size(), newInbodyList.size());
    }

    /**
     * Empties the shared list and redraws all rows, since no narrower range applies after a full
     * clear.
     */
    public void clearList() {
        fatMaps.clear();
        notifyDataSetChanged();
    }

}
