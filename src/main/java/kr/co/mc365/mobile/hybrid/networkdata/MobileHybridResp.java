package kr.co.mc365.mobile.hybrid.networkdata;

import org.json.JSONObject;

import com.lorremex.json.AbsJsonObject;

/**
 * Base of the MobileHybridApi responses: the server's result code, filled from JSON by
 * AbsJsonObject (boxed setter, no field initializer).
 */
public class MobileHybridResp extends AbsJsonObject {

	private static final long serialVersionUID = 2960447217718367386L;

	private Integer code;

	public MobileHybridResp() {
		super();
	}

	public MobileHybridResp(JSONObject jsonObject) {
		super(jsonObject);
	}

	/** 0 when the response had no code. */
	public int getCode() {
		return code == null ? 0 : code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}
}
