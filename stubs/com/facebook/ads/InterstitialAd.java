// Stand-in for Facebook Audience Network's InterstitialAd under its real name, with obfuscated member names: never fills.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** loadAd(). */
    public void a() {
        NoFill.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(InterstitialAd.this, AdError.NO_FILL);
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
