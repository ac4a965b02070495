/*
 * Shows photo-review media in a grid that groups items by day, and lets the user pick photos up to
 * a limit. setPhotoReviewList builds the shown list by putting a header item, flagged as title,
 * before each run of same-day items. The other methods reach into that mixed list either by
 * adapter position or by each item's row number. A tap either opens the zoom view at the item's
 * row through the fragment or, in select mode, toggles the item and keeps selectedList and the
 * fragment's counter in step. cutOverSelectItem trims the selections to the current limit, so it
 * belongs after a lower limit is set.
 */
package kr.co.mc365.mobile.hybrid.photo_review.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.photo_review.GlideUtils;
import kr.co.mc365.mobile.hybrid.photo_review.fragment.PhotoReviewGridFragment;
import kr.co.mc365.mobile.hybrid.photo_review.item.PhotoReviewItem;

public class PhotoReviewGridAdapter extends RecyclerView.Adapter<PhotoReviewGridAdapter.ViewHolder> {
    private ArrayList<PhotoReviewItem> photoReviewList;
    private Context context;
    private PhotoReviewGridFragment fragment;
    /**
     * Selected items in the order they were picked, and cutOverSelectItem drops from the end, so
     * the latest picks go first. Video items are never added, because a tap on a video returns
     * before selecting.
     */
    private ArrayList<PhotoReviewItem> selectedList = new ArrayList<>();
    private boolean isSelectMode = false;
    /**
     * Maximum number of selections; a tap that would make selectedList larger than this is refused
     * with a toast.
     */
    private int limitSelect = 2;

    public PhotoReviewGridAdapter(Context context, PhotoReviewGridFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.f_photo_review_grid_item, parent, false);
        return new PhotoReviewGridAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PhotoReviewItem item = photoReviewList.get(position);
        // item model에서 값을 가져와서 뷰홀더에 띄울 수 있도록
        holder.layoutPhoto.setVisibility(item.isTitle() ? View.GONE:View.VISIBLE);
        holder.tvDate.setVisibility(item.isTitle() ? View.VISIBLE:View.GONE);
        holder.tvDate.setText(Utils.getDynamicDateFormatPhotoReview(item.getRegDate()));

        if(item.getMediaType() == PhotoReviewItem.MEDIA_TYPE.PHOTO) {
            // The context must be an Activity here, since it is cast for the image loader. Photos
            // load from the file URL; other media load from a thumbnail URL along with the media
            // URL.
            GlideUtils.loadImageUrl((Activity) context, holder.ivPhotoReview, holder.progressBar, holder.ivVideo, item.getFileUrl());
        } else {
            GlideUtils.loadThumbnailUrl((Activity) context, holder.ivPhotoReview, holder.progressBar, holder.ivVideo, item.getThumbnailUrl(), item.getUrl());
        }

        // Videos can never be selected, so their checkbox is unchecked and hidden even in select
        // mode. Rows are recycled, so both check state and visibility must be set again on every
        // bind.
        if(item.getMediaType() == PhotoReviewItem.MEDIA_TYPE.VIDEO) {
            holder.chkSelect.setChecked(false);
            holder.chkSelect.setVisibility(View.GONE);
        } else {
            holder.chkSelect.setChecked(item.isSelect());
            holder.chkSelect.setVisibility(isSelectMode ? View.VISIBLE : View.GONE);
        }

        holder.ivVideo.setVisibility(item.getMediaType() == PhotoReviewItem.MEDIA_TYPE.PHOTO ? View.GONE : View.VISIBLE);
        // The progress bar is made visible on every bind, before the load result is known.
        holder.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // RecyclerView의 총 개수
        return photoReviewList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        RelativeLayout layoutPhoto;
        ImageView ivPhotoReview;
        ImageView ivVideo;
        TextView tvDate;
        CheckBox chkSelect;
        ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            layoutPhoto = itemView.findViewById(R.id.layoutPhoto);
            tvDate = itemView.findViewById(R.id.tvDate);
            chkSelect = itemView.findViewById(R.id.chkSelect);
            ivPhotoReview = itemView.findViewById(R.id.ivPhotoReview);
            itemView.findViewById(R.id.ivPhotoReview).setOnClickListener(this);
            ivVideo = itemView.findViewById(R.id.ivVideo);
            progressBar = itemView.findViewById(R.id.progressBar);
        }

        @Override
        public void onClick(View v) {
            int adapterPosition = getAdapterPosition();
            PhotoReviewItem item = photoReviewList.get(adapterPosition);

            if(isSelectMode) {
                if(item.getMediaType() == PhotoReviewItem.MEDIA_TYPE.VIDEO) return;

                // The new state is the opposite of the item's flag. The limit is checked only when
                // selecting, so deselecting still works at the limit.
                boolean select = !item.isSelect();

                if(select && selectedList.size() >= limitSelect) {
                    Toast.makeText(context, "더 이상 선택할 수 없습니다.", Toast.LENGTH_SHORT).show();
                    return;
                }

                item.setSelect(select);
                notifyItemChanged(adapterPosition);

                // selectedList is toggled by membership rather than by the new flag; it stays in
                // step because select mode always starts with an empty list and every flag
                // cleared.
                if(selectedList.contains(item)) {
                    selectedList.remove(item);
                } else {
                    selectedList.add(item);
                }
                fragment.inputLimitTextView(selectedList.size(), limitSelect);
            } else {
                // Outside select mode the item's row goes to the fragment, not its adapter
                // position, because headers push positions past rows. With one photo on the first
                // day, and rows counting only media items as addPhotoReviewItem numbers them, the
                // next day's first photo sits at position 3 but has row 1.
                int row = item.getRow();
                fragment.runZoomActivity(row);
            }
        }
    }

    public void setPhotoReviewList(ArrayList<PhotoReviewItem> photoReviewList) {
        // Rebuilds the shown list from scratch; the given list is not kept, only its items. A
        // header is added before the first item, since compareRegDate starts empty, and before
        // each item whose yyyyMMdd day differs from the previous item's. For example, two items
        // from one day and one from the next give header, item, item, header, item. Only
        // neighbouring items are compared, so the input must be ordered by date for each day to
        // get a single header.
        this.photoReviewList = new ArrayList<>();
        String compareRegDate = "";
        for(PhotoReviewItem item : photoReviewList) {
            String regDate = item.getRegDateString("yyyyMMdd");
            if(compareRegDate.isEmpty() || !compareRegDate.equals(regDate)) {
                PhotoReviewItem titleItem = new PhotoReviewItem();
                titleItem.setTitle(true);
                titleItem.setRegDate(item.getRegDate());
                this.photoReviewList.add(titleItem);
            }
            compareRegDate = item.getRegDateString("yyyyMMdd");

            this.photoReviewList.add(item);
        }
    }

    public void addPhotoReviewItem(PhotoReviewItem item) {
        // The new item goes to position 0, ahead of the first header, and no header is made for
        // it. Every media item is then renumbered in list order so rows stay 0, 1, 2 and so on;
        // for example, existing rows 0 and 1 become 1 and 2.
        photoReviewList.add(0, item);
        int row = 0;
        for(PhotoReviewItem photoReviewItem : photoReviewList) {
            if(!photoReviewItem.isTitle()) {
                photoReviewItem.setRow(row);
                row++;
            }
        }
        notifyItemInserted(0);
    }

    public void setPhotoReviewItem(int row,  PhotoReviewItem item) {
        // Finds the media item with the given row and puts the new item at its position, skipping
        // header rows, whose row is never compared.
        int position = -1;
        for(int i = 0; i< photoReviewList.size(); i++) {
            PhotoReviewItem tempItem = photoReviewList.get(i);
            if(!tempItem.isTitle() && tempItem.getRow() == row) {
                photoReviewList.set(i, item);
                position = i;
                break;
            }
        }
        notifyItemChanged(position);
    }

    public List<PhotoReviewItem> getPhotoReviewList() {
        return photoReviewList;
    }

    public void setSelectMode(boolean selectMode) {
        this.isSelectMode = selectMode;
        // Entering or leaving select mode clears every selection flag and the selected list, so
        // each mode starts with nothing picked.
        for(PhotoReviewItem item : photoReviewList)
            item.setSelect(false);
        selectedList.clear();
    }

    public boolean isSelectMode() {
        return isSelectMode;
    }

    public int getSelectedCount() {
        return selectedList.size();
    }

    public void clearSelectedList() {
        selectedList.clear();
    }

    public ArrayList<PhotoReviewItem> getSelectedList() {
        return selectedList;
    }

    public void setLimitSelect(int limitSelect) {
        this.limitSelect = limitSelect;
    }

    public int getLimitSelect() {
        return limitSelect;
    }

    public void cutOverSelectItem() {
        // Runs only when more items are picked than the limit allows, as after setLimitSelect
        // lowers it. With 3 picked and a limit of 2, the loop handles index 2 only, which is the
        // last pick.
        if(getSelectedCount() > limitSelect) {
            for(int i = getSelectedCount() - 1; i >= limitSelect; i--) {
                PhotoReviewItem item = selectedList.get(i);

                int position = 0;
                // The adapter position is found by counting entries up to the first one with the
                // same row, so that row can be redrawn unchecked.
                for(PhotoReviewItem photoItem : photoReviewList) {
                    if(photoItem.getRow() == item.getRow()) {
                        photoItem.setSelect(false);
                        break;
                    }
                    position++;
                }
                notifyItemChanged(position);
                selectedList.remove(item);
                fragment.inputLimitTextView(selectedList.size(), limitSelect);
            }
        }
    }

    /**
     * Returns the adapter position of the first header whose yyyy-MM month equals the argument, or
     * -1 when no header matches. Media items are skipped even when their month matches.
     */
    public int getPositionEqualMonth(String equalMonth) {
        int index = 0;
        for(PhotoReviewItem item : this.photoReviewList) {
            if(item.isTitle() && item.getRegDateString("yyyy-MM").equals(equalMonth))
                return index;
            else index++;
        }
        return -1;
    }
}
