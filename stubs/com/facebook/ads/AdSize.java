package com.facebook.ads;

/**
 * Stand-in for Facebook's ad SDK (not the real one, no network): the sizes of the ad views, by
 * their height in dp.
 */
public enum AdSize {
    BANNER_HEIGHT_50(50),
    RECTANGLE_HEIGHT_250(250);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
