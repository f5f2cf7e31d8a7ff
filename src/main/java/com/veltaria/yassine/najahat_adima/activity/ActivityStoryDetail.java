/*
 * Shows a book's text. The Book extra supplies the toolbar title and the title view, and its
 * book_description goes into a WebView through Tools.displayContent.
 */
package com.veltaria.yassine.najahat_adima.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.veltaria.yassine.najahat_adima.R;
import com.veltaria.yassine.najahat_adima.model.Book;
import com.veltaria.yassine.najahat_adima.util.Tools;

/** Reads a "standard" book: its name and its text. */
public class ActivityStoryDetail extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before the layout is inflated so the views pick up the dark or
        // light style.
        Tools.getTheme(this);
        setContentView(R.layout.activity_story_detail);
        Book book = (Book) getIntent().getSerializableExtra("books.EXTRA_OBJECT");
        Tools tools = new Tools(this);
        tools.setNavigation();
        tools.setupToolbar(this, findViewById(R.id.toolbar), book.book_name, true);
        ((TextView) findViewById(R.id.storyTitle)).setText(book.book_name);
        // The description is HTML, so it is loaded into a WebView, which renders its markup
        // instead of showing the raw tags.
        tools.displayContent(findViewById(R.id.storyDescription), book.book_description);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
