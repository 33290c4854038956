// Stand-in for the Google Mobile Ads (AdMob) SDK, which cannot be had here: there is no ad
// server, so a load answers on the main looper as a test ad would, and a shown ad is logged.
package com.google.android.gms.ads;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.HashMap;
import java.util.Map;

public class AdRequest {
    private final Map<Class<?>, Bundle> networkExtras;

    private AdRequest(Map<Class<?>, Bundle> networkExtras) {
        this.networkExtras = networkExtras;
    }

    /** The kind of ad that answers, as logged: AdMob's "npa" = "1" asks for a non-personalized one. */
    String kind() {
        Bundle extras = networkExtras.get(AdMobAdapter.class);
        return extras != null && "1".equals(extras.getString("npa")) ? " (non-personalized)" : "";
    }

    public static class Builder {
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        /**
         * Ignores the id here; the SDK serves test ads to that device.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(networkExtras);
        }
    }
}
