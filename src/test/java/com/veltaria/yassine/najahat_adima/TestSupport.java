/*
 * Helpers used by the tests and by StartApp. serve answers HTTP requests from files under
 * stubs/server and writes its URL into the "setting" preferences. waitFor pumps the main looper
 * until a condition holds. book builds a Book with fixed fields, and detail opens the detail
 * activity with that book as an extra. titles lays out a RecyclerView and reads each row's
 * bookTitle text.
 */
package com.veltaria.yassine.najahat_adima;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;
import com.veltaria.yassine.najahat_adima.activity.ActivityBookDetail;
import com.veltaria.yassine.najahat_adima.model.Book;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the tests and the start share. */
public class TestSupport {
    /** Serves stubs/server on 127.0.0.1 and stores its URL as the app's API URL setting. */
    public static HttpServer serve(int port) throws IOException {
        // A backlog of 0 means the system default; with port 0 a free port would be chosen, which
        // is why the stored URL reads the bound port rather than the argument.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            // A request for /a/b.json is read from stubs/server/a/b.json.
            Path file = Paths.get("stubs/server", exchange.getRequestURI().getPath());
            byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            // A length of -1 means no body, so a missing file or a directory gets an empty 404.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // commit writes synchronously, so the URL is stored before serve returns; mode 0 is
        // private.
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", 0).edit()
                .putString("api_url", "http://127.0.0.1:" + server.getAddress().getPort()).commit();
        return server;
    }

    /** Runs the main looper until what the background work posts back makes done true. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // With 200 rounds of 50 ms sleep, the wait runs for at least 10 seconds before failing.
        for (int i = 0; i < 200; i++) {
            // idle runs only what is already queued, and the sleep gives background threads time
            // to post their results.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(50);
        }
        fail("timed out");
    }

    public static Book book(String id, String type) {
        Book book = new Book();
        book.book_id = id;
        book.category_id = "1";
        book.category_name = "History";
        book.book_name = "Old Markets";
        book.author = "Amina Idrissi";
        book.book_image = "old markets.png";
        book.type = type;
        book.pdf_name = "sample.pdf";
        book.book_description = "<p>Trade and caravans.</p>";
        return book;
    }

    /** The detail screen as the app opens it, with Picasso's provider started as Android would. */
    public static ActivityController<ActivityBookDetail> detail(Book book) {
        Robolectric.setupContentProvider(PicassoProvider.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityBookDetail.class);
        return Robolectric.buildActivity(ActivityBookDetail.class, intent.putExtra("books.EXTRA_OBJECT", book)).setup();
    }

    public static List<String> titles(RecyclerView list) {
        // A height spec of 0 is UNSPECIFIED; the layout then makes the list 10000 pixels tall, and
        // only rows that get child views within that height are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1000, 10000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row must contain a bookTitle TextView, or this throws a NullPointerException.
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.bookTitle)).getText().toString());
        }
        return titles;
    }
}
