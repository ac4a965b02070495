/*
 * Lets the user edit a photo review's comment and pick a new registration date in a dialog, then
 * hands the result back to whoever opened it. The constructor builds the window, finds the views,
 * attaches the click listener and fills the fields from the PhotoReviewItem, in that order. The
 * item itself is never written to. After dismissal a caller reads getComment and getRegDate, and
 * should treat them as saved only when isEdited is true.
 */
package kr.co.mc365.mobile.hybrid.photo_review.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.photo_review.item.PhotoReviewItem;

public class PhotoReviewCommentEditorDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView tvRegDate;
    private EditText etComment;
    private ImageButton ibClose, ibCalendar;
    private Button btnCancel, btnSave;
    private PhotoReviewItem photoReviewItem;
    /**
     * Only the Save button sets this. Cancel, close, back or an outside tap all leave it false.
     */
    private boolean isEdited = false;

    public PhotoReviewCommentEditorDialog(Context context, PhotoReviewItem photoReviewItem) {
        super(context);
        this.context = context;
        this.photoReviewItem = photoReviewItem;
        initialize();
        initView();
        initListener();
        bindData();
    }

    private void initialize() {
        // This has to come before setContentView, because the platform rejects window features
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_photo_review_comment_editor);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
    }

    private void initView() {
        tvRegDate = findViewById(R.id.tvRegDate);
        etComment = findViewById(R.id.etComment);
        ibClose = findViewById(R.id.ibClose);
        ibCalendar = findViewById(R.id.ibCalendar);
        btnCancel = findViewById(R.id.btnCancel);
        btnSave = findViewById(R.id.btnSave);
    }

    private void initListener() {
        ibClose.setOnClickListener(this);
        ibCalendar.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnSave.setOnClickListener(this);
    }

    private void bindData() {
        // showDatePicker writes the label with this same pattern and getRegDate parses it back, so
        // all three patterns must match.
        tvRegDate.setText(photoReviewItem.getRegDateString("yyyy년 M월 d일"));
        etComment.setText(photoReviewItem.getComment());
    }

    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the item's stored date, not on a date picked earlier in this dialog,
        // because a picked date only changes the label.
        calendar.setTime(photoReviewItem.getRegDate());
        new DatePickerDialog(context, R.style.MyAlertDialogStyle, (view, year, month, dayOfMonth) -> {
            // DatePickerDialog and Calendar both count months from zero. Picking March arrives as
            // month 2 and is stored as 2 with no adjustment.
            calendar.set(year, month, dayOfMonth);
            tvRegDate.setText(Utils.toString(calendar.getTime(), "yyyy년 M월 d일"));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public String getComment() {
        return etComment.getText().toString();
    }

    public Date getRegDate() {
        // The date is read back from the label text. It is the last picked date, or the item's
        // date as formatted by bindData if none was picked.
        return Utils.toDate(tvRegDate.getText().toString(), "yyyy년 M월 d일");
    }

    public boolean isEdited() {
        return isEdited;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnSave) {
            isEdited = true;
            dismiss();
        } else if (id == R.id.btnCancel || id == R.id.ibClose) {
            dismiss();
        } else if (id == R.id.ibCalendar) {
            showDatePicker();
        }
    }
}
