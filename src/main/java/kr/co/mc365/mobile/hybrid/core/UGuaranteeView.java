/*
 * Card view for a guarantee record: setValue copies five strings into text views and formats a
 * yyyyMMdd date into a start date and an expiry date one year later. The back button and the
 * layoutSuccessWrite area forward taps to a GuaranteeCallback set through setCallback; until one
 * is set, taps do nothing.
 */
package kr.co.mc365.mobile.hybrid.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.Date;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.common.Utils;

public class UGuaranteeView extends LinearLayout {
    private Context context;

    private TextView tvStartbran, tvName, tvPsentry, tvDate, tvGuaranteeDate, tvBodyName, tvDoctorName;
    private Button btnBack;
    private LinearLayout layoutSuccessWrite;
    private GuaranteeCallback callback;

    public UGuaranteeView(Context context) {
        super(context);
        this.context = context;

        initialize();
    }

    public UGuaranteeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initialize();
    }

    public UGuaranteeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initialize();
    }

    private void initialize(){
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = inflater.inflate(R.layout.u_guarantee_view, this, false);

        tvStartbran = root.findViewById(R.id.tvStartbran);
        tvName = root.findViewById(R.id.tvName);
        tvPsentry = root.findViewById(R.id.tvPsentry);
        tvDate = root.findViewById(R.id.tvDate);
        tvGuaranteeDate = root.findViewById(R.id.tvGuaranteeDate);
        tvBodyName = root.findViewById(R.id.tvBodyName);
        tvDoctorName = root.findViewById(R.id.tvDoctorName);

        btnBack = root.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(view -> {
            if(callback != null){
                callback.close();
            }
        });

        layoutSuccessWrite = root.findViewById(R.id.layoutSuccessWrite);
        layoutSuccessWrite.setFocusable(true);
        // Made focusable and clickable so that the container itself receives the taps handled
        // below.
        layoutSuccessWrite.setClickable(true);
        layoutSuccessWrite.setOnClickListener(view -> {
            if(callback != null){
                callback.writeSuccess();
            }
        });

        addView(root);
    }

    public void setValue(String startbran, String name, String psentry, String date, String bodyName, String doctorName){
        // These five fields are set before the date is parsed, so they still update when the date
        // is invalid.
        tvStartbran.setText(startbran);
        tvName.setText(name);
        tvPsentry.setText(psentry);
        tvBodyName.setText(bodyName);
        tvDoctorName.setText(doctorName);

        try{
            // Expects an eight-digit yyyyMMdd string; any exception from parsing or formatting
            // lands in the catch below.
            Date gtDate = Utils.toDate(date, "yyyyMMdd");

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(gtDate);

            tvDate.setText(Utils.toString(gtDate, "yyyy.MM.dd"));

            // guarantee is valid for one year from the given date
            calendar.add(Calendar.YEAR, 1);

            tvGuaranteeDate.setText(Utils.toString(calendar.getTime(), "yyyy.MM.dd까지"));

        }catch (Exception e){
            // On failure both date views keep whatever text they showed before, and a short toast
            // says the guarantee period is wrong.
            e.printStackTrace();

            Toast.makeText(context, "보증 기간이 잘못 되었습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Holds a single listener; a later call replaces it, and null turns the taps off.
     */
    public void setCallback(GuaranteeCallback callback){
        this.callback = callback;
    }

    public interface GuaranteeCallback{
        void close();
        void writeSuccess();
    }
}
