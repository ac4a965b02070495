/*
 * Shows a list of payment rows, each a string map, in a RecyclerView and totals their amounts. The
 * constructor keeps the caller's own list, so addItemList appends to that same list and
 * getSumRecAmt reads whatever it holds at the time of the call. Each row needs PAYDATE as
 * yyyyMMdd, RECCHECK_NAME, and RECAMT as a plain integer string.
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
import java.util.Map;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.common.Utils;

public class PayRowListAdapter extends RecyclerView.Adapter<PayRowListAdapter.ViewHolder> {


  private Context context;
  private List<Map<String, String>> payRowMaps;

  public PayRowListAdapter(Context context, List<Map<String, String>> payRowMaps) {
    this.context = context;
    this.payRowMaps = payRowMaps;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // inflate the layout file
    View localView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.a_mychart_pay_row_item, parent, false);
    return new ViewHolder(localView);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    Map<String, String> payRowMap = payRowMaps.get(position);
    holder.tvPayDate.setText(Utils
        .getDateFormat(payRowMap.get("PAYDATE"), "yyyyMMdd", "yyyy.MM.dd"));
    String recCheckName = payRowMap.get("RECCHECK_NAME");
    holder.tvRecCheckName.setText(recCheckName);
    // RECCHECK_NAME must be present, because a null value fails here with NullPointerException.
    // "수납" gets the green badge and every other value gets the orange one.
    if (recCheckName.equals("수납")) {
      holder.tvRecCheckName.setBackgroundResource(
          R.drawable.shape_mychart_pay_check_green);
    } else {
      holder.tvRecCheckName.setBackgroundResource(
          R.drawable.shape_mychart_pay_check_orange);
    }
    // RECAMT is parsed as a long and grouped in the default locale, so "1234567" shows as
    // "1,234,567". A missing or non-numeric value throws.
    long recAmt = Long.parseLong(payRowMap.get("RECAMT"));
    holder.tvRecAmt.setText(String.format("%,d", recAmt));
  }

  @Override
  public int getItemCount() {
    return payRowMaps.size();
  }

  public void addItemList(List<Map<String, String>> addMaps) {
    payRowMaps.addAll(addMaps);
    // Every row is rebound, because the appended range is not reported on its own.
    notifyDataSetChanged();
  }

  /**
   * Sums RECAMT over all rows, not only the visible ones. An empty list gives 0, and rows "1000"
   * and "2500" give 3500.
   */
  public long getSumRecAmt() {
    long sum = 0;
    for (Map<String, String> payRowMap : payRowMaps) {
      sum += Long.parseLong(payRowMap.get("RECAMT"));
    }
    return sum;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    TextView tvBranchName;
    TextView tvPayDate;
    TextView tvRecCheckName;
    TextView tvRecAmt;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      tvBranchName = itemView.findViewById(R.id.tvBranchName);
      tvPayDate = itemView.findViewById(R.id.tvPayDate);
      tvRecCheckName = itemView.findViewById(R.id.tvRecCheckName);
      tvRecAmt = itemView.findViewById(R.id.tvRecAmt);
    }
  }
}
