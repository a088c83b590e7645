/*
 * Zong's carrier screen has three tabs, Call, SMS and 3G/4G, and page maps each pager position to
 * its grid fragment in the same order as those titles.
 */
package com.syveto.zng_tel.jazz_ufone.waridpackages.ZongPackages;

import android.support.v4.app.Fragment;

import com.syveto.zng_tel.jazz_ufone.waridpackages.CarrierActivity;
import com.syveto.zng_tel.jazz_ufone.waridpackages.ZongPackages.Call.CallFragmentZ;
import com.syveto.zng_tel.jazz_ufone.waridpackages.ZongPackages.GInternet.GFragmentZ;
import com.syveto.zng_tel.jazz_ufone.waridpackages.ZongPackages.SMS.SMSFragmentZ;

public class Zong extends CarrierActivity {

    public Zong() {
        super("Call", "SMS", "3G/4G");
    }

    @Override
    protected Fragment page(int position) {
        // The adapter's count is the three titles, so it asks only for positions 0 to 2. The
        // default case answers 2 and would also answer any position a fourth title added.
        switch (position) {
            case 0:
                return CallFragmentZ.newInstance();
            case 1:
                return SMSFragmentZ.newInstance();
            default:
                return GFragmentZ.newInstance();
        }
    }
}
