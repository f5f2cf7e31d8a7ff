/*
 * Shared screen setup for the activities: a static theme choice, the navigation bar colour, the
 * toolbar, HTML display in a WebView, a storage-permission check and a plain-text share. The theme
 * and the navigation colour both read the same dark flag from SharedPref, so they match.
 */
package com.veltaria.yassine.najahat_adima.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.veltaria.yassine.najahat_adima.R;
import com.veltaria.yassine.najahat_adima.database.pref.SharedPref;

public class Tools {
    private final Activity activity;
    private final SharedPref sharedPref;

    public Tools(Activity activity) {
        this.activity = activity;
        this.sharedPref = new SharedPref(activity);
    }

    /**
     * Must run before setContentView, because setTheme only affects views inflated afterwards.
     */
    public static void getTheme(Activity activity) {
        activity.setTheme(new SharedPref(activity).getIsDarkTheme() ? R.style.AppDarkTheme : R.style.AppTheme);
    }

    public void setNavigation() {
        int color = sharedPref.getIsDarkTheme() ? R.color.color_dark_bottom_navigation : R.color.color_light_bottom_navigation;
        activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, color));
    }

    /**
     * Takes an AppCompatActivity because setSupportActionBar needs one. getSupportActionBar is
     * read only after the toolbar is set, so it wraps that toolbar.
     */
    public void setupToolbar(AppCompatActivity activity, Toolbar toolbar, String title, boolean backArrow) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(backArrow);
        actionBar.setTitle(title);
    }

    /** The download needs write access to storage below API 29 only; asks for it (request code 1) where missing. */
    public boolean verifyPermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The caller gets false at once and has to carry on from onRequestPermissionsResult
            // with request code 1.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return false;
        }
        return true;
    }

    public void displayContent(WebView webView, String html) {
        // The string is rendered as given with UTF-8 encoding, and the null base URL makes
        // relative links resolve against about:blank.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    public static void shareContent(Activity activity, String name) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, name);
        // The chooser asks the user for the target app each time instead of using a stored
        // default.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.title_share)));
    }
}
