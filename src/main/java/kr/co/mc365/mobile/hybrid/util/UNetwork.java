/*
 * Answers connectivity questions through the system ConnectivityManager, which each method fetches
 * from the given Context on every call. getConnectType reports the active network's type.
 * isConnectedNetwork combines the mobile, Wi-Fi and WiMAX states, and the per-type checks log
 * their answer through ULog. No state is kept between calls except the log tag.
 */
package kr.co.mc365.mobile.hybrid.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import kr.co.mc365.mobile.hybrid.core.ULog;

public class UNetwork {

    private static final String TAG = UNetwork.class.getSimpleName();

    /**
     * Returns -1 when no network is active, otherwise the ConnectivityManager type constant of the
     * active network.
     */
    public static int getConnectType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (null == networkInfo) {
            return -1;
        }
        return networkInfo.getType();
    }

    public static boolean isConnectedNetwork(Context con) {
        // A null context yields false here, while the other public methods here dereference their
        // context directly.
        if (con == null) {
            return false;
        }

        ConnectivityManager cm = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Indexes 0 and 1 are the ConnectivityManager TYPE_MOBILE and TYPE_WIFI values.
        NetworkInfo netmobile = cm.getNetworkInfo(0);
        NetworkInfo netwifi = cm.getNetworkInfo(1);

        // When both lookups are null the WiMAX check is never reached, so a device whose only
        // connection is WiMAX reports false.
        if (null == netmobile && null == netwifi) {
            return false;
        } else {
            return (netmobile != null && netmobile.getState() == NetworkInfo.State.CONNECTED) ||
                    (netwifi != null && netwifi.getState() == NetworkInfo.State.CONNECTED) ||
                    (isConnectedWiMAX(cm));
        }
    }

    public static boolean isConnectedMobile(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // A null NetworkInfo, which is returned when the device has no network of this type, is
        // reported as not connected.
        if (null == info) {
            ULog.d(TAG, "isConnectedMobile() - Not connected");
            return false;
        }
        boolean isMobileConnect = info.isConnected();
        ULog.d(TAG, "isConnectedMobile() - " + isMobileConnect);
        return isMobileConnect;
    }

    public static boolean isConnectedWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if (null == info) {
            ULog.d(TAG, "isConnectedWifi() - Not connected");
            return false;
        }
        boolean isWifiConnect = info.isConnected();
        ULog.d(TAG, "isConnectedWifi() - " + isWifiConnect);
        return isWifiConnect;
    }

    /**
     * Used only by isConnectedNetwork; returns true only when a WiMAX network exists and reports
     * itself connected.
     */
    private static boolean isConnectedWiMAX(ConnectivityManager cm) {
        NetworkInfo niWiMAX = cm.getNetworkInfo(ConnectivityManager.TYPE_WIMAX);

        if (null != niWiMAX && niWiMAX.isConnected()) {
            ULog.d(TAG, "isConnectedWiMAX() - connected");
            return true;
        }

        ULog.d(TAG, "isConnectedWiMAX() - Not connected");
        return false;
    }
}
