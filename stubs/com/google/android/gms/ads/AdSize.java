// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served here.
// Only the members the app calls. Ads never fill: every load reports onAdFailedToLoad (no fill).
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    public AdSize(int width, int height) {
    }
}
