/*
 * Shows received push messages in a RecyclerView: each row shows a formatted date, an
 * HTML-rendered subject and a cleaned message body, all read from a string map whose keys are the
 * names of the KEY enum constants. Tapping a row whose map has a non-empty "url" opens that URL in
 * a new web view screen titled with the subject. getPushList hands out the same list the adapter
 * reads, so the caller can change it and then notify the adapter.
 */
package kr.co.mc365.mobile.hybrid.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.util.PushTextConvertor;

public class PushListAdapter extends RecyclerView.Adapter<PushListAdapter.ViewHolder> {
    private Context context;
    private List<Map<String, String>> pushMaps;

    public PushListAdapter(Context context, List<Map<String, String>> pushMaps){
        this.context = context;
        this.pushMaps = pushMaps;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_home_push_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PushListAdapter.ViewHolder holder, int position) {
        Map<String, String> pushData = pushMaps.get(position);

        // Reformats the stored "yyyyMMddHHmm" timestamp to "yyyy.MM.dd", keeping only the date
        // part.
        holder.tvDate.setText(
                Utils.getDateFormat(pushData.get(KEY.push_dateTime.name()), "yyyyMMddHHmm", "yyyy.MM.dd")
        );

        Spanned title = Html.fromHtml(pushData.get(KEY.push_subject.name()));
        holder.tvTitle.setText(title);

        String resultText = pushData.get(KEY.push_message.name());

        //메시지가 줄바꿈으로 시작하면 첫 줄을 버리고 나머지 줄을 다시 이어 붙인다
        if(resultText.indexOf("\r\n") == 0){
            String[] arrText = pushData.get(KEY.push_message.name()).split("\r\n");
            resultText = "";
            for(int i = 1; i < arrText.length; ++i){
                resultText = resultText + arrText[i] + ((i == arrText.length - 1) ? "" : "\r\n");
            }
        }
        resultText = PushTextConvertor.textLine(resultText);
        holder.tvContent.setText(resultText);
    }

    @Override
    public int getItemCount() {
        return this.pushMaps.size();
    }

    /**
     * Returns the field itself, not a copy, so changes made through it affect what the adapter
     * shows.
     */
    public List<Map<String, String>> getPushList(){
        return this.pushMaps;
    }

    private int getDrawableIdFromType(String sendGubunName){
        if(sendGubunName.contains("Orange")){
            return R.drawable.ic_mychart_push_class;
        } else if(sendGubunName.contains("주기적종료일")){
            return R.drawable.ic_mychart_push_come;
        } else if(sendGubunName.contains("나의차트정보")){
            return R.drawable.ic_mychart_push_diag;
        } else if(sendGubunName.contains("다음내원일")){
            return R.drawable.ic_mychart_push_enddate;
        } else if(sendGubunName.contains("지키세요")){
            return R.drawable.ic_mychart_push_food;
        } else if(sendGubunName.contains("미래") && sendGubunName.contains("실천지수")){
            return R.drawable.ic_mychart_push_point;
        } else if(sendGubunName.contains("예약")){
            return R.drawable.ic_mychart_push_reserve;
        } else if(sendGubunName.contains("실밥제거")){
            return R.drawable.ic_mychart_push_so;
        } else if(sendGubunName.contains("성공기") && sendGubunName.contains("실천지수")){
            return R.drawable.ic_mychart_push_success;
        } else {
            return R.drawable.ic_mychart_push_etc;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView tvDate;
        TextView tvTitle;
        TextView tvContent;
        ImageView ivType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvContent = itemView.findViewById(R.id.tvContent);
            ivType = itemView.findViewById(R.id.ivType);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = this.getAdapterPosition();
            // Ignores taps while the holder has no valid adapter position, such as during removal.
            if(position == RecyclerView.NO_POSITION){
                return;
            }

            Map<String, String> item = pushMaps.get(position);

            String title = item.get(KEY.push_subject.name());
            String url = item.get(KEY.url.name());
            // The map must contain a "url" entry, since isEmpty is called on it; an empty url
            // makes the tap do nothing.
            if(!url.isEmpty()){
                Utils.runWebViewNewActivity(context, url, title, true);
            }
        }
    }

    /**
     * Constant names serve as the map keys through name(), so renaming a constant changes which
     * key is read.
     */
    private enum KEY{
        push_dateTime,
        push_subject,
        push_message,
        SENDGUBUN,
        url

    }
}
