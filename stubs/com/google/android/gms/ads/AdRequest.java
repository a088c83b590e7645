package com.google.android.gms.ads;

/**
 * Stand-in for Google's ad SDK (not the real one, no network): a request for an ad.
 */
public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
