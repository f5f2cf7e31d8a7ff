// Stand-in for the Google Mobile Ads SDK (not served here; an ad service is not rebuilt): no ad, every load "no fill".
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
