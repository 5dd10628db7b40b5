// Stand-in for Facebook Audience Network's InterstitialAd (com.facebook.ads.InterstitialAd): never fills.
package com.facebook.ads;

import android.content.Context;

public class i implements a_2 {
    private k listener;

    public i(Context context, String placementId) {
    }

    /** setAdListener(InterstitialAdListener). */
    public void a(k listener) {
        this.listener = listener;
    }

    /** loadAd(). */
    public void a() {
        NoFill.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(i.this, c.NO_FILL);
                }
            }
        });
    }

    /** destroy(). */
    public void b() {
        listener = null;
    }

    /** isAdLoaded(). */
    public boolean c() {
        return false;
    }

    /** show(): there is never an ad to show. */
    public boolean d() {
        return false;
    }
}
