/*
 * Shows one blood test result per row from maps keyed by BloodItem.KEY names, and lets each row's
 * description panel be opened and closed by tapping it. Callers fill the list returned by
 * getContentList and notify the adapter, and onBindViewHolder reads the name, result, reference
 * and description from each map. The open rows are kept as adapter positions in
 * showingDescPositionList. A tap toggles the row's position there and calls notifyItemChanged, so
 * the rebind shows or hides the panel.
 */
package kr.co.mc365.mobile.hybrid.mychart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.mychart.items.BloodItem;

/**********************************************************
 * 설명   : 마이차트 - 혈액 - 리스트 뷰 어댑터
 **********************************************************/
public class BloodContentListAdapter extends RecyclerView.Adapter<BloodContentListAdapter.ViewHolder> {

    private List<Map<String, String>> contentList = new ArrayList<>();
    private Context context;
    private int showingDescPosition = -1;
    /**
     * Positions of rows whose description panel is open; onClick adds or removes entries and
     * onBindViewHolder reads them to choose visibility and arrow.
     */
    private List<Integer> showingDescPositionList = new ArrayList<>();

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout layoutDesc;
        TextView tvLabName, tvResult, tvRefer, tvDescTitle, tvDescContent;
        ImageView ivDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            // The whole row is the tap target, so a tap anywhere on it toggles that row's
            // description panel.
            itemView.setOnClickListener(this);
            layoutDesc = itemView.findViewById(R.id.layoutDesc);
            tvLabName = itemView.findViewById(R.id.tvLabName);
            tvResult = itemView.findViewById(R.id.tvResult);
            tvRefer = itemView.findViewById(R.id.tvRefer);
            tvDescTitle = itemView.findViewById(R.id.tvDescTitle);
            tvDescContent = itemView.findViewById(R.id.tvDescContent);
            ivDesc = itemView.findViewById(R.id.ivDesc);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION is returned while the row is being removed or the data is changing;
            // ignoring the tap avoids toggling an unrelated index.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // 설명이 펼쳐진 항목이면 목록에서 빼고, 아니면 추가한다
            if (showingDescPositionList.contains(position)) {
                // The index is searched by hand because remove with an int argument on a
                // List<Integer> removes by index, not by value; with [3, 7] and a tap on row 7 the
                // loop stops at index 1 and the list becomes [3].
                int pos = 0;
                for (Integer position1 : showingDescPositionList) {
                    if (position1 == position) break;
                    pos++;
                }
                showingDescPositionList.remove(pos);
            } else {
                showingDescPositionList.add(position);
            }
            
            // Rebinding only this row lets onBindViewHolder apply the new open or closed state.
            notifyItemChanged(position);
        }
    }

    public BloodContentListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_mychart_blood_content_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Map<String, String> contentMap = contentList.get(position);

        holder.tvLabName.setText(contentMap.get(BloodItem.KEY.LABCODENAME.name()));
        holder.tvResult.setText(contentMap.get(BloodItem.KEY.LABRESULT.name()));
        holder.tvRefer.setText(contentMap.get(BloodItem.KEY.LABREFER.name()));

        String desc = contentMap.get(BloodItem.KEY.desc.name());
        // A desc of "false" marks a row with no description; the title view is hidden and a
        // no-information message fills the content view.
        if (desc.equals("false")) {
            holder.tvDescTitle.setVisibility(View.GONE);
            holder.tvDescContent.setText("정보가 없습니다.");
        } else {
            // The first line is the title and the rest is the body: "A\nB\nC" gives title "A" and
            // content "B\nC". With no newline the title is the whole text and replace finds
            // nothing, so both views show the same text.
            String title = desc.split("\n")[0];
            String content = desc.replace(title + "\n", "");
            holder.tvDescTitle.setVisibility(View.VISIBLE);
            holder.tvDescTitle.setText(title);
            holder.tvDescContent.setText(content);
        }

        // Visibility and arrow are set in both branches because recycled holders keep whatever
        // state the row they last showed had.
        if (showingDescPositionList.contains(position)) {
            holder.layoutDesc.setVisibility(View.VISIBLE);
            holder.ivDesc.setImageResource(R.drawable.ic_mychart_arrow_down);
        } else {
            holder.layoutDesc.setVisibility(View.GONE);
            holder.ivDesc.setImageResource(R.drawable.ic_mychart_arrow_up);
        }
    }

    @Override
    public int getItemCount() {
        return contentList.size();
    }

    /**
     * Returns the live backing list, not a copy; rows added through it appear only after a notify
     * call on this adapter.
     */
    public List<Map<String, String>> getContentList() {
        return contentList;
    }

}
