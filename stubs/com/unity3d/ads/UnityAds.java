// Stand-in for the Unity Ads SDK, which cannot be had here: there is no ad server, so placements
// become ready on the main looper after initialize, and a shown ad is logged.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class UnityAds {
    public enum FinishState { COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED }

    private static IUnityAdsListener listener;
    private static boolean ready;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
        UnityAds.listener = listener;
        Log.i("UnityAds", "initialize " + gameId + (testMode ? " in test mode" : ""));
        // Unlike Unity Ads, onUnityAdsReady is never called, and readiness covers every placement.
        new Handler(Looper.getMainLooper()).post(() -> ready = true);
    }

    public static boolean isReady(String placementId) {
        return ready;
    }

    public static void show(Activity activity, String placementId) {
        if (!ready) {
            listener.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, placementId);
            return;
        }
        Log.i("UnityAds", "interstitial shown: " + placementId);
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
