package kr.co.obtefen.membership;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "kr.co.obtefen.membership";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "4.2.3";

  public static final int VERSION_CODE = 233;
  public static final String kakao_app_key = "YOUR_KAKAO_APP_KEY";
  public static final String naver_client_id = "YOUR_NAVER_CLIENT_ID";
  public static final String naver_client_secret = "YOUR_NAVER_CLIENT_SECRET";

  public static final String KAKAO_APP_KEY = "YOUR_KAKAO_APP_KEY";
  public static final String NAVER_CLIENT_ID = "YOUR_NAVER_CLIENT_ID";
  public static final String NAVER_CLIENT_SECRET = "YOUR_NAVER_CLIENT_SECRET";
}
