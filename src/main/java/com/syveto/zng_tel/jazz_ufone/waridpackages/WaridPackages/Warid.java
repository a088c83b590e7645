/*
 * Warid's carrier screen has a single "Call" tab; page ignores the position and returns
 * CallFragmentW.newInstance() for the one page.
 */
package com.syveto.zng_tel.jazz_ufone.waridpackages.WaridPackages;

import android.support.v4.app.Fragment;

import com.syveto.zng_tel.jazz_ufone.waridpackages.CarrierActivity;
import com.syveto.zng_tel.jazz_ufone.waridpackages.WaridPackages.Call.CallFragmentW;

public class Warid extends CarrierActivity {

    public Warid() {
        super("Call");
    }

    @Override
    protected Fragment page(int position) {
        return CallFragmentW.newInstance();
    }
}
