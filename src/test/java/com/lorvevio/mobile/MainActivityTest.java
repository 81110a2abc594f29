/*
 * Tests MainActivity under Robolectric through its options menu and the shown page's WebView,
 * whose shadow records loaded addresses and exposes the page's WebViewClient. No page is fetched,
 * so each test signals a finished load by calling onPageFinished by hand. After that, the page is
 * expected to load a javascript: URL hiding the site's header and footer. Then, after one second
 * of main-looper time, it should show the WebView and close the loading dialog.
 */
package com.lorvevio.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit creates a new instance for every test method, so each test gets its own activity,
     * already created and resumed on the Ohio page.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void opensOnTheOhioPage() {
        assertEquals("Ohio Lottery Results", activity.getTitle().toString());
        WebView webView = activity.findViewById(R.id.webView);
        ShadowWebView page = shadowOf(webView);
        // Until a load finishes, the WebView stays hidden while the loading dialog shows.
        assertEquals(View.INVISIBLE, webView.getVisibility());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("https://www.lotteryusa.com/ohio/", page.getLastLoadedUrl());
        // The latest dialog Robolectric saw shown, which here is the Ohio page's loading dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertNotNull(activity.findViewById(R.id.adView));

        // The client should answer by loading its script as a javascript: URL, which then becomes
        // the shadow's last loaded URL.
        page.getWebViewClient().onPageFinished(webView, page.getLastLoadedUrl());
        assertTrue(page.getLastLoadedUrl().startsWith(
                "javascript:(function(){document.getElementsByClassName('c-global-header')"));
        // The page shows a second later, without holding up the main thread meanwhile.
        assertEquals(View.INVISIBLE, webView.getVisibility());
        assertTrue(loading.isShowing());
        // Moves the main looper's clock forward one second and runs what was posted for that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertFalse(loading.isShowing());
    }

    // Each page is its own fragment, with its own title, address and script.
    @Test
    public void eachMenuEntryOpensItsPage() {
        String[] addresses = {"https://www.lotteryusa.com/ohio/",
                "https://www.lotteryusa.com/ohio/midday-pick-3/year",
                "https://www.lotteryusa.com/ohio/pick-3/year",
                "https://www.lotteryusa.com/ohio/midday-pick-4/year",
                "https://www.lotteryusa.com/ohio/pick-4/year",
                "https://www.lotteryusa.com/ohio/midday-pick-5/year",
                "https://www.lotteryusa.com/ohio/pick-5/year",
                "https://www.lotteryusa.com/ohio/powerball/year"};
        // RoboMenu stands in for the system menu, so the activity's menu can be built directly and
        // its items fed back to onOptionsItemSelected.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals(addresses.length, menu.size());
        for (int i = 0; i < menu.size(); i++) {
            String title = menu.getItem(i).getTitle().toString();
            activity.onOptionsItemSelected(menu.getItem(i));
            // Runs the fragment transaction that commit only scheduled, so the new page's views
            // exist before findViewById.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(title, activity.getTitle().toString());
            WebView webView = activity.findViewById(R.id.webView);
            ShadowWebView page = shadowOf(webView);
            // The title serves as the failure message, so a failure names the page. The addresses
            // must stay in the order of MainActivity's TITLES and PAGES.
            assertEquals(title, addresses[i], page.getLastLoadedUrl());
            page.getWebViewClient().onPageFinished(webView, addresses[i]);
            // Only the end of the script is checked: the footer-hiding statement that every page
            // is expected to share.
            assertTrue(title, page.getLastLoadedUrl().endsWith(
                    "document.getElementsByClassName('c-global-footer')[0].style.display='none';})()"));
            assertEquals(title, View.INVISIBLE, webView.getVisibility());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(title, View.VISIBLE, webView.getVisibility());
        }
    }

    // A page left before it has loaded closes its loading dialog.
    @Test
    public void leavingAPageBeforeItLoadsClosesItsDialog() {
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            // The dialog shown by page i, captured before leaving it. For i = 0 that is the Ohio
            // start page's dialog; later it is the one opened by the previous selection.
            Dialog loading = ShadowDialog.getLatestDialog();
            // Selects the next entry and wraps from the last back to index 0, so every page is
            // left exactly once. For example, i = 7 leaves Powerball for the Ohio page.
            activity.onOptionsItemSelected(menu.getItem((i + 1) % menu.size()));
            shadowOf(Looper.getMainLooper()).idle();
            // No onPageFinished is called here, so only the left page's teardown can have closed
            // its dialog.
            assertFalse(menu.getItem(i).getTitle().toString(), loading.isShowing());
        }
    }
}
