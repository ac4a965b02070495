/*
 * Shows one body measurement row per map with branch, date, weight, body fat and skeletal muscle.
 * Tapping a row opens InbodyContentActivity with that row's map. The map list is supplied by the
 * caller and held by reference.
 */
package kr.co.mc365.mobile.hybrid.mychart.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.mychart.activity.InbodyContentActivity;

/**********************************************************
 * 설명   : 마이차트 - 인바디 - 리스트 어댑터
 **********************************************************/
public class InbodyListAdapter extends RecyclerView.Adapter<InbodyListAdapter.ViewHolder> {

    /**
     * The enum names are the map keys read when binding; JIJUM holds the text shown in the branch
     * view.
     */
    private enum KEY {
        PRODATE, BD_WEIGHT, BD_FAT, MU_MUSCLE, JIJUM
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvStartbran, tvDate, tvWeight, tvBodyFat, tvMusculiSkeleti;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            tvStartbran = itemView.findViewById(R.id.tvStartbran);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvWeight = itemView.findViewById(R.id.tvWeight);
            tvBodyFat = itemView.findViewById(R.id.tvBodyFat);
            tvMusculiSkeleti = itemView.findViewById(R.id.tvMusculiSkeleti);
        }

        @Override
        public void onClick(View v) {
            // 새로운 액티비티 실행
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The cast requires each element to be a HashMap; the map then goes into the intent as
            // a Serializable extra under "inbody".
            HashMap<String, String> inbodyMap = (HashMap<String, String>) inbodyMaps.get(position);
            Intent intent = new Intent(context, InbodyContentActivity.class);
            intent.putExtra("inbody", inbodyMap);
            context.startActivity(intent);
        }
    }

    private List<Map<String, String>> inbodyMaps;
    private Context context;

    public InbodyListAdapter(Context context, List<Map<String, String>> inbodyMaps) {
        this.context = context;
        this.inbodyMaps = inbodyMaps;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_mychart_inbody_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Map<String, String> inbodyMap = inbodyMaps.get(position);
        holder.tvStartbran.setText(inbodyMap.get(KEY.JIJUM.name()));
        // PRODATE carries time down to minutes as yyyyMMddHHmm; only the date part is shown, as
        // yyyy.MM.dd.
        holder.tvDate.setText(Utils.getDateFormat(inbodyMap.get(KEY.PRODATE.name()), "yyyyMMddHHmm", "yyyy.MM.dd"));
        // The three values are shown as stored, without parsing or rounding, with kg appended.
        holder.tvWeight.setText(inbodyMap.get(KEY.BD_WEIGHT.name()) + "kg");
        holder.tvBodyFat.setText(inbodyMap.get(KEY.BD_FAT.name()) + "kg");
        holder.tvMusculiSkeleti.setText(inbodyMap.get(KEY.MU_MUSCLE.name()) + "kg");
    }

    @Override
    public int getItemCount() {
        return inbodyMaps.size();
    }

    /**
     * Returns the same list the caller passed in, not a copy.
     */
    public List<Map<String, String>> getInbodyList() {
        return inbodyMaps;
    }

}
