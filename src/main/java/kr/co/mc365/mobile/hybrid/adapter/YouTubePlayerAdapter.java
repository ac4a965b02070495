/*
 * Lists videos as thumbnail rows: Glide loads each item's image, and the item's memo is shown as
 * HTML text. The list comes from the two-argument constructor or setYouTubePlayerList, and each
 * bind copies the item's video id and link into the holder. Taps go to the listener set through
 * setOnSelectItemListener, which receives the row view and can reach the holder through that
 * view's tag.
 */
package kr.co.mc365.mobile.hybrid.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.youtube.player.YouTubeThumbnailView;

import java.util.ArrayList;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.interfaces.SelectView;
import kr.co.mc365.mobile.hybrid.itmes.YouTubePlayerItem;

public class YouTubePlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Null when the adapter is built with the one-argument constructor, in which case getItemCount
     * reports 0 rows.
     */
    private ArrayList<YouTubePlayerItem> mYouTubePlayerList;
    private SelectView.OnSelectItemListener mOnSelectItemListener;

    public void setOnSelectItemListener(SelectView.OnSelectItemListener listener) {
        mOnSelectItemListener = listener;
    }

    public YouTubePlayerAdapter(Context context) {
        mContext = context;
    }

    public YouTubePlayerAdapter(Context context, ArrayList<YouTubePlayerItem> list) {
        mContext = context;
        mYouTubePlayerList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_youtube_player_item, parent, false);
        // The handler calls the listener without a null check, so setOnSelectItemListener must run
        // before any row is tapped.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnSelectItemListener.OnSelectItem(v);
            }
        });
        ViewHolder viewHolder = new ViewHolder(view);
        // Storing the holder as the tag lets the listener read strVideoId and strVideo from the
        // view it receives.
        view.setTag(viewHolder);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public YouTubeThumbnailView videoView;
        public ImageView imageView;
        public String strVideoId, strVideo;
        public TextView textTitle;

        ViewHolder(View v) {
            super(v);
            videoView = (YouTubeThumbnailView) v.findViewById(R.id.ad_youtube_player_videoView);
            // The YouTube thumbnail view stays hidden, and the ImageView filled by Glide shows the
            // thumbnail instead.
            videoView.setVisibility(View.GONE);
            imageView = (ImageView) v.findViewById(R.id.ad_youtube_player_imageView);
            textTitle = (TextView) v.findViewById(R.id.ad_youtube_player_item_text_title);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String movImg = mYouTubePlayerList.get(position).getMovImg();
        String movLink = mYouTubePlayerList.get(position).getMovLink();
        String movMemo = mYouTubePlayerList.get(position).getMovMemo();
        String strVideoId = mYouTubePlayerList.get(position).getVideoId();
        // Item fields are read fresh on each bind, so a recycled holder's id, link and title are
        // always overwritten.
        Glide.with(mContext).load(movImg).into(((ViewHolder) holder).imageView);
        ((ViewHolder) holder).strVideoId = strVideoId;
        ((ViewHolder) holder).strVideo = movLink;
        // Turns the two-character sequence backslash-n in the memo into an HTML line break before
        // the memo is parsed as HTML.
        movMemo = movMemo.replace("\\n", "<br>");
        ((ViewHolder) holder).textTitle.setText(Html.fromHtml(movMemo));
    }

    @Override
    public int getItemCount() {
        return this.mYouTubePlayerList != null ? mYouTubePlayerList.size() : 0;
    }

    /**
     * Replaces the list without notifying the adapter, so rows change only after the caller calls
     * a notify method.
     */
    public void setYouTubePlayerList(ArrayList<YouTubePlayerItem> list) {
        mYouTubePlayerList = list;
    }
}
