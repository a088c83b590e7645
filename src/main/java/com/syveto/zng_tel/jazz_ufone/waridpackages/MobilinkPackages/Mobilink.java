/*
 * Mobilink's carrier screen has a single tab titled "Call", so the pager asks page only for
 * position 0, which returns CallFragmentM.newInstance().
 */
package com.syveto.zng_tel.jazz_ufone.waridpackages.MobilinkPackages;

import android.support.v4.app.Fragment;

import com.syveto.zng_tel.jazz_ufone.waridpackages.CarrierActivity;
import com.syveto.zng_tel.jazz_ufone.waridpackages.MobilinkPackages.Call.CallFragmentM;

public class Mobilink extends CarrierActivity {

    public Mobilink() {
        super("Call");
    }

    @Override
    protected Fragment page(int position) {
        return CallFragmentM.newInstance();
    }
}
