/*
 * Robolectric tests of ActivityBookDetail, each screen built by TestSupport.detail from a
 * TestSupport.book. They cover the fields and HTML description shown, the category chip's colour
 * in each theme, the bookmark button writing and deleting the Room row with its icon and snackbar,
 * sharing through the chooser, the up arrow finishing, and the author and category taps starting
 * their screens while no interstitial ad is loaded.
 */
package com.veltaria.yassine.najahat_adima;

import static com.veltaria.yassine.najahat_adima.TestSupport.book;
import static com.veltaria.yassine.najahat_adima.TestSupport.detail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.veltaria.yassine.najahat_adima.activity.ActivityBookDetail;
import com.veltaria.yassine.najahat_adima.activity.ActivityCategoryDetails;
import com.veltaria.yassine.najahat_adima.activity.ActivitySearch;
import com.veltaria.yassine.najahat_adima.database.room.AppDatabase;
import com.veltaria.yassine.najahat_adima.database.room.DAO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BookDetailTest {
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The chip's background is a GradientDrawable, and the default colour of its solid fill is the
     * one the screen picked for the theme.
     */
    private static int chipColor(Activity activity) {
        return ((GradientDrawable) activity.findViewById(R.id.lyt_category).getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void showsTheBookWithTheChipOfTheTheme() {
        ActivityBookDetail activity = detail(book("1", "standard")).get();
        assertEquals("Old Markets", text(activity, R.id.book_title));
        assertEquals("Amina Idrissi", text(activity, R.id.author_name));
        assertEquals("History", text(activity, R.id.category_name));
        WebView description = activity.findViewById(R.id.book_description);
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call, so the raw HTML
        // can be compared directly.
        assertEquals("<p>Trade and caravans.</p>", shadowOf(description).getLastLoadDataWithBaseURL().data);
        assertEquals(activity.getColor(R.color.color_grey), chipColor(activity));

        // commit writes the dark flag synchronously into the same "setting" file SharedPref reads,
        // so the next screen built takes the dark theme.
        activity.getSharedPreferences("setting", 0).edit().putBoolean("theme", true).commit();
        ActivityBookDetail dark = detail(book("1", "standard")).get();
        assertEquals(dark.getColor(R.color.color_dark_bottom_navigation), chipColor(dark));
    }

    /**
     * Idles the main looper so the snackbar's posted show runs, then reads the text view of
     * parent_view's last child, the newest snackbar.
     */
    private static String lastSnackbar(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup parent = activity.findViewById(R.id.parent_view);
        return ((TextView) parent.getChildAt(parent.getChildCount() - 1)
                .findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    /**
     * The resource ID the drawable came from tells the outline icon from the filled one.
     */
    private static int icon(Activity activity) {
        return shadowOf(((ImageButton) activity.findViewById(R.id.btn_bookmark)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void bookmarkTogglesTheRowAndIsReReadOnResume() {
        ActivityController<ActivityBookDetail> controller = detail(book("bookmark-1", "standard"));
        ActivityBookDetail activity = controller.get();
        // The test reads the same singleton database the screen writes to.
        DAO dao = AppDatabase.getDb(activity).get();
        assertEquals(R.drawable.ic_bookmark_outline_white, icon(activity));

        activity.findViewById(R.id.btn_bookmark).performClick();
        assertEquals("Old Markets", dao.getBookmark("bookmark-1").book_name);
        assertEquals(activity.getString(R.string.bookmark_added), lastSnackbar(activity));
        assertEquals(R.drawable.ic_bookmark_white, icon(activity));

        activity.findViewById(R.id.btn_bookmark).performClick();
        assertNull(dao.getBookmark("bookmark-1"));
        assertEquals(activity.getString(R.string.bookmark_removed), lastSnackbar(activity));
        assertEquals(R.drawable.ic_bookmark_outline_white, icon(activity));

        // Inserting a row directly, then pausing and resuming, checks that onResume re-reads the
        // bookmark from the database rather than relying only on the clicks.
        dao.insertBookmark("bookmark-1", "1", "Old Markets", "", "", "", "standard", "", "History", 0, 1L);
        controller.pause().resume();
        assertEquals(R.drawable.ic_bookmark_white, icon(activity));
        // Deletes the row so the bookmark does not outlast this test.
        dao.deleteBookmark("bookmark-1");
    }

    @Test
    public void shareSendsTheBookNameThroughTheChooser() {
        ActivityBookDetail activity = detail(book("1", "standard")).get();
        activity.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The SEND intent is carried inside the chooser under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Old Markets", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void homeArrowClosesTheScreen() {
        ActivityBookDetail activity = detail(book("1", "standard")).get();
        // android.R.id.home is the toolbar's up arrow.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoAdFilledEveryNavigationStillHappens() {
        ActivityBookDetail activity = detail(book("1", "standard")).get();
        // Idling lets any ad-load callbacks posted to the main looper run before the ad is checked
        // to be null.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getInterstitialAd());
        activity.findViewById(R.id.author_name).performClick();
        // getNextStartedActivity consumes the intent, so the next check sees only the category
        // tap's intent.
        assertEquals(ActivitySearch.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.category_name).performClick();
        assertEquals(ActivityCategoryDetails.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getInterstitialAd());
    }
}
