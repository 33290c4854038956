// Stand-in for the Facebook Audience Network SDK, which cannot be had here: there is no ad
// server, so a load answers on the main looper as a test ad would, and a shown ad is logged.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

/** A banner: a plain View that shows a solid placeholder of the banner's height once loaded. */
public class AdView extends View implements Ad {
    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void loadAd() {
        // Never fails here, unlike the SDK's network load.
        new Handler(Looper.getMainLooper()).post(() -> {
            setMinimumHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
            setBackgroundColor(0xFF3B5998);
            Log.i(AudienceNetworkAds.TAG, "banner loaded: " + placementId);
        });
    }
}
