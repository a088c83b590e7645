/*
 * Adds no fields or behaviour: the six texts of an internet package go, in order, straight to
 * DataProvider's constructor.
 */
package com.syveto.zng_tel.jazz_ufone.waridpackages.ZongPackages.GInternet;

import com.syveto.zng_tel.jazz_ufone.waridpackages.DataProvider;

public class GDataProvider extends DataProvider {

    public GDataProvider(String title, String detail, String price, String volume, String validity, String code) {
        super(title, detail, price, volume, validity, code);
    }
}
