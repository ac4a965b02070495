/*
 * Pairs a code with a name in public fields that the constructor sets.
 */
package kr.co.mc365.mobile.hybrid.itmes;

public class BaseItem {
    public String code;
    public String name;

    public BaseItem(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
