/*
 * Holds the state of one photo or video in an upload: its media type and file path, member index,
 * date, upload order, sequence and flags for a started, ended or failed transfer. The constructor
 * fixes the type and path and fills the numeric fields with -1 and the string fields with empty
 * text, so -1 reads as not yet assigned. Every other field is set through its setter, and
 * getThumbnailUrl builds an image address from furl.
 */
package kr.co.mc365.mobile.hybrid.success.data;

public class SuccessUploadItem {

    public enum MEDIA_TYPE {
        IMAGE, VIDEO;
    }

    /** 미디어 타입 */
    private MEDIA_TYPE mediaType;

    /** 파일 경로 */
    private String filePath;

    /** 회원 고유 번호 */
    private String memIdx;

    private String furl;

    private String fname;

    /** 날짜 */
    private String date;

    /** 업로드 순서 */
    private int order;

    private int afterType;

    /** 아이템 시퀀스 */
    private long seq;

    /** 이미지 타입 */
    private int imgType;

    /** 전송시작여부 */
    private boolean isStarted = false;

    /** 전송종료여부 */
    private boolean isEnded = false;

    private boolean isWeb = false;

    /** 영상 리뷰 여부 */
    private boolean isVideoReview = false;

    /** 업로드 실패여부 */
    private boolean isFailed = false;

    /**
     * Only the type and path are required here; the other fields are filled later through setters.
     */
    public SuccessUploadItem(MEDIA_TYPE type, String path) {
        this.mediaType = type;
        this.filePath = path;
        this.memIdx = "";
        this.date = "";
        // -1 marks order, afterType and seq as unset until a setter runs; imgType gets no value
        // here and stays 0.
        this.order = -1;
        this.afterType = -1;
        this.seq = -1L;
        this.furl = "";
        this.fname = "";
    }

    public MEDIA_TYPE getMediaType() {
        return this.mediaType;
    }
    public void setMediaType(MEDIA_TYPE mediaType) {
        this.mediaType = mediaType;
    }

    public String getFilePath() {
        return this.filePath;
    }
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getMemIdx() {
        return this.memIdx;
    }
    public void setMemIdx(String memIdx) { this.memIdx = memIdx; }

    public String getDate() {
        return this.date;
    }
    public void setDate(String date) {
        this.date = date;
    }

    public int getOrder() {
        return this.order;
    }
    public void setOrder(int order) {
        this.order = order;
    }

    public int getAfterType() {
        return this.afterType;
    }
    public void setAfterType(int afterType) {
        this.afterType = afterType;
    }

    public long getSeq() {
        return this.seq;
    }
    public void setSeq(long seq) {
        this.seq = seq;
    }

    public int getImgType() {
        return this.imgType;
    }
    public void setImgType(int imgType) { this.imgType = imgType; }

    public String getFurl() {
        return this.furl;
    }
    public void setFurl(String furl) { this.furl = furl; }
    
    public String getFname() {
        return this.fname;
    }
    public void setFname(String fname) { this.fname = fname; }

    public boolean isStarted() {
        return this.isStarted;
    }
    public void setStarted(boolean started) {
        this.isStarted = started;
    }

    public boolean isEnded() {
        return this.isEnded;
    }
    public void setEnded(boolean ended) {
        this.isEnded = ended;
    }

    public boolean isWeb() {
        return this.isWeb;
    }
    public void setWeb(boolean web) {
        this.isWeb = web;
    }

    public boolean isVideoReview() {
        return this.isVideoReview;
    }
    public void setVideoReview(boolean videoReview) {
        this.isVideoReview = videoReview;
    }

    public boolean isFailed() {
        return this.isFailed;
    }
    public void setFailed(boolean failed) {
        this.isFailed = failed;
    }

    public String getThumbnailUrl() {
        try {
            // Uses the first six characters of furl as a folder name, so furl "abc123xyz" gives
            // .../abc123/abc123xyz.jpg.
            return "https://media.example/uploads/online_snapshot/540/" + furl.substring(0, 6) + "/" + furl + ".jpg";
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // A furl shorter than six characters, such as the constructor's empty default, makes
        // substring throw, and the method returns empty text instead.
        return "";
    }
}
