// Stand-in for the Google consent SDK, which cannot be had here: there is no consent server,
// so requests answer on the main looper and a shown form is logged.
package com.google.ads.consent;

public interface ConsentFormListener {
    void onConsentFormLoaded();

    void onConsentFormOpened();

    void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree);

    void onConsentFormError(String errorDescription);
}
