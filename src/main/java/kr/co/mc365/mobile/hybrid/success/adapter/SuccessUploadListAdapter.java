/*
 * Shows a RecyclerView of success-upload media (images and videos, either local files or videos
 * already hosted on the web) and drives each row's upload and server registration through
 * AsyncTasks. When a row is bound and its upload has not started, it is marked started and either
 * an upload-then-insert task (local files) or an insert-only task (web videos) is launched. Those
 * tasks later find their item by source path or furl, store the server results, and then either
 * hide the progress UI or mark the item failed and collapse its row. The context must be a
 * SuccessUploadActivity, which is called back for tutorial visibility, media counts, hiding
 * progress and finishing. Deleting, video playback and the final save of before/after types also
 * run off the main thread.
 */
package kr.co.mc365.mobile.hybrid.success.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.photo_review.GlideUtils;
import kr.co.mc365.mobile.hybrid.photo_review.network.ApiManagerReview;
import kr.co.mc365.mobile.hybrid.success.activity.SuccessUploadActivity;
import kr.co.mc365.mobile.hybrid.success.data.SuccessUploadItem;
import kr.co.mc365.mobile.hybrid.success.network.ApiManagerSuccess;
import kr.co.mc365.mobile.hybrid.success.network.FileUploadSuccess;

/**
 * Failed items stay in uploadList; they are bound as GONE, zero-height rows and left out of
 * getUploadList, getPhotoCount and getVideoCount.
 */
public class SuccessUploadListAdapter extends RecyclerView.Adapter<SuccessUploadListAdapter.ViewHolder> {

	/**
	 * Cast to SuccessUploadActivity and to Activity in many places, so it must be that activity.
	 */
	private Context context;
	/**
	 * Adapter positions index straight into this list, including failed items.
	 */
	private List<SuccessUploadItem> uploadList = new ArrayList<>();
	/**
	 * Every local upload task started in onBindViewHolder is added here; the remove button matches
	 * them by source path to block deletion mid-upload.
	 */
	private List<MediaInsertAsyncTask> asyncTaskList = new ArrayList<>();
	/**
	 * Read once at construction and used in every generated file name and insert request.
	 */
	private String memIdx;
	private long tbDietIdx;

	/**
	 * Both values are read once here, so later changes to the preference or the activity's
	 * tbDietIdx do not reach this adapter; the cast throws ClassCastException for any other
	 * context.
	 */
	public SuccessUploadListAdapter(Context context) {
		this.context = context;
		this.memIdx = UserInfoPreferences.getPreferences().getString("MEMBER_IDX");
		this.tbDietIdx = ((SuccessUploadActivity)this.context).getTbDietIdx();
	}

	/**
	 * Caches the row views and a copy of the row's original margins, so a row collapsed for a
	 * failed item can be restored when it is reused.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
		ImageView ivMedia;
		ImageView ivVideo;
		ImageButton ibRemove;
		ProgressBar progressBar;
		TextView tvProgress;
		RadioGroup rgType;
		ImageView ivType;
		ViewGroup.MarginLayoutParams defaultParams;

		public ViewHolder(View itemView) {
			super(itemView);
			// The copy is taken before anything changes the row, because onBindViewHolder later
			// sets height and margins on the live params object itself.
			this.defaultParams = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) itemView.getLayoutParams());
			this.ivMedia = itemView.findViewById(R.id.ivMedia);
			this.ivMedia.setOnClickListener(this);
			this.ivVideo = itemView.findViewById(R.id.ivVideo);
			this.ibRemove = itemView.findViewById(R.id.ibRemove);
			this.ibRemove.setOnClickListener(this);
			this.progressBar = itemView.findViewById(R.id.progressBar);
			this.tvProgress = itemView.findViewById(R.id.tvProgress);
			this.rgType = itemView.findViewById(R.id.rgType);
			// Checked before the listener is registered, because a callback at this point would
			// run before the holder has an adapter position.
			this.rgType.check(R.id.rbTypeNone);
			this.rgType.setOnCheckedChangeListener(this);
			this.ivType = itemView.findViewById(R.id.ivType);
		}

		@Override
		public void onClick(View v) {
			int position = this.getAdapterPosition();
			SuccessUploadItem item = uploadList.get(position);
			switch (v.getId()) {
				case R.id.ivMedia:
					// Tapping an image does nothing. For videos, fname holds the media content key
					// (set by the insert tasks or by the web addItem), and it is used to look up a
					// playback URL.
					if (item.getMediaType() == SuccessUploadItem.MEDIA_TYPE.VIDEO) {
						new LoadVideoUrlAsyncTask(item.getFname()).execute();
					}
					break;
				case R.id.ibRemove:
					// Removal is refused only when the item is started but not ended and a task
					// with the same source path exists. Web video rows have an empty path and
					// match no task, so they go straight to the dialog.
					if (item.isStarted() && !item.isEnded()) {
						for (MediaInsertAsyncTask task : asyncTaskList) {
							if (task.getFilePath().equals(item.getFilePath())) {
								Toast.makeText(context, "업로드 중에는 삭제가 불가능합니다.", Toast.LENGTH_SHORT).show();
								return;
							}
						}
					}
					AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
					builder.setMessage("사진을 삭제할까요?");
					builder.setNegativeButton("취소", null);
					// The position is captured when the row is clicked; the delete task later
					// removes the item itself.
					builder.setPositiveButton("삭제", (dialog, which) -> { new MediaDeleteAsyncTask(position, item).execute(); });
					builder.setCancelable(true);
					builder.show();
					break;
			}
		}

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Maps the radio ids to afterType: rbTypeBefore gives 1, rbTypeAfter gives 2, anything
			// else gives 0. The value changes only the local item; the server receives it later
			// through updateAllItem.
			int type;
			switch (checkedId) {
				case R.id.rbTypeBefore:
					type = 1;
					break;
				case R.id.rbTypeAfter:
					type = 2;
					break;
				default:
					type = 0;
					break;
			}
			if (type == 1) {
				this.ivType.setVisibility(View.VISIBLE);
				this.ivType.setImageResource(R.drawable.img_success_mark_before);
			} else if (type == 2) {
				this.ivType.setVisibility(View.VISIBLE);
				this.ivType.setImageResource(R.drawable.img_success_mark_after);
			} else {
				this.ivType.setVisibility(View.INVISIBLE);
			}
			// This callback also fires when onBindViewHolder calls check, which writes back the
			// value that was just read.
			int position = this.getAdapterPosition();
			SuccessUploadItem item = uploadList.get(position);
			item.setAfterType(type);
		}
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_success_upload_item, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		SuccessUploadItem item = uploadList.get(position);
		// Failed rows are left unbound and get zero height and GONE visibility; other rows get
		// their original layout back.
		RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
		if (item.isFailed()) {
			params.height = 0;
			params.setMargins(0, 0, 0, 0);
			holder.itemView.setLayoutParams(params);
			holder.itemView.setVisibility(View.GONE);
			return;
		}
		params.height = holder.defaultParams.height;
		params.setMargins(holder.defaultParams.leftMargin, holder.defaultParams.topMargin, holder.defaultParams.rightMargin, holder.defaultParams.bottomMargin);
		holder.itemView.setLayoutParams(params);
		holder.itemView.setVisibility(View.VISIBLE);

		// Web items load from their URL, and web videos use the stored thumbnail URL. Local videos
		// get a frame that is pulled from the file on the main thread on every bind.
		if (item.isWeb()) {
			if (item.getMediaType() == SuccessUploadItem.MEDIA_TYPE.IMAGE) {
				Glide.with(this.context).load(item.getFurl()).into(holder.ivMedia);
				holder.ivVideo.setVisibility(View.GONE);
			} else {
				GlideUtils.loadThumbnailUrl((Activity) this.context, holder.ivMedia, null, null, item.getThumbnailUrl(), item.getFurl());
				holder.ivVideo.setVisibility(View.VISIBLE);
			}
		} else {
			if (item.getMediaType() == SuccessUploadItem.MEDIA_TYPE.IMAGE) {
				Glide.with(this.context).load(item.getFilePath()).into(holder.ivMedia);
				holder.ivVideo.setVisibility(View.GONE);
			} else {
				Glide.with(this.context).load(getThumbnail(item.getFilePath())).into(holder.ivMedia);
				holder.ivVideo.setVisibility(View.VISIBLE);
			}
		}

		// 사진 구분 세팅
		if (item.getAfterType() == 1) {
			holder.ivType.setVisibility(View.VISIBLE);
			holder.ivType.setImageResource(R.drawable.img_success_mark_before);
			// This check triggers onCheckedChanged, which stores the same afterType again.
			holder.rgType.check(R.id.rbTypeBefore);
		} else if (item.getAfterType() == 2) {
			holder.ivType.setVisibility(View.VISIBLE);
			holder.ivType.setImageResource(R.drawable.img_success_mark_after);
			holder.rgType.check(R.id.rbTypeAfter);
		} else {
			holder.ivType.setVisibility(View.INVISIBLE);
			holder.rgType.check(R.id.rbTypeNone);
		}

		// There are three row states: a web video awaiting registration, a finished item, or a
		// local file whose upload is pending or running. setStarted comes before execute, so later
		// rebinds of the same row do not start a second task.
		if (item.isVideoReview()) {
			holder.tvProgress.setVisibility(View.VISIBLE);
			holder.progressBar.setVisibility(View.VISIBLE);
			holder.rgType.setVisibility(View.INVISIBLE);
			if (!item.isStarted()) {
				item.setStarted(true);
				// The adapter position at first bind becomes the order. For example, the third row
				// gets order 2 and afterType 0.
				new MediaInsertOnlyAsyncTask(item.getMediaType(), position, 0, item.getFurl(), item.getFname(), holder).execute();
			}
		} else if (item.isEnded()) {
			holder.tvProgress.setVisibility(View.GONE);
			holder.progressBar.setVisibility(View.GONE);
			// Rows with imgType 3 never show the type selector, here or when their upload
			// finishes.
			holder.rgType.setVisibility(item.getImgType() == 3 ? View.INVISIBLE : View.VISIBLE);
		} else {
			holder.tvProgress.setVisibility(View.VISIBLE);
			holder.progressBar.setVisibility(View.VISIBLE);
			holder.rgType.setVisibility(View.INVISIBLE);
			if (!item.isStarted()) {
				item.setStarted(true);
				// The task keeps this holder and updates its progress views directly from the
				// upload callback and when the task finishes.
				MediaInsertAsyncTask task = new MediaInsertAsyncTask(item.getMediaType(), item.getFilePath(), position, 0, item.getImgType(), holder);
				asyncTaskList.add(task);
				task.execute();
			}
		}
	}

	@Override
	public int getItemCount() {
		return this.uploadList.size();
	}

	/**
	 * Adds a local file row. Unlike addItemList, it does not notify observers itself.
	 */
	public void addItem(SuccessUploadItem.MEDIA_TYPE mediaType, String filePath, int imgType) {
		SuccessUploadItem item = new SuccessUploadItem(mediaType, filePath);
		item.setImgType(imgType);
		this.uploadList.add(item);
		if (this.uploadList.size() > 0) {
			((SuccessUploadActivity) this.context).setVisibleTutorial(false);
		}
	}

	/**
	 * The empty file path marks this as a hosted video. videoReview makes onBindViewHolder
	 * register it with furl and fname instead of uploading a file.
	 */
	public void addItem(SuccessUploadItem.MEDIA_TYPE mediaType, String furl, String fname) {
		SuccessUploadItem item = new SuccessUploadItem(mediaType, "");
		item.setFurl(furl);
		item.setFname(fname);
		item.setVideoReview(true);
		item.setWeb(true);
		this.uploadList.add(item);
		if (this.uploadList.size() > 0) {
			((SuccessUploadActivity) this.context).setVisibleTutorial(false);
		}
	}

	/**
	 * Appends the items and rebinds all rows; items bound for the first time start their tasks as
	 * described in onBindViewHolder.
	 */
	public void addItemList(List<SuccessUploadItem> items) {
		this.uploadList.addAll(items);
		notifyDataSetChanged();
		if (this.uploadList.size() > 0) {
			((SuccessUploadActivity) this.context).setVisibleTutorial(false);
		}
	}

	/**
	 * Returns a new list without the failed items, but the items in it are the same objects the
	 * adapter holds.
	 */
	public List<SuccessUploadItem> getUploadList() {
		List<SuccessUploadItem> list = new ArrayList<>();
		for (SuccessUploadItem item : this.uploadList) {
			if (!item.isFailed()) {
				list.add(item);
			}
		}
		return list;
	}

	/**
	 * ThumbnailUtils returns null when no frame can be read; Glide then receives null.
	 */
	private Bitmap getThumbnail(String filePath) {
		return ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Video.Thumbnails.MINI_KIND);
	}

	/**
	 * Counts non-failed images. Callers show the tutorial again when both this and getVideoCount
	 * are 0.
	 */
	public int getPhotoCount() {
		int count = 0;
		for (SuccessUploadItem item : this.uploadList) {
			if (item.getMediaType() == SuccessUploadItem.MEDIA_TYPE.IMAGE && !item.isFailed()) {
				count++;
			}
		}
		return count;
	}

	public int getVideoCount() {
		int count = 0;
		for (SuccessUploadItem item : this.uploadList) {
			if (item.getMediaType() == SuccessUploadItem.MEDIA_TYPE.VIDEO && !item.isFailed()) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Results arrive in AllUpdateAsyncTask.onPostExecute, which either finishes the activity or
	 * shows an error toast.
	 */
	public void updateAllItem() {
		new AllUpdateAsyncTask().execute();
	}

	// Async Subclasses
	private class TypeUpdateAsyncTask extends AsyncTask<String, Integer, Boolean> {

		/**
		 * Sends one item's type change and updates the local afterType only after the server
		 * confirms it.
		 */
		SuccessUploadItem item;
		int type;
		ViewHolder holder;

		public TypeUpdateAsyncTask(SuccessUploadItem item, int type, ViewHolder holder) {
			this.item = item;
			this.type = type;
			this.holder = holder;
		}

		@Override
		protected Boolean doInBackground(String... strings) {
			// API CALL
			if (this.item.getMediaType() == SuccessUploadItem.MEDIA_TYPE.IMAGE) {
				return ApiManagerSuccess.requestUpdatePhoto(this.item.getMemIdx(), this.item.getDate(), this.item.getOrder(), this.type, this.item.getSeq());
			} else {
				return ApiManagerSuccess.requestUpdateMovie(this.item.getMemIdx(), this.item.getDate(), this.item.getOrder(), this.type, this.item.getSeq());
			}
		}

		@Override
		protected void onPostExecute(Boolean aBoolean) {
			super.onPostExecute(aBoolean);
			if (!aBoolean) {
				Toast.makeText(context, "데이터를 변경하는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
			} else {
				this.item.setAfterType(this.type);
			}
		}
	}

	/**
	 * Registers an already hosted video on the server without uploading anything. The result is
	 * the new sequence number, and a negative value means failure.
	 */
	private class MediaInsertOnlyAsyncTask extends AsyncTask<String, Integer, Long> {

		SuccessUploadItem.MEDIA_TYPE mediaType;
		int order;
		int afterType;
		String uploadFileKey;
		String mediaContentKey;
		ViewHolder holder;
		String date;

		public MediaInsertOnlyAsyncTask(SuccessUploadItem.MEDIA_TYPE mediaType, int order, int afterType, String uploadFileKey, String mediaContentKey, ViewHolder holder) {
			this.mediaType = mediaType;
			this.date = Utils.getTodayString();
			this.order = order;
			this.afterType = afterType;
			this.uploadFileKey = uploadFileKey;
			this.mediaContentKey = mediaContentKey;
			this.holder = holder;
		}

		@Override
		protected Long doInBackground(String... strings) {
			// The literal 4 sent here is also stored as the item's imgType on success, and
			// MediaDeleteAsyncTask tests imgType against 4.
			return ApiManagerSuccess.requestInsertMovie(memIdx, this.date, this.order, this.afterType, this.uploadFileKey, this.mediaContentKey, 4, tbDietIdx);
		}

		@Override
		protected void onPostExecute(Long aLong) {
			super.onPostExecute(aLong);

			// The row is collapsed now only if the holder still shows this item, since holders are
			// reused. The item is then marked failed and notified, so every later bind keeps it
			// collapsed.
			if (aLong < 0) {
				int current = holder.getAdapterPosition();
				if (current != RecyclerView.NO_POSITION && uploadList.get(current).getFurl().equals(this.uploadFileKey)) {
					RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
					params.height = 0;
					holder.itemView.setLayoutParams(params);
					holder.itemView.setVisibility(View.GONE);
				}
				for (SuccessUploadItem item : uploadList) {
					if (item.getFurl().equals(this.uploadFileKey)) {
						item.setFailed(true);
						item.setEnded(true);
						notifyItemChanged(uploadList.indexOf(item));
						break;
					}
				}
				((SuccessUploadActivity)context).inputMediaCount();
				if (getPhotoCount() == 0 && getVideoCount() == 0) {
					((SuccessUploadActivity)context).setVisibleTutorial(true);
				}
				Toast.makeText(context, "미디어 등록 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
				return;
			}

			// Matched by furl. Clearing videoReview and setting ended sends later binds to the
			// finished branch, so registration is not repeated.
			for (SuccessUploadItem item : uploadList) {
				if (item.getFurl().equals(this.uploadFileKey)) {
					item.setMemIdx(memIdx);
					item.setDate(this.date);
					item.setOrder(this.order);
					item.setAfterType(this.afterType);
					item.setImgType(4);
					item.setSeq(aLong);
					item.setVideoReview(false);
					item.setEnded(true);
					break;
				}
			}
			this.holder.tvProgress.setVisibility(View.GONE);
			this.holder.progressBar.setVisibility(View.GONE);
			this.holder.rgType.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Uploads a local file, then registers it with the server. doInBackground returns the new
	 * sequence number, or -1 when the upload helper returns no file info.
	 */
	private class MediaInsertAsyncTask extends AsyncTask<String, Integer, Long> {

		SuccessUploadItem.MEDIA_TYPE mediaType;
		String srcFilePath;
		String dstFileName;
		int order;
		int afterType;
		int imgType;
		ViewHolder holder;
		String date;
		Map<String, String> fileInfoMap;

		public MediaInsertAsyncTask(SuccessUploadItem.MEDIA_TYPE mediaType, String srcFilePath, int order, int afterType, int imgType, ViewHolder holder) {
			this.mediaType = mediaType;
			this.srcFilePath = srcFilePath;
			this.date = Utils.getTodayString();
			this.order = order;
			this.afterType = afterType;
			this.imgType = imgType;
			this.holder = holder;
		}

		public String getFilePath() {
			return this.srcFilePath;
		}

		@Override
		protected Long doInBackground(String... strings) {
			// Receives progress and total from the upload helper and writes them to this row's
			// progress bar.
			FileUploadSuccess.ProgressCallback callback = (progress, total) -> {
				this.holder.progressBar.setMax(total);
				this.holder.progressBar.setProgress(progress);
			};

			// The extension is whatever follows the last dot. For example, "/x/a.b.jpg" splits
			// into "/x/a", "b", "jpg" and gives "jpg"; a path with no dot uses the whole path.
			String[] path = srcFilePath.split("\\.");
			String ext = path[path.length - 1];
			String fileName = Utils.toString(new Date(System.currentTimeMillis()), "yyyyMMddHHmmss");
			// For example, order 2 gives "2_<memIdx>_<yyyyMMddHHmmss>.jpg". Two uploads of the
			// same order in the same second would get the same name.
			dstFileName = String.format(Locale.getDefault(), "%d_%s_%s.%s", this.order, memIdx, fileName, ext);
			if (this.mediaType == SuccessUploadItem.MEDIA_TYPE.IMAGE) {
				fileInfoMap = FileUploadSuccess.uploadFile(FileUploadSuccess.UPLOAD_PATH.SUCCESS_IMAGE, new File(srcFilePath), dstFileName, callback);
				if (fileInfoMap == null) {
					return (long) -1;
				}
				// Images are registered with the server-side fname returned by the upload.
				return ApiManagerSuccess.requestInsertPhoto(memIdx, this.date, this.order, this.afterType, fileInfoMap.get("fname"), this.imgType, tbDietIdx);
			} else {
				fileInfoMap = FileUploadSuccess.uploadKollus(new File(srcFilePath), callback);
				if (fileInfoMap == null) {
					return (long) -1;
				}
				// Videos go through a different upload helper. It returns uploadFileKey and
				// mediaContentKey, and registration sends the literal type 2.
				return ApiManagerSuccess.requestInsertMovie(memIdx, this.date, this.order, this.afterType, fileInfoMap.get("uploadFileKey"), fileInfoMap.get("mediaContentKey"), 2, tbDietIdx);
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
			params.height = 0;
			params.setMargins(0, 0, 0, 0);
			holder.itemView.setLayoutParams(params);
			holder.itemView.setVisibility(View.GONE);
			for (SuccessUploadItem item : uploadList) {
				if (item.getFilePath().equals(this.srcFilePath)) {
					item.setFailed(true);
					item.setEnded(true);
					break;
				}
			}
			((SuccessUploadActivity)context).inputMediaCount();
			if (getPhotoCount() == 0 && getVideoCount() == 0) {
				((SuccessUploadActivity)context).setVisibleTutorial(true);
			}
		}

		@Override
		protected void onPostExecute(Long aLong) {
			super.onPostExecute(aLong);

			// Same failure handling as the insert-only task, but the item is matched by source
			// file path instead of furl.
			if (aLong < 0) {
				int current = holder.getAdapterPosition();
				if (current != RecyclerView.NO_POSITION && uploadList.get(current).getFilePath().equals(this.srcFilePath)) {
					RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
					params.height = 0;
					params.setMargins(0, 0, 0, 0);
					holder.itemView.setLayoutParams(params);
					holder.itemView.setVisibility(View.GONE);
				}
				for (SuccessUploadItem item : uploadList) {
					if (item.getFilePath().equals(this.srcFilePath)) {
						item.setFailed(true);
						item.setEnded(true);
						notifyItemChanged(uploadList.indexOf(item));
						break;
					}
				}
				((SuccessUploadActivity)context).inputMediaCount();
				if (getPhotoCount() == 0 && getVideoCount() == 0) {
					((SuccessUploadActivity)context).setVisibleTutorial(true);
				}
				Toast.makeText(context, "미디어 등록 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
				return;
			}

			String furl, fname;
			// For videos, furl stores the upload file key and fname the media content key, and
			// later delete and playback calls use them that way.
			if (this.mediaType == SuccessUploadItem.MEDIA_TYPE.IMAGE) {
				furl = fileInfoMap.get("furl");
				fname = fileInfoMap.get("fname");
			} else {
				furl = fileInfoMap.get("uploadFileKey");
				fname = fileInfoMap.get("mediaContentKey");
			}
			for (SuccessUploadItem item : uploadList) {
				if (item.getFilePath().equals(this.srcFilePath)) {
					item.setMemIdx(memIdx);
					item.setDate(this.date);
					item.setOrder(this.order);
					item.setAfterType(this.afterType);
					item.setImgType(this.imgType);
					item.setSeq(aLong);
					item.setFurl(furl);
					item.setFname(fname);
					item.setEnded(true);
					break;
				}
			}
			this.holder.tvProgress.setVisibility(View.GONE);
			this.holder.progressBar.setVisibility(View.GONE);
			// Rows with imgType 3 keep the selector hidden, matching the ended branch in
			// onBindViewHolder.
			this.holder.rgType.setVisibility(this.imgType == 3 ? View.INVISIBLE : View.VISIBLE);
		}
	}

	private class MediaDeleteAsyncTask extends AsyncTask<String, Integer, Boolean> {

		int position;
		SuccessUploadItem item;

		public MediaDeleteAsyncTask(int position, SuccessUploadItem item) {
			this.position = position;
			this.item = item;
		}

		@Override
		protected Boolean doInBackground(String... strings) {
			if (this.item.getMediaType() == SuccessUploadItem.MEDIA_TYPE.IMAGE) {
				// Image records are deleted by fname, and video records by furl.
				return ApiManagerSuccess.requestDeletePhoto(this.item.getMemIdx(), this.item.getDate(), this.item.getOrder(), this.item.getAfterType(), this.item.getFname(), this.item.getSeq());
			} else {
				// Only this result decides success; the return value of the second delete call is
				// not used.
				boolean res = ApiManagerSuccess.requestDeleteMovie(this.item.getMemIdx(), this.item.getDate(), this.item.getOrder(), this.item.getAfterType(), this.item.getFurl(), this.item.getSeq());
				if (this.item.getImgType() != 4) { // 직접 업로드한 동영상일 경우에만.
					ApiManagerSuccess.requestDeleteMovieKollus(FileUploadSuccess.accessToken, this.item.getFurl());
				}
				return res;
			}
		}

		@Override
		protected void onPostExecute(Boolean aBoolean) {
			super.onPostExecute(aBoolean);
			if (!aBoolean) {
				Toast.makeText(context, "미디어 삭제 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
			} else {
				// Removes by item identity, at the item's current index.
				int index = uploadList.indexOf(this.item);
				// If the item is no longer in the list, nothing is removed or notified.
				if (index < 0) return;
				uploadList.remove(index);
				notifyItemRemoved(index);
				((SuccessUploadActivity)context).inputMediaCount();
				if (getPhotoCount() == 0 && getVideoCount() == 0) {
					((SuccessUploadActivity)context).setVisibleTutorial(true);
				}
			}
		}
	}

	private class AllUpdateAsyncTask extends AsyncTask<String, Integer, Boolean> {

		@Override
		protected Boolean doInBackground(String... strings) {
			for (SuccessUploadItem item : uploadList) {
				if (!item.isFailed()) {
					if (item.getMediaType() == SuccessUploadItem.MEDIA_TYPE.IMAGE) {
						if (!ApiManagerSuccess.requestUpdatePhoto(item.getMemIdx(), item.getDate(), item.getOrder(), item.getAfterType(), item.getSeq())) {
							return false;
						}
					} else {
						if (!ApiManagerSuccess.requestUpdateMovie(item.getMemIdx(), item.getDate(), item.getOrder(), item.getAfterType(), item.getSeq())) {
							return false;
						}
					}
				}
			}
			return true;
		}

		@Override
		protected void onPostExecute(Boolean aBoolean) {
			super.onPostExecute(aBoolean);
			((SuccessUploadActivity) context).hideProgressBar();
			if (!aBoolean) {
				Toast.makeText(context, "데이터를 변경하는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
			} else {
				((SuccessUploadActivity)context).sendParamsAndFinish();
			}
		}
	}

	private class LoadVideoUrlAsyncTask extends AsyncTask<String, Integer, String> {

		String mediaContentKey;

		private LoadVideoUrlAsyncTask(String mediaContentKey) {
			this.mediaContentKey = mediaContentKey;
		}

		@Override
		protected String doInBackground(String... strings) {
			String userId = UserInfoPreferences.getPreferences().getString("MEMBER_AUTOLOGIN");
			String act = ApiManagerReview.requestActDecode(userId);
			// A null or empty act skips the URL request, and onPostExecute then shows the playback
			// error toast.
			if (act != null && !act.isEmpty()) {
				return ApiManagerReview.requestVideoPlayUrl(act, mediaContentKey);
			}
			return null;
		}

		@Override
		protected void onPostExecute(String s) {
			super.onPostExecute(s);
			if (s == null || s.isEmpty()) {
				Toast.makeText(context, "동영상 재생 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
				return;
			}
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.parse(s), "video/*");
			context.startActivity(intent);
		}
	}
}
