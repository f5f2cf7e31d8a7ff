/*
 * Searches the server's books for a case-insensitive substring of title or author. The keyboard's
 * search action, or arriving with an "author" extra, runs search, which reloads the whole list
 * through BookLoader and shows only the matches. The clear button empties the field and the list
 * without any request.
 */
package com.veltaria.yassine.najahat_adima.activity;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.veltaria.yassine.najahat_adima.R;
import com.veltaria.yassine.najahat_adima.adapter.AdapterBook;
import com.veltaria.yassine.najahat_adima.util.BookLoader;
import com.veltaria.yassine.najahat_adima.util.Tools;

import java.util.ArrayList;
import java.util.Locale;

/** Lists the books whose title or author holds the query; an "author" extra searches for that author at once. */
public class ActivitySearch extends AppCompatActivity {
    EditText etSearch;
    AdapterBook adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tools.getTheme(this);
        setContentView(R.layout.activity_search);
        new Tools(this).setNavigation();
        adapter = new AdapterBook(this, findViewById(R.id.recyclerView));
        etSearch = findViewById(R.id.et_search);
        etSearch.setOnEditorActionListener((view, actionId, event) -> {
            // Other editor actions return false so the keyboard keeps its default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            search();
            return true;
        });
        findViewById(R.id.bt_clear).setOnClickListener(view -> {
            etSearch.setText("");
            adapter.setItems(new ArrayList<>());
        });
        String author = getIntent().getStringExtra("author");
        if (author != null) {
            etSearch.setText(author);
            search();
        }
    }

    private void search() {
        // Trimming and lower-casing with Locale.ROOT make "  sTARS " match a title holding
        // "Stars". An empty query matches every book with a non-null title or author, because
        // contains("") is true.
        String query = etSearch.getText().toString().trim().toLowerCase(Locale.ROOT);
        BookLoader.load(this, adapter, book -> holds(book.book_name, query) || holds(book.author, query));
    }

    private static boolean holds(String field, String query) {
        // A null field never matches, so a book with no author can still match on its title.
        return field != null && field.toLowerCase(Locale.ROOT).contains(query);
    }
}
