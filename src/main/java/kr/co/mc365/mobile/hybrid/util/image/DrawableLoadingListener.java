package kr.co.mc365.mobile.hybrid.util.image;

/**
 * 
 * File Download Callback
 * 
 */
public interface DrawableLoadingListener {

	/**
	 * 다운로드 시작
	 */
	public void onLoadingStart();

	/**
	 * 다운로드 성공
	 */
	public void onLoadingDone();

	/**
	 * 다운로드 실패
	 */
	public void onLoadingFailed();
}
