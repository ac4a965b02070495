package kr.co.mc365.mobile.hybrid;

/**
 * Server host settings and the key names used to read and write fields of exchanged records.
 * Several keys share the same string, so they address the same field.
 */
public class Const {
	// 서버 호스트 변경시에 본 부분의 Const.HOST를 수동 수정 가능
	public static String HOST = "web.clinic.example";
	public static String WEB_URL = "https://" + HOST + "%s";

	public static String MnewHOST = "work.clinic.example";
	/**
	 * This is built the same way from MnewHOST, with the http scheme.
	 */
	public static String WEB_Mnew_URL = "http://" + MnewHOST + "%s";

	/**
	 * The same string as FAT_SETDATE. OP_SIZE ("R_SIZE") and FAT_SIZE ("RSIZE") differ, so size
	 * keys are not interchangeable between the two groups.
	 */
	public static final String OP_SETDATE = "SETDATE";
	public static final String OP_SIZE = "R_SIZE";
	public static final String OP_WEIGHT = "VIT_BW";
	public static final String OP_PACKAGE_NAME = "PACKAGE_NAME";
	public static final String OP_GUARANTEE = "GUARANTEE";
	public static final String OP_PSENTRY = "PSENTRY";
	public static final String OP_PSNAME = "PSNAME";
	public static final String OP_BODY_NAME = "BODY_NAME";
	public static final String OP_MARK_IS = "MARK_IS";
	public static final String OP_MARK_IS_IMG_URL = "MARK_IS_IMG_URL";
	public static final String OP_MARK_IS_URL = "MARK_IS_URL";
	public static final String OP_DOCTOR_NAME = "DOCTOR_NAME";
	public static final String OP_DOCTOR_SCHEDULE_URL = "DOCTOR_SCHEDULE_URL";
	public static final String OP_BRANCHNAME = "BRANCHNAME";

	public static final String FAT_DRFREQUEN = "DRFREQUEN";
	public static final String FAT_SETASSIGN = "SETASSIGN";
	public static final String FAT_SETDATE = "SETDATE";
	public static final String FAT_SIZE = "RSIZE";
	public static final String FAT_WEIGHT = "WEIGHT";
	/**
	 * The same string as BODY_NAME, while OP_BODY_NAME is "BODY_NAME" with an underscore.
	 */
	public static final String FAT_BODYNAME = "BODYNAME";
	public static final String FAT_FATNAME = "FATNAME";

	public static final String BODY_CODE = "BODYCODE";
	public static final String BODY_NAME = "BODYNAME";
	public static final String BODY_CNT = "CNT";

	public static final String PAY_DEFAULT_AMT = "PEO021T_PRICE"; // 기본 금액 필드명
	/**
	 * "PSENTRY" is shared with OP_PSENTRY and INBODY_PSENTRY.
	 */
	public static final String PAY_PSENTRY = "PSENTRY"; // 회원번호
	public static final String PAY_PAYDATE = "PAYDATE"; // 결제일자 (YYYY-MM-DD)
	/**
	 * The same key as PAY_PAYDATE, so both read one entry.
	 */
	public static final String PAY_LAST_PAYDATE = "PAYDATE"; // 결제일자 (YYYY-MM-DD)
	public static final String PAY_RECNUMBER = "RECNUMBER"; // 영수증 번호
	public static final String PAY_BRANCHNAME = "BRANCHNAME"; // 활용센터명
	/**
	 * The same key as PAY_RECAMT.
	 */
	public static final String PAY_SUM_AMT = "RECAMT"; // 결제 금액
	public static final String PAY_RECCASH = "RECCASH"; // 납부금액(현금)
	public static final String PAY_RECCARD = "RECCARD"; // 납부금액(카드)
	public static final String PAY_RECCHECK = "RECCHECK"; // 납부금액(수표)
	public static final String PAY_RECCHECK_NAME = "RECCHECK_NAME"; // 납부금액(수표) 명칭
	public static final String PAY_RECAMT = "RECAMT"; // 결제금액(계산필드)
	public static final String PAY_BU_AMT = "BU_AMT"; // 분납금액 (계산필드)
	public static final String PAY_BANK_RECAMT = "BANK_RECAMT"; // 은행/기타
	public static final String PAY_MI_AMT = "MI_AMT"; // 미납금액
	public static final String PAY_CHA_AMT = "CHA_AMT"; // 차감금액
	public static final String PAY_CONCNT = "CONCNT"; // 차월 결제 횟수
	public static final String PAY_SETSEQUEN = "SETSEQUEN"; // 회차
	public static final String PAY_LOCALBRAN = "LOCALBRAN"; // 적용센터
	public static final String PAY_SIL_AMT = "SIL_AMT"; // 실제금액(계산필드)

	public static final String INBODY_AUTO_CHECK = "AUTO_CHECK"; // 인바디 자동체크여부
	public static final String INBODY_BL_BASECALORY = "BL_BASECALORY"; // 기초대사량
	public static final String INBODY_BL_CALORYSUM = "BL_CALORYSUM"; // 사용가능 총 칼로리
	public static final String INBODY_BL_DBP = "BL_DBP"; // 이완기
	public static final String INBODY_BL_PULS = "BL_PULS"; // 맥박
	public static final String INBODY_BL_SBP = "BL_SBP"; // 수축기
	public static final String INBODY_BL_WEIGHT = "BL_WEIGHT"; // 체중
	public static final String INBODY_IM_LL2 = "IM_LL2"; // 왼손 임피던스
	public static final String INBODY_IM_LL1 = "IM_LL1"; // 왼발 임피던스
	public static final String INBODY_IM_LA2 = "IM_LA2"; // 왼팔 임피던스
	public static final String INBODY_IM_LA1 = "IM_LA1"; // 왼쪽다리 임피던스
	public static final String INBODY_IM_TR2 = "IM_TR2"; // 체간 임피던스
	public static final String INBODY_IM_TR1 = "IM_TR1"; // 체간 임피던스
	public static final String INBODY_IM_RL2 = "IM_RL2"; // 오른 손 임피던스
	public static final String INBODY_IM_RL1 = "IM_RL1"; // 오른발 임피던스
	public static final String INBODY_IM_RA2 = "IM_RA2"; // 오른팔 임피던스
	public static final String INBODY_IM_RA1 = "IM_RA1"; // 오른다리 임피던스
	public static final String INBODY_IM_Z2 = "IM_Z2"; // 50kHz 임피던스
	public static final String INBODY_IM_Z1 = "IM_Z1"; // 1kHz 임피던스
	public static final String INBODY_FT_BMI = "FT_BMI"; // BMI
	public static final String INBODY_FT_FAT = "FT_FAT"; // 체지방률
	public static final String INBODY_FT_WHR = "FT_WHR"; // 복부비만률
	public static final String INBODY_GR_FREE = "GR_FREE"; // Free Text
	public static final String INBODY_INUSER = "INUSER"; // 인바디기기ID(mac Address)
	public static final String INBODY_REMARK = "REMARK"; // 인바디 코멘트
	public static final String INBODY_REMARK_INUSER = "REMARK_INUSER"; // 코멘트 작성자번호(직원번호)
	public static final String INBODY_INDATE = "INDATE"; // 인바디 측정시간
	public static final String INBODY_SEEK_CHECK = "SEEK_CHECK"; // 찾기
	public static final String INBODY_STARTBRAN = "STARTBRAN"; // 자동측정된 인바디의 측정센터
	public static final String INBODY_PSENTRY = "PSENTRY"; // 자동측정된 인바디의 회원번호
	public static final String INBODY_PRODATE = "PRODATE"; // 자동측정된 인바디의 측정번호

	public static final String INBODY_VIEW_CHKDATE = "VIEW_CHKDATE"; // 검색하려는 인바디의 측정일자

	//link 관련 Const
	public static final String LINK_TITLE = "btnTitle";
	/**
	 * Link keys are camelCase, unlike the upper-case field keys above.
	 */
	public static final String LINK_URL = "btnUrl";

}
