/*
 * Holds one shared list of PhotoReviewItem objects and a current position, reached through a
 * lazily created single instance.
 */
package kr.co.mc365.mobile.hybrid.photo_review;

import java.util.ArrayList;

import kr.co.mc365.mobile.hybrid.photo_review.item.PhotoReviewItem;

public class Singleton {
    private static Singleton instance;

    public static Singleton getInstance() {
        if(instance == null) {
            instance = new Singleton();
        }
        return instance;
    }

    public ArrayList<PhotoReviewItem> photoReviewList = new ArrayList<>();
    public int currentPosition = 0;

    /**
     * Sets each item's row to its index, e.g. the third item gets row 2; call it again after the
     * list's order or size changes.
     */
    public void setRowList() {
        for(int i = 0; i < photoReviewList.size(); ++i) {
            photoReviewList.get(i).setRow(i);
        }
    }
}
