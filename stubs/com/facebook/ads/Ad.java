package com.facebook.ads;

/**
 * Stand-in for Facebook's ad SDK (not the real one, no network): an ad, as its listener receives it.
 */
public interface Ad {
}
