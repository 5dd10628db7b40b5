// Stand-in for Facebook Audience Network's AdListener (com.facebook.ads.AdListener).
package com.facebook.ads;

public interface d {
    /** onError. */
    void a(a_2 ad, c adError);

    /** onAdLoaded. */
    void c(a_2 ad);

    /** onAdClicked. */
    void d(a_2 ad);

    /** onLoggingImpression. */
    void e(a_2 ad);
}
