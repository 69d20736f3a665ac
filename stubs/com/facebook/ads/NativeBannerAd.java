// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk), which is not served here.
// Only the members the app calls. Ads never fill: every load reports onError (no fill).
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }
}
