/*
 * Runs the app's launcher screen against a local HTTP server. It serves files on port 8000, builds
 * the activity named by the package's launch intent, and submits the search text from the query
 * system property. Once results and images have settled, it lays the window out at 480 by 800. It
 * then prints each visible text view's text, or its hint in brackets, in tree order, and draws the
 * same window into a PNG. serve runs first, so the API URL setting is written before the activity
 * is built.
 */
package com.veltaria.yassine.najahat_adima;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/** The README's start (not in the test run): the LAUNCHER screen searches -Dquery; prints it, saves target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        HttpServer server = TestSupport.serve(8000);
        // Robolectric does not start content providers by itself, so Picasso's provider is set up
        // before any view asks for an image.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // The activity class comes from the launch intent's component, so the test follows
        // whichever activity is marked as launcher; setup() takes it through create, start and
        // resume.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        EditText search = activity.findViewById(R.id.et_search);
        // Without -Dquery the search runs on an empty string.
        search.setText(System.getProperty("query", ""));
        // This acts as if the keyboard's search key were pressed.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // If no item arrives, waitFor fails the test after about 200 tries.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Twenty rounds give about 2 seconds of real time and advance the looper clock by 5
        // seconds.
        for (int i = 0; i < 20; i++) { // lets Picasso's covers arrive: its batches wait on the clock
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }

        View screen = activity.getWindow().getDecorView();
        // Views have no size in Robolectric until they are measured and laid out, so a fixed 480
        // by 800 window is forced before printing and drawing.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        System.out.println("Screen " + activity.getClass().getSimpleName() + ":");
        print(screen);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
        server.stop(0);
    }

    private static void print(View view) {
        // isShown is false when the view or any ancestor is not visible, so hidden text is
        // skipped; an empty field with no hint prints "[null]".
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            System.out.println("  " + (text.length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
