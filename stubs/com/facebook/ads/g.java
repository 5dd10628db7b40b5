// Stand-in for Facebook Audience Network's AdView (com.facebook.ads.AdView): a banner that never fills and shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class g extends RelativeLayout implements a_2 {
    public g(Context context, String placementId, f adSize) {
        super(context);
    }

    /** loadAd(): no ad comes and no listener is set, so nothing happens. */
    public void a() {
    }
}
