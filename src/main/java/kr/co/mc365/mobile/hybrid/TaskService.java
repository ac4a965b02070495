/*
 * Unbound service whose only work is refreshing the barcode widget when the user removes the app's
 * task from the recent-apps list.
 */
package kr.co.mc365.mobile.hybrid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import kr.co.mc365.mobile.hybrid.widget.BarcodeAppWidget;

public class TaskService extends Service {

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.d("상태변경", "포그라운드 -> 백그라운드(종료)");
        new BarcodeAppWidget().updateBackgroundWidget(this);
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
