package com.facebook.ads;

/**
 * Stand-in for Facebook's ad SDK (not the real one, no network): why an ad failed. The stand-ins
 * never fail.
 */
public class AdError {
}
