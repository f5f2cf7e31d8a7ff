/*
 * Adapts a list of Book objects to a RecyclerView. The constructor attaches itself and a vertical
 * LinearLayoutManager to the given view, setItems swaps in a whole new list, and each bound row
 * shows title, author and a cover loaded by Picasso. Tapping a row starts ActivityBookDetail with
 * that row's Book as a Serializable extra under "books.EXTRA_OBJECT", the same key the reader
 * screens read.
 */
package com.veltaria.yassine.najahat_adima.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.veltaria.yassine.najahat_adima.R;
import com.veltaria.yassine.najahat_adima.activity.ActivityBookDetail;
import com.veltaria.yassine.najahat_adima.database.pref.SharedPref;
import com.veltaria.yassine.najahat_adima.model.Book;

import java.util.ArrayList;
import java.util.List;

/** The book lists' adapter; a tap opens the book's detail screen. */
public class AdapterBook extends RecyclerView.Adapter<AdapterBook.ViewHolder> {
    private final Activity activity;
    /**
     * The API URL is read once here, so a later change to the stored URL only affects adapters
     * built afterwards.
     */
    private final String apiUrl;
    /**
     * Starts empty so getItemCount is 0 until the first setItems.
     */
    private List<Book> items = new ArrayList<>();

    public AdapterBook(Activity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.apiUrl = new SharedPref(activity).getApiUrl();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(this);
    }

    public void setItems(List<Book> items) {
        // The caller's list is kept by reference, not copied.
        this.items = items;
        // Every row is redrawn, since the new list need not share anything with the old one.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_book, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Book book = items.get(position);
        holder.bookTitle.setText(book.book_name);
        holder.bookAuthor.setText(book.author);
        // Covers are fetched from /upload/category/ on the server, with spaces sent as %20.
        Picasso.get().load(apiUrl + "/upload/category/" + book.book_image.replace(" ", "%20"))
                .placeholder(R.drawable.logoo)
                .into(holder.bookImage);
        // The listener captures this row's Book, so a recycled view opens whichever book it was
        // last bound to.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(activity, ActivityBookDetail.class);
            intent.putExtra("books.EXTRA_OBJECT", book);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView bookImage;
        final TextView bookTitle;
        final TextView bookAuthor;

        ViewHolder(View view) {
            super(view);
            bookImage = view.findViewById(R.id.bookImage);
            bookTitle = view.findViewById(R.id.bookTitle);
            bookAuthor = view.findViewById(R.id.bookAuthor);
        }
    }
}
