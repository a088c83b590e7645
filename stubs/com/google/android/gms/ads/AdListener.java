package com.google.android.gms.ads;

/**
 * Stand-in for Google's ad SDK (not the real one, no network): what an interstitial reports.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
