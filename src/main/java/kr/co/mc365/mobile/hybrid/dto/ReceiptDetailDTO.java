/*
 * Holds one detailed payment receipt as String properties with getters and setters and no other
 * logic. The sample Table element below lists child tags that match most field names, case
 * included, such as recAMT and bankRecAMT. Beyond the summary fields, the class also holds card
 * approval details and the issuing branch's business details. All values stay as text exactly as
 * set, every field starts null, and nothing is validated.
 */
package kr.co.mc365.mobile.hybrid.dto;

/*
  <Table identity="0" parent="0">
		<psentry></psentry>
		<setSequen></setSequen>
		<startbran></startbran>
		<payDate>20150327</payDate>
		<recNumber>01</recNumber>
		<recCheck>0</recCheck>
		<recCheckName></recCheckName>
		<recAMT>0</recAMT>
		<recCash>0</recCash>
		<recCard>72000</recCard>
		<bankRecAMT>0</bankRecAMT>
		<tabname></tabname>
		<cardName></cardName>
		<cardNo></cardNo>
		<installment>일시</installment>
		<appDate>20150127</appDate>
		<appNo></appNo>
		<branName></branName>
		<branNumber></branNumber>
		<branDirector></branDirector>
		<telephone></telephone>
		<address></address>
  </Table>
 */
public class ReceiptDetailDTO {
    /**
     * The fields up to usedPoint repeat ReceiptDTO, except that recAMT and bankRecAMT use
     * upper-case AMT here.
     */
    private String psentry;				//비밀번호
    private String setSequen;         //운동처 순번
    private String startbran;        //운동처 점 분류 코드
    /**
     * Date fields such as payDate and appDate are eight-digit year-month-day strings in the
     * sample.
     */
    private String payDate;			//결재 날짜
    private String recNumber;        //결재 순번
    private String recCheck;        //수표 금액
    private String recCheckName;    //수표 발행자
    /**
     * Amounts are numeric text. In the sample every amount is "0" except recCard, so that whole
     * payment was by card.
     */
    private String recAMT;    //현금 금액
    private String recCash;    //계좌이체 금액
    private String recCard;    //카드 금액
    private String bankRecAMT;    //무통장 입금
    /**
     * usedPoint, like branchName, has no tag in the sample, while the sample's tabname tag has no
     * field here.
     */
    private String usedPoint;    //적립금 사용

    private String cardName;                       //카드명
    private String cardNo;                       //카드번호
    /**
     * Holds the instalment term as text, which in the sample is a word rather than a month count.
     */
    private String installment;                       //할부기간
    private String appDate;                       //승인날짜
    private String appNo;                        //승인번호

    /**
     * The fields from branName to address describe the issuing location on the receipt and are
     * grouped apart from the payment and card fields.
     */
    private String branName;                       //학원명
    /**
     * Kept as text, so any leading zeros or separators in the registration number survive.
     */
    private String branNumber;                       //학원사업자번호
    private String branDirector;                       //학원대표자
    private String telephone;                       //학원전화번호
    private String address;                       //학원주소
    private String branchName;

    /**
     * Returns the stored text directly, with no masking.
     */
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

    /**
     * The accessor names follow the upper-case field spelling, unlike ReceiptDTO's getRecAmt.
     */
    public String getRecAMT() {
        return recAMT;
    }

    public void setRecAMT(String recAMT) {
        this.recAMT = recAMT;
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

    public String getBankRecAMT() {
        return bankRecAMT;
    }

    public void setBankRecAMT(String bankRecAMT) {
        this.bankRecAMT = bankRecAMT;
    }

    public String getUsedPoint() {
        return usedPoint;
    }

    public void setUsedPoint(String usedPoint) {
        this.usedPoint = usedPoint;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardNo() {
        return cardNo;
    }

    /**
     * Stores the card number text as given, with no masking applied here.
     */
    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getInstallment() {
        return installment;
    }

    public void setInstallment(String installment) {
        this.installment = installment;
    }

    public String getAppDate() {
        return appDate;
    }

    public void setAppDate(String appDate) {
        this.appDate = appDate;
    }

    public String getAppNo() {
        return appNo;
    }

    public void setAppNo(String appNo) {
        this.appNo = appNo;
    }

    public String getBranName() {
        return branName;
    }

    public void setBranName(String branName) {
        this.branName = branName;
    }

    public String getBranNumber() {
        return branNumber;
    }

    public void setBranNumber(String branNumber) {
        this.branNumber = branNumber;
    }

    public String getBranDirector() {
        return branDirector;
    }

    public void setBranDirector(String branDirector) {
        this.branDirector = branDirector;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * branchName sits alongside branName with no link between them in this class, and each has its
     * own accessor pair.
     */
    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }
}
