/*
 * Reads a PDF book. onCreate builds the file's address from the Book extra, then one background
 * thread downloads it, renders every page to a bitmap with PdfBox and hands the list back to the
 * main thread, which adds one image view per page to pdfView. Each downloaded chunk posts its
 * percentage to the progress bar and text. An exception from either the download or the rendering
 * hides the bar and shows the failed text instead. The three view fields are assigned before the
 * thread starts, and both callbacks rely on that.
 */
package com.veltaria.yassine.najahat_adima.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;
import com.veltaria.yassine.najahat_adima.R;
import com.veltaria.yassine.najahat_adima.database.pref.SharedPref;
import com.veltaria.yassine.najahat_adima.model.Book;
import com.veltaria.yassine.najahat_adima.util.Tools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/** Downloads the book's PDF into the app's files, then shows its pages one under another. */
public class ActivityPDFView extends AppCompatActivity {
    TextView txtPercentage;
    ProgressBar progressBar;
    LinearLayout pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tools.getTheme(this);
        setContentView(R.layout.activity_pdf_view);
        Book book = (Book) getIntent().getSerializableExtra("books.EXTRA_OBJECT");
        Tools tools = new Tools(this);
        tools.setNavigation();
        tools.setupToolbar(this, findViewById(R.id.toolbar), book.book_name, true);
        txtPercentage = findViewById(R.id.txtPercentage);
        progressBar = findViewById(R.id.progressBar);
        pdfView = findViewById(R.id.pdfView);

        // A "pdf_url" book keeps a full address in pdf_name and uses it as it is. Any other type
        // is a file under /upload/pdf/ on the server, with spaces sent as %20, so "my book.pdf"
        // becomes <api>/upload/pdf/my%20book.pdf.
        String url = book.type.equals("pdf_url") ? book.pdf_name
                : new SharedPref(this).getApiUrl() + "/upload/pdf/" + book.pdf_name.replace(" ", "%20");
        // Naming the file by book_id means reopening the same book truncates and rewrites the
        // earlier copy.
        File file = new File(getFilesDir(), book.book_id + ".pdf");
        // PdfBox's Android port needs its resources loaded from a context before PDDocument.load
        // runs on the thread.
        PDFBoxResourceLoader.init(getApplicationContext());
        new Thread(() -> {
            try {
                download(url, file);
                List<Bitmap> pages = render(file);
                runOnUiThread(() -> showPages(pages));
            } catch (Exception e) {
                runOnUiThread(() -> {
                    progressBar.setVisibility(View.GONE);
                    txtPercentage.setText(R.string.failed_text);
                });
            }
        }).start();
    }

    private void download(String url, File file) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        // The length is -1 when the server sends none, and then every update shows 0.
        long length = connection.getContentLengthLong();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long done = 0;
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                // percent is a fresh local on each pass, so every posted update keeps its own
                // value. For example, 4096 of 16384 bytes gives 4096*100/16384 = 25; multiplying
                // before dividing avoids truncating to 0.
                int percent = length > 0 ? (int) (done * 100 / length) : 0;
                runOnUiThread(() -> {
                    progressBar.setProgress(percent);
                    txtPercentage.setText(percent + "%");
                });
            }
        }
    }

    private static List<Bitmap> render(File file) throws IOException {
        try (PDDocument document = PDDocument.load(file)) {
            PDFRenderer renderer = new PDFRenderer(document);
            List<Bitmap> pages = new ArrayList<>();
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                // Scale 1.5 renders at 108 dpi against PDF's 72 points per inch. Every page's
                // bitmap is kept in memory before any is shown.
                pages.add(renderer.renderImage(i, 1.5f));
            }
            return pages;
        }
    }

    private void showPages(List<Bitmap> pages) {
        progressBar.setVisibility(View.GONE);
        txtPercentage.setVisibility(View.GONE);
        for (Bitmap page : pages) {
            ImageView imageView = new ImageView(this);
            // Adjusting view bounds lets the wrap_content height follow the bitmap's aspect ratio
            // at full width.
            imageView.setAdjustViewBounds(true);
            imageView.setImageBitmap(page);
            pdfView.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
