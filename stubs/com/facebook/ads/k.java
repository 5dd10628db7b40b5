// Stand-in for Facebook Audience Network's InterstitialAdListener (com.facebook.ads.InterstitialAdListener).
package com.facebook.ads;

public interface k extends d {
    /** onInterstitialDisplayed. */
    void a(a_2 ad);

    /** onInterstitialDismissed. */
    void b(a_2 ad);
}
