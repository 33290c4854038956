// Stand-in for the Google consent SDK, which cannot be had here: there is no consent server,
// so requests answer on the main looper and a shown form is logged.
package com.google.ads.consent;

public enum ConsentStatus { UNKNOWN, NON_PERSONALIZED, PERSONALIZED }
