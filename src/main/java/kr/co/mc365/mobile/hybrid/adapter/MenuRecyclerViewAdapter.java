/*
 * Turns a flat list of menu items into row models for a RecyclerView grid, where each row model
 * can hold a parent item and two child items for its three text views. Data comes in through the
 * notifyDataSetChanged(List) overload, which rebuilds the whole row list from scratch and then
 * refreshes the view. The row count is the size of that rebuilt list.
 */
package kr.co.mc365.mobile.hybrid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.itmes.MenuItem;

public class MenuRecyclerViewAdapter extends RecyclerView.Adapter<MenuRecyclerViewAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until the first notifyDataSetChanged(List) call.
     */
    private List<MenuRecyclerViewItem> sourceList = new ArrayList<>();
    private Context context;

    /**
     * Row model; getConvertModels makes one per source menu item.
     */
    static class MenuRecyclerViewItem{
        private MenuItem parent;
        private MenuItem child1;
        private MenuItem child2;

        public MenuItem getParent() {
            return parent;
        }

        public void setParent(MenuItem parent) {
            this.parent = parent;
        }

        public MenuItem getChild1() {
            return child1;
        }

        public void setChild1(MenuItem child1) {
            this.child1 = child1;
        }

        public MenuItem getChild2() {
            return child2;
        }

        public void setChild2(MenuItem child2) {
            this.child2 = child2;
        }
    }

    public MenuRecyclerViewAdapter(Context context){
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.f_main_tab5_grid_item_test, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {}

    @Override
    public int getItemCount() {
        return this.sourceList.size();
    }

    /**
     * Replaces rather than merges: the old rows are dropped before super.notifyDataSetChanged
     * tells the view to rebind everything.
     */
    public void notifyDataSetChanged(List<MenuItem> data){
        sourceList = getConvertModels(data);
        super.notifyDataSetChanged();
    }

    private List<MenuRecyclerViewItem> getConvertModels(List<MenuItem> list){
        List<MenuRecyclerViewItem> data = new ArrayList<>();

        // Makes one row per input item, so the row count always equals the input size; an item
        // whose depth is not "0" still gets a row, with no fields set. getMenuDepth must not
        // return null, since equals is called on it, and a null list throws on iteration.
        for(MenuItem item : list){
            MenuRecyclerViewItem menuRecyclerViewItem = new MenuRecyclerViewItem();

            if(item.getMenuDepth().equals("0")){
                //자신의 depth 가 0일 경우는 무조건 메뉴카테고리다.
                menuRecyclerViewItem.setParent(item);
            }

            data.add(menuRecyclerViewItem);
        }

        return data;
    }

    private List<MenuItem> getParentList(List<MenuItem> list){
        List<MenuItem> result = new ArrayList<>();

        for(MenuItem item : list){
            if(item.getMenuDepth().equals("0")){
                result.add(item);
            }
        }
        return result;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView titleTextView;
        private TextView menuTextView1;
        private TextView menuTextView2;

        public ViewHolder(View itemView) {
            super(itemView);

            this.titleTextView = itemView.findViewById(R.id.f_main_tab5_grid_item_text);
            this.menuTextView1 = itemView.findViewById(R.id.f_main_tab5_grid_item_text2);
            this.menuTextView2 = itemView.findViewById(R.id.f_main_tab5_grid_item_text3);
        }
    }
}
