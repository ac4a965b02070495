package kr.co.mc365.mobile.hybrid.networkdata;

import org.json.JSONObject;

import com.lorremex.json.AbsJsonObject;

/** One page of the splash guide: its image and the link it opens. */
public class SplashItem extends AbsJsonObject {

	private static final long serialVersionUID = -3306281920961542410L;

	private String link;
	private String thumb;

	public SplashItem() {
		super();
	}

	public SplashItem(JSONObject jsonObject) {
		super(jsonObject);
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getThumb() {
		return thumb;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}
}
