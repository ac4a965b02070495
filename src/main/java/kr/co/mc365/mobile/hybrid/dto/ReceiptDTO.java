/*
 * Holds one payment receipt summary as plain String properties with getters and setters and no
 * logic. Nothing is parsed or checked: amounts, dates and codes are stored as text exactly as set,
 * and every field starts null until its setter is called.
 */
package kr.co.mc365.mobile.hybrid.dto;

public class ReceiptDTO {
    private String psentry;				//비밀번호
    private String setSequen;         //운동처 순번
    private String startbran;        //운동처 점 분류 코드
    private String payDate;			//결재 날짜
    private String recNumber;        //결재 순번
    private String recCheck;        //수표 금액
    private String recCheckName;    //수표 발행자
    /**
     * The amount fields hold numeric text such as "0", and converting them to numbers is left to
     * whoever reads them.
     */
    private String recAmt;    //현금 금액
    private String recCash;    //계좌이체 금액
    private String recCard;    //카드 금액
    /**
     * ReceiptDetailDTO, whose fields carry the same comments, spells these as recAMT and
     * bankRecAMT. Because the case differs, name-based mapping between the two classes will not
     * pair recAmt or bankRecAmt.
     */
    private String bankRecAmt;    //무통장 입금
    private String usedPoint;    //적립금 사용
    /**
     * Also present in ReceiptDetailDTO, but not among the tags in that class's sample table.
     */
    private String branchName;

    public String getPsentry() {
        return psentry;
    }

    public void setPsentry(String psentry) {
        this.psentry = psentry;
    }

    public String getSetSequen() {
        return setSequen;
    }

    public void setSetSequen(String setSequen) {
        this.setSequen = setSequen;
    }

    public String getStartbran() {
        return startbran;
    }

    public void setStartbran(String startbran) {
        this.startbran = startbran;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getRecNumber() {
        return recNumber;
    }

    public void setRecNumber(String recNumber) {
        this.recNumber = recNumber;
    }

    public String getRecCheck() {
        return recCheck;
    }

    public void setRecCheck(String recCheck) {
        this.recCheck = recCheck;
    }

    public String getRecCheckName() {
        return recCheckName;
    }

    public void setRecCheckName(String recCheckName) {
        this.recCheckName = recCheckName;
    }

    public String getRecAmt() {
        return recAmt;
    }

    public void setRecAmt(String recAmt) {
        this.recAmt = recAmt;
    }

    public String getRecCash() {
        return recCash;
    }

    public void setRecCash(String recCash) {
        this.recCash = recCash;
    }

    public String getRecCard() {
        return recCard;
    }

    public void setRecCard(String recCard) {
        this.recCard = recCard;
    }

    public String getBankRecAmt() {
        return bankRecAmt;
    }

    public void setBankRecAmt(String bankRecAmt) {
        this.bankRecAmt = bankRecAmt;
    }

    public String getUsedPoint() {
        return usedPoint;
    }

    public void setUsedPoint(String usedPoint) {
        this.usedPoint = usedPoint;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }
}
