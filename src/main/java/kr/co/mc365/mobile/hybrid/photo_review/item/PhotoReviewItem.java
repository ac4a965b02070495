/*
 * Holds one photo or video review entry and carries it between screens and the server. Two static
 * factories build it from server JSON, either a list element or an insert/update response. Both
 * map is_movie 0 to PHOTO and any other value to VIDEO, and both parse file_reg_date with
 * "yyyy-MM-dd HH:mm:ss". As a Parcelable it is written and read back field by field in a fixed
 * order, with the date carried as a "yyyyMMddHHmmss" string and the media type as its enum name.
 * getFileUrl and getThumbnailUrl build display URLs from the url and fileName fields.
 */
package kr.co.mc365.mobile.hybrid.photo_review.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import kr.co.mc365.mobile.hybrid.common.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class PhotoReviewItem implements Parcelable {
    public enum MEDIA_TYPE { PHOTO, VIDEO }

    /**
     * Base for video thumbnails; getThumbnailUrl appends a folder taken from the first six
     * characters of url.
     */
    private final String THUMBNAIL_URL = "https://photo-review.example/uploads/online_snapshot/540/";

    /**
     * Position in the list the item came from; requestPicSelect sets it to the array index, and it
     * is -1 otherwise.
     */
    private int row;
    /**
     * Server key. -1 marks an item that is not yet stored, and requestPicInsertUpdate omits idx
     * for any negative value.
     */
    private long idx;
    private boolean isTitle;
    private boolean isSelect;
    private String comment;
    private String url;
    private String fileName;
    private Date regDate;
    private MEDIA_TYPE mediaType;

    /**
     * The defaults give non-null strings, the current time and PHOTO, so the getters work before
     * any setter runs.
     */
    public PhotoReviewItem() {
        row = -1;
        idx = -1;
        isTitle = false;
        isSelect = false;
        comment = "";
        url = "";
        fileName = "";
        regDate = new Date();
        mediaType = MEDIA_TYPE.PHOTO;
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing one order without the other shifts
     * every later field. valueOf throws IllegalArgumentException if the stored name is not a
     * MEDIA_TYPE constant.
     */
    protected PhotoReviewItem(Parcel in) {
        row = in.readInt();
        idx = in.readLong();
        isTitle = in.readByte() != 0;
        isSelect = in.readByte() != 0;
        comment = in.readString();
        url = in.readString();
        fileName = in.readString();
        // The date round-trips through a string with seconds precision, so milliseconds are
        // dropped.
        regDate = Utils.toDate(in.readString(), "yyyyMMddHHmmss");
        mediaType = MEDIA_TYPE.valueOf(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(row);
        dest.writeLong(idx);
        dest.writeByte((byte) (isTitle ? 1 : 0));
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeString(comment);
        dest.writeString(url);
        dest.writeString(fileName);
        // Uses the same format string as the reading constructor; the two must match.
        dest.writeString(Utils.toString(regDate, "yyyyMMddHHmmss"));
        // mediaType must be non-null here, or name() throws NullPointerException.
        dest.writeString(mediaType.name());
    }

    /**
     * Parses one element of the pic_select list, and any missing key throws JSONException to the
     * caller. row is left at -1 for the caller to set.
     */
    public static PhotoReviewItem toItemFromSelect(JSONObject item) throws JSONException {
        PhotoReviewItem photoReviewItem = new PhotoReviewItem();
        photoReviewItem.setIdx(item.getLong("idx"));
        photoReviewItem.setComment(item.getString("comment"));
        photoReviewItem.setUrl(item.getString("purl"));
        photoReviewItem.setFileName(item.getString("pname"));
        // For example, is_movie 0 gives PHOTO, and 1 or 2 gives VIDEO.
        photoReviewItem.setMediaType(item.getInt("is_movie") == 0 ? MEDIA_TYPE.PHOTO : MEDIA_TYPE.VIDEO);
        photoReviewItem.setRegDate(item.getString("file_reg_date"), "yyyy-MM-dd HH:mm:ss");

        return photoReviewItem;
    }

    /**
     * Unlike toItemFromSelect, the id comes from the top-level result_val and the fields from the
     * nested post_get object, and a false result flag is turned into a JSONException.
     */
    public static PhotoReviewItem toItemFromResponse(String response) throws JSONException {
        JSONObject object = new JSONObject(response);
        if(!object.getBoolean("result"))
            throw new JSONException("Error parsePhotoReviewItem: result false");

        PhotoReviewItem photoReviewItem = new PhotoReviewItem();
        photoReviewItem.setIdx(object.getLong("result_val"));
        JSONObject post_get = object.getJSONObject("post_get");
        photoReviewItem.setComment(post_get.getString("comment"));
        photoReviewItem.setUrl(post_get.getString("purl"));
        photoReviewItem.setFileName(post_get.getString("pname"));
        photoReviewItem.setMediaType(post_get.getInt("is_movie") == 0 ? MEDIA_TYPE.PHOTO : MEDIA_TYPE.VIDEO);
        photoReviewItem.setRegDate(post_get.getString("file_reg_date"), "yyyy-MM-dd HH:mm:ss");

        return photoReviewItem;
    }

    /**
     * Required by Parcelable; the fragment's getParcelable call uses it to rebuild the item.
     */
    public static final Creator<PhotoReviewItem> CREATOR = new Creator<PhotoReviewItem>() {
        @Override
        public PhotoReviewItem createFromParcel(Parcel in) {
            return new PhotoReviewItem(in);
        }

        @Override
        public PhotoReviewItem[] newArray(int size) {
            return new PhotoReviewItem[size];
        }
    };

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * For example, url "abc" and fileName "x.jpg" give "abc/x.jpg".
     */
    public String getFileUrl() {
        return url + "/" + fileName;
    }

    public Date getRegDate() {
        return regDate;
    }

    public String getRegDateString(String format) {
        return Utils.toString(regDate, format);
    }

    public void setRegDate(Date regDate) {
        this.regDate = regDate;
    }

    public void setRegDate(String regDate, String format) {
        this.regDate = Utils.toDate(regDate, format);
    }

    public static Creator<PhotoReviewItem> getCREATOR() {
        return CREATOR;
    }

    public long getIdx() {
        return idx;
    }

    public void setIdx(long idx) {
        this.idx = idx;
    }

    public MEDIA_TYPE getMediaType() {
        return mediaType;
    }

    public void setMediaType(MEDIA_TYPE mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * url must have at least six characters, or substring throws StringIndexOutOfBoundsException;
     * for example, url "abcdefgh" gives the base followed by "abcdef/abcdefgh.jpg".
     */
    public String getThumbnailUrl() { // 비디오 썸네일 URL
        return THUMBNAIL_URL + url.substring(0,6) + "/" + url + ".jpg";
    }
}
