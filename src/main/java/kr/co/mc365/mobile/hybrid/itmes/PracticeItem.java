/*
 * Holds a month, contents and score as strings. The empty constructor leaves all three null for
 * the setters to fill, while the three-argument one sets them at once.
 */
package kr.co.mc365.mobile.hybrid.itmes;

public class PracticeItem {
    private String mMonth;
    private String mContents;
    private String mScore;

    public PracticeItem() {

    }

    public PracticeItem(String month, String contents, String score) {
        this.mMonth = month;
        this.mContents = contents;
        this.mScore = score;
    }

    public String getMonth() {
        return mMonth;
    }

    public void setMonth(String month) {
        mMonth = month;
    }

    public String getContents() {
        return mContents;
    }

    public void setContents(String contents) {
        mContents = contents;
    }

    public String getScore() {
        return mScore;
    }

    public void setScore(String score) {
        mScore = score;
    }
}
