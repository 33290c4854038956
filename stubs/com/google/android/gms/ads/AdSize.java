// Stand-in for the Google Mobile Ads (AdMob) SDK, which cannot be had here: there is no ad
// server, so a load answers on the main looper as a test ad would, and a shown ad is logged.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize(50);

    final int height;

    /**
     * A fixed 50 dp, unlike the SDK's screen-dependent smart banner height.
     */
    private AdSize(int height) {
        this.height = height;
    }
}
