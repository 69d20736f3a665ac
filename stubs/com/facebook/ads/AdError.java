// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk), which is not served here.
// Only the members the app calls. Ads never fill: every load reports onError (no fill).
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
