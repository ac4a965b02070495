/*
 * Shows one row per doctor map with the package name and the doctor name. Rows come from the list
 * returned by getDoctorList, and the rows have no click handling.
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
import java.util.Map;

import kr.co.obtefen.membership.R;

/**********************************************************
 * 설명   : 마이차트 - 내주치의 - 리스트 어댑터
 **********************************************************/
public class DoctorListAdapter extends RecyclerView.Adapter<DoctorListAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvOpName, tvDoctorName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvOpName = itemView.findViewById(R.id.tvOpName);
            tvDoctorName = itemView.findViewById(R.id.tvDoctorName);
        }
    }

    /**
     * The enum names are the exact map keys read in onBindViewHolder, so the maps must be filled
     * with keys such as "PACKAGE_NAME" and "DOCTOR_NAME".
     */
    private enum KEY {
        PACKAGE_NAME, DOCTOR_NAME
    }

    private List<Map<String, String>> doctorMaps = new ArrayList<>();
    private Context context;

    public DoctorListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_mychart_doctor_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Map<String, String> doctorMap = doctorMaps.get(position);
        holder.tvOpName.setText(doctorMap.get(KEY.PACKAGE_NAME.name()));
        // A key missing from a map yields null, which TextView shows as empty text.
        holder.tvDoctorName.setText(doctorMap.get(KEY.DOCTOR_NAME.name()));
    }

    @Override
    public int getItemCount() {
        return doctorMaps.size();
    }

    /**
     * Returns the live list; callers add maps here and then notify the adapter for rows to appear.
     */
    public List<Map<String, String>> getDoctorList() {
        return doctorMaps;
    }
}
