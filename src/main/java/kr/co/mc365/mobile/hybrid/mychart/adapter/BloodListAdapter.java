/*
 * Lists blood test records, one row per BloodItem with its branch name and lab date, and opens
 * BloodContentActivity on tap. A tap sends the whole bloodList plus the tapped position, so the
 * detail screen receives every record rather than only the tapped one.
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

import java.util.ArrayList;
import java.util.List;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.mychart.activity.BloodContentActivity;
import kr.co.mc365.mobile.hybrid.mychart.items.BloodItem;

/**********************************************************
 * 설명   : 마이차트 - 혈액 - 리스트 어댑터 <br>
 **********************************************************/
public class BloodListAdapter extends RecyclerView.Adapter<BloodListAdapter.ViewHolder> {

    /**
     * Declared non-static so onClick can read the adapter's context and bloodList.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvStartbran, tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            tvStartbran = itemView.findViewById(R.id.tvStartbran);
            tvDate = itemView.findViewById(R.id.tvDate);
        }

        @Override
        public void onClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // 새로운 액티비티 실행
            Intent intent = new Intent(context, BloodContentActivity.class);
            // The ArrayList goes in as parcelable extras, which requires BloodItem to be
            // Parcelable; the position extra tells the detail screen which record was tapped.
            intent.putParcelableArrayListExtra("bloodList", bloodList);
            intent.putExtra("position", getAdapterPosition());
            context.startActivity(intent);
        }
    }

    private ArrayList<BloodItem> bloodList = new ArrayList<>();
    private Context context;

    public BloodListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_mychart_blood_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BloodItem item = bloodList.get(position);
        holder.tvStartbran.setText(item.getLocalName());
        // Lab dates stored as yyyyMMdd are reformatted to the dotted yyyy.MM.dd form for display.
        holder.tvDate.setText(Utils.getDateFormat(item.getLabDate(), "yyyyMMdd", "yyyy.MM.dd"));
    }

    @Override
    public int getItemCount() {
        return bloodList.size();
    }

    /**
     * Returns the live list; items added to it show only after the adapter is notified.
     */
    public List<BloodItem> getBloodList() {
        return bloodList;
    }

}
