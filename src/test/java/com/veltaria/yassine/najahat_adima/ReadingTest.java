/*
 * Robolectric tests of reading a book. The detail screen's read button must pick the story reader
 * for type "standard" and the PDF reader for "pdf_url" and "pdf_upload", and a permission answer
 * with request code 1 must open the PDF only on a grant. The PDF screen must show one view per
 * page downloaded from a local server, or the failed text.
 */
package com.veltaria.yassine.najahat_adima;

import static com.veltaria.yassine.najahat_adima.TestSupport.book;
import static com.veltaria.yassine.najahat_adima.TestSupport.detail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.veltaria.yassine.najahat_adima.activity.ActivityBookDetail;
import com.veltaria.yassine.najahat_adima.activity.ActivityPDFView;
import com.veltaria.yassine.najahat_adima.activity.ActivityStoryDetail;
import com.veltaria.yassine.najahat_adima.model.Book;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The read button, the storage permission's answer, and the two readers. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
    /**
     * Builds a detail screen for book "4" of the given type, clicks read and returns the started
     * intent, which is null when nothing was started.
     */
    private static Intent read(String type) {
        ActivityBookDetail detail = detail(book("4", type)).get();
        detail.findViewById(R.id.btn_read_book).performClick();
        return shadowOf(detail).getNextStartedActivity();
    }

    @Test
    public void readButtonOpensTheReaderOfTheBooksType() {
        Intent story = read("standard");
        assertEquals(ActivityStoryDetail.class.getName(), story.getComponent().getClassName());
        ActivityStoryDetail storyDetail = Robolectric.buildActivity(ActivityStoryDetail.class, story).setup().get();
        assertEquals("Old Markets", ((TextView) storyDetail.findViewById(R.id.storyTitle)).getText().toString());
        WebView text = storyDetail.findViewById(R.id.storyDescription);
        assertTrue(shadowOf(text).getLastLoadDataWithBaseURL().data.contains("Trade and caravans."));

        for (String type : new String[]{"pdf_url", "pdf_upload"}) {
            Intent pdf = read(type);
            assertEquals(ActivityPDFView.class.getName(), pdf.getComponent().getClassName());
            assertEquals(type, ((Book) pdf.getSerializableExtra("books.EXTRA_OBJECT")).type);
        }
        // Matching on the type is case-sensitive: "Standard" starts no reader.
        assertNull(read("Standard"));
    }

    @Test
    public void permissionAnswerOpensThePdfOnlyOnAGrant() {
        ActivityBookDetail detail = detail(book("2", "pdf_upload")).get();
        String[] permission = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Calling the callback directly plays the user's answer without showing a dialog.
        detail.onRequestPermissionsResult(1, permission, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(ActivityPDFView.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        detail.onRequestPermissionsResult(1, permission, new int[]{PackageManager.PERMISSION_DENIED});
        // Empty arrays, which the platform sends when the request is interrupted, must not open
        // the reader either.
        detail.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /**
     * Hands the Book straight to the PDF screen, skipping the detail screen and its permission
     * check.
     */
    private static ActivityPDFView openPdf(Book book) {
        Intent intent = new Intent().putExtra("books.EXTRA_OBJECT", book);
        return Robolectric.buildActivity(ActivityPDFView.class, intent).setup().get();
    }

    @Test
    public void pdfScreenShowsTheDownloadedPagesOrFailedText() throws Exception {
        HttpServer server = TestSupport.serve(0);
        try {
            LinearLayout pages = openPdf(book("2", "pdf_upload")).findViewById(R.id.pdfView);
            // Pages appear only after the download and rendering finish on the background thread.
            // showPages adds every view in one main-thread pass, so the count is final once the
            // first child shows.
            TestSupport.waitFor(() -> pages.getChildCount() > 0);
            // The PDF served for book "2" yields two pages, one ImageView each.
            assertEquals(2, pages.getChildCount());

            Book missing = book("3", "pdf_url");
            // A "pdf_url" book uses pdf_name as its full address, so pointing it at a path the
            // server lacks makes getInputStream throw and the screen fall back to the failed text.
            missing.pdf_name = "http://127.0.0.1:" + server.getAddress().getPort() + "/upload/pdf/missing.pdf";
            ActivityPDFView pdf = openPdf(missing);
            TextView status = pdf.findViewById(R.id.txtPercentage);
            TestSupport.waitFor(() -> pdf.getString(R.string.failed_text).equals(status.getText().toString()));
        } finally {
            server.stop(0);
        }
    }
}
