/*
 * Shows the books of one category. The toolbar takes the "category_name" extra as its title with a
 * back arrow, and BookLoader fetches the whole server list in the background, keeping only books
 * whose category_id equals the "category_id" extra.
 */
package com.veltaria.yassine.najahat_adima.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.veltaria.yassine.najahat_adima.R;
import com.veltaria.yassine.najahat_adima.adapter.AdapterBook;
import com.veltaria.yassine.najahat_adima.util.BookLoader;
import com.veltaria.yassine.najahat_adima.util.Tools;

/** The books of one category, titled by its name. */
public class ActivityCategoryDetails extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView, because setTheme only styles views inflated
        // after it.
        Tools.getTheme(this);
        setContentView(R.layout.activity_category_details);
        Tools tools = new Tools(this);
        tools.setNavigation();
        tools.setupToolbar(this, findViewById(R.id.toolbar), getIntent().getStringExtra("category_name"), true);
        String categoryId = getIntent().getStringExtra("category_id");
        BookLoader.load(this, new AdapterBook(this, findViewById(R.id.recyclerView)), book -> categoryId.equals(book.category_id));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true tells the toolbar that the up press was handled, after finish has closed
        // the screen.
        finish();
        return true;
    }
}
