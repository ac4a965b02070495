/*
 * Holds one booking's date, time, type, title and comment as separate strings behind plain
 * accessors. Nothing is parsed or validated, so the date and time keep whatever text format the
 * caller supplies.
 */
package kr.co.mc365.mobile.hybrid.itmes;

public class BookingItem {
    private String BookDate;
    private String BookTime;
    private String BookType;
    private String BookTit;
    private String BookCmt;

    public String getBookDate() {
        return BookDate;
    }

    public void setBookDate(String mBookDate) {
        this.BookDate = mBookDate;
    }

    public String getBookTime() {
        return BookTime;
    }

    /**
     * Stores the value in BookTime, which getBookTime returns.
     */
    public void setBookTime(String mBookSTime) {
        this.BookTime = mBookSTime;
    }

    public String getBookType() {
        return BookType;
    }

    public void setBookType(String mBookType) {
        this.BookType = mBookType;
    }

    public String getBookTit() {
        return BookTit;
    }

    public void setBookTit(String mBookTit) {
        this.BookTit = mBookTit;
    }

    public String getBookCmt() {
        return BookCmt;
    }

    public void setBookCmt(String mBookCmt) {
        this.BookCmt = mBookCmt;
    }
}
