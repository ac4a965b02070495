/*
 * Wraps ArrayAdapter for spinners of plain strings and adds addItem methods that insert into a
 * list kept by the adapter. Only the two constructors taking a List store that list in itemList;
 * the array and no-data constructors leave it null.
 */
package kr.co.mc365.mobile.hybrid.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import java.util.List;

public class SimpleSpinnerAdapter extends ArrayAdapter<String> {
    private List<String> itemList = null;

    public SimpleSpinnerAdapter(@NonNull Context context, int resource) {
        super(context, resource);
    }

    public SimpleSpinnerAdapter(@NonNull Context context, int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId);
    }

    public SimpleSpinnerAdapter(@NonNull Context context, int resource, @NonNull String[] objects) {
        super(context, resource, objects);
    }

    public SimpleSpinnerAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull String[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    public SimpleSpinnerAdapter(@NonNull Context context, int resource, @NonNull List<String> objects) {
        super(context, resource, objects);

        this.itemList = objects;
    }

    public SimpleSpinnerAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull List<String> objects) {
        super(context, resource, textViewResourceId, objects);

        this.itemList = objects;
    }

    /**
     * Appends to the list passed in at construction; the method does not call
     * notifyDataSetChanged, so the caller must do so for the spinner to show the new item.
     */
    public void addItem(String value){
        this.itemList.add(value);
    }

    /**
     * Inserts at index, shifting later items right; an index outside 0 to size throws
     * IndexOutOfBoundsException.
     */
    public void addItem(int index, String value){
        this.itemList.add(index, value);
    }


}
