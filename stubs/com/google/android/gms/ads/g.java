// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads.InterstitialAd): never fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class g {
    private a_2 listener;

    public g(Context context) {
    }

    /** setAdUnitId(String). */
    public void a(String adUnitId) {
    }

    /** loadAd(AdRequest): the answer is "no fill", posted on the main looper as a network answer would be. */
    public void a(c_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(c_2.NO_FILL);
                }
            }
        });
    }

    /** setAdListener(AdListener). */
    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** isLoaded(). */
    public boolean a() {
        return false;
    }

    /** show(): there is never an ad to show. */
    public void b() {
    }
}
