// Stand-in for the StartApp SDK, which cannot be had here: there is no ad server, so a shown ad
// is logged and the banner is a plain View with a solid placeholder.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public static final String TAG = "StartApp";
    static boolean splash = true;

    public static void disableSplash() {
        splash = false;
    }

    public static void showAd(Context context) {
        Log.i(TAG, "interstitial shown for " + StartAppSDK.appId);
    }
}
