/*
 * Robolectric tests that tap the author, category, cover and search controls of a book detail
 * screen, build the screen each tap's intent names, and check what it lists from a local HTTP
 * server. setUp starts that server through TestSupport.serve and keeps its base URL; tearDown
 * stops it after each test. The lists fill on BookLoader's background thread, so the tests poll
 * with TestSupport.waitFor before reading rows.
 */
package com.veltaria.yassine.najahat_adima;

import static com.veltaria.yassine.najahat_adima.TestSupport.book;
import static com.veltaria.yassine.najahat_adima.TestSupport.detail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.veltaria.yassine.najahat_adima.activity.ActivityBookDetail;
import com.veltaria.yassine.najahat_adima.activity.ActivityCategoryDetails;
import com.veltaria.yassine.najahat_adima.activity.ActivityImageDetail;
import com.veltaria.yassine.najahat_adima.activity.ActivitySearch;
import com.veltaria.yassine.najahat_adima.model.Book;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The screens that the detail screen's author, category, cover and search taps open, fed by the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    private HttpServer server;
    private String apiUrl;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from the server's address.
        server = TestSupport.serve(0);
        apiUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Builds a detail screen for book "4", clicks the given view and returns the intent it
     * started, or null if it started none.
     */
    private static Intent tap(int id) {
        ActivityBookDetail detail = detail(book("4", "standard")).get();
        detail.findViewById(id).performClick();
        return shadowOf(detail).getNextStartedActivity();
    }

    /**
     * Waits for at least one row before reading the titles, so it only suits lists that should not
     * be empty.
     */
    private static List<String> listed(RecyclerView list) throws InterruptedException {
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        return TestSupport.titles(list);
    }

    @Test
    public void authorTapListsThatAuthorsBooks() throws Exception {
        Intent intent = tap(R.id.author_name);
        assertEquals("Amina Idrissi", intent.getStringExtra("author"));
        ActivitySearch search = Robolectric.buildActivity(ActivitySearch.class, intent).setup().get();
        // Only the books whose author holds that name come back, in the order the server lists
        // them.
        assertEquals(Arrays.asList("A Short History of Cities", "Rivers of the Atlas"), listed(search.findViewById(R.id.recyclerView)));
    }

    @Test
    public void categoryTapListsThatCategorysBooksUnderItsName() throws Exception {
        ActivityCategoryDetails category = Robolectric.buildActivity(ActivityCategoryDetails.class, tap(R.id.category_name)).setup().get();
        // The title comes from the "category_name" extra the tap put in, and the rows from
        // filtering on "category_id".
        assertEquals("History", category.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("A Short History of Cities", "Old Markets"), listed(category.findViewById(R.id.recyclerView)));
    }

    @Test
    public void coverTapShowsTheFullSizeImage() {
        Intent intent = tap(R.id.book_image);
        // The cover's address is the server's base URL plus /upload/category/ and the file name
        // with spaces sent as %20.
        assertEquals(apiUrl + "/upload/category/old%20markets.png", intent.getStringExtra("image"));
        ActivityImageDetail image = Robolectric.buildActivity(ActivityImageDetail.class, intent).setup().get();
        assertEquals("Old Markets", image.getSupportActionBar().getTitle());
    }

    @Test
    public void searchListsMatchesAndATapOpensTheBook() throws Exception {
        Intent intent = tap(R.id.btn_search);
        assertEquals(ActivitySearch.class.getName(), intent.getComponent().getClassName());
        ActivitySearch search = Robolectric.buildActivity(ActivitySearch.class, intent).setup().get();
        EditText query = search.findViewById(R.id.et_search);
        // The padding and mixed case check that search trims and lower-cases the query before
        // matching.
        query.setText("  sTARS ");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("Stars and Seasons"), listed(list));

        // The first row's listener carries that row's Book, here book "2", into the detail intent.
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(ActivityBookDetail.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", ((Book) opened.getSerializableExtra("books.EXTRA_OBJECT")).book_id);

        // Clearing empties the adapter at once, with no request to wait for.
        search.findViewById(R.id.bt_clear).performClick();
        assertEquals("", query.getText().toString());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void withTheServerDownTheListShowsFailedText() throws Exception {
        // Stopping the server first makes BookLoader's request fail, so the toast is the only
        // result.
        server.stop(0);
        ActivitySearch search = Robolectric.buildActivity(ActivitySearch.class, new Intent().putExtra("author", "Amina")).setup().get();
        TestSupport.waitFor(() -> search.getString(R.string.failed_text).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestSupport.titles(search.findViewById(R.id.recyclerView)).isEmpty());
    }
}
