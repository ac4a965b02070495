/*
 * Lists the local photos and videos chosen for a review, uploads each one in the background and
 * collects the comment typed for it. An item's upload starts the first time its row is bound, and
 * the started flag keeps it from starting again when the row is bound again. Running tasks are
 * kept in asyncTaskList so that removing a row can cancel its upload by file path. Each task
 * writes the returned URL and key into the matching item when it finishes. The context must be a
 * PhotoReviewUploadActivity, as it is cast to show or hide the tutorial.
 */
package kr.co.mc365.mobile.hybrid.photo_review.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.photo_review.activity.PhotoReviewUploadActivity;
import kr.co.mc365.mobile.hybrid.photo_review.item.PhotoReviewUploadItem;
import kr.co.mc365.mobile.hybrid.photo_review.network.FileUpload;

public class PhotoReviewUploadListAdapter extends RecyclerView.Adapter<PhotoReviewUploadListAdapter.ViewHolder> {
    private List<PhotoReviewUploadItem> uploadList;
    /**
     * Uploads still in progress; each task removes itself from this list when it finishes or is
     * cancelled.
     */
    private List<FileUploadAsyncTask> asyncTaskList;
    private Context context;

    public PhotoReviewUploadListAdapter(Context context) {
        uploadList = new ArrayList<>();
        asyncTaskList = new ArrayList<>();
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, TextWatcher{
        ImageView ivMedia;
        ImageView ivVideo;
        EditText etContent;
        ImageButton ibRemove;
        ProgressBar progressBar;
        TextView tvProgress;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            etContent = itemView.findViewById(R.id.etContent);
            etContent.addTextChangedListener(this);
            ivMedia = itemView.findViewById(R.id.ivMedia);
            ivMedia.setOnClickListener(this);
            ivVideo = itemView.findViewById(R.id.ivVideo);
            ibRemove = itemView.findViewById(R.id.ibRemove);
            ibRemove.setOnClickListener(this);
            progressBar = itemView.findViewById(R.id.progressBar);
            tvProgress = itemView.findViewById(R.id.tvProgress);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            switch (v.getId()) {
                case R.id.ivMedia:
                    break;
                case R.id.ibRemove:
                    // A running upload is cancelled before its row is dropped. Matching is by file
                    // path, so every task for that path is cancelled.
                    PhotoReviewUploadItem item = uploadList.get(position);
                    if(item.isStarted() && !item.isEnded()) {
                        for (FileUploadAsyncTask asyncTask : asyncTaskList) {
                            if(asyncTask.getFilePath().equals(item.getFilePath()))
                                asyncTask.cancel(true);
                        }
                    }
                    uploadList.remove(position);
                    notifyItemRemoved(position);

                    // When the last row is removed, the activity's tutorial is shown again.
                    if(uploadList.size() == 0)
                        ((PhotoReviewUploadActivity)context).setVisibleTutorial(true);
                    break;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each change is copied to the item at this row's current position, so the comment can
            // be read back through getUploadList.
            int position = getAdapterPosition();
            PhotoReviewUploadItem item = uploadList.get(position);
            item.setComment(s.toString());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_photo_review_upload_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PhotoReviewUploadItem item = uploadList.get(position);
        // A recycled row shows this item's own comment, not the one typed into it before.
        holder.etContent.setText(item.getComment());
        // Images load straight from the file path. Videos show a frame taken from the file by
        // ThumbnailUtils, plus the video marker.
        if(item.getMediaType() == PhotoReviewUploadItem.MEDIA_TYPE.IMAGE) {
            Glide.with(context).load(item.getFilePath()).into(holder.ivMedia);
            holder.ivVideo.setVisibility(View.GONE);
        } else {
            Glide.with(context).load(getThumbnail(item.getFilePath())).into(holder.ivMedia);
            holder.ivVideo.setVisibility(View.VISIBLE);
        }

        // Finished uploads hide both progress views; otherwise they stay visible while the upload
        // runs.
        if(item.isEnded()) {
            holder.tvProgress.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
        } else {
            holder.tvProgress.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.VISIBLE);

            if (!item.isStarted()) {
                // The flag is set before the task starts, so a later bind of the same item, such
                // as after scrolling back, does not upload it twice. The holder goes to the task
                // so that progress shows in this row.
                item.setStarted(true);
                FileUploadAsyncTask asyncTask = new FileUploadAsyncTask(item.getMediaType(), item.getFilePath(), holder);
                asyncTaskList.add(asyncTask);
                asyncTask.execute();
            }
        }
    }

    @Override
    public int getItemCount() {
        return uploadList.size();
    }

    public void addItem(PhotoReviewUploadItem.MEDIA_TYPE mediaType, String imagePath) {
        uploadList.add(new PhotoReviewUploadItem(mediaType, imagePath));
        // The item is appended, so the new row's position is the old size.
        notifyItemInserted(uploadList.size()-1);

        // After an add the list can never be empty, so the tutorial is hidden on every add.
        if(uploadList.size() > 0)
            ((PhotoReviewUploadActivity)context).setVisibleTutorial(false);
    }

    public List<PhotoReviewUploadItem> getUploadList() {
        return uploadList;
    }

    private Bitmap getThumbnail(String path){
        // Builds a mini-size thumbnail from the video file each time the row is bound.
        return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
    }

    private class FileUploadAsyncTask extends AsyncTask<String, Integer, Map<String, String>> {
        String srcFilePath;
        PhotoReviewUploadItem.MEDIA_TYPE mediaType;
        /**
         * The holder the task was started from. Rows are recycled, so it may later show a
         * different item, which isBoundToThis checks for.
         */
        ViewHolder holder;

        public FileUploadAsyncTask(PhotoReviewUploadItem.MEDIA_TYPE mediaType, String srcFilePath, ViewHolder holder) {
            this.mediaType = mediaType;
            this.srcFilePath = srcFilePath;
            this.holder = holder;
        }

        public String getFilePath() {
            return srcFilePath;
        }

        @Override
        protected Map<String, String> doInBackground(String... uri) {
            // Progress reports go straight to the holder's bar, with the maximum value the upload
            // reports.
            FileUpload.ProgressCallback callback = (progress, max) -> {
                holder.progressBar.setMax(max);
                holder.progressBar.setProgress(progress);
            };

            Map<String, String> stringMap;
            // Images go through the general file upload under a fixed file name, and videos go
            // through uploadKollus. Either call's map is the task result, and onPostExecute treats
            // a null map as a failure.
            if(mediaType == PhotoReviewUploadItem.MEDIA_TYPE.IMAGE)
                stringMap = FileUpload.uploadFile(FileUpload.UPLOAD_PATH.PHOTO_REVIEW_IMAGE, new File(srcFilePath), "temp.jpg", callback);
            else
                stringMap = FileUpload.uploadKollus(new File(srcFilePath), callback);
            return stringMap;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            asyncTaskList.remove(this);
        }

        private boolean isBoundToThis() {
            // True only while the holder is attached and the item at its current position has this
            // task's file path, so views are never changed for a row that now shows another file.
            int position = holder.getAdapterPosition();
            return position != RecyclerView.NO_POSITION
                    && uploadList.get(position).getFilePath().equals(srcFilePath);
        }

        @Override
        protected void onPostExecute(Map<String, String> resultMap) {
            super.onPostExecute(resultMap);
            asyncTaskList.remove(this);
            if(resultMap != null) {
                String url = "";
                String key = "";
                if(mediaType == PhotoReviewUploadItem.MEDIA_TYPE.IMAGE) {
                    // The two uploads return different keys, yet both end up in the item's furl
                    // and fname fields. Readers must check the media type to interpret them.
                    url = resultMap.get("furl");
                    key = resultMap.get("fname");
                } else {
                    url = resultMap.get("uploadFileKey");
                    key = resultMap.get("mediaContentKey");
                }
                // The first item with this path gets the result and is marked ended. If the row
                // was removed in the meantime, no item matches and the result is dropped.
                for(PhotoReviewUploadItem item : uploadList) {
                    if(item.getFilePath().equals(srcFilePath)) {
                        item.setFurl(url);
                        item.setFname(key);
                        item.setEnded(true);
                        break;
                    }
                }
                if(isBoundToThis()) {
                    holder.tvProgress.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                }
            } else if(isBoundToThis()) {
                // On failure the item stays not ended, and the error text shows only if the row
                // still shows this file. The started flag stays set, so binding the row again does
                // not retry the upload.
                holder.tvProgress.setText("Error");
            }
        }
    }
}
