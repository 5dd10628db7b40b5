// Stand-in for Google Mobile Ads' AdListener (com.google.android.gms.ads.AdListener).
package com.google.android.gms.ads;

public abstract class a_2 {
    /** onAdLoaded(). */
    public void a() {
    }

    /** onAdFailedToLoad(int). */
    public void a(int errorCode) {
    }
}
