/*
 * Caches several lists of menu, banner, video, notice and main menu items in one PowerPreference
 * file named MENU. Each list is saved under its own key as a Gson JSON string. Each put serializes
 * the whole list and replaces what that key held. Each get reads the string back and rebuilds the
 * list with a TypeToken so that Gson knows the element type. Getters return null when nothing was
 * saved, except getMainMenuList, which then returns an empty list.
 */
package kr.co.mc365.mobile.hybrid.common;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.preference.PowerPreference;
import com.preference.Preference;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kr.co.mc365.mobile.hybrid.itmes.BannerItem;
import kr.co.mc365.mobile.hybrid.itmes.MainMenuItem;
import kr.co.mc365.mobile.hybrid.itmes.MenuItem;
import kr.co.mc365.mobile.hybrid.itmes.NoticeItem;
import kr.co.mc365.mobile.hybrid.itmes.YouTubePlayerItem;

public class MenuPreferences {
    /**
     * Package-private file name shared by every method here.
     */
    static final String PRE_KEY = "MENU";
    public static final String MENU_LIST = "MENU_LIST";
    public static final String SISUSULMENU_LIST = "SISUSULMENU_LIST";
    public static final String BANNER_LIST = "BANNER_LIST";
    public static final String YOUTUBE_LIST = "YOUTUBE_LIST";
    public static final String NOTICE_LIST= "NOTICE_LIST";
    public static final String MAINMENU_LIST = "MAINMENU_LIST";


    private MenuPreferences() {}

    public static Preference getPreferences() {
        return PowerPreference.getFileByName(PRE_KEY);
    }

    // 프로그램 목록
    public static void putList(final ArrayList<MenuItem> menulist) {
        // Gson writes a null list as the text "null", which the matching getter later reads back
        // as null.
        String json = new Gson().toJson(menulist);
        getPreferences().put(MENU_LIST, json);
    }

    public static ArrayList<MenuItem> getList() {
        ArrayList<MenuItem> returnlist = null;

        // The null default tells "never saved" apart from a saved empty list. A saved empty list
        // is stored as "[]" and comes back as an empty list.
        String json = getPreferences().getString(MENU_LIST, null);

        if(json != null) {
            // The anonymous TypeToken subclass keeps the generic element type. Without it Gson
            // would fill the list with maps instead of MenuItem objects.
            Type type = new TypeToken<ArrayList<MenuItem>>() {}.getType();
            returnlist = new Gson().fromJson(json, type);
        }

        return returnlist;
    }

    // 시수술 설계 물품발주
    public static void putSisusulList(final ArrayList<MenuItem> menulist) {
        // Uses its own key, so this list and the MENU_LIST list never overwrite each other even
        // though both hold MenuItem.
        String json = new Gson().toJson(menulist);
        getPreferences().put(SISUSULMENU_LIST, json);
    }
    public static ArrayList<MenuItem> getSisusulList() {
        ArrayList<MenuItem> returnlist = null;

        String json = getPreferences().getString(SISUSULMENU_LIST, null);

        if(json != null) {
            Type type = new TypeToken<ArrayList<MenuItem>>() {}.getType();
            returnlist = new Gson().fromJson(json, type);
        }

        return returnlist;
    }
    
    //Video
    public static void putYoutubeList(final ArrayList<YouTubePlayerItem> menulist) {
        String json = new Gson().toJson(menulist);
        // Replaces any video list saved earlier.
        getPreferences().put(YOUTUBE_LIST, json);
    }
    public static ArrayList<YouTubePlayerItem> getYoutubeList() {
        ArrayList<YouTubePlayerItem> returnlist = null;

        String json = getPreferences().getString(YOUTUBE_LIST, null);

        if(json != null) {
            Type type = new TypeToken<ArrayList<YouTubePlayerItem>>() {}.getType();
            returnlist = new Gson().fromJson(json, type);
        }

        return returnlist;
    }
    
    //Banner
    public static void putBnnerList(final ArrayList<BannerItem> menulist) {
        String json = new Gson().toJson(menulist);
        // Each call replaces the whole stored banner list.
        getPreferences().put(BANNER_LIST, json);
    }
    public static ArrayList<BannerItem> getBnnerList() {
        ArrayList<BannerItem> returnlist = null;

        String json = getPreferences().getString(BANNER_LIST, null);

        if(json != null) {
            Type type = new TypeToken<ArrayList<BannerItem>>() {}.getType();
            returnlist = new Gson().fromJson(json, type);
        }

        return returnlist;
    }

    //Notice
    public static void putNoticeList(final ArrayList<NoticeItem> menulist) {
        String json = new Gson().toJson(menulist);
        // Each call replaces the whole stored notice list.
        getPreferences().put(NOTICE_LIST, json);
    }
    public static ArrayList<NoticeItem> getNoticeList() {
        ArrayList<NoticeItem> returnlist = null;

        String json = getPreferences().getString(NOTICE_LIST, null);

        if(json != null) {
            Type type = new TypeToken<ArrayList<NoticeItem>>() {}.getType();
            returnlist = new Gson().fromJson(json, type);
        }

        return returnlist;
    }
    
    public static void putMainMenuList(ArrayList<MainMenuItem> mainmenulist) {
        String json = new Gson().toJson(mainmenulist);
        getPreferences().put(MAINMENU_LIST, json);
    }

    public static ArrayList<MainMenuItem> getMainMenuList(){
        // Starts as an empty list, so an unsaved key returns an empty list, not null. A stored
        // "null" still comes back as null from fromJson.
        ArrayList<MainMenuItem> returnlist = new ArrayList<MainMenuItem>();

        String json = getPreferences().getString(MAINMENU_LIST, null);

        if(json != null) {
            Type type = new TypeToken<ArrayList<MainMenuItem>>() {}.getType();
            returnlist = new Gson().fromJson(json, type);
        }

        return returnlist;
    }
    
}
