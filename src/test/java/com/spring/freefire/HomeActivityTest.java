/*
 * Drives HomeActivity and the five category screens against a JSON database written for each test.
 * Every image is a one-colour PNG, so a cell or thumbnail is identified by the colour of its
 * top-left pixel. The three arrays line up by index: clicking the i-th card must start the i-th
 * screen, and the i-th colour is what that screen's node holds. Reads and image loads only land
 * after deliver, which start calls for the tests.
 */
package com.spring.freefire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class HomeActivityTest extends HostTest {

    /**
     * Index i is the colour of the cat(i+1) thumbnail and of the single image in node
     * category(i+1).
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN};

    private static final int[] CARDS = {R.id.category1_id, R.id.category2_id, R.id.category3_id,
            R.id.category4_id, R.id.category5_id};

    private static final Class<?>[] SCREENS = {Category1.class, Categor2.class, Category3.class,
            Category4.class, Category5.class};

    /**
     * Checks one screen's grid: item count equals the number of colours, two columns, the i-th
     * child shows colors[i], and the spinner is gone.
     */
    private static void assertGrid(Activity activity, int... colors) {
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        assertEquals(colors.length, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        for (int i = 0; i < colors.length; i++) {
            assertEquals(colors[i], colorOf((ImageView) grid.getChildAt(i)));
        }
        assertEquals(View.GONE, activity.findViewById(R.id.progressbar_id).getVisibility());
    }

    @Test
    public void eachThumbnailArrivesInItsCard() throws Exception {
        int[] thumbnails = {R.id.cat1_id, R.id.cat2_id, R.id.cat3_id, R.id.cat4_id, R.id.cat5_id};
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < 5; i++) {
            json.append("\"cat").append(i + 1).append("\": \"").append(image(COLORS[i])).append("\", ");
        }
        // The loop leaves a trailing comma after cat5; the empty images node that follows closes
        // the object so the JSON parses.
        database(json + "\"images\": {}}");
        Activity activity = start(HomeActivity.class);
        for (int i = 0; i < 5; i++) {
            assertEquals(COLORS[i], colorOf(activity.findViewById(thumbnails[i])));
        }
    }

    @Test
    public void gridHasOneCellPerImageInOrder() throws Exception {
        // Keys b, a, c are out of alphabetical order, so the expected red, green, blue means the
        // grid follows the file's order rather than sorting by key.
        database("{\"images\": {\"b\": \"" + image(Color.RED) + "\", \"a\": \"" + image(Color.GREEN)
                + "\", \"c\": \"" + image(Color.BLUE) + "\"}}");
        assertGrid(start(HomeActivity.class), Color.RED, Color.GREEN, Color.BLUE);
    }

    @Test
    public void destroyedScreensGetNoGrid() throws Exception {
        String url = image(Color.RED);
        database("{\"images\": {\"a\": \"" + url + "\"}, \"category1\": {\"a\": \"" + url + "\"}}");
        for (Class<? extends Activity> screen : new Class[] {HomeActivity.class, Category1.class}) {
            // create() adds the listener and destroy() removes it before deliver() runs the posted
            // answer, so no adapter may ever be set.
            Activity activity = Robolectric.buildActivity(screen).create().destroy().get();
            deliver();
            assertNull(((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter());
        }
    }

    @Test
    public void cancelledReadsToastAndSpinnerGoes() throws Exception {
        // A lone bracket cannot be parsed, so every read on both screens is cancelled with an
        // error.
        database("[");
        for (Class<? extends Activity> screen : new Class[] {HomeActivity.class, Category1.class}) {
            ShadowToast.reset();
            Activity activity = start(screen);
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error : "));
            // Only HomeActivity is expected to add the fixed Error Loading Image toast; the
            // category screen shows just the Error : one.
            assertEquals(screen == HomeActivity.class, ShadowToast.showedToast("Error Loading Image"));
            assertEquals(View.GONE, activity.findViewById(R.id.progressbar_id).getVisibility());
        }
    }

    @Test
    public void eachCardStartsItsScreenAndItsAd() throws Exception {
        // An empty object suffices here: this test checks navigation and ads, not content.
        database("{}");
        Activity activity = start(HomeActivity.class);
        for (int i = 0; i < 5; i++) {
            ShadowLog.clear();
            activity.findViewById(CARDS[i]).performClick();
            assertEquals(SCREENS[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // Lets the ad stubs' posted load callbacks run on the main looper before the logs are
            // read.
            deliver();
            // Cards 1, 3 and 5 show the AdMob interstitial; 2 and 4 load and display the Facebook one.
            assertEquals(i % 2 == 0, !ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
            assertEquals(i % 2 == 1, ShadowLog.getLogsForTag("HomeActivity").stream()
                    .anyMatch(log -> log.msg.equals("Interstitial ad displayed.")));
        }
    }

    @Test
    public void eachCategoryScreenShowsItsNode() throws Exception {
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < 5; i++) {
            // The separator is empty for the first entry only, giving {"category1": {"w": url},
            // "category2": ...} with no trailing comma.
            json.append(i == 0 ? "" : ", ").append("\"category").append(i + 1)
                    .append("\": {\"w\": \"").append(image(COLORS[i])).append("\"}");
        }
        database(json + "}");
        for (int i = 0; i < 5; i++) {
            // Each screen must show its own node alone: one cell in that node's colour.
            assertGrid(start((Class<? extends Activity>) SCREENS[i]), COLORS[i]);
        }
    }
}
