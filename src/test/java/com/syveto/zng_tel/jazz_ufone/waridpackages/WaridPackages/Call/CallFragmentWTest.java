/*
 * Checks the ad rule on Warid's grid by tapping positions 0 to 3 and reading the title extra of
 * the detail intent each tap starts. JUnit builds a new instance for each test, so the field
 * initialisers give each test a fresh activity and grid.
 */
package com.syveto.zng_tel.jazz_ufone.waridpackages.WaridPackages.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import com.syveto.zng_tel.jazz_ufone.waridpackages.PackagesTest;
import com.syveto.zng_tel.jazz_ufone.waridpackages.WaridPackages.Warid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;

/**
 * The interstitial rule that every grid's taps share, through Warid's grid: even positions go
 * through the Google ad, odd ones through the Facebook ad.
 */
@RunWith(RobolectricTestRunner.class)
public class CallFragmentWTest {

    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    private final GridView grid = PackagesTest.grid(Warid.class, 0, CallFragmentW.class);
    /**
     * Warid's pager has one page, so this CallFragmentW is the manager's first fragment. Its
     * mInterstitialAd field is read directly.
     */
    private final CallFragmentW fragment = (CallFragmentW) ((Warid) grid.getContext()).getSupportFragmentManager().getFragments().get(0);

    /**
     * Returns null when the tap has started nothing yet, which is how a tap waiting on the
     * Facebook delay shows.
     */
    private String tap(int position) {
        grid.performItemClick(grid.getChildAt(position), position, grid.getItemIdAtPosition(position));
        Intent opened = app.getNextStartedActivity();
        return opened == null ? null : opened.getStringExtra("title");
    }

    @Test
    public void evenTapOpensDetailWhenGoogleAdClosesThenAtOnceAndRequestsAnother() {
        assertEquals("Lambi Baat offer", tap(0));
        // The Google interstitial reports not loaded after tap 0 and loaded after tap 2; these are
        // the two states this test checks.
        assertFalse(fragment.mInterstitialAd.isLoaded());

        assertEquals("Jazz Budget", tap(2));
        assertTrue(fragment.mInterstitialAd.isLoaded());
    }

    @Test
    public void oddTapOpensDetail500msAfterFacebookAdIsDismissedThenAtOnce() {
        assertNull(tap(1));
        // 499 ms is one short of the delay, so nothing has started; the next 1 ms reaches 500 and
        // the detail starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertNull(app.getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("Jazz Easy", app.getNextStartedActivity().getStringExtra("title"));

        // InterstitialAd.show clears its loaded flag and returns false while not loaded, and the
        // second odd tap opens "Jazz Champion" with no wait.
        assertEquals("Jazz Champion", tap(3));
    }
}
