/*
 * Holds the parts of one push message as a plain Serializable bean, so it can be passed whole
 * between components. Each field is set and read only through its accessor pair; nothing here
 * validates or derives a value.
 */
package kr.co.mc365.mobile.hybrid.networkdata;

import java.io.Serializable;

/** A push message the app was opened with (see MainApplication.parsePush). */
public class PushItem implements Serializable {

	/**
	 * Fixed so that a serialized item stays readable after fields change; changing it makes older
	 * serialized forms fail to load.
	 */
	private static final long serialVersionUID = 5316384727126950931L;

	private String pId;
	private boolean privacy;
	private String barcode;
	private String title;
	private String message;
	private String privatemessage;
	private String link;
	/**
	 * 0 until setNotiId is called.
	 */
	private int notiId;

	public String getpId() {
		return pId;
	}

	public void setpId(String pId) {
		this.pId = pId;
	}

	public boolean isPrivacy() {
		return privacy;
	}

	public void setPrivacy(boolean privacy) {
		this.privacy = privacy;
	}

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getPrivatemessage() {
		return privatemessage;
	}

	public void setPrivatemessage(String privatemessage) {
		this.privatemessage = privatemessage;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public int getNotiId() {
		return notiId;
	}

	public void setNotiId(int notiId) {
		this.notiId = notiId;
	}

	@Override
	public String toString() {
		// Leaves out privatemessage, so a logged item never prints it; barcode and message still
		// appear.
		return "PushItem{pId=" + pId + ", privacy=" + privacy + ", barcode=" + barcode + ", title=" + title
				+ ", message=" + message + ", link=" + link + ", notiId=" + notiId + "}";
	}
}
