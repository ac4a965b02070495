/*
 * Holds one video entry whose fields are stored as given, except that getMovLink rewrites the link
 * into an embed URL when the type is "youtube".
 */
package kr.co.mc365.mobile.hybrid.itmes;

public class YouTubePlayerItem {
    private String videoId;
    private String mMovLink;
    private String mMovImg;
    private String mMovMemo;
    private String mMovType;
    private String mMovSort;

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setMovLink(String mMovLink) {
        this.mMovLink = mMovLink;
    }

    /**
     * Reads mMovType, so setMovType must run before this getter. Example: with type "youtube" and
     * a link ending in "/abc123", lastIndexOf finds the final slash and the result is the embed
     * prefix followed by "abc123"; any other type returns the stored link unchanged.
     */
    public String getMovLink() {
        String EmbedLink = this.mMovLink;
        if(mMovType.equals("youtube")){
            // video id is the last path segment of the link
            int movidlastIdx = mMovLink.lastIndexOf("/");
            EmbedLink = "https://www.youtube.com/embed/"+ mMovLink.substring(movidlastIdx + 1, mMovLink.length());
        }

        return EmbedLink;
    }

    public void setMovImg(String mMovImg) {
        this.mMovImg = mMovImg;
    }

    public String getMovImg() {
        return this.mMovImg;
    }

    public void setMovMemo(String mMovMemo) {
        this.mMovMemo = mMovMemo;
    }

    public String getMovMemo() {
        return this.mMovMemo;
    }

    public void setMovType(String mMovType) {
        this.mMovType = mMovType;
    }

    public String getMovType() {
        return this.mMovType;
    }

    public void setMovSort(String mMovSort) {
        this.mMovSort = mMovSort;
    }

    public String getMovSort() {
        return this.mMovSort;
    }
}
