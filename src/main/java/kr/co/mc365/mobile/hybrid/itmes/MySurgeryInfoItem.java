/*
 * Holds one record of a user's surgery information, with date, body, surgery, size, weight and
 * doctor all kept as strings and nothing parsed or checked. Each setter stores its argument
 * unchanged and the matching getter returns it.
 */
package kr.co.mc365.mobile.hybrid.itmes;

public class MySurgeryInfoItem {
    private String mMyinfoDate;         // 날짜
    private String mMyinfoBody;
    private String mMyinfosurgery;
    /**
     * Size is plain text, like weight, so units and format are whatever the caller supplies.
     */
    private String mMyinfoSize;
    private String mMyinfoWeight;       // 몸무게
    private String mMyinfoDrname;       // 담당 의사

    public void setMyinfoDate(String mMyinfoDate) {
        this.mMyinfoDate = mMyinfoDate;
    }

    public String getMyinfoDate() {
        return mMyinfoDate;
    }

    public void setMyinfoBody(String mMyinfoBody) {
        this.mMyinfoBody = mMyinfoBody;
    }

    /**
     * Returns the value stored by setMyinfoBody; callers read the body field through this name.
     */
    public String getMyinfoBodye() {
        return mMyinfoBody;
    }

    public void setMyinfosurgery(String mMyinfosurgery) {
        this.mMyinfosurgery = mMyinfosurgery;
    }

    public String getMyinfosurgery() {
        return mMyinfosurgery;
    }

    public void setMyinfoSize(String mMyinfoSize) {
        this.mMyinfoSize = mMyinfoSize;
    }

    public String getMyinfoSize() {
        return mMyinfoSize;
    }

    public void setMyinfoWeight   (String mMyinfoWeight) {
        this.mMyinfoWeight = mMyinfoWeight;
    }

    public String getMyinfoWeight() {
        return mMyinfoWeight;
    }

    public void setMyinfoDrname(String mMyinfoDrname) {
        this.mMyinfoDrname = mMyinfoDrname;
    }

    public String getMyinfoDrname() {
        return mMyinfoDrname;
    }
}
