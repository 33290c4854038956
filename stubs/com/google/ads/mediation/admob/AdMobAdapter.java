// Stand-in for the Google Mobile Ads (AdMob) SDK, which cannot be had here: the class names the
// AdMob network whose extras a request carries.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
