/*
 * Holds one record of string values in which the four count fields are read defensively. Their
 * getters return the stored text only when UString.isNumber accepts it and otherwise substitute
 * "0", while every other getter returns its field unchanged. Setters store whatever they are
 * given, so a non-numeric count is kept in the object and only masked on read.
 */
package kr.co.mc365.mobile.hybrid.itmes;

import kr.co.mc365.mobile.hybrid.core.UString;

public class SusulLamsAfterItem {
    private  String   Psentry;                   //등록번호
    private  String   Type;                      //사업장 구분값
    private  String   Localbran;                 //사업장번호
    private  String   Setdate;                   //배지 등록일
    private  String   PackageCode;               //상태
    private  String   Enddate;                   //수정일
    private  String   SiTotal;                   //전체 건수
    private  String   SiCnt;                     //사용 건수
    private  String   SiAddCnt;                   //추가 건수
    private  String   soAddCnt;                     //소진포함 성형일수
    /**
     * afterDate has no numeric fallback and stays null until setAfterDate is called.
     */
    private  String   afterDate;

    public String getPsentry() {
        return Psentry;
    }

    public void setPsentry(String psentry) {
        Psentry = psentry;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getLocalbran() {
        return Localbran;
    }

    public void setLocalbran(String localbran) {
        Localbran = localbran;
    }

    public String getSetdate() {
        return Setdate;
    }

    public void setSetdate(String setdate) {
        Setdate = setdate;
    }

    public String getPackageCode() {
        return PackageCode;
    }

    public void setPackageCode(String packageCode) {
        PackageCode = packageCode;
    }

    public String getEnddate() {
        return Enddate;
    }

    public void setEnddate(String enddate) {
        Enddate = enddate;
    }

    /**
     * If UString.isNumber rejects SiTotal, "0" comes back instead, so a caller parsing the result
     * gets zero rather than the raw text.
     */
    public String getSiTotal() {
        return UString.isNumber(SiTotal) ? SiTotal : "0";
    }

    public void setSiTotal(String siTotal) {
        SiTotal = siTotal;
    }

    public String getSiCnt() {
        return UString.isNumber(SiCnt) ? SiCnt : "0";
    }

    public void setSiCnt(String siCnt) {
        SiCnt = siCnt;
    }

    /**
     * The accessors for SiAddCnt drop the Si prefix and are named getAddCnt and setAddCnt.
     */
    public String getAddCnt() {
        return UString.isNumber(SiAddCnt) ? SiAddCnt : "0";
    }

    public void setAddCnt(String siAddCnt) {
        SiAddCnt = siAddCnt;
    }

    public String getSoAddCnt() {
        return UString.isNumber(soAddCnt) ? soAddCnt : "0";
    }
    public void setSoAddCnt(String soAddCnt) {
        this.soAddCnt = soAddCnt;
    }

    public String getAfterDate() {
        return afterDate;
    }

    public void setAfterDate(String afterDate) {
        this.afterDate = afterDate;
    }
}
