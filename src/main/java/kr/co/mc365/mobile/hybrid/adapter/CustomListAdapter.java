/*
 * Lists BaseItem names inside a CustomListDialog and reports a tapped item back to that dialog,
 * which is then dismissed. The optional text size and row height set through setTextSize and
 * setHeight are applied at bind time. A value of zero keeps the layout's own size.
 */
package kr.co.mc365.mobile.hybrid.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.dialog.CustomListDialog;
import kr.co.mc365.mobile.hybrid.itmes.BaseItem;

public class CustomListAdapter extends RecyclerView.Adapter<CustomListAdapter.ViewHolder> {
    private CustomListDialog dialog;
    private List<BaseItem> itemList;

    private float textSize = 0;
    private int textHeight = 0;

    public CustomListAdapter(CustomListDialog dialog, List<BaseItem> itemList) {
        this.dialog = dialog;
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_custom_list_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BaseItem item = itemList.get(position);

        holder.tvName.setText(item.name);
        // The size is in scaled pixels, so a value of 16 follows the user's font scale.
        if (textSize > 0.0f) {
            holder.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
        if (textHeight > 0) {
            // The cast requires the name view's layout params to be LinearLayout params; the
            // height is in pixels.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.tvName.getLayoutParams();
            params.height = textHeight;
            holder.tvName.setLayoutParams(params);
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            tvName = itemView.findViewById(R.id.tvName);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // A tap during an item removal or before layout can give NO_POSITION, and calling
            // get(-1) would throw.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            BaseItem item = itemList.get(position);

            // The selection is delivered before dismissal, so the dialog still exists when it
            // handles the item.
            dialog.selectItem(item);
            dialog.dismiss();
        }
    }

    /**
     * Both setters affect only rows bound afterwards, because neither notifies; call them before
     * the list is shown.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setHeight(int height) {
        this.textHeight = height;
    }
}
