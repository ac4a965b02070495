/*
 * Describes one review image by index, file path, date and upload key. getThumbnailUrl builds a
 * thumbnail address from the fixed base plus the upload key.
 */
package kr.co.mc365.mobile.hybrid.itmes;

public class ReviewImageItem {
    private final String THUMBNAIL_URL = "https://clinic.example/uploads/online_snapshot/540/";

    private int idx;
    private String filePath;
    private String date;
    private String uploadFileKey;

    /**
     * Leaves uploadFileKey null, so setUploadFileKey must run before getThumbnailUrl.
     */
    public ReviewImageItem(int idx, String filePath, String date) {
        this.idx = idx;
        this.filePath = filePath;
        this.date = date;
    }

    public ReviewImageItem(int idx, String filePath, String date, String uploadFileKey) {
        this.idx = idx;
        this.filePath = filePath;
        this.date = date;
        this.uploadFileKey = uploadFileKey;
    }

    public int getIdx() {
        return idx;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getDate() {
        return date;
    }

    public String getUploadFileKey() {
        return uploadFileKey;
    }

    public void setUploadFileKey(String uploadFileKey) {
        this.uploadFileKey = uploadFileKey;
    }

    /**
     * Appends the key's first six characters as a folder, then the key and .jpg; key abcdef123
     * gives the base followed by abcdef/abcdef123.jpg. A null key throws NullPointerException and
     * a key shorter than six characters throws StringIndexOutOfBoundsException.
     */
    public String getThumbnailUrl() {
        return THUMBNAIL_URL + uploadFileKey.substring(0, 6) + "/" + uploadFileKey + ".jpg";
    }
}
