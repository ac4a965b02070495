/*
 * Shows a branch line and a date and body-part line for map records, keeping only those whose
 * GUARANTEE value is "1". addItemList filters and appends the records, then notifies only the
 * inserted range. A row tap hands the record's fields to GuaranteeMyFragment.showGuarantee. Fields
 * are read by the fixed key strings declared below.
 */
package kr.co.mc365.mobile.hybrid.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.fragment.GuaranteeMyFragment;

public class GuaranteeListAdapter extends RecyclerView.Adapter<GuaranteeListAdapter.ViewHolder> {
    private List<Map<String, String>> guaranteeList = new ArrayList<>();

    /**
     * Key for the branch text on the first line; its value is "BRANCHNAME".
     */
    private final String STARTBRAN_NAME = "BRANCHNAME";
    private final String PSENTRY = "PSENTRY";
    private final String PSNAME = "PSNAME";
    private final String SETDATE = "SETDATE";
    private final String BODY_NAME = "BODY_NAME";
    private final String DOCTOR_NAME = "DOCTOR_NAME";
    private final String GUARANTEE = "GUARANTEE";

    private GuaranteeMyFragment fragment;

    public GuaranteeListAdapter(GuaranteeMyFragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.f_guarantee_my_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Map<String, String> item = guaranteeList.get(position);

        holder.tvStartbran.setText(item.get(STARTBRAN_NAME));

        // Reformats SETDATE from yyyyMMdd to yyyy.MM.dd and joins it with the body part using " |
        // ".
        String dateString = Utils.toString(Utils.toDate(item.get(SETDATE), "yyyyMMdd"), "yyyy.MM.dd");
        holder.tvDateBody.setText(String.format(Locale.getDefault(), "%s | %s", dateString, item.get(BODY_NAME)));
    }

    @Override
    public int getItemCount() {
        return guaranteeList.size();
    }

    public void addItemList(List<Map<String, String>> list) {
        // The start index is recorded before adding, so the notified range covers only new rows:
        // with 4 existing rows and 3 of 5 incoming maps marked "1", the range is (4, 3).
        int startPosition = guaranteeList.size();
        for (Map<String, String> map : list) {
            // Calls equals on the map value, so every incoming map must contain GUARANTEE; any
            // value other than "1" is skipped.
            if (map.get(GUARANTEE).equals("1")) {
                guaranteeList.add(map);
            }
        }
        notifyItemRangeInserted(startPosition, guaranteeList.size() - startPosition);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvStartbran;
        TextView tvDateBody;

        public ViewHolder(@NonNull View view) {
            super(view);
            view.setOnClickListener(this);

            tvStartbran = view.findViewById(R.id.tvStartbran);
            tvDateBody = view.findViewById(R.id.tvDateBody);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // A tap while the adapter is changing can report NO_POSITION, which has no matching
            // row.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Map<String, String> item = guaranteeList.get(position);

            String branchName = item.get(STARTBRAN_NAME);
            String personName = item.get(PSNAME);
            String psentry = item.get(PSENTRY);
            String setDate = item.get(SETDATE);
            String body = item.get(BODY_NAME);
            String doctor = item.get(DOCTOR_NAME);

            // Passes the raw SETDATE string, not the dotted date shown in the row.
            fragment.showGuarantee(branchName, personName, psentry, setDate, body, doctor);
        }
    }
}
