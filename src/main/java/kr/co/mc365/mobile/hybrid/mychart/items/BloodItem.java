/*
 * Carries one lab-result record between Android components as a Parcelable. The record is four
 * plain strings plus one JSON text that holds its remaining content. writeToParcel and the Parcel
 * constructor must handle the five strings in the same order. CREATOR is the hook Android uses to
 * rebuild instances.
 */
package kr.co.mc365.mobile.hybrid.mychart.items;

import android.os.Parcel;
import android.os.Parcelable;

public class BloodItem implements Parcelable {
    public enum KEY {
        PSNO, PSNAME, LABDATE, LOCALBRAN, LOCALNAME,
        LABNO, LABCODE, LABCODENAME, LABRESULT, LABREFER, LABBASECODE,
        LABNAME, desc,
    }

    private String psentry;
    private String labDate;
    private String localBran;
    private String localName;
    private String contentJsonString;

    public BloodItem() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. A field added or moved in one method must
     * change in the other too, or every later value shifts into the wrong field.
     */
    protected BloodItem(Parcel in) {
        psentry = in.readString();
        labDate = in.readString();
        localBran = in.readString();
        localName = in.readString();
        contentJsonString = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(psentry);
        dest.writeString(labDate);
        dest.writeString(localBran);
        dest.writeString(localName);
        dest.writeString(contentJsonString);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which fits since only strings are
        // written.
        return 0;
    }

    /**
     * Android looks this field up by the name CREATOR when unparceling, so it must stay public,
     * static and named exactly this.
     */
    public static final Creator<BloodItem> CREATOR = new Creator<BloodItem>() {
        @Override
        public BloodItem createFromParcel(Parcel in) {
            return new BloodItem(in);
        }

        @Override
        public BloodItem[] newArray(int size) {
            return new BloodItem[size];
        }
    };

    public String getPsentry() {
        return psentry;
    }

    public void setPsentry(String psentry) {
        this.psentry = psentry;
    }

    public String getLabDate() {
        return labDate;
    }

    public void setLabDate(String labDate) {
        this.labDate = labDate;
    }

    public String getLocalBran() {
        return localBran;
    }

    public void setLocalBran(String localBran) {
        this.localBran = localBran;
    }

    public String getLocalName() {
        return localName;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public String getContentJsonString() {
        return contentJsonString;
    }

    public void setContentJsonString(String contentJsonString) {
        this.contentJsonString = contentJsonString;
    }
}
