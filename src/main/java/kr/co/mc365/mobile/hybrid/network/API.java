/*
 * Enumerates the server calls the app can make. valueOf(int) maps a stored ordinal back to its
 * constant.
 */
package kr.co.mc365.mobile.hybrid.network;

public enum API {
    GET_SPLASH,
    POST_TOKEN,
    READ_PUSH,
    RECEIVE_PUSH,

    GET_MEMINFO,
    GET_JIJUMINFO,
    GET_BOOKING,
    GET_PUSH,
    GET_NEWICONCHK,

    GET_MENULIST,
    GET_MOVELIST,
    GET_BNRLIST,
    GET_VERSION_MARKET,
    GET_BBSLIST,
    GET_SISUSUL_MENULIST,
    GET_WEIGHTLIST,
    GET_LOGINCHK,
    GET_POINT,
    GET_SUSUL_LAMS,
    GET_SUSUL_LAMS_AFTER,
    GET_MAINMENU,
    GET_UID_IDX,
    ;
    /**
     * Indexes by declaration order, so reordering or inserting constants changes which constant an
     * old number maps to. A value outside 0 to count minus 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static API valueOf(int value) {
        return API.values()[value];
    }
}
