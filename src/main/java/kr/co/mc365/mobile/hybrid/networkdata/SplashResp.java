/*
 * Response holder for three Long totals and a list of SplashItem entries, built empty or from a
 * JSONObject handed to the parent constructor. The totals are boxed, so each stays null until its
 * setter is called.
 */
package kr.co.mc365.mobile.hybrid.networkdata;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SplashResp extends MobileHybridResp {
		
	private static final long serialVersionUID = -1639602663513560215L;
	
	private Long total;
	private Long totalRams;
	private Long totalFat;

	private List<SplashItem> splash;

	public SplashResp() {
		super();
	}
	
	public SplashResp(JSONObject jsonObject) {
		super(jsonObject);
	}
	
	public Long getTotal() {
		return total;
	}

	public void setTotal(Long total) {
		this.total = total;
	}

	public Long getTotalRams() {
		return totalRams;
	}

	public void setTotalRams(Long totalRams) {
		this.totalRams = totalRams;
	}

	public Long getTotalFat() {
		return totalFat;
	}

	public void setTotalFat(Long totalFat) {
		this.totalFat = totalFat;
	}

	public List<SplashItem> getSplash() {
		return splash;
	}

	public void setSplash(List<SplashItem> splash) {
		this.splash = splash;
	}

	public void addSplash(SplashItem item) {
		
		// Creates the list on first add, so addSplash works after either constructor without an
		// earlier setSplash call.
		if(this.splash == null) this.splash = new ArrayList<>();
		this.splash.add(item);

		this.splash = splash;
	}

}
