// Stand-in for the StartApp SDK, which cannot be had here: there is no ad server, so a shown ad
// is logged and the banner is a plain View with a solid placeholder.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;

public class Banner extends View {
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showBanner() {
        setBackgroundColor(0xFFE53935);
        Log.i(StartAppAd.TAG, "banner shown");
    }

    public void hideBanner() {
        setBackgroundColor(Color.TRANSPARENT);
    }
}
