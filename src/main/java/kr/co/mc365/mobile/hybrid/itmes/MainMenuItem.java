/*
 * Holds one main-menu entry's text fields, an icon URL and an external flag behind plain
 * accessors. Only getCheckDate substitutes a value: it returns empty text when no check date was
 * set, so callers can compare or join it without a null check. Every other getter returns the
 * stored value as is, null included.
 */
package kr.co.mc365.mobile.hybrid.itmes;

public class MainMenuItem {
    private String mMainItemCode;
    private String mMainTitle;
    private String mMainType;
    private String mMainNewIcon;
    /**
     * The last date is plain text; nothing here parses or compares it with the check date.
     */
    private String mMainLastDate;
    private String mMainLink;
    private String mLoginis;
    private String mCheckDate;
    private String iconUrl;
    /**
     * Starts false and changes only through setExternal.
     */
    private boolean isExternal = false;

    /**
     * A fresh item returns empty text, setCheckDate with x makes it return x, and setting null
     * again brings back empty text.
     */
    public String getCheckDate() {
        if (mCheckDate == null) {
            return "";
        }
        return mCheckDate;
    }

    public void setCheckDate(String checkDate) {
        mCheckDate = checkDate;
    }

    public String getMainItemCode() {
        return mMainItemCode;
    }

    public void setMainItemCode(String mainItemCode) {
        mMainItemCode = mainItemCode;
    }

    public String getMainTitle() {
        return mMainTitle;
    }

    public void setMainTitle(String mainTitle) {
        mMainTitle = mainTitle;
    }

    public String getMainType() {
        return mMainType;
    }

    public void setMainType(String mainType) {
        mMainType = mainType;
    }

    public String getMainNewIcon() {
        return mMainNewIcon;
    }

    public void setMainNewIcon(String mainNewIcon) {
        mMainNewIcon = mainNewIcon;
    }

    public String getMainLastDate() {
        return mMainLastDate;
    }

    public void setMainLastDate(String mainLastDate) {
        mMainLastDate = mainLastDate;
    }

    public String getMainLink() {
        return mMainLink;
    }

    public void setMainLink(String mainLink) {
        mMainLink = mainLink;
    }

    public String getLoginis() {
        return mLoginis;
    }

    public void setLoginis(String loginis) {
        mLoginis = loginis;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean isExternal() {
        return isExternal;
    }

    public void setExternal(boolean external) {
        isExternal = external;
    }
}
