/*
 * Lists monthly practice records in a RecyclerView, with month, contents and score per row. A
 * score containing a minus sign switches the row to a minus background and text color; other
 * scores get the defaults that each holder captured from its layout when it was created. Taps go
 * to the OnSelectItemListener if one is set, with the holder stored as the view's tag.
 */
package kr.co.mc365.mobile.hybrid.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.interfaces.SelectView;
import kr.co.mc365.mobile.hybrid.itmes.PracticeItem;

public class PracticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private ArrayList<PracticeItem> mPracticeList;

    private SelectView.OnSelectItemListener mOnSelectItemListener;

    public void setOnSelectItemListener(SelectView.OnSelectItemListener onSelectItemListener) {
        mOnSelectItemListener = onSelectItemListener;
    }

    public PracticeAdapter(Context context,ArrayList<PracticeItem> practiceitem) {
        this.mContext = context;
        this.mPracticeList = practiceitem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.u_practice_item, parent, false);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (null == mOnSelectItemListener )
                    return;

                mOnSelectItemListener.OnSelectItem(v);
            }
        });

        RecyclerView.ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String month = mPracticeList.get(position).getMonth();
        String contents = mPracticeList.get(position).getContents();
        String score = mPracticeList.get(position).getScore();

        // A "-" anywhere in the score counts, so "-3" is styled as minus while "5" or "+2" are
        // not. score must not be null.
        if(score.contains("-")) {
            ((ViewHolder) holder).textMonth.setBackground(mContext.getResources().getDrawable(R.drawable.ic_bg_lbl_practice_minus));
            ((ViewHolder) holder).textScore.setTextColor(mContext.getResources().getColor(R.color.text_minus));
        } else {
            ((ViewHolder) holder).textMonth.setBackground(((ViewHolder) holder).defaultMonthBackground);
            ((ViewHolder) holder).textScore.setTextColor(((ViewHolder) holder).defaultScoreColors);
        }

        ((ViewHolder) holder).textMonth.setText(month);
        ((ViewHolder) holder).textContents.setText(contents);
        ((ViewHolder) holder).textScore.setText(score);
    }

    @Override
    public int getItemCount() {
        return mPracticeList.size();
    }

    // Holder
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textMonth;
        public TextView textContents;
        public TextView textScore;
        private Drawable defaultMonthBackground;
        private ColorStateList defaultScoreColors;

        ViewHolder(View itemView) {
            super(itemView);

            textMonth = (TextView) itemView.findViewById(R.id.u_practice_myPractice_item_tv_month);
            textContents = (TextView) itemView.findViewById(R.id.u_practice_myPractice_item_tv_contents);
            textScore = (TextView) itemView.findViewById(R.id.u_practice_myPractice_item_tv_score);
            // Captured once from the freshly inflated layout, before any bind changes them, so
            // they hold the layout's own background and colors.
            defaultMonthBackground = textMonth.getBackground();
            defaultScoreColors = textScore.getTextColors();
        }
    }
}
