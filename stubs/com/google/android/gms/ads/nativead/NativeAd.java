// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served here.
// Only the members the app calls. Ads never fill: every load reports onAdFailedToLoad (no fill).
// No NativeAd is ever made, since no load fills.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
