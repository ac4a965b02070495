/*
 * Holds one menu entry's name, depth, sort, icon, link, memo and login text plus an external flag,
 * all behind plain accessors with no checks. Depth and sort are kept as strings, so any ordering
 * or nesting by them is left to callers.
 */
package kr.co.mc365.mobile.hybrid.itmes;

public class MenuItem {
    private String mMenuName;
    private String mMenuDepth;
    private String mMenuSort;
    private String mMenuIcon;
    private String mMenuLink;
    private String mMenuMemo;
    private String mLoginis;
    /**
     * A boolean field, so it is false until setIsExternal is called.
     */
    private boolean mIsExternal;

    public String getMenuName() {
        return mMenuName;
    }

    public void setMenuName(String menuName) {
        mMenuName = menuName;
    }

    public String getMenuDepth() {
        return mMenuDepth;
    }

    public void setMenuDepth(String menuDepth) {
        mMenuDepth = menuDepth;
    }

    public String getMenuSort() {
        return mMenuSort;
    }

    public void setMenuSort(String menuSort) {
        mMenuSort = menuSort;
    }

    public String getMenuIcon() {
        return mMenuIcon;
    }

    public void setMenuIcon(String menuIcon) {
        mMenuIcon = menuIcon;
    }

    public String getMenuLink() {
        return mMenuLink;
    }

    public void setMenuLink(String menuLink) {
        mMenuLink = menuLink;
    }

    public String getMenuMemo() {
        return mMenuMemo;
    }

    public void setMenuMemo(String menuMemo) {
        mMenuMemo = menuMemo;
    }

    public String getLoginis() {
        return mLoginis;
    }

    public void setLoginis(String loginis) {
        mLoginis = loginis;
    }

    public boolean isExternal() {
        return mIsExternal;
    }

    /**
     * Pairs with isExternal as the reader of the same field.
     */
    public void setIsExternal(boolean isExternal) {
        mIsExternal = isExternal;
    }
}
