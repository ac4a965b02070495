/*
 * Shows a full-screen, bottom-anchored dialog that lists BaseItem entries in a RecyclerView
 * through CustomListAdapter, which is given this dialog. A chosen item reaches the caller when
 * selectItem forwards it to the CustomListCallback. The setters pass text size and row height on
 * to the adapter.
 */
package kr.co.mc365.mobile.hybrid.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.adapter.CustomListAdapter;
import kr.co.mc365.mobile.hybrid.itmes.BaseItem;

public class CustomListDialog extends Dialog {
    private Context context;
    private CustomListCallback callback;
    private TextView tvTitle;
    private RecyclerView rvList;
    private CustomListAdapter listAdapter;

    public CustomListDialog(Context context, CustomListCallback callback, List<BaseItem> list) {
        super(context);
        this.context = context;
        this.callback = callback;
        initialize(list);
    }

    private void initialize(List<BaseItem> list) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom_list);

        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);

        tvTitle = findViewById(R.id.tvTitle);
        rvList = findViewById(R.id.rvList);
        // setHasFixedSize tells RecyclerView that changes to its content do not change its own
        // size.
        rvList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvList.setLayoutManager(layoutManager);
        listAdapter = new CustomListAdapter(this, list);
        rvList.setAdapter(listAdapter);

        rvList.scrollTo(0, 1);

        findViewById(R.id.btnCancel).setOnClickListener(view -> CustomListDialog.this.dismiss());
    }

    /**
     * Overloads Dialog.setTitle(CharSequence) for String arguments and writes into the layout's
     * title view, since the window title feature is removed. A CharSequence argument still goes to
     * Dialog's own method.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTextSize(float textSize) {
        listAdapter.setTextSize(textSize);
    }

    /**
     * Converts dp to pixels using the screen density, so 48 dp at density 2.0 gives 96 px; the int
     * cast truncates any fraction.
     */
    public void setTextHeight(float height) {

        // dp 값을 pixel 단위로 변환
        int pixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, context.getResources().getDisplayMetrics());

        listAdapter.setHeight(pixel);
    }

    public void notifyListAdapter() {
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Forwards the item to the callback and leaves the dialog open.
     */
    public void selectItem(BaseItem item) {
        callback.selectItem(item);
    }


    public interface CustomListCallback {
        void selectItem(BaseItem item);
    }

}
