/*
 * Shows surveys as a list, one row per map in infoList, and sends row taps to the hosting
 * activity. Each row shows a package name with a prefix chosen by type, plus the set date,
 * available date and status text, and the is_available field picks its colors. A tap reads that
 * row's map again and checks its status. Status 1 or 2 shows an alert; otherwise
 * SurveyListActivity opens the survey page with the row's index and psentry values. Callers fill
 * infoList directly and must notify the adapter themselves.
 */
package kr.co.mc365.mobile.hybrid.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.activity.SurveyListActivity;
import kr.co.mc365.mobile.hybrid.common.Utils;

public class SurveyListAdapter extends RecyclerView.Adapter<SurveyListAdapter.ViewHolder> {

    private Context context;
    /**
     * Each map holds string values under type, body_name, setdate, available_date, available_desc,
     * is_available, tb_survey_after_idx and psentry, and binding and tapping read these keys
     * directly.
     */
    public List<Map<String, String>> infoList;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvPackageName;
        TextView tvSetdate;
        TextView tvAvailableDate;
        TextView tvAvailable;

        public ViewHolder(View view) {
            super(view);

            view.setOnClickListener(this);

            tvPackageName = (TextView)view.findViewById(R.id.tvPackageName);
            tvSetdate = (TextView)view.findViewById(R.id.tvSetdate);
            tvAvailableDate = (TextView)view.findViewById(R.id.tvAvailableDate);
            tvAvailable = (TextView)view.findViewById(R.id.tvAvailable);
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time, so it follows later inserts and removals. A value
            // of -1 makes the list lookup throw, and the catch in checkSurveyInfoAndRunActivity
            // turns that into a toast.
            int position = getAdapterPosition();
            checkSurveyInfoAndRunActivity(position);
        }
    }

    public SurveyListAdapter(Context context) {
        this.infoList = new ArrayList<Map<String,String>>();
        this.context = context;
    }

    @NonNull
    @Override
    public SurveyListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_survey_list_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SurveyListAdapter.ViewHolder holder, int position) {
        Map<String, String> info = infoList.get(position);

        // Type "O" gets the first prefix and any other value gets the second, followed by a space
        // so body_name reads as a separate word.
        String type = (info.get("type").equals("O"))
                ? "지방흡입 "
                : "람스 ";

        String packageName = type + info.get("body_name");
        holder.tvPackageName.setText(packageName);
        holder.tvSetdate.setText(info.get("setdate"));
        holder.tvAvailableDate.setText(info.get("available_date"));
        holder.tvAvailable.setText(info.get("available_desc"));

        // Only "0" draws the row as open, with an orange status and black set date and name. Every
        // other value greys those three texts to #999999, and the available date keeps its layout
        // color.
        if(info.get("is_available").equals("0")) {
            holder.tvAvailable.setTextColor(context.getColor(R.color.survey_orange_text));
            holder.tvSetdate.setTextColor(context.getColor(R.color.text_black));
            holder.tvPackageName.setTextColor(context.getColor(R.color.text_black));
        }
        else {
            holder.tvAvailable.setTextColor(Color.parseColor("#999999"));
            holder.tvSetdate.setTextColor(Color.parseColor("#999999"));
            holder.tvPackageName.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public int getItemCount() {
        return infoList.size();
    }

    /**
     * A linear search that returns the first row whose tb_survey_after_idx equals the id written
     * in decimal, so 42 matches "42". It returns -1 when no row matches or the list is empty.
     */
    public int getPosition(long tbSurveyAfterIdx) {
        int index = 0;

        for(Map<String, String> info: infoList) {
            if(info.get("tb_survey_after_idx").equals(tbSurveyAfterIdx + "")) {
                return index;
            }
            else {
                index++;
            }
        }

        return -1;
    }

    public void checkSurveyInfoAndRunActivity(int position) {
        try {
            Map<String, String> surveyInfo = infoList.get(position);
            // A missing or non-numeric index or status throws here, and the catch shows a toast
            // instead of opening anything.
            long surveyIdx = Integer.parseInt(surveyInfo.get("tb_survey_after_idx"));
            String psentry = surveyInfo.get("psentry");
            int available = Integer.parseInt(surveyInfo.get("is_available"));

            // Status 1 and 2 only show an alert, while 0 and any other number open the survey.
            // Opening needs the context to be a SurveyListActivity, because any other context
            // throws a ClassCastException that the catch reports as a toast.
            if(available == 1) {
                Utils.showAlertDialog(context, "참여 완료한 설문입니다.");
            }
            else if(available == 2) {
                Utils.showAlertDialog(context, "작성 기한이 초과된 설문입니다.");
            }
            else {
                ((SurveyListActivity) context).runSurveyPageActivity(surveyIdx, psentry);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "설문지 정보가 잘못되었습니다.", Toast.LENGTH_SHORT).show();
        }
    }
}
