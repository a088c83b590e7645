/*
 * Adds nothing to DataProvider: the six package texts pass through to its constructor unchanged
 * and in order.
 */
package com.syveto.zng_tel.jazz_ufone.waridpackages.TelenorPackages.Call;

import com.syveto.zng_tel.jazz_ufone.waridpackages.DataProvider;

public class CallDataProvider extends DataProvider {

    public CallDataProvider(String title, String detail, String price, String volume, String validity, String code) {
        super(title, detail, price, volume, validity, code);
    }
}
