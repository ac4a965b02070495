/*
 * Holds one record of string values as a plain mutable bean. Every field is private, starts as
 * null, and is reached only through a matching getter and setter that store and return the value
 * unchanged, with no parsing, trimming or validation. Values that look numeric, such as VitBw,
 * L_Size and R_Size, and the date in Setdate are kept as text, so any conversion or formatting is
 * left to the code that reads them.
 */
package kr.co.mc365.mobile.hybrid.itmes;

public class SusulInfoItem {
    private  String   Psentry;                   //등록번호
    private  String   Type;                      //사업장 구분값
    private  String   Localbran;                 //사업장번호
    private  String   Setdate;                   //배지 등록일
    private  String   PackageName;               //마스크팩 명
    private  String   L_Size;                    //마스크팩 L
    private  String   R_Size;                    //마스크팩 R
    private  String   VitBw;                     //체중
    /**
     * MaSlipCode and MaSlipCodeName are set independently, and nothing here keeps the name
     * consistent with the code.
     */
    private  String   MaSlipCode;                //처방상태구분
    private  String   MaSlipCodeName;            //처방상태이름
    /**
     * Doctor and DoctorName are filled separately, so a caller that changes one has to set the
     * other itself.
     */
    private  String   Doctor;                    //담당의
    private  String   DoctorName;                //담당의명
    private  String   MarkIs;                    //사업장아이콘 구분
    /**
     * LinkUrl and DoctorUrl hold URL text exactly as given, and no format is checked.
     */
    private  String   LinkUrl;                   //사업장아이콘 이미지 url
    private  String   DoctorUrl;                   //담당의사 사진 url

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

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    /**
     * The accessors keep the underscore from the field name, as getL_Size and setL_Size, and the
     * same holds for R_Size.
     */
    public String getL_Size() {
        return L_Size;
    }

    public void setL_Size(String l_Size) {
        L_Size = l_Size;
    }

    public String getR_Size() {
        return R_Size;
    }

    public void setR_Size(String r_Size) {
        R_Size = r_Size;
    }

    public String getVitBw() {
        return VitBw;
    }

    public void setVitBw(String vitBw) {
        VitBw = vitBw;
    }

    public String getMaSlipCode() {
        return MaSlipCode;
    }

    public void setMaSlipCode(String maSlipCode) {
        MaSlipCode = maSlipCode;
    }

    public String getMaSlipCodeName() {
        return MaSlipCodeName;
    }

    public void setMaSlipCodeName(String maSlipCodeName) {
        MaSlipCodeName = maSlipCodeName;
    }

    public String getDoctor() {
        return Doctor;
    }

    public void setDoctor(String doctor) {
        Doctor = doctor;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String doctorName) {
        DoctorName = doctorName;
    }

    public String getMarkIs() {
        return MarkIs;
    }

    public void setMarkIs(String markIs) {
        MarkIs = markIs;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        LinkUrl = linkUrl;
    }
    public String getDoctorUrl() {
        return DoctorUrl;
    }

    public void setDoctorUrl(String doctorUrl) {
        DoctorUrl = doctorUrl;
    }
}
