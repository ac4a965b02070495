/*
 * Turns "<br>" markers in push text into CRLF line breaks and maps null to an empty string.
 */
package kr.co.mc365.mobile.hybrid.util;

public class PushTextConvertor {

    public static String textLine(String str) {
        if (str == null) {
            return "";
        }
        return str.replace("<br>\r\n", "\r\n").replace("<br>", "\r\n");
    }
}
