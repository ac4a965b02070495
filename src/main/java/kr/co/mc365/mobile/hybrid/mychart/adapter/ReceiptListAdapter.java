/*
 * Lists receipts from ReceiptDTO objects and opens ReceiptActivity for the one that is tapped.
 * addItemList swaps in the given list as the data source. Binding and the click handler both read
 * that same field, so a tapped position maps to the row that was shown. Each ViewHolder registers
 * itself as the click listener of its layoutPay container.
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

import java.util.ArrayList;
import java.util.List;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.activity.ReceiptActivity;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.dto.ReceiptDTO;

public class ReceiptListAdapter extends RecyclerView.Adapter<ReceiptListAdapter.ViewHolder> {


  private Context context;
  /**
   * Starts empty, so getItemCount returns 0 before the first addItemList.
   */
  private List<ReceiptDTO> receiptList = new ArrayList<>();

  public ReceiptListAdapter(Context context) {
    this.context = context;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // inflate the layout file
    View localView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.a_mychart_pay_item, parent, false);
    return new ViewHolder(localView);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    ReceiptDTO receiptDTO = receiptList.get(position);
    String branchName = receiptDTO.getBranchName();
    holder.tvBranchName.setText(branchName);
    holder.tvLocalCnt.setText(receiptDTO.getSetSequen());

    String payDate = Utils.getDateFormat(receiptDTO.getPayDate(), "yyyyMMdd", "yyyy.MM.dd");
    holder.tvLastPayDate.setText(payDate);
    // 결제금액
    long recAmt = Long.parseLong(receiptDTO.getRecAmt());
    holder.tvSumAmt.setText(String.format("%,d", recAmt));
    // 포인트 사용액
    String usedPoint = receiptDTO.getUsedPoint();
    // A missing used-point value counts as zero, so it shows "0" instead of failing in parseLong.
    if (usedPoint == null) {
      usedPoint = "0";
    }
    long lUsedPoint = Long.parseLong(usedPoint);
    holder.tvSumPoint.setText(String.format("%,d", lUsedPoint));
  }

  @Override
  public int getItemCount() {
    return receiptList.size();
  }

  public void addItemList(List<ReceiptDTO> list) {
    // Keeps the caller's list reference rather than a copy, so later changes the caller makes to
    // it appear on the next rebind.
    this.receiptList = list;
    notifyDataSetChanged();
  }

  public class ViewHolder extends RecyclerView.ViewHolder
      implements View.OnClickListener {

    LinearLayout layoutPay;
    TextView tvBranchName;
    TextView tvLocalCnt;
    TextView tvLastPayDate;
    TextView tvSumAmt;
    TextView tvSumPoint;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      layoutPay = itemView.findViewById(R.id.layoutPay);
      layoutPay.setOnClickListener(this);
      tvBranchName = itemView.findViewById(R.id.tvBranchName);
      tvLocalCnt = itemView.findViewById(R.id.tvLocalCnt);
      tvLastPayDate = itemView.findViewById(R.id.tvLastPayDate);
      tvSumAmt = itemView.findViewById(R.id.tvSumAmt);
      tvSumPoint = itemView.findViewById(R.id.tvSumPoint);
    }

    @Override
    public void onClick(View v) {
      // 클릭된 position 의 위치를 구함
      int pos = getAdapterPosition();
      // NO_POSITION comes back when the holder is no longer tied to an adapter position, such as
      // after its item was removed before layout ran; the tap is ignored then.
      if (pos == RecyclerView.NO_POSITION) {
        return;
      }
      ReceiptDTO receiptDTO = receiptList.get(pos);
      Intent intent = new Intent(context, ReceiptActivity.class);
      // Six receipt fields travel as string-keyed extras, and their key names must match what
      // ReceiptActivity reads.
      intent.putExtra("psentry", receiptDTO.getPsentry());
      intent.putExtra("setsequen", receiptDTO.getSetSequen());
      intent.putExtra("startbran", receiptDTO.getStartbran());
      intent.putExtra("paydate", receiptDTO.getPayDate());
      intent.putExtra("recnumber", receiptDTO.getRecNumber());
      intent.putExtra("reccheck", receiptDTO.getRecCheck());
      context.startActivity(intent);
    }
  }
}
