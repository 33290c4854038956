// Stand-in for the Facebook Audience Network SDK, which cannot be had here: there is no ad
// server, so a load answers on the main looper as a test ad would, and a shown ad is logged.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    static final String TAG = "FacebookAds";

    public static void initialize(Context context) {
        Log.i(TAG, "initialized for " + context.getPackageName());
    }
}
