/*
 * Response type that keeps the result JSON object as its string form; setResult calls
 * result.toString(), so a null argument throws.
 */
package kr.co.mc365.mobile.hybrid.networkdata;

import org.json.JSONObject;

public class BaseResp extends MobileHybridResp {

	private static final long serialVersionUID = -1639602663513560215L;

	private String result;
	

	public BaseResp() {
		super();
	}

	public BaseResp(JSONObject object) {
		super(object);
	}


	public String getResult() {
		return result;
	}

	public void setResult(JSONObject result) {
		this.result = result.toString();
	}

}
