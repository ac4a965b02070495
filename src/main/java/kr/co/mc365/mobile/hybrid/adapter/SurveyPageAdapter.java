/*
 * Renders a survey page as a list of questions, each holding a nested vertical or horizontal list
 * of options, and records the user's choices in answerList. Each question row is bound from
 * survey.q1List and gets its own Q2Adapter, and all of them read and write the one answerList
 * owned by the outer adapter. A tap makes the tapped option that question's only answer, redraws
 * the options and tells SurveyPageActivity whether every question now has an answer. survey must
 * be filled before the list is shown, since both item counts come from it.
 */
package kr.co.mc365.mobile.hybrid.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.activity.SurveyPageActivity;
import kr.co.mc365.mobile.hybrid.itmes.SurveyItem;

public class SurveyPageAdapter extends RecyclerView.Adapter<SurveyPageAdapter.ViewHolder> {

    private final Context context;
    public SurveyItem survey = new SurveyItem();
    /**
     * One map per chosen option, holding survey_code, lang, qcode, icode and an empty text. The
     * tap handler leaves at most one entry per qcode.
     */
    public List<Map<String, String>> answerList = new ArrayList<>();

    public SurveyPageAdapter(Context context) {
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layoutRadio;
        TextView tvRadioTitle;
        RecyclerView rvRadio;

        public ViewHolder(View view) {
            super(view);

            layoutRadio = (LinearLayout)view.findViewById(R.id.layoutRadio);
            tvRadioTitle = (TextView)view.findViewById(R.id.tvRadioTitle);
            rvRadio = (RecyclerView)view.findViewById(R.id.rvRadio);
            rvRadio.setHasFixedSize(true);
        }
    }

    private class Q2Adapter extends RecyclerView.Adapter<Q2Adapter.ViewHolder> {

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView tvQ2Title;
            ImageView ivCheck;


            public ViewHolder(View view) {
                super(view);

                view.setOnClickListener(this);

                tvQ2Title = (TextView)view.findViewById(R.id.tvQ2Title);
                ivCheck = (ImageView)view.findViewById(R.id.ivCheck);
            }

            @Override
            public void onClick(View v) {
                // The hosting context must be a SurveyPageActivity, because the handler casts it
                // to report completion.
                int position = getAdapterPosition();
                String qcode = q1.qcode;
                String icode = q1.q2List.get(position).icode;
                // The loop runs from the end so that removing an entry does not shift indices it
                // has yet to visit. It drops every earlier answer to this question, which gives
                // single choice per question.
                int size = answerList.size();

                //기존에 체크된 항목 제거
                for(int i=size-1;i >= 0;i--) {
                    String checkedQcode = answerList.get(i).get("qcode");

                    if(checkedQcode != null && checkedQcode.equals(qcode)) {
                        answerList.remove(i);
                    }
                }

                //뷰 갱신
                Q2Adapter.this.notifyDataSetChanged();

                //새롭게 체크
                Map<String, String> answer = getCheckAnswer(qcode, icode);

                // By this point no answer for this qcode is left, so the tapped option is stored
                // as the question's only answer.
                if(answer == null) {
                    Map<String, String> newAnswer = new HashMap<>();
                    newAnswer.put("survey_code", survey.surveyCode);
                    newAnswer.put("lang", survey.lang);
                    newAnswer.put("qcode", qcode);
                    newAnswer.put("icode", icode);
                    newAnswer.put("text", "");
                    answerList.add(newAnswer);
                }
                else {
                    answerList.remove(answer);
                }

                // The tapped row is drawn checked directly. The notifyDataSetChanged call above
                // rebinds this question's other options, which unchecks the one chosen before.
                setCheck(answer == null, q1.qType, itemView, tvQ2Title, ivCheck);

                //설문 완료 여부 체크
                ((SurveyPageActivity)context).setSubmitButton(isAllChecked());
            }
        }

        private final SurveyItem.Q1Item q1;
        /**
         * Gravity for option titles: CENTER_VERTICAL from the one-argument constructor, or
         * whatever the caller passes, CENTER for horizontal questions.
         */
        private final int textGravity;

        public Q2Adapter(SurveyItem.Q1Item q1) {
            this.q1 = q1;
            textGravity = Gravity.CENTER_VERTICAL;
        }

        public Q2Adapter(SurveyItem.Q1Item q1, int textGravity) {
            this.q1 = q1;
            this.textGravity = textGravity;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_survey_page_q2_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            SurveyItem.Q1Item.Q2Item q2 = q1.q2List.get(position);
            // The checked state is recomputed from answerList on every bind, so recycled rows do
            // not keep a stale mark.
            boolean checked = isCheck(q1.qcode, q2.icode);

            setCheck(checked, q1.qType, holder.itemView, holder.tvQ2Title, holder.ivCheck);

            holder.tvQ2Title.setText(q2.title);
            holder.tvQ2Title.setGravity(textGravity);
        }

        @Override
        public int getItemCount() {
            return q1.q2List.size();
        }

        /**
         * True only when one entry matches both qcode and icode, and entries with null codes never
         * match. getCheckAnswer uses the same rule but returns the map itself, or null.
         */
        private boolean isCheck(String qcode, String icode) {
            for(Map<String, String> answer: answerList) {
                String answerQ1Code = answer.get("qcode");
                String answerQ2Code = answer.get("icode");

                if(answerQ1Code != null && answerQ1Code.equals(qcode)) {
                    if(answerQ2Code != null && answerQ2Code.equals(icode)) {
                        return true;
                    }
                }
            }

            return false;
        }

        /**
         * radio_v keeps a white row with black text and shows the check icon only when checked.
         * radio_h hides the icon and marks the choice with the background shape and white text;
         * resource 0 clears the background. Any other qType leaves the views untouched.
         */
        private void setCheck(boolean checked, String qType, View qcodeView, TextView textView, ImageView checkView) {
            //수직배치일 경우
            if(qType.equals("radio_v")) {
                qcodeView.setBackgroundColor(Color.WHITE);
                textView.setTextColor(Color.BLACK);
                checkView.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
            }

            //수평배치일 경우
            else if(qType.equals("radio_h")) {
                qcodeView.setBackgroundResource(checked ? R.drawable.shape_survey_q2_bg: 0);
                textView.setTextColor(checked ? Color.WHITE : Color.BLACK);
                checkView.setVisibility(View.GONE);
            }
        }

        private Map<String, String> getCheckAnswer(String qcode, String icode) {
            for(Map<String, String> answer: answerList) {
                String answerQ1Code = answer.get("qcode");
                String answerQ2Code = answer.get("icode");

                if(answerQ1Code != null && answerQ1Code.equals(qcode)) {
                    if(answerQ2Code != null && answerQ2Code.equals(icode)) {
                        return answer;
                    }
                }
            }

            return null;
        }

        /**
         * Counts the distinct non-null qcodes among the answers and compares that count with the
         * number of questions. For example, answers to A and B against three questions give 2 !=
         * 3, so the result is false.
         */
        private boolean isAllChecked() {
            List<String> q1CodeList = new ArrayList<>();

            for(Map<String,String> answer: answerList) {
                String qcode = answer.get("qcode");

                if(qcode != null) {
                    q1CodeList.add(qcode);
                }
            }

            Set<String> set = new HashSet<>(q1CodeList);
            List<String> temp = new ArrayList<>(set);

            return temp.size() == survey.q1List.size();        //응답한 problem 수가 문제 총 갯수와 같아야 한다
        }
    }

    @NonNull
    @Override
    public SurveyPageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_survey_page_q1_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SurveyPageAdapter.ViewHolder holder, int position) {
        SurveyItem.Q1Item q1 = survey.q1List.get(position);

        // Only question types containing "radio" are made visible and given an option list.
        if(q1.qType.contains("radio")) {
            holder.layoutRadio.setVisibility(View.VISIBLE);
            holder.tvRadioTitle.setText(q1.title);

            // Only radio_v gets a vertical list with the default gravity. Every other radio type,
            // such as radio_h, gets a horizontal list with centered titles, and each bind creates
            // a new layout manager and Q2Adapter.
            if(q1.qType.equals("radio_v")) {
                holder.rvRadio.setLayoutManager(new LinearLayoutManager(context));
                Q2Adapter adapter = new Q2Adapter(q1);
                holder.rvRadio.setAdapter(adapter);
            }
            else {
                holder.rvRadio.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                Q2Adapter adapter = new Q2Adapter(q1, Gravity.CENTER);
                holder.rvRadio.setAdapter(adapter);
            }
        }
    }

    @Override
    public int getItemCount() {
        return survey.q1List.size();
    }
}
