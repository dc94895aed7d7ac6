/*
 * Checks MainActivity, the start screen, against a small JSON database written for each test.
 * Images are one-colour PNGs identified by their top-left pixel. Most tests use start, which runs
 * the full lifecycle and then delivers pending reads. Two build the activity only as far as they
 * need, to observe it before any answer arrives.
 */
package com.spring.freefire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.animation.TranslateAnimation;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends HostTest {

    @Test
    public void backgroundArrivesAndSpinnerGoes() throws Exception {
        database("{\"background\": \"" + image(Color.RED) + "\"}");
        MainActivity activity = start(MainActivity.class);
        assertEquals(Color.RED, colorOf(activity.findViewById(R.id.mainbackground)));
        assertEquals(View.GONE, activity.findViewById(R.id.progressbar_id).getVisibility());
    }

    @Test
    public void unreadableDatabaseToastsAndSpinnerGoes() throws Exception {
        // A truncated object cannot be parsed, so the read is cancelled instead of yielding null.
        database("{\"background\": ");
        MainActivity activity = start(MainActivity.class);
        assertEquals("Error Loading Image", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.progressbar_id).getVisibility());
    }

    @Test
    public void rateButtonViewsTheLink() throws Exception {
        // Rate is an object with a link child; the click must view exactly that URI.
        database("{\"Rate\": {\"link\": \"market://details?id=app\"}}");
        MainActivity activity = start(MainActivity.class);
        activity.findViewById(R.id.rate_id).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("market://details?id=app"), intent.getData());
    }

    @Test
    public void rateButtonWithoutLinkDoesNothing() throws Exception {
        // With no Rate node the read yields nothing, and the click is expected to start no
        // activity.
        database("{}");
        MainActivity activity = start(MainActivity.class);
        activity.findViewById(R.id.rate_id).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void destroyedStartGetsNoLink() throws Exception {
        database("{\"Rate\": {\"link\": \"market://details?id=app\"}}");
        // Answers are posted, so destroying right after create removes the listener before
        // deliver() runs it; the button is then expected never to get a click listener.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().destroy().get();
        deliver();
        assertFalse(activity.findViewById(R.id.rate_id).hasOnClickListeners());
    }

    @Test
    public void cardAnimates() throws Exception {
        database("{}");
        // Only create(): the animation must already be set during creation, before any read is
        // delivered.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        assertTrue(activity.findViewById(R.id.mainCard_Id).getAnimation() instanceof TranslateAnimation);
    }

    @Test
    public void homeButtonStartsHome() throws Exception {
        database("{}");
        MainActivity activity = start(MainActivity.class);
        activity.findViewById(R.id.homeBtn_id).performClick();
        // Only the component's class name is compared, so flags and extras on the intent do not
        // matter here.
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
