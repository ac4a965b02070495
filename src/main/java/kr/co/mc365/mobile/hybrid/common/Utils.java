/*
 * Static helpers for several jobs: yyyyMMdd date arithmetic and formatting, converting JSON to
 * maps, starting WebViewNewActivity with extras, building barcode image addresses, reading two
 * values from a jumin string, and building dialogs. The image helpers decode a photo, straighten
 * it with rotateBitmap from its EXIF orientation, and write a JPEG into the cache directory.
 * downloadReviewFile writes the same kind of file after an HTTP fetch on a worker thread that the
 * caller waits for. Every dialog here uses the MyAlertDialogStyle theme, and the showAlertDialog
 * variants stretch their window to full width after showing it.
 */
package kr.co.mc365.mobile.hybrid.common;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.activity.WebViewNewActivity;
import kr.co.mc365.mobile.hybrid.interfaces.SelectView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

    /**
     * Returns the manifest versionName, or an empty string when the lookup fails or the context is
     * null.
     */
    public static String getVersion(Context context) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
        }
        return "";
    }

    @SuppressLint("SimpleDateFormat")
    public static int getDateDay(Date date, Date dateEx) {
        // Formatting to yyyyMMdd and parsing back drops the time of day, so two instants on the
        // same local day give 0.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        try {
            date = formatter.parse(formatter.format(date));
            dateEx = formatter.parse(formatter.format(dateEx));
        } catch (ParseException | NullPointerException e) {
            // A null argument also lands here, so 0 can mean either the same day or unusable
            // input.
            return 0;
        }
        // Whole days since the epoch, by integer division. The result is dateEx minus date: the
        // 3rd against the 1st of a month gives 2, and swapping the arguments gives -2.
        long day = date.getTime() / (24 * 60 * 60 * 1000);
        long dayEx = dateEx.getTime() / (24 * 60 * 60 * 1000);

        return (int) (dayEx - day);
    }

    @SuppressLint("SimpleDateFormat")
    public static int getDateDay(String date, String dateEx) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        try {
            // Both strings must be yyyyMMdd. A ParseException or a null input returns 0, the same
            // value as for equal dates.
            Date _date = formatter.parse(date);
            Date _dateEx = formatter.parse(dateEx);
            long day = _date.getTime() / (24 * 60 * 60 * 1000);
            long dayEx = _dateEx.getTime() / (24 * 60 * 60 * 1000);

            return (int) (dayEx - day);
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static String getDateFormat(String val, String prePatten, String postPatten) {
        try {
            // Parses val with prePatten and re-formats it with postPatten, e.g. yyyyMMdd to
            // yyyy-MM-dd only inserts dashes. On a parse error or a null val the input is returned
            // unchanged, but a malformed pattern throws IllegalArgumentException, which is not
            // caught.
            SimpleDateFormat formatter = new SimpleDateFormat(prePatten);
            Date date = formatter.parse(val);
            formatter = new SimpleDateFormat(postPatten);
            return formatter.format(date);
        } catch (ParseException | NullPointerException e) {
        }
        return val;
    }

    @SuppressLint("SimpleDateFormat")
    public static String getSumDate(int dayAdd) {

        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
        Date nowDate = new Date();
        String strDate = "";

        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(nowDate);
            // Today shifted by dayAdd calendar days (for example -1 gives yesterday). Calendar.add
            // carries across month and year ends.
            cal.add(Calendar.DATE, dayAdd);
            strDate = format.format(cal.getTime());
        } catch (Exception e) {
           // On any failure, falls back to today's date without the shift.
           return format.format(nowDate);
        }
        return strDate;
    }

    public static void setAlertDialog(Context context, String message, SelectView.OnClickListener onClickPositive) {
        // The dialog is not cancelable, so the user must press its single positive button. The
        // optional callback runs on that click.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton("확인", (dialog, which) -> {
            if (onClickPositive != null) {
                onClickPositive.OnClick();
            }
        });

        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.show();
    }

    public static void logFirebaseAnalyticsButtonClickEvents(Context context, String event_id) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        // Every call sends a SELECT_CONTENT event with a fixed content type and event_id as the
        // item id.
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "button_click_and");
        params.putString(FirebaseAnalytics.Param.ITEM_ID, event_id);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    @SuppressLint("SimpleDateFormat")
    public static String getTodayString() {
        // Today in the device's default locale and time zone, as yyyyMMdd.
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                .format(new Date(System.currentTimeMillis()));
    }

    public static Map<String, String> toMap(JSONObject object) throws JSONException {
        Map<String, String> map = new HashMap<>();

        // keys() returns a raw Iterator, which is why each key is cast to String.
        Iterator keysItr = object.keys();
        while (keysItr.hasNext()) {
            String key = (String) keysItr.next();
            // getString turns numbers, booleans and nested JSON into text. A JSON null comes back
            // as the word null and becomes an empty string, and so does any literal "null" string
            // value.
            String value = object.getString(key);
            if (value.equals("null")) {
                value = "";
            }
            map.put(key, value);
        }
        return map;
    }

    public static List<Map<String, String>> toMapList(JSONArray array) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        // Each element must be a JSON object. Any other element makes getJSONObject throw
        // JSONException, and no partial list is returned.
        for (int i = 0; i < array.length(); i++) {
            JSONObject value = array.getJSONObject(i);
            list.add(toMap(value));
        }
        return list;
    }

    /**
     * The four overloads share the url extra and add title and/or close extras as given. No
     * new-task flag is set, so context is expected to be an Activity.
     */
    public static void runWebViewNewActivity(Context context, String url) {
        Intent intent = new Intent(context, WebViewNewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void runWebViewNewActivity(Context context, String url, boolean isClose) {
        Intent intent = new Intent(context, WebViewNewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("close", isClose);
        context.startActivity(intent);
    }

    public static void runWebViewNewActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewNewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void runWebViewNewActivity(Context context, String url, String title, boolean isClose) {
        Intent intent = new Intent(context, WebViewNewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("close", isClose);
        context.startActivity(intent);
    }


    public static String getBarcodeImageUrl(String barcode, boolean isBig, boolean isVertical, boolean isCard) {
        // The barcode is inserted without URL encoding. For example, barcode 123 with isBig true
        // and both other flags false gives size=big, vertical=0, card=0.
        return String.format("https://membership.example/api/barcode_image.php?barcode=%s&size=%s&vertical=%s&card=%s",
                barcode, isBig ? "big" : "medium", isVertical ? "1" : "0", isCard ? "1" : "0");
    }

    public static String getSex(String jumin) {
        try {
            // Reads the seventh character of jumin as a digit and returns one of two fixed labels
            // by its parity, an even digit giving the first. Input that is too short or not a
            // digit returns ?.
            int num = (Integer.parseInt(jumin.substring(6, 7))) % 2;
            return num == 0 ? "여" : "남";
        } catch (Exception e) {
            return "?";
        }
    }

    public static String getAge(String jumin) {
        try {
            int yearType = Integer.parseInt(jumin.substring(6, 7));
            int year = Integer.parseInt(jumin.substring(0, 2));
            // The seventh digit picks the century: 1, 2, 5 or 6 add 1900, and any other digit adds
            // 2000. So prefix 90 with digit 1 gives 1990, and prefix 05 with digit 3 gives 2005.
            if (yearType == 1 || yearType == 2 || yearType == 5 || yearType == 6) {
                year += 1900;
            } else {
                year += 2000;
            }

            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            // Age is the difference in calendar years only; the month and day in jumin are not
            // read.
            return String.valueOf(cal.get(Calendar.YEAR) - year);
        } catch (Exception e) {
            return "?";
        }
    }

    public static Date toDate(String value, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        Date date = null;
        try {
            // Only a ParseException is caught here, so a value that does not match pattern yields
            // null instead of an exception.
            date = sdf.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String toString(Date date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        return sdf.format(date);
    }

    public static String getDynamicDateFormatPhotoReview(Date date) {
        // Only the year strings are compared. A date in the current year is shown without its
        // year, a date from another year with it, and both formats include the weekday via E in
        // the default locale.
        String curYear = Utils.toString(new Date(), "yyyy");
        String fileYear = Utils.toString(date, "yyyy");

        if (fileYear.equals(curYear)) {
            return Utils.toString(date, "M월 d일 E요일");
        } else {
            return Utils.toString(date, "yyyy년 M월 d일 E요일");
        }
    }

    /**
     * 사진 파일 처리 후 리턴
     *
     * @param context   the context
     * @param photoPath the photo file path
     */
    public static File compressImageFile(Context context, String photoPath) throws IOException {

        // The target cache file is named by the current millisecond. Opening the stream creates
        // the file before decoding starts, so a failure below leaves it on disk empty.
        final File file = new File(context.getCacheDir().toString() + "/" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = new FileOutputStream(file);
        try {
            Bitmap resultBitmap = BitmapFactory.decodeFile(photoPath);
            // The EXIF orientation is read from the original path, because the decoded Bitmap
            // carries no orientation.
            int exifOrientation = new ExifInterface(photoPath)
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            resultBitmap = rotateBitmap(resultBitmap, exifOrientation);
            // Null reaches this check when rotateBitmap runs out of memory, or when a failed
            // decode is passed through because no rotation was needed.
            if (resultBitmap == null) {
                throw new IOException("compressImageFile: rotate fail");
            }
            // Re-encodes at JPEG quality 100 at the original pixel size; nothing is scaled down.
            resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } finally {
            // The stream is closed in every case, including when the IOException above is thrown.
            fos.close();
        }
        return file;
    }

    public static File getRotateImageFile(Context context, String photoPath) throws IOException {
        // Runs the same decode, straighten and quality-100 write as compressImageFile, into a new
        // cache file named by the millisecond.
        final File file = new File(context.getCacheDir().toString() + "/" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = new FileOutputStream(file);
        try {
            Bitmap resultBitmap = BitmapFactory.decodeFile(photoPath);
            int exifOrientation = new ExifInterface(photoPath)
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            resultBitmap = rotateBitmap(resultBitmap, exifOrientation);
            if (resultBitmap == null) {
                throw new IOException("compressImageFile: rotate fail");
            }
            resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } finally {
            fos.close();
        }
        return file;
    }

    /**
     * 회전된 이미지를 바르게 세워서 반환하는 메서드
     *
     * @param source the source
     */
    private static Bitmap rotateBitmap(Bitmap source, int orientation) {

        // Maps each EXIF orientation to a matrix. In the flip cases the rotation is set first and
        // postScale then mirrors the rotated result. NORMAL, UNDEFINED and unknown values return
        // source itself without a copy.
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                // A -90 degree turn is the same as turning 270 degrees.
                matrix.setRotate(-90);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                // A 180 degree turn followed by a horizontal mirror gives a vertical flip.
                matrix.setRotate(180);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            default:
                return source;
        }
        try {
            // On success the source is recycled, so callers must use only the returned bitmap. On
            // OutOfMemoryError the source is not recycled and null is returned.
            Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
            source.recycle();
            return bitmap;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * url 사진 처리 후 리턴
     */
    public static String downloadReviewFile(Context context, String photoUrl) {
        // Cache file named by the millisecond; it is created only after the download stream has
        // been read.
        File photoFile = new File(context.getCacheDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");
        // Network I/O runs on a separate thread, which Android requires off the main thread. join
        // below blocks the caller until the thread ends, so the method still behaves
        // synchronously.
        Thread thread = new Thread(() -> {
            Bitmap originalBitmap;

            try {
                URL url = new URL(photoUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setDoInput(true);
                conn.connect();

                InputStream is = conn.getInputStream();
                try {
                    // decodeStream returns null for data it cannot decode; the compress call below
                    // then throws, and the exception is only printed.
                    originalBitmap = BitmapFactory.decodeStream(is);
                } finally {
                    is.close();
                    conn.disconnect();
                }

                FileOutputStream fos = new FileOutputStream(photoFile.getAbsolutePath());
                try {
                    originalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                } finally {
                    fos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            // If the wait is interrupted, a toast is shown and the length check still runs on
            // whatever the worker has written so far.
            e.printStackTrace();
            Toast.makeText(context, "사진 다운로드 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
        }

        // A file that was never created, or that stayed empty, has length 0 and gives null.
        if (photoFile.length() <= 0) {
            return null;
        }

        return photoFile.getAbsolutePath();
    }

    private static void setDialogFullWidth(AlertDialog dialog) {

        // Only the two size constants of these LayoutParams are used. Every caller calls this
        // after show().
        WindowManager.LayoutParams Params = new WindowManager.LayoutParams();
        Params.width = WindowManager.LayoutParams.MATCH_PARENT;
        Params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.getWindow().setLayout(Params.width, Params.height);
    }

    public static void showAlertDialog(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
        builder.setTitle("MediClinic");
        builder.setMessage(message);
        // With a null listener the button still dismisses the dialog.
        builder.setPositiveButton("확인", null);

        AlertDialog alert = builder.create();
        alert.show();
        setDialogFullWidth(alert);
    }

    public static void showAlertDialog(Context context, String message, String btnText, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
        builder.setTitle("MediClinic");
        builder.setMessage(message);
        // The click listener runs, and then the dialog dismisses itself.
        builder.setPositiveButton(btnText, listener);
        AlertDialog alert = builder.create();
        alert.show();
        setDialogFullWidth(alert);
    }

    public static void showAlertDialog(Context context, String message, String btnText, DialogInterface.OnDismissListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
        builder.setTitle("MediClinic");
        builder.setMessage(message);
        builder.setPositiveButton(btnText, null);
        // The dismiss listener fires on any dismissal, not only the button press. The back key
        // also counts, because the builder keeps its default cancelable state.
        builder.setOnDismissListener(listener);

        AlertDialog alert = builder.create();
        alert.show();
        setDialogFullWidth(alert);
    }
}
