// Stand-in for the Facebook Audience Network SDK, which cannot be had here: there is no ad
// server, so a load answers on the main looper as a test ad would, and a shown ad is logged.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
