/*
 * Lists notice board posts in a RecyclerView, with a title, a date and a hidden link per row. Each
 * row's view carries its holder as a tag and forwards taps to the OnSelectItemListener set by the
 * caller, which can read strBBSLink from that holder. Binding styles the title by the post's "new"
 * flag and type, and hides rows of type "2".
 */
package kr.co.mc365.mobile.hybrid.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.interfaces.SelectView;
import kr.co.mc365.mobile.hybrid.itmes.NoticeItem;

public class NoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private ArrayList<NoticeItem> mNoticeList;

    private SelectView.OnSelectItemListener mOnSelectItemListener;

    /**
     * Must be set before any row is tapped, since the click handler calls the listener without
     * checking it.
     */
    public void setOnSelectItemListener(SelectView.OnSelectItemListener onSelectItemListener) {
        mOnSelectItemListener = onSelectItemListener;
    }

    public NoticeAdapter(Context context, ArrayList<NoticeItem> noticeList) {
        this.mContext = context;
        this.mNoticeList = noticeList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_notice_item, parent, false);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnSelectItemListener.OnSelectItem(v);
            }
        });

        RecyclerView.ViewHolder holder = new ViewHolder(view);
        // The holder is stored as the view's tag so a listener given only the view can get back to
        // the holder and its link.
        view.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String bbsTitle = mNoticeList.get(position).getBbsTitle();
        String bbsDate = mNoticeList.get(position).getBbsDate();
        String bbsLink = mNoticeList.get(position).getBbsLink();
        String bbsisNew = mNoticeList.get(position).getBbsisNew();
        String bbsType = mNoticeList.get(position).getBbsType();

        // Each branch either sets or clears the icon, because holders are reused and would
        // otherwise keep a previous post's look. bbsisNew and bbsType must not be null, as equals
        // is called on them.
        if(bbsisNew.equals("true")) {
            // Only the exact string "true" shows the new icon, placed at the title's right end;
            // values such as "TRUE" or "1" do not.
            Drawable addImage = mContext.getResources().getDrawable(R.drawable.ic_ico_new);
            ((ViewHolder) holder).textTitle.setCompoundDrawablesWithIntrinsicBounds(null,null, addImage, null);
        } else {
            ((ViewHolder) holder).textTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        TextView setTypeTitle = ((ViewHolder) holder).textTitle;
        // Type "0" gets bold and underline; any other type gets normal weight and has only the
        // underline flag cleared, leaving other paint flags as they were.
        if(bbsType.equals("0")) {
            setTypeTitle.setTypeface(setTypeTitle.getTypeface(), Typeface.BOLD); //bold
            setTypeTitle.setPaintFlags(setTypeTitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG); //underline
        } else {
            setTypeTitle.setTypeface(Typeface.create(setTypeTitle.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
            setTypeTitle.setPaintFlags(setTypeTitle.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }

        // The title is parsed as HTML, so tags in it render as styling and entities are decoded.
        setTypeTitle.setText(Html.fromHtml(bbsTitle));
        ((ViewHolder) holder).textContents.setText(bbsDate);
        ((ViewHolder) holder).strBBSLink = bbsLink;

        // Type "2" rows stay in the list and in getItemCount but are hidden with GONE.
        if(bbsType.equals("2")) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mNoticeList.size();
    }

    // Holder
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textTitle;
        public TextView textContents;
        public String strBBSLink;

        ViewHolder(View itemView) {
            super(itemView);

            textTitle = (TextView) itemView.findViewById(R.id.ad_notice_text_title);
            textContents = (TextView) itemView.findViewById(R.id.ad_notice_text_contents);
        }
    }
}
