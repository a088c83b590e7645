/*
 * Starts Zong without granting CALL_PHONE. It checks the three pager pages, whose titles and
 * fragment classes follow the constructor's order, and the permission request that onCreate makes
 * on a first start.
 */
package com.syveto.zng_tel.jazz_ufone.waridpackages.ZongPackages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.syveto.zng_tel.jazz_ufone.waridpackages.R;
import com.syveto.zng_tel.jazz_ufone.waridpackages.ZongPackages.Call.CallFragmentZ;
import com.syveto.zng_tel.jazz_ufone.waridpackages.ZongPackages.GInternet.GFragmentZ;
import com.syveto.zng_tel.jazz_ufone.waridpackages.ZongPackages.SMS.SMSFragmentZ;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZongTest {

    @Test
    public void showsCallSmsAndInternetGridsAsTitledPages() {
        Zong zong = Robolectric.buildActivity(Zong.class).setup().get();
        // This is the FragmentPagerAdapter built in CarrierActivity.onCreate, so its count is the
        // number of constructor titles.
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) zong.findViewById(R.id.pager)).getAdapter();

        assertEquals(3, pages.getCount());
        String[] titles = {"Call", "SMS", "3G/4G"};
        Class<?>[] grids = {CallFragmentZ.class, SMSFragmentZ.class, GFragmentZ.class};
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], pages.getPageTitle(i));
            // getItem calls page directly and returns the fragment without adding it to the
            // activity.
            assertEquals(grids[i], pages.getItem(i).getClass());
        }
    }

    @Test
    public void asksForCallPermissionAtStartWhenNotGranted() {
        Zong zong = Robolectric.buildActivity(Zong.class).setup().get();

        // Nothing was granted here, so mayCall asked for CALL_PHONE during onCreate, and
        // getLastRequestedPermission holds that request.
        String[] asked = shadowOf(zong).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CALL_PHONE, asked[0]);
    }
}
