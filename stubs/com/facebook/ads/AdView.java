// Stand-in for Facebook Audience Network's AdView: a banner that never fills and shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /** No ad comes and no listener is set, so nothing happens. */
    public void loadAd() {
    }
}
