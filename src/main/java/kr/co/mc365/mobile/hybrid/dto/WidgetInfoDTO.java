package kr.co.mc365.mobile.hybrid.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * The widget's data from /api/appinfo/WidgetInfo; field names are the JSON keys. The goal list is
 * empty, not null, when the response has none.
 */
public class WidgetInfoDTO {
    private String point;
    private List<ChanPlanDTO> cham_list = new ArrayList<>();

    public String getPoint() {
        return point;
    }

    public List<ChanPlanDTO> getCham_list() {
        return cham_list;
    }
}
