/*
 * Holds one banner's memo, image, link and sort text plus an external flag, each read and written
 * through plain getters and setters with no checks or conversion.
 */
package kr.co.mc365.mobile.hybrid.itmes;

public class BannerItem {
    private String mBnrMemo;
    private String mBnrImg;
    private String mBnrLink;
    /**
     * The sort value is kept as text; nothing here parses or orders banners by it.
     */
    private String mBnrSort;
    /**
     * Starts false and changes only through setExternal.
     */
    private boolean isExternal = false;

    public String getBnrMemo() {
        return mBnrMemo;
    }

    public void setBnrMemo(String bnrMemo) {
        mBnrMemo = bnrMemo;
    }

    public String getBnrImg() {
        return mBnrImg;
    }

    public void setBnrImg(String bnrImg) {
        mBnrImg = bnrImg;
    }

    public String getBnrLink() {
        return mBnrLink;
    }

    public void setBnrLink(String bnrLink) {
        mBnrLink = bnrLink;
    }

    public String getBnrSort() {
        return mBnrSort;
    }

    public void setBnrSort(String bnrSort) {
        mBnrSort = bnrSort;
    }

    public boolean isExternal() {
        return isExternal;
    }

    public void setExternal(boolean external) {
        isExternal = external;
    }
}
