// Stand-in for Facebook Audience Network's InterstitialAdListener under its real name, with obfuscated member names.
package com.facebook.ads;

public interface InterstitialAdListener {
    /** onInterstitialDisplayed. */
    void a(Ad ad);

    /** onInterstitialDismissed. */
    void b(Ad ad);

    /** onAdLoaded. */
    void c(Ad ad);

    /** onAdClicked. */
    void d(Ad ad);

    /** onLoggingImpression. */
    void e(Ad ad);

    void onError(Ad ad, AdError adError);
}
