// Stand-in for the Unity Ads SDK, which cannot be had here: there is no ad server, so placements
// become ready on the main looper after initialize, and a shown ad is logged.
package com.unity3d.ads;

public interface IUnityAdsListener {
    void onUnityAdsReady(String placementId);

    void onUnityAdsStart(String placementId);

    void onUnityAdsFinish(String placementId, UnityAds.FinishState result);

    void onUnityAdsError(UnityAds.UnityAdsError error, String message);
}
