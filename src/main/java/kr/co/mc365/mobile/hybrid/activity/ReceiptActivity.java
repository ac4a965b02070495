/*
 * Shows a payment receipt and lets the user save it as an image. onCreate binds the views, then
 * starts a background request built from six intent extras. When the JSON reply arrives on the UI
 * thread, its detail object is copied into a ReceiptDetailDTO and setReceipt fills the labels,
 * formatting the phone number, date and amounts. The download button renders the receipt layout
 * into a PNG with white padding and writes it to the shared Pictures collection: through
 * MediaStore on Android 10 and later, and as a direct file plus a media-scan broadcast before
 * that.
 */
package kr.co.mc365.mobile.hybrid.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.dto.ReceiptDetailDTO;
import kr.co.mc365.mobile.hybrid.network.ApiManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiptActivity extends AppCompatActivity {

    /**
     * Set when the instance is constructed, so it is the activity itself; the click lambdas and
     * the inner task use it to start activities and show toasts.
     */
    private Context context = this;

    private TextView titleTextView, branNameTextView, businessNumberTextView, directorNameTextView,
            telephoneTextView, addressTextView, cardNameTextView, cardNumberTextView,
            installmentTextView, appDateTextView, appNoTextView, recamtTextView,
            usedPointTextView, taxTextView, sumTextView;
    private ImageView closeImageButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.receipt_activity);

        // Views are bound before the request starts so that setReceipt, which runs when the reply
        // arrives, finds every field set.
        findViewByIdWidgets();
        initializeData(getIntent());

        MaterialButton downloadReceiptButton = findViewById(R.id.downloadReceiptButton);
        // Capture reads the laid-out size of the receipt layout, so it only works once layout has
        // happened.
        downloadReceiptButton.setOnClickListener(v -> {
            captureViewWithPaddingAndSave(ReceiptActivity.this);
        });

        MaterialButton moveNaverButton = findViewById(R.id.moveNaverButton);
        // Opens a fixed web address with ACTION_VIEW and lets the system pick the app that handles
        // it.
        moveNaverButton.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.place.naver.com/my"));
            context.startActivity(intent);
        });

        closeImageButton.setOnClickListener(v -> {
            this.finish();
        });
    }

    private void findViewByIdWidgets() {
        titleTextView = findViewById(R.id.textView19);
        branNameTextView = findViewById(R.id.branNameTextView);
        businessNumberTextView = findViewById(R.id.businessNumberTextView);
        directorNameTextView = findViewById(R.id.directorNameTextView);
        telephoneTextView = findViewById(R.id.telephoneTextView);
        addressTextView = findViewById(R.id.addressTextView);
        cardNameTextView = findViewById(R.id.cardNameTextView);
        cardNumberTextView = findViewById(R.id.cardNumberTextView);
        installmentTextView = findViewById(R.id.installmentTextView);
        appDateTextView = findViewById(R.id.appDateTextView);
        appNoTextView = findViewById(R.id.appNoTextView);
        recamtTextView = findViewById(R.id.recamtTextView);
        usedPointTextView = findViewById(R.id.usedPointTextView);
        taxTextView = findViewById(R.id.taxTextView);
        sumTextView = findViewById(R.id.sumTextView);
        closeImageButton = findViewById(R.id.imageView15);
    }

    private void initializeData(Intent intent) {
        String psentry = intent.getStringExtra("psentry");
        String setsequen = intent.getStringExtra("setsequen");
        String startbran = intent.getStringExtra("startbran");
        String paydate = intent.getStringExtra("paydate");
        String recnumber = intent.getStringExtra("recnumber");
        String reccheck = intent.getStringExtra("reccheck");

        // The task runs the network call off the main thread and posts its result back to
        // onPostExecute, which fills the screen.
        ReceiptDetailAsyncTask task = new ReceiptDetailAsyncTask(psentry, setsequen, startbran, paydate, recnumber, reccheck);
        task.execute();
    }

    /**
     * Renders only the receipt layout, not the whole window, with 75 white pixels above and below
     * it, then saves a full-quality PNG named with the current time in milliseconds. Any
     * exception, including a zero-size view before layout, ends in a failure toast instead of a
     * crash.
     */
    public void captureViewWithPaddingAndSave(Activity activity) {
        try {
            // 1. 화면의 View 가져오기
            View targetView = findViewById(R.id.pdfLayout); // XML에서 이미지를 캡처할 레이아웃의 ID

            // 2. Bitmap 생성 (패딩값까지 영역 계산)
            int paddingPx = 75; // 위아래에 추가할 패딩 (픽셀 단위)
            // Example: a view 1000 px tall gives a 1150 px bitmap, with the view drawn on rows 75
            // to 1074.
            int totalHeight = targetView.getHeight() + (paddingPx * 2); // 위아래 패딩 포함
            Bitmap bitmap = Bitmap.createBitmap(targetView.getWidth(), totalHeight, Bitmap.Config.ARGB_8888);

            // 3. Canvas를 통해 View를 Bitmap에 그리기
            Canvas canvas = new Canvas(bitmap);
            // A new ARGB_8888 bitmap starts fully transparent, so this fill is what makes the
            // padding, and any transparent part of the view, white in the PNG.
            canvas.drawColor(android.graphics.Color.WHITE); // 배경색 설정 (원하는 색상 변경 가능)
            // Shifting the origin down by the padding places the view between two white bands; the
            // bottom band is the 75 rows left over.
            canvas.translate(0, paddingPx); // 위쪽 패딩을 반영하기 위해 Canvas 이동
            targetView.draw(canvas); // View를 Bitmap에 그림

            // 4. 파일명 및 MIME 타입 설정
            String fileName = "receipt_" + System.currentTimeMillis() + ".png";

            // From API 29 the file goes through MediaStore with a relative path, which needs no
            // storage permission for the app's own inserts. Older versions write straight into the
            // public Pictures directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10 (API 29+) 이상: MediaStore 사용
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");

                // 저장할 경로 (Pictures/365MC/Receipts)
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/365MC/Receipts/");

                ContentResolver resolver = activity.getContentResolver();
                // insert creates the gallery entry first and returns its content URI; if the URI
                // is null, nothing is written and no toast is shown.
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                if (uri != null) {
                    try (OutputStream fos = resolver.openOutputStream(uri)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.close();
                        Toast.makeText(activity, "갤러리에 저장 완료!", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // Android 9 (API 28) 이하: Environment.getExternalStoragePublicDirectory 사용
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "365MC_Receipts");
                // The mkdirs result is not checked, so a failure to create the folder shows up
                // when the stream opens and is caught below.
                if (!dir.exists()) dir.mkdirs();

                File file = new File(dir, fileName);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                    out.close();

                    // 갤러리에 강제 인식시키기
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    // The broadcast makes the media scanner index the new file so that it appears
                    // in the gallery.
                    mediaScanIntent.setData(Uri.fromFile(file));
                    activity.sendBroadcast(mediaScanIntent);

                    Toast.makeText(activity, "영수증 저장 완료", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "저장 실패: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * org.json getString returns the text "null" for a JSON null, so each field is checked against
     * that text. Names and address become blank, card fields show a dash, and amounts default to
     * zero; replace removes the substring wherever it appears.
     */
    private void setReceipt(ReceiptDetailDTO dto) {
        // With no card name the title is the plain label; otherwise the card name is put in front
        // of it.
        titleTextView.setText(dto.getCardName().equals("null") ? "매출표" : dto.getCardName() + " 매출표");

        branNameTextView.setText(dto.getBranName().replace("null", ""));
        businessNumberTextView.setText(dto.getBranNumber().replace("null", ""));
        directorNameTextView.setText(dto.getBranDirector().replace("null", ""));
        telephoneTextView.setText(formatPhoneNumber(dto.getTelephone().replace("null", "")));
        addressTextView.setText(dto.getAddress().replace("null", ""));

        cardNameTextView.setText(dto.getCardName().replace("null", "-"));
        cardNumberTextView.setText(dto.getCardNo().replace("null", "-"));
        // A null installment is shown as the lump-sum label.
        installmentTextView.setText(dto.getInstallment().equals("null") ? "일시불" : dto.getInstallment());
        // A null approval date falls back to the payment date, reformatted by formatDate.
        appDateTextView.setText(dto.getAppDate().equals("null") ? formatDate(dto.getPayDate()) : dto.getAppDate());
        appNoTextView.setText(dto.getAppNo().replace("null", "-"));

        // 포맷 처리
        long amount = (long) Double.parseDouble(dto.getRecAMT().replace("null", "0"));
        // The amount is parsed as a double and cast, which drops any fraction, then treated as
        // tax-inclusive at 10%, so tax is one eleventh truncated by long division. 11000 gives tax
        // 1000 and net 10000; 10999 gives tax 999 and net 10000. Net is amount minus tax, so the
        // three figures shown always add up.
        long tax = amount * 10L / 110L;
        String tempRecAmt = NumberFormat.getInstance().format(amount - tax);
        String tempTax = NumberFormat.getInstance().format(tax);
        String tempSum = NumberFormat.getInstance().format(amount);

        // Points and the three amounts are grouped with the default locale's separators.
        usedPointTextView.setText(NumberFormat.getInstance().format(Integer.parseInt(dto.getUsedPoint().replace("null", "0"))) + "점");
        recamtTextView.setText(tempRecAmt + "원");
        taxTextView.setText(tempTax + "원");
        sumTextView.setText(tempSum + "원");
    }

    // 전화번호 포맷팅 (예: 0212345678 → 02-1234-5678, 010-1234-5678)
    public String formatPhoneNumber(String phoneNumber) {
        // Strings longer than 8 characters are split into three groups: 0212345678 becomes
        // 02-1234-5678 and 01012345678 becomes 010-1234-5678. Shorter strings only match the 4-4
        // pattern, so 15881234 becomes 1588-1234. A string that matches no pattern, including an
        // empty one, comes back unchanged.
        if(phoneNumber.length() > 8) {
            if (phoneNumber.startsWith("02")) {
                // Numbers starting with 02 get a two-digit first group; all others get a
                // three-digit one.
                return phoneNumber.replaceFirst("^(02)(\\d{3,4})(\\d{4})$", "$1-$2-$3");
            } else {
                return phoneNumber.replaceFirst("^(\\d{3})(\\d{3,4})(\\d{4})$", "$1-$2-$3");
            }
        } else {
            return phoneNumber.replaceFirst("^(\\d{4})(\\d{4})$", "$1-$2");
        }
    }

    // 날짜 포맷 변환 yyyyMMdd → yy/MM/dd
    public static String formatDate(String dateStr) {
        // Parses yyyyMMdd and reprints it as yy/MM/dd using the default locale and time zone; a
        // string that cannot be parsed is returned as given.
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd");
            Date date = inputFormat.parse(dateStr);
            SimpleDateFormat outputFormat = new SimpleDateFormat("yy/MM/dd");
            return outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateStr;
        }
    }

    /**
     * Keeps the six receipt keys given at construction; execute is called with no arguments, so
     * doInBackground ignores its varargs.
     */
    private class ReceiptDetailAsyncTask extends AsyncTask<String, Integer, String> {

        private String psentry;
        private String setsequen;
        private String startbran;
        private String paydate;
        private String recnumber;
        private String reccheck;

        public ReceiptDetailAsyncTask(String psentry, String setsequen, String startbran, String paydate, String recnumber, String reccheck) {
            this.psentry = psentry;
            this.setsequen = setsequen;
            this.startbran = startbran;
            this.paydate = paydate;
            this.recnumber = recnumber;
            this.reccheck = reccheck;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            String url = "/api/appinfo/receipt/detail_new";
            // The form body joins the values exactly as given; a missing extra is null and,
            // through string concatenation, is sent as the text null.
            String reqBody = "psentry=" + psentry + "&setsequen=" + setsequen + "&startbran=" + startbran + "&paydate=" + paydate + "&recnumber=" + recnumber + "&reccheck=" + reccheck;

            return ApiManager.getResponsePostMnew(url, reqBody);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // A null or empty reply and a malformed JSON reply both show the same error toast. A
            // reply whose result flag is false leaves the screen unfilled and shows no message.
            if (result != null && !result.isEmpty()) {
                try {
                    JSONObject response = new JSONObject(result);

                    Boolean res = response.getBoolean("result");

                    if(res){
                        JSONObject jsonObject = response.getJSONObject("detail");

                        // getString throws JSONException for an absent key, so one missing field
                        // stops the whole fill and shows the error toast.
                        String branName = jsonObject.getString("BRAN_NAME");
                        String branNumber = jsonObject.getString("BRAN_NUMBER");
                        String branDirector = jsonObject.getString("BRAN_DIRECTOR");
                        String telephone = jsonObject.getString("TELEPHONE");
                        String address = jsonObject.getString("ADDRESS");
                        String cardName = jsonObject.getString("CARD_NAME");
                        String cardNo = jsonObject.getString("CARD_NO");
                        String installment = jsonObject.getString("INSTALLMENT");
                        String appDate = jsonObject.getString("APP_DATE");
                        String payDate = jsonObject.getString("PAYDATE");
                        String appNo = jsonObject.getString("APP_NO");
                        String recAMT = jsonObject.getString("RECAMT");
                        String usedPoint = jsonObject.getString("USED_POINT");

                        ReceiptDetailDTO dto = new ReceiptDetailDTO();
                        dto.setBranName(branName);
                        dto.setBranNumber(branNumber);
                        dto.setBranDirector(branDirector);
                        dto.setTelephone(telephone);
                        dto.setAddress(address);
                        dto.setCardName(cardName);
                        dto.setCardNo(cardNo);
                        dto.setInstallment(installment);
                        dto.setAppDate(appDate);
                        dto.setPayDate(payDate);
                        dto.setAppNo(appNo);
                        dto.setRecAMT(recAMT);
                        dto.setUsedPoint(usedPoint);

                        // This runs on the UI thread, so setReceipt can touch the views directly.
                        setReceipt(dto);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "수납 내역을 불러오는 도중 오류가 발생했습니다2.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, "수납 내역을 불러오는 도중 오류가 발생했습니다2.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
