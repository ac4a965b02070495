/*
 * Shows one surgery record per map with date, name, size, weight, doctor and an optional guarantee
 * button. Two buttons in each row are wired to the holder. The schedule button opens the map's
 * DOCTOR_SCHEDULE_URL through Utils.runWebViewNewActivity, and the guarantee button calls
 * runGuaranteeActivity on the hosting OpActivity. The map list comes from the caller by reference
 * and grows through addItemList.
 */
package kr.co.mc365.mobile.hybrid.mychart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.mychart.activity.OpActivity;

/**********************************************************
 * 설명   : 마이차트 - 수술 - 리스트 어댑터
 **********************************************************/
public class OpListAdapter extends RecyclerView.Adapter<OpListAdapter.ViewHolder> {

    /**
     * Only the two buttons get this listener, so tapping elsewhere in the row does nothing.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvDate, tvOpName, tvSize, tvWeight, tvDoctorName;
        Button btnDoctorSchedule;
        ImageButton ibGuarantee;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvOpName = itemView.findViewById(R.id.tvOpName);
            tvSize = itemView.findViewById(R.id.tvSize);
            tvWeight = itemView.findViewById(R.id.tvWeight);
            tvDoctorName = itemView.findViewById(R.id.tvDoctorName);
            btnDoctorSchedule = itemView.findViewById(R.id.btnDoctorSchedule);
            btnDoctorSchedule.setOnClickListener(this);
            ibGuarantee = itemView.findViewById(R.id.ibGuarantee);
            ibGuarantee.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Map<String, String> opMap = opMaps.get(position);
            // Both buttons share one listener, so the view id picks the action; the guarantee
            // branch casts context to OpActivity, so the adapter must be built with an OpActivity
            // for that button to work.
            int btnId = v.getId();
            // 클릭한 버튼에 따라 기능 분기
            if (btnId == R.id.btnDoctorSchedule) {
                String url = opMap.get(KEY_DOCTOR_SCHEDULE_URL);
                // The URL is taken straight from the map, so a row without DOCTOR_SCHEDULE_URL
                // passes null.
                Utils.runWebViewNewActivity(context, url, true);
            } else if (btnId == R.id.ibGuarantee) {
                ((OpActivity) context).runGuaranteeActivity();
            }
        }
    }

    private enum KEY {
        SETDATE, PACKAGE_NAME, R_SIZE, VIT_BW, DOCTOR_NAME, GUARANTEE, DOCTOR_SCHEDULE_URL
    }
    /**
     * Key string for the schedule URL, read in onClick on every button tap.
     */
    private final String KEY_DOCTOR_SCHEDULE_URL = KEY.DOCTOR_SCHEDULE_URL.name();

    private List<Map<String, String>> opMaps;
    private Context context;

    public OpListAdapter(Context context, List<Map<String, String>> opMaps) {
        this.context = context;
        this.opMaps = opMaps;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_mychart_op_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Map<String, String> opMap = opMaps.get(position);

        // 수술날짜
        String date = opMap.get(KEY.SETDATE.name());
        date = Utils.getDateFormat(date, "yyyyMMdd", "yyyy.MM.dd");
        holder.tvDate.setText(date);

        // 수술명
        holder.tvOpName.setText(opMap.get(KEY.PACKAGE_NAME.name()));

        // 신장
        String sizeStr = opMap.get(KEY.R_SIZE.name());
        // Null or empty R_SIZE becomes 0 and shows as 0.0cm; values print with one decimal in the
        // device locale.
        float size = Float.parseFloat(sizeStr == null || sizeStr.isEmpty() ? "0" : sizeStr);
        holder.tvSize.setText(String.format(Locale.getDefault(), "%.1fcm", size));

        // 체중
        String weightStr = opMap.get(KEY.VIT_BW.name());
        float weight = Float.parseFloat(weightStr == null || weightStr.isEmpty() ? "0" : weightStr);
        holder.tvWeight.setText(String.format(Locale.getDefault(), "%.1fkg", weight));

        // 주치의
        holder.tvDoctorName.setText(opMap.get(KEY.DOCTOR_NAME.name()));

        // 보증서
        String guarantee = opMap.get(KEY.GUARANTEE.name());
        // Only the exact string "1" shows the guarantee button: null is first turned into "0", and
        // any other value, such as "0" or "Y", hides it; both states are set because holders are
        // recycled.
        guarantee = guarantee == null ? "0" : guarantee;
        holder.ibGuarantee.setVisibility(guarantee.equals("1") ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return opMaps.size();
    }

    /**
     * Appends and notifies just the new range: with 20 existing rows and 10 new ones, insertion
     * starts at 30 - 10 = 20 with count 10.
     */
    public void addItemList(List<Map<String, String>> newOpList) {
        // 기존 리스트에 새 항목을 추가한다
        opMaps.addAll(newOpList);
        // 추가된 아이템 범위로 노티피케이션함
        notifyItemRangeInserted(opMaps.size() - newOpList.size(), newOpList.size());
    }

}
