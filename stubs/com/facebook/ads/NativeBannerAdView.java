// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk), which is not served here.
// Only the members the app calls. Ads never fill: every load reports onError (no fill).
// render gives an empty view (it is reached only from onAdLoaded, which never comes).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {
    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type,
            NativeAdViewAttributes attributes) {
        return new View(context);
    }

    public enum Type {
        HEIGHT_50
    }
}
