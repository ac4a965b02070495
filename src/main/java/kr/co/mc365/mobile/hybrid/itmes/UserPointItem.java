/*
 * Holds one point entry as three strings that are stored and returned unchanged; POINT is kept as
 * text, so any arithmetic needs parsing by the caller.
 */
package kr.co.mc365.mobile.hybrid.itmes;

public class UserPointItem {
    private String SETDATE; 		//회원 포인트 적립일
    private String POINT; 			//회원 적립 포인트
    private String POINTNAME; 		//회원 포인트 내역

    public String getSETDATE() {
        return SETDATE;
    }

    public void setSETDATE(String setdate) {
        SETDATE = setdate;
    }

    public String getPOINT() {
        return POINT;
    }

    public void setPOINT(String point) {
        POINT = point;
    }

    public String getPOINTNAME() {
        return POINTNAME;
    }

    public void setPOINTNAME(String pointName) {
        POINTNAME = pointName;
    }
}
