/*
 * Shows one book passed in through the launching intent: its cover, title, author, category and
 * description, plus a toolbar, a banner ad and a bookmark toggle. onCreate reads the book, wires
 * the views, syncs the bookmark icon with the database and fills in content, in that order,
 * because later steps read fields set by earlier ones. Opening a book, an author search or a
 * category may be followed by an interstitial ad, which is loaded ahead of time and reloaded after
 * each use. The bookmark state lives in flag_read_later and is re-read from the database after
 * each toggle and on every resume.
 */
package com.veltaria.yassine.najahat_adima.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;
import com.veltaria.yassine.najahat_adima.R;
import com.veltaria.yassine.najahat_adima.database.pref.SharedPref;
import com.veltaria.yassine.najahat_adima.database.room.AppDatabase;
import com.veltaria.yassine.najahat_adima.database.room.DAO;
import com.veltaria.yassine.najahat_adima.model.Book;
import com.veltaria.yassine.najahat_adima.util.Tools;

public class ActivityBookDetail extends AppCompatActivity {
    public static final String TAG = "ActivityBookDetail";
    TextView bookTitle;
    TextView authorName;
    TextView categoryName;
    Button btnReadBook;
    LinearLayout lytCategory;
    WebView bookDescription;
    ImageView bookImage;
    ImageButton btnSearch;
    ImageButton btnBookmark;
    ImageButton btnShare;
    LinearLayout lytContent;
    ShimmerFrameLayout lytShimmer;
    CoordinatorLayout parentView;
    DAO db;
    SharedPref sharedPref;
    Tools tools;
    Book book;
    /**
     * True when the database holds a bookmark for this book; set only by refreshBookmark and read
     * by the bookmark click handler to decide whether to delete or insert.
     */
    private boolean flag_read_later;
    FrameLayout customViewContainer;
    /**
     * Holds a ready interstitial, or null while none is loaded or after one has been shown;
     * callers check for null before showing.
     */
    InterstitialAd mInterstitialAd;


    /**
     * Handles only request code 1; if the first permission was granted it opens the PDF viewer for
     * this book and then tries to show an interstitial, finishing the PDF path that stopped when
     * permissions were missing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(getApplicationContext(), ActivityPDFView.class);
                intent.putExtra("books.EXTRA_OBJECT", book);
                startActivity(intent);
                showInterstitialAd();
            }

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so the chosen theme affects the inflated layout.
        Tools.getTheme(this);
        setContentView(R.layout.activity_book_detail);
        // The completion listener is empty, so ad loading below does not wait for initialization
        // to finish.
        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Started early so an interstitial may be ready by the time the user taps a button that
        // shows one.
        loadInterstitialAd();
        db = AppDatabase.getDb(this).get();
        tools = new Tools(this);
        sharedPref = new SharedPref(this);
        tools.setNavigation();
        // Must be read before initView and refreshBookmark, whose handlers and lookups dereference
        // book.
        book = (Book) getIntent().getSerializableExtra("books.EXTRA_OBJECT");
        setupToolbar();
        // initView assigns btnBookmark, which refreshBookmark needs, so these two calls cannot be
        // swapped.
        initView();
        refreshBookmark();
        loadData();
    }

    public void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        tools.setupToolbar(this, toolbar, "", true);
    }

    private void initView() {
        parentView = findViewById(R.id.parent_view);
        lytContent = findViewById(R.id.lyt_content);
        lytShimmer = findViewById(R.id.shimmer_view_container);
        bookImage = findViewById(R.id.book_image);
        bookTitle = findViewById(R.id.book_title);
        authorName = findViewById(R.id.author_name);
        lytCategory = findViewById(R.id.lyt_category);
        // Picks the category chip background to match the dark or default theme stored in
        // preferences.
        if (sharedPref.getIsDarkTheme()) {
            lytCategory.setBackgroundResource(R.drawable.bg_chips_dark);
        } else {
            lytCategory.setBackgroundResource(R.drawable.bg_chips_default);
        }
        categoryName = findViewById(R.id.category_name);
        bookDescription = findViewById(R.id.book_description);
        btnShare = findViewById(R.id.btn_share);
        btnSearch = findViewById(R.id.btn_search);

        customViewContainer = findViewById(R.id.customViewContainer);
        btnReadBook = findViewById(R.id.btn_read_book);
        // Picks the reader by book.type: "standard" opens the story screen, the two PDF types open
        // the PDF viewer, and any other type does nothing.
        btnReadBook.setOnClickListener(v -> {
            switch (book.type) {
                case "standard":
                    Intent intent = new Intent(getApplicationContext(), ActivityStoryDetail.class);
                    intent.putExtra("books.EXTRA_OBJECT", book);
                    startActivity(intent);
                    break;
                case "pdf_url":
                case "pdf_upload":
                    // Without permissions the click stops here; the viewer is then opened from
                    // onRequestPermissionsResult if access is granted.
                    if (!tools.verifyPermissions()) return;
                    // The viewer is started first and the ad is shown over it, so the viewer is
                    // already underneath when the ad closes.
                    if (mInterstitialAd != null) {
                        Intent intent1 = new Intent(getApplicationContext(), ActivityPDFView.class);
                        intent1.putExtra("books.EXTRA_OBJECT", book);
                        startActivity(intent1);
                        mInterstitialAd.show(ActivityBookDetail.this);

                    } else {
                        Intent intent1 = new Intent(getApplicationContext(), ActivityPDFView.class);
                        intent1.putExtra("books.EXTRA_OBJECT", book);
                        startActivity(intent1);
                    }


                    break;
            }
        });

        btnBookmark = findViewById(R.id.btn_bookmark);
        onBookmarkPage();
    }

    /**
     * Requests one interstitial; on success it stores the ad in mInterstitialAd and attaches
     * callbacks that clear or replace it, and on failure it leaves the field null.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this,"YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("AdMob", "onAdLoaded");

                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("AdMob", "The ad was dismissed.");
                                // Loads the next interstitial as soon as this one is closed, so
                                // one is usually ready for the next show.
                                loadInterstitialAd();

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("AdMob", "The ad failed to show.");
                                loadInterstitialAd();

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("AdMob", "The ad was shown.");
                                // Cleared once shown because an interstitial can be shown only
                                // once; showInterstitialAd will then request a new one.
                                mInterstitialAd = null;


                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("AdMob", loadAdError.getMessage());

                        // Keeps the field null after a failed load so the null checks before
                        // showing hold.
                        mInterstitialAd = null;

                    }
                });
    }

    /**
     * Shows the stored interstitial if one is ready; otherwise it logs and starts a new load
     * instead of waiting, so this call never blocks navigation.
     */
    public void showInterstitialAd() {

        if (mInterstitialAd != null) {

            mInterstitialAd.show(ActivityBookDetail.this);
        } else {
            Log.d("AdMob", "The interstitial ad wasn't ready yet.");
            loadInterstitialAd();

        }
    }

    /**
     * Exposes the current interstitial, which may be null.
     */
    public InterstitialAd getInterstitialAd() {
        return mInterstitialAd;
    }

    /**
     * Derives the bookmark state from whether a bookmark row exists for book_id and swaps the icon
     * between filled and outline to match.
     */
    private void refreshBookmark() {
        flag_read_later = db.getBookmark(book.book_id) != null;
        if (flag_read_later) {
            btnBookmark.setImageResource(R.drawable.ic_bookmark_white);
        } else {
            btnBookmark.setImageResource(R.drawable.ic_bookmark_outline_white);
        }
    }

    /**
     * Toggles the bookmark: if one exists it is deleted, otherwise a new row is stored with the
     * book's fields and the current time in milliseconds, and a snackbar confirms the change.
     */
    private void onBookmarkPage() {
        btnBookmark.setOnClickListener(view -> {
            String msg;
            if (flag_read_later) {
                db.deleteBookmark(book.book_id);
                msg = getString(R.string.bookmark_removed);
            } else {
                db.insertBookmark(book.book_id, book.category_id, book.book_name, book.book_image, book.book_description, book.author, book.type, book.pdf_name, book.category_name, 0, System.currentTimeMillis());
                msg = getString(R.string.bookmark_added);
            }
            Snackbar.make(parentView, msg, Snackbar.LENGTH_SHORT).show();
            // Re-reads the database rather than flipping the flag locally, so the icon and flag
            // follow what was actually stored.
            refreshBookmark();
        });
    }

    /**
     * Fills the views from book and attaches navigation to author search, category details, the
     * full-size image, the plain search screen and sharing.
     */
    private void loadData() {
        bookTitle.setText(book.book_name);
        authorName.setText(book.author);

        authorName.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), ActivitySearch.class);
            intent.putExtra("author", book.author);
            startActivity(intent);
            showInterstitialAd();
        });

        categoryName.setText(book.category_name);
        categoryName.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), ActivityCategoryDetails.class);
            intent.putExtra("category_id", book.category_id);
            intent.putExtra("category_name", book.category_name);
            startActivity(intent);
            showInterstitialAd();
        });

        // Spaces in the image file name are replaced with %20 so the URL is valid; the same
        // drawable is used while loading and on error.
        Picasso.get().load("https://books.example/ibn_sina/a/a/upload/category/" + book.book_image.replace(" ", "%20"))
                .placeholder(R.drawable.logoo)
                .error(R.drawable.logoo)
                .into(bookImage);
        bookImage.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), ActivityImageDetail.class);
            intent.putExtra("name", book.book_name);
            // The full-size image URL is built from the API base URL in preferences plus the same
            // upload path and encoded file name.
            intent.putExtra("image", sharedPref.getApiUrl() + "/upload/category/" + book.book_image.replace(" ", "%20"));
            startActivity(intent);
        });

        // The description goes to a WebView through Tools.displayContent, which suggests it may
        // contain markup rather than plain text.
        tools.displayContent(bookDescription, book.book_description);
        btnSearch.setOnClickListener(view -> startActivity(new Intent(getApplicationContext(), ActivitySearch.class)));
        btnShare.setOnClickListener(view -> Tools.shareContent(ActivityBookDetail.this, book.book_name));
    }

    /**
     * The toolbar's home arrow behaves like the system back button; other items go to the default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Refreshes the bookmark icon when returning to this screen, in case the bookmark was added or
     * removed elsewhere while it was in the background.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshBookmark();
    }

}
