/*
 * Home-screen widget provider that shows the member's barcode image, point total and up to three
 * plan goals. updateAppWidget builds the RemoteViews with their click targets. It then either
 * shows a message (no stored barcode, or the chart check fails) or starts WidgetAsyncTask, which
 * fetches widget info from the API and downloads the barcode to a cached PNG in the background.
 * onPostExecute fills the views and, when the fetch fails, falls back to the point and time saved
 * by the last successful run. A refresh broadcast or the standard update action re-runs
 * updateAppWidget for each id of this provider.
 */
package kr.co.mc365.mobile.hybrid.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.RemoteViews;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.MainApplication;
import kr.co.mc365.mobile.hybrid.activity.IntroActivity;
import kr.co.mc365.mobile.hybrid.activity.MainActivity;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.dto.ChanPlanDTO;
import kr.co.mc365.mobile.hybrid.dto.WidgetInfoDTO;
import kr.co.mc365.mobile.hybrid.network.ApiManager;

/**
 * Implementation of App Widget functionality.
 */
public class BarcodeAppWidget extends AppWidgetProvider {

    /**
     * Action of the broadcast sent by the refresh button back to this provider; it is also set on
     * the intent that opens MainActivity.
     */
    public static final String EVENT_REFRESH = "EVENT_REFRESH";
    public static final String EVENT_CHAM = "EVENT_REFRESH";

    /**
     * The intent names this provider explicitly, so onReceive gets it; request code 0 with the
     * same action yields a matching PendingIntent on each call.
     */
    public static PendingIntent getPendingSelfIntent(Context context, String action) {
        Intent intent = new Intent(context, BarcodeAppWidget.class);
        intent.setAction(action);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * A fresh RemoteViews is built for each widget id. In the two message branches the widget is
     * updated at once, while in the chart branch the update is left to
     * WidgetAsyncTask.onPostExecute.
     */
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_barcode);
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(new ComponentName(context, IntroActivity.class));

        // Tapping anywhere on the widget launches IntroActivity as a launcher start.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.layoutWidget, pendingIntent);

        Intent i2 = new Intent(Intent.ACTION_MAIN);
        i2.setAction(EVENT_REFRESH);
        i2.addCategory(Intent.CATEGORY_LAUNCHER);
        i2.setComponent(new ComponentName(context, MainActivity.class));
        // Both activity intents use request code 0 with FLAG_UPDATE_CURRENT, but they differ in
        // action and component, so they stay separate PendingIntents.
        PendingIntent pendingIntent2 = PendingIntent.getActivity(context, 0, i2, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.moveThisWeekGoal, pendingIntent2);

        views.setOnClickPendingIntent(R.id.refreshLayout, getPendingSelfIntent(context, EVENT_REFRESH));

        // An empty default means no member is stored. The barcode also serves as the user code for
        // the API and as part of the cached file name.
        String cardNumber = UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE", "");
        if (!cardNumber.isEmpty()) {
            if (!UserInfoPreferences.isChart()) {
                setViewsVisible(views, false);
                views.setTextViewText(R.id.tvMessage, "차트연동 후 사용해주세요.");
                appWidgetManager.updateAppWidget(appWidgetId, views);
            } else {
                setViewsVisible(views, true);
                new WidgetAsyncTask(context, appWidgetManager, appWidgetId, views, cardNumber).execute();
            }
        } else {
            setViewsVisible(views, false);
            views.setTextViewText(R.id.tvMessage, "앱에서 로그인을 해주세요.");
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {
    }

    @Override
    public void onDisabled(Context context) {
    }

    public void updateBackgroundWidget(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Looks up all ids of this provider and redraws them, so it can be called outside a
        // broadcast.
        onUpdate(context, appWidgetManager, appWidgetManager.getAppWidgetIds(new ComponentName(context.getPackageName(), BarcodeAppWidget.class.getName())));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // For ACTION_APPWIDGET_UPDATE the base class already calls onUpdate with the ids carried
        // in the intent, so the branch below redraws again, this time for every id of this
        // provider.
        super.onReceive(context, intent);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context.getPackageName(), BarcodeAppWidget.class.getName()));

        String action = intent.getAction();
        // The refresh runs only when at least one widget of this provider is placed.
        if (action.equals(EVENT_REFRESH) && ids != null && ids.length > 0) {
            onUpdate(context, appWidgetManager, ids);
        }

        if (action.equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE) && ids != null && ids.length > 0) {
            onUpdate(context, appWidgetManager, ids);
        }
    }

    /**
     * For barcode 1234 and large=true, the query ends in barcode=1234&size=big; with false the
     * size is medium.
     */
    public static String getBarcodeWidgetImageUrl(String barcode, boolean large) {
        return String.format("https://app.example/api/barcode_image_widget.php?barcode=%s&size=%s", barcode, large ? "big" : "medium");
    }

    /**
     * Switches between the data layout and the message-only layout. INVISIBLE keeps the space of
     * the hidden views, so the layout does not shift.
     */
    private static void setViewsVisible(RemoteViews views, boolean visible) {
        if (!visible) {
            views.setViewVisibility(R.id.tvTitle, View.INVISIBLE);
            views.setViewVisibility(R.id.tvTitle2, View.INVISIBLE);
            views.setViewVisibility(R.id.tvDateTime, View.INVISIBLE);
            views.setViewVisibility(R.id.tvPoint, View.INVISIBLE);
            views.setViewVisibility(R.id.layoutBarcode, View.INVISIBLE);
            views.setViewVisibility(R.id.moveThisWeekGoal, View.INVISIBLE);
            views.setViewVisibility(R.id.tvMessage, View.VISIBLE);
        } else {
            views.setViewVisibility(R.id.tvTitle, View.VISIBLE);
            views.setViewVisibility(R.id.tvTitle2, View.VISIBLE);
            views.setViewVisibility(R.id.tvDateTime, View.VISIBLE);
            views.setViewVisibility(R.id.tvPoint, View.VISIBLE);
            views.setViewVisibility(R.id.layoutBarcode, View.VISIBLE);
            views.setViewVisibility(R.id.moveThisWeekGoal, View.VISIBLE);
            views.setViewVisibility(R.id.tvMessage, View.INVISIBLE);
        }
    }

    /**
     * A task is created per widget id on each update and holds that id's RemoteViews until
     * onPostExecute pushes them.
     */
    private static class WidgetAsyncTask extends AsyncTask<String, Integer, Boolean> {
        Context context;
        String barcode, filePath, urlString;
        AppWidgetManager appWidgetManager;
        int appWidgetId;
        long totPoint;
        RemoteViews views;
        private ChanPlanDTO chanPlan1, chanPlan2, chanPlan3;

        public WidgetAsyncTask(Context context, AppWidgetManager appWidgetManager, int appWidgetId, RemoteViews views, String barcode) {
            this.context = context;
            this.barcode = barcode;
            // For barcode 1234, this is storagePath followed by widget_1234.png. Once the file
            // exists it is reused and not downloaded again.
            filePath = MainApplication.storagePath + "widget_" + barcode + ".png";
            this.appWidgetManager = appWidgetManager;
            this.appWidgetId = appWidgetId;
            this.views = views;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Always requests the big size; the URL is built on the UI thread before
            // doInBackground runs.
            urlString = getBarcodeWidgetImageUrl(barcode, true);
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            Boolean result = false;

            // Points and plans are fetched on every run. A null or empty response skips everything
            // below, so the result is false.
            String jsonString = ApiManager.getResponse("/api/appinfo/WidgetInfo", "?user_code=" + barcode);
            if (jsonString != null && !jsonString.isEmpty()) {
                WidgetInfoDTO widgetInfoDTO = new Gson().fromJson(jsonString, WidgetInfoDTO.class);
                // A missing point counts as 0.
                totPoint = widgetInfoDTO.getPoint() == null ? 0 : Long.parseLong(widgetInfoDTO.getPoint());
                // The first three list entries fill the three slots in order; a list of two leaves
                // chanPlan3 null.
                chanPlan1 = widgetInfoDTO.getCham_list().isEmpty() ? null : widgetInfoDTO.getCham_list().get(0);
                chanPlan2 = widgetInfoDTO.getCham_list().size() < 2 ? null : widgetInfoDTO.getCham_list().get(1);
                chanPlan3 = widgetInfoDTO.getCham_list().size() < 3 ? null : widgetInfoDTO.getCham_list().get(2);

                File fBarcode = new File(filePath);
                // A cached image returns success at once, so the freshly fetched point and plans
                // are shown without a new download.
                if (fBarcode.exists()) {
                    return true;
                }

                try {
                    URL url = new URL(urlString);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    Bitmap bitmap;
                    try {
                        conn.setDoInput(true);
                        conn.connect();
                        InputStream in = conn.getInputStream();
                        try {
                            // decodeStream returns null for data that is not an image; then
                            // nothing is written and result stays false.
                            bitmap = BitmapFactory.decodeStream(in);
                        } finally {
                            in.close();
                        }
                    } finally {
                        conn.disconnect();
                    }
                    if (bitmap != null) {
                        // createNewFile returns false if the file already exists; result then
                        // stays false.
                        boolean nResult = fBarcode.createNewFile();
                        if (nResult) {
                            FileOutputStream fout = null;
                            try {
                                fout = new FileOutputStream(fBarcode);
                                // PNG is lossless, so the quality value 100 has no effect. On
                                // failure the early return still runs the finally block, which
                                // deletes the partial file because result is false.
                                boolean success = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
                                if (!success) {
                                    return result;
                                }
                                // Closing here lets a write error throw before result becomes
                                // true; the second close in finally then acts on an already closed
                                // stream.
                                fout.close();
                                result = true;
                            } finally {
                                if (!result) {
                                    fBarcode.delete();
                                }
                                if (fout != null) {
                                    fout.close();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Network and file errors end here with result false, and onPostExecute falls
                    // back to the saved values.
                    e.printStackTrace();
                }
            }

            return result;
        }

        @Override
        protected void onPostExecute(Boolean isSuccess) {
            super.onPostExecute(isSuccess);
            // On success, date is the time of this run; on failure it is replaced by the time
            // saved at the last success.
            Date date = new Date(System.currentTimeMillis());
            if (!isSuccess) {
                long point = UserInfoPreferences.getPreferences().getLong("WIDGET_POINT", -1L);
                date = (Date) UserInfoPreferences.getPreferences().getObject("WIDGET_DATE", Date.class);
                // The fallback is used only if a saved point (-1 means none), a saved date and the
                // cached image all exist; otherwise a retry message is shown.
                if (point < 0 || date == null || !new File(filePath).exists()) {
                    setViewsVisible(views, false);
                    views.setTextViewText(R.id.tvMessage, "잠시 후 앱을 다시 실행해주세요.");
                    appWidgetManager.updateAppWidget(appWidgetId, views);
                    return;
                } else {
                    totPoint = point;
                }
            } else {
                // Saved so that a later failed run can still show these values.
                UserInfoPreferences.getPreferences().put("WIDGET_POINT", totPoint);
                UserInfoPreferences.getPreferences().put("WIDGET_DATE", date);
            }

            // %,d groups digits by the default locale, e.g. 12345 is shown as 12,345.
            views.setTextViewText(R.id.tvPoint, String.format(Locale.getDefault(), "%,d", totPoint));

            // On the fallback path, if the API returned nothing, all three plans are null, so the
            // no-plan popup shows and each slot is hidden.
            setNoHavePlan(R.id.popupLayout, chanPlan1, chanPlan2, chanPlan3);
            setChamPlanStatus(R.id.textView31, R.id.imageView19, chanPlan1);
            setChamPlanStatus(R.id.textView30, R.id.imageView21, chanPlan2);
            setChamPlanStatus(R.id.textView32, R.id.imageView22, chanPlan3);

            // Reads the cached PNG that either this run or an earlier run wrote.
            Bitmap bitmap = BitmapFactory.decodeFile(new File(filePath).getPath());
            views.setImageViewBitmap(R.id.ivBarcode, bitmap);
            views.setTextViewText(R.id.tvBarcodeNumber, barcode);
            // For example, 5 March at 14:07 is formatted as 3.5 14:07 followed by the fixed
            // suffix.
            SimpleDateFormat format = new SimpleDateFormat("M.d HH:mm 기준", Locale.getDefault());
            views.setTextViewText(R.id.tvDateTime, format.format(date));
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }

        /**
         * The popup is visible only when all three slots are empty; any single plan hides it.
         */
        private void setNoHavePlan(int viewId, ChanPlanDTO chanPlan1, ChanPlanDTO chanPlan2, ChanPlanDTO chanPlan3) {
            if (chanPlan1 == null && chanPlan2 == null && chanPlan3 == null) {
                views.setViewVisibility(viewId, View.VISIBLE);
            } else {
                views.setViewVisibility(viewId, View.INVISIBLE);
            }
        }

        /**
         * A null plan hides both its label and its marker. Otherwise a status of exactly Y selects
         * the on color, check icon and red marker, and any other value selects the off set; the
         * status is expected to be non-null.
         */
        void setChamPlanStatus(int resId, int resImageId, ChanPlanDTO chanPlanDTO) {
            if (chanPlanDTO == null) {
                views.setViewVisibility(resId, View.INVISIBLE);
                views.setViewVisibility(resImageId, View.INVISIBLE);
                return;
            } else {
                views.setViewVisibility(resId, View.VISIBLE);
                views.setViewVisibility(resImageId, View.VISIBLE);
            }
            if (chanPlanDTO.getIs_succeded().equals("Y")) {
                views.setTextColor(resId, context.getColor(R.color.text_widget_goal_on));
                // The arguments are left, top, right and bottom, so the check icon appears to the
                // right of the text.
                views.setTextViewCompoundDrawables(resId, 0, 0, R.drawable.check_on_v, 0);
                views.setImageViewResource(resImageId, R.drawable.rectangle_red);
            } else {
                views.setTextColor(resId, context.getColor(R.color.text_widget_goal_off));
                views.setTextViewCompoundDrawables(resId, 0, 0, R.drawable.check_off_v, 0);
                views.setImageViewResource(resImageId, R.drawable.rectangle_gray);
            }

            views.setTextViewText(resId, chanPlanDTO.getTitle());
        }
    }
}
