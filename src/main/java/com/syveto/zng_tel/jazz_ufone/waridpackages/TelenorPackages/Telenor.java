/*
 * Telenor's carrier screen has one tab, "Call", whose only pager position gets
 * CallFragmentT.newInstance(), since page ignores the position it is given.
 */
package com.syveto.zng_tel.jazz_ufone.waridpackages.TelenorPackages;

import android.support.v4.app.Fragment;

import com.syveto.zng_tel.jazz_ufone.waridpackages.CarrierActivity;
import com.syveto.zng_tel.jazz_ufone.waridpackages.TelenorPackages.Call.CallFragmentT;

public class Telenor extends CarrierActivity {

    public Telenor() {
        super("Call");
    }

    @Override
    protected Fragment page(int position) {
        return CallFragmentT.newInstance();
    }
}
