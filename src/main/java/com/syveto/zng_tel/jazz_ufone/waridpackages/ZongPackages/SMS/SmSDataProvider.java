/*
 * Adds nothing to DataProvider: the constructor hands the six texts of an SMS package through
 * unchanged.
 */
package com.syveto.zng_tel.jazz_ufone.waridpackages.ZongPackages.SMS;

import com.syveto.zng_tel.jazz_ufone.waridpackages.DataProvider;

public class SmSDataProvider extends DataProvider {

    public SmSDataProvider(String title, String detail, String price, String volume, String validity, String code) {
        super(title, detail, price, volume, validity, code);
    }
}
