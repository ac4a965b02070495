/*
 * Shows one payment summary row per map with branch, visit count, pay date and total amount, and
 * opens ReceiptActivity with the tapped map. Only the layoutPay area is clickable. The list
 * belongs to the caller and is held by reference, and addItemList appends to it and notifies only
 * the inserted range.
 */
package kr.co.mc365.mobile.hybrid.mychart.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.activity.ReceiptActivity;
import kr.co.mc365.mobile.hybrid.common.Utils;

/**********************************************************
 * 설명   : 마이차트 - 결제 - 리스트 어댑터
 **********************************************************/
public class PayListAdapter extends RecyclerView.Adapter<PayListAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout layoutPay;
        TextView tvBranchName, tvLocalCnt, tvLastPayDate, tvSumAmt, tvSumPoint;

        public ViewHolder(View itemView) {
            super(itemView);
            layoutPay = itemView.findViewById(R.id.layoutPay);
            // The listener is set on layoutPay rather than on the whole item view, so taps outside
            // that layout are ignored.
            layoutPay.setOnClickListener(this);
            tvBranchName = itemView.findViewById(R.id.tvBranchName);
            tvLocalCnt = itemView.findViewById(R.id.tvLocalCnt);
            tvLastPayDate = itemView.findViewById(R.id.tvLastPayDate);
            tvSumAmt = itemView.findViewById(R.id.tvSumAmt);
            tvSumPoint = itemView.findViewById(R.id.tvSumPoint);
        }

        @Override
        public void onClick(View v) {
            // 새로운 액티비티 실행
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The cast requires a HashMap element; the map is passed as a Serializable extra under
            // "pay".
            HashMap<String, String> map = (HashMap<String, String>) payMaps.get(position);

            Intent intent = new Intent(context, ReceiptActivity.class);
            intent.putExtra("pay", map);
            context.startActivity(intent);

        }
    }

    private List<Map<String, String>> payMaps;
    private Context context;

    public PayListAdapter(Context context, List<Map<String, String>> payMaps) {
        this.context = context;
        this.payMaps = payMaps;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_mychart_pay_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Map<String, String> map = payMaps.get(position);

        holder.tvBranchName.setText(map.get("BRANCHNAME"));
        // 내원횟수
        holder.tvLocalCnt.setText(map.get("SETSEQUEN"));

        String payDate = map.get("PAYDATE");
        // PAYDATE is expected as yyyyMMdd and displayed as yyyy.MM.dd.
        payDate = Utils.getDateFormat(payDate, "yyyyMMdd", "yyyy.MM.dd");
        holder.tvLastPayDate.setText(payDate);

        // RECAMT must be a whole number string; null, empty or decimal text makes parseLong throw
        // NumberFormatException.
        long totalPrice = Long.parseLong(map.get("RECAMT"));
        // %,d groups digits by the default locale, so 1234567 shows as 1,234,567 where the
        // grouping separator is a comma.
        holder.tvSumAmt.setText(String.format("%,d", totalPrice));
    }

    @Override
    public int getItemCount() {
        return payMaps.size();
    }

    /**
     * The insertion start is the new size minus the added count: 8 rows plus 4 new ones gives
     * start 8 and count 4, and an empty list notifies a range of zero.
     */
    public void addItemList(List<Map<String, String>> list) {
        // 기존 리스트에 새 항목을 추가한다
        payMaps.addAll(list);
        // 추가된 아이템 범위로 노티피케이션함
        notifyItemRangeInserted(payMaps.size() - list.size(), list.size());
    }
}
