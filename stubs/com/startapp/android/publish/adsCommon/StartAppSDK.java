// Stand-in for the StartApp SDK, which cannot be had here: there is no ad server, so a shown ad
// is logged and the banner is a plain View with a solid placeholder.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    static String appId;

    public static void init(Context context, String appId, boolean returnAds) {
        // returnAds is ignored in this stub.
        StartAppSDK.appId = appId;
        Log.i(StartAppAd.TAG, "initialized with " + appId);
    }
}
