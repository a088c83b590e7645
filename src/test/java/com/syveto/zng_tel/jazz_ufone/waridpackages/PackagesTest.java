/*
 * Runs the same four tests for each of six carrier grids, each row of grids() supplying one grid's
 * host, page, fragment, expected contents and detail screen. grid starts the host with CALL_PHONE
 * granted and returns that page's grid, shown finds a fragment by class, and open taps a cell and
 * builds the detail screen the tap started. Results are read back from Robolectric's record of
 * started activities, taking the next intent each time, so the order of the checks matters.
 */
package com.syveto.zng_tel.jazz_ufone.waridpackages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;
import android.widget.TextView;

import com.syveto.zng_tel.jazz_ufone.waridpackages.MobilinkPackages.Mobilink;
import com.syveto.zng_tel.jazz_ufone.waridpackages.MobilinkPackages.Call.CallFragmentM;
import com.syveto.zng_tel.jazz_ufone.waridpackages.TelenorPackages.Telenor;
import com.syveto.zng_tel.jazz_ufone.waridpackages.TelenorPackages.Call.CallFragmentT;
import com.syveto.zng_tel.jazz_ufone.waridpackages.WaridPackages.Warid;
import com.syveto.zng_tel.jazz_ufone.waridpackages.WaridPackages.Call.CallFragmentW;
import com.syveto.zng_tel.jazz_ufone.waridpackages.ZongPackages.Zong;
import com.syveto.zng_tel.jazz_ufone.waridpackages.ZongPackages.Call.CallFragmentZ;
import com.syveto.zng_tel.jazz_ufone.waridpackages.ZongPackages.GInternet.GDetailActivity;
import com.syveto.zng_tel.jazz_ufone.waridpackages.ZongPackages.GInternet.GFragmentZ;
import com.syveto.zng_tel.jazz_ufone.waridpackages.ZongPackages.SMS.SMSFragmentZ;
import com.syveto.zng_tel.jazz_ufone.waridpackages.ZongPackages.SMS.SmsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * Each grid's jobs, from its carrier's launcher screen: browse the grid, tap its first package,
 * read it on the detail screen, dial its code and share it.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PackagesTest {

    /**
     * name = "{0}" labels each run by the first column, such as "Zong calls"; no field keeps that
     * column.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> grids() {
        // Columns: name, host, pager page, fragment, package count, detail activity, detail title,
        // first package and text-code position. Warid and Mobilink expect the same counts and
        // first package.
        return Arrays.asList(new Object[][]{
                {"Zong calls", Zong.class, 0, CallFragmentZ.class, 39, com.syveto.zng_tel.jazz_ufone.waridpackages.ZongPackages.Call.CallDetailActivity.class, "Call",
                        new String[]{"Student Bundle ", "Auto-Resubscription : No", "3+Tax", "Onnet Min:120", "2 Hours (except 6p.m to 10p.m)", "*3000#"}, 34},
                {"Zong SMS", Zong.class, 1, SMSFragmentZ.class, 10, SmsDetailActivity.class, "SMS",
                        new String[]{"Zulu SMS Bundle", "This Bundle is auto recursive, For deactivation SMS unsub to 704.", "3+tax", "500 SMS +1 MB internet/day", "Midnight same day", "*704#"}, 5},
                {"Zong 3G/4G", Zong.class, 2, GFragmentZ.class, 33, GDetailActivity.class, "3G/4G",
                        new String[]{"Whatsapp Offer", "Dial *102# ,Charges 10 Paisa per inquiry, For deactivation SMS 'unsubsm' to 6464", "30+tax", "4 GB WhatsApp Data", "30 Days", "*247#"}, 25},
                {"Warid calls", Warid.class, 0, CallFragmentW.class, 23, com.syveto.zng_tel.jazz_ufone.waridpackages.WaridPackages.Call.CallDetailActivity.class, "Call",
                        new String[]{"Lambi Baat offer", "Call Setup fee of R.0.12 will be charged on the first + for each call", "0", "On-net free after 3 minutes", "Lifetime", "*326#"}, 20},
                {"Telenor calls", Telenor.class, 0, CallFragmentT.class, 36, com.syveto.zng_tel.jazz_ufone.waridpackages.TelenorPackages.Call.CallDetailActivity.class, "Call",
                        new String[]{"TELENOR SUPERLOAD OFFER", "All TalkShawk customer can subscribe this offer", "0.60", "20 All Network min", "1 Day", "*5*100#"}, 26},
                {"Mobilink calls", Mobilink.class, 0, CallFragmentM.class, 23, com.syveto.zng_tel.jazz_ufone.waridpackages.MobilinkPackages.Call.CallDetailActivity.class, "Call",
                        new String[]{"Lambi Baat offer", "Call Setup fee of R.0.12 will be charged on the first + for each call", "0", "On-net free after 3 minutes", "Lifetime", "*326#"}, 20},
        });
    }

    private final Class<? extends AppCompatActivity> host;
    private final int page;
    private final Class<? extends Fragment> fragment;
    /**
     * The adapter's number of packages, not the number of cells on screen.
     */
    private final int count;
    private final Class<? extends AppCompatActivity> detail;
    private final String detailTitle;
    /** The first package: title, detail, price, volume, validity, code. */
    private final String[] first;
    /** The position of a package whose code is text, not a dial code. */
    private final int textCode;

    /**
     * The runner passes one row of grids() in column order; name serves only as the run's display
     * name.
     */
    public PackagesTest(String name, Class<? extends AppCompatActivity> host, int page, Class<? extends Fragment> fragment,
                        int count, Class<? extends AppCompatActivity> detail, String detailTitle, String[] first, int textCode) {
        this.host = host;
        this.page = page;
        this.fragment = fragment;
        this.count = count;
        this.detail = detail;
        this.detailTitle = detailTitle;
        this.first = first;
        this.textCode = textCode;
    }

    /** Starts the carrier's screen as the launcher does, on the grid's page, with CALL_PHONE granted. */
    public static GridView grid(Class<? extends AppCompatActivity> host, int page, Class<? extends Fragment> fragment) {
        // Granted before the activity starts, so mayCall in CarrierActivity.onCreate finds the
        // permission and requests nothing. ZongTest covers the case where it is not granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // setup takes the host through create, start, resume and visible, which sets the pager's
        // adapter.
        AppCompatActivity activity = Robolectric.buildActivity(host).setup().get();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(page);
        // Idling the main looper runs the pager's queued work, so the chosen page's fragment is
        // added and its view built before shown looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        // shown throws AssertionError if that fragment is not in the manager. Every carrier's
        // grids, SMS and 3G/4G included, are looked up by gridViewCall.
        return shown(activity, fragment).getView().findViewById(R.id.gridViewCall);
    }

    /** The carrier screen's fragment of this class. */
    static Fragment shown(AppCompatActivity activity, Class<? extends Fragment> fragment) {
        // Returns the first fragment whose class is exactly this one; a subclass does not match,
        // since getClass is compared with ==.
        for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
            if (shown.getClass() == fragment) {
                return shown;
            }
        }
        throw new AssertionError(fragment + " is not shown");
    }

    /**
     * Throws NullPointerException if the activity has no view with this id, and ClassCastException
     * if the view is not a TextView.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void gridShowsItsPackages() {
        GridView grid = grid(host, page, fragment);
        // The cast relies on the grid's context being the host activity itself.
        AppCompatActivity activity = (AppCompatActivity) grid.getContext();

        // The toolbar title is the activity's label, which each row expects to equal the host's
        // simple class name, such as "Zong".
        assertEquals(host.getSimpleName(), activity.getSupportActionBar().getTitle());
        assertEquals(count, grid.getCount());
        // Child 0 is the first package only because the grid is still at its top.
        TextView title = grid.getChildAt(0).findViewById(R.id.pkg_title);
        TextView price = grid.getChildAt(0).findViewById(R.id.price);
        TextView volume = grid.getChildAt(0).findViewById(R.id.volume);
        assertEquals(first[0], title.getText().toString());
        // The cell shows a price of "3+Tax" as "Rs. 3+Tax/-", with a space; the detail screen
        // below has none.
        assertEquals("Rs. " + first[2] + "/-", price.getText().toString());
        assertEquals(first[3], volume.getText().toString());
    }

    @Test
    public void tapOpensDetailThatDialsAndShares() {
        GridView grid = grid(host, page, fragment);
        // performItemClick calls the grid's item click listener as a real tap would, with position
        // 0 and that row's id.
        grid.performItemClick(grid.getChildAt(0), 0, grid.getItemIdAtPosition(0));
        // Position 0 goes through the Google ad, which starts the detail at once, so no idling is
        // needed before reading the intent.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(detail.getName(), opened.getComponent().getClassName());

        // The detail screen is built from the very intent the tap started, so it gets the package
        // through that intent.
        AppCompatActivity screen = Robolectric.buildActivity(detail, opened).setup().get();
        assertEquals(detailTitle, screen.getSupportActionBar().getTitle());
        assertEquals(first[0], text(screen, R.id.call_title));
        assertEquals(first[1], text(screen, R.id.call_detail));
        // Here the price reads "Rs.3+Tax/-" for Zong calls, without the cell's space.
        assertEquals("Rs." + first[2] + "/-", text(screen, R.id.call_charges));
        assertEquals(first[3], text(screen, R.id.call_volume));
        assertEquals(first[4], text(screen, R.id.call_validity));
        assertEquals(first[5], text(screen, R.id.call_code));

        // CALL_PHONE was granted in grid, so Activate starts the call intent itself and asks for
        // no permission.
        screen.findViewById(R.id.bt_activate).performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // A raw '#' would begin the URI's fragment, so it is encoded: "*3000#" becomes
        // "tel:*3000%23", while '*' stays as it is.
        assertEquals("tel:" + first[5].replace("#", "%23"), call.getDataString());

        screen.findViewById(R.id.bt_share).performClick();
        // Share wraps its ACTION_SEND in a chooser, so the started intent is the chooser and the
        // send intent is its EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(first[5], share.getStringExtra(Intent.EXTRA_SUBJECT));
        // Code, price, validity, volume and detail follow in that order, one per line. For Zong
        // calls this starts "Activating Code: *3000#\nPrice: 3+Tax".
        assertEquals("Activating Code: " + first[5] + "\nPrice: " + first[2] + "\nValidity: " + first[4]
                + "\nVolume: " + first[3] + "\nDetail: " + first[1], share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Taps the package at this position and starts the detail screen that the tap opens, ad or not. */
    private AppCompatActivity open(GridView grid, int position) {
        // The child index doubles as the position, which holds while the grid has laid out a child
        // for every package from its top.
        grid.performItemClick(grid.getChildAt(position), position, grid.getItemIdAtPosition(position));
        // 500 ms covers the delay that an odd position's Facebook ad adds before the detail
        // starts; even positions start at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(detail, opened).setup().get();
    }

    @Test
    public void activateDialsNoTextAndAsksForCallPermissionFirst() {
        GridView grid = grid(host, page, fragment);
        // Opened first, before position 0. textCode is odd for Zong SMS (5) and Zong 3G/4G (25),
        // which is why open idles 500 ms.
        assertFalse(open(grid, textCode).findViewById(R.id.bt_activate).isEnabled());

        AppCompatActivity screen = open(grid, 0);
        // Denied after the detail screen is up, so its Activate click takes the path that asks for
        // the permission instead of dialling.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        screen.findViewById(R.id.bt_activate).performClick();
        // Robolectric records the permission request as a started intent with
        // ACTION_REQUEST_PERMISSIONS; the next line checks that no call intent follows it.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(screen).getNextStartedActivity().getAction());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void gridLeftWithin500msOfFacebookAdOpensNothing() {
        GridView grid = grid(host, page, fragment);
        // Position 1 is odd, so the tap goes through the Facebook ad and the detail start waits
        // 500 ms.
        grid.performItemClick(grid.getChildAt(1), 1, grid.getItemIdAtPosition(1));
        AppCompatActivity activity = (AppCompatActivity) grid.getContext();
        // commitNow removes the grid's fragment at once, before the delayed start is due.
        activity.getSupportFragmentManager().beginTransaction().remove(shown(activity, fragment)).commitNow();
        // Even after the full 500 ms nothing has started: the pending start is dropped once its
        // fragment is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
