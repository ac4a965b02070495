package kr.co.mc365.mobile.hybrid.photo_review.item;

/**
 * State for one photo or video in a photo review upload. Once the file is uploaded, furl and fname
 * hold the server's url and name (photo) or the upload file key and media content key (video).
 */
public class PhotoReviewUploadItem {

    public enum MEDIA_TYPE {
        IMAGE, VIDEO;
    }

    /** 미디어 타입 */
    private MEDIA_TYPE mediaType;

    /** 파일 경로 */
    private String filePath;

    /** 코멘트 */
    private String comment;

    private String furl;

    private String fname;

    /** 전송시작여부 */
    private boolean isStarted = false;

    /** 전송종료여부 */
    private boolean isEnded = false;

    public PhotoReviewUploadItem(MEDIA_TYPE type, String path) {
        this.mediaType = type;
        this.filePath = path;
        this.comment = "";
        this.furl = "";
        this.fname = "";
    }

    public MEDIA_TYPE getMediaType() {
        return this.mediaType;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public String getComment() {
        return this.comment;
    }
    public void setComment(String comment) { this.comment = comment; }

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
}
