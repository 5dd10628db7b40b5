// Stand-in for Facebook Audience Network's NativeAdsManager (com.facebook.ads.NativeAdsManager): never fills.
package com.facebook.ads;

import android.content.Context;

public class r {
    private a_2 listener;

    /** NativeAdsManager.Listener. */
    public interface a_2 {
        /** onAdsLoaded. */
        void a();

        /** onAdError. */
        void a(c adError);
    }

    public r(Context context, String placementId, int numAdsRequested) {
    }

    /** setListener(Listener). */
    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** loadAds(MediaCacheFlag). */
    public void a(n.b cacheFlag) {
        NoFill.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(c.NO_FILL);
                }
            }
        });
    }
}
