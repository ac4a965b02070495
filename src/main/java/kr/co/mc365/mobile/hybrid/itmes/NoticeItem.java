/*
 * Holds one board notice's title, link, date, sort, new marker and type as strings behind plain
 * getters and setters. The new marker is text rather than a boolean, so callers decide how its
 * value is read; nothing here interprets any field.
 */
package kr.co.mc365.mobile.hybrid.itmes;

public class NoticeItem {
    private String mBbsTitle;
    private String mBbsLink;
    private String mBbsDate;
    private String mBbsSort;
    /**
     * Stored as text, not a boolean; the value passes through unchanged.
     */
    private String mBbsisNew;
    private String mBbsType;

    public String getBbsTitle() {
        return mBbsTitle;
    }

    public void setBbsTitle(String bbsTitle) {
        mBbsTitle = bbsTitle;
    }

    public String getBbsLink() {
        return mBbsLink;
    }

    public void setBbsLink(String bbsLink) {
        mBbsLink = bbsLink;
    }

    public String getBbsDate() {
        return mBbsDate;
    }

    public void setBbsDate(String bbsDate) {
        mBbsDate = bbsDate;
    }

    public String getBbsSort() {
        return mBbsSort;
    }

    public void setBbsSort(String bbsSort) {
        mBbsSort = bbsSort;
    }

    public String getBbsisNew() {
        return mBbsisNew;
    }

    public void setBbsisNew(String bbsisNew) {
        mBbsisNew = bbsisNew;
    }

    public String getBbsType() {
        return mBbsType;
    }

    public void setBbsType(String bbsType) {
        mBbsType = bbsType;
    }
}
