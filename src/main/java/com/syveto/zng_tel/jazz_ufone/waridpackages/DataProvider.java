/*
 * An immutable record of six package texts: the constructor sets them once, and each getter
 * returns its field. Nothing here checks a value, so any text may be null.
 */
package com.syveto.zng_tel.jazz_ufone.waridpackages;

/**
 * One package of a grid: what its cell shows and what its detail screen receives.
 */
public class DataProvider {

    private final String title;
    private final String detail;
    private final String price;
    private final String volume;
    private final String validity;
    /**
     * CarrierActivity.isDialCode decides whether this can be dialled: only digits, '*' and '#'
     * pass, and null never does.
     */
    private final String code;

    public DataProvider(String title, String detail, String price, String volume, String validity, String code) {
        this.title = title;
        this.detail = detail;
        this.price = price;
        this.volume = volume;
        this.validity = validity;
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getPrice() {
        return price;
    }

    public String getVolume() {
        return volume;
    }

    public String getValidity() {
        return validity;
    }

    public String getCode() {
        return code;
    }
}
