/*
 * Fetches <api>/api/books.json on a new thread, parses it with Gson into an array of Book, keeps
 * the books the caller's Filter accepts and posts them to the adapter on the main thread. Each
 * call downloads the whole list again; the screens differ only in their filter.
 */
package com.veltaria.yassine.najahat_adima.util;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.veltaria.yassine.najahat_adima.R;
import com.veltaria.yassine.najahat_adima.adapter.AdapterBook;
import com.veltaria.yassine.najahat_adima.database.pref.SharedPref;
import com.veltaria.yassine.najahat_adima.model.Book;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The lists' one loader: the server's books, fetched off the main thread, filtered, shown. */
public class BookLoader {
    /**
     * accept runs on the background thread, so it must not touch views.
     */
    public interface Filter {
        boolean accept(Book book);
    }

    public static void load(Activity activity, AdapterBook adapter, Filter filter) {
        String url = new SharedPref(activity).getApiUrl() + "/api/books.json";
        new Thread(() -> {
            try (Reader reader = new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)) {
                List<Book> books = new ArrayList<>();
                for (Book book : new Gson().fromJson(reader, Book[].class)) {
                    if (filter.accept(book)) books.add(book);
                }
                // Only the main thread may change the adapter, hence the post.
                activity.runOnUiThread(() -> adapter.setItems(books));
            } catch (Exception e) {
                // Any failure, such as no connection, a bad response or unparsable JSON, leaves
                // the adapter's list as it was and shows the failed text in a toast.
                activity.runOnUiThread(() -> Toast.makeText(activity, R.string.failed_text, Toast.LENGTH_LONG).show());
            }
        }).start();
    }
}
