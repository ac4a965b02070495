/*
 * Shows a list of work entries, each a string map, as rows of a RecyclerView; each row shows the
 * map's "JW_TITLE" value in one text view and its "JW_VALUE" value in another.
 */
package kr.co.mc365.mobile.hybrid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import kr.co.obtefen.membership.R;

public class JijumWorkListAdapter extends RecyclerView.Adapter<JijumWorkListAdapter.ViewHolder>{
    private Context context;
    /**
     * The adapter reads this list directly on every bind and count, so changes the caller makes to
     * it appear only after the caller notifies the adapter.
     */
    private List<Map<String, String>> workList;

    public JijumWorkListAdapter(Context context, List<Map<String, String>> workList){
        this.context = context;
        this.workList = workList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent for correct layout params but with attachToRoot false,
        // because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.f_main_tab1_jijum_work_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Map<String, String> map = workList.get(position);

        holder.tvTitle.setText(map.get("JW_TITLE"));
        holder.tvValue.setText(map.get("JW_VALUE"));
    }

    @Override
    public int getItemCount() {
        return this.workList.size();
    }

    public class ViewHolder extends  RecyclerView.ViewHolder{
        TextView tvTitle;
        TextView tvValue;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvValue = itemView.findViewById(R.id.tvValue);
        }
    }
}
