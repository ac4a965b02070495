/*
 * Shows a list of BookingItem rows in a RecyclerView, each as one HTML-styled line of text.
 * onCreateViewHolder inflates the row layout and caches its title TextView in a ViewHolder.
 * onBindViewHolder reads the title and comment at that position, wraps each in a font-color tag
 * and passes the joined string to Html.fromHtml. The list is held by reference, and setBookingList
 * swaps it without notifying the adapter, so the caller has to request a redraw afterwards.
 */
package kr.co.mc365.mobile.hybrid.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.interfaces.SelectView;
import kr.co.mc365.mobile.hybrid.itmes.BookingItem;

public class BookingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private ArrayList<BookingItem> mBookingList;

    private SelectView.OnSelectItemListener mOnSelectItemListener;

    private TextView mText1;
    private TextView mText2;

    public BookingAdapter(Context context, ArrayList<BookingItem> lookupList) {
        this.mContext = context;
        this.mBookingList = lookupList;
    }

    public void setOnSelectItemListener(SelectView.OnSelectItemListener listener) {
        this.mOnSelectItemListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.u_booking_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Tagging the row view with its holder lets code that only has the View reach the cached
        // TextView.
        view.setTag(holder);
        return holder;
    }

    /**
     * The color is written unquoted and the text is not escaped; for example ("Foo", "#000000")
     * gives <font color=#000000>Foo</font>, and any markup inside text is parsed by Html.fromHtml
     * as well.
     */
    private String getColoredSpanned(String text, String color) {
        String input = "<font color=" + color + ">" + text + "</font>";
        return input;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String bookTit = mBookingList.get(position).getBookTit();
        String bookCmt = mBookingList.get(position).getBookCmt();
        // A null comment becomes empty so the joined string does not contain the literal word
        // null.
        bookCmt = (bookCmt == null) ? "" : bookCmt;

        // The title is drawn in #00A88B and the comment in black, separated by a single space.
        bookTit = getColoredSpanned(bookTit, "#00A88B");
        bookCmt = getColoredSpanned(bookCmt, "#000000");

        ((ViewHolder) holder).textTitle.setText(Html.fromHtml(bookTit + " " + bookCmt));
    }

    @Override
    public int getItemCount() {
        return mBookingList.size();
    }

    public void setBookingList(ArrayList<BookingItem> bookingList) {
        this.mBookingList = bookingList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textTitle;

        ViewHolder(View view) {
            super(view);

            textTitle = (TextView) view.findViewById(R.id.u_booking_text_tit);
        }
    }
}
