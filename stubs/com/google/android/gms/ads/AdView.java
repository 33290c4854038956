// Stand-in for the Google Mobile Ads (AdMob) SDK, which cannot be had here: there is no ad
// server, so a load answers on the main looper as a test ad would, and a shown ad is logged.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

/** A banner: a plain View that shows a solid placeholder of the banner's height once loaded. */
public class AdView extends View {
    static final String TAG = "AdMob";
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // An unset size fails only here, later; the SDK throws in loadAd.
            setMinimumHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
            setBackgroundColor(0xFF34A853);
            Log.i(TAG, "banner loaded: " + adUnitId + request.kind());
        });
    }
}
