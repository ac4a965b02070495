package kr.co.mc365.mobile.hybrid.dto;

/**
 * One of this week's goals on the widget (WidgetInfo's cham_list); field names are the JSON keys.
 */
public class ChanPlanDTO {
    private String title;
    private String is_succeded;

    public String getTitle() {
        return title;
    }

    public String getIs_succeded() {
        return is_succeded;
    }
}
