/*
 * Holds one weight measurement as three strings, Psentry, MedDate and VITBW, each stored and
 * returned unchanged with no date or number parsing.
 */
package kr.co.mc365.mobile.hybrid.itmes;

public class UserWeightItem {
    private String Psentry; 	//등록번호
    private String MedDate; 	//측정일자
    private String VITBW; 		//체중

    public String getPsentry() {
        return Psentry;
    }

    public void setPsentry(String psentry) {
        Psentry = psentry;
    }

    public String getMedDate() {
        return MedDate;
    }

    public void setMedDate(String medDate) {
        MedDate = medDate;
    }

    public String getVITBW() {
        return VITBW;
    }

    public void setVITBW(String vitbw) {
        VITBW = vitbw;
    }
}
