/*
 * Shows a photo review's comment, read-only, in a dialog with no title and a transparent window
 * background. The constructor sets up the window, finds the text and close views, attaches this
 * class as their click listener and fills in the comment, in that order. Each step relies on the
 * one before it.
 */
package kr.co.mc365.mobile.hybrid.photo_review.dialog;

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
import android.widget.ImageButton;
import android.widget.TextView;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.photo_review.item.PhotoReviewItem;

public class PhotoReviewCommentViewerDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView tvComment;
    private ImageButton ibClose;
    private Button btnClose;
    private PhotoReviewItem photoReviewItem;

    public PhotoReviewCommentViewerDialog(Context context, PhotoReviewItem photoReviewItem) {
        super(context);
        this.context = context;
        this.photoReviewItem = photoReviewItem;
        initialize();
        initView();
        initListener();
        bindData();
    }

    private void initialize() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_photo_review_comment_viewer);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A tap outside the dialog closes it, just as the two close controls do.
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
    }

    private void initView() {
        tvComment = findViewById(R.id.tvComment);
        ibClose = findViewById(R.id.ibClose);
        btnClose = findViewById(R.id.btnClose);
    }

    private void initListener() {
        ibClose.setOnClickListener(this);
        btnClose.setOnClickListener(this);
    }

    private void bindData() {
        // The text is read from the item once, at construction. Later changes to the item do not
        // reach a dialog that is already built.
        tvComment.setText(photoReviewItem.getComment());
    }

    @Override
    public void onClick(View view) {
        // Both registered views are close controls, so the handler dismisses without checking
        // which one was clicked.
        dismiss();
    }
}
