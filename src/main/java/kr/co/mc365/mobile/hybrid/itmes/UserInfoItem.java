/*
 * Holds four member values as strings, each returned by its getter exactly as last passed to its
 * setter, and null before any set.
 */
package kr.co.mc365.mobile.hybrid.itmes;

public class UserInfoItem {
    private String MemberLevel; 	//사용자 회원 레벨
    private String MemberPoint; 	//사용자 회원 포인트
    private String MemberBarcodeUrl; 	//사용자 회원 바코드 url
    private String MemberIsEmr; 	//사용자 회원 emr 설정값

    public String getMemberLevel() {
        return MemberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        MemberLevel = memberLevel;
    }

    public String getMemberPoint() {
        return MemberPoint;
    }

    public void setMemberPoint(String memberPoint) {
        MemberPoint = memberPoint;
    }

    public String getMemberBarcodeUrl() {
        return MemberBarcodeUrl;
    }

    /**
     * The setter for MemberBarcodeUrl is spelled setMemberBarcode_url while its getter is
     * getMemberBarcodeUrl, so callers must use both names as they stand.
     */
    public void setMemberBarcode_url(String memberBarcodeUrl) {
        MemberBarcodeUrl = memberBarcodeUrl;
    }

    public String getMemberIsEmr() {
        return MemberIsEmr;
    }

    public void setMemberIsEmr(String memberIsEmr) {
        MemberIsEmr = memberIsEmr;
    }
}
