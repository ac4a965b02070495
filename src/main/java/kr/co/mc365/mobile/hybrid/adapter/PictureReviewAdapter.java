/*
 * Shows review attachments as image tiles and reports taps back through OnReviewCallback. An item
 * without an upload file key is treated as a picture loaded from its file path. An item with a key
 * is treated as a video, shown by its thumbnail URL and reported with its path, key and thumbnail.
 * Binding and clicking use the same key test, so the tile shown and the callback fired agree.
 */
package kr.co.mc365.mobile.hybrid.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.itmes.ReviewImageItem;
import kr.co.mc365.mobile.hybrid.photo_review.GlideUtils;

public class PictureReviewAdapter extends RecyclerView.Adapter<PictureReviewAdapter.ViewHolder>{
    private Context context;
    private List<ReviewImageItem> reviewItems;
    private OnReviewCallback callback;

    /**
     * context must be an Activity, since binding casts it to one for GlideUtils.
     */
    public PictureReviewAdapter(Context context, List<ReviewImageItem> reviewItems, OnReviewCallback callback){
        this.context = context;
        this.reviewItems = reviewItems;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_picture_review_list_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PictureReviewAdapter.ViewHolder holder, int position) {
        ReviewImageItem item = reviewItems.get(position);

        // Shown on each bind before loading starts; the progress bar is handed to GlideUtils
        // together with the image view.
        holder.progressBar.setVisibility(View.VISIBLE);

        // A null key and an empty key both count as no key, so the tile loads from the file path.
        if(item.getUploadFileKey() == null || item.getUploadFileKey().isEmpty()){
            GlideUtils.loadImageUrl((Activity) this.context, holder.ivReview, holder.progressBar, null, item.getFilePath());
        } else {
            GlideUtils.loadThumbnailUrl((Activity) this.context, holder.ivReview, holder.progressBar, null, item.getThumbnailUrl(), item.getUploadFileKey());
        }
    }

    @Override
    public int getItemCount() {
        return this.reviewItems.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        ImageView ivReview;
        ProgressBar progressBar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivReview = itemView.findViewById(R.id.ivReview);
            ivReview.setFocusable(true);
            ivReview.setClickable(true);

            ivReview.setOnClickListener(this);
            progressBar = itemView.findViewById(R.id.progressBar);
        }


        @Override
        public void onClick(View v) {
            // NO_POSITION comes back when the holder's item was removed or the adapter is
            // mid-update, so the tap is ignored instead of reading a wrong index.
            int position = this.getAdapterPosition();
            if(position == RecyclerView.NO_POSITION){
                return;
            }

            ReviewImageItem item = reviewItems.get(position);

            // Pictures are reported as a Uri parsed from the file path; videos get the raw path,
            // key and thumbnail strings.
            if(item.getUploadFileKey() == null || item.getUploadFileKey().isEmpty()){
                Uri uri = Uri.parse(item.getFilePath());
                callback.selectedPicture(uri);
            } else {
                String filePath = item.getFilePath();
                String key = item.getUploadFileKey();
                String thumbnailUrl = item.getThumbnailUrl();

                callback.selectedVideo(filePath, key, thumbnailUrl);
            }
        }
    }

    public interface OnReviewCallback {
        void selectedPicture(Uri imageUri);
        void selectedVideo(String filePath, String key, String thumbnailUrl);
    }
}
