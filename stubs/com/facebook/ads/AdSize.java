// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk), which is not served here.
// Only the members the app calls. Ads never fill: every load reports onError (no fill).
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50);

    private AdSize(int width, int height) {
    }
}
